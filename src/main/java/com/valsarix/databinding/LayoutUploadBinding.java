/*
 * Binds layout_upload: a LinearLayout root with a plain View close, the TextViews count, success
 * and tips, and a LinearLayout named text. bind resolves these five IDs in declaration order. On
 * the first absent one it throws NullPointerException naming that resource; otherwise it builds
 * the binding around the cast root.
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

public final class LayoutUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so whatever view class carries this ID is accepted.
   */
  @NonNull
  public final View close;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView success;

  /**
   * Typed as LinearLayout, unlike count, success and tips. R.id.text is looked up as a TextView in
   * other bindings, so the required type depends on the layout being bound.
   */
  @NonNull
  public final LinearLayout text;

  @NonNull
  public final TextView tips;

  private LayoutUploadBinding(@NonNull LinearLayout rootView, @NonNull View close,
      @NonNull TextView count, @NonNull TextView success, @NonNull LinearLayout text,
      @NonNull TextView tips) {
    this.rootView = rootView;
    this.close = close;
    this.count = count;
    this.success = success;
    this.text = text;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root; attachment is done by hand below
    // when requested.
    View root = inflater.inflate(R.layout.layout_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      View close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.success;
      TextView success = rootView.findViewById(id);
      if (success == null) {
        break missingId;
      }

      // Assigning to a LinearLayout variable throws ClassCastException if the view with this ID is
      // any other type.
      id = R.id.text;
      LinearLayout text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after all
      // five children were found.
      return new LayoutUploadBinding((LinearLayout) rootView, close, count, success, text, tips);
    }
    // id holds whichever of the five IDs failed; for example, if count and tips are both absent,
    // the message names count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
