/*
 * Gives typed access to twenty-four views of the activity_result layout, held in final fields
 * beside the root ConstraintLayout. The inflate overloads create the tree from the layout resource
 * and delegate to bind. bind also works on a tree inflated by other means. bind resolves every
 * view by id in a fixed order and throws on the first one it cannot find, so a binding either
 * holds all views or is never created. Nothing is mutable after construction; callers change the
 * views themselves, not the binding.
 */
package com.valsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valsarix.R;

public final class ActivityResultBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast, and handed out by getRoot; it is not looked up
   * by id like the other fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final ConstraintLayout topContent;

  @NonNull
  public final TextView tv1;

  /**
   * Filled from R.id.tv_10_4_level in bind; field names drop the id's underscores, so renaming an
   * id means changing the lookup and this field together.
   */
  @NonNull
  public final TextView tv104Level;

  @NonNull
  public final TextView tv115Level;

  @NonNull
  public final TextView tv12Index;

  @NonNull
  public final TextView tv13Happen;

  @NonNull
  public final TextView tv14Percentage;

  @NonNull
  public final TextView tv15Correct;

  @NonNull
  public final TextView tv1Title;

  @NonNull
  public final TextView tv2Time;

  /**
   * Filled from R.id.tv_3_jiaozheng; unlike its neighbours, the part after the number keeps its
   * lowercase first letter in the field name.
   */
  @NonNull
  public final TextView tv3jiaozheng;

  @NonNull
  public final TextView tv4ToalNo;

  @NonNull
  public final TextView tv5SickNo;

  @NonNull
  public final TextView tv60Level;

  @NonNull
  public final TextView tv71Level;

  @NonNull
  public final TextView tv82Level;

  @NonNull
  public final TextView tv93Level;

  @NonNull
  public final TextView tvBornTime;

  @NonNull
  public final TextView tvCropNameIll;

  @NonNull
  public final TextView tvNoPic;

  @NonNull
  public final TextView tvRiseType;

  /**
   * Most of the twenty-four parameters are TextViews taken by position, so the argument order in
   * bind must match this list exactly. Swapping two of them would still compile but would put
   * views in the wrong fields.
   */
  private ActivityResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rl, @NonNull ConstraintLayout topContent, @NonNull TextView tv1,
      @NonNull TextView tv104Level, @NonNull TextView tv115Level, @NonNull TextView tv12Index,
      @NonNull TextView tv13Happen, @NonNull TextView tv14Percentage,
      @NonNull TextView tv15Correct, @NonNull TextView tv1Title, @NonNull TextView tv2Time,
      @NonNull TextView tv3jiaozheng, @NonNull TextView tv4ToalNo, @NonNull TextView tv5SickNo,
      @NonNull TextView tv60Level, @NonNull TextView tv71Level, @NonNull TextView tv82Level,
      @NonNull TextView tv93Level, @NonNull TextView tvBornTime, @NonNull TextView tvCropNameIll,
      @NonNull TextView tvNoPic, @NonNull TextView tvRiseType) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.recyclerView = recyclerView;
    this.rl = rl;
    this.topContent = topContent;
    this.tv1 = tv1;
    this.tv104Level = tv104Level;
    this.tv115Level = tv115Level;
    this.tv12Index = tv12Index;
    this.tv13Happen = tv13Happen;
    this.tv14Percentage = tv14Percentage;
    this.tv15Correct = tv15Correct;
    this.tv1Title = tv1Title;
    this.tv2Time = tv2Time;
    this.tv3jiaozheng = tv3jiaozheng;
    this.tv4ToalNo = tv4ToalNo;
    this.tv5SickNo = tv5SickNo;
    this.tv60Level = tv60Level;
    this.tv71Level = tv71Level;
    this.tv82Level = tv82Level;
    this.tv93Level = tv93Level;
    this.tvBornTime = tvBornTime;
    this.tvCropNameIll = tvCropNameIll;
    this.tvNoPic = tvNoPic;
    this.tvRiseType = tvRiseType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the result is detached and its root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. The false flag
    // keeps the returned view the inflated root, which bind needs.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    // When attaching, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so at the point of a break it still holds the id whose view was
    // null.
    int id;
    // A labelled block acts as a single exit for failure. For example, if tv_13_happen is missing,
    // the lookups after it never run, and control jumps past the return to the throw below.
    missingId: {
      id = R.id.clTitle;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.top_content;
      ConstraintLayout topContent = rootView.findViewById(id);
      if (topContent == null) {
        break missingId;
      }

      // Lookup order follows the field order, so tv_10_4_level through tv_15_correct are checked
      // before tv_1_title and tv_2_time. With several views absent, the first one in this order is
      // the one reported.
      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_10_4_level;
      TextView tv104Level = rootView.findViewById(id);
      if (tv104Level == null) {
        break missingId;
      }

      id = R.id.tv_11_5_level;
      TextView tv115Level = rootView.findViewById(id);
      if (tv115Level == null) {
        break missingId;
      }

      id = R.id.tv_12_index;
      TextView tv12Index = rootView.findViewById(id);
      if (tv12Index == null) {
        break missingId;
      }

      id = R.id.tv_13_happen;
      TextView tv13Happen = rootView.findViewById(id);
      if (tv13Happen == null) {
        break missingId;
      }

      id = R.id.tv_14_percentage;
      TextView tv14Percentage = rootView.findViewById(id);
      if (tv14Percentage == null) {
        break missingId;
      }

      id = R.id.tv_15_correct;
      TextView tv15Correct = rootView.findViewById(id);
      if (tv15Correct == null) {
        break missingId;
      }

      id = R.id.tv_1_title;
      TextView tv1Title = rootView.findViewById(id);
      if (tv1Title == null) {
        break missingId;
      }

      id = R.id.tv_2_time;
      TextView tv2Time = rootView.findViewById(id);
      if (tv2Time == null) {
        break missingId;
      }

      id = R.id.tv_3_jiaozheng;
      TextView tv3jiaozheng = rootView.findViewById(id);
      if (tv3jiaozheng == null) {
        break missingId;
      }

      id = R.id.tv_4_toal_no;
      TextView tv4ToalNo = rootView.findViewById(id);
      if (tv4ToalNo == null) {
        break missingId;
      }

      id = R.id.tv_5_sick_no;
      TextView tv5SickNo = rootView.findViewById(id);
      if (tv5SickNo == null) {
        break missingId;
      }

      id = R.id.tv_6_0_level;
      TextView tv60Level = rootView.findViewById(id);
      if (tv60Level == null) {
        break missingId;
      }

      id = R.id.tv_7_1_level;
      TextView tv71Level = rootView.findViewById(id);
      if (tv71Level == null) {
        break missingId;
      }

      id = R.id.tv_8_2_level;
      TextView tv82Level = rootView.findViewById(id);
      if (tv82Level == null) {
        break missingId;
      }

      id = R.id.tv_9_3_level;
      TextView tv93Level = rootView.findViewById(id);
      if (tv93Level == null) {
        break missingId;
      }

      id = R.id.tv_born_time;
      TextView tvBornTime = rootView.findViewById(id);
      if (tvBornTime == null) {
        break missingId;
      }

      id = R.id.tv_crop_name_ill;
      TextView tvCropNameIll = rootView.findViewById(id);
      if (tvCropNameIll == null) {
        break missingId;
      }

      id = R.id.tv_no_pic;
      TextView tvNoPic = rootView.findViewById(id);
      if (tvNoPic == null) {
        break missingId;
      }

      id = R.id.tv_rise_type;
      TextView tvRiseType = rootView.findViewById(id);
      if (tvRiseType == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException. The argument
      // order mirrors the constructor's parameter list one for one.
      return new ActivityResultBinding((ConstraintLayout) rootView, clTitle, recyclerView, rl,
          topContent, tv1, tv104Level, tv115Level, tv12Index, tv13Happen, tv14Percentage,
          tv15Correct, tv1Title, tv2Time, tv3jiaozheng, tv4ToalNo, tv5SickNo, tv60Level, tv71Level,
          tv82Level, tv93Level, tvBornTime, tvCropNameIll, tvNoPic, tvRiseType);
    }
    // Runs only after a break. getResourceName yields the package-qualified name of the missing id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
