/*
 * Looks up each view of a comment row by id and stores it in the matching HasPhotoHolder field,
 * and unbind clears those fields again. The constructor runs once per holder, through the
 * ButterKnife.bind call in the HasPhotoHolder constructor. Each field it sets is an @BindView
 * field there, so a view added to the holder needs a line both here and in unbind.
 */
package com.dalrevia.zhijiabest.business.breuse.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.commponent.myview.AvatarView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class MultiCommentListAdapter$HasPhotoHolder_ViewBinding implements Unbinder {
  private MultiCommentListAdapter.HasPhotoHolder target;

  public MultiCommentListAdapter$HasPhotoHolder_ViewBinding(MultiCommentListAdapter.HasPhotoHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the row layout lacks the id or if the view
    // has another type. The quoted field name goes into that error message.
    target.mAvatarView = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'mAvatarView'", AvatarView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mUserName'", TextView.class);
    target.mCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'mCommentContent'", TextView.class);
    target.mCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'mCommentTime'", TextView.class);
    target.mAvatorLayout = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'mAvatorLayout'", LinearLayout.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.evaluate_rating, "field 'mRatingBar'", MaterialRatingBar.class);
    target.mGoodsSpec = Utils.findRequiredViewAsType(source, R.id.tv_goods_spec, "field 'mGoodsSpec'", TextView.class);
    target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRvPhoto'", RecyclerView.class);
    target.mReply = Utils.findRequiredViewAsType(source, R.id.rv_reply, "field 'mReply'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MultiCommentListAdapter.HasPhotoHolder target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.mAvatarView = null;
    target.mUserName = null;
    target.mCommentContent = null;
    target.mCommentTime = null;
    target.mAvatorLayout = null;
    target.mRatingBar = null;
    target.mGoodsSpec = null;
    target.mRvPhoto = null;
    target.mReply = null;
  }
}
