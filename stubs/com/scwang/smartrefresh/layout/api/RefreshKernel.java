// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): a small working replacement written from the app's calls.
package com.scwang.smartrefresh.layout.api;

/** Handed to a header or footer when the layout takes it in; the app's header keeps nothing of it. */
public interface RefreshKernel {
}
