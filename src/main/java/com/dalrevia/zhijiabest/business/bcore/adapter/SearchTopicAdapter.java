/*
 * Binds each search-result topic to a name and a rounded, center-cropped cover. Tapping the cover
 * opens the topic page in NewWebActivity.
 */
package com.dalrevia.zhijiabest.business.bcore.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bcore.activity.NewWebActivity;
import com.dalrevia.zhijiabest.business.bcore.bean.response.SearchTopicBean;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.common.util.GlideRoundImage;

import java.util.List;

/**
 * 搜索话题结果
 */
public class SearchTopicAdapter extends BaseQuickAdapter<SearchTopicBean.DataBean, BaseViewHolder> {


    public SearchTopicAdapter(int layoutResId, List<SearchTopicBean.DataBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, SearchTopicBean.DataBean item) {
        helper.setText(R.id.searchtopic_name, item.getName());
        // CenterCrop runs before GlideRoundImage, so the corners (radius argument 5) are rounded
        // on the already-cropped bitmap rather than cropped away afterwards.
        Glide.with(mContext).load(item.getCover()).transform(new CenterCrop(mContext), new GlideRoundImage(mContext, 5)).into((ImageView) helper.getView(R.id.searchtopic_cover));

        helper.getView(R.id.searchtopic_cover).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                //跳转
                Intent intent = new Intent(mContext, NewWebActivity.class);
                // The intent carries both the raw id and a URL built by appending it to
                // UrlContants.TOPIC_URL, e.g. id 12 gives TOPIC_URL followed by "12".
                intent.putExtra("id", item.getId());
                intent.putExtra("url", UrlContants.TOPIC_URL+item.getId());
                mContext.startActivity(intent);
            }
        });

    }
}
