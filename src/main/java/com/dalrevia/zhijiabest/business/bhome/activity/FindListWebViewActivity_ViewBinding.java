/*
 * Binds FindListWebViewActivity's view fields and later clears them, in the ButterKnife
 * generated-binding style. The constructor looks up each id under source and casts it to the
 * field's type. unbind nulls every field and then forgets the target, so the binder can be used
 * only once.
 */
package com.dalrevia.zhijiabest.business.bhome.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

import wendu.webviewjavascriptbridge.WVJBWebView;

public class FindListWebViewActivity_ViewBinding implements Unbinder {
  private FindListWebViewActivity target;

  /**
   * The activity form uses the window's decor view as the root for every lookup.
   */
  public FindListWebViewActivity_ViewBinding(FindListWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FindListWebViewActivity_ViewBinding(FindListWebViewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type. The field
    // name in the message points at the layout entry to check.
    target.findlistWebview = Utils.findRequiredViewAsType(source, R.id.findlist_webview, "field 'findlistWebview'", WVJBWebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.findlist_webview_toolbar, "field 'toolbar'", Toolbar.class);
    target.findlistWebviewProgressbar = Utils.findRequiredViewAsType(source, R.id.findlist_webview_progressbar, "field 'findlistWebviewProgressbar'", ProgressBar.class);
    target.findlistShare = Utils.findRequiredViewAsType(source, R.id.findlist_share, "field 'findlistShare'", TextView.class);
    target.findlistShareLayout = Utils.findRequiredViewAsType(source, R.id.findlist_share_layout, "field 'findlistShareLayout'", FrameLayout.class);
    target.findlistComment = Utils.findRequiredViewAsType(source, R.id.findlist_comment, "field 'findlistComment'", TextView.class);
    target.findlistCommentLayout = Utils.findRequiredViewAsType(source, R.id.findlist_comment_layout, "field 'findlistCommentLayout'", FrameLayout.class);
    target.findlistLike = Utils.findRequiredViewAsType(source, R.id.findlist_like, "field 'findlistLike'", TextView.class);
    target.findlistLikeLayout = Utils.findRequiredViewAsType(source, R.id.findlist_like_layout, "field 'findlistLikeLayout'", FrameLayout.class);
    target.mPageTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'mPageTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FindListWebViewActivity target = this.target;
    // A null target means unbind already ran, so a second call throws IllegalStateException
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.findlistWebview = null;
    target.toolbar = null;
    target.findlistWebviewProgressbar = null;
    target.findlistShare = null;
    target.findlistShareLayout = null;
    target.findlistComment = null;
    target.findlistCommentLayout = null;
    target.findlistLike = null;
    target.findlistLikeLayout = null;
    target.mPageTvTitle = null;
  }
}
