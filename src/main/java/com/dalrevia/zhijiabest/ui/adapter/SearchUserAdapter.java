/*
 * Shows user search results with avatar, nickname, description and a follow button, and opens
 * OtherUserDetailActivity when the avatar is tapped. Follow state lives in booleanArray, keyed by
 * row position. The constructor seeds it from each item's isfollow flag, and convert reads it to
 * style the button. A tap flips that entry and calls the shared IPresenterFollowImpl to add or
 * cancel the follow, restyling the button at once.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.bean.SearchUserBean;
import com.dalrevia.zhijiabest.bean.StringDataBean;
import com.dalrevia.zhijiabest.contants.CommonContants;
import com.dalrevia.zhijiabest.presenter.IPresenterFollowImpl;
import com.dalrevia.zhijiabest.ui.activity.OtherUserDetailActivity;
import com.dalrevia.zhijiabest.ui.myview.AvatarView;
import com.dalrevia.zhijiabest.view.IViewCancleFollow;
import com.dalrevia.zhijiabest.view.IViewFollow;

import java.util.List;

public class SearchUserAdapter extends BaseQuickAdapter<SearchUserBean.DataBean, BaseViewHolder> {
    /**
     * Maps row position to a followed flag. SparseBooleanArray.get returns false for a key never
     * put, so positions not seeded by the constructor show as not followed.
     */
    private SparseBooleanArray booleanArray = new SparseBooleanArray();
    /**
     * One presenter serves every row, and each convert call sets its two view callbacks again.
     */
    private IPresenterFollowImpl presenterFollow = new IPresenterFollowImpl();
    public SearchUserAdapter(int layoutResId, @Nullable List<SearchUserBean.DataBean> data) {
        super(layoutResId, data);

        // Only the list given at construction is seeded. An isfollow of 1 means followed and any
        // other value means not: isfollow values [1, 0, 2] give position 0 true, 1 false and 2
        // false.
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                booleanArray.put(i,data.get(i).getIsfollow()==1?true:false);
            }
        }
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SearchUserBean.DataBean item) {
        AvatarView avatar = helper.getView(R.id.searchuser_avatar);
        avatar.setAvatar(item.getAvatar(),item.getCertify());
        helper.setText(R.id.searchuser_name,item.getNickname());
        helper.setText(R.id.searchuser_sign,item.getDesc());
        final TextView textFollow = helper.getView(R.id.searchuser_follow);
        // Both branches set text, colour and background together, so a recycled row never keeps
        // the previous row's look.
        if (booleanArray.get(helper.getLayoutPosition())==true){
            textFollow.setText("已关注");
            textFollow.setTextColor(mContext.getResources().getColor(R.color.c9b));
            textFollow.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_cf2_12dp));
        }else {
            textFollow.setText("关注");
            textFollow.setTextColor(mContext.getResources().getColor(R.color.white));
            textFollow.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_c03_12dp));
        }
        textFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not when the row was bound, so the
                // flag toggled belongs to the row's current layout position.
                if (booleanArray.get(helper.getLayoutPosition())){
                    // The flag and the button's look change right after the request is issued,
                    // without waiting for the presenter's result.
                    presenterFollow.cancleFollow(CommonContants.USER_TOKEN,item.getId());

                    booleanArray.put(helper.getLayoutPosition(),false);
                    textFollow.setText("关注");
                    textFollow.setTextColor(mContext.getResources().getColor(R.color.white));
                    textFollow.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_c03_12dp));

                }else {
                    presenterFollow.addFollow(CommonContants.USER_TOKEN,item.getId());
                    booleanArray.put(helper.getLayoutPosition(),true);
                    textFollow.setText("已关注");
                    textFollow.setTextColor(mContext.getResources().getColor(R.color.c9b));
                    textFollow.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_cf2_12dp));
                }
            }
        });

        // Passes the item's id as "user_id" so the detail screen can load that user.
        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OtherUserDetailActivity.class);
                intent.putExtra("user_id",item.getId());
                mContext.startActivity(intent);
            }
        });

        presenterFollow.setViewFollow(new IViewFollow() {

            @Override
            public void addFollow(StringDataBean stringDataBean) {

            }

            @Override
            public void addFollowError(String error) {

            }
        });

        presenterFollow.setViewCancleFollow(new IViewCancleFollow() {
            @Override
            public void cancleFollow(StringDataBean stringDataBean) {

            }

            @Override
            public void cancleFollowError(String error) {

            }
        });
    }
}
