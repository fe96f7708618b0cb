/*
 * Holds references to the root ConstraintLayout of the home_center layout and its eight named
 * children, among them an EmptyView, a FrameLayout field named mapView and a plain View named
 * mapViewClick. Both inflate overloads build the tree and pass it to bind. bind resolves each
 * child by id in declaration order and only then calls the private constructor, so every public
 * field is non-null once an instance exists. A tree missing any of those ids makes bind throw
 * instead of returning.
 */
package com.valsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valsarix.R;
import com.valsarix.cus.EmptyView;

public final class HomeCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView data;

  @NonNull
  public final TextView detail;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final FrameLayout mapView;

  @NonNull
  public final View mapViewClick;

  @NonNull
  public final ImageView takePhoto;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView warnTitle;

  private HomeCenterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView data,
      @NonNull TextView detail, @NonNull EmptyView emptyView, @NonNull FrameLayout mapView,
      @NonNull View mapViewClick, @NonNull ImageView takePhoto, @NonNull TextView tvTitle,
      @NonNull TextView warnTitle) {
    this.rootView = rootView;
    this.data = data;
    this.detail = detail;
    this.emptyView = emptyView;
    this.mapView = mapView;
    this.mapViewClick = mapViewClick;
    this.takePhoto = takePhoto;
    this.tvTitle = tvTitle;
    this.warnTitle = warnTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the returned root has no parent and gets its layout
    // params from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here; the tree is inflated unattached so the call returns
    // the layout root, which is then added by hand below.
    View root = inflater.inflate(R.layout.home_center, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCenterBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Lookups run in a fixed order, so if both take_photo and warn_title are absent, the message
    // names take_photo, the first one reached.
    missingId: {
      id = R.id.data;
      // findViewById also matches the root view itself and returns the first match in the tree, so
      // a duplicated id resolves to whichever view comes first.
      ImageView data = rootView.findViewById(id);
      if (data == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.map_view;
      FrameLayout mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.map_view_click;
      View mapViewClick = rootView.findViewById(id);
      if (mapViewClick == null) {
        break missingId;
      }

      id = R.id.take_photo;
      ImageView takePhoto = rootView.findViewById(id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.warn_title;
      TextView warnTitle = rootView.findViewById(id);
      if (warnTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast fails with ClassCastException if
      // the root is some other view type.
      return new HomeCenterBinding((ConstraintLayout) rootView, data, detail, emptyView, mapView,
          mapViewClick, takePhoto, tvTitle, warnTitle);
    }
    // Turns the numeric id left in id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
