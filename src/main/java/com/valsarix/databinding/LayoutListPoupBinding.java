/*
 * Binds layout_list_poup, whose whole tree is a single TextView. That view is both the root and
 * the item field, so no ID lookup happens and no missing-view error can occur.
 */
package com.valsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valsarix.R;

import java.util.Objects;

public final class LayoutListPoupBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView item;

  private LayoutListPoupBinding(@NonNull TextView rootView, @NonNull TextView item) {
    this.rootView = rootView;
    this.item = item;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListPoupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListPoupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_list_poup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListPoupBinding bind(@NonNull View rootView) {
    // With no findViewById call, a null root would otherwise pass through the cast and into the
    // constructor unnoticed; this throws NullPointerException with the message rootView instead.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the root is any view other than a TextView.
    TextView item = (TextView) rootView;

    // The same view fills both fields, so getRoot and item always return one object.
    return new LayoutListPoupBinding(item, item);
  }
}
