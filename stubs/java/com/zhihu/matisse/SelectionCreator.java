// Stand-in for Matisse's SelectionCreator (a fork of zhihu Matisse 0.5.x, not served here): collects
// the picker settings as extras of the Intent that createIntent (the fork's Intent-returning method)
// hands back for the caller to launch.
package com.zhihu.matisse;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.ui.MatisseActivity;

import java.util.Set;

public final class SelectionCreator {
    private final Matisse mMatisse;
    private final Bundle mExtras = new Bundle();

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        mMatisse = matisse;
        String[] names = new String[mimeTypes.size()];
        int i = 0;
        for (MimeType mimeType : mimeTypes) {
            names[i++] = mimeType.toString();
        }
        mExtras.putStringArray(MatisseActivity.EXTRA_MIME_TYPES, names);
        mExtras.putInt(MatisseActivity.EXTRA_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    public SelectionCreator capture(boolean enable) {
        mExtras.putBoolean(MatisseActivity.EXTRA_CAPTURE, enable);
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        mExtras.putBoolean(MatisseActivity.EXTRA_CAPTURE_PUBLIC, captureStrategy.isPublic);
        mExtras.putString(MatisseActivity.EXTRA_CAPTURE_AUTHORITY, captureStrategy.authority);
        return this;
    }

    public SelectionCreator countable(boolean countable) {
        mExtras.putBoolean(MatisseActivity.EXTRA_COUNTABLE, countable);
        return this;
    }

    public Intent createIntent() {
        return new Intent(mMatisse.getActivity(), MatisseActivity.class).putExtras(mExtras);
    }

    public SelectionCreator gridExpectedSize(int size) {
        mExtras.putInt(MatisseActivity.EXTRA_GRID_EXPECTED_SIZE, size);
        return this;
    }

    /** The engine is made again in the picker through its public no-argument constructor. */
    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        mExtras.putString(MatisseActivity.EXTRA_IMAGE_ENGINE, imageEngine.getClass().getName());
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        if (maxSelectable < 1) {
            throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
        }
        mExtras.putInt(MatisseActivity.EXTRA_MAX_SELECTABLE, maxSelectable);
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        mExtras.putInt(MatisseActivity.EXTRA_ORIENTATION, orientation);
        return this;
    }

    public SelectionCreator theme(int themeId) {
        mExtras.putInt(MatisseActivity.EXTRA_THEME, themeId);
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        if (scale <= 0f || scale > 1f) {
            throw new IllegalArgumentException("Thumbnail scale must be between (0.0, 1.0]");
        }
        mExtras.putFloat(MatisseActivity.EXTRA_THUMBNAIL_SCALE, scale);
        return this;
    }
}
