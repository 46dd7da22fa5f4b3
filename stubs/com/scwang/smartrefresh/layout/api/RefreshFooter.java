// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): a small working replacement written from the app's calls.
package com.scwang.smartrefresh.layout.api;

/** The view shown below the content while it is pulled up and while more is loaded. */
public interface RefreshFooter extends RefreshInternal {

    /** Tells the footer whether all data is loaded, so that it can say so. */
    void setNoMoreData(boolean noMoreData);
}
