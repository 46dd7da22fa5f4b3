/*
 * Wires the four view fields of TemplateSingleTvAdapter's row holder to the views in the inflated
 * row, and clears them again on unbind. ButterKnife.bind in the holder constructor creates this
 * binding. Each lookup throws an exception naming the field if its id is missing or points to a
 * different view type.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class TemplateSingleTvAdapter$HommeyLabHolder_ViewBinding implements Unbinder {
  private TemplateSingleTvAdapter.HommeyLabHolder target;

  public TemplateSingleTvAdapter$HommeyLabHolder_ViewBinding(
      TemplateSingleTvAdapter.HommeyLabHolder target, View source) {
    this.target = target;

    target.mBigTitle = Utils.findRequiredViewAsType(source, R.id.tv_big_title, "field 'mBigTitle'", TextView.class);
    target.mCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mCover'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'mSubTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    TemplateSingleTvAdapter.HommeyLabHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call throws at the check above
    // rather than clearing a second time.
    this.target = null;

    target.mBigTitle = null;
    target.mCover = null;
    target.mTitle = null;
    target.mSubTitle = null;
  }
}
