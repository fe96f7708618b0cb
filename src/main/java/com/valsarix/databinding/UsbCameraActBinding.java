/*
 * Binds the usb_camera_act layout: a LinearLayout root holding an album area with its icon, a
 * CameraView from the otaliastudios cameraview library, a line image, flash and take-photo images,
 * and a text. inflate builds the tree and delegates to bind. bind finds the seven children by id
 * in declaration order and calls the private constructor only when all are present. The binding
 * holds references only; it neither opens nor configures the camera.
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

public final class UsbCameraActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout album;

  @NonNull
  public final ImageView albumIcon;

  /**
   * The lookup is typed as CameraView, so a view with this id but of another class fails with
   * ClassCastException at the assignment rather than producing null.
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

  private UsbCameraActBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout album,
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
  public static UsbCameraActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Pass the intended parent even when not attaching, so the inflater can build layout params for
   * it; attaching with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static UsbCameraActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.usb_camera_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsbCameraActBinding bind(@NonNull View rootView) {
    // Each id is kept so that a missing view can be named in the exception.
    int id;
    // Order matters only for the message. With both camera and flash missing, album and album_icon
    // resolve, id becomes R.id.camera, and that is the name reported.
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

      // The cast needs a LinearLayout at the top of the layout; any other root type throws
      // ClassCastException.
      return new UsbCameraActBinding((LinearLayout) rootView, album, albumIcon, camera, cameraLine,
          flash, intelligentText, takePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
