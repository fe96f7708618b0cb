// Stand-in for SmartRefreshLayout 1.x (not served here): a FrameLayout around one content view with pull-to-refresh, load-more at the end of a RecyclerView, and their states.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshInitializer;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;
    private static DefaultRefreshInitializer sRefreshInitializer;

    private RefreshHeader mRefreshHeader;
    private RefreshFooter mRefreshFooter;
    private View mRefreshContent;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private float mHeaderHeight = 100;
    private float mFooterHeight = 60;
    private float mDragRate = 0.5f;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;
    private boolean mEnableAutoLoadMore = true;
    private boolean mEnableLoadMoreWhenContentNotFull = true;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mNoMoreData;
    private boolean mDragging;
    private float mTouchY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // An initializer must be set before any layout is built, since it is called here without a
        // null check; the library simply skips it when none is set.
        sRefreshInitializer.initialize(context, this);
    }

    public static void setDefaultRefreshHeaderCreator(@NonNull DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(@NonNull DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    public static void setDefaultRefreshInitializer(@NonNull DefaultRefreshInitializer initializer) {
        sRefreshInitializer = initializer;
    }

    /** The inflated child is the content; the default header and footer are laid over its edges. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mRefreshContent = getChildAt(0);
        // Both creators must also be set, since they are called without a null check; the library
        // falls back to its own built-in header and footer when none is given. The first child is
        // always taken as the content, whereas the library also accepts a header or footer
        // declared in the layout.
        mRefreshHeader = sHeaderCreator.createRefreshHeader(getContext(), this);
        addEdgeView(mRefreshHeader, mHeaderHeight, Gravity.TOP);
        mRefreshFooter = sFooterCreator.createRefreshFooter(getContext(), this);
        addEdgeView(mRefreshFooter, mFooterHeight, Gravity.BOTTOM);
        // Reaching the end of a RecyclerView content starts a load-more when auto load-more is on.
        if (mRefreshContent instanceof RecyclerView) {
            ((RecyclerView) mRefreshContent).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // The end of the list is the only trigger for a load here. A pull-up drag is
                    // not tracked, so with auto load-more off, a load starts only through
                    // autoLoadMore(), whereas in the library the user can pull up to load.
                    if (dy > 0 && mEnableAutoLoadMore && !recyclerView.canScrollVertically(1)
                            && (mEnableLoadMoreWhenContentNotFull || recyclerView.canScrollVertically(-1))) {
                        autoLoadMore();
                    }
                }
            });
        }
    }

    /**
     * Unlike the library, where the header and footer are pulled into view along with the content,
     * here they stay hidden until a refresh or load starts. They then sit over the content's top
     * or bottom edge, and the content itself never moves.
     */
    private void addEdgeView(RefreshInternal internal, float heightDp, int gravity) {
        View view = internal.getView();
        view.setVisibility(GONE);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp2px(heightDp), gravity));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return trackPull(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        trackPull(ev);
        return mEnableRefresh || super.onTouchEvent(ev);
    }

    /** A downward drag from the top of the content, longer than the header once scaled by the drag rate, refreshes. */
    private boolean trackPull(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && mEnableRefresh && !mRefreshing
                        && ev.getY() - mTouchY > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                        && !mRefreshContent.canScrollVertically(-1)) {
                    mDragging = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // The drag scales linearly here, where the library damps it along a curve. With
                // the default rate 0.5 and the 100 dp header, a drag of at least 200 dp, measured
                // from the touch-down point, starts a refresh.
                if (mDragging && (ev.getY() - mTouchY) * mDragRate >= dp2px(mHeaderHeight)) {
                    autoRefresh();
                }
                mDragging = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    @Override
    public boolean autoRefresh() {
        if (!mEnableRefresh || mRefreshing || mLoading || mRefreshListener == null) {
            return false;
        }
        mRefreshing = true;
        start(mRefreshHeader, mHeaderHeight);
        // The listener runs at once, inside this call, whereas the library first animates the
        // header into place.
        mRefreshListener.onRefresh(this);
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (!mEnableLoadMore || mNoMoreData || mLoading || mRefreshing || mLoadMoreListener == null) {
            return false;
        }
        mLoading = true;
        start(mRefreshFooter, mFooterHeight);
        mLoadMoreListener.onLoadMore(this);
        return true;
    }

    private void start(RefreshInternal internal, float heightDp) {
        internal.getView().setVisibility(VISIBLE);
        internal.onStartAnimator(this, dp2px(heightDp), dp2px(heightDp));
    }

    private void finish(RefreshInternal internal) {
        View view = internal.getView();
        int delay = internal.onFinish(this, true);
        if (delay > 0) {
            view.postDelayed(() -> view.setVisibility(GONE), delay);
        } else {
            view.setVisibility(GONE);
        }
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (mRefreshing) {
            mRefreshing = false;
            finish(mRefreshHeader);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (mLoading) {
            mLoading = false;
            finish(mRefreshFooter);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        return setNoMoreData(true);
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        mRefreshFooter.setNoMoreData(noMoreData);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** A listener turns load-more on unless setEnableLoadMore chose otherwise. */
    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    /** No bounce is drawn here. */
    @Override
    public RefreshLayout setEnableOverScrollBounce(boolean enabled) {
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        mEnableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    /** The content is not moved after a load here. */
    @Override
    public RefreshLayout setEnableScrollContentWhenLoaded(boolean enabled) {
        return this;
    }

    @Override
    public RefreshLayout setDragRate(float rate) {
        mDragRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setHeaderHeight(float dp) {
        mHeaderHeight = dp;
        return this;
    }

    @Override
    public RefreshLayout setFooterHeight(float dp) {
        mFooterHeight = dp;
        return this;
    }

    private int dp2px(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
