/*
 * Wraps investigate_head, a ConstraintLayout holding seven TextViews: title, field, fieldCount,
 * pd, pdCount, point and pointCount. inflate builds the layout, attaches it to the parent only on
 * request, and hands the root to bind. bind finds the seven views one by one and returns the
 * binding only when all are present. A missing view ends the search with a NullPointerException
 * naming that view's ID, so callers never receive a partly filled binding.
 */
package com.valsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valsarix.R;

public final class InvestigateHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final TextView title;

  /**
   * Every argument has already been checked for null by bind; the constructor only stores them.
   */
  private InvestigateHeadBinding(@NonNull ConstraintLayout rootView, @NonNull TextView field,
      @NonNull TextView fieldCount, @NonNull TextView pd, @NonNull TextView pdCount,
      @NonNull TextView point, @NonNull TextView pointCount, @NonNull TextView title) {
    this.rootView = rootView;
    this.field = field;
    this.fieldCount = fieldCount;
    this.pd = pd;
    this.pdCount = pdCount;
    this.point = point;
    this.pointCount = pointCount;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestigateHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestigateHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the optional addView below is the single place the root joins
    // the parent, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.investigate_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestigateHeadBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in declaration order; if, say, pd is missing, field and fieldCount were
    // found, id holds R.id.pd, and the break skips the remaining four.
    missingId: {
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

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new InvestigateHeadBinding((ConstraintLayout) rootView, field, fieldCount, pd, pdCount,
          point, pointCount, title);
    }
    // The message is the fixed prefix followed by the full resource name, a string of the form
    // package:id/pdCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
