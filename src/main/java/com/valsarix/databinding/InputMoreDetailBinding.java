/*
 * Maps the input_more_detail layout onto an object with a LinearLayout root and three TextViews
 * named input, title and title2. Callers get an instance from either inflate overload, or by
 * passing an already inflated tree to bind. bind checks input, title and title2 in that order and
 * throws on the first one absent, so the fields are never null.
 */
package com.valsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valsarix.R;

public final class InputMoreDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * In InputLayoutBinding, input is an EditText; in this layout it is held only as a TextView.
   */
  @NonNull
  public final TextView input;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  private InputMoreDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView input,
      @NonNull TextView title, @NonNull TextView title2) {
    this.rootView = rootView;
    this.input = input;
    this.title = title;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputMoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputMoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_more_detail, parent, false);
    // parent is used only on this branch, so a null parent is allowed only while attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputMoreDetailBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // If input is found but title is absent, the block exits with id equal to R.id.title and the
    // error names that resource.
    missingId: {
      id = R.id.input;
      TextView input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new InputMoreDetailBinding((LinearLayout) rootView, input, title, title2);
    }
    // getResourceName returns the package:type/entry form and throws Resources.NotFoundException
    // for an id it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
