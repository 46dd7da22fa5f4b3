/*
 * Binds the user's own DIY posts as a cover image, a description and a status line made of the
 * relative time and a visibility label chosen from the item's state code. Only the cover is
 * clickable, and it opens PostDetailActivity with the item's id and a type of 7.
 */
package com.dalrevia.zhijiabest.business.bmine.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.diy.activity.PostDetailActivity;
import com.dalrevia.zhijiabest.business.diy.bean.DIYListBean;
import com.dalrevia.zhijiabest.common.util.MyUtils;

import java.util.List;

public class MyContentDIYAdapter extends BaseQuickAdapter<DIYListBean.ListBean, BaseViewHolder> {

    public MyContentDIYAdapter(int layoutResId, List<DIYListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DIYListBean.ListBean item) {

        ImageView imageView = helper.getView(R.id.my_content_diy_cover);
        Glide.with(mContext)
                .load(item.getCover())
                .into(imageView);
        helper.setText(R.id.my_content_diy_desc, item.getDiy_desc());
        // The label starts empty, so a state outside 0 to 4 shows no label and the status line
        // ends in " · ".
        String state = "";
        // States 0 and 4 give the self-only label, 1 and 3 give the everyone label, and 2 gives
        // the under-review label.
        switch (item.getState()) {
            case 0:
                state = "自己可见";
                break;
            case 1:
            case 3:
                state = "所有人可见";
                break;
            case 2:
                state = "审核中";
                break;
            case 4:
                state = "自己可见";
                break;
        }
        // For example, state 2 gives the relative time followed by " · 审核中".
        helper.setText(R.id.my_content_diy_state, MyUtils.getRelativeTime(item.getCreate_time()) + " · " + state);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(mContext, PostDetailActivity.class);
                intent.putExtra("id", item.getId());
                intent.putExtra("type", 7);
                mContext.startActivity(intent);
            }
        });
    }


}
