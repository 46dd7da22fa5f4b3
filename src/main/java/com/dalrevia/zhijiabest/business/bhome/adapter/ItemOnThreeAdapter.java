/*
 * Shows a row of square tiles for every item in the list except the first. Each tile has a cover
 * image, an optional title and subtitle, and a click handler that logs analytics and opens the
 * item's url. Callers fill the list through changeItem and refresh the adapter. getItemCount
 * reports one row fewer than the list size, and onBindViewHolder shifts each position by one to
 * match.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bhome.bean.response.HomeInsBean;
import com.dalrevia.zhijiabest.common.imagesuffix.ListCoverLoad;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.common.util.StartActivityUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ItemOnThreeAdapter extends RecyclerView.Adapter<ItemOnThreeAdapter.InsItemHolder> {
    /**
     * Margin in dp; three of them are subtracted from the screen width when sizing each tile.
     */
    private int Page_margin;
    private Context mContext;
    private LayoutInflater mInflater;
    private List<HomeInsBean.ListBean> mItemList = new ArrayList<>();

    public ItemOnThreeAdapter(Context context, int page_margin) {
        this.mContext = context;
        this.Page_margin = page_margin;
        this.mInflater = LayoutInflater.from(this.mContext);
    }

    /**
     * Copies the data without notifying; the caller must refresh the adapter.
     */
    public void changeItem(List<HomeInsBean.ListBean> data) {
        this.mItemList.clear();
        this.mItemList.addAll(data);
    }

    public InsItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InsItemHolder(this.mInflater.inflate(R.layout.home_ins_item, parent, false));
    }

    public void onBindViewHolder(final InsItemHolder holder, final int position) {
        // Items are shown from index 1 onwards; the index is clamped to the last item
        int currentPosition;
        // With four items the count is 3, so positions 0, 1 and 2 read items 1, 2 and 3. A
        // position at or past the last index reads the last item instead of going out of range.
        if (position >= this.mItemList.size() - 1) {
            currentPosition = this.mItemList.size() - 1;
        } else {
            currentPosition = position + 1;
        }
        ViewGroup.LayoutParams layoutParams = holder.mCover.getLayoutParams();
        // Three tiles share the screen width after three margins are removed. For example, a 1080
        // px screen with a 10 dp margin at 3 px per dp gives (1080 - 90) / 3 = 330 px.
        int width = (DensityUtil.getScreenWidth(this.mContext) - DensityUtil.dip2px(this.mContext, this.Page_margin * 3)) / 3;
        layoutParams.width = width;
        // Height equals width, so each cover is square.
        layoutParams.height = width;
        holder.mCover.setLayoutParams(layoutParams);
        ListCoverLoad.loadCover(this.mContext, this.mItemList.get(currentPosition).getCover(), holder.mCover);
        String title = this.mItemList.get(currentPosition).getTitle();
        // Title and subtitle are hidden when empty and shown with their text otherwise. The view
        // is reset on every bind, so recycled tiles keep no stale text.
        if (TextUtils.isEmpty(title)) {
            holder.mTitle.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.mTitle, View.GONE);

        } else {
            holder.mTitle.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.mTitle, View.VISIBLE);
            holder.mTitle.setText(title);
        }
        if (TextUtils.isEmpty(this.mItemList.get(currentPosition).getSubtitle())) {
            holder.tv_title_sub.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.tv_title_sub, View.GONE);
        } else {
            holder.tv_title_sub.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.tv_title_sub, View.VISIBLE);
            holder.tv_title_sub.setText(this.mItemList.get(currentPosition).getSubtitle());
        }
        // The listener needs a final copy of the shifted index, so a click acts on the same item
        // the tile shows.
        final int finalCurrentPosition = currentPosition;
        holder.mCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                try {
                    JSONObject object = new JSONObject();
                    object.put("s_upOne_downThree_name", mItemList.get(finalCurrentPosition).getTitle());
                    object.put("s_upOne_downThree_url", mItemList.get(finalCurrentPosition).getUrl());
                    HommeyAnalytics.onGIOEvent("s_upOne_downThree", object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                StartActivityUtil.startTo(mContext, mItemList.get(finalCurrentPosition).getUrl());
            }
        });
    }

    /**
     * One less than the list size, because item 0 is skipped; a list of n items gives n - 1 tiles.
     */
    public int getItemCount() {
        return this.mItemList.size() - 1;
    }

    static class InsItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        ImageView mCover;
        @BindView(R.id.iv_mark)
        ImageView mMark;
        @BindView(R.id.tv_title)
        TextView mTitle;
        @BindView(R.id.tv_title_sub)
        TextView tv_title_sub;

        public InsItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
