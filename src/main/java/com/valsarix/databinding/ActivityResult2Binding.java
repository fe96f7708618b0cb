/*
 * Wraps the view tree of the activity_result2 layout so callers reach fourteen of its views
 * through typed final fields instead of repeated lookups. Both inflate overloads build the tree
 * from the layout resource and pass it to bind. bind finds each required view by id, stops at the
 * first one absent, and otherwise hands them all to the private constructor. bind can also be
 * called directly on a tree that was inflated elsewhere. Fields are assigned once and never
 * change, so a binding stays tied to one tree.
 */
package com.valsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valsarix.R;

public final class ActivityResult2Binding implements ViewBinding {
  /**
   * Reachable only through getRoot; bind fills it by casting the view it was given, so it is the
   * tree's top view, not a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView fieldType;

  @NonNull
  public final TextView goon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout topContent;

  @NonNull
  public final TextView tvBornTime;

  @NonNull
  public final TextView tvCropNameIll;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvRiseType;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvUpDate;

  /**
   * Private, so every instance comes from bind after each view has been found; the constructor
   * does no checks of its own.
   */
  private ActivityResult2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull ConstraintLayout cl2,
      @NonNull TextView confirm, @NonNull TextView fieldType, @NonNull TextView goon,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ConstraintLayout topContent, @NonNull TextView tvBornTime,
      @NonNull TextView tvCropNameIll, @NonNull TextView tvNo, @NonNull TextView tvRiseType,
      @NonNull TextView tvState, @NonNull TextView tvUpDate) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.cl2 = cl2;
    this.confirm = confirm;
    this.fieldType = fieldType;
    this.goon = goon;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topContent = topContent;
    this.tvBornTime = tvBornTime;
    this.tvCropNameIll = tvCropNameIll;
    this.tvNo = tvNo;
    this.tvRiseType = tvRiseType;
    this.tvState = tvState;
    this.tvUpDate = tvUpDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResult2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is left detached for the caller to place, for example
    // through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResult2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent to build the root's layout params,
    // yet still return the inflated root rather than parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_result2, parent, false);
    // attachToParent true needs a non-null parent, since parent.addView on null throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResult2Binding bind(@NonNull View rootView) {
    // Always holds the id looked up last, so after a break it names the view that was not found.
    int id;
    // Each null lookup breaks out of this labelled block, and the return inside runs only when all
    // fourteen are found. Lookups go in field order, so if both buttonLayout and cl2 are absent,
    // only buttonLayout is reported.
    missingId: {
      id = R.id.buttonLayout;
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = rootView.findViewById(id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.fieldType;
      TextView fieldType = rootView.findViewById(id);
      if (fieldType == null) {
        break missingId;
      }

      id = R.id.goon;
      TextView goon = rootView.findViewById(id);
      if (goon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.top_content;
      ConstraintLayout topContent = rootView.findViewById(id);
      if (topContent == null) {
        break missingId;
      }

      id = R.id.tv_born_time;
      TextView tvBornTime = rootView.findViewById(id);
      if (tvBornTime == null) {
        break missingId;
      }

      id = R.id.tv_crop_name_ill;
      TextView tvCropNameIll = rootView.findViewById(id);
      if (tvCropNameIll == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_rise_type;
      TextView tvRiseType = rootView.findViewById(id);
      if (tvRiseType == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_up_date;
      TextView tvUpDate = rootView.findViewById(id);
      if (tvUpDate == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException; the
      // views above may sit at any depth below it, because findViewById searches the whole
      // subtree.
      return new ActivityResult2Binding((ConstraintLayout) rootView, buttonLayout, cl2, confirm,
          fieldType, goon, recyclerView, refreshLayout, topContent, tvBornTime, tvCropNameIll,
          tvNo, tvRiseType, tvState, tvUpDate);
    }
    // Reached only by a break; getResourceName turns the numeric id into a readable resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
