/*
 * Wraps the input_more_item_layout tree: a LinearLayout root holding an EditText named input and
 * two TextViews, title and title2. It requires the same child ids as InputMoreDetailBinding, but
 * here input must be an EditText. inflate creates the tree and delegates to bind. bind finds the
 * three children in order and returns a fully populated instance, or throws on the first absent
 * id.
 */
package com.valsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valsarix.R;

public final class InputMoreItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  private InputMoreItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText input,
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
  public static InputMoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree whose root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputMoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view equal to the layout root, which is what bind
    // must receive.
    View root = inflater.inflate(R.layout.input_more_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputMoreItemLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Lookups stop at the first null; the value left in id decides which resource name appears in
    // the message.
    missingId: {
      id = R.id.input;
      // If the view with this id is only a TextView, the implicit cast throws ClassCastException
      // rather than breaking out.
      EditText input = rootView.findViewById(id);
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

      // Also throws ClassCastException if the root is not a LinearLayout.
      return new InputMoreItemLayoutBinding((LinearLayout) rootView, input, title, title2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
