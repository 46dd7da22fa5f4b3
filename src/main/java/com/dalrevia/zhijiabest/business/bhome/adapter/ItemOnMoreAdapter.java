/*
 * Shows a row of tiles, each with a cover image, subtitle, description and, when the item has
 * coordinates, its straight-line distance from the stored current location. Callers supply the
 * list through changeItemList and a right margin in dp through the constructor. onBindViewHolder
 * applies that margin, fills the views from the item at the given position and attaches a click
 * handler. The handler logs an analytics event and opens the item's url.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bhome.bean.response.HomeTyBean;
import com.dalrevia.zhijiabest.common.contants.AddressContants;
import com.dalrevia.zhijiabest.common.imagesuffix.ListCoverLoad;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.common.util.StartActivityUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ItemOnMoreAdapter extends RecyclerView.Adapter<ItemOnMoreAdapter.TyItemHolder> {
    /**
     * Right margin between tiles in dp, converted to pixels on every bind.
     */
    private int Img_padding;
    private Context mContext;
    private LayoutInflater mInflater;
    private List<HomeTyBean.TyItem> mItemList = new ArrayList<>();

    public ItemOnMoreAdapter(Context context, int img_padding) {
        this.mContext = context;
        this.Img_padding = img_padding;
        this.mInflater = LayoutInflater.from(this.mContext);
    }

    /**
     * Replaces the list contents without notifying; callers must refresh the adapter themselves.
     */
    public void changeItemList(List<HomeTyBean.TyItem> itemList) {
        this.mItemList.clear();
        this.mItemList.addAll(itemList);
    }

    public TyItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TyItemHolder(this.mInflater.inflate(R.layout.home_select_ty_home_item, parent, false));
    }

    public void onBindViewHolder(TyItemHolder holder, final int position) {
        // The cast assumes the row is laid out directly by a RecyclerView.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        lp.rightMargin = DensityUtil.dip2px(this.mContext, this.Img_padding);
        holder.itemView.setLayoutParams(lp);
        ListCoverLoad.loadCover(this.mContext, this.mItemList.get(position).getCover(), holder.mCover);
        holder.tv_title_sub.setText(this.mItemList.get(position).getSubtittle());
        holder.mTvDesc.setText(this.mItemList.get(position).getDesc());
        // A missing or empty address hides the location area entirely; otherwise it is shown.
        if (this.mItemList.get(position).getAddress() == null || this.mItemList.get(position).getAddress().size() == 0) {
            holder.mLocationLL.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.mLocationLL, View.GONE);
        } else {
            holder.mLocationLL.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.mLocationLL, View.VISIBLE);
            // The distance is computed only when a latitude has been stored. At exactly 0.0 the
            // location area stays visible and its text is not set.
            if (AddressContants.LATITUDE != 0.0d) {
                // The address holds longitude at index 0 and latitude at index 1
                float lineDistance = AMapUtils.calculateLineDistance(new LatLng(AddressContants.LATITUDE, AddressContants.LONGITUDE), new LatLng(this.mItemList.get(position).getAddress().get(1), this.mItemList.get(position).getAddress().get(0)));
                // The distance in metres is turned into kilometres rounded half up to one decimal,
                // so 2345.6 m shows as 2.3km and 2350 m as 2.4km.
                holder.mTvLocation.setText(String.valueOf(BigDecimal.valueOf(lineDistance / 1000.0d).setScale(1, BigDecimal.ROUND_HALF_UP)) + "km");
            }
        }
        // Only the cover is clickable, not the whole row. The handler logs the description and url
        // under one event, and a JSON error skips only the logging.
        holder.mCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                try {
                    JSONObject object = new JSONObject();
                    object.put("s_upOne_downMultiple_name", mItemList.get(position).getDesc());
                    object.put("s_upOne_downMultiple_url", mItemList.get(position).getUrl());
                    HommeyAnalytics.onGIOEvent("s_upOne_downMultiple", object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                StartActivityUtil.startTo(mContext, mItemList.get(position).getUrl());
            }
        });
    }

    public int getItemCount() {
        return this.mItemList.size();
    }

    static class TyItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        ImageView mCover;
        @BindView(R.id.ll_location)
        LinearLayout mLocationLL;
        @BindView(R.id.tv_desc)
        TextView mTvDesc;
        @BindView(R.id.tv_location)
        TextView mTvLocation;
        @BindView(R.id.tv_title_sub)
        TextView tv_title_sub;

        public TyItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
