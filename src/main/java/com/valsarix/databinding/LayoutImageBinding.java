/*
 * Binds layout_image: a RelativeLayout root with a TextView positionCount and a ViewPager2
 * viewpager. rootLayout and the public rootView field hold the same root object. bind checks
 * positionCount, casts the root, then checks viewpager, throwing NullPointerException with the
 * resource name of whichever ID is missing first.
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
import androidx.viewpager2.widget.ViewPager2;

import com.valsarix.R;

public final class LayoutImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView positionCount;

  /**
   * Same object as getRoot; no separate ID lookup backs it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 viewpager;

  private LayoutImageBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView positionCount,
      @NonNull RelativeLayout rootView, @NonNull ViewPager2 viewpager) {
    this.rootLayout = rootLayout;
    this.positionCount = positionCount;
    this.rootView = rootView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand below only when requested; the parent, if given,
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.layout_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.positionCount;
      TextView positionCount = rootView.findViewById(id);
      if (positionCount == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root that is not a RelativeLayout throws
      // ClassCastException before viewpager is checked, even if viewpager is also missing.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new LayoutImageBinding(rootView_, positionCount, rootView_, viewpager);
    }
    // id holds positionCount or viewpager, whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
