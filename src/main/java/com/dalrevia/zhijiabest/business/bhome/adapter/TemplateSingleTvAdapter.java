/*
 * Turns one template block into a HomeLabBean and shows it as a single row: an optional block
 * title, a cover image loaded with Glide, and the first entry's title and subtitle. initContent
 * has to run first, since it supplies the inflater and layout helper used when the row is created.
 * updateModuleData or changeItemList then set the bean that getItemCount and onBindViewHolder
 * read. Tapping the row sends an analytics event with the first entry's title and link, then opens
 * that link through StartActivityUtil.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bhome.bean.response.HomeLabBean;
import com.dalrevia.zhijiabest.business.bmain.config.ModuleContent;
import com.dalrevia.zhijiabest.business.bmain.config.TemplateBlock;
import com.dalrevia.zhijiabest.business.bmain.config.TemplateData;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.common.util.StartActivityUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Home-page block that renders a single image-and-text row from template data. It shows one row
 * once mItemLab is set with at least one entry, and nothing before that.
 */
public class TemplateSingleTvAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> implements TemplateBlock<TemplateData> {
    /**
     * Margins in dp from the block style, converted to pixels with DensityUtil.dip2px each time
     * the row is bound.
     */
    private int Page_margin, Img_padding;
    private LayoutHelper mLayoutHelper;
    private HomeLabBean mItemLab;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Placeholder until initContent swaps in the caller's ModuleContent, so getModuleContent has
     * an object to return before that.
     */
    private ModuleContent mModuleContent = new ModuleContent();

    public TemplateSingleTvAdapter() {
    }

