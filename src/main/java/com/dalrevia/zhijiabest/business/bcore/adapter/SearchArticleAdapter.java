/*
 * Binds article search results. Each row shows the article title and a cover image that is cropped
 * and rounded. Tapping the cover opens FindListWebViewActivity, passing a URL built from
 * UrlContants.FINDLIST_URL, the article id and the user token, along with the id, title and cover
 * URL as separate extras.
 */
package com.dalrevia.zhijiabest.business.bcore.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bcore.bean.response.SearchArticleBean;
import com.dalrevia.zhijiabest.business.bhome.activity.FindListWebViewActivity;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.common.util.GlideRoundImage;

import java.util.List;

public class SearchArticleAdapter extends BaseQuickAdapter<SearchArticleBean.DataBean, BaseViewHolder> {


    public SearchArticleAdapter(int layoutResId, List<SearchArticleBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SearchArticleBean.DataBean item) {
        helper.setText(R.id.searcharticle_content, item.getTitle());

        // The transforms run in array order: CenterCrop fills the view first, then GlideRoundImage
        // rounds the corners with 5 as its argument. Reversing the order would round the corners
        // before cropping, and the crop could cut those rounded corners away.
        Glide.with(mContext).load(item.getCover())
                .transform(new BitmapTransformation[]{new CenterCrop(mContext), new GlideRoundImage(mContext, 5)})
                .into((ImageView) helper.getView(R.id.searcharticle_cover));
        // A new listener is set on every bind. It replaces the one left by the recycled view's
        // previous item and captures the current item.
        helper.getView(R.id.searcharticle_cover).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(mContext, FindListWebViewActivity.class);
                // The id is appended directly after FINDLIST_URL, followed by a token query
                // parameter. Example: id 42 gives FINDLIST_URL + "42&token=" + USER_TOKEN.
                intent.putExtra("url", UrlContants.FINDLIST_URL + item.getId() + "&token=" + CommonContants.USER_TOKEN);
                intent.putExtra("id", item.getId());
                intent.putExtra("title", item.getTitle());
                intent.putExtra("imgurl", item.getCover());
                mContext.startActivity(intent);
            }
        });

    }
}
