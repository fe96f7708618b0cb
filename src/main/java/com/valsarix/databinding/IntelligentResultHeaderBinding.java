/*
 * Wraps intelligent_result_header and exposes its LinearLayout again and its ImageView headView as
 * typed fields. inflate builds the tree, optionally attaches it, then delegates to bind. bind
 * looks up both IDs in order and throws if either is absent.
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

public final class IntelligentResultHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout again;

  @NonNull
  public final ImageView headView;

  private IntelligentResultHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout again, @NonNull ImageView headView) {
    this.rootView = rootView;
    this.again = again;
    this.headView = headView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntelligentResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntelligentResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below keeps a single attach step; with attachToParent
    // true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.intelligent_result_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntelligentResultHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // again is looked up before head_view, so if both are absent the message names again.
      id = R.id.again;
      LinearLayout again = rootView.findViewById(id);
      if (again == null) {
        break missingId;
      }

      id = R.id.head_view;
      ImageView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      return new IntelligentResultHeaderBinding((ConstraintLayout) rootView, again, headView);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
