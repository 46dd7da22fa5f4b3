package com.dalrevia.zhijiabest.ui.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web view of a goods' detail page (GoodsInfoActivity), inside the page's scroll view.
 */
public class MyWebView extends WebView {

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
