/*
 * Lists the user's coupons and styles each row by whether its state is usable. For usable coupons,
 * a tap on the valid area opens a screen chosen by the coupon's coupon_state. Each bind formats
 * the amount by coupon type (a fixed amount or a discount), the minimum spend and the end time. It
 * also fills a collapsible list of description lines through CouponStateDescAdapter.
 * changeItemData replaces items without notifying, while addItemData appends and calls
 * notifyDataSetChanged, so a caller using changeItemData must refresh the adapter itself.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.activity.GoodsInfoNewActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.SaleListActivity;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CouponsItemResponse;
import com.dalrevia.zhijiabest.business.bmain.activity.MainActivity;
import com.dalrevia.zhijiabest.business.bsort.activity.MallSoftDetailActivity;
import com.dalrevia.zhijiabest.business.bsort.bean.response.Cate;
import com.dalrevia.zhijiabest.business.bsort.constant.MallContatns;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;
import com.dalrevia.zhijiabest.common.util.TimeTransformUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CouponStateAdapter extends RecyclerView.Adapter<CouponStateAdapter.CouponHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Both update methods copy items into this adapter-owned list instead of keeping the caller's
     * list.
     */
    private List<CouponsItemResponse> mItemList = new ArrayList<>();

    public CouponStateAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * A null argument throws at addAll after the current items have already been cleared.
     */
    public void changeItemData(List<CouponsItemResponse> list) {
        mItemList.clear();
        mItemList.addAll(list);
    }

    public void addItemData(List<CouponsItemResponse> list) {
        mItemList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public CouponHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_my_coupons, parent, false);
        return new CouponHolder(view);
    }

    @Override
    public void onBindViewHolder(final CouponHolder holder, final int position) {
        //0为可使用，其余为已使用和已过期
        int stateUsable = 0;
        // Both branches set the same background, button visibility, text colours and click
        // listener. This way a recycled holder never keeps styling or a listener from the other
        // state.
        if (mItemList.get(position).getState() == stateUsable) {
            holder.mLeftLayout.setBackgroundColor(mContext.getResources().getColor(R.color.cfed800));
            holder.tvToUse.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.tvToUse, View.VISIBLE);
            holder.mTvCouponAmount.setTextColor(mContext.getResources().getColor(R.color.c00));
            holder.mTvCouponDesc.setTextColor(mContext.getResources().getColor(R.color.c00_apa60));
            holder.mValidLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    //我的优惠券使用点击
                    HommeyAnalytics.onEvent(mContext,HommeyAnalyticsConstant.MYCOUPONUSECLICK);
                    Intent intent = new Intent();
                    int couponState = mItemList.get(position).getCoupon_state();
                    // Values outside 1 to 5 match no case, so the tap still logs the event but
                    // starts nothing.
                    switch (couponState) {
                        // Sends MainActivity selectTab true and tab index 2.
                        case 1:
                            intent.setClass(mContext, MainActivity.class);
                            intent.putExtra("selectTab", true);
                            intent.putExtra("tab", 2);
                            mContext.startActivity(intent);
                            break;
                        case 2:
                            // The Cate carries the coupon's category id, level and name with
                            // fromType 1, and is passed to MallSoftDetailActivity under
                            // MallContatns.MALLSECCATE.
                            Cate cate = new Cate();
                            cate.setId(mItemList.get(position).getCategory_id());
                            cate.setFromType(1);
                            cate.setLevel(mItemList.get(position).getCategory_level());
                            cate.setSecName(mItemList.get(position).getCategory_name());
                            intent.setClass(mContext, MallSoftDetailActivity.class);
                            intent.putExtra(MallContatns.MALLSECCATE, cate);
                            mContext.startActivity(intent);
                            break;
                        // States 3 and 4 share one path: the goods page for the coupon's goods_id.
                        case 3:
                        case 4:
                            intent.setClass(mContext, GoodsInfoNewActivity.class);
                            intent.putExtra("id", mItemList.get(position).getGoods_id());
                            mContext.startActivity(intent);
                            break;
                        case 5:
                            // Passes the coupon's id, info, minimum price and type as extras to
                            // SaleListActivity.
                            intent.setClass(mContext, SaleListActivity.class);
                            intent.putExtra("coupon_id", mItemList.get(position).getId());
                            intent.putExtra("info", mItemList.get(position).getInfo());
                            intent.putExtra("min_price", mItemList.get(position).getMin());
                            intent.putExtra("coupon_type", mItemList.get(position).getType());
                            mContext.startActivity(intent);
                            break;
                    }
                }
            });
        } else {
            holder.mLeftLayout.setBackgroundColor(mContext.getResources().getColor(R.color.c9b));
            holder.tvToUse.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.tvToUse, View.GONE);
            holder.mTvCouponAmount.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.mTvCouponDesc.setTextColor(mContext.getResources().getColor(R.color.cff_apa60));
            // Removing the listener keeps a recycled row that was usable before from still
            // launching the usable-coupon action.
            holder.mValidLayout.setOnClickListener(null);
        }
        // Types other than 1 and 2 leave mTvCouponAmount with whatever text the holder showed for
        // its previous item.
        if (mItemList.get(position).getType() == 2) {
            //满减
            double info = new BigDecimal(mItemList.get(position).getInfo() / 100).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            // After rounding to two places, a whole value such as 50.0 prints as ¥50. Otherwise
            // the double prints as is, so 12.5 shows ¥12.5 with no trailing zero.
            if (info % 1 == 0) {
                holder.mTvCouponAmount.setText("¥" + (int) info);
            } else {
                holder.mTvCouponAmount.setText("¥" + info);
            }
        } else if (mItemList.get(position).getType() == 1) {
            //折扣
            holder.mTvCouponAmount.setText(new BigDecimal(mItemList.get(position).getInfo() * 10.0).setScale(2, BigDecimal.ROUND_HALF_UP) + "折");
        }
        // The minimum spend is in hundredths like prices, so a min of 9900 reads 满99.00可用.
        String minPrice = String.valueOf(new BigDecimal((double) mItemList.get(position).getMin() / 100).setScale(2, BigDecimal.ROUND_HALF_UP));
        holder.mTvCouponDesc.setText("满" + minPrice + "可用");
        holder.mTvCouponTitle.setText(mItemList.get(position).getTitle());
        holder.mValidTime.setText("有效期至 " + TimeTransformUtil.byTimeToStr(mItemList.get(position).getEnd_time()));
        // A null or empty description list takes the else branch: the explanation is hidden, the
        // down arrow is shown and the header's listener is removed.
        if (mItemList.get(position).getDescription() != null && mItemList.get(position).getDescription().size() != 0) {
            // This branch does not reset mExplain's visibility or the arrow, so a recycled row
            // keeps the expanded or collapsed state the holder already had.
            holder.mExplain.setLayoutManager(new LinearLayoutManager(mContext));
            CouponStateDescAdapter adapter = new CouponStateDescAdapter(mContext);
            adapter.changeItemList(mItemList.get(position).getDescription());
            holder.mExplain.setAdapter(adapter);
            holder.mDescDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    // The toggle decides from the current visibility, alternating between expanded
                    // with the up icon and collapsed with the down icon. Only expanding logs the
                    // analytics event.
                    if (holder.mExplain.getVisibility() == View.GONE) {
                        //我的优惠券使用说明点击
                        HommeyAnalytics.onEvent(mContext,HommeyAnalyticsConstant.MYCOUPONDESCRIBECLICK);
                        holder.mExplain.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(holder.mExplain, View.VISIBLE);
                        holder.mIvRow.setBackground(holder.mUpIcon);
                    } else {
                        holder.mExplain.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(holder.mExplain, View.GONE);
                        holder.mIvRow.setBackground(holder.mDownIcon);
                    }
                }
            });
        } else {
            holder.mExplain.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.mExplain, View.GONE);
            holder.mIvRow.setBackground(holder.mDownIcon);
            holder.mDescDetail.setOnClickListener(null);
        }

    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    /**
     * Views and drawables are filled by ButterKnife.bind through
     * CouponStateAdapter$CouponHolder_ViewBinding. mUpIcon and mDownIcon serve as the arrow
     * backgrounds for the description toggle.
     */
    static class CouponHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_row)
        ImageView mIvRow;
        @BindView(R.id.ll_left)
        LinearLayout mLeftLayout;
        @BindView(R.id.tv_to_use)
        TextView tvToUse;
        @BindView(R.id.tv_coupon_amount)
        TextView mTvCouponAmount;
        @BindView(R.id.tv_coupon_desc)
        TextView mTvCouponDesc;
        @BindView(R.id.tv_coupon_title)
        TextView mTvCouponTitle;
        @BindView(R.id.tv_valid_time)
        TextView mValidTime;
        @BindView(R.id.ll_desc_detail)
        LinearLayout mDescDetail;
        @BindView(R.id.rv_explain)
        RecyclerView mExplain;
        @BindView(R.id.ll_item_valid)
        LinearLayout mValidLayout;
        @BindDrawable(R.drawable.coupons_left_card_canuse)
        Drawable canuseBg;
        @BindDrawable(R.drawable.coupons_left_card_overdue)
        Drawable receivedBg;
        @BindDrawable(R.drawable.icon_mall_soft_down_price_gray)
        Drawable mDownIcon;
        @BindDrawable(R.drawable.icon_mall_soft_up_price_gray)
        Drawable mUpIcon;

        public CouponHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
