/*
 * Turns one template block into a HomeSceneBean and shows it as a single row holding a heading and
 * a nested two-column grid of the block's items, drawn by ItemSmartTwoAdapter. initContent must
 * run before rows are created because it sets the inflater and layout helper. updateModuleData or
 * changeBean then supply the bean, and both getItemCount and onBindViewHolder check that its list
 * is non-empty.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bhome.bean.response.HomeSceneBean;
import com.dalrevia.zhijiabest.business.bmain.config.ModuleContent;
import com.dalrevia.zhijiabest.business.bmain.config.TemplateBlock;
import com.dalrevia.zhijiabest.business.bmain.config.TemplateData;
import com.dalrevia.zhijiabest.common.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class TemplateSmartTwoAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> implements TemplateBlock<TemplateData> {

    /**
     * Page margin in dp from the block style; it is applied to the heading and the grid, and also
     * handed to the nested adapter.
     */
    private int Page_margin;
    private LayoutHelper mLayoutHelper;
    private Context mContext;
    private LayoutInflater mInflater;
    private HomeSceneBean mSceneBean;
    private ItemSmartTwoAdapter mItemAdapter;
    /**
     * Holds the content items of the most recent update, from which the scene list is rebuilt.
     */
    private List<TemplateData.Content> mContentList = new ArrayList<>();
    private ModuleContent mModuleContent = new ModuleContent();

    @Override
    public void initContent(ModuleContent content, LayoutHelper layoutHelper, Context context) {
        this.mModuleContent=content;
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mLayoutHelper = layoutHelper;
    }

    @Override
    public void updateModuleData(TemplateData data) {
        Page_margin=data.getStyle().getPage_margin();
        // Clearing first keeps repeated updates from accumulating items; data.getContent() must be
        // non-null, since addAll rejects null.
        mContentList.clear();
        mContentList.addAll(data.getContent());
        if(mSceneBean==null){
            mSceneBean=new HomeSceneBean();
        }
        mSceneBean.setTitle(data.getTitle());
        List<HomeSceneBean.SceneItem> list = new ArrayList<>();
        for (TemplateData.Content item:mContentList) {
            HomeSceneBean.SceneItem temp = new HomeSceneBean.SceneItem();
            temp.setName(item.getTitle());
            temp.setEn_name(item.getSubtitle());
            temp.setCreate_time(item.getStart_time());
            temp.setUpdate_time(item.getStart_time());
            temp.setIcon(item.getImage());
            temp.setLink_url(item.getLink_url());
            list.add(temp);
        }
        mSceneBean.setList(list);
    }
    @Override
    public ModuleContent getModuleContent() {
        return mModuleContent;
    }

    /**
     * Replaces the bean without notifying the adapter; a later updateModuleData rewrites this same
     * bean's title and list.
     */
    public void changeBean(HomeSceneBean bean){
        this.mSceneBean=bean;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public SmartTwoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.home_item_sence_class, parent, false);
        SmartTwoHolder holder = new SmartTwoHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SmartTwoHolder myHolder = (SmartTwoHolder) holder;
        // Same empty test as getItemCount, so a bind with no items returns before any view is
        // touched.
        if (mSceneBean == null || mSceneBean.getList() == null || mSceneBean.getList().size() == 0) {
            return;
        }
        LinearLayout.LayoutParams lp=(LinearLayout.LayoutParams)myHolder.mRv.getLayoutParams();
        lp.leftMargin= DensityUtil.dip2px(mContext,Page_margin);
        lp.rightMargin= DensityUtil.dip2px(mContext,Page_margin);
        myHolder.mRv.setLayoutParams(lp);
        LinearLayout.LayoutParams lp2=(LinearLayout.LayoutParams)myHolder.mTitleName.getLayoutParams();
        lp2.leftMargin= DensityUtil.dip2px(mContext,Page_margin);
        myHolder.mTitleName.setLayoutParams(lp2);
        myHolder.mTitleName.setText(mSceneBean.getTitle());
        // A new inner adapter and a new grid layout manager are built on every bind, so the nested
        // grid always reflects the current bean list.
        mItemAdapter = new ItemSmartTwoAdapter(mContext,Page_margin);
        mItemAdapter.changeItemList(mSceneBean.getList());
        // Two columns: five scene items fill three rows, the last with one cell.
        myHolder.mRv.setLayoutManager(new GridLayoutManager(mContext, 2));
        myHolder.mRv.setAdapter(mItemAdapter);
        mItemAdapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (mSceneBean == null || mSceneBean.getList() == null || mSceneBean.getList().size() == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Constant view type 3; onCreateViewHolder ignores it and always inflates the same row
        // layout.
        return 3;
    }

    static class SmartTwoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title_name)
        TextView mTitleName;
        @BindView(R.id.rv_scene_class)
        RecyclerView mRv;

        public SmartTwoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
