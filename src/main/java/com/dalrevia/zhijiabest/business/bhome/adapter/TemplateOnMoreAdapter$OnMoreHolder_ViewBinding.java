/*
 * Copies the title, cover, horizontal list and two subtitle views of the one-plus-many layout from
 * the inflated source view into an OnMoreHolder's fields by id, and nulls them in unbind so the
 * holder stops referencing them.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class TemplateOnMoreAdapter$OnMoreHolder_ViewBinding implements Unbinder {
  private TemplateOnMoreAdapter.OnMoreHolder target;

  public TemplateOnMoreAdapter$OnMoreHolder_ViewBinding(TemplateOnMoreAdapter.OnMoreHolder target,
      View source) {
    this.target = target;

    // Required lookups: a missing id or a wrong view type fails at construction, naming the field
    // in the message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTitleCover = Utils.findRequiredViewAsType(source, R.id.iv_title_cover, "field 'mTitleCover'", ImageView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
    target.tv_title_sub = Utils.findRequiredViewAsType(source, R.id.tv_title_sub, "field 'tv_title_sub'", TextView.class);
  }

  @Override
  public void unbind() {
    TemplateOnMoreAdapter.OnMoreHolder target = this.target;
    // unbind works once; a second call sees the cleared target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTitleCover = null;
    target.mRv = null;
    target.tv_subtitle = null;
    target.tv_title_sub = null;
  }
}
