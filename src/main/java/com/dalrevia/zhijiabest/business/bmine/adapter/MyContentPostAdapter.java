package com.dalrevia.zhijiabest.business.bmine.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bhome.constant.ShowType;
import com.dalrevia.zhijiabest.business.bmine.bean.response.UserForumListBean;
import com.dalrevia.zhijiabest.business.diy.activity.PostDetailActivity;
import com.dalrevia.zhijiabest.business.diy.activity.PostVideoActivity;
import com.dalrevia.zhijiabest.common.util.DensityUtil;

import java.util.List;

/**
 * Lists the user's forum posts. The cover height is sized per item so the image keeps its aspect
 * ratio.
 */
public class MyContentPostAdapter extends BaseQuickAdapter<UserForumListBean.ListBean, BaseViewHolder> {

    public MyContentPostAdapter(int layoutResId, List<UserForumListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final UserForumListBean.ListBean item) {

        ImageView imageView = helper.getView(R.id.my_content_post_cover);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // With a known image height and width, the width is half the screen minus 60dp, and the height
        // follows the image ratio. Example: a 1080px screen at density 3 gives 540 - 180 = 360px;
        // an 800x600 image then gets 360 * 600 / 800 = 270px.
        if (item.getImg_height() != 0 && item.getImg_width() != 0) {
            int width = (DensityUtil.getScreenWidth(mContext)/2 - DensityUtil.dip2px(mContext, 60));
            params.height = width * item.getImg_height()/item.getImg_width();
        } else {
            // With no height or width, type 7 gets a fixed 73dp and every other type gets 200dp.
            if (item.getForum_type() == 7){
                params.height = DensityUtil.dip2px(mContext, 73);
            }else{
                params.height = DensityUtil.dip2px(mContext, 200);
            }
        }
        // Params are written on every bind because a recycled view would otherwise keep the
        // previous item's height.
        imageView.setLayoutParams(params);
        Glide.with(mContext)
                .load(item.getCover())
                .into(imageView);
        helper.setText(R.id.my_content_post_desc, item.getTitle());

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(mContext, PostDetailActivity.class);
                // POST_VIDEO opens PostVideoActivity, while DIY and POST open PostDetailActivity
                // with that type. Any other forum type does nothing on tap.
                switch (item.getForum_type()){
                    case ShowType.DIY:
                        intent.putExtra("type", ShowType.DIY);
                        intent.putExtra("id", item.getId());
                        mContext.startActivity(intent);
                        break;
                    case ShowType.POST_VIDEO:
                        Intent videoIntent = new Intent(mContext, PostVideoActivity.class);
                        videoIntent.putExtra("type", ShowType.POST_VIDEO);
                        videoIntent.putExtra("id", item.getId());
                        mContext.startActivity(videoIntent);
                        break;
                    case ShowType.POST:
                        intent.putExtra("type", ShowType.POST);
                        intent.putExtra("id", item.getId());
                        mContext.startActivity(intent);
                        break;
                }
            }
        });
    }


}
