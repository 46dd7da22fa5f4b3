/*
 * Shows a list of description strings, one text row each, with a bullet prefix; CouponStateAdapter
 * fills it with a coupon's description lines. changeItemList copies the strings into the adapter's
 * own list without notifying. It must therefore run before the adapter is attached, or be followed
 * by a refresh.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrevia.zhijiabest.R;

import java.util.ArrayList;
import java.util.List;

public class CouponStateDescAdapter extends RecyclerView.Adapter<CouponStateDescAdapter.StrHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<String> mItemList = new ArrayList<>();

    public CouponStateDescAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    public void changeItemList(List<String> list) {
        mItemList.clear();
        mItemList.addAll(list);
    }

    @Override
    public StrHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_rv_coupon_desc_detail, parent, false);
        return new StrHolder(view);
    }

    @Override
    public void onBindViewHolder(StrHolder holder, int position) {
        holder.mDesc.setText("\u2022 " + mItemList.get(position));
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    static class StrHolder extends RecyclerView.ViewHolder {
        TextView mDesc;

        public StrHolder(View view) {
            super(view);
            // If the row layout lacks tv_desc, mDesc stays null and the setText call in
            // onBindViewHolder throws.
            mDesc = view.findViewById(R.id.tv_desc);
        }
    }
}
