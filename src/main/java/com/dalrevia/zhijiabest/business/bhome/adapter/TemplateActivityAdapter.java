/*
 * Renders one home-page activity block inside a vlayout DelegateAdapter: an optional title above a
 * two-column grid of activity images. initContent must run first to supply the context, inflater
 * and layout helper. updateModuleData then copies the template's title, margins and content
 * entries into HomeActivityBean items. The block reports one row while it has at least one item
 * and none otherwise, and each bind rebuilds the inner HomeActivityAdapter from the current list.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bhome.bean.response.HomeActivityBean;
import com.dalrevia.zhijiabest.business.bmain.config.ModuleContent;
import com.dalrevia.zhijiabest.business.bmain.config.TemplateBlock;
import com.dalrevia.zhijiabest.business.bmain.config.TemplateData;
import com.dalrevia.zhijiabest.common.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动<br>
 */
public class TemplateActivityAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> implements TemplateBlock<TemplateData> {


    private LayoutInflater mInflater;
    private LayoutHelper mLayoutHelper;
    private Context mContext;
    /**
     * Starts as an empty instance so getModuleContent has a value before initContent replaces it.
     */
    private ModuleContent mModuleContent = new ModuleContent();
    /**
     * Created on the first updateModuleData call, then reused, cleared and refilled on later
     * calls.
     */
    private List<HomeActivityBean> homeActivityBeans;
    private HomeActivityAdapter homeActivityAdapter;
    private String title;
    /**
     * Margin in dp, converted by DensityUtil.dip2px at bind time for the title and the grid.
     */
    private int Page_margin;
    private int Img_padding;



    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the helper passed to initContent, or null if that has not run yet.
        return mLayoutHelper;
    }



    @Override
    public ActivityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Needs the mInflater that initContent sets.
        View view = mInflater.inflate(R.layout.home_ty_home_activiy, parent, false);
        ActivityHolder itemHolder = new ActivityHolder(view);
        return itemHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception during the bind, such as a ClassCastException when the views' layout
        // params are not LinearLayout params, is printed, and the rest of the bind is skipped.
        try {
            ActivityHolder itemHolder = (ActivityHolder) holder;
            LinearLayout.LayoutParams layoutParamstv_big_title = (LinearLayout.LayoutParams) itemHolder.tv_big_title.getLayoutParams();
            layoutParamstv_big_title.leftMargin = DensityUtil.dip2px(mContext, Page_margin);
            itemHolder.tv_big_title.setLayoutParams(layoutParamstv_big_title);
            // An empty or null title hides the title view instead of leaving a blank line.
            if (TextUtils.isEmpty(title)) {
                itemHolder.tv_big_title.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(itemHolder.tv_big_title, View.GONE);
            } else {
                itemHolder.tv_big_title.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(itemHolder.tv_big_title, View.VISIBLE);
                itemHolder.tv_big_title.setText(title);
            }
            LinearLayout.LayoutParams layoutParamsid_recyclerview = (LinearLayout.LayoutParams) itemHolder.id_recyclerview.getLayoutParams();
            // The grid gets the page margin on both sides, while the title gets it only on the
            // left.
            layoutParamsid_recyclerview.leftMargin = DensityUtil.dip2px(mContext, Page_margin);
            layoutParamsid_recyclerview.rightMargin = DensityUtil.dip2px(mContext, Page_margin);
            itemHolder.id_recyclerview.setLayoutParams(layoutParamsid_recyclerview);


            // Rebuilt on every bind with the current list and image padding, so new data appears
            // after a rebind.
            homeActivityAdapter = new HomeActivityAdapter(mContext, homeActivityBeans,Img_padding);
            GridLayoutManager linearLayoutManager = new GridLayoutManager(mContext, 2);
            linearLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override public int getSpanSize(int position) {
                    // Every third item, starting at 0, spans both columns: items 0, 3 and 6 are
                    // full width, while items 1 and 2, and then 4 and 5, share a row.
                    if(position%3==0){
                        return 2;
                    }else {
                        return 1;
                    }

                }
            });
            itemHolder.id_recyclerview.setItemAnimator(new DefaultItemAnimator());
            itemHolder.id_recyclerview.setLayoutManager(linearLayoutManager);
            itemHolder.id_recyclerview.setAdapter(homeActivityAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public int getItemCount() {
        // The whole block is a single row holding the grid. It is hidden when there are no items
        // or when updateModuleData has not run.
        if (homeActivityBeans != null && homeActivityBeans.size() > 0) {
            return 1;
        }
        return 0;
    }

    @Override
    public void initContent(ModuleContent content, LayoutHelper layoutHelper, Context context) {
        mModuleContent = content;
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mLayoutHelper = layoutHelper;
    }

    @Override
    public void updateModuleData(TemplateData data) {
        if (homeActivityBeans == null) {
            homeActivityBeans = new ArrayList<>();
        }
        // Expects data.getStyle() and data.getContent() to be non-null. Each content entry becomes
        // one bean carrying its image, link URL and link type.
        title = data.getTitle();
        Page_margin = data.getStyle().getPage_margin();
        Img_padding = data.getStyle().getImg_padding();
        // Clearing before the loop makes each call replace the list rather than append to it, so
        // repeated updates do not duplicate entries.
        homeActivityBeans.clear();
        for (TemplateData.Content content : data.getContent()) {
            HomeActivityBean activityBean = new HomeActivityBean();
            activityBean.setImage(content.getImage());
            activityBean.setUrl(content.getLink_url());
            activityBean.setType(content.getLink_type());
            homeActivityBeans.add(activityBean);
        }

    }

    @Override
    public ModuleContent getModuleContent() {
        return mModuleContent;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row of this block has the same fixed type, which the cast to ActivityHolder in
        // onBindViewHolder depends on.
        return 11;
    }

    /**
     * Holds the title and the inner grid found in home_ty_home_activiy.
     */
    static class ActivityHolder extends RecyclerView.ViewHolder {
        private RecyclerView id_recyclerview;
        private TextView tv_big_title;

        public ActivityHolder(View itemView) {
            super(itemView);
            id_recyclerview = (RecyclerView) itemView.findViewById(R.id.id_recyclerview);
            tv_big_title = (TextView) itemView.findViewById(R.id.tv_big_title);
        }
    }


}
