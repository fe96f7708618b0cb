/*
 * Gives each grid cell that does not fill a whole row horizontal padding, converting the sizes
 * from AutoSize mm units to pixels; top and bottom are left untouched.
 */
package com.valsarix.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class Grid2Decoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Assumes a GridLayoutManager; any other layout manager makes this cast throw
        // ClassCastException.
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        int spanCount = layoutManager.getSpanCount();
        int childPosition = parent.getChildLayoutPosition(view);
        //占了一行的position不设置间距
        if (spanCount != layoutManager.getSpanSizeLookup().getSpanSize(childPosition)) {
            int margin = AutoSizeUtils.mm2px(view.getContext(), 15);
            int gutterMargin = AutoSizeUtils.mm2px(view.getContext(), 32);

            int col = layoutManager.getSpanSizeLookup().getSpanIndex(childPosition, spanCount);
            // With two spans, column 0 gets 32 on the left and 15 on the right, and column 1 the
            // reverse, so the inner gap is 30 and each outer edge gets 32.
            if (col % 2 == 0) {
                outRect.left = gutterMargin;
                outRect.right = margin;
            } else {
                outRect.left = margin;
                outRect.right = gutterMargin;
            }
        }
    }
}
