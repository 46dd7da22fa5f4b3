/*
 * Feeds a RecyclerView with scene cards, each showing a cover image, a name and an English name,
 * plus a split line that shows only on even positions. The caller fills the adapter's own list
 * through changeItemList. onBindViewHolder reads the item at each position and wires a click that
 * logs an analytics event and opens the item's link. SceneClassHolder gets its views from
 * ButterKnife through the generated binding class.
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

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bhome.bean.response.HomeSceneBean;
import com.dalrevia.zhijiabest.common.imagesuffix.ListCoverLoad;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.util.StartActivityUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ItemSmartTwoAdapter extends RecyclerView.Adapter<ItemSmartTwoAdapter.SceneClassHolder> {


    private Context mContext;
    private LayoutInflater mInflater;
    private int Page_margin;
    /**
     * The adapter owns this list; callers' lists are copied into it, never kept.
     */
    private List<HomeSceneBean.SceneItem> mItemList = new ArrayList<>();



    public ItemSmartTwoAdapter(Context mContext, int Page_margin) {
        this.mContext = mContext;
        this.Page_margin = Page_margin;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Only the contents are replaced here and no notify call is made, so a redraw depends on the
     * caller; a null argument makes addAll throw.
     */
    public void changeItemList(List<HomeSceneBean.SceneItem> itemList) {
        mItemList.clear();
        mItemList.addAll(itemList);
    }

    @Override
    public SceneClassHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.scene_class_item, parent, false);
        return new SceneClassHolder(view);
    }


    @Override
    public void onBindViewHolder(SceneClassHolder holder, int position) {

        // Position 0, 2, 4… show the split line and 1, 3, 5… hide it. Both branches set visibility
        // because a recycled holder keeps the state from its last bind, and each change is also
        // reported to the GrowingIO agent.
        if (position % 2 != 0) {
            holder.mSplitLine.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.mSplitLine, View.GONE);
        }else {
            holder.mSplitLine.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.mSplitLine, View.VISIBLE);
        }

        ListCoverLoad.loadCover(mContext, mItemList.get(position).getIcon(), holder.mSceneCover);
        holder.mTvSceneName.setText(mItemList.get(position).getName());
        holder.mTvEnglishName.setText(mItemList.get(position).getEn_name());

        // The click reads mItemList with the position captured at bind time, and it reads the list
        // when tapped, not when bound. A JSONException only skips the analytics event, and
        // navigation to the link still runs.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                try {
                    JSONObject jsonObject=new JSONObject();
                    jsonObject.put("s_smart_two_columns_name",mItemList.get(position).getName());
                    HommeyAnalytics.onGIOEvent("s_smart_two_columns",jsonObject);
                }catch (JSONException e){
                    e.printStackTrace();
                }
                StartActivityUtil.startTo(mContext, mItemList.get(position).getLink_url());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    /**
     * Fields are filled by ButterKnife in the constructor and must stay non-private for the
     * generated binding to set them.
     */
    static class SceneClassHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_scene_cover)
        ImageView mSceneCover;
        @BindView(R.id.tv_scene_name)
        TextView mTvSceneName;
        @BindView(R.id.tv_scene_english_name)
        TextView mTvEnglishName;
        @BindView(R.id.v_vl)
        View mSplitLine;
        @BindView(R.id.line_1)
        LinearLayout linea;

        public SceneClassHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
