/*
 * Shows a one-plus-many home block: a title, one large cover with two text lines for the first
 * entry, and a horizontal list of the remaining entries, with the whole row opening the first
 * entry's link. updateModuleData turns the incoming TemplateData into a HomeTyBean, keeping the
 * title and one item per content entry, and onBindViewHolder reads only that bean. Binding happens
 * once per holder. It sets margins, builds a fresh ItemOnMoreAdapter for the list, fills the cover
 * and texts, and then marks the holder as created. initContent must run before views are created,
 * since it supplies the inflater.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bhome.bean.response.HomeTyBean;
import com.dalrevia.zhijiabest.business.bmain.config.ModuleContent;
import com.dalrevia.zhijiabest.business.bmain.config.TemplateBlock;
import com.dalrevia.zhijiabest.business.bmain.config.TemplateData;
import com.dalrevia.zhijiabest.common.imagesuffix.ListCoverLoad;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.common.util.StartActivityUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 1+多图
 */
public class TemplateOnMoreAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder>
        implements TemplateBlock<TemplateData> {

    private ModuleContent mModuleContent = new ModuleContent();
    /**
     * Built from the latest TemplateData; the bean object is reused across updates while its info
     * and list are replaced each time.
     */
    private HomeTyBean mTyBean;
    /**
     * Assigned only on a holder's first bind, so it refers to the item adapter of the most
     * recently bound list.
     */
    private ItemOnMoreAdapter mTyItemAdapter;
    private LayoutHelper mLayoutHelper;
    private Context mContext;
    private LayoutInflater mInflater;
    private int Page_margin, Img_padding;


    @Override
    public void initContent(ModuleContent content, LayoutHelper layoutHelper, Context context) {

        this.mModuleContent = content;
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public void updateModuleData(TemplateData data) {
        // The style is read first, so data and its style must be non-null; a null content list
        // would throw in the loop below.
        Page_margin = data.getStyle().getPage_margin();
        Img_padding = data.getStyle().getImg_padding();
        // 将数据替换成现在的tybean

        if (mTyBean == null) {
            mTyBean = new HomeTyBean();
        }
        HomeTyBean.Info info = new HomeTyBean.Info();
        info.setTitle(data.getTitle());
        mTyBean.setInfo(info);
        List<HomeTyBean.TyItem> list = new ArrayList<>();
        HomeTyBean.TyItem tyItem = null;
        // Each content entry becomes one TyItem in the same order, so index 0 of the bean list is
        // the first entry of the data.
        for (TemplateData.Content content : data.getContent()) {
            tyItem = new HomeTyBean.TyItem();
            tyItem.setCover(content.getImage());
            tyItem.setDesc(content.getTitle());
            tyItem.setSubtittle(content.getSubtitle());

            tyItem.setUrl(content.getLink_url());
            tyItem.setAddress(content.getAddress());
            list.add(tyItem);
        }
        mTyBean.setList(list);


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
    public OnMoreHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.home_ty_home_block, parent, false);
        return new OnMoreHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (mTyBean == null) return;
        final OnMoreHolder onMoreHolder = (OnMoreHolder) holder;

        // A holder is bound once; later calls, including those after new data from
        // updateModuleData, return here without refreshing its views.
        if (onMoreHolder.isCreated) {
            return;
        }

        //设置左边距
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams)
                onMoreHolder.mTvTitle.getLayoutParams();
        layoutParams1.leftMargin = DensityUtil.dip2px(mContext, Page_margin);
        onMoreHolder.mTvTitle.setLayoutParams(layoutParams1);

        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams)
                onMoreHolder.mTitleCover.getLayoutParams();
        layoutParams2.leftMargin = DensityUtil.dip2px(mContext, Page_margin);
        layoutParams2.rightMargin = DensityUtil.dip2px(mContext, Page_margin);
        onMoreHolder.mTitleCover.setLayoutParams(layoutParams2);

        LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams)
                onMoreHolder.mRv.getLayoutParams();
        layoutParams3.leftMargin = DensityUtil.dip2px(mContext, Page_margin);
        onMoreHolder.mRv.setLayoutParams(layoutParams3);


        // A new item adapter for each first bind, given the image padding in dp from the block's
        // style.
        mTyItemAdapter = new ItemOnMoreAdapter(mContext, Img_padding);

        //设置左边距
        LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams)
                onMoreHolder.tv_subtitle.getLayoutParams();
        // The two text lines under the cover sit 5 dp further in than the title and cover.
        layoutParams5.leftMargin = DensityUtil.dip2px(mContext, Page_margin + 5);
        onMoreHolder.tv_subtitle.setLayoutParams(layoutParams5);

        LinearLayout.LayoutParams layoutParams6 = (LinearLayout.LayoutParams)
                onMoreHolder.tv_title_sub.getLayoutParams();
        layoutParams6.leftMargin = DensityUtil.dip2px(mContext, Page_margin + 5);
        onMoreHolder.tv_title_sub.setLayoutParams(layoutParams6);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        onMoreHolder.mRv.setLayoutManager(layoutManager);
        onMoreHolder.mRv.setAdapter(mTyItemAdapter);
        List<HomeTyBean.TyItem> list = new ArrayList<>();
        list.clear();
        // The first entry is shown as the large cover below, so the list gets the others: with
        // four entries the horizontal list shows entries 1 to 3, and with one entry it is empty.
        for (int i = 0; i < mTyBean.getList().size(); i++) {
            if (i > 0) {
                list.add(mTyBean.getList().get(i));
            }
        }
        mTyItemAdapter.changeItemList(list);
        mTyItemAdapter.notifyDataSetChanged();

        onMoreHolder.mTvTitle.setText(mTyBean.getInfo().getTitle());
        ViewGroup.LayoutParams layoutParams = onMoreHolder.mTitleCover.getLayoutParams();
        // Cover height is a third of the screen width minus 60 dp; with a 1080 px screen at
        // density 3 that is (1080 - 180) / 3 = 300 px.
        layoutParams.height = (DensityUtil.getScreenWidth(mContext)
                - DensityUtil.dip2px(mContext, 60f)) / 3;
        onMoreHolder.mTitleCover.setLayoutParams(layoutParams);
        // At least one content entry is needed here; getItemCount leaves an empty list unbound.
        ListCoverLoad.loadCover(mContext, mTyBean.getList().get(0).getCover(),
                onMoreHolder.mTitleCover);
        onMoreHolder.tv_subtitle.setText(mTyBean.getList().get(0).getDesc());
        onMoreHolder.tv_title_sub.setText(mTyBean.getList().get(0).getSubtittle());

        // The whole row, not just the cover, logs the block title and the first entry's link, then
        // opens that link; a JSONException only prints its trace, so navigation still happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                try {
                    JSONObject json = new JSONObject();
                    json.put("s_upOne_downMultiple_name", mTyBean.getInfo().getTitle());
                    json.put("s_upOne_downMultiple_url", mTyBean.getList().get(0).getUrl());
                    HommeyAnalytics.onGIOEvent("s_upOne_downMultiple", json);

                } catch (JSONException e) {
                    e.printStackTrace();
                }


                StartActivityUtil.startTo(mContext, mTyBean.getList().get(0).getUrl());
            }
        });


        // Set last, so the early return above applies only to holders whose bind reached this
        // point.
        onMoreHolder.isCreated = true;
    }

    @Override
    public int getItemCount() {
        // The block is one row once data with at least one entry exists, otherwise nothing.
        return mTyBean == null || mTyBean.getList().isEmpty() ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 6;
    }

    static class OnMoreHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.iv_title_cover)
        ImageView mTitleCover;
        @BindView(R.id.rv)
        RecyclerView mRv;

        @BindView(R.id.tv_subtitle)
        TextView tv_subtitle;
        @BindView(R.id.tv_title_sub)
        TextView tv_title_sub;

        /**
         * Set at the end of onBindViewHolder and not reset in this class, so a recycled holder
         * keeps the content of its first bind.
         */
        private boolean isCreated;

        public OnMoreHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
