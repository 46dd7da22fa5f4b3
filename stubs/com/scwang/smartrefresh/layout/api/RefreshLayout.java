// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): a small working replacement written from the app's calls.
package com.scwang.smartrefresh.layout.api;

/** The refresh layout as its listeners, headers and footers receive it. */
public interface RefreshLayout {
}
