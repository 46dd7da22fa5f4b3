/*
 * Binds one search-result product row: a filler card when the item is marked as fill, otherwise
 * cover, name, sale price, an optional struck-through list price and a horizontal label strip.
 * Prices arrive as integer cents and are shown in yuan with two decimals. Tapping the cover logs
 * an analytics event and opens the item's URL.
 */
package com.dalrevia.zhijiabest.business.bcore.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bcore.bean.response.SearchGoodsBean;
import com.dalrevia.zhijiabest.business.bgood.adapter.ItemCrossSlipMarkAdapter;
import com.dalrevia.zhijiabest.common.imagesuffix.ListCoverLoad;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;
import com.dalrevia.zhijiabest.common.util.MyUtils;
import com.dalrevia.zhijiabest.common.util.StartActivityUtil;

import java.math.BigDecimal;
import java.util.List;

/**
 * 搜索商品结果
 */
public class SearchGoodsAdapter extends BaseQuickAdapter<SearchGoodsBean.DataBean, BaseViewHolder> {


    public SearchGoodsAdapter(int layoutResId, List<SearchGoodsBean.DataBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, SearchGoodsBean.DataBean item) {
        ImageView cover = helper.getView(R.id.searchgoods_cover);
        RecyclerView rvLab = helper.getView(R.id.rv_lab);
        TextView mTvLinePrice = helper.getView(R.id.goods_price_line);

        // A value of 1 shows the bottom spacer view and any other value removes it. Each
        // visibility change is also reported to VdsAgent so its tracking matches the real view
        // state.
        if (item.getShowVBottom() == 1) {
            View bottom = helper.getView(R.id.v_bottom);
            bottom.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(bottom, View.VISIBLE);
        } else {
            View bottom = helper.getView(R.id.v_bottom);
            bottom.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(bottom, View.GONE);
        }

        //是否填充内容
        if (item.getIsFill() == 1) {
            // Filler rows show a fixed drawable, ignore cover taps and hide the whole info layout.
            Glide.with(mContext).load(R.drawable.cover_content_fill).into(cover);
            cover.setClickable(false);
            helper.setVisible(R.id.searchgoods_layout, false);
        } else {
            cover.setClickable(true);

            helper.setVisible(R.id.searchgoods_layout, true);

            // A list price of 0 or less hides the line-price view and clears its text, so a
            // recycled holder never keeps an earlier row's price.
            if (item.getLineationPrice() > 0) {
                // Converts cents to yuan with half-up rounding at two places, e.g. 12990 becomes
                // 129.90.
                String linePrice = String.valueOf(new BigDecimal(item.getLineationPrice() / 100d).setScale(2, BigDecimal.ROUND_HALF_UP));
                mTvLinePrice.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mTvLinePrice, View.VISIBLE);
                mTvLinePrice.setText("¥ " + linePrice);
            } else {
                mTvLinePrice.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mTvLinePrice, View.GONE);
                mTvLinePrice.setText("");
            }
            // setFlags replaces the paint's whole flag set, so anti-aliasing has to be switched
            // back on in the next line.
            mTvLinePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
            mTvLinePrice.getPaint().setAntiAlias(true);//抗锯齿

            //加载封面图
            ListCoverLoad.loadCover(mContext, item.getCover(), cover);
            //加载数据
            helper.setText(R.id.searchgoods_name, item.getName());
            // Uses the same conversion as the list price: 1999 cents gives 19.99, and
            // MyUtils.setPriceSize then styles the string with size argument 10.
            String price = String.valueOf(new BigDecimal(item.getPrice() / 100d).setScale(2, BigDecimal.ROUND_HALF_UP));
            helper.setText(R.id.searchgoods_price, MyUtils.setPriceSize(mContext, "¥ " + price, 10));


            //点击事件

            cover.setOnClickListener(new View.OnClickListener() {
                // The listener is set on every bind and captures this item, so a recycled cover
                // always opens the current row's URL.
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    HommeyAnalytics.onEvent(mContext, HommeyAnalyticsConstant.SEARCHPRODUCTCLICK);
                    StartActivityUtil.startTo(mContext, item.getUrl());
                }
            });

            // A new label adapter and horizontal layout manager are built on every bind.
            // changeItemList loads this item's labels before the adapter is attached.
            ItemCrossSlipMarkAdapter mItemMarkAdapter = new ItemCrossSlipMarkAdapter(mContext);
            mItemMarkAdapter.changeItemList(item.getLabel());
            rvLab.setAdapter(mItemMarkAdapter);
            LinearLayoutManager ms = new LinearLayoutManager(mContext);
            ms.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvLab.setLayoutManager(ms);
            mItemMarkAdapter.notifyDataSetChanged();
        }

    }
}
