/*
 * A styled TextView with no state of its own; the caller sets the count text and its visibility.
 */
package com.valsarix.cus;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The unread-count badge of a home tab: white text centred on a red rounded background.
 */
public class BadgeView extends AppCompatTextView {

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.RED);
        // A 999 px radius, far above half of any usual badge height, rounds both ends fully into a
        // pill or a circle.
        background.setCornerRadius(999);
        setBackground(background);
    }
}
