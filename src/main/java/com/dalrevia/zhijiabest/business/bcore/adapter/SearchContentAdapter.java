/*
 * Binds mixed content search results. Item type 1 to 4 selects a label and a badge icon; the
 * title, the like count and a white heart icon are set for every row. Tapping the cover logs an
 * analytics event that depends on the type, then passes the item's url to
 * StartActivityUtil.startTo for navigation.
 */
package com.dalrevia.zhijiabest.business.bcore.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bcore.bean.response.SearchContentBean;
import com.dalrevia.zhijiabest.common.imagesuffix.ListCoverLoad;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;
import com.dalrevia.zhijiabest.common.util.StartActivityUtil;

import java.util.List;

public class SearchContentAdapter extends BaseQuickAdapter<SearchContentBean.DataBean, BaseViewHolder> {
    private Fragment mParentFragment;

    public SearchContentAdapter(int layoutResId, List<SearchContentBean.DataBean> data, Fragment mParentFragment) {
        super(layoutResId, data);
        this.mParentFragment = mParentFragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SearchContentBean.DataBean item) {
        ImageView mContentImg = helper.getView(R.id.iv_cover);
        ListCoverLoad.loadCover(mContext, item.getCover(), mContentImg);
        // For any type outside 1 to 4, neither the label nor the badge is set, so a recycled row
        // keeps what its previous item showed.
        if (item.getType() == 1) {
            helper.setText(R.id.tv_bold_title, "文章");
            helper.setImageDrawable(R.id.iv_forum_type, mContext.getResources().getDrawable(R.drawable.mark_article_icon));
        } else if (item.getType() == 2) {
            helper.setText(R.id.tv_bold_title, "灵感");
            helper.setImageDrawable(R.id.iv_forum_type, mContext.getResources().getDrawable(R.drawable.mark_posticon_icon));
        } else if (item.getType() == 3) {
            helper.setText(R.id.tv_bold_title, "视频");
            helper.setImageDrawable(R.id.iv_forum_type, mContext.getResources().getDrawable(R.drawable.mark_video_icon));
        } else if (item.getType() == 4){
            helper.setText(R.id.tv_bold_title, "DIY");
            helper.setImageDrawable(R.id.iv_forum_type, mContext.getResources().getDrawable(R.drawable.mark_diy_icon));
        }
            helper.setText(R.id.tv_title_content, item.getTitle());
            // The like count is shown as plain decimal text, for example 1200 becomes "1200", with
            // no abbreviation.
            helper.setText(R.id.tv_like_num, String.valueOf(item.getCount_like()));
            helper.setImageResource(R.id.iv_like,R.drawable.like_white);

        helper.getView(R.id.iv_cover).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Types 2 and 3 share the SEARCHIDEACLICK event. Any other unlisted type logs
                // nothing but still navigates below.
                switch (item.getType()) {
                    case 2:
                    case 3:
                        HommeyAnalytics.onEvent(mContext, HommeyAnalyticsConstant.SEARCHIDEACLICK);
                        break;
                    case 4:
                        HommeyAnalytics.onEvent(mContext, HommeyAnalyticsConstant.SEARCHDIYCLICK);
                        break;
                    case 1:
                        HommeyAnalytics.onEvent(mContext, HommeyAnalyticsConstant.SEARCHARTARTICLECLICK);
                        break;
                }
                // Navigation runs for every type, after any event has been logged.
                StartActivityUtil.startTo(mContext, item.getUrl());
            }
        });

    }

}
