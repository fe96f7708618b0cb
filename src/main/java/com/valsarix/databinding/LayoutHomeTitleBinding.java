/*
 * Binds layout_home_title, a RelativeLayout root holding a BadgeView badge and an ImageView icon.
 * Both rootLayout and the public rootView field refer to the same root object, because bind casts
 * the view it receives once and passes the result for both. Only badge and icon are looked up by
 * ID; the root needs no lookup.
 */
package com.valsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valsarix.R;
import com.valsarix.cus.BadgeView;

public final class LayoutHomeTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final BadgeView badge;

  @NonNull
  public final ImageView icon;

  /**
   * Public alias of the root, the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  private LayoutHomeTitleBinding(@NonNull RelativeLayout rootLayout, @NonNull BadgeView badge,
      @NonNull ImageView icon, @NonNull RelativeLayout rootView) {
    this.rootLayout = rootLayout;
    this.badge = badge;
    this.icon = icon;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutHomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // badge is checked first, so when both children are absent the exception names badge.
      id = R.id.badge;
      BadgeView badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The cast comes after both children were found, so a missing child is reported before a
      // wrong root type; a root that is not a RelativeLayout then throws ClassCastException.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      return new LayoutHomeTitleBinding(rootView_, badge, icon, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
