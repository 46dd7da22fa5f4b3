/*
 * Shows a single-row sort bar with three choices (0 for the first option, 1 for price up, 2 for
 * price down) in a vlayout section. mSort holds the current choice. Each bind redraws the check
 * icons from it and attaches click listeners. A tap stores the new choice, swaps the icons and
 * passes the value to BrandActivity.setBrandSort.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.activity.BrandActivity;

public class BrandSortAdapter extends DelegateAdapter.Adapter<BrandSortAdapter.ViewHolder> {


    /**
     * Typed as BrandActivity instead of Context because the click handlers call its setBrandSort.
     */
    private BrandActivity context;
    private LayoutHelper mLayoutHelper;
    private int mViewTypeItem = -1;

    /**
     * Current sort choice, starting at 0; it outlives holders, so a rebound bar shows the last
     * selection.
     */
    private int mSort;

    public BrandSortAdapter(BrandActivity context, LayoutHelper mLayoutHelper,
                            int mViewTypeItem) {
        this.context = context;
        this.mLayoutHelper = mLayoutHelper;
        this.mViewTypeItem = mViewTypeItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }


    /**
     * Replaces the helper only for later onCreateLayoutHelper calls; it has no effect on a layout
     * already built from the old one.
     */
    public void setmLayoutHelper(LayoutHelper layoutHelper) {
        this.mLayoutHelper = layoutHelper;
    }

    @Override
    public int getItemCount() {
        // The bar is always exactly one item, whatever the data.
        return 1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_brand_sort, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Restores the icons from the stored choice on every bind, including after recycling.
        setSortState(mSort, holder);

        holder.mSoftFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // setSortState updates mSort first, so the activity receives the newly tapped
                // value, here 0.
                setSortState(0, holder);
                context.setBrandSort(mSort);
            }
        });

        holder.mLLPriceUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Same order as above: tapping price up stores 1, then reports it.
                setSortState(1, holder);
                context.setBrandSort(mSort);
            }
        });

        holder.mLLPriceDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Tapping price down stores 2, then reports it.
                setSortState(2, holder);
                context.setBrandSort(mSort);
            }
        });
    }

    /**
     * Stores the choice, then checks exactly one icon. A value outside 0 to 2 is still stored, but
     * it leaves the icons as they were.
     */
    private void setSortState(int sort, ViewHolder holder) {
        mSort = sort;
        switch (mSort) {
            case 0:
                holder.mIvTotalSoft.setImageResource(R.drawable.icon_circle_check);
                holder.mIvPriceUp.setImageResource(R.drawable.icon_circle_normal);
                holder.mIvPriceDown.setImageResource(R.drawable.icon_circle_normal);
                break;
            case 1:
                holder.mIvTotalSoft.setImageResource(R.drawable.icon_circle_normal);
                holder.mIvPriceUp.setImageResource(R.drawable.icon_circle_check);
                holder.mIvPriceDown.setImageResource(R.drawable.icon_circle_normal);
                break;
            case 2:
                holder.mIvTotalSoft.setImageResource(R.drawable.icon_circle_normal);
                holder.mIvPriceUp.setImageResource(R.drawable.icon_circle_normal);
                holder.mIvPriceDown.setImageResource(R.drawable.icon_circle_check);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the constructor's view type.
        return mViewTypeItem;
    }


    /**
     * Fields are package-private so BrandSortAdapter$ViewHolder_ViewBinding can assign them when
     * ButterKnife.bind runs in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_soft_first)
        LinearLayout mSoftFirst;

        @BindView(R.id.tv_total_soft)
        TextView mTvTotalSoft;

        @BindView(R.id.iv_total_soft)
        ImageView mIvTotalSoft;

        @BindView(R.id.ll_soft_price_up)
        LinearLayout mLLPriceUp;

        @BindView(R.id.iv_price_soft_up)
        ImageView mIvPriceUp;

        @BindView(R.id.ll_soft_price_down)
        LinearLayout mLLPriceDown;

        @BindView(R.id.iv_price_soft_down)
        ImageView mIvPriceDown;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
