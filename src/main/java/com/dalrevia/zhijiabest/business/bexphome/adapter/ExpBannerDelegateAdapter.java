/*
 * Shows one banner row as a vlayout section, with two tiles whose cover images come from an
 * ExpHomeRecBean. The first tile opens NewWebActivity at the ADD_ZHIJIA URL directly. The second
 * tile first passes through CheckLoginUtil and opens the MY_EXP_HOME page only when that check
 * returns false. Nothing is bound until setExpHomeRecBean has supplied a bean, and the holder's
 * views are bound by Butterknife.
 */
package com.dalrevia.zhijiabest.business.bexphome.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bcore.activity.NewWebActivity;
import com.dalrevia.zhijiabest.business.bcore.util.CheckLoginUtil;
import com.dalrevia.zhijiabest.business.bexphome.bean.ExpHomeRecBean;
import com.dalrevia.zhijiabest.common.contants.UrlContants;

public class ExpBannerDelegateAdapter extends DelegateAdapter.Adapter<ExpBannerDelegateAdapter.BannerViewHolder> {

    private Context mContext;
    private LayoutHelper mLayoutHelper;
    /**
     * Null until the setter is called, and read only during binding, so a new bean shows after the
     * row is refreshed.
     */
    private ExpHomeRecBean expHomeRecBean;
    private int mItemViewType;

    public void setExpHomeRecBean(ExpHomeRecBean expHomeRecBean) {
        this.expHomeRecBean = expHomeRecBean;
    }

    /**
     * viewType is returned for every position, and layoutHelper is handed to vlayout for placing
     * the row.
     */
    public ExpBannerDelegateAdapter(Context context, LayoutHelper layoutHelper, int viewType) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        mItemViewType = viewType;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        BannerViewHolder mViewHolder = new BannerViewHolder(LayoutInflater.from(mContext).inflate(R.layout.exp_home_banner_item, parent, false));
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, final int position) {
        // Without a bean the tiles keep the layout's default images and text and have no click
        // listeners.
        if (expHomeRecBean == null) {
            return;
        }
        // Both covers are loaded with Glide and center-cropped so that they fill their ImageViews.
        Glide.with(mContext).load(expHomeRecBean.getAbout_home_cover()).transform(new CenterCrop(mContext)).into(holder.mFlAboutBg);
        Glide.with(mContext).load(expHomeRecBean.getMy_home_cover()).transform(new CenterCrop(mContext)).into(holder.mFlMyBg);
        // The tile titles are fixed text and do not come from the bean.
        holder.mFlAboutTitle.setText("+加入体验家");
        holder.mFlMyTitle.setText("我的体验家");

        holder.mAboutExp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(mContext, NewWebActivity.class);
                intent.putExtra("url", UrlContants.ADD_ZHIJIA);
                mContext.startActivity(intent);
            }
        });

        holder.mMyExp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The bundle and target class name let CheckLoginUtil act on the same web page.
                // Only when checkIsLogin returns false does this handler start NewWebActivity
                // itself; when it returns true, nothing is started here.
                Bundle bundle = new Bundle();
                bundle.putString("url", UrlContants.MY_EXP_HOME);
                boolean needsLogin = CheckLoginUtil.checkIsLogin(mContext, NewWebActivity.class.getName(), bundle);
                if (!needsLogin) {
                    Intent intent = new Intent(mContext, NewWebActivity.class);
                    intent.putExtra("url", UrlContants.MY_EXP_HOME);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return mItemViewType;
    }

    @Override
    public int getItemCount() {
        // The banner is always a single row.
        return 1;
    }

    /**
     * Fields are filled by ButterKnife.bind through the generated BannerViewHolder_ViewBinding
     * class.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fl_about)
        FrameLayout mAboutExp;
        @BindView(R.id.fl_my)
        FrameLayout mMyExp;
        @BindView(R.id.fl_about_bg)
        ImageView mFlAboutBg;
        @BindView(R.id.fl_my_bg)
        ImageView mFlMyBg;
        @BindView(R.id.fl_about_title)
        TextView mFlAboutTitle;
        @BindView(R.id.fl_my_title)
        TextView mFlMyTitle;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding happens in the constructor, so every field is set before onBindViewHolder
            // uses it.
            ButterKnife.bind(this, itemView);
        }
    }
}
