/*
 * Draws a TextView's left or right compound drawable next to its text as one centred block, by
 * forcing side gravity and then shifting the canvas in onDraw.
 */
package com.valsarix.cus;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose left or right compound drawable is drawn centred together with the text,
 * instead of at the view's edge.
 */
public class CenterDrawableTextView extends AppCompatTextView {

    public CenterDrawableTextView(Context context) {
        this(context, null);
    }

    public CenterDrawableTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        // A left drawable wins when both sides have one; top and bottom drawables are not
        // considered.
        Drawable side = drawables[0] != null ? drawables[0] : drawables[2];
        if (side != null) {
            // Text and drawable are packed to the drawable's side, then shifted to the middle.
            int gravity = (drawables[0] != null ? Gravity.LEFT : Gravity.RIGHT) | Gravity.CENTER_VERTICAL;
            // setGravity requests a new layout, so it is called only when the gravity differs.
            if (getGravity() != gravity) {
                setGravity(gravity);
            }
            // The whole text is measured as one line with the view's paint.
            float contentWidth = getPaint().measureText(getText().toString())
                    + side.getIntrinsicWidth() + getCompoundDrawablePadding();
            // Half the free inner width: a 300 px view with 10 px paddings and 180 px of content
            // shifts by (280 - 180) / 2 = 50 px, rightwards for a left drawable and leftwards for
            // a right one.
            float offset = (getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth) / 2;
            canvas.translate(drawables[0] != null ? offset : -offset, 0);
        }
        super.onDraw(canvas);
    }
}
