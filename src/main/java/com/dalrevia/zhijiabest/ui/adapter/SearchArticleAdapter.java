/*
 * Binds search-result articles into list rows. Each row shows the title and a cover that is
 * center-cropped and then given rounded corners, and tapping the cover opens
 * FindListWebViewActivity with a URL built from the article id and the user token.
 * BaseQuickAdapter calls convert once for every bound row, so the click listener is attached again
 * on each bind.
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
import com.dalrevia.zhijiabest.bean.SearchArticleBean;
import com.dalrevia.zhijiabest.contants.CommonContants;
import com.dalrevia.zhijiabest.contants.UrlContants;
import com.dalrevia.zhijiabest.ui.activity.FindListWebViewActivity;
import com.dalrevia.zhijiabest.util.GlideRoundImage;

import java.util.List;

public class SearchArticleAdapter extends BaseQuickAdapter<SearchArticleBean.DataBean, BaseViewHolder> {
    public SearchArticleAdapter(int layoutResId, @Nullable List<SearchArticleBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SearchArticleBean.DataBean item) {
        helper.setText(R.id.searcharticle_content, item.getTitle());
        // CenterCrop is listed before GlideRoundImage, so the corners are rounded on the bitmap
        // that has already been cropped.
        Glide.with(mContext)
                .load(item.getCover())
                .transform(new CenterCrop(mContext), new GlideRoundImage(mContext,5))
                .into((ImageView) helper.getView(R.id.searcharticle_cover));
        helper.getView(R.id.searcharticle_cover).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, FindListWebViewActivity.class);
                // The token is read when the row is tapped. The URL therefore carries whatever
                // CommonContants.USER_TOKEN holds at that moment, not the value it had when the
                // row was bound.
                String url = UrlContants.FINDLIST_URL + item.getId() + "&token=" + CommonContants.USER_TOKEN;
                intent.putExtra("url", url);
                intent.putExtra("id", item.getId());
                intent.putExtra("title",item.getTitle());
                intent.putExtra("imgurl",item.getCover());
                mContext.startActivity(intent);
            }
        });
    }
}
