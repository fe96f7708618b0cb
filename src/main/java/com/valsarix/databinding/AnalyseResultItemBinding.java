/*
 * Binds the analyse_result_item layout: inflate builds it, and bind finds its LinearLayout and
 * ImageView by id and throws naming the first one absent. Only then does bind wrap them with the
 * ConstraintLayout root in a binding whose fields never change.
 */
package com.valsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valsarix.R;

public final class AnalyseResultItemBinding implements ViewBinding {
  /**
   * Comes from casting the view given to bind, so that view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout child;

  @NonNull
  public final ImageView ivPic;

  private AnalyseResultItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout child, @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.child = child;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalyseResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalyseResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.analyse_result_item, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalyseResultItemBinding bind(@NonNull View rootView) {
    int id;
    // If child is missing, the break skips the iv_pic lookup and the throw reports child's id.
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

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new AnalyseResultItemBinding((ConstraintLayout) rootView, child, ivPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
