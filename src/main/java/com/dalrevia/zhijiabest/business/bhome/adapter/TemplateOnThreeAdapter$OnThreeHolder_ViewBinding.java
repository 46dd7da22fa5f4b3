/*
 * Connects the seven view fields of TemplateOnThreeAdapter.OnThreeHolder to views inside its
 * inflated layout, and later clears them. The constructor runs when ButterKnife.bind is called on
 * a holder and looks up each view by id under the source view. unbind reverses this and may run
 * only once.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class TemplateOnThreeAdapter$OnThreeHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings are already
   * released.
   */
  private TemplateOnThreeAdapter.OnThreeHolder target;

  public TemplateOnThreeAdapter$OnThreeHolder_ViewBinding(
      TemplateOnThreeAdapter.OnThreeHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type, so a
    // layout change fails at bind time.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mCover'", ImageView.class);
    target.mIvMark = Utils.findRequiredViewAsType(source, R.id.iv_mark, "field 'mIvMark'", ImageView.class);
    target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubTitle'", TextView.class);
    target.mInsRv = Utils.findRequiredViewAsType(source, R.id.rv_ins, "field 'mInsRv'", RecyclerView.class);
    target.rela_head = Utils.findRequiredViewAsType(source, R.id.rela_head, "field 'rela_head'", RelativeLayout.class);
    target.tv_title_sub = Utils.findRequiredViewAsType(source, R.id.tv_title_sub, "field 'tv_title_sub'", TextView.class);
  }

  @Override
  public void unbind() {
    TemplateOnThreeAdapter.OnThreeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mCover = null;
    target.mIvMark = null;
    target.mTvSubTitle = null;
    target.mInsRv = null;
    target.rela_head = null;
    target.tv_title_sub = null;
  }
}
