/*
 * Binds the fragment_image layout, a FrameLayout holding an ImageView, a SubsamplingScaleImageView
 * and a ProgressBar. inflate builds the tree, and bind looks up the three views by ID. It returns
 * a binding only when all three are present and otherwise throws with the name of the first
 * missing ID.
 */
package com.valsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.valsarix.R;

public final class FragmentImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageGif;

  /**
   * The view with ID imageView must be a SubsamplingScaleImageView or a subclass, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final SubsamplingScaleImageView imageView;

  @NonNull
  public final ProgressBar progress;

  private FragmentImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageGif,
      @NonNull SubsamplingScaleImageView imageView, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.imageGif = imageGif;
    this.imageView = imageView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_image, parent, false);
    // Requires a non-null parent when true; the inflater itself never attaches, since false is
    // passed to it above.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the ID to report.
    int id;
    missingId: {
      id = R.id.imageGif;
      ImageView imageGif = rootView.findViewById(R.id.imageGif);
      if (imageGif == null) {
        break missingId;
      }

      id = R.id.imageView;
      SubsamplingScaleImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      // Besides the three lookups, the root itself must be a FrameLayout or this cast throws.
      return new FragmentImageBinding((FrameLayout) rootView, imageGif, imageView, progress);
    }
    // id is the first of imageGif, imageView and progress, in that order, whose lookup came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
