/*
 * Wraps the call_popup_layout view tree so callers reach its three text views through typed fields
 * instead of repeated lookups. Either inflate overload builds the tree and hands its root to bind.
 * bind finds each required child by id, then either returns a filled instance or throws naming the
 * first id it could not find.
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

public final class CallPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView call;

  @NonNull
  public final TextView copyGz;

  @NonNull
  public final TextView copyKf;

  /**
   * Private, so every instance comes from bind after all three views were found.
   */
  private CallPopupLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView call,
      @NonNull TextView copyGz, @NonNull TextView copyKf) {
    this.rootView = rootView;
    this.call = call;
    this.copyGz = copyGz;
    this.copyKf = copyKf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params while the returned view is
    // the layout's own root, which bind needs; with true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.call_popup_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallPopupLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.call;
      TextView call = rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      id = R.id.copyGz;
      TextView copyGz = rootView.findViewById(id);
      if (copyGz == null) {
        break missingId;
      }

      id = R.id.copyKf;
      TextView copyKf = rootView.findViewById(id);
      if (copyKf == null) {
        break missingId;
      }

      return new CallPopupLayoutBinding((LinearLayout) rootView, call, copyGz, copyKf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
