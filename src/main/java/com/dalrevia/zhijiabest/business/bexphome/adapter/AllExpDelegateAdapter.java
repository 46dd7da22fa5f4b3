/*
 * Lists experience homes as one vlayout section, with one homezhijia_home card for each
 * HomeListBean in beanList. Callers replace the list with setExpHomeListBean or extend it with
 * addExpHomeListBean, then refresh; the item count follows the list size. Binding fills the cover,
 * avatar, nickname caption, distance in km, address, a style/layout/size summary and the
 * reservation count. It also wires the card to ExpHomeDetailActivity by id and the avatar to
 * OtherUserDetailActivity by user id.
 */
package com.dalrevia.zhijiabest.business.bexphome.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bexphome.activity.ExpHomeDetailActivity;
import com.dalrevia.zhijiabest.business.bexphome.bean.ExpHomeListBean;
import com.dalrevia.zhijiabest.business.bhome.activity.OtherUserDetailActivity;
import com.dalrevia.zhijiabest.common.imagesuffix.ListCoverLoad;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;
import com.dalrevia.zhijiabest.commponent.myview.AvatarView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class AllExpDelegateAdapter extends DelegateAdapter.Adapter<AllExpDelegateAdapter.AllExpViewHolder> {

    /**
     * Starts empty, so the adapter shows no cards until one of the setters supplies beans.
     */
    private List<ExpHomeListBean.HomeListBean> beanList = new ArrayList<>();
    private Context mConetxt;
    private LayoutHelper mLayoutHelper;
    private int mItemCount;
    private LayoutInflater mInflater;
    private int mItemViewType;

    /**
     * The inflater is created once here and reused for every card in onCreateViewHolder.
     */
    public AllExpDelegateAdapter(Context context, LayoutHelper layoutHelper, int viewType) {
        mConetxt = context;
        mInflater = LayoutInflater.from(mConetxt);
        mLayoutHelper = layoutHelper;
        mItemViewType = viewType;
    }

    public void setmItemCount(int mItemCount) {
        this.mItemCount = mItemCount;
    }

    /**
     * Empties the list currently held, then keeps a reference to the passed list instead of
     * copying it, so later appends go into the caller's own list object.
     */
    public void setExpHomeListBean(List<ExpHomeListBean.HomeListBean> bean) {
        beanList.clear();
        this.beanList = bean;
    }

    /**
     * Appends in place without notifying RecyclerView; the caller must refresh for the new cards
     * to appear.
     */
    public void addExpHomeListBean(List<ExpHomeListBean.HomeListBean> bean) {
        beanList.addAll(bean);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public AllExpDelegateAdapter.AllExpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.homezhijia_home, parent, false);
        AllExpViewHolder mViewHolder = new AllExpViewHolder(view);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AllExpDelegateAdapter.AllExpViewHolder holder, int position) {
        // Guards against binding with an empty list, where get(position) would throw.
        if (beanList.size() == 0) {
            return;
        }

        ExpHomeListBean.HomeListBean bean = beanList.get(position);

        ListCoverLoad.loadCover(mConetxt, bean.getHome_cover(), holder.homeCover);

        holder.homeIcon.setAvatar(bean.getUser_avatar(), bean.getCertify());
        holder.homeName.setText(bean.getNickname() + "的体验家");
        // The value is divided by 1000 and rounded to one decimal with HALF_UP, so a quotient of
        // 2.35 shows as "2.4km", and a whole quotient such as 3 shows as "3.0km".
        String distance = String.valueOf(BigDecimal.valueOf(bean.getDistance() / 1000).setScale(1, BigDecimal.ROUND_HALF_UP));
        holder.homeDistance.setText(distance + "km");
        holder.homeAddress.setText(bean.getAddress());

        // Each non-empty part is added with its separator, so style "Modern", layout "2BR" and
        // size "90" give "Modern · 2BR · 90m²   ". Null or empty parts are skipped.
        StringBuilder count = new StringBuilder();
        if (bean.getStyle() != null && !bean.getStyle().equals("")) {
            count.append(bean.getStyle() + " · ");
        }
        if (bean.getLayout() != null && !bean.getLayout().equals("")) {
            count.append(bean.getLayout() + " · ");
        }
        if (bean.getSize() != null && !bean.getSize().equals("")) {
            count.append(bean.getSize() + "m²" + "   ");
        }

        holder.homeCount.setText(count.toString());

        holder.homeTyPerson.setText(bean.getCount_reserve() + "人体验过");
        // The click handlers read beanList.get(position) when tapped, using the position captured
        // at bind time, so they reach whatever item sits at that index in the list then.
        holder.homeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The analytics event is sent before the detail screen starts, on every card tap.
                HommeyAnalytics.onEvent(mConetxt, HommeyAnalyticsConstant.EXHOMEALLCLICK);
                Intent intent = new Intent(mConetxt, ExpHomeDetailActivity.class);
                // ExpHomeDetailActivity receives the home under the "id" extra key.
                intent.putExtra("id", beanList.get(position).getId());
                mConetxt.startActivity(intent);
            }
        });

        holder.homeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(mConetxt, OtherUserDetailActivity.class);
                // OtherUserDetailActivity receives the owner under the "user_id" extra key.
                intent.putExtra("user_id", beanList.get(position).getUser_id());
                mConetxt.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count comes from the list size, so a replaced or extended list changes the number of
        // cards after the next refresh.
        return beanList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mItemViewType;
    }

    /**
     * Looks up each card's views once when the holder is created, and onBindViewHolder fills them.
     */
    static class AllExpViewHolder extends RecyclerView.ViewHolder {
        LinearLayout homeLayout;
        AvatarView homeIcon;
        TextView homeName, homeCount;
        ImageView homeCover;
        TextView homeDistance;
        TextView homeAddress;
        TextView homeTyPerson;

        public AllExpViewHolder(@NonNull View itemView) {
            super(itemView);
            homeLayout = itemView.findViewById(R.id.homezhijia_home_layout);
            homeIcon = itemView.findViewById(R.id.homezhijia_home_icon);
            homeName = itemView.findViewById(R.id.homezhijia_home_name);
            homeCount = itemView.findViewById(R.id.homezhijia_home_count);
            homeCover = itemView.findViewById(R.id.homezhijia_home_cover);
            homeDistance = itemView.findViewById(R.id.homezhijia_home_distance);
            homeAddress = itemView.findViewById(R.id.homezhijia_home_address);
            homeTyPerson = itemView.findViewById(R.id.tv_ty_person);
        }
    }
}
