/*
 * Adapts a list of recommended homes into horizontal feed cards, each showing a cover, address,
 * host nickname and reason text. ForYouDelegateAdapter creates one of these adapters per bind and
 * passes it the full recommend list, so the item count is that list's size. Tapping a card's photo
 * records an analytics event and opens ExpHomeDetailActivity for that home.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bexphome.activity.ExpHomeDetailActivity;
import com.dalrevia.zhijiabest.business.bexphome.bean.ExpHomeRecBean;
import com.dalrevia.zhijiabest.common.imagesuffix.ListCoverLoad;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;

import java.util.List;

public class ForYouFeedAdapter extends RecyclerView.Adapter<ForYouFeedAdapter.ForYouHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * The list reference is stored as passed, so changes the caller makes to it show through in
     * getItemCount and binding.
     */
    private List<ExpHomeRecBean.RecommendListBean> list;

    public ForYouFeedAdapter(Context mContext, List<ExpHomeRecBean.RecommendListBean> list) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(this.mContext);
        this.list = list;
    }

    @NonNull
    @Override
    public ForYouHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.exp_home_for_you_feed_item, parent, false);
        return new ForYouHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ForYouHolder holder, final int position) {
        ListCoverLoad.loadCover(mContext, list.get(position).getCover(), holder.mIvPhoto);
        holder.mTvLocation.setText(list.get(position).getAddress());
        holder.mTvDes.setText(list.get(position).getNickname() + "的体验家");
        holder.mLabelDes.setText(list.get(position).getReason());
        // Only the photo is clickable. The event is logged before the detail screen starts, and
        // the home id travels in the "id" extra, the same key ExpReserveListAdapter uses.
        holder.mIvPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                HommeyAnalytics.onEvent(mContext,HommeyAnalyticsConstant.EXHOMECHOSENCLICK);
                Intent intent = new Intent(mContext, ExpHomeDetailActivity.class);
                intent.putExtra("id", list.get(position).getId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ForYouHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_photo)
        ImageView mIvPhoto;
        @BindView(R.id.tv_location)
        TextView mTvLocation;
        @BindView(R.id.tv_des)
        TextView mTvDes;
        @BindView(R.id.tv_label_des)
        TextView mLabelDes;

        /**
         * Binding in the constructor fills the four view fields once per holder, so
         * onBindViewHolder can use them without further lookups.
         */
        public ForYouHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
