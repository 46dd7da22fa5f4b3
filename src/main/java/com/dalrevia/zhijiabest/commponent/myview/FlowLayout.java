package com.dalrevia.zhijiabest.commponent.myview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 流式布局：children side by side, wrapping to a new row when the width is used up; the flow
 * layout of the tag library does the work.
 */
public class FlowLayout extends com.zhy.view.flowlayout.FlowLayout {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
