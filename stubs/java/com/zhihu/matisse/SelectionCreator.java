// Stand-in for Matisse's SelectionCreator (a fork of zhihu Matisse 0.5.x, not served here): collects
// the picker settings as extras of the Intent that createIntent (the fork's Intent-returning method)
// hands back for the caller to launch.
package com.zhihu.matisse;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.ui.MatisseActivity;

import java.util.Set;

public final class SelectionCreator {
    private final Fragment mFragment;
    private final Bundle mExtras = new Bundle();

    SelectionCreator(Fragment fragment, Set<MimeType> mimeTypes) {
        mFragment = fragment;
        mExtras.putStringArray(MatisseActivity.EXTRA_MIME_TYPES, mimeTypes.stream().map(String::valueOf).toArray(String[]::new));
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
        return new Intent(mFragment.getActivity(), MatisseActivity.class).putExtras(mExtras);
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
        // No range check here; the library throws IllegalArgumentException when maxSelectable is
        // below one.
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
        // Unchecked here; the library throws IllegalArgumentException for a scale outside (0, 1].
        mExtras.putFloat(MatisseActivity.EXTRA_THUMBNAIL_SCALE, scale);
        return this;
    }
}
