/*
 * Fills one vlayout section with a single static view, inflated from the layout id given to the
 * constructor. Nothing is bound, and every position reports the caller's view type, so the section
 * needs no data and always takes exactly one row.
 */
package com.dalrevia.zhijiabest.business.bexphome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

public class HomeDetailEmptyAdapter extends DelegateAdapter.Adapter<HomeDetailEmptyAdapter.ViewHolder> {
    private LayoutHelper mLayoutHelper;
    private int mViewTypeItem = -1;
    private int mLayoutId;
    private Context mContext;


    public HomeDetailEmptyAdapter(LayoutHelper mLayoutHelper, int mViewTypeItem, int mLayoutId, Context mContext) {
        this.mLayoutHelper = mLayoutHelper;
        this.mViewTypeItem = mViewTypeItem;
        this.mContext = mContext;
        this.mLayoutId = mLayoutId;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    /**
     * Left empty because the inflated layout carries no per-item data.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    @Override
    public int getItemViewType(int position) {
        return mViewTypeItem;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View view) {
            super(view);

        }
    }
}
