// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): a small working replacement written from the app's calls.
package com.scwang.smartrefresh.layout.api;

/** The view shown above the content while it is pulled down and while it refreshes. */
public interface RefreshHeader extends RefreshInternal {
}
