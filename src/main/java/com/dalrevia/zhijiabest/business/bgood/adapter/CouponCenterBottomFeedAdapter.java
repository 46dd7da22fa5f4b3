/*
 * Supplies the product-feed section of a coupon center page built with vlayout's DelegateAdapter.
 * Each row shows the product image, name, sale price, original price and lowest price after
 * coupons, and a tap opens GoodsInfoNewActivity for that product. The layout helper and view type
 * come from the constructor and are returned unchanged, so the page that owns the DelegateAdapter
 * decides placement. setBeanList swaps the list, and addBeanList appends to the current one; both
 * redraw every row.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.activity.GoodsInfoNewActivity;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CouponCenterBottomBean;
import com.dalrevia.zhijiabest.common.util.MyUtils;

import java.util.List;

public class CouponCenterBottomFeedAdapter extends DelegateAdapter.Adapter<CouponCenterBottomFeedAdapter.ViewHolder> {

    private LayoutHelper mLayoutHelper;
    /**
     * Returned for every position by getItemViewType; stays -1 only until the constructor assigns
     * it.
     */
    private int mViewTypeItem = -1;

    private Context mContext;

    private List<CouponCenterBottomBean.SpusBean> beanList;

    public void setBeanList(List<CouponCenterBottomBean.SpusBean> beanList) {
        this.beanList = beanList;
        notifyDataSetChanged();
    }

    /**
     * Appends in place, so the current list must be non-null and modifiable, and a list handed to
     * setBeanList or the constructor is changed by this call.
     */
    public void addBeanList(List<CouponCenterBottomBean.SpusBean> beanList) {
        this.beanList.addAll(beanList);
        notifyDataSetChanged();
    }

    public CouponCenterBottomFeedAdapter(LayoutHelper layoutHelper, int viewTypeItem, Context context,
                                         List<CouponCenterBottomBean.SpusBean> beanList) {
        mLayoutHelper = layoutHelper;
        mViewTypeItem = viewTypeItem;
        mContext = context;
        this.beanList = beanList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_coupon_center_feed_bottom, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CouponCenterBottomBean.SpusBean bean = beanList.get(position);
        Glide.with(mContext).load(bean.getImage()).into(holder.cover);
        holder.name.setText(bean.getName());
        // Sale and original prices go through MyUtils.getPriceTwoDecimal, while the after-coupon
        // price below is only divided by 100 inline.
        holder.price.setText("¥ " + MyUtils.getPriceTwoDecimal(bean.getSale_price()));
        holder.originalPrice.setText("¥ " + MyUtils.getPriceTwoDecimal(bean.getOrigin_price()));
        holder.receive.setText("券后低至 ¥" + bean.getAfter_coupon_price() / 100);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                Intent intent = new Intent(mContext, GoodsInfoNewActivity.class);
                // The click uses the bean fetched for this bind and passes its id under the "id"
                // extra.
                intent.putExtra("id", bean.getId());
                mContext.startActivity(intent);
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

        @BindView(R.id.coupon_center_feed_bottom_cover)
        ImageView cover;
        @BindView(R.id.coupon_center_feed_bottom_name)
        TextView name;
        @BindView(R.id.coupon_center_feed_bottom_price)
        TextView price;
        @BindView(R.id.coupon_center_feed_original_price)
        TextView originalPrice;
        @BindView(R.id.coupon_center_feed_receive)
        TextView receive;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
