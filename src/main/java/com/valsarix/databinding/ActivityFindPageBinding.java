/*
 * Gives typed access to the views of the activity_find_page layout: two tab-like rows, each made
 * of a container, a text and a line view, plus a divider, a title bar and a RecyclerView inside a
 * SmartRefreshLayout. The inflate overloads create the tree and pass it to bind; bind can also be
 * called directly on an existing tree. bind resolves the ten required IDs in order and stops at
 * the first missing one.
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

public final class ActivityFindPageBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; it comes from casting the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout itemType1;

  /**
   * Typed only as View, so any widget class under item_type1_line is accepted without a
   * ClassCastException.
   */
  @NonNull
  public final View itemType1Line;

  @NonNull
  public final TextView itemType1Text;

  @NonNull
  public final LinearLayout itemType2;

  @NonNull
  public final View itemType2Line;

  @NonNull
  public final TextView itemType2Text;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout title;

  /**
   * Only bind calls this, and only once every argument has been found.
   */
  private ActivityFindPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout itemType1, @NonNull View itemType1Line, @NonNull TextView itemType1Text,
      @NonNull LinearLayout itemType2, @NonNull View itemType2Line, @NonNull TextView itemType2Text,
      @NonNull View line, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout title) {
    this.rootView = rootView;
    this.itemType1 = itemType1;
    this.itemType1Line = itemType1Line;
    this.itemType1Text = itemType1Text;
    this.itemType2 = itemType2;
    this.itemType2Line = itemType2Line;
    this.itemType2Text = itemType2Text;
    this.line = line;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ActivityFindPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached; the root is added to parent afterwards only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityFindPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_find_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPageBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup, so after a break it still holds the ID that was missing.
    int id;
    // A null result from any lookup jumps past the return to the throw below. Example: if
    // item_type1 and item_type1_line exist but item_type1_text does not, the exception names
    // item_type1_text and the seven later IDs are never searched.
    missingId: {
      id = R.id.item_type1;
      LinearLayout itemType1 = rootView.findViewById(id);
      if (itemType1 == null) {
        break missingId;
      }

      id = R.id.item_type1_line;
      View itemType1Line = rootView.findViewById(id);
      if (itemType1Line == null) {
        break missingId;
      }

      id = R.id.item_type1_text;
      TextView itemType1Text = rootView.findViewById(id);
      if (itemType1Text == null) {
        break missingId;
      }

      id = R.id.item_type2;
      LinearLayout itemType2 = rootView.findViewById(id);
      if (itemType2 == null) {
        break missingId;
      }

      id = R.id.item_type2_line;
      View itemType2Line = rootView.findViewById(id);
      if (itemType2Line == null) {
        break missingId;
      }

      id = R.id.item_type2_text;
      TextView itemType2Text = rootView.findViewById(id);
      if (itemType2Text == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // SmartRefreshLayout is a third-party view class; a different view under refreshLayout fails
      // the generic cast here.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      ConstraintLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all ten views were found; the root must itself be a ConstraintLayout or
      // the cast throws.
      return new ActivityFindPageBinding((ConstraintLayout) rootView, itemType1, itemType1Line,
          itemType1Text, itemType2, itemType2Line, itemType2Text, line, recyclerView, refreshLayout,
          title);
    }
    // Converts the failing numeric ID into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
