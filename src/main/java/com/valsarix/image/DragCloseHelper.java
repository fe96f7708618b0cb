/*
 * Keeps a small touch state machine: downX and downY anchor the gesture, dragging marks a drag in
 * progress, and animating marks the spring-back. While dragging, handleEvent moves the child
 * through move, and on release it either calls dragClose or starts animateBack. setDragCloseViews
 * and setDragCloseListener must both be called before the first touch, because every branch uses
 * the views and the listener without a null check. The share-element flag is only passed on to the
 * listener; it does not change the movement.
 */
package com.valsarix.image;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Drag-to-close for a full-screen preview. A vertical drag moves and shrinks the child view and
 * fades the parent's background. Released past a sixth of the parent's height it reports
 * dragClose, otherwise the child springs back (dragCancel). The activity must pass every touch to
 * handleEvent first.
 */
public class DragCloseHelper {
    /**
     * Length of the spring-back animation, in milliseconds.
     */
    private static final long ANIM_DURATION = 200;

    /**
     * Distance in pixels, scaled for screen density, that a finger must move vertically before a
     * drag may start.
     */
    private final int touchSlop;
    private View parentView;
    private View childView;
    private DragCloseListener listener;
    private boolean shareElementMode;
    /**
     * True from the move that crosses the slop until up, cancel, or a second finger arrives.
     */
    private boolean dragging;
    /**
     * True only while the spring-back runs; during that time handleEvent consumes every event.
     */
    private boolean animating;
    /**
     * Origin of the gesture; it is reset when the drag starts, so the child's offset begins at 0
     * instead of jumping by the slop.
     */
    private float downX;
    private float downY;

    public DragCloseHelper(Activity activity) {
        touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
    }

    /**
     * The mode dragClose reports: in share-element mode the activity's exit transition takes the
     * image back.
     */
    public void setShareElementMode(boolean shareElementMode) {
        this.shareElementMode = shareElementMode;
    }

    public void setDragCloseViews(View parentView, View childView) {
        this.parentView = parentView;
        this.childView = childView;
    }

    public void setDragCloseListener(DragCloseListener listener) {
        this.listener = listener;
    }

    /**
     * Returns true while a drag owns the touch, so the activity must not pass it on.
     */
    public boolean handleEvent(MotionEvent event) {
        // A touch during the spring-back is swallowed, so it cannot fight the animation over the
        // child's position.
        if (animating) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger means zooming: give the touch back.
                if (dragging) {
                    dragging = false;
                    animateBack();
                    return true;
                }
                // With no drag in progress, the second finger passes through so zooming can take
                // the gesture.
                return false;
            case MotionEvent.ACTION_MOVE:
                // Multi-finger moves never move the child; they keep whatever consumption state
                // the drag already had.
                if (event.getPointerCount() > 1) {
                    return dragging;
                }
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (!dragging) {
                    // A drag starts only when the vertical distance exceeds the slop and is larger
                    // than the horizontal one, and the listener does not veto it. For example,
                    // with a slop of 16, dy 40 and dx 10 start a drag, while dy 40 and dx 50 (a
                    // sideways swipe) do not.
                    if (Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(dx)
                            || listener.intercept()) {
                        return false;
                    }
                    dragging = true;
                    // The anchor moves to the current point. A finger going from y 300 to 340
                    // re-anchors at 340, so a later move to 900 gives dy 560.
                    downX = event.getX();
                    downY = event.getY();
                    // The views below already saw the touch begin; end it for them.
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    parentView.dispatchTouchEvent(cancel);
                    // The copy made by obtain goes back to the pool once the views have seen it.
                    cancel.recycle();
                    listener.dragStart();
                    return true;
                }
                move(dx, dy);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                // The threshold is a sixth of the parent's height: with a height of 1200 it is
                // 200, so a release at translationY 250 closes and one at 150 springs back. The
                // test uses the absolute value, so dragging upward closes too.
                if (Math.abs(childView.getTranslationY()) > parentView.getHeight() / 6f) {
                    // No animation starts here and animating stays false; the listener is
                    // responsible for closing.
                    listener.dragClose(shareElementMode);
                } else {
                    animateBack();
                }
                return true;
            default:
                return dragging;
        }
    }

    private void move(float dx, float dy) {
        // The height is held at 1 or more, so there is no division by zero before layout.
        float height = Math.max(parentView.getHeight(), 1);
        // The scale shrinks in step with the vertical distance and stops at 0.5: with a height of
        // 1200, dy 300 gives 0.75, and dy 600 or more gives 0.5.
        float scale = Math.max(0.5f, 1 - Math.abs(dy) / height);
        // The alpha fades twice as fast as the scale: with a height of 1200, dy 300 gives 0.5, and
        // it reaches 0 at half the height.
        float alpha = Math.max(0f, 1 - Math.abs(dy) * 2 / height);
        childView.setTranslationX(dx);
        childView.setTranslationY(dy);
        childView.setScaleX(scale);
        childView.setScaleY(scale);
        setParentAlpha(alpha);
        listener.dragging(alpha);
    }

    private void setParentAlpha(float alpha) {
        Drawable background = parentView.getBackground();
        if (background != null) {
            // mutate keeps the alpha change from reaching other users of the same drawable; an
            // alpha of 0.5 becomes 127.
            background.mutate().setAlpha((int) (alpha * 255));
        }
    }

    private void animateBack() {
        final float startX = childView.getTranslationX();
        final float startY = childView.getTranslationY();
        final float startScale = childView.getScaleX();
        // The animated value runs from 1 to 0 and is the share of the starting offset still left.
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f);
        animator.setDuration(ANIM_DURATION);
        animator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            // The scale moves from startScale back to 1: a start of 0.75 at fraction 0.5 gives
            // 0.875.
            float scale = 1 - (1 - startScale) * fraction;
            childView.setTranslationX(startX * fraction);
            childView.setTranslationY(startY * fraction);
            childView.setScaleX(scale);
            childView.setScaleY(scale);
            // The same alpha formula as move, applied to the shrinking vertical offset, so the
            // background fades back in as the child returns.
            setParentAlpha(Math.max(0f, 1 - Math.abs(startY * fraction) * 2 / Math.max(parentView.getHeight(), 1)));
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The flag is cleared before dragCancel, so the listener may start a new touch
                // handling at once.
                animating = false;
                listener.dragCancel();
            }
        });
        // Set before start, so events arriving during the animation are swallowed from its first
        // frame.
        animating = true;
        animator.start();
    }

    /**
     * intercept is asked only before a drag starts, and true blocks it. dragging receives the
     * background alpha, from 0 to 1, on every move.
     */
    public interface DragCloseListener {
        void dragStart();

        void dragging(float alpha);

        void dragCancel();

        void dragClose(boolean animClose);

        boolean intercept();
    }
}
