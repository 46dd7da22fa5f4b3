/*
 * Binds each annotated view field of MyWebviewFragment to its view in the inflated layout and
 * clears those fields again on unbind. The constructor looks up seven ids with
 * findRequiredViewAsType, which throws when a view is missing or of another type, so the layout
 * and the field types must agree.
 */
package com.dalrevia.zhijiabest.business.bmine.fm;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

import wendu.webviewjavascriptbridge.WVJBWebView;

public class MyWebviewFragment_ViewBinding implements Unbinder {
  private MyWebviewFragment target;

  public MyWebviewFragment_ViewBinding(MyWebviewFragment target, View source) {
    this.target = target;

    target.myWebviewToolbar = Utils.findRequiredViewAsType(source, R.id.my_webview_toolbar, "field 'myWebviewToolbar'", Toolbar.class);
    target.myWebview = Utils.findRequiredViewAsType(source, R.id.my_webview, "field 'myWebview'", WVJBWebView.class);
    target.myWebviewToolbarShop = Utils.findRequiredViewAsType(source, R.id.my_webview_toolbar_shop, "field 'myWebviewToolbarShop'", ImageView.class);
    target.myWebviewToolbarSetting = Utils.findRequiredViewAsType(source, R.id.my_webview_toolbar_setting, "field 'myWebviewToolbarSetting'", ImageView.class);
    target.myWebProgress = Utils.findRequiredViewAsType(source, R.id.my_web_progress, "field 'myWebProgress'", ProgressBar.class);
    target.myWebviewTitle = Utils.findRequiredViewAsType(source, R.id.my_webview_title, "field 'myWebviewTitle'", TextView.class);
    target.myWebviewToolbarBack = Utils.findRequiredViewAsType(source, R.id.my_webview_toolbar_back, "field 'myWebviewToolbarBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyWebviewFragment target = this.target;
    // Because the first call nulls target, a second unbind throws IllegalStateException instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its view references after the view is destroyed;
    // code that touches them afterwards, like the progress callback, must check for null.
    target.myWebviewToolbar = null;
    target.myWebview = null;
    target.myWebviewToolbarShop = null;
    target.myWebviewToolbarSetting = null;
    target.myWebProgress = null;
    target.myWebviewTitle = null;
    target.myWebviewToolbarBack = null;
  }
}
