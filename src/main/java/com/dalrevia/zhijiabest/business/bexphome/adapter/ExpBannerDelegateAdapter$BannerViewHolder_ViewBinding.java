/*
 * Butterknife binding for ExpBannerDelegateAdapter.BannerViewHolder. The constructor finds the six
 * annotated views in the source view and assigns them to the holder's fields. unbind clears those
 * fields again and can run only once per binding.
 */
package com.dalrevia.zhijiabest.business.bexphome.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class ExpBannerDelegateAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  private ExpBannerDelegateAdapter.BannerViewHolder target;

  @UiThread
  public ExpBannerDelegateAdapter$BannerViewHolder_ViewBinding(ExpBannerDelegateAdapter.BannerViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted field name is used in that error message.
    target.mAboutExp = Utils.findRequiredViewAsType(source, R.id.fl_about, "field 'mAboutExp'", FrameLayout.class);
    target.mMyExp = Utils.findRequiredViewAsType(source, R.id.fl_my, "field 'mMyExp'", FrameLayout.class);
    target.mFlAboutBg = Utils.findRequiredViewAsType(source, R.id.fl_about_bg, "field 'mFlAboutBg'", ImageView.class);
    target.mFlMyBg = Utils.findRequiredViewAsType(source, R.id.fl_my_bg, "field 'mFlMyBg'", ImageView.class);
    target.mFlAboutTitle = Utils.findRequiredViewAsType(source, R.id.fl_about_title, "field 'mFlAboutTitle'", TextView.class);
    target.mFlMyTitle = Utils.findRequiredViewAsType(source, R.id.fl_my_title, "field 'mFlMyTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpBannerDelegateAdapter.BannerViewHolder target = this.target;
    // target is set to null on the first unbind, so a second call fails here instead of clearing
    // the holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the binding's own reference first means the fields below are cleared through the
    // local copy.
    this.target = null;

    target.mAboutExp = null;
    target.mMyExp = null;
    target.mFlAboutBg = null;
    target.mFlMyBg = null;
    target.mFlAboutTitle = null;
    target.mFlMyTitle = null;
  }
}
