/*
 * Shows each image URL in a banner list in one ImageView through Glide. A tap opens
 * PhotoZoomingActivity with the whole URL list and the tapped index.
 */
package com.dalrevia.zhijiabest.business.diy.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.breuse.activity.PhotoZoomingActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeBannerAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public HomeBannerAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        ImageView imgBanner = helper.getView(R.id.goods_banner_img);
        Glide.with(mContext).load(item).into(imgBanner);
        imgBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                //点击图片查看大图
                Intent intent = new Intent(mContext, PhotoZoomingActivity.class);
                // Sends the adapter's full data list, which must be an ArrayList for this cast, so
                // the zoom screen can page through every banner.
                ArrayList<String> photoList = (ArrayList<String>) getData();
                intent.putStringArrayListExtra(PhotoZoomingActivity.PHOTO_LIST, photoList);
                // The layout position is read at tap time, not bind time, so it stays current if
                // rows moved after binding.
                intent.putExtra(PhotoZoomingActivity.POSITION, helper.getLayoutPosition());
                mContext.startActivity(intent);
            }
        });
    }
}
