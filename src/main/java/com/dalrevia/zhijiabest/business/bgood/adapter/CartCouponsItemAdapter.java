/*
 * Shows cart coupons in a RecyclerView, one row per coupon, with a claim or use button, the
 * amount, minimum spend, title and expiry. changeItemList refills the backing list.
 * onBindViewHolder reads the coupon at the row's position into a CouHolder whose views ButterKnife
 * binds. A tap on the button goes, with position and coupon, to the listener set by
 * setItemClickGetCou. changeItemList does not notify the adapter, so the caller has to trigger the
 * refresh.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CartCouponListBean;
import com.dalrevia.zhijiabest.common.util.TimeTransformUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CartCouponsItemAdapter extends RecyclerView.Adapter<CartCouponsItemAdapter.CouHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Owned list of coupons that is never reassigned; changeItemList clears and refills it, so it
     * is never null.
     */
    private List<CartCouponListBean.DataBean> mItemList = new ArrayList<>();
    private ItemClickGetCou mItemClick;

    public interface ItemClickGetCou {
        void onItemClick(int position, CartCouponListBean.DataBean bean);
    }

    public CartCouponsItemAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Copies the items in, so later changes to the caller's list do not reach the adapter; a null
     * argument makes addAll throw.
     */
    public void changeItemList(List<CartCouponListBean.DataBean> itemList) {
        mItemList.clear();
        mItemList.addAll(itemList);
    }

    @Override
    public CouHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_get_coupons, parent, false);
        return new CouHolder(view);
    }

    @Override
    public void onBindViewHolder(CouHolder holder, final int position) {
        // A receivable value of 1 gives the claim label and any other value gives the use label;
        // both branches enable the button with the same color, so only the text differs.
        if (mItemList.get(position).getReceivable() == 1) {
            holder.mGetCoupon.setEnabled(true);
            holder.mGetCoupon.setText("领取");
            holder.mGetCoupon.setTextColor(mContext.getResources().getColor(R.color.c00));
        } else {
            holder.mGetCoupon.setEnabled(true);
            holder.mGetCoupon.setText("去使用");
            holder.mGetCoupon.setTextColor(mContext.getResources().getColor(R.color.c00));
        }
        // A new listener is attached on every bind and captures this bind's position; the coupon
        // is read from the list at that position when the tap happens.
        holder.mGetCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);

                // Taps made before a listener is set are ignored.
                if (null != mItemClick) {
                    mItemClick.onItemClick(position, mItemList.get(position));
                }
            }
        });

        // Type 2 is a fixed amount in cents. 1050 becomes 10.50, which has a fraction and shows as
        // ¥10.5. 1000 becomes 10.00, which has none and shows as ¥10 through the int cast.
        if (mItemList.get(position).getType() == 2) {
            BigDecimal info = new BigDecimal(mItemList.get(position).getInfo() / 100.0).setScale(2, BigDecimal.ROUND_HALF_UP);
            if (info.doubleValue() % 1.0 == 0) {
                holder.mTvCouponAmount.setText("¥" + (int) info.doubleValue());
            } else {
                holder.mTvCouponAmount.setText("¥" + info.doubleValue());
            }
        } else if (mItemList.get(position).getType() == 1) {
            // Type 1 is a rate multiplied by ten and kept at two decimals, so a product of 8.5
            // prints as 8.50折. Types other than 1 and 2 set no amount text here.
            BigDecimal info = new BigDecimal(mItemList.get(position).getInfo() * 10.0).setScale(2, BigDecimal.ROUND_HALF_UP);
            holder.mTvCouponAmount.setText(info + "折");
        }
        // Integer division drops the cents, so a minimum of 9950 shows as 满99可用.
        int min = mItemList.get(position).getMin() / 100;
        holder.mTvCouponDesc.setText("满" + min + "可用");
        holder.mTvCouponTitle.setText(mItemList.get(position).getTitle());
        holder.mValidTime.setText("有效期至 " + TimeTransformUtil.byTimeToStrSplitPoint
                (mItemList.get(position).getEnd_time()));
    }

    public void setItemClickGetCou(ItemClickGetCou l) {
        mItemClick = l;
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    /**
     * Row views and backgrounds are filled from the annotated ids by ButterKnife.bind in the
     * constructor.
     */
    class CouHolder extends RecyclerView.ViewHolder {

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

        public CouHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
