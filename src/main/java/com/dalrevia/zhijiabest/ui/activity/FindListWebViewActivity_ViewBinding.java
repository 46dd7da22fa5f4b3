/*
 * ButterKnife Unbinder for FindListWebViewActivity. The constructor finds ten required views by id
 * under a root view and stores each in the activity field of the same name. unbind nulls them all
 * and can run only once.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class FindListWebViewActivity_ViewBinding implements Unbinder {
  private FindListWebViewActivity target;

  @UiThread
  public FindListWebViewActivity_ViewBinding(FindListWebViewActivity target) {
    // Searches from the window's decor view, which covers the whole content the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindListWebViewActivity_ViewBinding(FindListWebViewActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another class, leaving later
    // fields in this list unset.
    target.findlistWebview = Utils.findRequiredViewAsType(source, R.id.findlist_webview, "field 'findlistWebview'", WebView.class);
    // The field is named toolbar but bound from findlist_webview_toolbar, and the layout view must
    // be the android.support.v7 Toolbar class for the cast to succeed.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.findlist_webview_toolbar, "field 'toolbar'", Toolbar.class);
    target.findlistWebviewDianzan = Utils.findRequiredViewAsType(source, R.id.findlist_webview_dianzan, "field 'findlistWebviewDianzan'", ImageView.class);
    target.findlistWebviewPinglun = Utils.findRequiredViewAsType(source, R.id.findlist_webview_pinglun, "field 'findlistWebviewPinglun'", ImageView.class);
    target.findlistWebviewFenxiang = Utils.findRequiredViewAsType(source, R.id.findlist_webview_fenxiang, "field 'findlistWebviewFenxiang'", ImageView.class);
    // The three count views are plain TextViews bound beside the three icon ImageViews above them.
    target.dianzanCount = Utils.findRequiredViewAsType(source, R.id.dianzan_count, "field 'dianzanCount'", TextView.class);
    target.commentCount = Utils.findRequiredViewAsType(source, R.id.comment_count, "field 'commentCount'", TextView.class);
    target.fenxiangCount = Utils.findRequiredViewAsType(source, R.id.fenxiang_count, "field 'fenxiangCount'", TextView.class);
    target.findlistWebviewProgressbar = Utils.findRequiredViewAsType(source, R.id.findlist_webview_progressbar, "field 'findlistWebviewProgressbar'", ProgressBar.class);
    target.findlistWebviewParent = Utils.findRequiredViewAsType(source, R.id.findlist_webview_parent, "field 'findlistWebviewParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindListWebViewActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind fail with IllegalStateException
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point each of these activity fields reads as null.
    target.findlistWebview = null;
    target.toolbar = null;
    target.findlistWebviewDianzan = null;
    target.findlistWebviewPinglun = null;
    target.findlistWebviewFenxiang = null;
    target.dianzanCount = null;
    target.commentCount = null;
    target.fenxiangCount = null;
    target.findlistWebviewProgressbar = null;
    target.findlistWebviewParent = null;
  }
}
