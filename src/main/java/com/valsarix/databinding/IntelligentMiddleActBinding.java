/*
 * Wraps the intelligent_middle_act layout so callers reach its background ImageView and its
 * LottieAnimationView through typed fields instead of repeated lookups. Either inflate overload
 * builds the view tree and hands its root to bind. bind resolves both child views and fails fast
 * with a NullPointerException naming the first missing ID.
 */
package com.valsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valsarix.R;

public final class IntelligentMiddleActBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final LottieAnimationView lottie;

  private IntelligentMiddleActBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBg, @NonNull LottieAnimationView lottie) {
    this.rootView = rootView;
    this.imageBg = imageBg;
    this.lottie = lottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntelligentMiddleActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntelligentMiddleActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without
    // attaching, so the view is added at most once below; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.intelligent_middle_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntelligentMiddleActBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed, so the lookup order decides which name the exception reports.
    missingId: {
      id = R.id.imageBg;
      ImageView imageBg = rootView.findViewById(id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new IntelligentMiddleActBinding((ConstraintLayout) rootView, imageBg, lottie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
