/*
 * Supplies one section of a vlayout location picker. Type 0 is a current-location row, and type 1
 * is a list of cities read from filterBean. Taps go through OnItemClick: -1 means the
 * current-location row, and any other value is the tapped city's position. selectIndex decides
 * which entry is highlighted, and the adapter never changes it itself. setOnItemClick must be
 * called before any tap, because the handlers call the listener without a null check.
 */
package com.dalrevia.zhijiabest.business.bexphome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bexphome.bean.ExpHomeFilterBean;
import com.dalrevia.zhijiabest.common.contants.AddressContants;

public class PopupLocationAdapter extends DelegateAdapter.Adapter<PopupLocationAdapter.ViewHolder> {

    private Context mConetxt;
    private LayoutHelper mLayoutHelper;
    private int mItemViewType;
    /**
     * Set by the caller. For type 1 it must not exceed the size of filterBean's city list, because
     * binding calls get(position) on that list.
     */
    private int mItemCount = 1;
    private int mLayoutId = -1;
    /**
     * -1 highlights the current-location row. Any other value is the city position to highlight.
     */
    private int selectIndex = 0;
    private OnItemClick onItemClick;
    private ExpHomeFilterBean filterBean;


    public PopupLocationAdapter(Context context, ExpHomeFilterBean filterBean,LayoutHelper layoutHelper, int viewType, int ItemCount, int layoutId, int firstSelect) {
        this.mConetxt = context;
        this.mLayoutHelper = layoutHelper;
        this.mItemViewType = viewType;
        this.mItemCount = ItemCount;
        this.mLayoutId = layoutId;
        this.selectIndex=firstSelect;
        this.filterBean = filterBean;
    }
    public void setOnItemClick(OnItemClick onItemClick){
        this.onItemClick=onItemClick;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public PopupLocationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A holder is inflated only for this adapter's own type.
        if (viewType == mItemViewType) {
            return new PopupLocationAdapter.ViewHolder(LayoutInflater.from(mConetxt).inflate(mLayoutId, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(PopupLocationAdapter.ViewHolder holder, final int position) {
        switch (mItemViewType) {
            case 0:
                // An empty ADDRESS is treated as having no location. The row shows a prompt, and a
                // tap reports -1.
                if("".equals(AddressContants.ADDRESS)){
                    holder.currentLocation.setText("未开启位置和存储权限 点击开启");
                    holder.currentLocationLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            VdsAgent.onClick(this, view);
                            onItemClick.itemClick(-1);
                        }
                    });
                }else  if(filterBean.getIs_have()) {
                    holder.currentLocation.setText("当前定位：" + AddressContants.ADDRESS);
                    holder.isHaveExpHome.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(holder.isHaveExpHome, View.GONE);
                    if(selectIndex==-1){
                        holder.currentLocation.setTextColor(mConetxt.getResources().getColor(R.color.c03));
                    }else {
                        holder.currentLocation.setTextColor(mConetxt.getResources().getColor(R.color.c4a));
                    }
                    holder.currentLocationLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            VdsAgent.onClick(this, view);
                            onItemClick.itemClick(-1);
                        }
                    });
                }else {
                    // In this branch no click listener is attached, and the notice text is shown.
                    holder.currentLocation.setText("当前定位：" + AddressContants.ADDRESS);
                    holder.isHaveExpHome.setText("暂无体验价");
                    holder.isHaveExpHome.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(holder.isHaveExpHome, View.VISIBLE);
                }
                break;
            case 1:
                // A city is highlighted when its position equals selectIndex. For example,
                // selectIndex 2 colors the third city c03 and the rest c4a.
                if (selectIndex == position) {
                    holder.locationName.setTextColor(mConetxt.getResources().getColor(R.color.c03));
                } else {
                    holder.locationName.setTextColor(mConetxt.getResources().getColor(R.color.c4a));
                }
                holder.locationName.setText(filterBean.getCities().get(position).getCity());
                holder.locationName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        // The position is captured at bind time and passed unchanged to the
                        // listener.
                        onItemClick.itemClick(position);
                    }
                });
                break;
        }
    }


    @Override
    public int getItemCount() {
        return mItemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row in this adapter has the same type, so all rows use one layout.
        return mItemViewType;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView locationName;
        TextView currentLocation;
        TextView isHaveExpHome;
        RelativeLayout currentLocationLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views are looked up by type. For type 0, locationName stays null, and for type 1 the
            // three current-location views stay null. So mLayoutId must match mItemViewType.
            switch (mItemViewType) {
                case 0:
                    currentLocation = itemView.findViewById(R.id.item_popup_select_location_name);
                    isHaveExpHome = itemView.findViewById(R.id.item_popup_select_location_have);
                    currentLocationLayout = itemView.findViewById(R.id.item_popup_select_location_layout);
                    break;
                case 1:
                    locationName = itemView.findViewById(R.id.item_popup_filter_name);
                    break;
            }
        }
    }

    public interface OnItemClick {
        void itemClick(int index);
    }
}
