/*
 * Lists the coupons that can be applied to an order. Each row shows the discount amount, the
 * spending threshold, the title and the validity period. Tapping a row passes the coupon's title,
 * discount and id to the OrderCouponUseInterface that the owner registered. The adapter does
 * nothing else with the choice, so applying the coupon is left to the callback.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.bean.OrderCouponBean;

import java.util.List;

/**
 * 订单可用优惠券列表Rv Adapter
 */

public class RvOrderCouponAdapter extends RecyclerView.Adapter<RvOrderCouponAdapter.CouponListViewHolder> {
    private Context context;
    /**
     * Held by reference, so the row count follows the caller's list.
     */
    private List<OrderCouponBean.DataBean> dataBeen;

    public void setOrderCouponUseInterface(OrderCouponUseInterface orderCouponUseInterface) {
        this.orderCouponUseInterface = orderCouponUseInterface;
    }

    /**
     * Stays null until setOrderCouponUseInterface is called. It must be set before any row is
     * tapped.
     */
    private OrderCouponUseInterface orderCouponUseInterface;

    public RvOrderCouponAdapter(Context context, List<OrderCouponBean.DataBean> dataBeen) {
        this.context = context;
        this.dataBeen = dataBeen;
    }

    @Override
    public CouponListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CouponListViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rv_couponlist, parent, false));
    }

    @Override
    public void onBindViewHolder(CouponListViewHolder holder, final int position) {
        // The discount is an int, and it is turned into a String so that setText shows the number
        // instead of looking it up as a resource id.
        holder.txtMinus.setText(String.valueOf(dataBeen.get(position).getMinus()));
        // Shows the threshold wrapped in the 满…可用 template, so a threshold of 100 reads 满100可用.
        holder.txtFull.setText("满" + dataBeen.get(position).getFull() + "可用");
        holder.txtTitle.setText(dataBeen.get(position).getTitle());
        holder.txtTime.setText("仅限" + dataBeen.get(position).getTime_interval());
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Title and discount are passed as they are, and the coupon id is converted to a
                // decimal string.
                orderCouponUseInterface.useCoupon(dataBeen.get(position).getTitle(), dataBeen.get(position).getMinus(), String.valueOf(dataBeen.get(position).getCoupon_id()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBeen.size();
    }

    public interface OrderCouponUseInterface {
        /**
         * money receives the coupon's discount value as an int, and id receives the coupon id as a
         * string.
         */
        void useCoupon(String title, int money, String id);
    }

    public class CouponListViewHolder extends RecyclerView.ViewHolder {
        TextView txtMinus, txtFull, txtTitle, txtTime, txtSet;
        LinearLayout layout;

        public CouponListViewHolder(View itemView) {
            super(itemView);
            txtMinus = (TextView) itemView.findViewById(R.id.minus_item_rv_couponlist);
            txtFull = (TextView) itemView.findViewById(R.id.full_item_rv_couponlist);
            txtTitle = (TextView) itemView.findViewById(R.id.title_item_rv_couponlist);
            txtTime = (TextView) itemView.findViewById(R.id.time_item_rv_couponlist);
            txtSet = (TextView) itemView.findViewById(R.id.set_item_rv_couponlist);
            layout = (LinearLayout) itemView.findViewById(R.id.layout_item_rv_couponlist);
        }
    }
}
