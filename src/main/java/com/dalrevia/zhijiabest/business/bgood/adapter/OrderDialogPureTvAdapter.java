/*
 * Shows a list of plain strings, one per row, each in the tv_pure_text view of
 * order_dialog_pure_text_item.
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

public class OrderDialogPureTvAdapter extends RecyclerView.Adapter<OrderDialogPureTvAdapter.PureTvHolder> {
    private Context mContext;
    private List<String> mHintItem = new ArrayList<>();
    private LayoutInflater mInflater;

    /**
     * Copies the given strings into the adapter's own list, so later changes to hintList are not
     * shown, and no method replaces them afterwards.
     */
    public OrderDialogPureTvAdapter(Context context, List<String> hintList) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.mHintItem.clear();
        this.mHintItem.addAll(hintList);
    }

    @Override
    public PureTvHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemHolder = mInflater.inflate(R.layout.order_dialog_pure_text_item, parent, false);
        PureTvHolder holder = new PureTvHolder(itemHolder);
        return holder;
    }

    @Override
    public void onBindViewHolder(PureTvHolder holder, int position) {
        // The row index maps directly to the copied list, whose size getItemCount reports.
        holder.mPureTv.setText(mHintItem.get(position));
    }

    @Override
    public int getItemCount() {
        return mHintItem.size();
    }

    static class PureTvHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per holder, so binding only sets text.
         */
        TextView mPureTv;

        public PureTvHolder(View itemView) {
            super(itemView);
            mPureTv = itemView.findViewById(R.id.tv_pure_text);
        }
    }
}
