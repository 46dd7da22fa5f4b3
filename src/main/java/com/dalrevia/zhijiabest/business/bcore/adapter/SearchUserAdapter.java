/*
 * Binds search-result users with avatar, nickname, signature and a follow button whose look tracks
 * a per-position followed flag. Flags are seeded from isfollow in the constructor. Tapping the
 * button flips the flag, restyles it at once, then calls the follow presenter to follow or
 * unfollow. Tapping the avatar opens that user's profile.
 */
package com.dalrevia.zhijiabest.business.bcore.adapter;

import android.content.Intent;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bcore.bean.response.SearchUserBean;
import com.dalrevia.zhijiabest.business.bcore.util.CheckLoginUtil;
import com.dalrevia.zhijiabest.business.bhome.activity.OtherUserDetailActivity;
import com.dalrevia.zhijiabest.business.bhome.contract.IViewCancleFollow;
import com.dalrevia.zhijiabest.business.bhome.contract.IViewFollow;
import com.dalrevia.zhijiabest.business.bhome.presenter.IPresenterFollowImpl;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.response.BaseResponse;
import com.dalrevia.zhijiabest.commponent.myview.AvatarView;

import java.util.List;

/**
 * 搜索达人结果
 */
public class SearchUserAdapter extends BaseQuickAdapter<SearchUserBean.DataBean, BaseViewHolder> {

    /**
     * Maps position to a followed flag. Keys never put read as false, so rows added after
     * construction show as not followed.
     */
    private SparseBooleanArray booleanArray = new SparseBooleanArray();

    /**
     * Shared by all rows, and its view callbacks are re-registered on every bind.
     */
    private IPresenterFollowImpl presenterFollow = new IPresenterFollowImpl();

    public SearchUserAdapter(int layoutResId, List<SearchUserBean.DataBean> data) {
        super(layoutResId, data);
        // Entry i is read back by layout position in convert and in the follow tap.
        for (int i = 0; i < data.size(); i++) {
            booleanArray.put(i, data.get(i).getIsfollow() == 1);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchUserBean.DataBean item) {

        //加载真实数据
        AvatarView avatarView = helper.getView(R.id.searchuser_avatar);
        avatarView.setAvatar(item.getAvatar(), item.getCertify());

        helper.setText(R.id.searchuser_name, item.getNickname());

        //加载个性签名
        if (!"".equals(item.getDesc()) && item.getDesc() != null) {
            helper.setText(R.id.searchuser_sign, item.getDesc());
        } else {
            helper.setText(R.id.searchuser_sign, "这个人很懒，什么也没说");
        }

        //点击事件

        TextView textView = helper.getView(R.id.searchuser_follow);
        // Followed rows show 已关注 in c9b on the cf2 shape, and others show 关注 in white on the c03
        // shape. The tap handler applies the same pairs, so both places must change together.
        if (booleanArray.get(helper.getLayoutPosition())) {
            textView.setText("已关注");
            textView.setTextColor(mContext.getResources().getColor(R.color.c9b));
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_cf2_12dp));
        } else {

            textView.setText("关注");
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_c03_12dp));
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Acts only when CheckLoginUtil.checkIsLogin returns false. The flag and button
                // switch immediately without waiting for the request result.
                if (!CheckLoginUtil.checkIsLogin(mContext)) {
                    // The flag at the holder's current layout position decides whether this tap
                    // unfollows or follows.
                    if (booleanArray.get(helper.getLayoutPosition())) {
                        presenterFollow.cancleFollow(CommonContants.USER_TOKEN, item.getId());
                        booleanArray.put(helper.getLayoutPosition(), false);
                        textView.setText("关注");
                        textView.setTextColor(mContext.getResources().getColor(R.color.white));
                        textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_c03_12dp));
                    } else {
                        presenterFollow.addFollow(CommonContants.USER_TOKEN, item.getId());
                        booleanArray.put(helper.getLayoutPosition(), true);
                        textView.setText("已关注");
                        textView.setTextColor(mContext.getResources().getColor(R.color.c9b));
                        textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_cf2_12dp));
                    }

                }
            }
        });

        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                //打开详情界面
                Intent intent = new Intent(mContext, OtherUserDetailActivity.class);
                // Passes the user's own id as "user_id" to the profile screen.
                intent.putExtra("user_id", item.getId());
                mContext.startActivity(intent);
            }
        });

        // Both callback pairs are empty, so responses and errors from follow and unfollow calls
        // are ignored and do not undo the local change.
        presenterFollow.setViewFollow(new IViewFollow() {
            @Override
            public void addFollow(BaseResponse bean) {

            }

            @Override
            public void addFollowError(String error) {

            }
        });
        presenterFollow.setViewCancleFollow(new IViewCancleFollow() {
            @Override
            public void cancleFollow(BaseResponse bean) {

            }

            @Override
            public void cancleFollowError(String error) {

            }
        });
    }
}
