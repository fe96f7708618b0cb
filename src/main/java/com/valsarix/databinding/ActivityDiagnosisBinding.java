/*
 * Holds typed references to the views of the activity_diagnosis layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, both of which end in bind, or hands an already inflated view straight to bind. bind
 * looks up each required view by ID in a fixed order. It either builds the holder from the full
 * set or throws, naming the first ID it could not find. All fields are final and set once by the
 * private constructor, so an instance always reflects one view tree.
 */
package com.valsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valsarix.R;

public final class ActivityDiagnosisBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot; bind casts the given view to
   * ConstraintLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTakePhoto;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ImageView ivTake;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout topContent;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAddPic;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBornTime;

  @NonNull
  public final TextView tvCropNameIll;

  @NonNull
  public final TextView tvIndex;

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
   * Private, so instances come only from bind, which passes a reference here only after checking
   * it is non-null.
   */
  private ActivityDiagnosisBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clTakePhoto,
      @NonNull ConstraintLayout frameLayout, @NonNull ImageView ivTake,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout topContent,
      @NonNull TextView tv1, @NonNull TextView tvAddPic, @NonNull TextView tvAddress,
      @NonNull TextView tvBornTime, @NonNull TextView tvCropNameIll, @NonNull TextView tvIndex,
      @NonNull TextView tvNo, @NonNull TextView tvQuest, @NonNull TextView tvRiseType,
      @NonNull TextView tvUpDate, @NonNull TextView tvUpOne) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clTakePhoto = clTakePhoto;
    this.frameLayout = frameLayout;
    this.ivTake = ivTake;
    this.recyclerView = recyclerView;
    this.topContent = topContent;
    this.tv1 = tv1;
    this.tvAddPic = tvAddPic;
    this.tvAddress = tvAddress;
    this.tvBornTime = tvBornTime;
    this.tvCropNameIll = tvCropNameIll;
    this.tvIndex = tvIndex;
    this.tvNo = tvNo;
    this.tvQuest = tvQuest;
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
   * Inflates with no parent and without attaching, so the root element's layout_ attributes have
   * no parent to build layout params from.
   */
  @NonNull
  public static ActivityDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false so the parent only supplies layout params, then
   * adds the root itself when asked; passing true requires a non-null parent, since addView is
   * called on it.
   */
  @NonNull
  public static ActivityDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_diagnosis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiagnosisBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; a failed lookup breaks out with id still set to that
    // ID, which the exception message then reports.
    int id;
    // Each null lookup breaks out of this labelled block, skipping the remaining lookups and the
    // constructor call. Example: if cl_bottom is found but cl_take_photo is not, id stays
    // R.id.cl_take_photo, the fifteen later lookups never run, and the exception names
    // cl_take_photo.
    missingId: {
      id = R.id.cl_bottom;
      // findViewById searches the root itself and all its descendants, so a required view may sit
      // at any depth of the tree.
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_take_photo;
      ConstraintLayout clTakePhoto = rootView.findViewById(id);
      if (clTakePhoto == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      // findViewById is generic, so a view of another type under this ID fails with a
      // ClassCastException at this assignment rather than coming back null.
      ConstraintLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_take;
      ImageView ivTake = rootView.findViewById(id);
      if (ivTake == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      id = R.id.tv_add_pic;
      TextView tvAddPic = rootView.findViewById(id);
      if (tvAddPic == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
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

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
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

      // Reached only when all seventeen lookups succeeded; the cast assumes the layout's root
      // element is a ConstraintLayout.
      return new ActivityDiagnosisBinding((ConstraintLayout) rootView, clBottom, clTakePhoto,
          frameLayout, ivTake, recyclerView, topContent, tv1, tvAddPic, tvAddress, tvBornTime,
          tvCropNameIll, tvIndex, tvNo, tvQuest, tvRiseType, tvUpDate, tvUpOne);
    }
    // getResourceName turns the numeric ID into its full name, of the form package:type/entry, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete holder or a failure,
    // never a partly bound one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
