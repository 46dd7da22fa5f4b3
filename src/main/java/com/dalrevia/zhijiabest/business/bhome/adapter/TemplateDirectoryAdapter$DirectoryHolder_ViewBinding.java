/*
 * Looks up the cover image, the HomeViewPager, the MagicIndicator tab strip and the two text views
 * of a TemplateDirectoryAdapter.DirectoryHolder by id from its item view and assigns them. It
 * fails when a view is missing or of another type. unbind nulls all five fields and the stored
 * target, so a second call throws IllegalStateException.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TemplateDirectoryAdapter$DirectoryHolder_ViewBinding implements Unbinder {
  private TemplateDirectoryAdapter.DirectoryHolder target;

  public TemplateDirectoryAdapter$DirectoryHolder_ViewBinding(
      TemplateDirectoryAdapter.DirectoryHolder target, View source) {
    this.target = target;

    target.mCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mCover'", ImageView.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", HomeViewPager.class);
    target.mInd = Utils.findRequiredViewAsType(source, R.id.pro_cg_tab, "field 'mInd'", MagicIndicator.class);
    target.mBigTitle = Utils.findRequiredViewAsType(source, R.id.tv_big_title, "field 'mBigTitle'", TextView.class);
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'mTvMore'", TextView.class);
  }

  @Override
  public void unbind() {
    TemplateDirectoryAdapter.DirectoryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCover = null;
    target.mVp = null;
    target.mInd = null;
    target.mBigTitle = null;
    target.mTvMore = null;
  }
}
