/*
 * Wraps the view tree of the fragment_distribution_map layout so callers reach its twelve named
 * child views through typed final fields instead of repeated lookups. Either inflate overload
 * builds the tree from the layout resource and hands its root to bind. bind looks up every child
 * by ID and fails on the first absent one, calling the private constructor only after all are
 * found, so every instance holds all twelve references. getRoot returns the outer LinearLayout
 * that bind received.
 */
package com.valsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valsarix.R;
import com.valsarix.cus.CenterDrawableTextView;

public final class FragmentDistributionMapBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; it is typed as
   * LinearLayout because bind casts the root view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final TextView count;

  /**
   * Like times, this is typed as CenterDrawableTextView, so the view with ID crop must be of that
   * class or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CenterDrawableTextView crop;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View line;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orgName;

  @NonNull
  public final TextView time;

  @NonNull
  public final CenterDrawableTextView times;

  @NonNull
  public final LinearLayout toolbarMap;

  private FragmentDistributionMapBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull ConstraintLayout bottom, @NonNull TextView count,
      @NonNull CenterDrawableTextView crop, @NonNull ImageView image, @NonNull View line,
      @NonNull View line3, @NonNull TextView name, @NonNull TextView orgName, @NonNull TextView time,
      @NonNull CenterDrawableTextView times, @NonNull LinearLayout toolbarMap) {
    this.rootView = rootView;
    this.address = address;
    this.bottom = bottom;
    this.count = count;
    this.crop = crop;
    this.image = image;
    this.line = line;
    this.line3 = line3;
    this.name = name;
    this.orgName = orgName;
    this.time = time;
    this.times = times;
    this.toolbarMap = toolbarMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDistributionMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDistributionMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters that match the parent
    // without adding the root yet; the add happens below, before bind runs.
    View root = inflater.inflate(R.layout.fragment_distribution_map, parent, false);
    // When attachToParent is true the parent must not be null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the listed IDs, not only one from inflate; each lookup
   * searches rootView itself and its descendants.
   */
  @NonNull
  public static FragmentDistributionMapBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the ID to report.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(R.id.address);
      if (address == null) {
        break missingId;
      }

      id = R.id.bottom;
      ConstraintLayout bottom = rootView.findViewById(R.id.bottom);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(R.id.count);
      if (count == null) {
        break missingId;
      }

      id = R.id.crop;
      CenterDrawableTextView crop = rootView.findViewById(R.id.crop);
      if (crop == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(R.id.line3);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.orgName;
      TextView orgName = rootView.findViewById(R.id.orgName);
      if (orgName == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      id = R.id.times;
      CenterDrawableTextView times = rootView.findViewById(R.id.times);
      if (times == null) {
        break missingId;
      }

      id = R.id.toolbarMap;
      LinearLayout toolbarMap = rootView.findViewById(R.id.toolbarMap);
      if (toolbarMap == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new FragmentDistributionMapBinding((LinearLayout) rootView, address, bottom, count,
          crop, image, line, line3, name, orgName, time, times, toolbarMap);
    }
    // Reached only by a break, with id set to the lookup that just failed. For example, if address
    // exists but bottom does not, the message names bottom and no later ID is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
