/*
 * Binds the splash_act layout, a ConstraintLayout root with six required children: the ads
 * container and its FrameLayout, a description text, two images and a skip text. inflate builds
 * the tree and hands it to bind. bind checks the ids in a fixed order and constructs the binding
 * only when every one resolves. The binding holds references only, and the views stay owned by the
 * hierarchy.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valsarix.R;

public final class SplashActBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id, distinct from the private root even though both have
   * the same type.
   */
  @NonNull
  public final ConstraintLayout ads;

  /**
   * Looked up from the root and not from ads, so it is found wherever it sits in the tree.
   */
  @NonNull
  public final FrameLayout adsFl;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView ivSplashIcon;

  @NonNull
  public final TextView skipView;

  @NonNull
  public final ImageView splash;

  private SplashActBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ads,
      @NonNull FrameLayout adsFl, @NonNull TextView desc, @NonNull ImageView ivSplashIcon,
      @NonNull TextView skipView, @NonNull ImageView splash) {
    this.rootView = rootView;
    this.ads = ads;
    this.adsFl = adsFl;
    this.desc = desc;
    this.ivSplashIcon = ivSplashIcon;
    this.skipView = skipView;
    this.splash = splash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout params of the root from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActBinding bind(@NonNull View rootView) {
    // Each id is kept so that a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out with id left at that view. For example, a layout lacking
    // skip_view passes ads through iv_splash_icon and then reports R.id.skip_view.
    missingId: {
      id = R.id.ads;
      ConstraintLayout ads = rootView.findViewById(id);
      if (ads == null) {
        break missingId;
      }

      id = R.id.ads_fl;
      FrameLayout adsFl = rootView.findViewById(id);
      if (adsFl == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.iv_splash_icon;
      ImageView ivSplashIcon = rootView.findViewById(id);
      if (ivSplashIcon == null) {
        break missingId;
      }

      id = R.id.skip_view;
      TextView skipView = rootView.findViewById(id);
      if (skipView == null) {
        break missingId;
      }

      id = R.id.splash;
      ImageView splash = rootView.findViewById(id);
      if (splash == null) {
        break missingId;
      }

      // A ClassCastException here means the layout root is not a ConstraintLayout.
      return new SplashActBinding((ConstraintLayout) rootView, ads, adsFl, desc, ivSplashIcon,
          skipView, splash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
