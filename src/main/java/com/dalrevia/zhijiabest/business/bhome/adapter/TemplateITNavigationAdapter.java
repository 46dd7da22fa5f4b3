/*
 * Shows a home-page block of up to four image navigation entries as a single row item of a vlayout
 * DelegateAdapter. initContent stores the context, inflater and layout helper, and it must come
 * before onCreateViewHolder. updateModuleData replaces the entry list, and onBindViewHolder then
 * fills one holder slot per entry. Each filled slot gets a click listener that reports an
 * analytics event through gioEvent and then opens the entry's link. The entry list is the shared
 * state: listeners read it when they are clicked, not when they are bound.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bmain.config.ModuleContent;
import com.dalrevia.zhijiabest.business.bmain.config.TemplateBlock;
import com.dalrevia.zhijiabest.business.bmain.config.TemplateData;
import com.dalrevia.zhijiabest.common.imagesuffix.ListCoverLoad;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.util.StartActivityUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TemplateITNavigationAdapter extends DelegateAdapter.Adapter<TemplateITNavigationAdapter.ITNavigationHolder> implements TemplateBlock<TemplateData> {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Entries in display order. Only indices 0 to 3 are ever shown, one per holder slot.
     */
    private List<TemplateData.Content> mContentList = new ArrayList<>();
    private ModuleContent mModuleContent = new ModuleContent();
    private LayoutHelper mLayoutHelper;


    @Override
    public void initContent(ModuleContent moduleContent, LayoutHelper layoutHelper, Context context) {
        this.mModuleContent = moduleContent;
        this.mContext = context;
        // The inflater is created only here, so onCreateViewHolder depends on this call having
        // happened first.
        mInflater = LayoutInflater.from(mContext);
        this.mLayoutHelper = layoutHelper;
    }

    @Override
    public void updateModuleData(TemplateData data) {
        // Clears the list and then copies into it, so the same list object is kept.
        // data.getContent() must not be null, or addAll throws. Nothing here notifies the adapter,
        // so the views change only at the next bind.
        mContentList.clear();
        mContentList.addAll(data.getContent());
    }

    @Override
    public ModuleContent getModuleContent() {
        return mModuleContent;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public ITNavigationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_home_service, parent, false);
        return new ITNavigationHolder(view);
    }

    @Override
    public void onBindViewHolder(ITNavigationHolder holder, int position) {
        // With no entries there is nothing to show, and every slot is left as the layout inflated
        // it.
        if (mContentList.size() == 0) {
            return;
        }
        // Slots are filled index by index. A null entry leaves its slot untouched, but later slots
        // are still filled. Example: with three entries, slots 0 to 2 each get a title, a cover, a
        // tag image and a click listener, and slot 3 is left as it was.
        if (mContentList.get(0) != null) {
            holder.mDesignTv0.setText(mContentList.get(0).getTitle());
            ListCoverLoad.loadCover(mContext, mContentList.get(0).getImage(), holder.mDesignImage0);
            ListCoverLoad.loadCover(mContext, mContentList.get(0).getSub_image(), holder.mTagImage0);

            holder.mType0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The listener looks up index 0 at click time, so it sees whatever list
                    // updateModuleData last left, not necessarily the entry present during
                    // binding.
                    gioEvent(mContentList.get(0).getTitle(), mContentList.get(0).getLink_url());
                    StartActivityUtil.startTo(mContext, mContentList.get(0).getLink_url());
                }
            });
        }
        if (mContentList.size() > 1 && mContentList.get(1) != null) {
            holder.mDesignTv1.setText(mContentList.get(1).getTitle());
            ListCoverLoad.loadCover(mContext, mContentList.get(1).getImage(), holder.mDesignImage1);
            ListCoverLoad.loadCover(mContext, mContentList.get(1).getSub_image(), holder.mTagImage1);

            holder.mType1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    gioEvent(mContentList.get(1).getTitle(), mContentList.get(1).getLink_url());
                    StartActivityUtil.startTo(mContext, mContentList.get(1).getLink_url());
                }
            });
        }
        // Fewer than three entries ends binding here, so slots 2 and 3 are not touched.
        if (mContentList.size() < 3) {
            return;
        }
        if (mContentList.get(2) != null) {
            holder.mDesignTv2.setText(mContentList.get(2).getTitle());
            ListCoverLoad.loadCover(mContext, mContentList.get(2).getImage(), holder.mDesignImage2);
            ListCoverLoad.loadCover(mContext, mContentList.get(2).getSub_image(), holder.mTagImage2);
            holder.mType2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    gioEvent(mContentList.get(2).getTitle(), mContentList.get(2).getLink_url());
                    StartActivityUtil.startTo(mContext, mContentList.get(2).getLink_url());
                }
            });
        }
        // Entries past index 3 are never read, so a fifth or later entry has no effect on the
        // view.
        if (mContentList.size() > 3 && mContentList.get(3) != null) {
            holder.mDesignTv3.setText(mContentList.get(3).getTitle());
            ListCoverLoad.loadCover(mContext, mContentList.get(3).getImage(), holder.mDesignImage3);
            ListCoverLoad.loadCover(mContext, mContentList.get(3).getSub_image(), holder.mTagImage3);
            holder.mType3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    gioEvent(mContentList.get(3).getTitle(), mContentList.get(3).getLink_url());
                    StartActivityUtil.startTo(mContext, mContentList.get(3).getLink_url());
                }
            });
        }
    }

    /**
     * Sends an analytics event named s_graphic_navigation whose JSON payload holds the clicked
     * entry's title and link. If building the JSON fails, the stack trace is printed and no event
     * is sent, but the calling click handler still goes on to open the link.
     */
    private void gioEvent(String dataTitleType, String dataUrl) {
        try {
            JSONObject jsonObject = new JSONObject();

            jsonObject.put("s_graphic_navigation_name", dataTitleType);
            jsonObject.put("s_graphic_navigation_url", dataUrl);

            HommeyAnalytics.onGIOEvent("s_graphic_navigation", jsonObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * All entries share one row item, so the count is 1 whenever any entry exists.
     */
    @Override
    public int getItemCount() {
        if (mContentList.size() == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    /**
     * Holds the four slot containers, mType0 to mType3, and for each slot a cover image, a tag
     * image and a title. ButterKnife.bind fills these fields through the matching _ViewBinding
     * class, so field names and ids must stay in step with it.
     */
    static class ITNavigationHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_design_0)
        ImageView mDesignImage0;
        @BindView(R.id.iv_design_tag_0)
        ImageView mTagImage0;
        @BindView(R.id.tv_design_0)
        TextView mDesignTv0;
        @BindView(R.id.iv_design_1)
        ImageView mDesignImage1;
        @BindView(R.id.iv_design_tag_1)
        ImageView mTagImage1;
        @BindView(R.id.tv_design_1)
        TextView mDesignTv1;
        @BindView(R.id.iv_design_2)
        ImageView mDesignImage2;
        @BindView(R.id.iv_design_tag_2)
        ImageView mTagImage2;
        @BindView(R.id.tv_design_2)
        TextView mDesignTv2;
        @BindView(R.id.iv_design_3)
        ImageView mDesignImage3;
        @BindView(R.id.iv_design_tag_3)
        ImageView mTagImage3;
        @BindView(R.id.tv_design_3)
        TextView mDesignTv3;

        @BindView(R.id.l_type0)
        RelativeLayout mType0;
        @BindView(R.id.l_type1)
        RelativeLayout mType1;
        @BindView(R.id.l_type2)
        RelativeLayout mType2;
        @BindView(R.id.l_type3)
        RelativeLayout mType3;

        public ITNavigationHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