    @Override
    public void initContent(ModuleContent content, LayoutHelper layoutHelper, Context context) {
        mModuleContent=content;
        mContext=context;
        mLayoutHelper=layoutHelper;
        // onCreateViewHolder uses this inflater, so a row created before initContent would fail.
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public void updateModuleData(TemplateData data) {

        // The bean is kept across updates and only its title and list are replaced, so a bean
        // handed in through changeItemList is changed in place by the next update.
        if(mItemLab==null) mItemLab = new HomeLabBean();
        Page_margin=data.getStyle().getPage_margin();
        Img_padding=data.getStyle().getImg_padding();
        mItemLab.setTitle(data.getTitle());
        // A fresh list on each update keeps old entries from lingering; an empty content list
        // leaves getItemCount at 0, which hides the block.
        List<HomeLabBean.Lab> labList = new ArrayList<>();
        for (TemplateData.Content item:data.getContent()) {
            HomeLabBean.Lab temp = new HomeLabBean.Lab();
            temp.setTitle(item.getTitle());
            temp.setHight(item.getHeight());
            temp.setWidth(item.getWidth());
            temp.setUrl(item.getLink_url());
            temp.setImg(item.getImage());
            temp.setSubtitle(item.getSubtitle());
            labList.add(temp);
        }
        mItemLab.setList(labList);

    }

    @Override
    public ModuleContent getModuleContent() {
        return mModuleContent;
    }
    /**
     * Swaps in a caller-built bean with no refresh call here, so the caller must notify the
     * adapter for the row to change.
     */
    public void changeItemList(HomeLabBean lab){
        this.mItemLab=lab;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public HommeyLabHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=mInflater.inflate(R.layout.home_hommey_lab_block,parent,false);
        HommeyLabHolder holder = new HommeyLabHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Nothing to show until a bean is set; getItemCount also returns 0 in that case.
        if(mItemLab==null)return;
        HommeyLabHolder myHolder=(HommeyLabHolder)holder;
        // The casts assume these views sit inside a LinearLayout. With Page_margin 16, the cover
        // is inset 16 dp on both sides while the three texts get only the 16 dp left inset, so the
        // text lines up with the image's left edge.
        LinearLayout.LayoutParams lp=(LinearLayout.LayoutParams)myHolder.mCover.getLayoutParams();
        lp.leftMargin= DensityUtil.dip2px(mContext,Page_margin);
        lp.rightMargin= DensityUtil.dip2px(mContext,Page_margin);
        myHolder.mCover.setLayoutParams(lp);
        LinearLayout.LayoutParams lp2=(LinearLayout.LayoutParams)myHolder.mTitle.getLayoutParams();
        lp2.leftMargin= DensityUtil.dip2px(mContext,Page_margin);
        myHolder.mTitle.setLayoutParams(lp2);
        LinearLayout.LayoutParams lp4=(LinearLayout.LayoutParams)myHolder.mSubTitle.getLayoutParams();
        lp4.leftMargin= DensityUtil.dip2px(mContext,Page_margin);
        myHolder.mSubTitle.setLayoutParams(lp4);
        LinearLayout.LayoutParams lp3=(LinearLayout.LayoutParams)myHolder.mBigTitle.getLayoutParams();
        lp3.leftMargin= DensityUtil.dip2px(mContext,Page_margin);
        myHolder.mBigTitle.setLayoutParams(lp3);
        // TextUtils.isEmpty treats a null title the same as an empty one, so a block without a
        // title hides the heading.
        if(TextUtils.isEmpty(mItemLab.getTitle())){
            myHolder.mBigTitle.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(myHolder.mBigTitle, View.GONE);
        }else{
            myHolder.mBigTitle.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(myHolder.mBigTitle, View.VISIBLE);
            myHolder.mBigTitle.setText(mItemLab.getTitle());
        }
        // The image is read at position while the texts use index 0; getItemCount is at most 1, so
        // the only bound position is 0 and both come from the first entry.
        String url=mItemLab.getList().get(position).getImg();
        Glide.with(mContext).load(url).into(myHolder.mCover);
        if(TextUtils.isEmpty(mItemLab.getList().get(0).getTitle())){
            myHolder.mTitle.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(myHolder.mTitle, View.GONE);
        }else{
            myHolder.mTitle.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(myHolder.mTitle, View.VISIBLE);
            myHolder.mTitle.setText(mItemLab.getList().get(0).getTitle());
        }
        if(TextUtils.isEmpty(mItemLab.getList().get(0).getSubtitle())){
            myHolder.mSubTitle.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(myHolder.mSubTitle, View.GONE);
        }else{
            myHolder.mSubTitle.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(myHolder.mSubTitle, View.VISIBLE);
            myHolder.mSubTitle.setText(mItemLab.getList().get(0).getSubtitle());
        }

        // A new listener replaces the old one on every bind, and it reads mItemLab when clicked,
        // so it follows whatever bean is current at tap time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                //埋点：单列图文点击，跳转链接
                try {
                    JSONObject json = new JSONObject();
                    json.put("s_single_image_text_name", mItemLab.getList().get(0).getTitle());
                    json.put("s_single_image_text_url", mItemLab.getList().get(0).getUrl());
                    HommeyAnalytics.onGIOEvent("s_single_image_text", json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                StartActivityUtil.startTo(mContext,mItemLab.getList().get(0).getUrl());
            }
        });
    }


    /**
     * Exactly one row whenever a bean exists and its list has at least one entry.
     */
    @Override
    public int getItemCount() {
        // A bean set through changeItemList needs a non-null list, because getList() is
        // dereferenced here without a check.
        if(mItemLab==null||mItemLab.getList().isEmpty())return 0;
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder ignores viewType; the constant 10 keeps this block's rows apart from
        // the 3 and 13 returned by the other blocks in this package.
        return 10;
    }

    static class HommeyLabHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_big_title)
        TextView mBigTitle;
        @BindView(R.id.iv_cover)
        ImageView mCover;
        @BindView(R.id.tv_title)
        TextView mTitle;
        @BindView(R.id.tv_sub_title)
        TextView mSubTitle;

        public HommeyLabHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
