/*
 * Callback pair through which a scrolling view asks its listener to hide or show something.
 */
package com.dalrevia.zhijiabest.ui.callback;

public interface ScrollCallBack {
    void onHide();

    void onShow();
}
