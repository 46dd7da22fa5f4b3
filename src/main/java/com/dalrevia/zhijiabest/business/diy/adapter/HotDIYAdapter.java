/*
 * Binds each DIYListBean.ListBean work in a hot list to a row: avatar, cover, author name,
 * relative creation time, description, and like, comment and follow state. Cover and comment taps
 * open PostDetailActivity with type 7, and the comment path adds a comment flag. The avatar opens
 * the author's profile. Like and follow taps go through one presenter pair shared by all rows, and
 * edit the bean and the row right away without waiting for a reply. The share button builds a
 * share layout from the cover, QR code, description and author. The presenter callbacks set on
 * each bind are empty, so replies never change the row.
 */
package com.dalrevia.zhijiabest.business.diy.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bcore.util.CheckLoginUtil;
import com.dalrevia.zhijiabest.business.bcore.util.PopupUtils;
import com.dalrevia.zhijiabest.business.bhome.activity.OtherUserDetailActivity;
import com.dalrevia.zhijiabest.business.bhome.bean.response.IntDataBean;
import com.dalrevia.zhijiabest.business.bhome.contract.IViewCancleFollow;
import com.dalrevia.zhijiabest.business.bhome.contract.IViewFollow;
import com.dalrevia.zhijiabest.business.bhome.contract.IViewLike;
import com.dalrevia.zhijiabest.business.bhome.presenter.IPresenterFollowImpl;
import com.dalrevia.zhijiabest.business.bhome.presenter.IPresenterLikeImpl;
import com.dalrevia.zhijiabest.business.diy.activity.PostDetailActivity;
import com.dalrevia.zhijiabest.business.diy.bean.DIYListBean;
import com.dalrevia.zhijiabest.common.contants.LikeType;
import com.dalrevia.zhijiabest.common.response.BaseResponse;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;
import com.dalrevia.zhijiabest.common.util.GlideCircleTransform;
import com.dalrevia.zhijiabest.common.util.MyToast;
import com.dalrevia.zhijiabest.common.util.MyUtils;

import java.util.List;

public class HotDIYAdapter extends BaseQuickAdapter<DIYListBean.ListBean, BaseViewHolder> {

    /**
     * One follow presenter for every row, keyed by the author's user id.
     */
    private IPresenterFollowImpl presenterFollow;
    /**
     * One like presenter for every row, sending requests with LikeType.DIY.
     */
    private IPresenterLikeImpl presenterLike;
    /**
     * Host activity passed to the share layout.
     */
    private Activity activity;

    public HotDIYAdapter(int layoutResId, List<DIYListBean.ListBean> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
        presenterFollow = new IPresenterFollowImpl();
        presenterLike = new IPresenterLikeImpl();
    }

