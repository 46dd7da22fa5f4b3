/*
 * Shows at most three coupon labels in a horizontal list; when three or more are held, the third
 * slot shows a small "more" icon instead of text. onBindViewHolder picks the text or icon and its
 * background, then hands the TextView to a sizing helper. The helper removes the background, lets
 * layout run, and inside a posted Runnable sets the final size and puts the background back.
 * changeItemList does not call notify itself, so new items appear only on the next notify or
 * rebind.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.common.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsCouponsAdapter extends RecyclerView.Adapter<GoodsCouponsAdapter.CouponsHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Adapter-owned list that changeItemList fills by copying, so later edits to the caller's list
     * do not reach the adapter.
     */
    private List<String> mItemList = new ArrayList<>();

    public GoodsCouponsAdapter(Context mContext) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Clears the list, then copies every element of the argument into it.
     */
    public void changeItemList(List<String> mItemList) {
        this.mItemList.clear();
        this.mItemList.addAll(mItemList);
    }

    @Override
    public CouponsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_small_coupons, parent, false);
        CouponsHolder holder = new CouponsHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final CouponsHolder holder, int position) {
        // With five coupons getItemCount is 3, so positions 0 and 1 show text and position 2 shows
        // the icon. With exactly three, the third coupon's text is never shown.
        if (getItemCount() >= 3 && position == 2) {
            holder.mItem.setText("");
            holder.mItem.setBackground(mContext.getDrawable(R.drawable.coupons_more_icon));
            setWrapContentOfText(holder.mItem);
        } else {
            showHintText(holder, position);
            setWrapContentOfTextLen(holder.mItem);
        }
    }

    private void showHintText(CouponsHolder holder, int position){
        holder.mItem.setText(mItemList.get(position));
        holder.mItem.setBackground(mContext.getDrawable(R.drawable.coupons_left_right_len_icon));
    }

    /**
     * Sets a fixed 12dp by 12dp size for the icon after the next layout pass, then restores the
     * background that was detached before posting.
     */
    private void setWrapContentOfText(final TextView textView) {
        final Drawable drawable = textView.getBackground();
        textView.setBackground(null);
        textView.post(new Runnable() {
            @Override
            public void run() {
                int measuredWidth = DensityUtil.dip2px(mContext,12);
                int measuredHeight = DensityUtil.dip2px(mContext,12);
                ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                layoutParams.width = measuredWidth;
                layoutParams.height = measuredHeight;
                textView.setLayoutParams(layoutParams);
                textView.setBackground(drawable);
            }
        });
    }

    /**
     * Sizing runs in two passes: wrap_content first, then a fixed width. Resetting the width to
     * wrap_content matters because a recycled view may still hold a fixed width from an earlier
     * bind. The background is detached first so only the text is measured. After layout, the width
     * grows by 10dp and the height becomes 26dp. Example: text measuring 80px, with 10dp at 20px,
     * ends 100px wide.
     */
    private void setWrapContentOfTextLen(final TextView textView) {
        final Drawable drawable = textView.getBackground();
        textView.setBackground(null);
        ViewGroup.LayoutParams wrapParams = textView.getLayoutParams();
        wrapParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        textView.setLayoutParams(wrapParams);
        textView.post(new Runnable() {
            @Override
            public void run() {
                int measuredWidth = textView.getWidth();
                textView.setBackground(drawable);
                int addWidth = DensityUtil.dip2px(mContext,10);
                int measuredHeight = DensityUtil.dip2px(mContext,26);
                ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                layoutParams.width = measuredWidth + addWidth;
                layoutParams.height = measuredHeight;
                textView.setLayoutParams(layoutParams);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Caps the count at three, which also bounds every position passed to onBindViewHolder.
        return mItemList.size() <= 3 ? mItemList.size() : 3;
    }

    static class CouponsHolder extends RecyclerView.ViewHolder{
        TextView mItem;

        public CouponsHolder(View itemView) {
            super(itemView);
            mItem = (TextView) itemView.findViewById(R.id.tv_hint);
        }
    }
}
