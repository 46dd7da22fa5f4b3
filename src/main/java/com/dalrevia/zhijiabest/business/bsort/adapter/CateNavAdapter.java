/*
 * Lists categories as a navigation column in which the open item is drawn in one color and the
 * rest in a muted one. A tap clears the open flag on every item, marks the tapped item open,
 * requests a redraw and passes that item's children, icon, name and id to the registered
 * NavItemClick. The open state lives on the ShopCateHomeBean items themselves, so after changeItem
 * it is whatever the passed items carry.
 */
package com.dalrevia.zhijiabest.business.bsort.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bsort.bean.response.ShopCateHomeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城-分类-导航
 */
public class CateNavAdapter extends RecyclerView.Adapter<CateNavAdapter.NavHolder> {
    private Context mContext;
    private List<ShopCateHomeBean> mSecondItemList = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * Taps are wired only for rows bound while this is set; rows bound earlier get no click
     * listener until they are bound again.
     */
    private NavItemClick mNavItemClick;

    public CateNavAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces the items without notifying, so the caller must refresh the RecyclerView.
     */
    public void changeItem(List<ShopCateHomeBean> itemList) {
        mSecondItemList.clear();
        mSecondItemList.addAll(itemList);
    }

    @NonNull
    @Override
    public NavHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.shop_navigation_item,parent,false);
        return new NavHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final NavHolder holder, final int position) {
        // Both branches set a color because holders are reused and could otherwise keep the
        // previous row's color.
        if (!mSecondItemList.get(position).isOpen()){
            holder.mName.setTextColor(mContext.getResources().getColor(R.color.c9fa1a8));
        }else {
            holder.mName.setTextColor(mContext.getResources().getColor(R.color.c0000));
        }
        holder.mName.setText(mSecondItemList.get(position).getName());
        if (mNavItemClick != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Clearing every item first leaves at most one item open after the tap.
                    for (ShopCateHomeBean item:mSecondItemList){
                        if (item.isOpen()){
                            item.setOpen(false);
                        }
                    }
                    notifyDataSetChanged();
                    // Colors the tapped row at once; the redraw requested above happens later and
                    // then finds the tapped item already marked open.
                    holder.mName.setTextColor(mContext.getResources().getColor(R.color.c0000));
                    mSecondItemList.get(position).setOpen(true);
                    mNavItemClick.onItemClick(position,mSecondItemList.get(position).getChildren(),mSecondItemList.get(position).getIcon(),mSecondItemList.get(position).getName(),mSecondItemList.get(position).getId());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mSecondItemList.size();
    }

    public void setNavItemClick(NavItemClick navItemClick){
        mNavItemClick = navItemClick;
    }

    static class NavHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_name)
        TextView mName;
        public NavHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Receives the tapped position and that item's children, icon, name and id.
     */
    public interface NavItemClick{
        void onItemClick(int position,List<ShopCateHomeBean> cateList,String icon,String name,int id);
    }
}
