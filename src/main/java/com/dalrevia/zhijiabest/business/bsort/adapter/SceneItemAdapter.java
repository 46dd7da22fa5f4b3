/*
 * Shows scene categories as cards with icon, name and English name; a tap opens the mall detail
 * screen for that category and logs a click event that carries the name. ThemeBlockAdapter creates
 * this adapter inside its block, fills it through changeItem, notifies it and lays it out in a
 * two-column grid. The odd/even split-line rule in onBindViewHolder relies on that grid. Data is
 * copied in by changeItem, and nothing here sends change notices.
 */
package com.dalrevia.zhijiabest.business.bsort.adapter;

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
import com.dalrevia.zhijiabest.business.bsort.activity.MallSoftDetailActivity;
import com.dalrevia.zhijiabest.business.bsort.bean.response.Cate;
import com.dalrevia.zhijiabest.business.bsort.bean.response.ShopCateHomeBean;
import com.dalrevia.zhijiabest.business.bsort.constant.MallContatns;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SceneItemAdapter extends RecyclerView.Adapter<SceneItemAdapter.SceneItemHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<ShopCateHomeBean> mItem = new ArrayList<>();

    public SceneItemAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces the contents with a copy of the given list without notifying; a null list throws
     * NullPointerException from addAll.
     */
    public void changeItem(List<ShopCateHomeBean> item) {
        mItem.clear();
        mItem.addAll(item);
    }

    @Override
    public SceneItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.scene_class_item, parent, false);
        return new SceneItemHolder(view);
    }

    @Override
    public void onBindViewHolder(SceneItemHolder holder, final int position) {
        // Even positions keep the split line and odd ones hide it. In the two-column grid,
        // positions 0 and 2 sit in the left column and show the line, while 1 and 3 sit on the
        // right and hide it. Both branches set the visibility because a recycled holder keeps
        // whatever its last bind left.
        if (position%2!=0){
            holder.mSplitLine.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.mSplitLine, View.GONE);
        }else {
            holder.mSplitLine.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.mSplitLine, View.VISIBLE);
        }

        Glide.with(mContext).load(mItem.get(position).getIcon()).into(holder.mSceneCover);
        holder.mTvSceneName.setText(mItem.get(position).getName());
        holder.mTvEnglishName.setText(mItem.get(position).getEn_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent jumpIntent = new Intent(mContext, MallSoftDetailActivity.class);
                // The detail screen receives a Cate built from the tapped category: its id and
                // name, level 1 and from-type 2. Passing it as an extra requires Cate to be
                // Serializable or Parcelable.
                Cate cate = new Cate();
                cate.setId(mItem.get(position).getId());
                cate.setLevel(1);
                cate.setSecName(mItem.get(position).getName());
                cate.setFromType(2);
                jumpIntent.putExtra(MallContatns.MALLSECCATE, cate);
                mContext.startActivity(jumpIntent);
                // The click event is logged after the screen has been started, with the category
                // name stored under the ClassName key.
                Map<String, String> data = new HashMap<>();
                data.put("ClassName", mItem.get(position).getName());
                HommeyAnalytics.onEvent(mContext, HommeyAnalyticsConstant.CLASSTHEMECLICK, data);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItem.size();
    }

    static class SceneItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_scene_cover)
        ImageView mSceneCover;
        @BindView(R.id.tv_scene_name)
        TextView mTvSceneName;
        @BindView(R.id.tv_scene_english_name)
        TextView mTvEnglishName;
        @BindView(R.id.v_vl)
        View mSplitLine;

        public SceneItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
