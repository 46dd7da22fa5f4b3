/*
 * Shows suggested users as rows with avatar, name, description and a follow button that swaps with
 * an already-followed view. Follow state lives in a SparseBooleanArray keyed by adapter position,
 * seeded from each bean's is_follow flag. A tap marks the row followed at once, records
 * followPosition and sends addFollow through the presenter. The presenter's view callback sets
 * that position back to false and redraws the list when the request errors or returns a nonzero
 * code. Tapping the avatar opens the user's detail screen with the item's id.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import android.content.Intent;
import androidx.annotation.Nullable;
import android.util.SparseBooleanArray;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bhome.bean.response.HomeFollowBean;
import com.dalrevia.zhijiabest.common.response.BaseResponse;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.business.bhome.presenter.IPresenterFollowImpl;
import com.dalrevia.zhijiabest.business.bhome.activity.OtherUserDetailActivity;
import com.dalrevia.zhijiabest.commponent.myview.AvatarView;
import com.dalrevia.zhijiabest.common.util.MyToast;
import com.dalrevia.zhijiabest.business.bhome.contract.IViewFollow;

import java.util.List;

public class HomeFollowInterestAdapter extends BaseQuickAdapter<HomeFollowBean.DataBean.MaybeLikeBean,BaseViewHolder> {

    /**
     * Maps row position to followed; positions never put read as false, so such rows show the
     * follow button.
     */
    private SparseBooleanArray booleanArray = new SparseBooleanArray();
    /**
     * One presenter serves every row; each bind replaces its view callback, and every callback
     * rolls back the row in followPosition.
     */
    private IPresenterFollowImpl presenterFollow=new IPresenterFollowImpl();
    private int userId;
    // The row whose follow request was sent last.
    private int followPosition;
    public HomeFollowInterestAdapter(int layoutResId, @Nullable List<HomeFollowBean.DataBean.MaybeLikeBean> data) {
        super(layoutResId, data);
        // With null data the array stays empty and every row starts unfollowed.
        for(int i = 0;data != null && i<data.size();i++){
            booleanArray.put(i,data.get(i).getIs_follow()==1);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeFollowBean.DataBean.MaybeLikeBean item) {
        AvatarView homefollow_interest_avatar = helper.getView(R.id.homefollow_interest_avatar);
        homefollow_interest_avatar.setAvatar(item.getUser_avatar(),item.getCertify());
        helper.setText(R.id.homefollow_interest_name,item.getNickname());
        helper.setText(R.id.homefollow_interest_content,item.getDesc());
        helper.addOnClickListener(R.id.homefollow_interest_follow);
        helper.getView(R.id.homefollow_interest_follow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap only moves the state to true. A failed or refused follow sets the row
                // back to unfollowed.
                if(!booleanArray.get(helper.getLayoutPosition())){
                    booleanArray.put(helper.getLayoutPosition(),true);
                }
                followPosition = helper.getLayoutPosition();
                // The swap happens before any reply, so the row looks followed while the request
                // is pending.
                helper.setVisible(R.id.homefollow_interest_follow,false);
                helper.setVisible(R.id.homefollow_interest_already,true);
                MyToast.showToast(mContext,"",2);
                presenterFollow.addFollow(CommonContants.USER_TOKEN,item.getId());
            }
        });
        presenterFollow.setViewFollow(new IViewFollow() {
            @Override
            public void addFollow(BaseResponse stringData) {
                // Code 0 counts as success; any other code goes to the error path with the server
                // message.
                if(stringData.getCode()!=0){
                    addFollowError(stringData.getMsg());
                }
            }

            @Override
            public void addFollowError(String msg) {
                booleanArray.put(followPosition,false);
                // A full redraw makes convert re-read the array, so the rolled-back row shows its
                // follow button again.
                notifyDataSetChanged();
            }
        });

        // Views are recycled, so both buttons are set explicitly on every bind.
        if(booleanArray.get(helper.getLayoutPosition())){
            helper.setVisible(R.id.homefollow_interest_follow,false);
            helper.setVisible(R.id.homefollow_interest_already,true);
        }else{
            helper.setVisible(R.id.homefollow_interest_follow,true);
            helper.setVisible(R.id.homefollow_interest_already,false);
        }
        helper.getView(R.id.homefollow_interest_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent otherUserIntent = new Intent(mContext,OtherUserDetailActivity.class);
                otherUserIntent.putExtra("user_id",item.getId());
                mContext.startActivity(otherUserIntent);
            }
        });
    }
}
