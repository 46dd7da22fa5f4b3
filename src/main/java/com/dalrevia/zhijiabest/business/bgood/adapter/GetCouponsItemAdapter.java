/*
 * Shows coupons in a RecyclerView, one card per CouponsItemResponse. Callers replace the data with
 * changeItemList. Each bind fills the card's button label, amount, minimum-spend line, title and
 * expiry date from the item at that position. A tap on the button passes that position and its
 * item to the listener set through setItemClickGetCou.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CouponsItemResponse;
import com.dalrevia.zhijiabest.common.util.TimeTransformUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 领券
 */
public class GetCouponsItemAdapter extends RecyclerView.Adapter<GetCouponsItemAdapter.CouHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<CouponsItemResponse> mItemList = new ArrayList<>();
    private ItemClickGetCou mItemClick;


    public GetCouponsItemAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Clears and refills the same list object, so the field never changes identity; a null
     * argument makes addAll throw after the old items are already gone.
     */
    public void changeItemList(List<CouponsItemResponse> list) {
        mItemList.clear();
        mItemList.addAll(list);
    }

    @Override
    public CouHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_get_coupons, parent, false);
        return new CouHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CouHolder holder, final int position) {
        // A receivable value of exactly 1 shows the claim label and any other value shows the use
        // label, both in the same color.
        if (mItemList.get(position).getReceivable() == 1) {
            holder.mGetCoupon.setText("领取");
            holder.mGetCoupon.setTextColor(mContext.getResources().getColor(R.color.c00));
        } else {
            holder.mGetCoupon.setText("去使用");
            holder.mGetCoupon.setTextColor(mContext.getResources().getColor(R.color.c00));
        }


        // The listener captures the position given at bind time and looks the item up again when
        // tapped; with no listener set, the tap does nothing.
        holder.mGetCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClick != null) {
                    mItemClick.onItemClick(position, mItemList.get(position));
                }
            }
        });

        if (mItemList.get(position).getType() == 2) {
            // Type 2 is a money amount in hundredths. 1550 becomes 15.5 and prints as ¥15.5, while
            // 1500 becomes 15.0, has no fraction and prints as ¥15 through the int cast.
            double info = new BigDecimal(mItemList.get(position).getInfo() / 100.0).setScale(2, BigDecimal.ROUND_HALF_UP)
                    .doubleValue();
            if (info % 1 == 0) {
                holder.mTvCouponAmount.setText("¥" + (int) info);
            } else {
                holder.mTvCouponAmount.setText("¥" + info);
            }
        } else if (mItemList.get(position).getType() == 1) {
            // Type 1 is a discount: the value times ten is shown with two decimals, so 8 prints as
            // 80.00折. Types other than 1 and 2 leave the amount text as it already was on the
            // reused view.
            BigDecimal info = new BigDecimal(mItemList.get(position).getInfo() * 10.0).setScale(2, BigDecimal.ROUND_HALF_UP);
            holder.mTvCouponAmount.setText(info + "折");
        }

        // Integer division drops the remainder, so a minimum of 9950 shows as 满99可用.
        int min = mItemList.get(position).getMin() / 100;

        holder.mTvCouponDesc.setText("满" + min + "可用");

        holder.mTvCouponTitle.setText(mItemList.get(position).getTitle());
        holder.mValidTime.setText("有效期至 " + TimeTransformUtil.byTimeToStrSplitPoint(mItemList.get(position).getEnd_time()));
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    /**
     * ButterKnife.bind in the constructor fills both the view fields and the drawable fields, so
     * they are null only before that call returns.
     */
    static class CouHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_left)
        LinearLayout mLeftLayout;
        @BindView(R.id.tv_get_coupon)
        TextView mGetCoupon;
        @BindView(R.id.tv_coupon_amount)
        TextView mTvCouponAmount;
        @BindView(R.id.tv_coupon_desc)
        TextView mTvCouponDesc;
        @BindView(R.id.tv_coupon_title)
        TextView mTvCouponTitle;
        @BindView(R.id.tv_valid_time)
        TextView mValidTime;

        @BindDrawable(R.drawable.coupons_left_card_canuse)
        Drawable canuseBg;
        @BindDrawable(R.drawable.coupons_left_card_overdue)
        Drawable receivedBg;

        @BindDrawable(R.drawable.shape_corner_c800_12dp)
        Drawable mC03;

        @BindDrawable(R.drawable.shape_corner_c9b_12dp)
        Drawable mC9B;


        public CouHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface ItemClickGetCou {
        void onItemClick(int position, CouponsItemResponse dataBean);
    }

    public void setItemClickGetCou(ItemClickGetCou ItemClick) {
        this.mItemClick = ItemClick;
    }
}
