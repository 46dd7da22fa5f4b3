/*
 * Binds recommended forum post cards: the post title goes into the text view, and the cover URL is
 * loaded by Glide into the image view. The image is centre-cropped and then passed through
 * GlideRoundImage with the argument 5.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import androidx.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.bean.HomeRecommandBean;
import com.dalrevia.zhijiabest.business.bhome.presenter.IPresenterFollowImpl;
import com.dalrevia.zhijiabest.common.util.GlideRoundImage;

import java.util.List;

public class RcPostAdapter extends BaseQuickAdapter<HomeRecommandBean.DataBean.ForumListBean, BaseViewHolder> {

    private IPresenterFollowImpl presenterFollow = new IPresenterFollowImpl();

    public RcPostAdapter(int layoutResId, @Nullable List<HomeRecommandBean.DataBean.ForumListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRecommandBean.DataBean.ForumListBean item) {
        helper.setText(R.id.recommand_post_content, item.getTitle());
        // The transforms run in the order given, so the bitmap is first cropped to fill the view
        // and only then rounded, which keeps the rounded corners on the visible edges.
        Glide.with(mContext)
                .load(item.getCover())
                .transform(new CenterCrop(mContext), new GlideRoundImage(mContext, 5))
                .into((ImageView) helper.getView(R.id.recomand_post_img));
    }

}
