/*
 * Binds system notice rows with a relative time, title and detail text, and on a row tap hands the
 * item's URL to StartActivityUtil to open the target.
 */
package com.dalrevia.zhijiabest.business.bmine.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bmine.bean.SystemMessageBean;
import com.dalrevia.zhijiabest.common.util.MyUtils;
import com.dalrevia.zhijiabest.common.util.StartActivityUtil;

import java.util.List;

public class SystemMsgAdapter extends BaseQuickAdapter<SystemMessageBean.ListBean, BaseViewHolder> {

    public SystemMsgAdapter(int layoutResId, List<SystemMessageBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SystemMessageBean.ListBean item) {
        helper.setText(R.id.system_msg_time, MyUtils.getRelativeTime(item.getTime()));

        helper.setText(R.id.system_msg_title, item.getNotice_title());
        helper.setText(R.id.system_msg_desc, item.getNotice_detail());

        // The listener is set on every bind, so a recycled row always opens the URL of the item it
        // now shows. The click goes to VdsAgent first.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                StartActivityUtil.startTo(mContext,item.getUrl());
            }
        });
    }


}
