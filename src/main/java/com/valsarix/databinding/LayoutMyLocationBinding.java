/*
 * Binds layout_my_location, whose tree is just one ImageView with no children to look up; getRoot
 * returns that view.
 */
package com.valsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valsarix.R;

import java.util.Objects;

public final class LayoutMyLocationBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private LayoutMyLocationBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the view is added to parent below, which then
    // must not be null.
    View root = inflater.inflate(R.layout.layout_my_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyLocationBinding bind(@NonNull View rootView) {
    // Guards against a null root, since no lookup would otherwise touch it; the
    // NullPointerException message is rootView.
    Objects.requireNonNull(rootView, "rootView");

    // Any root that is not an ImageView throws ClassCastException.
    return new LayoutMyLocationBinding((ImageView) rootView);
  }
}
