/*
 * Looks up MsgWebviewFragment's web view and progress bar by ID in the given layout and stores
 * them in its fields; unbind releases both.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

import wendu.webviewjavascriptbridge.WVJBWebView;

public class MsgWebviewFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind; unbind uses it to detect a repeated
     * call.
     */
    private MsgWebviewFragment target;

    @UiThread
    public MsgWebviewFragment_ViewBinding(MsgWebviewFragment target, View source) {
        this.target = target;

        // Bound as WVJBWebView, so a view of another class under this ID fails here rather than
        // when the fragment first uses it.
        target.msgWebview = Utils.findRequiredViewAsType(source, R.id.msg_webview, "field 'msgWebview'", WVJBWebView.class);
        target.msgWebProgress = Utils.findRequiredViewAsType(source, R.id.msg_web_progress, "field 'msgWebProgress'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MsgWebviewFragment target = this.target;
        // A second unbind throws IllegalStateException because target was set to null the first
        // time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.msgWebview = null;
        target.msgWebProgress = null;
    }
}
