/*
 * Computes each child's offsets from its span index, span size and span group in a
 * GridLayoutManager.
 */
package com.valsarix.cus;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Even gaps of spacing (mm, the app's AutoSize unit) between the cells of a grid, none on the
 * outer edges. A full-width item (a header) gets no side gaps.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public GridItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only a GridLayoutManager works here; any other manager fails this cast.
        GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
        int spanCount = manager.getSpanCount();
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        // Converted on each call, so spacing is given in mm and becomes pixels for the current
        // context.
        int gap = AutoSizeUtils.mm2px(parent.getContext(), spacing);
        int column = params.getSpanIndex();
        if (params.getSpanSize() < spanCount) {
            // Splits each gap between neighbours: 3 columns and a 30 px gap give left/right 0/20,
            // 10/10 and 20/0, so every cell loses 20 px and each inner gap is 30.
            outRect.left = column * gap / spanCount;
            outRect.right = gap - (column + 1) * gap / spanCount;
        }
        int position = parent.getChildAdapterPosition(view);
        // Rows after the first (span group above 0) get the gap on top; a view without an adapter
        // position gets none.
        if (position != RecyclerView.NO_POSITION
                && manager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount) > 0) {
            outRect.top = gap;
        }
    }
}
