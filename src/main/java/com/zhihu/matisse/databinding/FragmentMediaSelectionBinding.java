/*
 * View binding for the fragment_media_selection layout, whose FrameLayout root contains one
 * required RecyclerView. inflate builds the view and calls bind. bind returns a binding only when
 * the recyclerview id is found beneath the root, and otherwise throws a NullPointerException
 * naming that id.
 */
package com.zhihu.matisse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zhihu.matisse.R;

public final class FragmentMediaSelectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  private FragmentMediaSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, a non-null parent is needed for addView. Inflation itself never
   * attaches, so the root is not added twice.
   */
  @NonNull
  public static FragmentMediaSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_media_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // Casting to FrameLayout requires the layout's root to be that class; otherwise
      // ClassCastException is thrown.
      return new FragmentMediaSelectionBinding((FrameLayout) rootView, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
