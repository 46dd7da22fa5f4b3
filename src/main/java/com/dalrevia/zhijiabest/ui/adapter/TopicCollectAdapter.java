/*
 * Binds collected forum posts into cards showing a rounded cover, title, author avatar, nickname
 * and like count. The cover's height is scaled to the item's image aspect ratio, so each card
 * keeps its picture's proportions at a fixed column width.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.bean.TopicCollectBean;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.common.util.GlideRoundImage;
import com.dalrevia.zhijiabest.commponent.myview.AvatarView;

import java.util.List;

public class TopicCollectAdapter extends BaseQuickAdapter<TopicCollectBean.DataBean.ForumListBean, BaseViewHolder> {

    private int type;

    public TopicCollectAdapter(int layoutResId, @Nullable List<TopicCollectBean.DataBean.ForumListBean> data,int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicCollectBean.DataBean.ForumListBean item) {
        ImageView imageView = helper.getView(R.id.searchpost_cover);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // When img_height or img_width is 0, the cover keeps whatever height its layout params already hold.
        if (item.getImg_height() != 0 && item.getImg_width() != 0){
            // Card width is half the screen minus 40dp. For example, a 1080px screen at density 3
            // gives 540 - 120 = 420px.
            int width = (DensityUtil.getScreenWidth(mContext)/2- DensityUtil.dip2px(mContext,40));

            // Multiplying before dividing keeps integer precision: an image 600 high and 400 wide
            // gives 420*600/400 = 630px.
            layoutParams.height = width*item.getImg_height()/item.getImg_width();
            imageView.setLayoutParams(layoutParams);
        }
        Glide.with(mContext).load(item.getCover())
                .transform(new GlideRoundImage(mContext,5))
                .into(imageView);

        helper.setText(R.id.searchpost_title,item.getTitle());
        // searchpost_item's avatar is an AvatarView (a round image); these posts carry no certify.
        ((AvatarView) helper.getView(R.id.searchpost_avatar)).setAvatar(item.getUser_avatar(), 0);
        helper.setText(R.id.searchpost_name,item.getNickname());
        // The like count is turned into a String so setText takes the text overload instead of
        // treating the int as a string resource id.
        helper.setText(R.id.searchpost_count, String.valueOf(item.getCount_like()));
    }
}
