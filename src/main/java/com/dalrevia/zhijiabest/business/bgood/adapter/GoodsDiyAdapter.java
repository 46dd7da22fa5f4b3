/*
 * Shows each DIY post's cover image and opens the post detail screen when the cover is tapped. The
 * screen receives the post id and a fixed type value.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.bean.response.GoodsInfoResponse;
import com.dalrevia.zhijiabest.business.diy.activity.PostDetailActivity;

import java.util.List;

public class GoodsDiyAdapter extends BaseQuickAdapter<GoodsInfoResponse.DiysBean, BaseViewHolder> {

    public GoodsDiyAdapter(int layoutResId, List<GoodsInfoResponse.DiysBean> diyList) {
        super(layoutResId, diyList);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodsInfoResponse.DiysBean item) {
        ImageView img = helper.getView(R.id.item_goods_diy_img);
        Glide.with(mContext).load(item.getCover()).into(img);

        // The listener is replaced on every bind, so a recycled view always opens the item it
        // currently shows.
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                final Intent intent = new Intent(mContext, PostDetailActivity.class);
                intent.putExtra("id", item.getId());
                intent.putExtra("type", 7);
                mContext.startActivity(intent);
            }
        });
    }
}
