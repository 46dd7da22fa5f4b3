/*
 * Binds the coupon cards at the top of a coupon-centre category inside a vlayout page, where
 * DelegateAdapter joins several sub-adapters into one RecyclerView. The owner passes in the layout
 * helper, a view type and the coupon list. Each bind shows the category name, the discount, the
 * spending threshold and a button styled by receivable. A tap on the button hands the position and
 * the coupon to the listener set through setOnReceiveClickListener, and setBeanList swaps the list
 * and redraws every card.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CouponCenterTopBean;
import com.dalrevia.zhijiabest.common.util.MyUtils;

import java.util.List;

/**
 * vlayout sub-adapter for the coupons at the top of a coupon-centre category. The button tells
 * the listener which coupon was tapped: receivable 1 takes it, 0 uses it, 2 is sold out.
 */
public class CouponCenterTopFeedAdapter extends DelegateAdapter.Adapter<CouponCenterTopFeedAdapter.ViewHolder> {

    private LayoutHelper mLayoutHelper;
    /**
     * Returned for every position, so all cards share one view type. The constructor replaces the
     * -1 default.
     */
    private int mViewTypeItem = -1;
    private Context mContext;
    private List<CouponCenterTopBean> beanList;
    /**
     * Must be set before any button is tapped, because the click handler calls it without a null
     * check.
     */
    private OnReceiveClickListener onReceiveClickListener;

    public CouponCenterTopFeedAdapter(LayoutHelper layoutHelper, int viewTypeItem, Context context, List<CouponCenterTopBean> beanList) {
        mLayoutHelper = layoutHelper;
        mViewTypeItem = viewTypeItem;
        mContext = context;
        this.beanList = beanList;
    }

    public void setOnReceiveClickListener(OnReceiveClickListener onReceiveClickListener) {
        this.onReceiveClickListener = onReceiveClickListener;
    }

    public List<CouponCenterTopBean> getBeanList() {
        return beanList;
    }

    public void setBeanList(List<CouponCenterTopBean> beanList) {
        this.beanList = beanList;
        // Redraws all cards, since the new list may differ from the old one in both size and
        // content.
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_coupon_center_feed_top, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position indexes beanList directly, which holds because getItemCount returns the size of
        // that same list.
        CouponCenterTopBean bean = beanList.get(position);
        holder.title.setText(bean.getCategory_name());
        if (bean.getType() == 1) {
            // Type 1 shows info scaled by 10 with the 折 suffix. Every other type passes info, cast
            // to int, to the price formatter after a ¥ sign.
            holder.salePrice.setText(MyUtils.mul(bean.getInfo(), 10.0) + "折");
        } else {
            // The cast drops any fraction, so an info of 1999.9 reaches the formatter as 1999.
            holder.salePrice.setText("¥" + MyUtils.getPriceTwoDecimalWithNoZero((int) bean.getInfo()));
        }
        // min is divided by 100 in integer arithmetic, so a min of 9950 reads 满99可用, and a min of
        // 0 shows no threshold.
        holder.minPrice.setText(bean.getMin() == 0 ? "无门槛" : "满" + bean.getMin() / 100 + "可用");
        // Only 0 and 1 have their own style and text. Any other value, not just 2, falls through
        // to the sold-out look.
        switch (bean.getReceivable()) {
            case 0:
                holder.receive.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_12dp_border_c800_bg_f5db));
                holder.receive.setText("去使用");
                break;
            case 1:
                holder.receive.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_c800_12dp));
                holder.receive.setText("立即领取");
                break;
            default:
                holder.receive.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_cf4_12dp));
                holder.receive.setText("已抢完");
                break;
        }
        // Each bind sets a fresh listener and replaces the one a recycled holder carried, so a tap
        // reports the position and coupon shown now.
        holder.receive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the click to the VdsAgent tracker before the listener runs.
                VdsAgent.onClick(this, v);
                onReceiveClickListener.receiveClick(position, bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mViewTypeItem;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView salePrice;
        TextView minPrice;
        TextView receive;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.coupon_center_feed_top_title);
            salePrice = itemView.findViewById(R.id.coupon_center_feed_top_sale_price);
            minPrice = itemView.findViewById(R.id.coupon_center_feed_top_min_price);
            receive = itemView.findViewById(R.id.coupon_center_feed_top_receive);
        }
    }

    public interface OnReceiveClickListener {
        void receiveClick(int position, CouponCenterTopBean bean);
    }
}
