/*
 * Lists products in a vlayout section. Each cell shows a cover, name, sale price, an optional
 * struck-through reference price and a horizontal strip of labels, and a tap opens
 * GoodsInfoNewActivity. Items whose getIsFill() returns 1 are filler cells that show only a
 * placeholder image and ignore taps. Data comes either through setBeanList, which replaces the
 * list without notifying, or through addBeanList, which appends and refreshes. activityType, left
 * at 0 by the short constructor, picks which id the product screen receives.
 */
package com.dalrevia.zhijiabest.business.bexphome.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bexphome.bean.SupListBean;
import com.dalrevia.zhijiabest.business.bgood.activity.GoodsInfoNewActivity;
import com.dalrevia.zhijiabest.business.bgood.adapter.ItemCrossSlipMarkAdapter;
import com.dalrevia.zhijiabest.common.imagesuffix.ListCoverLoad;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;
import com.dalrevia.zhijiabest.common.util.MyUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class HomeDetailGoodsAdapter extends DelegateAdapter.Adapter<HomeDetailGoodsAdapter.ViewHolder> {

    private LayoutHelper mLayoutHelper;
    private int mViewTypeItem = -1;
    private Context mContext;
    private int mCount;
    /**
     * Starts empty. After setBeanList this is the caller's own list object, so addBeanList appends
     * into that same list.
     */
    private List<SupListBean> beanList = new ArrayList<>();
    private int activityType;

    public HomeDetailGoodsAdapter(LayoutHelper mLayoutHelper, int mViewTypeItem, int count, Context mContext) {
        this.mLayoutHelper = mLayoutHelper;
        this.mViewTypeItem = mViewTypeItem;
        this.mContext = mContext;
        this.mCount = count;
    }

    public HomeDetailGoodsAdapter(LayoutHelper mLayoutHelper, int mViewTypeItem, int count, Context mContext, int activityType) {
        this.mLayoutHelper = mLayoutHelper;
        this.mViewTypeItem = mViewTypeItem;
        this.mContext = mContext;
        this.mCount = count;
        this.activityType = activityType;
    }

    public void setBeanList(List<SupListBean> beanList) {
        this.beanList = beanList;
    }

    /**
     * Appends rather than replaces, then calls notifyDataSetChanged so the whole section rebinds.
     */
    public void addBeanList(List<SupListBean> beanList) {
        this.beanList.addAll(beanList);
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public HomeDetailGoodsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeDetailGoodsAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.exp_home_detail_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeDetailGoodsAdapter.ViewHolder holder, int position) {
        // The last two items show the bottom spacer
        if (position == beanList.size() - 2 || position == beanList.size() - 1) {
            // With a single item, position 0 equals size - 1, so that item shows the spacer; size
            // - 2 is then -1 and matches no position.
            holder.vBottom.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.vBottom, View.VISIBLE);
        } else {
            holder.vBottom.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.vBottom, View.GONE);
        }
        if (beanList.get(position).getIsFill() == 1) {
            Glide.with(mContext).load(R.drawable.cover_content_fill).into(holder.cover);
            holder.itemLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.itemLayout, View.GONE);
            // setClickable(false) blocks taps even though a recycled holder may still carry the
            // listener from an earlier product bind.
            holder.layout.setClickable(false);
        } else {
            holder.itemLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.itemLayout, View.VISIBLE);
            holder.layout.setClickable(true);
            // A reference price appears only when the value is positive; otherwise the view is
            // hidden and its text cleared, so a recycled cell shows no stale price.
            if (beanList.get(position).getLineationPrice() > 0) {
                // The stored value is divided by 100 and rounded half-up to two places: 12345
                // becomes "123.45" and 990 becomes "9.90".
                String tempPrice = String.valueOf(new BigDecimal((double) beanList.get(position).getLineationPrice() / 100).setScale(2, BigDecimal.ROUND_HALF_UP));
                holder.mLinePrice.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.mLinePrice, View.VISIBLE);
                holder.mLinePrice.setText("¥ " + tempPrice);
            } else {
                holder.mLinePrice.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.mLinePrice, View.GONE);
                holder.mLinePrice.setText("");
            }
            // setFlags replaces all paint flags with strike-through, so anti-aliasing is switched
            // back on in the next step.
            holder.mLinePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.mLinePrice.getPaint().setAntiAlias(true);
            ListCoverLoad.loadCover(mContext, beanList.get(position).getCover(), holder.cover);
            holder.name.setText(beanList.get(position).getName());
            holder.price.setText("¥" + MyUtils.getPriceTwoDecimal(beanList.get(position).getPrice_sale()));

            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The analytics event is sent before the product screen starts, on every
                    // product tap.
                    HommeyAnalytics.onEvent(mContext,HommeyAnalyticsConstant.EXHOMEPRODUCTCLICK);

                    Intent intent = new Intent(mContext, GoodsInfoNewActivity.class);
                    // activityType 0 sends the SKU id; any other value sends the item's own id.
                    if (activityType == 0) {
                        intent.putExtra("id", beanList.get(position).getSku_id());
                    } else {
                        intent.putExtra("id", beanList.get(position).getId());
                    }

                    mContext.startActivity(intent);
                }
            });

            // The label strip gets a new adapter holding this item's labels on every bind, so
            // recycled cells never keep another product's labels.
            ItemCrossSlipMarkAdapter itemCrossSlipMarkAdapter = new ItemCrossSlipMarkAdapter(mContext);
            itemCrossSlipMarkAdapter.changeItemList(beanList.get(position).getLabel());
            holder.mMarkRv.setAdapter(itemCrossSlipMarkAdapter);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.mMarkRv.setLayoutManager(manager);
            itemCrossSlipMarkAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public int getItemCount() {
        // Filler items count as rows too, so they take up slots in the layout like real products.
        return beanList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mViewTypeItem;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView cover;
        TextView name;
        TextView price;
        RelativeLayout layout;
        View vBottom;
        TextView mLinePrice;
        RecyclerView mMarkRv;
        private RelativeLayout itemLayout;

        public ViewHolder(View view) {
            super(view);
            cover = view.findViewById(R.id.exp_home_detail_goods_cover);
            name = view.findViewById(R.id.exp_home_detail_goods_name);
            price = view.findViewById(R.id.exp_home_detail_goods_price);
            layout = view.findViewById(R.id.exp_home_detail_goods_layout);
            vBottom = view.findViewById(R.id.v_bottom);
            mLinePrice = view.findViewById(R.id.goods_price_line);
            mMarkRv = view.findViewById(R.id.rv_lab);
            itemLayout = view.findViewById(R.id.exp_home_detail_goods_item);
        }
    }
}
