/*
 * WebViewClient with no overrides, so every callback keeps its default behavior.
 */
package com.dalrevia.zhijiabest.ui.myview;

import android.webkit.WebViewClient;

public class MyWebViewClient extends WebViewClient {
}
