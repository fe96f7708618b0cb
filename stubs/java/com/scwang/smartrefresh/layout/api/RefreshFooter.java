// Stand-in for SmartRefreshLayout 1.x (not served here): the load-more footer.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    /** Shows or leaves the "no more data" state; returns whether the footer supports it. */
    boolean setNoMoreData(boolean noMoreData);
}
