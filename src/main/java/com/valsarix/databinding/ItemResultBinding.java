/*
 * Binds the item_result layout: a ConstraintLayout root holding an image, a RelativeLayout and
 * sixteen text views, all exposed as final public fields. Either inflate overload builds the tree
 * and calls bind. bind walks eighteen required ids in a fixed order, keeping each found view in a
 * local until every one is present, and only then constructs the holder. A single missing id
 * aborts the whole bind with an exception naming that id, so no partially filled binding is
 * created.
 */
package com.valsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valsarix.R;

public final class ItemResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RelativeLayout rl;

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
  public final TextView tvNoPic;

  /**
   * Private and positional. Sixteen TextView parameters in a row mean a swapped argument still
   * compiles, so keep the argument order matching the field list when editing.
   */
  private ItemResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPic,
      @NonNull RelativeLayout rl, @NonNull TextView tv104Level, @NonNull TextView tv115Level,
      @NonNull TextView tv12Index, @NonNull TextView tv13Happen, @NonNull TextView tv14Percentage,
      @NonNull TextView tv15Correct, @NonNull TextView tv1Title, @NonNull TextView tv2Time,
      @NonNull TextView tv3jiaozheng, @NonNull TextView tv4ToalNo, @NonNull TextView tv5SickNo,
      @NonNull TextView tv60Level, @NonNull TextView tv71Level, @NonNull TextView tv82Level,
      @NonNull TextView tv93Level, @NonNull TextView tvNoPic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.rl = rl;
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
    this.tvNoPic = tvNoPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no parent. With a null parent the inflater has nothing to
    // derive LayoutParams from, so the root's layout_ attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order follows the constructor's argument order, not the on-screen order, and it
      // decides which id is reported when several are missing.
      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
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

      // Worked case: if tv_12_index were absent, iv_pic, rl, tv_10_4_level and tv_11_5_level would
      // resolve first. id would then hold R.id.tv_12_index, and the break below would send control
      // straight to the throw with that name, so later ids are never checked.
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

      id = R.id.tv_3jiaozheng;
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

      // Last lookup; once it succeeds, every local has been assigned non-null, which is what lets
      // the constructor below treat all fields as @NonNull.
      id = R.id.tv_no_pic;
      TextView tvNoPic = rootView.findViewById(id);
      if (tvNoPic == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found, so a wrong root
      // type surfaces as ClassCastException rather than the missing-id message.
      return new ItemResultBinding((ConstraintLayout) rootView, ivPic, rl, tv104Level, tv115Level,
          tv12Index, tv13Happen, tv14Percentage, tv15Correct, tv1Title, tv2Time, tv3jiaozheng,
          tv4ToalNo, tv5SickNo, tv60Level, tv71Level, tv82Level, tv93Level, tvNoPic);
    }
    // Reached only through a break, so id always holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
