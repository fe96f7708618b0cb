/*
 * Binds the map layout: a FrameLayout root holding a GDMapView and a my-location ImageView.
 * inflate builds the tree and calls bind, which looks each child up by id in order. On the first
 * missing one it leaves the labelled block, so the shared tail can name that id in a
 * NullPointerException. A binding is only created when both views are found.
 */
package com.valsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valsarix.R;
import com.valsarix.cus.GDMapView;

public final class MapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final GDMapView map;

  @NonNull
  public final ImageView myLocation;

  private MapBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull GDMapView map, @NonNull ImageView myLocation) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.map = map;
    this.myLocation = myLocation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id names it
    int id;
    missingId: {
      // frameLayout is just the root cast once more, so it and getRoot return the same
      // FrameLayout; a root of another type fails here with ClassCastException before any lookup.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.map;
      GDMapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.my_location;
      ImageView myLocation = rootView.findViewById(id);
      if (myLocation == null) {
        break missingId;
      }

      return new MapBinding((FrameLayout) rootView, frameLayout, map, myLocation);
    }
    // id holds the last id tried, the one that came back null: if map is found but my_location is
    // not, the message names my_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
