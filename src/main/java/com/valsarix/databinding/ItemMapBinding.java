/*
 * Binds the item_map layout, which exposes no child views, so the holder carries only its
 * ConstraintLayout root. Both inflate overloads pass through bind, which just checks for null and
 * casts.
 */
package com.valsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valsarix.R;

public final class ItemMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemMapBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapBinding bind(@NonNull View rootView) {
    // With no children to look up there is no missing-id path, so a null root is the only input
    // rejected with an explicit message; a root that is not a ConstraintLayout fails at the cast
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMapBinding((ConstraintLayout) rootView);
  }
}
