/*
 * Binds the select_crop_popup_item layout. inflate builds the tree, and bind looks up the
 * check_view and icon images and the name text by id before constructing the binding. The root
 * RelativeLayout is exposed twice, as the private root and as the public item field, so both refer
 * to one view. A missing id makes bind throw rather than return a partial binding.
 */
package com.valsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valsarix.R;

public final class SelectCropPopupItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final ImageView icon;

  /**
   * Same object as the root; it is not looked up by id, so it can never be reported as missing.
   */
  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final TextView name;

  private SelectCropPopupItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkView,
      @NonNull ImageView icon, @NonNull RelativeLayout item, @NonNull TextView name) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.icon = icon;
    this.item = item;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCropPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCropPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_crop_popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCropPopupItemBinding bind(@NonNull View rootView) {
    // Each id is kept so that a missing view can be named in the exception.
    int id;
    // Lookups run in the order check_view, icon, name, and the first one absent ends the block
    // with id still naming it.
    missingId: {
      id = R.id.check_view;
      ImageView checkView = rootView.findViewById(id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // No id is assigned here, so if name is missing next, the exception names R.id.name and not
      // this root.
      RelativeLayout item = (RelativeLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new SelectCropPopupItemBinding((RelativeLayout) rootView, checkView, icon, item, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
