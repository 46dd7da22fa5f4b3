/*
 * Supplies a single title row for the goods section of a vlayout page. getItemCount returns 1 when
 * isShow is true and 0 otherwise, and setShow redraws the section. The row's content comes
 * entirely from its inflated layout.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.dalrevia.zhijiabest.R;

public class CouponCenterGoodsTitleAdapter extends DelegateAdapter.Adapter<CouponCenterGoodsTitleAdapter.ViewHolder> {

    private LayoutHelper mLayoutHelper;
    private int mViewTypeItem = -1;
    private Context mContext;
    /**
     * False by default, so the title stays hidden until setShow(true) is called.
     */
    private boolean isShow;

    public void setShow(boolean show) {
        isShow = show;
        notifyDataSetChanged();
    }

    public CouponCenterGoodsTitleAdapter(LayoutHelper layoutHelper, int viewTypeItem, Context context) {
        mLayoutHelper = layoutHelper;
        mViewTypeItem = viewTypeItem;
        mContext = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_coupon_center_goods_title, parent, false));
    }

    /**
     * Nothing is bound, because the inflated title layout has no data-driven views.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return isShow?1:0;
    }

    @Override
    public int getItemViewType(int position) {
        // The single row reports the view type given at construction.
        return mViewTypeItem;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
