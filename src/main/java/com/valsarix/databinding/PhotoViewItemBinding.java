/*
 * Binds the photo_view_item layout: a ConstraintLayout root with an addPic LinearLayout and two
 * ImageViews, delete and image. inflate builds the tree and passes it to bind, which looks up
 * addPic, delete and image in that order. bind throws a NullPointerException naming the first id
 * it cannot find, so the binding exists only when all three are present.
 */
package com.valsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valsarix.R;

public final class PhotoViewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addPic;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView image;

  private PhotoViewItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout addPic,
      @NonNull ImageView delete, @NonNull ImageView image) {
    this.rootView = rootView;
    this.addPic = addPic;
    this.delete = delete;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params for the root here; attaching is decided by
    // attachToParent.
    View root = inflater.inflate(R.layout.photo_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoViewItemBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id names it
    int id;
    // Breaking out of this labelled block skips the constructor call and falls through to the
    // error tail below; a successful pass returns from inside the block, so the tail is never
    // reached then.
    missingId: {
      id = R.id.addPic;
      LinearLayout addPic = rootView.findViewById(id);
      if (addPic == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, after all three lookups have succeeded.
      return new PhotoViewItemBinding((ConstraintLayout) rootView, addPic, delete, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