    /**
     * Runs for each bound row. Rows are recycled, so each state below sets the view on both
     * branches, and the listeners capture this call's item and holder.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final DIYListBean.ListBean item) {
        // Held as a final local so the like listener can update this view without a rebind.
        final TextView textLike = helper.getView(R.id.item_hot_diy_like);
        //item 设计者信息和背景图
        Glide.with(mContext).load(item.getUser_avatar()).transform(new GlideCircleTransform(mContext)).into((ImageView) helper.getView(R.id.item_hot_diy_avatar));
        Glide.with(mContext).load(item.getCover()).into((ImageView) helper.getView(R.id.item_hot_diy_cover));
        helper.setText(R.id.item_hot_diy_name, item.getUser_name());
        helper.setText(R.id.item_hot_diy_time, MyUtils.getRelativeTime(item.getCreate_time()));
        String desc = item.getDiy_desc();
        helper.setText(R.id.item_hot_diy_desc, desc);
        // Counts above zero show the number, and zero or less shows label text; the unlike path
        // reuses the same threshold.
        if (item.getLike_count() > 0) {
            helper.setText(R.id.item_hot_diy_like, String.valueOf(item.getLike_count()));
        } else {
            helper.setText(R.id.item_hot_diy_like, "点赞");
        }
        if (item.getComment_count() > 0) {
            helper.setText(R.id.item_hot_diy_comment, String.valueOf(item.getComment_count()));
        } else {
            helper.setText(R.id.item_hot_diy_comment, "评论");
        }
        // An is_follow of 1 shows the followed icon; any other value shows the follow button
        // image.
        if (item.getIs_follow() == 1) {
            helper.setImageResource(R.id.item_hot_diy_follow, R.drawable.icon_already_follow);
        } else {
            helper.setImageResource(R.id.item_hot_diy_follow, R.drawable.img_follow);
        }

        // The color and the left drawable together mark the liked state, and both are reset on
        // either branch.
        if (item.getIs_like() == 1) {
            textLike.setTextColor(mContext.getResources().getColor(R.color.c03));
            textLike.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_feed_like_press), null, null, null);
        } else {
            textLike.setTextColor(mContext.getResources().getColor(R.color.c9f));
            textLike.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_feed_like), null, null, null);
        }
        helper.getView(R.id.item_hot_diy_like).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                HommeyAnalytics.onEvent(mContext, HommeyAnalyticsConstant.HOTWORKLIKECLICK);
                // Acts only when checkIsLogin returns false; otherwise only the analytics event
                // fires.
                if (!CheckLoginUtil.checkIsLogin(mContext)) {
                    // Unlike path: sends 0, lowers the count and applies the binding rule, e.g. a
                    // count of 1 drops to 0 and the label text shows again.
                    if (item.getIs_like() == 1) {
                        presenterLike.addLike("", item.getId(), 0, LikeType.DIY);
                        item.setIs_like(0);
                        item.setLike_count(item.getLike_count() - 1);
                        textLike.setText(item.getLike_count() > 0 ? String.valueOf(item.getLike_count()) : "点赞");
                        textLike.setTextColor(mContext.getResources().getColor(R.color.c9f));
                        textLike.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_feed_like), null, null, null);
                    } else {
                        // Like path: sends 1 and raises the count, e.g. 0 to 1, so a number is
                        // always shown here and the label case is not needed.
                        item.setIs_like(1);
                        presenterLike.addLike("", item.getId(), 1, LikeType.DIY);
                        item.setLike_count(item.getLike_count() + 1);
                        textLike.setText(String.valueOf(item.getLike_count()));
                        textLike.setTextColor(mContext.getResources().getColor(R.color.c03));
                        textLike.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_feed_like_press), null, null, null);
                        MyToast.showToast(mContext, "", 1);
                    }

                }
            }
        });
        helper.getView(R.id.item_hot_diy_follow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                HommeyAnalytics.onEvent(mContext, HommeyAnalyticsConstant.HOTWORKFOLLOWCLICK);
                if (!CheckLoginUtil.checkIsLogin(mContext)) {
                    // A zero is_follow sends a follow and shows a toast; any other value is
                    // treated as followed and sends an unfollow.
                    if (item.getIs_follow() == 0) {
                        presenterFollow.addFollow("", item.getUser_id());
                        item.setIs_follow(1);
                        helper.setImageResource(R.id.item_hot_diy_follow, R.drawable.icon_already_follow);
                        MyToast.showToast(mContext, "", 2);
                    } else {
                        presenterFollow.cancleFollow("", item.getUser_id());
                        item.setIs_follow(0);
                        helper.setImageResource(R.id.item_hot_diy_follow, R.drawable.img_follow);
                    }
                }
            }
        });
        helper.getView(R.id.item_hot_diy_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // A new PopupUtils is made on each tap. This share uses initShareLayout with the
                // work's QR code and author details rather than a share link.
                PopupUtils popupUtils = new PopupUtils();
                popupUtils.initShareLayout(activity, item.getCover(), item.getQr_code(), item.getDiy_desc(), item.getUser_avatar(), item.getUser_name());
            }
        });

        // Cover taps open the detail screen without a login check.
        helper.getView(R.id.item_hot_diy_cover).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                HommeyAnalytics.onEvent(mContext, HommeyAnalyticsConstant.HOTWORKDESIGNCLICK);
                Intent intent = new Intent(mContext, PostDetailActivity.class);
                intent.putExtra("id", item.getId());
                intent.putExtra("type", 7);
                mContext.startActivity(intent);
            }
        });
        helper.getView(R.id.item_hot_diy_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Opening comments needs the same login check as like and follow; the comment flag
                // is what sets it apart from a cover tap.
                if (!CheckLoginUtil.checkIsLogin(mContext)) {
                    Intent intent = new Intent(mContext, PostDetailActivity.class);
                    intent.putExtra("id", item.getId());
                    intent.putExtra("type", 7);
                    intent.putExtra("comment", true);
                    mContext.startActivity(intent);
                }
            }
        });
        helper.getView(R.id.item_hot_diy_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Avatar taps need no login and log no event.
                Intent intent = new Intent(mContext, OtherUserDetailActivity.class);
                intent.putExtra("user_id", item.getUser_id());
                mContext.startActivity(intent);
            }
        });
        // Replaces the shared presenters' callbacks on every bind with empty ones, so replies and
        // errors leave the row state set on tap as it is.
        presenterFollow.setViewFollow(new IViewFollow() {
            @Override
            public void addFollow(BaseResponse response) {

            }

            @Override
            public void addFollowError(String msg) {

            }
        });
        presenterFollow.setViewCancleFollow(new IViewCancleFollow() {
            @Override
            public void cancleFollow(BaseResponse response) {

            }

            @Override
            public void cancleFollowError(String msg) {

            }
        });
        presenterLike.setViewLike(new IViewLike() {
            @Override
            public void addLike(IntDataBean response) {

            }

            @Override
            public void addLikeError(String msg) {

            }
        });
    }
}
