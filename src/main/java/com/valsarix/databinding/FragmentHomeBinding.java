/*
 * Binds the fragment_home layout. An inflate overload creates the CoordinatorLayout-rooted tree
 * and passes it to bind, which fetches nine child views by ID in a fixed order. bind either builds
 * an instance holding all nine or throws, naming the first ID it could not find. The fields are
 * public and final and are set once in the private constructor, so a binding never changes which
 * views it points to.
 */
package com.valsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valsarix.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout artificial;

  @NonNull
  public final View centerLine;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final FrameLayout headView;

  @NonNull
  public final LinearLayout intelligent;

  /**
   * Held under the name recyclerView but found through the resource ID recycler_view, so a rename
   * of that layout ID must be matched in bind.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPlantStation;

  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout artificial,
      @NonNull View centerLine, @NonNull ConstraintLayout cl,
      @NonNull CollapsingToolbarLayout collapsingLayout, @NonNull FrameLayout headView,
      @NonNull LinearLayout intelligent, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvPlantStation) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.artificial = artificial;
    this.centerLine = centerLine;
    this.cl = cl;
    this.collapsingLayout = collapsingLayout;
    this.headView = headView;
    this.intelligent = intelligent;
    this.recyclerView = recyclerView;
    this.tvPlantStation = tvPlantStation;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout parameters; attaching is done by
    // the explicit addView below, never by the inflater.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search rootView and its descendants, so rootView may be any view containing these IDs,
   * as long as it is itself a CoordinatorLayout.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the ID to report.
    int id;
    // The labeled block lets every failed lookup share the one throw after it instead of repeating
    // it nine times.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.artificial;
      LinearLayout artificial = rootView.findViewById(R.id.artificial);
      if (artificial == null) {
        break missingId;
      }

      id = R.id.centerLine;
      View centerLine = rootView.findViewById(R.id.centerLine);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(R.id.cl);
      if (cl == null) {
        break missingId;
      }

      id = R.id.collapsingLayout;
      CollapsingToolbarLayout collapsingLayout = rootView.findViewById(R.id.collapsingLayout);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.headView;
      FrameLayout headView = rootView.findViewById(R.id.headView);
      if (headView == null) {
        break missingId;
      }

      id = R.id.intelligent;
      LinearLayout intelligent = rootView.findViewById(R.id.intelligent);
      if (intelligent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvPlantStation;
      TextView tvPlantStation = rootView.findViewById(R.id.tvPlantStation);
      if (tvPlantStation == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast fails with a
      // ClassCastException if the root is some other layout class.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, appBarLayout, artificial,
          centerLine, cl, collapsingLayout, headView, intelligent, recyclerView, tvPlantStation);
    }
    // For example, with appBarLayout and artificial present but centerLine absent, id still equals
    // R.id.centerLine here, so the exception names that ID and cl and the later IDs are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
