/*
 * Binds the input_more_layout tree, whose only exposed view is its LinearLayout root, available
 * both through getRoot and as the public field layout. bind looks up no children, so it succeeds
 * for any LinearLayout and fails only on a null or wrongly typed root.
 */
package com.valsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valsarix.R;

public final class InputMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root for both arguments.
   */
  @NonNull
  public final LinearLayout layout;

  private InputMoreLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so inflate returns the root LinearLayout; attachment is handled below
    // when requested.
    View root = inflater.inflate(R.layout.input_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputMoreLayoutBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, so the exception message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a LinearLayout.
    LinearLayout layout = (LinearLayout) rootView;

    return new InputMoreLayoutBinding((LinearLayout) rootView, layout);
  }
}
