/*
 * Resolves a color resource once at construction and applies it, with or without underline, each
 * time the text is drawn; clicks go to the given listener.
 */
package app.popup;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import app.util2.ColorUtils;

/**
 * A clickable span in a color resource, underlined or not.
 */
public class ColoredClickableSpan extends ClickableSpan {
    private final int color;
    private final boolean underline;
    private final View.OnClickListener listener;

    public ColoredClickableSpan(@ColorRes int color, boolean underline, View.OnClickListener listener) {
        // The color is resolved here, so a later resource change does not affect a span that
        // already exists.
        this.color = ColorUtils.getColor(color);
        this.underline = underline;
        this.listener = listener;
    }

    @Override
    public void onClick(@NonNull View widget) {
        listener.onClick(widget);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(underline);
    }
}
