/*
 * Binds rows for comments on the user's content, reusing the like row's view ids. The item type
 * picks the right-hand block: type 1 shows the item's content as text, and any other type shows a
 * rounded cover image. The avatar, relative time, nickname, comment and action text fill the rest.
 * A row tap hands the URL to StartActivityUtil, and an avatar tap opens the commenter's profile.
 */
package com.dalrevia.zhijiabest.business.bmine.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bhome.activity.OtherUserDetailActivity;
import com.dalrevia.zhijiabest.business.bmine.bean.UserCommentBean;
import com.dalrevia.zhijiabest.common.util.GlideCircleTransform;
import com.dalrevia.zhijiabest.common.util.GlideRoundImage;
import com.dalrevia.zhijiabest.common.util.MyUtils;
import com.dalrevia.zhijiabest.common.util.StartActivityUtil;

import java.util.List;

public class UserCommentAdapter extends BaseQuickAdapter<UserCommentBean.ListBean, BaseViewHolder> {

    public UserCommentAdapter(int layoutResId, List<UserCommentBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final UserCommentBean.ListBean item) {
        Glide.with(mContext)
                .load(item.getAvatar())
                .transform(new GlideCircleTransform(mContext))
                .into((ImageView) helper.getView(R.id.item_be_like_avatar));

        // Both views are shown or hidden on every bind, since a recycled row may still show the
        // other type's block.
        if (item.getType() == 1) {
            helper.setVisible(R.id.item_be_like_comment, true);
            helper.setVisible(R.id.item_be_like_cover, false);
            helper.setText(R.id.item_be_like_comment, item.getContent());
        } else {
            helper.setVisible(R.id.item_be_like_comment, false);
            helper.setVisible(R.id.item_be_like_cover, true);
            // Center crop runs before GlideRoundImage, the same cover styling used in
            // BeLikeAdapter.
            Glide.with(mContext)
                    .load(item.getCover())
                    .transform(new CenterCrop(mContext), new GlideRoundImage(mContext, 1))
                    .into((ImageView) helper.getView(R.id.item_be_like_cover));
        }
        helper.setText(R.id.item_be_like_time, MyUtils.getRelativeTime(item.getCreatetime()));

        helper.setText(R.id.item_be_like_name, item.getNickname());
        // The desc view gets getComment, which is separate from the getContent text shown for type
        // 1.
        helper.setText(R.id.item_be_like_desc, item.getComment());
        helper.setText(R.id.item_be_like_type, item.getAction_msg());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                StartActivityUtil.startTo(mContext,item.getUrl());
            }
        });

        // The avatar has its own listener, so a tap on it opens the profile with user_id instead
        // of the row URL.
        helper.getView(R.id.item_be_like_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(mContext, OtherUserDetailActivity.class);
                intent.putExtra("user_id", item.getUser_id());
                mContext.startActivity(intent);
            }
        });
    }


}
