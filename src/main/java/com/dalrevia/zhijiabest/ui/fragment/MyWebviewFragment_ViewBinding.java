/*
 * Binds MyWebviewFragment's toolbar, its back, shop and setting icons, title text, WVJBWebView and
 * progress bar by ID, and clears them on unbind. The constructor must run against the inflated
 * layout before the fragment touches these fields. unbind may run only once.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

import wendu.webviewjavascriptbridge.WVJBWebView;

public class MyWebviewFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared on the first unbind; a null value marks the bindings as
     * released.
     */
    private MyWebviewFragment target;

    @UiThread
    public MyWebviewFragment_ViewBinding(MyWebviewFragment target, View source) {
        this.target = target;

        // Each lookup is required and typed. A missing ID or a view of another class fails here,
        // and the quoted field name appears in the error.
        target.myWebviewToolbar = Utils.findRequiredViewAsType(source, R.id.my_webview_toolbar, "field 'myWebviewToolbar'", Toolbar.class);
        // Bound as WVJBWebView from the JavaScript bridge library, so a plain WebView under this
        // ID fails the type check.
        target.myWebview = Utils.findRequiredViewAsType(source, R.id.my_webview, "field 'myWebview'", WVJBWebView.class);
        target.myWebviewToolbarShop = Utils.findRequiredViewAsType(source, R.id.my_webview_toolbar_shop, "field 'myWebviewToolbarShop'", ImageView.class);
        target.myWebviewToolbarSetting = Utils.findRequiredViewAsType(source, R.id.my_webview_toolbar_setting, "field 'myWebviewToolbarSetting'", ImageView.class);
        target.myWebProgress = Utils.findRequiredViewAsType(source, R.id.my_web_progress, "field 'myWebProgress'", ProgressBar.class);
        target.myWebviewTitle = Utils.findRequiredViewAsType(source, R.id.my_webview_title, "field 'myWebviewTitle'", TextView.class);
        target.myWebviewToolbarBack = Utils.findRequiredViewAsType(source, R.id.my_webview_toolbar_back, "field 'myWebviewToolbarBack'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyWebviewFragment target = this.target;
        // Fails on a second call because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases each of the seven views so the fragment keeps no reference to them once
        // unbound.
        target.myWebviewToolbar = null;
        target.myWebview = null;
        target.myWebviewToolbarShop = null;
        target.myWebviewToolbarSetting = null;
        target.myWebProgress = null;
        target.myWebviewTitle = null;
        target.myWebviewToolbarBack = null;
    }
}
