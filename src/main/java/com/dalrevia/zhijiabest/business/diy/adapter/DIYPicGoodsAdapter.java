/*
 * Binds picture-goods rows: a cover image, the name, the price after coins, and the sale price
 * shown struck through. Both prices carry the yuan sign.
 */
package com.dalrevia.zhijiabest.business.diy.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.diy.bean.DiyPictureGoodsBean;

import java.util.List;

public class DIYPicGoodsAdapter extends BaseQuickAdapter<DiyPictureGoodsBean, BaseViewHolder> {


    public DIYPicGoodsAdapter(int resId, List<DiyPictureGoodsBean> data) {
        super(resId, data);

    }

    @Override
    protected void convert(final BaseViewHolder holder, DiyPictureGoodsBean item) {
        ImageView IvImg = holder.getView(R.id.iv_image);//图片
        TextView tvName = holder.getView(R.id.text_name);//名称
        TextView tvPrice = holder.getView(R.id.text_real_price);//现价
        TextView tvPrePrice = holder.getView(R.id.text_pre_price);//原价
        TextView tvGo = holder.getView(R.id.text_go);
        LinearLayout lineBalance = holder.getView(R.id.line_diy_coin);

        Glide.with(mContext).
                load(item.getCover())
                .into(IvImg);
        tvName.setText(item.getName());
        tvPrice.setText("￥" + item.getAfter_coin_price());
        tvPrePrice.setText("￥" + item.getSale_price());
        // setFlags replaces the paint's whole flag set with these two, so the strike line and
        // smoothing stay on each time the row is reused. For example, a sale price of 99 and a
        // coin price of 89 show ￥89 beside a struck ￥99.
        tvPrePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中间横线
    }
}
