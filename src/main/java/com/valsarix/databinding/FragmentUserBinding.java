/*
 * Binds the fragment_user layout, rooted in a CoordinatorLayout, to fourteen typed child views.
 * Both inflate overloads end in bind, which resolves the IDs in a fixed order. bind stops with a
 * NullPointerException at the first ID not found, so a returned binding always has every field
 * set. The private constructor only stores the references, which never change afterwards.
 */
package com.valsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valsarix.R;

public final class FragmentUserBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the same view bind was given, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout about;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final ConstraintLayout downLoad;

  @NonNull
  public final TextView downTitle;

  @NonNull
  public final FrameLayout headView;

  /**
   * ivPic is looked up by R.id.iv_pic, the same ID that FragmentManualWorkBinding uses for its own
   * ivPic; each binding searches only its own root, so the shared ID does not conflict.
   */
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout record;

  /**
   * This field is a NestedScrollView found by the ID recycler_view; a view of any other class
   * under that ID makes the assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final NestedScrollView recyclerView;

  @NonNull
  public final LinearLayout setting;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView valid;

  private FragmentUserBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout about,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingLayout,
      @NonNull ConstraintLayout downLoad, @NonNull TextView downTitle,
      @NonNull FrameLayout headView, @NonNull ImageView ivPic, @NonNull ImageView logo,
      @NonNull LinearLayout record, @NonNull NestedScrollView recyclerView,
      @NonNull LinearLayout setting, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView valid) {
    this.rootView = rootView;
    this.about = about;
    this.appBarLayout = appBarLayout;
    this.collapsingLayout = collapsingLayout;
    this.downLoad = downLoad;
    this.downTitle = downTitle;
    this.headView = headView;
    this.ivPic = ivPic;
    this.logo = logo;
    this.record = record;
    this.recyclerView = recyclerView;
    this.setting = setting;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.valid = valid;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with a null parent and false, so no parent shapes the layout
   * parameters.
   */
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent, if non-null, is used only for layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    // Needs a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any CoordinatorLayout whose own tree holds the fourteen IDs; the lookups search
   * rootView and its descendants.
   */
  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the ID to report.
    int id;
    // Every check follows the same three steps: record the ID, look it up, break out on null.
    // Keeping that order is what lets the throw report the right view.
    missingId: {
      id = R.id.about;
      LinearLayout about = rootView.findViewById(R.id.about);
      if (about == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingLayout;
      CollapsingToolbarLayout collapsingLayout = rootView.findViewById(R.id.collapsingLayout);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.downLoad;
      ConstraintLayout downLoad = rootView.findViewById(R.id.downLoad);
      if (downLoad == null) {
        break missingId;
      }

      id = R.id.downTitle;
      TextView downTitle = rootView.findViewById(R.id.downTitle);
      if (downTitle == null) {
        break missingId;
      }

      id = R.id.headView;
      FrameLayout headView = rootView.findViewById(R.id.headView);
      if (headView == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(R.id.logo);
      if (logo == null) {
        break missingId;
      }

      id = R.id.record;
      LinearLayout record = rootView.findViewById(R.id.record);
      if (record == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      NestedScrollView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.setting;
      LinearLayout setting = rootView.findViewById(R.id.setting);
      if (setting == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(R.id.tvPhone);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.valid;
      TextView valid = rootView.findViewById(R.id.valid);
      if (valid == null) {
        break missingId;
      }

      // Reached only after all fourteen null checks pass; the root must also be a
      // CoordinatorLayout or this cast throws a ClassCastException.
      return new FragmentUserBinding((CoordinatorLayout) rootView, about, appBarLayout,
          collapsingLayout, downLoad, downTitle, headView, ivPic, logo, record, recyclerView,
          setting, tvName, tvPhone, valid);
    }
    // For example, if about, appBarLayout and collapsingLayout are found but downLoad is not, id
    // is R.id.downLoad and the message names that resource, even if later views such as valid are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
