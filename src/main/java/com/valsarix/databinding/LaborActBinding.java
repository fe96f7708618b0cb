/*
 * Holds typed references to the views of the labor_act layout so callers can reach them without
 * repeating lookups. An instance comes only from bind, either on an existing view tree or through
 * inflate, which inflates R.layout.labor_act and then calls bind. bind resolves sixteen child IDs
 * in a fixed order and fails on the first one that is absent. The root itself must be a
 * MyLinearLayoutFitsSystemWindows, and getRoot returns it.
 */
package com.valsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valsarix.R;
import com.valsarix.cus.MyLinearLayoutFitsSystemWindows;
import com.valsarix.cus.PhotoView;

public final class LaborActBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; it is the same object that was passed to
   * bind, cast to its concrete type.
   */
  @NonNull
  private final MyLinearLayoutFitsSystemWindows rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final TextView eg;

  @NonNull
  public final TextView fieldType;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final LinearLayout inputLayout;

  /**
   * Typed as PhotoView, so the view found under recycler_view_check_photo must be a PhotoView or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PhotoView recyclerViewCheckPhoto;

  @NonNull
  public final ConstraintLayout topContent;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBornTime;

  @NonNull
  public final TextView tvCropNameIll;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvQuest;

  @NonNull
  public final TextView tvRiseType;

  @NonNull
  public final TextView tvUpDate;

  @NonNull
  public final TextView tvUpOne;

  /**
   * Private, so every instance comes from bind, which has already checked that no view argument is
   * null.
   */
  private LaborActBinding(@NonNull MyLinearLayoutFitsSystemWindows rootView,
      @NonNull ConstraintLayout clBottom, @NonNull TextView eg, @NonNull TextView fieldType,
      @NonNull FrameLayout header, @NonNull LinearLayout inputLayout,
      @NonNull PhotoView recyclerViewCheckPhoto, @NonNull ConstraintLayout topContent,
      @NonNull TextView tv1, @NonNull TextView tvAddress, @NonNull TextView tvBornTime,
      @NonNull TextView tvCropNameIll, @NonNull TextView tvNo, @NonNull TextView tvQuest,
      @NonNull TextView tvRiseType, @NonNull TextView tvUpDate, @NonNull TextView tvUpOne) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.eg = eg;
    this.fieldType = fieldType;
    this.header = header;
    this.inputLayout = inputLayout;
    this.recyclerViewCheckPhoto = recyclerViewCheckPhoto;
    this.topContent = topContent;
    this.tv1 = tv1;
    this.tvAddress = tvAddress;
    this.tvBornTime = tvBornTime;
    this.tvCropNameIll = tvCropNameIll;
    this.tvNo = tvNo;
    this.tvQuest = tvQuest;
    this.tvRiseType = tvRiseType;
    this.tvUpDate = tvUpDate;
    this.tvUpOne = tvUpOne;
  }

  @Override
  @NonNull
  public MyLinearLayoutFitsSystemWindows getRoot() {
    return rootView;
  }

  /**
   * Inflates a detached tree with no parent, so no parent-derived layout params are applied and
   * the caller must attach getRoot itself.
   */
  @NonNull
  public static LaborActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaborActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the inflated root rather than the parent, while the parent is
    // still used to build layout params for the root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.labor_act, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaborActBinding bind(@NonNull View rootView) {
    // Holds the ID currently being resolved; after a break it still names the missing view, which
    // the error message below relies on.
    int id;
    // Each lookup breaks out of this block on its first null, so later IDs are never checked. For
    // example, if both tv_no and tv_quest are absent, only tv_no is reported.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.eg;
      TextView eg = rootView.findViewById(id);
      if (eg == null) {
        break missingId;
      }

      id = R.id.field_type;
      TextView fieldType = rootView.findViewById(id);
      if (fieldType == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_check_photo;
      PhotoView recyclerViewCheckPhoto = rootView.findViewById(id);
      if (recyclerViewCheckPhoto == null) {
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

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bornTime;
      TextView tvBornTime = rootView.findViewById(id);
      if (tvBornTime == null) {
        break missingId;
      }

      id = R.id.tv_crop_name_ill;
      TextView tvCropNameIll = rootView.findViewById(id);
      if (tvCropNameIll == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_quest;
      TextView tvQuest = rootView.findViewById(id);
      if (tvQuest == null) {
        break missingId;
      }

      id = R.id.tv_riseType;
      TextView tvRiseType = rootView.findViewById(id);
      if (tvRiseType == null) {
        break missingId;
      }

      id = R.id.tv_upDate;
      TextView tvUpDate = rootView.findViewById(id);
      if (tvUpDate == null) {
        break missingId;
      }

      id = R.id.tv_upOne;
      TextView tvUpOne = rootView.findViewById(id);
      if (tvUpOne == null) {
        break missingId;
      }

      // The root view itself must be a MyLinearLayoutFitsSystemWindows, otherwise this cast throws
      // ClassCastException, and it does so only after all sixteen children were found.
      return new LaborActBinding((MyLinearLayoutFitsSystemWindows) rootView, clBottom, eg,
          fieldType, header, inputLayout, recyclerViewCheckPhoto, topContent, tv1, tvAddress,
          tvBornTime, tvCropNameIll, tvNo, tvQuest, tvRiseType, tvUpDate, tvUpOne);
    }
    // Reached only through a break; turns the numeric ID into its resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
