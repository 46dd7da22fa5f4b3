/*
 * Lists background images and marks the one whose id equals the public bgId with a 3dp border and
 * matching padding. A change to bgId shows on screen only after the affected rows are bound again.
 */
package com.dalrevia.zhijiabest.business.diy.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.diy.bean.DIYBgBean;
import com.dalrevia.zhijiabest.common.util.DensityUtil;

import java.util.List;

public class DIYBgAdapter extends BaseQuickAdapter<DIYBgBean, BaseViewHolder> {

    public int bgId;

    public DIYBgAdapter(int layoutId, List<DIYBgBean> list, int defaultBgId){
        super(layoutId,list);
        this.bgId=defaultBgId;
    }

    @Override
    protected void convert(BaseViewHolder helper, final DIYBgBean item) {
        ImageView background=helper.getView(R.id.item_diy_bg_img);
        int padd = DensityUtil.dip2px(mContext,3);
        // Both branches set padding and background, so a recycled view that was marked before
        // loses the border when it shows another image.
        if (bgId==item.getId()){
            background.setPadding(padd,padd,padd,padd);
            background.setBackground(mContext.getResources().getDrawable(R.drawable.shape_border_3dp_c46));
        }else{
            background.setPadding(0,0,0,0);
            background.setBackground(null);
        }

        Glide.with(mContext).
                load(item.getImg_url()).
                into(background);
    }
}
