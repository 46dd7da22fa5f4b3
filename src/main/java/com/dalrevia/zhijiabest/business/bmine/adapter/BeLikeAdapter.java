/*
 * Binds each like-notification row with the liker's avatar, the liked post's cover, a relative
 * time, the nickname and the action text. BaseQuickAdapter calls convert for every bound row, so
 * both click listeners are set again on each bind and always capture the item now shown, even in a
 * recycled view. A row tap hands the item's URL to StartActivityUtil, while an avatar tap opens
 * the liker's profile.
 */
package com.dalrevia.zhijiabest.business.bmine.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bhome.activity.OtherUserDetailActivity;
import com.dalrevia.zhijiabest.business.bmine.bean.BeLikeBean;
import com.dalrevia.zhijiabest.common.util.GlideCircleTransform;
import com.dalrevia.zhijiabest.common.util.GlideRoundImage;
import com.dalrevia.zhijiabest.common.util.MyUtils;
import com.dalrevia.zhijiabest.common.util.StartActivityUtil;

import java.util.List;

public class BeLikeAdapter extends BaseQuickAdapter<BeLikeBean.ListBean, BaseViewHolder> {

    public BeLikeAdapter(int layoutResId, List<BeLikeBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final BeLikeBean.ListBean item) {
        Glide.with(mContext)
                .load(item.getAvatar())
                .transform(new GlideCircleTransform(mContext))
                .into((ImageView) helper.getView(R.id.item_be_like_avatar));

        // The cover is center-cropped first, so GlideRoundImage works on a bitmap already cut to
        // the view's shape, because the transforms run in the order given.
        Glide.with(mContext)
                .load(item.getForum_img())
                .transform(new CenterCrop(mContext), new GlideRoundImage(mContext, 1))
                .into((ImageView) helper.getView(R.id.item_be_like_cover));
        helper.setText(R.id.item_be_like_time, MyUtils.getRelativeTime(item.getCreate_time()));
        helper.setText(R.id.item_be_like_name, item.getNickname());
        helper.setText(R.id.item_be_like_type, item.getAction_msg());
        TextView textView = helper.getView(R.id.item_be_like_desc);
        // Only the like icon is set on the description view here, drawn left of its text at the
        // drawable's own size.
        textView.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_feed_like), null, null, null);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                StartActivityUtil.startTo(mContext,item.getUrl());
            }
        });
        // The avatar has its own listener, so a tap on it opens the profile with user_id instead
        // of going to the row's URL.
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
