/*
 * Holds the views of the intelligent_act layout: a LinearLayout root, a ConstraintLayout named
 * album, four ImageViews (albumIcon, cameraLine, flash, takePhoto), a TextView and a CameraView.
 * inflate builds the tree and passes it to bind. bind resolves the seven ids in a fixed order and
 * builds the holder only after all succeed, so no field is ever null. Callers reach the camera and
 * the buttons through these fields instead of searching the tree.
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

import com.otaliastudios.cameraview.CameraView;
import com.valsarix.R;

public final class IntelligentActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout album;

  @NonNull
  public final ImageView albumIcon;

  /**
   * Refers to the CameraView found in the tree; this class only stores the reference and does not
   * configure it.
   */
  @NonNull
  public final CameraView camera;

  @NonNull
  public final ImageView cameraLine;

  @NonNull
  public final ImageView flash;

  @NonNull
  public final TextView intelligentText;

  @NonNull
  public final ImageView takePhoto;

  private IntelligentActBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout album,
      @NonNull ImageView albumIcon, @NonNull CameraView camera, @NonNull ImageView cameraLine,
      @NonNull ImageView flash, @NonNull TextView intelligentText, @NonNull ImageView takePhoto) {
    this.rootView = rootView;
    this.album = album;
    this.albumIcon = albumIcon;
    this.camera = camera;
    this.cameraLine = cameraLine;
    this.flash = flash;
    this.intelligentText = intelligentText;
    this.takePhoto = takePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntelligentActBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is created detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntelligentActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation here is always unattached, which keeps the result equal to the LinearLayout root
    // that bind casts.
    View root = inflater.inflate(R.layout.intelligent_act, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntelligentActBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Lookup order is album, album_icon, camera, camera_line, flash, intelligent_text, take_photo;
    // if camera and flash are both absent, the block exits at camera and only that id is reported.
    missingId: {
      id = R.id.album;
      ConstraintLayout album = rootView.findViewById(id);
      if (album == null) {
        break missingId;
      }

      id = R.id.album_icon;
      ImageView albumIcon = rootView.findViewById(id);
      if (albumIcon == null) {
        break missingId;
      }

      id = R.id.camera;
      // A view with the camera id but of another type throws ClassCastException at this assignment
      // instead of reaching the missing-view error.
      CameraView camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.camera_line;
      ImageView cameraLine = rootView.findViewById(id);
      if (cameraLine == null) {
        break missingId;
      }

      id = R.id.flash;
      ImageView flash = rootView.findViewById(id);
      if (flash == null) {
        break missingId;
      }

      id = R.id.intelligent_text;
      TextView intelligentText = rootView.findViewById(id);
      if (intelligentText == null) {
        break missingId;
      }

      id = R.id.take_photo;
      ImageView takePhoto = rootView.findViewById(id);
      if (takePhoto == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayout.
      return new IntelligentActBinding((LinearLayout) rootView, album, albumIcon, camera, cameraLine,
          flash, intelligentText, takePhoto);
    }
    // Converts the failed id to its resource name for the message; if the id is unknown to these
    // resources, this throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
