/*
 * Lists experience homes. Each row shows a rounded cover, the owner's avatar, a title built from
 * the nickname, distance in km, address, a summary of style, layout and size, and how many people
 * reserved. Tapping the row opens ExpHomeDetailActivity with the home's id; tapping the avatar
 * opens OtherUserDetailActivity with the owner's user_id. The list starts empty and is replaced or
 * extended by the two setters, which don't notify the adapter, so callers must call a notify
 * method after them.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bexphome.activity.ExpHomeDetailActivity;
import com.dalrevia.zhijiabest.business.bexphome.bean.ExpHomeListBean;
import com.dalrevia.zhijiabest.business.bhome.activity.OtherUserDetailActivity;
import com.dalrevia.zhijiabest.common.util.GlideRoundImage;
import com.dalrevia.zhijiabest.commponent.myview.AvatarView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ExpItemAdapter extends RecyclerView.Adapter<ExpItemAdapter.AllExpViewHolder> {

    private Context mConetxt;
    /**
     * Starts as an empty ArrayList so getItemCount returns 0 before any data is set.
     */
    private List<ExpHomeListBean.HomeListBean> beanList = new ArrayList<>();
    private LayoutInflater mInflater;

    public ExpItemAdapter(Context context) {
        this.mConetxt = context;
        mInflater = LayoutInflater.from(mConetxt);
    }

    /**
     * Empties the current list before switching to the given one, so a list passed in earlier is
     * emptied too. Afterwards the adapter holds the caller's list, and addExpHomeListBean appends
     * into it.
     */
    public void setExpHomeListBean(List<ExpHomeListBean.HomeListBean> list) {
        beanList.clear();
        this.beanList = list;
    }

    public void addExpHomeListBean(List<ExpHomeListBean.HomeListBean> list){
        beanList.addAll(list);
    }

    @Override
    public ExpItemAdapter.AllExpViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = mInflater.inflate(R.layout.homezhijia_home, viewGroup, false);
        return new ExpItemAdapter.AllExpViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ExpItemAdapter.AllExpViewHolder allExpViewHolder, final int position) {
        // Returns early on an empty list so beanList.get is never called on it.
        if (beanList.size() == 0) {
            return;
        }
        ExpHomeListBean.HomeListBean bean = beanList.get(position);
        Glide.with(mConetxt).load(bean.getHome_cover()).transform(new CenterCrop(mConetxt), new GlideRoundImage(mConetxt, 2)).into(allExpViewHolder.homeCover);
        // AvatarView receives the certify value together with the avatar URL.
        allExpViewHolder.homeIcon.setAvatar(bean.getUser_avatar(), bean.getCertify());
        allExpViewHolder.homeName.setText(bean.getNickname() + "的体验家");
        // getDistance is divided by 1000 and rounded HALF_UP to one decimal: 1234 gives "1.2km"
        // and 1250 gives "1.3km".
        String distance = String.valueOf(BigDecimal.valueOf(bean.getDistance() / 1000.0).setScale(1, BigDecimal.ROUND_HALF_UP));
        allExpViewHolder.homeDistance.setText(distance + "km");
        allExpViewHolder.homeAddress.setText(bean.getAddress());
        // Style, layout and size are each appended with a " · " separator, but only when non-null
        // and non-empty. For example, style "Modern", empty layout, size "90" and count_reserve 12
        // give "Modern · 90m² ·  12人体验过", since size's separator carries two trailing spaces.
        StringBuilder countStr = new StringBuilder();
        if (bean.getStyle() != null&&!bean.getStyle().equals("")) {
            countStr.append(bean.getStyle() + " · ");
        }
        if (bean.getLayout() != null&&!bean.getLayout().equals("")) {
            countStr.append(bean.getLayout() + " · ");
        }
        if (bean.getSize() != null&&!bean.getSize().equals("")) {
            countStr.append(bean.getSize() + "m² ·  ");
        }
        allExpViewHolder.homeCount.setText(countStr + bean.getCount_reserve() + "人体验过");

        // Both listeners read the item again through the position captured at bind time.
        allExpViewHolder.homeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(mConetxt, ExpHomeDetailActivity.class);
                intent.putExtra("id", beanList.get(position).getId());
                mConetxt.startActivity(intent);
            }
        });

        allExpViewHolder.homeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(mConetxt, OtherUserDetailActivity.class);
                intent.putExtra("user_id", beanList.get(position).getUser_id());
                mConetxt.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * Static, so holders keep no reference to the adapter; its views are looked up once per
     * holder.
     */
    static class AllExpViewHolder extends RecyclerView.ViewHolder {

        AvatarView homeIcon;
        TextView homeName, homeCount, homeDistance, homeAddress;
        LinearLayout homeLayout;
        ImageView homeCover;

        public AllExpViewHolder(View v) {
            super(v);
            homeLayout = v.findViewById(R.id.homezhijia_home_layout);
            homeIcon = v.findViewById(R.id.homezhijia_home_icon);
            homeName = v.findViewById(R.id.homezhijia_home_name);
            homeCount = v.findViewById(R.id.homezhijia_home_count);
            homeCover = v.findViewById(R.id.homezhijia_home_cover);
            homeDistance = v.findViewById(R.id.homezhijia_home_distance);
            homeAddress = v.findViewById(R.id.homezhijia_home_address);
        }
    }

}
