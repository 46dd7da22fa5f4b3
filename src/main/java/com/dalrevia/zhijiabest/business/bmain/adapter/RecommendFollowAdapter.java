/*
 * Lists recommended users, each with a circular avatar, nickname, description and a checkbox. Each
 * row's checked state lives in the public booleanArray, keyed by layout position, so it survives
 * view recycling and the host can read the selection. Only the constructor that takes a layout id
 * and a list pre-checks rows. Other rows read as unchecked because SparseBooleanArray.get defaults
 * to false.
 */
package com.dalrevia.zhijiabest.business.bmain.adapter;

import android.util.SparseBooleanArray;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bmain.bean.response.RecommendFollowBean;
import com.dalrevia.zhijiabest.common.util.GlideCircleTransform;

import java.util.List;

public class RecommendFollowAdapter extends BaseQuickAdapter<RecommendFollowBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Maps position to checked. convert reads it to restore each checkbox and the checkbox
     * listener writes it.
     */
    public SparseBooleanArray booleanArray = new SparseBooleanArray();


    public RecommendFollowAdapter(int layoutResId) {
        super(layoutResId);
    }

    public RecommendFollowAdapter(int layoutResId, List<RecommendFollowBean.DataBean.ListBean> data) {
        super(layoutResId, data);

        // With 4 items, positions 0 to 3 start as true. The list must not be null here, and items
        // added later have no entry, so they read false.
        for (int i = 0; i < data.size(); i++) {
            booleanArray.put(i, true);
        }

    }

    public RecommendFollowAdapter(List<RecommendFollowBean.DataBean.ListBean> data) {
        super(data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, RecommendFollowBean.DataBean.ListBean item) {

        // GlideCircleTransform crops the avatar to a circle before it is shown.
        Glide.with(mContext).load(item.getAvatar()).transform( new GlideCircleTransform(mContext)).into((ImageView) helper.getView(R.id.item_recommend_follow_avatar));

        helper.setText(R.id.item_recommend_follow_name, item.getNickname());
        helper.setText(R.id.item_recommend_follow_sign, item.getDesc());

        CheckBox view = helper.getView(R.id.item_recommend_follow_check);
        // The state is restored before the listener is replaced. The listener from an earlier bind
        // of this same holder fires and stores the same value back for this position.
        view.setChecked(booleanArray.get(helper.getLayoutPosition()));
        view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The change is reported to VdsAgent before it is recorded.
                VdsAgent.onCheckedChanged(this,compoundButton, b);

                // The position is read when the box changes, not captured at bind time, so a row
                // that moved records under its current position.
                booleanArray.put(helper.getLayoutPosition(), b);

            }
        });



    }
}
