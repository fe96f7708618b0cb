/*
 * Binds down_layout_popup, whose LinearLayout root holds a close view and a down text view.
 * inflate creates the tree and calls bind, which looks up close first and down second. It returns
 * an instance only when both exist; otherwise it throws naming the first missing id.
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

public final class DownLayoutPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * close is typed as plain View, so any widget can carry that id without a cast failure in bind.
   */
  @NonNull
  public final View close;

  @NonNull
  public final TextView down;

  private DownLayoutPopupBinding(@NonNull LinearLayout rootView, @NonNull View close,
      @NonNull TextView down) {
    this.rootView = rootView;
    this.close = close;
    this.down = down;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownLayoutPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownLayoutPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.down_layout_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root whether or not it was attached, so the same checks run in
    // both cases.
    return bind(root);
  }

  @NonNull
  public static DownLayoutPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.close;
      View close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.down;
      TextView down = rootView.findViewById(id);
      if (down == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new DownLayoutPopupBinding((LinearLayout) rootView, close, down);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
