/*
 * Binds followed-user rows with avatar, relative time, nickname and description, plus a follow
 * button whose image tracks the item's type: type 0 shows the follow image and any other value the
 * already-followed icon. A button tap flips the type and image at once and sends a follow or
 * unfollow request through one presenter shared by every row. When a request fails, the
 * presenter's callbacks, set during binding, undo the flip on followItem and redraw the whole
 * list.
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
import com.dalrevia.zhijiabest.business.bhome.activity.OtherUserDetailActivity;
import com.dalrevia.zhijiabest.business.bhome.contract.IViewCancleFollow;
import com.dalrevia.zhijiabest.business.bhome.contract.IViewFollow;
import com.dalrevia.zhijiabest.business.bhome.presenter.IPresenterFollowImpl;
import com.dalrevia.zhijiabest.business.bmine.bean.UserFollowBean;
import com.dalrevia.zhijiabest.common.response.BaseResponse;
import com.dalrevia.zhijiabest.common.util.GlideCircleTransform;
import com.dalrevia.zhijiabest.common.util.MyToast;
import com.dalrevia.zhijiabest.common.util.MyUtils;

import java.util.List;

public class UserFollowAdapter extends BaseQuickAdapter<UserFollowBean.ListBean, BaseViewHolder> {

    public UserFollowAdapter(int layoutResId, List<UserFollowBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final UserFollowBean.ListBean item) {
        Glide.with(mContext)
                .load(item.getAvatar())
                .transform(new GlideCircleTransform(mContext))
                .into((ImageView) helper.getView(R.id.user_follow_avatar));
        helper.setText(R.id.user_follow_time, MyUtils.getRelativeTime(item.getCreate_time()));
        helper.setText(R.id.user_follow_name, item.getNickname());
        helper.setText(R.id.user_follow_desc, item.getDesc());

        // The view is final so the click listener can capture it and swap the image without
        // another lookup.
        final ImageView imgFollow = helper.getView(R.id.user_follow_cover);
        if (item.getType() == 0) {
            imgFollow.setImageDrawable(mContext.getResources().getDrawable(R.drawable.img_follow));
        } else {
            imgFollow.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_already_follow));
        }

        imgFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The state is flipped locally before the request is sent. The callbacks below flip
                // it back when the request fails or the server refuses it.
                followItem = item;
                // Example: type 0 becomes 1 and addFollow is sent with the row id. A second tap
                // sets it back to 0 and sends cancleFollow.
                if (item.getType() == 0) {
                    item.setType(1);
                    imgFollow.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_already_follow));
                    // Only the follow path shows a toast. The unfollow path changes the image with
                    // no toast.
                    MyToast.showToast(mContext,"",2);
                    presenterFollow.addFollow("", item.getId());
                } else {
                    item.setType(0);
                    imgFollow.setImageDrawable(mContext.getResources().getDrawable(R.drawable.img_follow));
                    presenterFollow.cancleFollow("", item.getId());
                }
            }
        });
        helper.getView(R.id.user_follow_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(mContext, OtherUserDetailActivity.class);
                // The row's id serves as the user_id for the profile, the same id the follow
                // requests send.
                intent.putExtra("user_id", item.getId());
                mContext.startActivity(intent);
            }
        });

        // Callbacks are set again on every bind on the one presenter shared by all rows. The last
        // bound row's listeners replace the earlier ones, so they switch back followItem, the row
        // last tapped, not their own.
        presenterFollow.setViewFollow(new IViewFollow() {
            @Override
            public void addFollow(BaseResponse resultData) {
                // A reply with a non-zero code counts as a failure and takes the same rollback as
                // a request error.
                if (resultData.getCode() != 0) {
                    addFollowError(resultData.getMsg());
                }
            }

            @Override
            public void addFollowError(String errmsg) {
                // This rolls the follow back to type 0. notifyDataSetChanged rebinds every row, so
                // convert redraws the button from the restored type.
                followItem.setType(0);
                notifyDataSetChanged();
            }
        });
        presenterFollow.setViewCancleFollow(new IViewCancleFollow() {
            @Override
            public void cancleFollow(BaseResponse response) {
                if (response.getCode() != 0) {
                    cancleFollowError(response.getMsg());
                }
            }

            @Override
            public void cancleFollowError(String msg) {
                // This restores type 1 after a failed unfollow, again redrawing every row.
                followItem.setType(1);
                notifyDataSetChanged();
            }
        });
    }

    /**
     * The presenter is created with the adapter and never replaced, so every row's taps and the
     * callbacks above go through this one instance.
     */
    private IPresenterFollowImpl presenterFollow = new IPresenterFollowImpl();

    /**
     * The row whose follow or unfollow request was sent last.
     */
    private UserFollowBean.ListBean followItem;


}
