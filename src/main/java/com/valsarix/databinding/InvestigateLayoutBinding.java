/*
 * Wraps investigate_layout, a LinearLayout root holding eight TextViews (crop, cropCount, field,
 * fieldCount, pd, pdCount, point, pointCount) and two RecyclerViews. inflate builds the tree,
 * attaches it to a parent only when asked, and passes the root to bind. bind performs ten lookups
 * in a fixed order and builds the binding only if every view is found. The first missing view
 * stops the search and raises a NullPointerException carrying that view's resource name. Callers
 * therefore get either all ten views or none.
 */
package com.valsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valsarix.R;

public final class InvestigateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView crop;

  @NonNull
  public final TextView cropCount;

  @NonNull
  public final TextView field;

  @NonNull
  public final TextView fieldCount;

  @NonNull
  public final TextView pd;

  @NonNull
  public final TextView pdCount;

  @NonNull
  public final TextView point;

  @NonNull
  public final TextView pointCount;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  /**
   * Reached only from bind after all ten lookups succeeded; the constructor stores each view
   * unchanged.
   */
  private InvestigateLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView crop,
      @NonNull TextView cropCount, @NonNull TextView field, @NonNull TextView fieldCount,
      @NonNull TextView pd, @NonNull TextView pdCount, @NonNull TextView point,
      @NonNull TextView pointCount, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2) {
    this.rootView = rootView;
    this.crop = crop;
    this.cropCount = cropCount;
    this.field = field;
    this.fieldCount = fieldCount;
    this.pd = pd;
    this.pdCount = pdCount;
    this.point = point;
    this.pointCount = pointCount;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestigateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestigateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added once below when attachToParent is true; that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.investigate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestigateLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run from crop to recyclerView2; for example, if only recyclerView2 is
    // absent, nine views are found first and the exception names recyclerView2.
    missingId: {
      id = R.id.crop;
      TextView crop = rootView.findViewById(id);
      if (crop == null) {
        break missingId;
      }

      id = R.id.cropCount;
      TextView cropCount = rootView.findViewById(id);
      if (cropCount == null) {
        break missingId;
      }

      id = R.id.field;
      TextView field = rootView.findViewById(id);
      if (field == null) {
        break missingId;
      }

      id = R.id.fieldCount;
      TextView fieldCount = rootView.findViewById(id);
      if (fieldCount == null) {
        break missingId;
      }

      id = R.id.pd;
      TextView pd = rootView.findViewById(id);
      if (pd == null) {
        break missingId;
      }

      id = R.id.pdCount;
      TextView pdCount = rootView.findViewById(id);
      if (pdCount == null) {
        break missingId;
      }

      id = R.id.point;
      TextView point = rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      id = R.id.pointCount;
      TextView pointCount = rootView.findViewById(id);
      if (pointCount == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new InvestigateLayoutBinding((LinearLayout) rootView, crop, cropCount, field,
          fieldCount, pd, pdCount, point, pointCount, recyclerView1, recyclerView2);
    }
    // getResourceName converts the failing numeric ID into its full name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
