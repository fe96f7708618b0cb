/*
 * Exposes the image_viewpager layout as a FrameLayout root with a TextView named indicator and a
 * ViewPager2 named viewpager. inflate hands the new tree to bind. bind finds indicator first and
 * viewpager second, and builds the holder only when both exist; otherwise it throws with the name
 * of the absent id.
 */
package com.valsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valsarix.R;

public final class ImageViewpagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final ViewPager2 viewpager;

  private ImageViewpagerBinding(@NonNull FrameLayout rootView, @NonNull TextView indicator,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's root and only borrows parent for layout
    // params; attaching is done separately below.
    View root = inflater.inflate(R.layout.image_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewpagerBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // If neither child exists, id still names indicator when the block is left, because the lookup
    // stops at the first null.
    missingId: {
      id = R.id.indicator;
      TextView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // A ClassCastException results if the root view is not a FrameLayout.
      return new ImageViewpagerBinding((FrameLayout) rootView, indicator, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
