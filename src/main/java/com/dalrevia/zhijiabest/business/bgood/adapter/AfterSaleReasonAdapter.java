/*
 * Shows a single-choice list of after-sale reasons. The constructor copies the given
 * ReasonsResponse list into the adapter. Each row shows the reason text and a checked or unchecked
 * marker taken from the item's check flag. Tapping an unchecked row clears every flag, checks that
 * row, reports its text through ItemClick and redraws all rows; tapping the row that is already
 * checked does nothing.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.bean.response.ReasonsResponse;

import java.util.ArrayList;
import java.util.List;

public class AfterSaleReasonAdapter extends RecyclerView.Adapter<AfterSaleReasonAdapter.ReasonHolder> {


    private Context mContext;
    private LayoutInflater mInflater;
    private List<ReasonsResponse> mReasonList = new ArrayList<>();
    private ItemClick mItemClick;

    public AfterSaleReasonAdapter(Context mContext, List<ReasonsResponse> list) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(this.mContext);
        // The adapter keeps its own list, so later changes to the caller's list object are not
        // seen. The ReasonsResponse items themselves are shared, though, and their check flags are
        // changed in place.
        mReasonList.clear();
        mReasonList.addAll(list);

    }

    @NonNull
    @Override
    public ReasonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_as_reason, parent, false);
        return new ReasonHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReasonHolder holder, final int position) {
        holder.mReasonValue.setText(mReasonList.get(position).getValue());
        // Both branches set the background because a recycled holder keeps whichever marker it
        // last showed.
        if (mReasonList.get(position).isCheck()) {
            holder.mCheckBox.setBackground(holder.mChecked);
        } else {
            holder.mCheckBox.setBackground(holder.mCheckNormal);
        }

        // The click listener is attached only if setReasonItemClick was called before the row was
        // bound; rows bound earlier stay unclickable until they are bound again.
        if (mItemClick != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With three reasons and row 0 checked, tapping row 2 unchecks 0, checks 2,
                    // sends row 2's value and redraws; tapping row 0 again is ignored.
                    if (!mReasonList.get(position).isCheck()) {
                        for (ReasonsResponse response : mReasonList) {
                            response.setCheck(false);
                        }
                        mReasonList.get(position).setCheck(true);
                        mItemClick.onItemClick(mReasonList.get(position).getValue());
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mReasonList.size();
    }


    public interface ItemClick {
        void onItemClick(String reason);
    }

    public void setReasonItemClick(ItemClick click) {
        this.mItemClick = click;
    }

    static class ReasonHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_reason_value)
        TextView mReasonValue;
        @BindView(R.id.reason_checkbox)
        ImageView mCheckBox;


        @BindDrawable(R.drawable.icon_new_check)
        Drawable mChecked;
        @BindDrawable(R.drawable.icon_new_normal)
        Drawable mCheckNormal;

        ReasonHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
