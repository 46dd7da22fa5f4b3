/*
 * Fills the fragment's web view and progress bar by id from the inflated layout and clears both
 * fields on unbind, which may run only once.
 */
package com.dalrevia.zhijiabest.business.bmine.fm;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

import wendu.webviewjavascriptbridge.WVJBWebView;

public class MsgWebviewFragment_ViewBinding implements Unbinder {
  private MsgWebviewFragment target;

  @UiThread
  public MsgWebviewFragment_ViewBinding(MsgWebviewFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the layout lacks the id or the view there has
    // another type.
    target.msgWebview = Utils.findRequiredViewAsType(source, R.id.msg_webview, "field 'msgWebview'", WVJBWebView.class);
    target.msgWebProgress = Utils.findRequiredViewAsType(source, R.id.msg_web_progress, "field 'msgWebProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MsgWebviewFragment target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgWebview = null;
    target.msgWebProgress = null;
  }
}
