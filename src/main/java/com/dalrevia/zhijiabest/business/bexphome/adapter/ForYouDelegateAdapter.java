/*
 * Supplies one vlayout section holding a titled, horizontally scrolling strip of recommendations.
 * The section always has exactly one item, and setExpHomeRecBean provides its data. Until a
 * non-null bean with a non-empty recommend list is set, binding leaves the row unfilled. On bind,
 * the title and subtitle come from the first recommendation, and the whole list is handed to a
 * fresh ForYouFeedAdapter for the inner RecyclerView.
 */
package com.dalrevia.zhijiabest.business.bexphome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bexphome.bean.ExpHomeRecBean;
import com.dalrevia.zhijiabest.common.util.SpacesFirstAndLastDecoration;

public class ForYouDelegateAdapter extends DelegateAdapter.Adapter<ForYouDelegateAdapter.ForYouRcyViewHolder> {
    private Context mContext;
    private LayoutHelper mLayoutHelper;
    private int mItemViewType;
    /**
     * Null until setExpHomeRecBean is called; the setter does not refresh the adapter, so the
     * caller must do that for the new bean to appear.
     */
    private ExpHomeRecBean expHomeRecBean = null;

    public void setExpHomeRecBean(ExpHomeRecBean expHomeRecBean) {
        this.expHomeRecBean = expHomeRecBean;
    }

    public ForYouDelegateAdapter(Context mContext, LayoutHelper mLayoutHelper, int mItemViewType) {
        this.mContext = mContext;
        this.mLayoutHelper = mLayoutHelper;
        this.mItemViewType = mItemViewType;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public ForYouRcyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ForYouRcyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.exp_home_for_you_rv, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ForYouRcyViewHolder holder, int position) {
        if (expHomeRecBean == null || expHomeRecBean.getRecommend_list().size() == 0){
            return;
        }
        // Title and subtitle are taken from element 0 only, and the emptiness check above
        // guarantees that element exists.
        holder.recTitle.setText(expHomeRecBean.getRecommend_list().get(0).getRecommend_title());
        holder.recSubTitle.setText(expHomeRecBean.getRecommend_list().get(0).getSubtitle());
        RecyclerView mRcy = holder.mRcy;
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRcy.setLayoutManager(manager);
        ForYouFeedAdapter adapter = new ForYouFeedAdapter(mContext, expHomeRecBean.getRecommend_list());
        // Holders are recycled, so the spacing decoration is added only when none exists; adding
        // it on every bind would stack the offsets.
        if (mRcy.getItemDecorationCount() == 0) {
            mRcy.addItemDecoration(new SpacesFirstAndLastDecoration(mContext, 10, 30, 10, 4));
        }
        mRcy.setAdapter(adapter);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the type given at construction.
        return mItemViewType;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    static class ForYouRcyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.for_you_rcy)
        RecyclerView mRcy;
        @BindView(R.id.for_you_subtitle)
        TextView recSubTitle;
        @BindView(R.id.for_you_title)
        TextView recTitle;

        public ForYouRcyViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);
        }
    }
}
