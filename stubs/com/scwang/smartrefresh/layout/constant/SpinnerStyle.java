// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): a small working replacement written from the app's calls.
package com.scwang.smartrefresh.layout.constant;

/** How a header or footer moves; this layout moves each of them with the drag (Translate). */
public enum SpinnerStyle {
    Translate
}
