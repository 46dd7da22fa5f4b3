/*
 * Renders the single header cell of an experience-home detail page: an owner title, a
 * style/layout/size line, a round avatar and a horizontally paged strip of content. It works as
 * one section of a vlayout DelegateAdapter, using the LayoutHelper and view type given to the
 * constructor. The page's data arrives through setExpDetailBean, which does not notify, so the
 * caller must refresh the adapter after setting it. Until then bind returns early and the views
 * keep their layout defaults. The strip's items come from a HomeDetailTagAdapter built on each
 * bind.
 */
package com.dalrevia.zhijiabest.business.bexphome.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bexphome.bean.ExpDetailBean;
import com.dalrevia.zhijiabest.business.bhome.activity.OtherUserDetailActivity;
import com.dalrevia.zhijiabest.common.util.GlideCircleTransform;
import com.dalrevia.zhijiabest.common.util.SpacesFirstAndLastDecoration;

public class HomeDetailBannerAdapter extends DelegateAdapter.Adapter<HomeDetailBannerAdapter.ViewHolder> {

    private LayoutHelper mLayoutHelper;
    private int mViewTypeItem = -1;
    private Context mContext;
    private ExpDetailBean expDetailBean = null;

    public void setExpDetailBean(ExpDetailBean expDetailBean) {
        this.expDetailBean = expDetailBean;
    }

    public HomeDetailBannerAdapter(LayoutHelper mLayoutHelper, int mViewTypeItem, Context mContext) {
        this.mLayoutHelper = mLayoutHelper;
        this.mViewTypeItem = mViewTypeItem;
        this.mContext = mContext;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public HomeDetailBannerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeDetailBannerAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.exp_home_detail_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeDetailBannerAdapter.ViewHolder holder, int position) {
        if (expDetailBean == null) {
            return;
        }

        // The owner's nickname is followed by a fixed suffix to form the title.
        holder.titleName.setText(expDetailBean.getNickname() + "的体验家");
        // Each non-empty part is followed by " · ", except size, which gets "m²". For style
        // "Modern", layout "2B" and size "90" the line reads "Modern · 2B · 90m²". Null or empty
        // parts are left out.
        StringBuilder builder = new StringBuilder();
        if (expDetailBean.getStyle() != null && !expDetailBean.getStyle().equals("")) {
            builder.append(expDetailBean.getStyle() + " · ");
        }

        if (expDetailBean.getLayout() != null && !expDetailBean.getLayout().equals("")) {
            builder.append(expDetailBean.getLayout() + " · ");
        }

        if (expDetailBean.getSize() != null && !expDetailBean.getSize().equals("")) {
            builder.append(expDetailBean.getSize() + "m²");
        }
        holder.titleStyle.setText(builder.toString());

        // Circle-crop after center-crop gives a round avatar that is filled edge to edge.
        Glide.with(mContext).load(expDetailBean.getUser_avatar()).transform(new BitmapTransformation[]{new CenterCrop(mContext), new GlideCircleTransform(mContext)})
                .into(holder.titleAvatar);

        // A fresh horizontal LinearLayoutManager is set on every bind, replacing whichever one the
        // reused holder had.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.rv.setLayoutManager(manager);
        // The holder is recycled, so the decoration is added only on the first bind; adding it
        // every time would stack the spacing.
        if (holder.rv.getItemDecorationCount() == 0) {
            holder.rv.addItemDecoration(new SpacesFirstAndLastDecoration(mContext, 5, 16, 16, 5));
        }

        // attachToRecyclerView throws IllegalStateException if the RecyclerView already has an
        // OnFlingListener. A previous bind's snap helper left one, and its scroll listener, so
        // both are cleared before the new helper attaches.
        holder.rv.clearOnScrollListeners();
        holder.rv.setOnFlingListener(null);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(holder.rv);

        // A new adapter on each bind means the strip always shows the current bean's content and
        // nickname.
        HomeDetailTagAdapter adapter = new HomeDetailTagAdapter(mContext,expDetailBean.getContent(),expDetailBean.getNickname());
        holder.rv.setAdapter(adapter);

        holder.titleAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(mContext, OtherUserDetailActivity.class);
                // The user id is read from the field when the avatar is tapped, so it follows the
                // latest bean given to setExpDetailBean.
                intent.putExtra("user_id", expDetailBean.getUser_id());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return mViewTypeItem;
    }

    @Override
    public int getItemCount() {
        // Always a single header cell, even before the bean arrives.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleName;
        TextView titleStyle;
        ImageView titleAvatar;
        RecyclerView rv;

        public ViewHolder(View view) {
            super(view);
            titleName = view.findViewById(R.id.exp_home_detail_name);
            titleStyle = view.findViewById(R.id.exp_home_detail_param);
            titleAvatar = view.findViewById(R.id.exp_home_detail_avatar);
            rv = view.findViewById(R.id.exp_home_detail_banner);

        }
    }
}
