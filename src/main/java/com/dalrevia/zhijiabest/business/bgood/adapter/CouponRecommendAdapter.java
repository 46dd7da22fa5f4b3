/*
 * Shows recommended goods in a RecyclerView, one row per CouponRecommendBean. Each bind fills the
 * row's cover, name and prices, turning integer hundredths into two-decimal strings. It wires a
 * tap that opens GoodsInfoNewActivity with the item id and logs an analytics event, and it fills a
 * horizontal nested list with the item's labels. The constructor keeps the caller's list object
 * itself, so updateGoodList and addGoodList change that same list. Neither method notifies the
 * adapter, so the caller must refresh it afterwards.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.activity.GoodsInfoNewActivity;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CouponRecommendBean;
import com.dalrevia.zhijiabest.common.imagesuffix.ListCoverLoad;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CouponRecommendAdapter extends RecyclerView.Adapter<CouponRecommendAdapter.Holder> {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * The empty list is replaced by the constructor argument, which must be non-null because
     * getItemCount and every bind read it directly.
     */
    private List<CouponRecommendBean> mList = new ArrayList<>();

    public CouponRecommendAdapter(Context context, List<CouponRecommendBean> list) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mList = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.mall_good_item, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        //只有最后两条显示底部分割线
        if (position == mList.size() - 2 || position == mList.size() - 1) {
            // With 5 items, positions 3 and 4 show the divider. With 1 item only position 0 does,
            // because size - 2 is -1.
            holder.vBottom.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.vBottom, View.VISIBLE);
        } else {
            // Hiding it explicitly matters because a recycled holder may still show the divider
            // from an earlier last-two position.
            holder.vBottom.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.vBottom, View.GONE);
        }
        holder.layoutItem.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(holder.layoutItem, View.VISIBLE);
        holder.itemView.setClickable(true);
        ListCoverLoad.loadCover(mContext, mList.get(position).getCover(), holder.mCover);
        holder.mGoodName.setText(mList.get(position).getName());
        // The price is held in hundredths and rounded half up to two places, so 12990 becomes
        // "129.90".
        String salePrice = String.valueOf(new BigDecimal((double) mList.get(position).getPrice_sale() / 100).setScale(2, BigDecimal.ROUND_HALF_UP));
        holder.mPriceSale.setText("¥ " + salePrice);
        // An original price of zero or less hides the struck-through price and empties its text,
        // so a recycled row shows no stale value.
        if (mList.get(position).getPrice_original() > 0) {
            String originalPrice = String.valueOf(new BigDecimal((double) mList.get(position).getPrice_original() / 100).setScale(2, BigDecimal.ROUND_HALF_UP));
            holder.mLinePrice.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.mLinePrice, View.VISIBLE);
            holder.mLinePrice.setText("¥ " + originalPrice);
        } else {
            holder.mLinePrice.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.mLinePrice, View.GONE);
            holder.mLinePrice.setText("");
        }
        // setFlags replaces every paint flag with strike-through alone, which drops anti-aliasing,
        // so the next line turns anti-aliasing back on.
        holder.mLinePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.mLinePrice.getPaint().setAntiAlias(true);
        // The listener captures the bound position and reads mList only when tapped, so it opens
        // whatever item is at that index at click time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                Intent intent = new Intent(mContext, GoodsInfoNewActivity.class);
                intent.putExtra("id", mList.get(position).getId());
                mContext.startActivity(intent);
                HommeyAnalytics.onEvent(mContext,HommeyAnalyticsConstant.LISTPRODUCTCLICK);
            }
        });
        // A fresh label adapter and horizontal layout manager are created on every bind, so no
        // labels from a previously bound item carry over.
        ItemCrossSlipMarkAdapter markAdapter = new ItemCrossSlipMarkAdapter(mContext);
        markAdapter.changeItemList(mList.get(position).getLabel());
        holder.mMarkRv.setAdapter(markAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.mMarkRv.setLayoutManager(linearLayoutManager);
        markAdapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Clears and refills the list without notifying the adapter. A null argument throws at addAll
     * after the old items are already gone.
     */
    public void updateGoodList(List<CouponRecommendBean> list) {
        mList.clear();
        mList.addAll(list);
    }

    /**
     * Appends without notifying, so new rows appear only after the caller refreshes the adapter.
     */
    public void addGoodList(List<CouponRecommendBean> list) {
        mList.addAll(list);
    }

    /**
     * Fields are filled by ButterKnife.bind through CouponRecommendAdapter$Holder_ViewBinding as
     * the holder is constructed, and onBindViewHolder relies on all of them being set.
     */
    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        ImageView mCover;
        @BindView(R.id.tv_name)
        TextView mGoodName;
        @BindView(R.id.tv_price_sale)
        TextView mPriceSale;
        @BindView(R.id.v_bottom)
        View vBottom;
        @BindView(R.id.goods_price_line)
        TextView mLinePrice;
        @BindView(R.id.layout_item)
        RelativeLayout layoutItem;
        @BindView(R.id.rv_lab)
        RecyclerView mMarkRv;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
