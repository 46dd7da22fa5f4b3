/*
 * Feeds a vlayout DelegateAdapter with one coupon card per RedeemBean.ListBean, using the
 * item_coupon_center_feed_top layout. The list passed to the constructor is the live backing list:
 * setBeanList and addBeanList change it in place and then refresh every row, and getBeanList
 * returns it. onBindViewHolder writes the discount, the spending threshold, up to three product
 * previews and a claim button styled by the bean's receivable state. Button taps go to the
 * listener set through setOnReceiveClickListener.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.bean.response.RedeemBean;
import com.dalrevia.zhijiabest.common.util.MyUtils;

import java.util.List;

public class MyRedeemListAdapter extends DelegateAdapter.Adapter<MyRedeemListAdapter.ViewHolder> {
    private LayoutHelper mLayoutHelper;
    private Context mContext;
    private int mViewTypeItem = -1;
    /**
     * The backing list must be mutable, since it is cleared and extended in place. Changes the
     * caller makes to it appear after the next refresh.
     */
    private List<RedeemBean.ListBean> beanList;
    private OnReceiveClickListener onReceiveClickListener;

    public void setOnReceiveClickListener(OnReceiveClickListener onReceiveClickListener) {
        this.onReceiveClickListener = onReceiveClickListener;
    }

    public MyRedeemListAdapter(LayoutHelper layoutHelper, Context context, List<RedeemBean.ListBean> beanList) {
        mLayoutHelper = layoutHelper;
        mContext = context;
        this.beanList = beanList;
    }

    public List<RedeemBean.ListBean> getBeanList() {
        return beanList;
    }

    /**
     * The list is cleared before copying, so passing the backing list itself (for example the one
     * from getBeanList) leaves the adapter empty.
     */
    public void setBeanList(List<RedeemBean.ListBean> beanList) {
        this.beanList.clear();
        this.beanList.addAll(beanList);
        notifyDataSetChanged();
    }

    public void addBeanList(List<RedeemBean.ListBean> beanList) {
        this.beanList.addAll( beanList);
        notifyDataSetChanged();
    }

    /**
     * vlayout places this adapter's rows with the helper given at construction.
     */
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
        RedeemBean.ListBean bean = beanList.get(position);
        holder.title.setText(bean.getTitle());
        // Type 1 shows the info value passed with 10.0 to MyUtils.mul, followed by 折. Any other
        // type divides info by 100 and truncates to int: 1050 gives 10.5, which shows as ¥10.
        if (bean.getType() == 1) {
            holder.salePrice.setText(MyUtils.mul(bean.getInfo(), 10.0) + "折");
        } else {
            holder.salePrice.setText("¥" + (int) (bean.getInfo() / 100.0));
        }
        if (bean.getMin() == 0) {
            holder.minPrice.setText("无门槛");
        } else {
            // The division happens before the string join, because / binds tighter than +.
            holder.minPrice.setText("满" + bean.getMin() / 100 + "可用");
        }


        // Each of the three preview slots is filled only when the bean has that many skus, and is
        // blanked otherwise, because a recycled holder still shows the previous bean's image and
        // price. With two skus, slots one and two are filled and slot three is cleared.
        if (bean.getSkus().size() > 0) {
            Glide.with(mContext)
                    .load(bean.getSkus().get(0).getImage())
                    .transform(new CenterCrop(mContext))
                    .into(holder.goodsCover1);
            holder.goodsPrice1.setText("¥" + bean.getSkus().get(0).getSpu_sale_price() / 100);
        } else {
            holder.goodsCover1.setImageDrawable(null);
            holder.goodsPrice1.setText("");
        }
        if (bean.getSkus().size() > 1) {
            Glide.with(mContext)
                    .load(bean.getSkus().get(1).getImage())
                    .transform(new CenterCrop(mContext))
                    .into(holder.goodsCover2);
            holder.goodsPrice2.setText("¥" + String.valueOf(bean.getSkus().get(1).getPrice() / 100));
        } else {
            holder.goodsCover2.setImageDrawable(null);
            holder.goodsPrice2.setText("");
        }
        if (bean.getSkus().size() > 2) {
            Glide.with(mContext)
                    .load(bean.getSkus().get(2).getImage())
                    .transform(new CenterCrop(mContext))
                    .into(holder.goodsCover3);
            holder.goodsPrice3.setText("¥"+String.valueOf(bean.getSkus().get(2).getPrice() / 100));
        } else {
            holder.goodsCover3.setImageDrawable(null);
            holder.goodsPrice3.setText("");
        }
        // Receivable 0 shows 去使用, 1 shows the credit cost followed by 积分, and 2 shows 已抢完. Each
        // case also sets its own background and text colour.
        switch (bean.getReceivable()){
            case 0:
                holder.receive.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_12dp_border_c800_bg_f5db));
                holder.receive.setTextColor(mContext.getResources().getColor(R.color.c03));
                holder.receive.setText("去使用");
                break;
            case 1:
                holder.receive.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_c800_12dp));
                holder.receive.setTextColor(mContext.getResources().getColor(R.color.c00));
                holder.receive.setText(bean.getCredit_num()+"积分");
                break;
            case 2:
                holder.receive.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_cf4_12dp));
                holder.receive.setTextColor(mContext.getResources().getColor(R.color.c00));
                holder.receive.setText("已抢完");
                break;
        }
        // Each bind replaces the previous click listener, and the new one reports the position and
        // bean from this bind. The adapter's listener is called without a null check, so it must
        // be set before the first tap.
        holder.receive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReceiveClickListener.receiveClick(position,bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }


    /**
     * Inner holder whose annotated fields are filled by ButterKnife.bind in the constructor,
     * through MyRedeemListAdapter$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.coupon_center_feed_top_title)
        TextView title;
        @BindView(R.id.coupon_center_feed_top_sale_price)
        TextView salePrice;
        @BindView(R.id.coupon_center_feed_top_min_price)
        TextView minPrice;
        @BindView(R.id.coupon_center_feed_top_receive)
        TextView receive;
        @BindView(R.id.coupon_center_feed_top_cover1)
        ImageView goodsCover1;
        @BindView(R.id.coupon_center_feed_top_price1)
        TextView goodsPrice1;
        @BindView(R.id.coupon_center_feed_top_cover2)
        ImageView goodsCover2;
        @BindView(R.id.coupon_center_feed_top_price2)
        TextView goodsPrice2;
        @BindView(R.id.coupon_center_feed_top_cover3)
        ImageView goodsCover3;
        @BindView(R.id.coupon_center_feed_top_price3)
        TextView goodsPrice3;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Callback for claim button taps, given the tapped row's position and bean.
     */
    public interface OnReceiveClickListener {
        void receiveClick(int position, RedeemBean.ListBean bean);
    }

}
