/*
 * Shows the first template content entry as one tappable image row. updateModuleData copies the
 * content list, and onBindViewHolder loads entry 0's image. A tap logs an analytics event with
 * that image and link, then opens the link. initContent must run before holders are created or
 * bound, because it sets the inflater and context.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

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

public class TemplateSingleImageAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> implements TemplateBlock<TemplateData> {
    private Context mContext;
    private LayoutInflater mInflater;
    private LayoutHelper mLayoutHelper;
    /**
     * Holds this adapter's own copy of the content entries; only entry 0 is ever shown or used for
     * clicks.
     */
    private List<TemplateData.Content> mContentList = new ArrayList<>();//居中
    private ModuleContent mModuleContent=new ModuleContent();

    @Override
    public void initContent(ModuleContent content,LayoutHelper layoutHelper, Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mLayoutHelper=layoutHelper;
        mModuleContent=content;
    }

    @Override
    public void updateModuleData(TemplateData moudleData) {
        // Clearing before addAll makes each update replace the entries rather than extend them.
        mContentList.clear();
        mContentList.addAll(moudleData.getContent());
    }

    @Override
    public ModuleContent getModuleContent() {
        return mModuleContent;
    }

    @Override
    public SingleImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.home_bring_center, parent, false);
        return new SingleImageHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // An empty list has no entry 0, and getItemCount returns 0 then, so this only guards a
        // stray bind.
        if (mContentList.size() == 0) {
            return;
        }
        SingleImageHolder mholder = (SingleImageHolder) holder;
        ListCoverLoad.loadCover(mContext, mContentList.get(0).getImage(), mholder.mBringCenter);

        mholder.mBringCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads mContentList at tap time, so an update after binding changes which image
                // and link are logged and opened.
                VdsAgent.onClick(this, v);
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("s_single_picture", mContentList.get(0).getImage());
                    jsonObject.put("s_single_picture_url", mContentList.get(0).getLink_url());
                    HommeyAnalytics.onGIOEvent("s_single_picture_module", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                StartActivityUtil.startTo(mContext, mContentList.get(0).getLink_url());
            }
        });
    }

    @Override
    public int getItemCount() {
        // At most one row, since only one image is displayed however many entries arrive.
        return mContentList.size() == 0 ? 0 : 1;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed view type for the single holder layout.
        return 8;
    }

    static class SingleImageHolder extends RecyclerView.ViewHolder {
        /**
         * Found by id in the constructor; it is the iv_bring_center view of home_bring_center.
         */
        ImageView mBringCenter;

        public SingleImageHolder(View itemView) {
            super(itemView);
            mBringCenter = itemView.findViewById(R.id.iv_bring_center);
        }
    }

}
