/*
 * Renders one home-page block: a heading, one large cover image with optional text lines, and a
 * three-column grid below. initContent supplies the context, inflater and layout helper, and must
 * run before views are created. updateModuleData converts template content into a HomeInsBean, or
 * changeInsBean swaps one in directly. onBindViewHolder reads entry 0 of that bean's list for the
 * cover and text, and hands the whole list to a fresh ItemOnThreeAdapter. The block has at most
 * one row, and a tap on the cover logs an analytics event before opening the entry's link.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bhome.bean.response.HomeInsBean;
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
 * 一上三四下
 */

public class TemplateOnThreeAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> implements TemplateBlock<TemplateData> {
    private Context mContext;
    private LayoutInflater mInflater;
    private LayoutHelper mLayoutHelper;
    private ItemOnThreeAdapter mItemAdapter;
    /**
     * Placeholder until initContent replaces it with the caller's instance.
     */
    private ModuleContent mModuleContent = new ModuleContent();
    /**
     * Given in dp and converted to pixels on every bind for the title, header and grid margins.
     */
    private int Page_margin;//外左右边距
    private int Img_padding;//图片间距
    private boolean isAddDec = false;
    /**
     * Source for every bind and click; null means nothing has been loaded, and the block then
     * shows no row.
     */
    private HomeInsBean mInsBean;

    @Override
    public void initContent(ModuleContent mModuleContent,LayoutHelper layoutHelper, Context context) {
        this.mModuleContent=mModuleContent;
        mContext = context;
        mLayoutHelper=layoutHelper;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public void updateModuleData(TemplateData moudleData) {
        // Margins are only stored here and take effect at the next bind.
        this.Page_margin = moudleData.getStyle().getPage_margin();
        this.Img_padding = moudleData.getStyle().getImg_padding();
       // An existing bean is reused, but its info and list are both replaced below, so nothing
       // from an earlier update survives.
       if (mInsBean==null){
            mInsBean=new HomeInsBean();
        }

        HomeInsBean.InfoBean infoBean=new HomeInsBean.InfoBean();
        infoBean.setTitle(moudleData.getTitle());
        mInsBean.setInfo(infoBean);



        List<TemplateData.Content> contentList = moudleData.getContent();
        List<HomeInsBean.ListBean> listBeans=new ArrayList<>();
        // Each content entry becomes one list bean in the same order, so content entry 0 drives
        // the large cover; the content subtitle fills both the desc and subtitle fields.
        for (TemplateData.Content content : contentList) {
            HomeInsBean.ListBean listBean=new HomeInsBean.ListBean();
            listBean.setTitle(content.getTitle());
            listBean.setCover(content.getImage());
            listBean.setDesc(content.getSubtitle());
            listBean.setUrl(content.getLink_url());
            listBean.setSubtitle(content.getSubtitle());
            listBeans.add(listBean);
        }
        mInsBean.setList(listBeans);
    }

    @Override
    public ModuleContent getModuleContent() {
        return mModuleContent;
    }

    /**
     * Replaces the bean wholesale and skips the conversion in updateModuleData; a later
     * updateModuleData writes into this same object.
     */
    public void changeInsBean(HomeInsBean insBean) {
        this.mInsBean = insBean;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public OnThreeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.home_inspiration_block, parent, false);
        return new OnThreeHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (mInsBean == null) {
            return;
        }

        OnThreeHolder mholder = (OnThreeHolder) holder;

        // The title gets only a left margin, whereas the header and grid below get the page margin
        // on both sides.
        LinearLayout.LayoutParams mTvtitle = (LinearLayout.LayoutParams) mholder.mTvTitle.getLayoutParams();
        mTvtitle.leftMargin = DensityUtil.dip2px(mContext, Page_margin);
        mholder.mTvTitle.setLayoutParams(mTvtitle);

        LinearLayout.LayoutParams rl_head = (LinearLayout.LayoutParams) mholder.rela_head.getLayoutParams();
        rl_head.leftMargin = DensityUtil.dip2px(mContext, Page_margin);
        rl_head.rightMargin = DensityUtil.dip2px(mContext, Page_margin);
        mholder.rela_head.setLayoutParams(rl_head);

        LinearLayout.LayoutParams mRv = (LinearLayout.LayoutParams) mholder.mInsRv.getLayoutParams();
        mRv.leftMargin = DensityUtil.dip2px(mContext, Page_margin);
        mRv.rightMargin = DensityUtil.dip2px(mContext, Page_margin);
        mholder.mInsRv.setLayoutParams(mRv);

        ViewGroup.LayoutParams mIvCover = mholder.mCover.getLayoutParams();
        // Cover height is half of the screen width minus 60 dp; for example, a 1080 px screen
        // where dip2px(60) gives 180 yields (1080 - 180) / 2 = 450 px.
        mIvCover.height = (DensityUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 60)) / 2;
        mholder.mCover.setLayoutParams(mIvCover);

