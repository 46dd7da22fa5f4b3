/*
 * Binds NewWebActivity's title, toolbar, bridged web view, progress bar and share icon to views
 * found by ID under a root view, which by default is the window's decor view. unbind clears them
 * again.
 */
package com.dalrevia.zhijiabest.business.bcore.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

import wendu.webviewjavascriptbridge.WVJBWebView;

public class NewWebActivity_ViewBinding implements Unbinder {
  private NewWebActivity target;

  public NewWebActivity_ViewBinding(NewWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewWebActivity_ViewBinding(NewWebActivity target, View source) {
    this.target = target;

    target.newWebTitle = Utils.findRequiredViewAsType(source, R.id.new_web_title, "field 'newWebTitle'", TextView.class);
    target.newWebToolbar = Utils.findRequiredViewAsType(source, R.id.new_web_toolbar, "field 'newWebToolbar'", Toolbar.class);
    // The new_webview view must be a WVJBWebView and not a plain WebView, or this typed lookup
    // fails.
    target.newWebview = Utils.findRequiredViewAsType(source, R.id.new_webview, "field 'newWebview'", WVJBWebView.class);
    target.newWebProgress = Utils.findRequiredViewAsType(source, R.id.new_web_progress, "field 'newWebProgress'", ProgressBar.class);
    target.newWebShare = Utils.findRequiredViewAsType(source, R.id.new_web_share, "field 'newWebShare'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewWebActivity target = this.target;
    // The target is set to null before the fields are cleared, so unbind works once and any
    // further call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newWebTitle = null;
    target.newWebToolbar = null;
    target.newWebview = null;
    target.newWebProgress = null;
    target.newWebShare = null;
  }
}
