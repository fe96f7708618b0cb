/*
 * A FrameLayout that inflates layout_empty into itself in the constructor and has no behaviour
 * beyond that.
 */
package com.valsarix.cus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.valsarix.databinding.LayoutEmptyBinding;

/**
 * The "no data" placeholder: the image and text of layout_empty.
 */
public class EmptyView extends FrameLayout {

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // attachToParent true adds the inflated layout as this view's child; the binding itself is
        // not kept.
        LayoutEmptyBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