        /*二级大图以及标题设置*/
        ListCoverLoad.loadCover(mContext, mInsBean.getList().get(0).getCover(), mholder.mCover);
        // Each text line is hidden when its value is empty, and the change is also passed to
        // VdsAgent.
        if (TextUtils.isEmpty(mInsBean.getList().get(0).getTitle())){
            mholder.mTvSubTitle.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mholder.mTvSubTitle, View.GONE);
        }else {
            mholder.mTvSubTitle.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mholder.mTvSubTitle, View.VISIBLE);
            mholder.mTvSubTitle.setText(mInsBean.getList().get(0).getTitle());
        }

        if (TextUtils.isEmpty(mInsBean.getList().get(0).getSubtitle())){
            mholder.tv_title_sub.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mholder.tv_title_sub, View.GONE);
        }else {
            mholder.tv_title_sub.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mholder.tv_title_sub, View.VISIBLE);
            mholder.tv_title_sub.setText(mInsBean.getList().get(0).getSubtitle());
        }

        // The heading comes from the module title stored in the info bean, not from any list
        // entry.
        mholder.mTvTitle.setText(mInsBean.getInfo().getTitle());

        // The listener reads mInsBean when tapped, not when bound, so a bean swapped in by
        // changeInsBean after binding decides the event data and the link.
        mholder.mCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("s_upOne_downThree_name", mInsBean.getList().get(0).getTitle());
                    jsonObject.put("s_upOne_downThree_url", mInsBean.getList().get(0).getUrl());
                    HommeyAnalytics.onGIOEvent("s_upOne_downThree", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                StartActivityUtil.startTo(mContext, mInsBean.getList().get(0).getUrl());
            }
        });
        /*其他任务的设置*/
        mItemAdapter = new ItemOnThreeAdapter(mContext,Page_margin);
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        mholder.mInsRv.setLayoutManager(manager);
        mholder.mInsRv.setAdapter(mItemAdapter);
        mItemAdapter.changeItem(mInsBean.getList());
        mItemAdapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The whole block is a single row, or none while the list has no entry 0 to show.
        return mInsBean == null || mInsBean.getList().isEmpty() ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed view type; every row of this block uses the same holder layout.
        return 5;
    }


    /**
     * Holds the views of home_inspiration_block; ButterKnife.bind in the constructor fills its
     * annotated fields through the matching _ViewBinding class.
     */
    static class OnThreeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.iv_cover)
        ImageView mCover;
        @BindView(R.id.iv_mark)
        ImageView mIvMark;
        @BindView(R.id.tv_subtitle)
        TextView mTvSubTitle;
        @BindView(R.id.rv_ins)
        RecyclerView mInsRv;
        @BindView(R.id.rela_head)
        RelativeLayout rela_head;
        @BindView(R.id.tv_title_sub)
        TextView tv_title_sub;
        String contentType;

        public OnThreeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
