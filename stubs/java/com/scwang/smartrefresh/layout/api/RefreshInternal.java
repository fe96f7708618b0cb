// Stand-in for SmartRefreshLayout 1.x (not served here): what a header or footer shows for the layout.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

public interface RefreshInternal {
    @NonNull
    View getView();

    /** Refreshing or loading has started. */
    void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** Refreshing or loading has ended; returns how many ms the view stays before it is hidden. */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);
}
