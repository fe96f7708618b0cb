/*
 * Draws a horizontal divider under list rows. getItemOffsets reserves dividerHeight pixels below
 * every item, and onDraw fills that gap with a rectangle inset by dividerMargin on both sides. The
 * constructor converts both sizes from AutoSize millimetre units to pixels once.
 */
package com.valsarix.cus;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valsarix.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SimpleDecoration extends RecyclerView.ItemDecoration {
    /**
     * 是否跳过视图第一个分割线
     */
    public boolean skipFirstDivider = false;
    /**
     * The fields are public and can be changed after construction; dividerHeight and dividerMargin
     * then hold pixels, not millimetres.
     */
    public Paint dividerPaint;
    public int dividerHeight;
    public int dividerMargin;

    /**
     * @param context
     * @param dividerMargin     分割线边距 单位毫米
     * @param dividerHeight     分割线高度 单位毫米
     */
    public SimpleDecoration(Context context, int dividerMargin, int dividerHeight) {
        dividerPaint = new Paint();
        // The colour is read once here, so later changes to the resource are not picked up.
        dividerPaint.setColor(context.getResources().getColor(R.color.w2));
        this.dividerHeight = AutoSizeUtils.mm2px(context, dividerHeight);
        this.dividerMargin = AutoSizeUtils.mm2px(context, dividerMargin);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item gets the bottom gap, including the last, even though no line is drawn under
        // the last attached child.
        outRect.bottom = dividerHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int childCount = parent.getChildCount();
        int left = dividerMargin;
        int right = parent.getWidth() - dividerMargin;
        // Stops at childCount - 1, so the bottom-most attached child gets no line; with 5
        // children, lines go under indexes 0 to 3.
        for (int i = 0; i < childCount - 1; i++) {
            // Skips the line under adapter position 0 only, wherever it is on screen.
            if (skipFirstDivider && parent.getChildAdapterPosition(parent.getChildAt(i)) == 0) {
                continue;
            }
            final View child = parent.getChildAt(i);
            c.drawRect(left, child.getBottom(), right, child.getBottom() + dividerHeight, dividerPaint);
        }
    }
}
