/*
 * Finds the photo, location, description and label views of a ForYouHolder by id and stores them
 * in its fields; unbind drops those references. A missing id, or a view of another type, makes
 * findRequiredViewAsType fail with the quoted field name.
 */
package com.dalrevia.zhijiabest.business.bexphome.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class ForYouFeedAdapter$ForYouHolder_ViewBinding implements Unbinder {
  private ForYouFeedAdapter.ForYouHolder target;

  public ForYouFeedAdapter$ForYouHolder_ViewBinding(ForYouFeedAdapter.ForYouHolder target,
      View source) {
    this.target = target;

    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mIvPhoto'", ImageView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mLabelDes = Utils.findRequiredViewAsType(source, R.id.tv_label_des, "field 'mLabelDes'", TextView.class);
  }

  @Override
  public void unbind() {
    ForYouFeedAdapter.ForYouHolder target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPhoto = null;
    target.mTvLocation = null;
    target.mTvDes = null;
    target.mLabelDes = null;
  }
}
