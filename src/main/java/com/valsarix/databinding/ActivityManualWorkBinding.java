/*
 * Binds the activity_manual_work layout to typed fields: two ConstraintLayout sections, a
 * FrameLayout and eight TextViews. Callers either inflate through one of the inflate overloads,
 * which ends in bind, or call bind on a tree they already hold. bind resolves the eleven IDs in a
 * fixed order and builds the holder only when every one is found; otherwise it throws with the
 * first missing name.
 */
package com.valsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valsarix.R;

public final class ActivityManualWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * Typed FrameLayout here, so the view under frameLayout in this layout must be a FrameLayout or
   * the lookup's cast fails.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout topContent;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBornTime;

  @NonNull
  public final TextView tvCropNameIll;

  @NonNull
  public final TextView tvNextOne;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvRiseType;

  @NonNull
  public final TextView tvUpDate;

  @NonNull
  public final TextView tvUpOne;

  /**
   * Private; reachable only from bind after every lookup has succeeded.
   */
  private ActivityManualWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull FrameLayout frameLayout,
      @NonNull ConstraintLayout topContent, @NonNull TextView tv1, @NonNull TextView tvBornTime,
      @NonNull TextView tvCropNameIll, @NonNull TextView tvNextOne, @NonNull TextView tvNo,
      @NonNull TextView tvRiseType, @NonNull TextView tvUpDate, @NonNull TextView tvUpOne) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.frameLayout = frameLayout;
    this.topContent = topContent;
    this.tv1 = tv1;
    this.tvBornTime = tvBornTime;
    this.tvCropNameIll = tvCropNameIll;
    this.tvNextOne = tvNextOne;
    this.tvNo = tvNo;
    this.tvRiseType = tvRiseType;
    this.tvUpDate = tvUpDate;
    this.tvUpOne = tvUpOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-based layout params, and does not attach
   * it.
   */
  @NonNull
  public static ActivityManualWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; the root is added afterwards only when attachToParent is true, and
   * that case needs a non-null parent.
   */
  @NonNull
  public static ActivityManualWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_manual_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManualWorkBinding bind(@NonNull View rootView) {
    // Holds the ID being searched, so it identifies the missing view after a break.
    int id;
    // The first null lookup jumps out to the throw below. Example: if cl_bottom and frameLayout
    // exist but top_content does not, id stays R.id.top_content and the eight later lookups never
    // run.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      // findViewById searches the whole tree under rootView, including rootView itself.
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.top_content;
      ConstraintLayout topContent = rootView.findViewById(id);
      if (topContent == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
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

      id = R.id.tv_next_one;
      TextView tvNextOne = rootView.findViewById(id);
      if (tvNextOne == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_rise_type;
      TextView tvRiseType = rootView.findViewById(id);
      if (tvRiseType == null) {
        break missingId;
      }

      id = R.id.tv_up_date;
      TextView tvUpDate = rootView.findViewById(id);
      if (tvUpDate == null) {
        break missingId;
      }

      id = R.id.tv_up_one;
      TextView tvUpOne = rootView.findViewById(id);
      if (tvUpOne == null) {
        break missingId;
      }

      // Reached only when all eleven views exist; the root is cast to ConstraintLayout, so the
      // layout's root element must be one.
      return new ActivityManualWorkBinding((ConstraintLayout) rootView, clBottom, frameLayout,
          topContent, tv1, tvBornTime, tvCropNameIll, tvNextOne, tvNo, tvRiseType, tvUpDate,
          tvUpOne);
    }
    // Resolves the numeric ID to its package:type/entry name, so the exception reports which
    // required view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
