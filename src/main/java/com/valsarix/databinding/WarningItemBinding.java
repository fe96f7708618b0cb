/*
 * Binds the warning list item layout to typed fields, giving callers one object that holds its
 * text views, its image and a plain divider-style view. Both inflate overloads build the view tree
 * and hand its root to bind, the only path that creates an instance. bind checks eight ids in
 * declaration order and stops at the first absent one, reporting it by resource name in a
 * NullPointerException. Once bind succeeds, every public field is non-null and stays fixed for the
 * life of the binding.
 */
package com.valsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valsarix.R;

public final class WarningItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView countLevel4;

  @NonNull
  public final TextView countLevel5;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView level4Count;

  @NonNull
  public final TextView level5Count;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  private WarningItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView count,
      @NonNull TextView countLevel4, @NonNull TextView countLevel5, @NonNull ImageView image,
      @NonNull TextView level4Count, @NonNull TextView level5Count, @NonNull View line,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.count = count;
    this.countLevel4 = countLevel4;
    this.countLevel5 = countLevel5;
    this.image = image;
    this.level4Count = level4Count;
    this.level5Count = level5Count;
    this.line = line;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached item; the caller attaches getRoot(), as a list adapter does with a
    // returned row view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and is never attached by inflate itself, so a
    // row can be built for a parent and added later or not at all.
    View root = inflater.inflate(R.layout.warning_item, parent, false);
    // attachToParent true dereferences parent, so it requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump to the shared error code below with id
    // naming the view that was absent.
    missingId: {
      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.countLevel4;
      TextView countLevel4 = rootView.findViewById(id);
      if (countLevel4 == null) {
        break missingId;
      }

      id = R.id.countLevel5;
      TextView countLevel5 = rootView.findViewById(id);
      if (countLevel5 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.level4Count;
      TextView level4Count = rootView.findViewById(id);
      if (level4Count == null) {
        break missingId;
      }

      id = R.id.level5Count;
      TextView level5Count = rootView.findViewById(id);
      if (level5Count == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as View, so any widget with this id satisfies the lookup.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // even when all eight children were found.
      return new WarningItemBinding((ConstraintLayout) rootView, count, countLevel4, countLevel5,
          image, level4Count, level5Count, line, name);
    }
    // Because lookups run in order, a layout missing both count and name reports only count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
