/*
 * Shows each DIY good as only its cover image, loaded with Glide into the row's single image view.
 * The row layout comes from the id passed to the constructor, and this adapter sets no click
 * handling.
 */
package com.dalrevia.zhijiabest.business.diy.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.diy.bean.DIYGoodsBean;

import java.util.List;

public class DIYGoodsAdapter extends BaseQuickAdapter<DIYGoodsBean, BaseViewHolder> {

    public DIYGoodsAdapter(int layoutId, List<DIYGoodsBean> list){
        super(layoutId,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DIYGoodsBean item) {
        ImageView goods=helper.getView(R.id.item_diy_goods_img);
        Glide.with(mContext).
                load(item.getCover()).
                into(goods);
    }
}
