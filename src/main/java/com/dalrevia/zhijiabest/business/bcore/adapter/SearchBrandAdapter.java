/*
 * Shows brand search results in a RecyclerView, inflating search_brand_item rows and binding them
 * through BrandHolder. Normal rows load the brand logo and title; on tap they log SEARCHBRANDCLICK
 * and open BrandActivity with an id parsed from the brand URL. Filler rows (isFill 1) show a fixed
 * drawable with no name and no click action. The item list is held by reference, so a caller that
 * changes it must notify the adapter.
 */
package com.dalrevia.zhijiabest.business.bcore.adapter;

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

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bcore.bean.response.SearchBrandBean;
import com.dalrevia.zhijiabest.business.bgood.activity.BrandActivity;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;

import java.util.List;

public class SearchBrandAdapter extends RecyclerView.Adapter<SearchBrandAdapter.BrandHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * This is the caller's list, not a copy. getItemCount and every bind read it at call time.
     */
    private List<SearchBrandBean.DataBean> mItem;

    public SearchBrandAdapter(Context mContext, List<SearchBrandBean.DataBean> mItem) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(this.mContext);
        this.mItem = mItem;
    }

    @Override
    public BrandHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.search_brand_item, parent, false);
        return new BrandHolder(view);
    }

    @Override
    public void onBindViewHolder(BrandHolder holder, final int position) {
        // Rows with isFill 1 show a fixed placeholder drawable with the name and listener
        // cleared.
        if (mItem.get(position).getIsFill() == 1) {
            Glide.with(mContext).load(R.drawable.cover_content_fill).into(holder.mBrand);
            holder.mBrandName.setText("");
            // A recycled holder may still carry a normal row's listener, so it is cleared here.
            // The next line also makes the logo itself non-clickable.
            holder.itemView.setOnClickListener(null);

            holder.mBrand.setClickable(false);
        } else {
            Glide.with(mContext).load(mItem.get(position).getLogo()).into(holder.mBrand);
            holder.mBrandName.setText(mItem.get(position).getTitle());
            // The click event is logged before the URL check, so a brand with a null URL still
            // logs the event but opens nothing.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    HommeyAnalytics.onEvent(mContext, HommeyAnalyticsConstant.SEARCHBRANDCLICK);
                    String str;
                    if (mItem.get(position).getUrl() == null) {
                        return;
                    }
                    str = mItem.get(position).getUrl();
                    // The brand id is the value after the last '=' in the url
                    str = str.substring(str.lastIndexOf("=") + 1, str.length());
                    Intent intent = new Intent(mContext, BrandActivity.class);
                    // Example: a URL ending in "?id=123" yields "123" and then 123. If the URL has
                    // no '=', lastIndexOf returns -1 and the whole URL is kept. Any non-numeric
                    // tail makes parseInt throw NumberFormatException.
                    intent.putExtra("id", Integer.parseInt(str));
                    mContext.startActivity(intent);
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        return mItem.size();
    }

    /**
     * ButterKnife fills the two fields from itemView when the holder is constructed, so they are
     * ready by the time onBindViewHolder runs.
     */
    static class BrandHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_brand)
        ImageView mBrand;
        @BindView(R.id.tv_brand_name)
        TextView mBrandName;

        public BrandHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
