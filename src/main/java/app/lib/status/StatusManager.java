/*
 * Gives each screen or view a StatusHolder that lays a GlobalLoadingStatusView cover over its
 * container. The manager keeps no state, so each attach call makes a new, independent holder. A
 * holder creates the cover on its first show call, handing it the status bean and a retry action;
 * later calls only change the cover's status code. The bean must be set before the first show,
 * because the cover reads it only when it is created. Retries read retryListener at tap time, so
 * the listener can be set at any point.
 */
package app.lib.status;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valsarix.gloading.GlobalLoadingStatusView;
import com.valsarix.net_work.bean.StatusBean;

/**
 * Loading, failed and empty covers over an activity's content or over one view, shown with a
 * GlobalLoadingStatusView.
 */
public class StatusManager {
    private static final StatusManager INSTANCE = new StatusManager();

    public static StatusManager getInstance() {
        return INSTANCE;
    }

    /**
     * Covers the activity's content view (android.R.id.content).
     */
    public StatusHolder attachToActivity(Activity activity) {
        // Nothing is wrapped here: the cover becomes the last child of the content frame, so it
        // draws above the existing content.
        return new StatusHolder(activity.findViewById(android.R.id.content));
    }

    /**
     * Wraps the view in a FrameLayout that takes its place in its parent; a view without a parent
     * is only put into the wrapper, which the caller then places (getRootView()).
     */
    public StatusHolder attachToView(View view) {
        FrameLayout wrapper = new FrameLayout(view.getContext());
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            // The old index and layout params are reused, so the wrapper takes the view's exact
            // slot and size in the parent.
            int index = parent.indexOfChild(view);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            parent.removeView(view);
            parent.addView(wrapper, index, params);
        }
        // Inside the wrapper the view fills it, and the cover added later sits above it.
        wrapper.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new StatusHolder(wrapper);
    }

    public static class StatusHolder {
        private final ViewGroup wrapper;
        private GlobalLoadingStatusView statusView;
        private StatusBean statusBean;
        private Runnable retryListener;

        StatusHolder(ViewGroup wrapper) {
            this.wrapper = wrapper;
        }

        public void setStatusBean(StatusBean statusBean) {
            this.statusBean = statusBean;
        }

        public void setRetryListener(Runnable retryListener) {
            this.retryListener = retryListener;
        }

        public void showLoading() {
            show(1);
        }

        public void showSuccess() {
            show(2);
        }

        public void showFailed() {
            show(3);
        }

        public void showEmpty() {
            show(4);
        }

        /**
         * The wrapper holding the content and the cover.
         */
        public View getRootView() {
            return wrapper;
        }

        /**
         * Each public show method passes one fixed code straight to
         * GlobalLoadingStatusView.setStatus.
         */
        private void show(int status) {
            // The cover is created on first use and stays the wrapper's top child.
            if (statusView == null) {
                statusView = new GlobalLoadingStatusView(wrapper.getContext(), () -> retryListener.run());
                statusView.setStatusBean(statusBean);
                wrapper.addView(statusView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            statusView.setStatus(status);
        }
    }
}
