// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): a small working replacement written from the app's calls.
package com.scwang.smartrefresh.horizontal;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** The refresh layout turned sideways: the content is dragged along x, the header on its left, the footer on its right. */
public class SmartRefreshHorizontal extends SmartRefreshLayout {

    public SmartRefreshHorizontal(Context context) {
        this(context, null);
    }

    public SmartRefreshHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHorizontal = true;
    }
}
