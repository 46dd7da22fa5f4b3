/*
 * Binds sixteen views of the web activity into its package-private fields: a toolbar, a `WebView`,
 * six `ImageView`s, three `TextView`s, five `LinearLayout`s and a `ProgressBar`. Each lookup is
 * required, so a layout missing any of these ids, or holding one with a different view type, fails
 * at construction. `unbind` drops the activity reference and nulls every bound field, so the views
 * can be released once the activity is gone.
 */
package com.dalrevia.zhijiabest.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class ZhiJiaWebActivity_ViewBinding implements Unbinder {
  private ZhiJiaWebActivity target;

  @UiThread
  public ZhiJiaWebActivity_ViewBinding(ZhiJiaWebActivity target) {
    // Looks up every view under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhiJiaWebActivity_ViewBinding(ZhiJiaWebActivity target, View source) {
    this.target = target;

    // The third argument names the field in the exception thrown when the id is missing or the
    // type does not match.
    target.zhijiawebToolbar = Utils.findRequiredViewAsType(source, R.id.zhijiaweb_toolbar, "field 'zhijiawebToolbar'", Toolbar.class);
    target.zhijiaWebview = Utils.findRequiredViewAsType(source, R.id.zhijia_webview, "field 'zhijiaWebview'", WebView.class);
    // Six `ImageView` ids bound in a row, each cast to `ImageView`.
    target.zhijiawebCollect = Utils.findRequiredViewAsType(source, R.id.zhijiaweb_collect, "field 'zhijiawebCollect'", ImageView.class);
    target.zhijiawebComment = Utils.findRequiredViewAsType(source, R.id.zhijiaweb_comment, "field 'zhijiawebComment'", ImageView.class);
    target.zhijiawebShare = Utils.findRequiredViewAsType(source, R.id.zhijiaweb_share, "field 'zhijiawebShare'", ImageView.class);
    target.zhijiawebLocation = Utils.findRequiredViewAsType(source, R.id.zhijiaweb_location, "field 'zhijiawebLocation'", ImageView.class);
    target.zhijiawebOrder = Utils.findRequiredViewAsType(source, R.id.zhijiaweb_order, "field 'zhijiawebOrder'", ImageView.class);
    target.zhijiawebAllsku = Utils.findRequiredViewAsType(source, R.id.zhijiaweb_allsku, "field 'zhijiawebAllsku'", ImageView.class);
    target.zhijiawebLayout = Utils.findRequiredViewAsType(source, R.id.zhijiaweb_layout, "field 'zhijiawebLayout'", LinearLayout.class);
    // Three `TextView`s bound from the ids "collect_count", "comment_count" and "share_count".
    target.collectCount = Utils.findRequiredViewAsType(source, R.id.collect_count, "field 'collectCount'", TextView.class);
    target.commentCount = Utils.findRequiredViewAsType(source, R.id.comment_count, "field 'commentCount'", TextView.class);
    target.shareCount = Utils.findRequiredViewAsType(source, R.id.share_count, "field 'shareCount'", TextView.class);
    // Two of the five `LinearLayout` bindings, looked up by id just like the others.
    target.zhijiawebOrderLayout = Utils.findRequiredViewAsType(source, R.id.zhijiaweb_order_layout, "field 'zhijiawebOrderLayout'", LinearLayout.class);
    target.zhijiawebViewsku = Utils.findRequiredViewAsType(source, R.id.zhijiaweb_viewsku, "field 'zhijiawebViewsku'", LinearLayout.class);
    // The only `ProgressBar` in this binding.
    target.zhijiawebProgressbar = Utils.findRequiredViewAsType(source, R.id.zhijiaweb_progressbar, "field 'zhijiawebProgressbar'", ProgressBar.class);
    target.zhijiawebParent = Utils.findRequiredViewAsType(source, R.id.zhijiaweb_parent, "field 'zhijiawebParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiJiaWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // `target` is cleared first, so a repeated `unbind` hits the check above and throws.
    this.target = null;

    // Nulls the fields in the same order they were bound, which leaves no view referenced from the
    // activity after `unbind`.
    target.zhijiawebToolbar = null;
    target.zhijiaWebview = null;
    target.zhijiawebCollect = null;
    target.zhijiawebComment = null;
    target.zhijiawebShare = null;
    target.zhijiawebLocation = null;
    target.zhijiawebOrder = null;
    target.zhijiawebAllsku = null;
    target.zhijiawebLayout = null;
    target.collectCount = null;
    target.commentCount = null;
    target.shareCount = null;
    target.zhijiawebOrderLayout = null;
    target.zhijiawebViewsku = null;
    target.zhijiawebProgressbar = null;
    target.zhijiawebParent = null;
  }
}
