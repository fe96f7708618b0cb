/*
 * Holds one zoom flag that ImageFragment writes on every scale change: true while the image is
 * above its minimum scale. It stays false until the first change.
 */
package com.valsarix.image;

import android.app.Application;

import androidx.annotation.NonNull;

import com.valsarix.base.BaseViewModel;

public class ImageViewModel extends BaseViewModel<ImageRepository> {
    private boolean status;

    public ImageViewModel(@NonNull Application application) {
        super(application);
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
