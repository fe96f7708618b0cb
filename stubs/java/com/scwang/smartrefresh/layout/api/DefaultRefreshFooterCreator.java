// Stand-in for SmartRefreshLayout 1.x (not served here): builds the footer of layouts that set none.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The library's RefreshInternal also declares getSpinnerStyle, setPrimaryColors, onMoving and
 * more; this stub declares only these three.
 */
public interface DefaultRefreshFooterCreator {
    @NonNull
    RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout);
}
