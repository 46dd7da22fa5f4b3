/*
 * Binds each topic search result to a row with its name and a rounded cover image, and opens the
 * topic in NewWebActivity when the cover is tapped. BaseQuickAdapter calls convert once for each
 * row it shows, passing the row's holder and topic item.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.bean.SearchTopicBean;
import com.dalrevia.zhijiabest.contants.UrlContants;
import com.dalrevia.zhijiabest.ui.activity.NewWebActivity;
import com.dalrevia.zhijiabest.util.GlideRoundImage;

import java.util.List;

public class SearchTopicAdapter extends BaseQuickAdapter<SearchTopicBean.DataBean, BaseViewHolder> {
    public SearchTopicAdapter(int layoutResId, @Nullable List<SearchTopicBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SearchTopicBean.DataBean item) {
        helper.setText(R.id.searchtopic_name,item.getName());
        // Center-crop runs before GlideRoundImage, so the radius-5 corners are cut from the
        // already cropped image rather than from the raw bitmap.
        Glide.with(mContext).load(item.getCover())
                .transform(new CenterCrop(mContext),new GlideRoundImage(mContext,5))
                .into((ImageView) helper.getView(R.id.searchtopic_cover));

        helper.getView(R.id.searchtopic_cover).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, NewWebActivity.class);
                // The activity gets both the bare id and a page address made by appending that
                // same id to UrlContants.TOPIC_URL.
                intent.putExtra("id",item.getId());
                intent.putExtra("url", UrlContants.TOPIC_URL+item.getId());
                mContext.startActivity(intent);
            }
        });
    }
}
