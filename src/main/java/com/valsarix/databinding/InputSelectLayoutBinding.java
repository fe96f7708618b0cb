/*
 * Gives typed access to the input_select_layout tree: a RelativeLayout root, TextViews named input
 * and title, and a field typeD1. bind resolves input and title by id and throws on the first
 * absent one. typeD1 needs no lookup because it is the root itself, so getRoot and typeD1 return
 * the same RelativeLayout.
 */
package com.valsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valsarix.R;

public final class InputSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView input;

  @NonNull
  public final TextView title;

  /**
   * Same object as rootView; both come from casting the root in bind.
   */
  @NonNull
  public final RelativeLayout typeD1;

  private InputSelectLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView input,
      @NonNull TextView title, @NonNull RelativeLayout typeD1) {
    this.rootView = rootView;
    this.input = input;
    this.title = title;
    this.typeD1 = typeD1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's RelativeLayout root; parent, if any,
    // supplies only layout params.
    View root = inflater.inflate(R.layout.input_select_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputSelectLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Breaking out leaves id at R.id.input or R.id.title, whichever lookup failed first.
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

      // No findViewById here: the root view is cast and used directly, which throws
      // ClassCastException if it is not a RelativeLayout.
      RelativeLayout typeD1 = (RelativeLayout) rootView;

      return new InputSelectLayoutBinding((RelativeLayout) rootView, input, title, typeD1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
