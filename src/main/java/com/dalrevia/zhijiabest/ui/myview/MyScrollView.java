/*
 * A ScrollView with only the attribute constructor, so it can be inflated from XML but not built
 * from a Context alone.
 */
package com.dalrevia.zhijiabest.ui.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The goods page's scroll view (GoodsInfoActivity).
 */
public class MyScrollView extends ScrollView {

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
