/*
 * Wraps intelligent_result_item, whose root is a FrameLayout, and exposes two TextViews and two
 * ImageViews as typed fields. Callers either inflate the layout, optionally attaching it to a
 * parent, or bind a view that already exists. bind resolves desc, pdImage, pdName and reliability
 * in that order. It either returns a complete binding or throws, so a returned binding has no null
 * field.
 */
package com.valsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valsarix.R;

public final class IntelligentResultItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView pdImage;

  @NonNull
  public final TextView pdName;

  @NonNull
  public final ImageView reliability;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded.
   */
  private IntelligentResultItemBinding(@NonNull FrameLayout rootView, @NonNull TextView desc,
      @NonNull ImageView pdImage, @NonNull TextView pdName, @NonNull ImageView reliability) {
    this.rootView = rootView;
    this.desc = desc;
    this.pdImage = pdImage;
    this.pdName = pdName;
    this.reliability = reliability;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntelligentResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is built without a parent's layout
    // parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntelligentResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.intelligent_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntelligentResultItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks here with id set to that view's ID; for example, if pdName is absent,
    // desc and pdImage have already been found and the message names pdName.
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.pdImage;
      ImageView pdImage = rootView.findViewById(id);
      if (pdImage == null) {
        break missingId;
      }

      id = R.id.pdName;
      TextView pdName = rootView.findViewById(id);
      if (pdName == null) {
        break missingId;
      }

      id = R.id.reliability;
      ImageView reliability = rootView.findViewById(id);
      if (reliability == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout and throws ClassCastException otherwise.
      return new IntelligentResultItemBinding((FrameLayout) rootView, desc, pdImage, pdName,
          reliability);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
