/*
 * Binds the hot_fragment layout, whose root is a LinearLayout, to an object exposing two
 * CenterDrawableTextView children named crop and pds and a View named line. The inflate overloads
 * create the tree and delegate to bind. bind looks up the three ids in the order crop, line, pds
 * and throws on the first absent one, so a returned instance has all three fields set.
 */
package com.valsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valsarix.R;
import com.valsarix.cus.CenterDrawableTextView;

public final class HotFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CenterDrawableTextView crop;

  @NonNull
  public final View line;

  @NonNull
  public final CenterDrawableTextView pds;

  private HotFragmentBinding(@NonNull LinearLayout rootView, @NonNull CenterDrawableTextView crop,
      @NonNull View line, @NonNull CenterDrawableTextView pds) {
    this.rootView = rootView;
    this.crop = crop;
    this.line = line;
    this.pds = pds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the LinearLayout itself, not parent.
    View root = inflater.inflate(R.layout.hot_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.crop;
      // The generic findViewById result is cast to CenterDrawableTextView on assignment, so a view
      // with this id of another type throws ClassCastException here rather than breaking out.
      CenterDrawableTextView crop = rootView.findViewById(id);
      if (crop == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pds;
      CenterDrawableTextView pds = rootView.findViewById(id);
      if (pds == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new HotFragmentBinding((LinearLayout) rootView, crop, line, pds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
