/*
 * Binds the cover image and name text views of a category goods holder by looking them up in its
 * row view, and nulls them in unbind. unbind may run once; a second call throws because the target
 * is already cleared.
 */
package com.dalrevia.zhijiabest.business.bsort.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class CateGoodsAdapter$CateGoodsHolder_ViewBinding implements Unbinder {
  private CateGoodsAdapter.CateGoodsHolder target;

  @UiThread
  public CateGoodsAdapter$CateGoodsHolder_ViewBinding(CateGoodsAdapter.CateGoodsHolder target,
      View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view has another type, and the string names
    // the field in that error.
    target.mCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mCover'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
  }

  @Override
  public void unbind() {
    CateGoodsAdapter.CateGoodsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCover = null;
    target.mName = null;
  }
}
