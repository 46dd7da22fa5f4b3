/*
 * Binds sale goods to list cells: cover, name, sale price, struck-through original price and a
 * horizontal strip of labels. Tapping the cover opens GoodsInfoNewActivity for the item and logs
 * an analytics event. Clicks on the cart icon go to whatever child-click listener the host sets on
 * this adapter.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.activity.GoodsInfoNewActivity;
import com.dalrevia.zhijiabest.business.bgood.bean.response.GoodsInfoResponse;
import com.dalrevia.zhijiabest.common.imagesuffix.ListCoverLoad;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;

import java.math.BigDecimal;
import java.util.List;

public class SaleListAdapter extends BaseQuickAdapter<GoodsInfoResponse, BaseViewHolder> {

    public SaleListAdapter(int layoutResId, @Nullable List<GoodsInfoResponse> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GoodsInfoResponse item) {
        // Only the last two positions show v_bottom: with 5 items, positions 3 and 4 show it and
        // positions 0 to 2 hide it.
        if (helper.getLayoutPosition() == (getData().size() - 2) || (helper.getLayoutPosition() == (getData().size() - 1))) {
            helper.getView(R.id.v_bottom).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.v_bottom).setVisibility(View.GONE);
        }
        helper.getView(R.id.layout_item).setVisibility(View.VISIBLE);

        // Only the first picture is used as the cover, and nothing is loaded when the list is null
        // or empty.
        if (item.getInfo().getPic() != null && item.getInfo().getPic().size() > 0) {
            ListCoverLoad.loadCover(mContext, item.getInfo().getPic().get(0), (ImageView) helper.getView(R.id.iv_cover));
        }

        helper.setText(R.id.tv_name, item.getInfo().getPname());
        // Prices are divided by 100 and rounded half-up to two decimals, so 9900 reads "¥ 99.00".
        helper.setText(R.id.tv_price_sale, "¥ " + new BigDecimal(item.getInfo().getPrice_sale() / 100.00).setScale(2, BigDecimal.ROUND_HALF_UP));

        TextView moneyTextView = helper.getView(R.id.goods_price_line);
        helper.setText(R.id.goods_price_line, "¥ " + new BigDecimal(item.getInfo().getPrice_original() / 100.00).setScale(2, BigDecimal.ROUND_HALF_UP));
        // setFlags replaces every paint flag, anti-alias included, so anti-aliasing is switched
        // back on right after.
        moneyTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 中划线
        moneyTextView.getPaint().setAntiAlias(true);// 抗锯齿

        helper.getView(R.id.iv_cover).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GoodsInfoNewActivity.class);
                // The id is a string parsed to int here, so a non-numeric id throws
                // NumberFormatException on click.
                intent.putExtra("id", Integer.parseInt(item.getInfo().getId()));
                mContext.startActivity(intent);
                HommeyAnalytics.onEvent(mContext, HommeyAnalyticsConstant.LISTPRODUCTCLICK);
            }
        });

        // Each bind builds a new label adapter and a horizontal layout manager for this item's
        // labels.
        RecyclerView rv_lab = helper.getView(R.id.rv_lab);
        ItemCrossSlipMarkAdapter adapter = new ItemCrossSlipMarkAdapter(mContext);
        adapter.changeItemList(item.getInfo().getLabel());
        rv_lab.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_lab.setLayoutManager(layoutManager);
        adapter.notifyDataSetChanged();

        // Registers iv_cart so that its clicks reach the adapter's item-child click listener.
        helper.addOnClickListener(R.id.iv_cart);

    }


}
