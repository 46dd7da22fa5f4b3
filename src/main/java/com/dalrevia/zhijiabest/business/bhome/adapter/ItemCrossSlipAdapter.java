/*
 * Shows a horizontally scrolling row of goods cards for a home-page block. The caller loads data
 * with changeItemList and then notifies. onBindViewHolder fills the image, title, optional
 * description and price. It shows the distance from the stored user location when the item has
 * coordinates, logs an analytics event and opens the link on tap, and fills a nested horizontal
 * label list. GoodsBlockHolder gets its views through ButterKnife.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.adapter.ItemCrossSlipMarkAdapter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.LabMark;
import com.dalrevia.zhijiabest.business.bhome.bean.response.HomeGoodsBlockBean;
import com.dalrevia.zhijiabest.common.contants.AddressContants;
import com.dalrevia.zhijiabest.common.imagesuffix.ListCoverLoad;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.util.StartActivityUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ItemCrossSlipAdapter extends RecyclerView.Adapter<ItemCrossSlipAdapter.GoodsBlockHolder> {

    /**
     * Owned by the adapter and replaced in place by changeItemList, so the caller's list is never
     * kept.
     */
    private List<HomeGoodsBlockBean.GoodsBlockItem> mItemList;
    private Context mContext;
    private LayoutInflater mInflater;
    private String mBlockTitle = "";

    public ItemCrossSlipAdapter(Context context) {
        mItemList = new ArrayList<>();
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Copies the given items into the internal list but does not notify. The caller must call
     * notifyDataSetChanged afterward. A null list throws at addAll after the old items are already
     * cleared.
     */
    public void changeItemList(List<HomeGoodsBlockBean.GoodsBlockItem> list, String blockTitle) {
        mItemList.clear();
        mItemList.addAll(list);
        mBlockTitle = blockTitle;
    }

    @Override
    public GoodsBlockHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.home_goods_item, parent, false);
        return new GoodsBlockHolder(itemView);
    }

    @Override
    public void onBindViewHolder(GoodsBlockHolder holder, final int position) {
        ListCoverLoad.loadCover(mContext,
                mItemList.get(position).getImg(),
                holder.mCover);
        holder.mTvName.setText(mItemList.get(position).getTitle());
        // Both a null and an empty description hide the view, so the card collapses instead of
        // leaving a blank line.
        if (mItemList.get(position).getDesc() == null || mItemList.get(position).getDesc().equals("")) {
            holder.mTvDesc.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.mTvDesc, View.GONE);
        } else {
            holder.mTvDesc.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.mTvDesc, View.VISIBLE);
            holder.mTvDesc.setText(mItemList.get(position).getDesc());
        }
        // A zero or negative price shows no text at all.
        if (mItemList.get(position).getPrice() <= 0) {
            holder.mTvPrice.setText("");
        } else {
            // The price is divided by 100 and rounded half-up to two places, so 1999 becomes
            // "19.99" and 1050 becomes "10.50". The double cast keeps the fractional part.
            String money = String.valueOf(new BigDecimal((double) mItemList.get(position).getPrice() / 100).setScale(2, BigDecimal.ROUND_HALF_UP));
            holder.mTvPrice.setText("￥ " + money);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The analytics event carries the card's title, image and link. A JSONException is
                // only printed, and navigation below still happens.
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("s_lateral_sliding_name",mItemList.get(position).getTitle());
                    jsonObject.put("s_lateral_sliding_image",mItemList.get(position).getImg());
                    jsonObject.put("s_lateral_sliding_url",mItemList.get(position).getLink_url());
                    HommeyAnalytics.onGIOEvent("s_lateral_sliding",jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                StartActivityUtil.startTo(mContext, mItemList.get(position).getLink_url());
            }
        });
        // A null or empty address hides the whole location row.
        if (mItemList.get(position).getAddress() == null || mItemList.get(position).getAddress().size()==0){
            holder.mLocationll.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.mLocationll, View.GONE);
        }else {
            holder.mLocationll.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.mLocationll, View.VISIBLE);
            // When the stored latitude is 0.0, the row is shown but its distance text is left
            // unchanged.
            if (AddressContants.LATITUDE != 0.0) {
                //计算两点距离
                LatLng startLocation = new LatLng(AddressContants.LATITUDE, AddressContants.LONGITUDE);
                // The address list holds longitude at index 0 and latitude at index 1, so it needs
                // at least two entries. A single entry throws IndexOutOfBoundsException.
                LatLng endLocation = new LatLng(mItemList.get(position).getAddress().get(1), mItemList.get(position).getAddress().get(0));
                float endDiss = AMapUtils.calculateLineDistance(startLocation, endLocation);
                // The distance in meters is converted to km with one decimal, rounded half-up. For
                // example, 1234 m becomes 1.234 and is shown as "1.2km".
                String meter = String.valueOf(BigDecimal.valueOf(endDiss / 1000.0d).setScale(1, BigDecimal.ROUND_HALF_UP));
                holder.mTvLocation.setText(meter + "km");
            }
        }
        //标签列表
        ItemCrossSlipMarkAdapter itemCrossSlipMarkAdapter = new ItemCrossSlipMarkAdapter(mContext);
        List<LabMark> labMarks = new ArrayList<>();

        // A new mark adapter is attached on each bind, so labels from a recycled card never carry
        // over.
        holder.mMarkRv.setAdapter(itemCrossSlipMarkAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.mMarkRv.setLayoutManager(linearLayoutManager);
        // A null label list leaves an empty mark list and returns.
        if (mItemList.get(position).getLabel() == null){
            itemCrossSlipMarkAdapter.changeItemList(labMarks);
            itemCrossSlipMarkAdapter.notifyDataSetChanged();
            return;
        }
        for (HomeGoodsBlockBean.LabelItem labelItems : mItemList.get(position).getLabel()){
            LabMark labMark = new LabMark();
            labMark.setName(labelItems.getName());
            labMark.setType(labelItems.getType());
            labMarks.add(labMark);
        }
        itemCrossSlipMarkAdapter.changeItemList(labMarks);
        itemCrossSlipMarkAdapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The list is created in the constructor and never reassigned, so the null guard only
        // matters if that changes.
        return mItemList != null ? mItemList.size() : 0;
    }

    /**
     * This is a static holder, so it keeps no reference to the adapter. ButterKnife.bind fills its
     * fields once when it is created.
     */
    static class GoodsBlockHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        ImageView mCover;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_desc)
        TextView mTvDesc;
        @BindView(R.id.rv_mark)
        RecyclerView mMarkRv;
        @BindView(R.id.ll_location)
        LinearLayout mLocationll;
        @BindView(R.id.tv_location)
        TextView mTvLocation;

        public GoodsBlockHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
