/*
 * Binds the item_result2 layout, exposing a LinearLayout container, an image and a no-result text
 * view under a ConstraintLayout root. Inflation feeds bind, which finds the three children in a
 * fixed order and stores them in final fields. Callers can hold the binding for the item's life
 * without repeating lookups.
 */
package com.valsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valsarix.R;

public final class ItemResult2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout child;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView noResult;

  /**
   * Private, so instances come only from bind after every child is confirmed non-null.
   */
  private ItemResult2Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout child,
      @NonNull ImageView ivPic, @NonNull TextView noResult) {
    this.rootView = rootView;
    this.child = child;
    this.ivPic = ivPic;
    this.noResult = noResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResult2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResult2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_result2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResult2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run child, iv_pic, no_result, and the first null stops the chain. If both iv_pic and
    // no_result were absent, only iv_pic would be named in the exception.
    missingId: {
      id = R.id.child;
      LinearLayout child = rootView.findViewById(id);
      if (child == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.no_result;
      TextView noResult = rootView.findViewById(id);
      if (noResult == null) {
        break missingId;
      }

      return new ItemResult2Binding((ConstraintLayout) rootView, child, ivPic, noResult);
    }
    // getResourceName turns the numeric id into its package:type/entry form for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
