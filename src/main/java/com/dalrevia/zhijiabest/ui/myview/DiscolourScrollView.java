package com.dalrevia.zhijiabest.ui.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scroll view of a goods' best tab (GoodsBestFragment), under its title bar.
 */
public class DiscolourScrollView extends ScrollView {

    public DiscolourScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
