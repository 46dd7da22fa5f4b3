/*
 * Binds NewWebActivity's six view fields from a view tree and clears them again. The one-argument
 * constructor uses the window's decor view as the root. findRequiredViewAsType looks up each id
 * and casts the view to the field's type, failing if it is missing. unbind nulls every field,
 * after which the activity must not use them.
 */
package com.dalrevia.zhijiabest.ui.activity;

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

public class NewWebActivity_ViewBinding implements Unbinder {
    private NewWebActivity target;

    @UiThread
    public NewWebActivity_ViewBinding(NewWebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewWebActivity_ViewBinding(NewWebActivity target, View source) {
        this.target = target;

        target.newWebBack = Utils.findRequiredViewAsType(source, R.id.new_web_back, "field 'newWebBack'", ImageView.class);
        target.newWebTitle = Utils.findRequiredViewAsType(source, R.id.new_web_title, "field 'newWebTitle'", TextView.class);
        target.newWebToolbar = Utils.findRequiredViewAsType(source, R.id.new_web_toolbar, "field 'newWebToolbar'", Toolbar.class);
        target.newWebview = Utils.findRequiredViewAsType(source, R.id.new_webview, "field 'newWebview'", WVJBWebView.class);
        target.newWebProgress = Utils.findRequiredViewAsType(source, R.id.new_web_progress, "field 'newWebProgress'", ProgressBar.class);
        target.newWebShare = Utils.findRequiredViewAsType(source, R.id.new_web_share, "field 'newWebShare'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewWebActivity target = this.target;
        // The target is cleared before the fields, so a second unbind throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.newWebBack = null;
        target.newWebTitle = null;
        target.newWebToolbar = null;
        target.newWebview = null;
        target.newWebProgress = null;
        target.newWebShare = null;
    }
}
