/*
 * Photo callers implement only onPhotoSelected; the default onResult forwards the intent and paths
 * to it unchanged.
 */
package app.common.listener;

import android.content.Intent;

import java.util.List;

import app.callback.SelectResultCallback;

/**
 * A SelectResultCallback under the photo-selection name.
 */
public interface PhotoSelectCallback extends SelectResultCallback {
    void onPhotoSelected(Intent data, List<String> photoPaths);

    @Override
    default void onResult(Intent data, List<String> paths) {
        onPhotoSelected(data, paths);
    }
}
