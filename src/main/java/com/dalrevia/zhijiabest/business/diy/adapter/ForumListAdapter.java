/*
 * Binds each ShowForumBean post in a forum feed to a list row: author avatar, name, relative time,
 * title, a tagged cover sized to the image's aspect ratio, and like, comment and follow state.
 * Cover and comment taps open PostDetailActivity for forum type 4 or PostVideoActivity for type 6.
 * The avatar opens the author's profile and the share button opens a share popup. Like and follow
 * taps send their request through one presenter pair shared by every row, and update the bean and
 * the views at once without waiting for a reply. The presenter callbacks installed on each bind
 * have empty bodies, so server replies never change the row.
 */
package com.dalrevia.zhijiabest.business.diy.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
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
import com.dalrevia.zhijiabest.business.diy.activity.PostVideoActivity;
import com.dalrevia.zhijiabest.business.diy.bean.ShowForumBean;
import com.dalrevia.zhijiabest.common.contants.LikeType;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.common.response.BaseResponse;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.common.util.GlideCircleTransform;
import com.dalrevia.zhijiabest.common.util.MyToast;
import com.dalrevia.zhijiabest.common.util.MyUtils;
import com.dalrevia.zhijiabest.commponent.myview.ImageTagLayout;

import java.util.List;

public class ForumListAdapter extends BaseQuickAdapter<ShowForumBean, BaseViewHolder> {

    /**
     * Shared by all rows; each like tap sends a request keyed by the tapped post's id with
     * LikeType.POST.
     */
    private IPresenterLikeImpl presenterLike;
    /**
     * Shared by all rows for follow and unfollow requests keyed by the author's user id.
     */
    private IPresenterFollowImpl presenterFollow;
    /**
     * Host activity handed to the share popup; navigation uses the adapter's context instead.
     */
    private Activity activity;

    /**
     * Creates both presenters once per adapter, so binding rows never allocates new ones; their
     * view callbacks are attached later, in convert.
     */
    public ForumListAdapter(int layoutResId, List<ShowForumBean> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
        presenterLike = new IPresenterLikeImpl();
        presenterFollow = new IPresenterFollowImpl();
    }

    /**
     * Runs for every row that is bound or rebound. Rows are recycled, so each visual state below
     * is set on both branches to overwrite what a previous item left, and each listener captures
     * this call's item and views.
     */
    @Override
    protected void convert(BaseViewHolder helper, final ShowForumBean item) {
        ImageView imgAvatar = helper.getView(R.id.item_show_forum_avatar);
        final ImageTagLayout imgBg = helper.getView(R.id.home_show_ins_cover);
        TextView textShare = helper.getView(R.id.home_show_ins_share);
        final TextView textLike = helper.getView(R.id.home_show_ins_like);
        TextView textComent = helper.getView(R.id.home_show_ins_comment);
        final ImageView imgFollow = helper.getView(R.id.item_show_forum_follow);
        Glide.with(mContext)
                .load(item.getUser_avatar())
                .transform(new GlideCircleTransform(mContext))
                .into(imgAvatar);
        helper.setText(R.id.item_show_forum_name, item.getNickname());
        helper.setText(R.id.item_show_forum_time, MyUtils.getRelativeTime(item.getCtime()));
        helper.setText(R.id.home_show_ins_rv_desc, item.getTitle());
        // Cover width is the screen width less 60dp, e.g. 1080px less 180px at density 3 gives
        // 900px.
        int imgWidth = DensityUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 60);
        int imgHeight = 0;
        // A zero img_height or img_width means no size is known, and the cover gets a fixed 200dp.
        // Otherwise the height keeps the image's aspect ratio, which needs a nonzero img_width.
        if (item.getImg_height() != 0 && item.getImg_width() != 0) {
            // Multiplying before dividing keeps integer precision: a 1200 wide, 800 high image at
            // 900px width gives 900 * 800 / 1200 = 600px.
            imgHeight = (DensityUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 60)) * item.getImg_height() / item.getImg_width();
        } else {
            imgHeight = DensityUtil.dip2px(mContext, 200);
        }
        // The height goes through the layout params so the row reserves the cover's size before
        // the image is drawn.
        ViewGroup.LayoutParams layoutParams = imgBg.getLayoutParams();
        layoutParams.height = imgHeight;
        imgBg.setLayoutParams(layoutParams);
        // Tag points come from the first content entry only, so the content list must hold at
        // least one element.
        imgBg.setPoints(item.getContent().get(0).getMark());
        // Passes the same width and height that the layout params reserve, so the cover is drawn
        // to the box it was given.
        imgBg.setImgBg(imgWidth, imgHeight, item.getCover(), 0);
        imgBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                HommeyAnalytics.onEvent(mContext, HommeyAnalyticsConstant.CHOSENIDEACLICK);
                // Only types 4 and 6 navigate; a cover tap on any other forum type just logs the
                // analytics event.
                if (item.getForum_type() == 4) {
                    Intent intent = new Intent(mContext, PostDetailActivity.class);
                    intent.putExtra("id", item.getId());
                    intent.putExtra("type", 4);
                    mContext.startActivity(intent);
                } else if (item.getForum_type() == 6) {
                    Intent intent = new Intent(mContext, PostVideoActivity.class);
                    intent.putExtra("id", item.getId());
                    intent.putExtra("type", 6);
                    mContext.startActivity(intent);
                }

            }
        });

        // A zero count shows label text in place of a number; the comment count below follows the
        // same rule.
        if (item.getCount_like() == 0) {
            textLike.setText("点赞");
        } else {
            textLike.setText(String.valueOf(item.getCount_like()));
        }
        if (item.getCount_comment() == 0) {
            textComent.setText("评论");
        } else {
            textComent.setText(String.valueOf(item.getCount_comment()));
        }
        // An is_follow of 1 shows the followed icon; any other value shows the follow button.
        if (item.getIs_follow() == 1) {
            imgFollow.setImageResource(R.drawable.icon_already_follow);
        } else {
            imgFollow.setImageResource(R.drawable.img_follow);
        }
        // The liked state is drawn by both the text color and the left compound drawable, so both
        // are set together on either branch.
        if (item.getIs_like() == 1) {
            textLike.setTextColor(mContext.getResources().getColor(R.color.c03));
            textLike.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_feed_like_press), null, null, null);
        } else {
            textLike.setTextColor(mContext.getResources().getColor(R.color.c9f));
            textLike.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_feed_like), null, null, null);
        }
        textLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                HommeyAnalytics.onEvent(mContext, HommeyAnalyticsConstant.CHOSENIDEALIKECLICK);
                // The toggle runs only when CheckLoginUtil.checkIsLogin returns false; otherwise
                // the tap does nothing beyond the analytics event.
                if (!CheckLoginUtil.checkIsLogin(mContext)) {
                    // The request is sent and the bean and view change at once; editing the bean
                    // keeps the state right when the row is rebound, e.g. is_like 0 with count 4
                    // becomes is_like 1 with count 5.
                    if (item.getIs_like() == 0) {
                        presenterLike.addLike("", item.getId(), 1, LikeType.POST);
                        item.setIs_like(1);
                        item.setCount_like(item.getCount_like() + 1);
                        textLike.setTextColor(mContext.getResources().getColor(R.color.c03));
                        textLike.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_feed_like_press), null, null, null);
                        MyToast.showToast(mContext, "", 1);
                    } else {
                        // Sends 0 where the liking branch sends 1, and lowers the count by one.
                        presenterLike.addLike("", item.getId(), 0, LikeType.POST);
                        item.setIs_like(0);
                        item.setCount_like(item.getCount_like() - 1);
                        textLike.setTextColor(mContext.getResources().getColor(R.color.c9f));
                        textLike.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_feed_like), null, null, null);
                    }
                    // Written after either branch so the label always follows the updated count;
                    // a zero count shows the label, as binding does.
                    textLike.setText(item.getCount_like() == 0 ? "点赞" : String.valueOf(item.getCount_like()));
                }
            }
        });
        imgFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                HommeyAnalytics.onEvent(mContext, HommeyAnalyticsConstant.CHOSENIDEAFOLLOWCLICK);
                if (!CheckLoginUtil.checkIsLogin(mContext)) {
                    // Follow state changes on the bean before any reply, and the icon is set
                    // directly because the row is not rebound; only the follow path shows a toast.
                    if (item.getIs_follow() == 1) {
                        presenterFollow.cancleFollow("", item.getUser_id());
                        item.setIs_follow(0);
                        imgFollow.setImageResource(R.drawable.img_follow);
                    } else {
                        presenterFollow.addFollow("", item.getUser_id());
                        item.setIs_follow(1);
                        imgFollow.setImageResource(R.drawable.icon_already_follow);
                        MyToast.showToast(mContext, "", 2);
                    }
                }

            }
        });
        textShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // A new PopupUtils is made per tap, given the host activity; the share link is
                // POST_SHARE with the post id appended.
                PopupUtils popupUtils = new PopupUtils();
                popupUtils.sharePopup(activity, "居家达人「" + item.getNickname() + "」的灵感分享给你", item.getTitle(), item.getCover(), UrlContants.POST_SHARE + item.getId());
            }
        });
        textComent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Unlike the cover tap, the comment tap needs the login check. Only type 4 passes
                // the comment flag; type 6 opens the video screen exactly as a cover tap does.
                if (!CheckLoginUtil.checkIsLogin(mContext)) {
                    if (item.getForum_type() == 4) {
                        Intent intent = new Intent(mContext, PostDetailActivity.class);
                        intent.putExtra("id", item.getId());
                        intent.putExtra("type", 4);
                        intent.putExtra("comment", true);
                        mContext.startActivity(intent);
                    } else if (item.getForum_type() == 6) {
                        Intent intent = new Intent(mContext, PostVideoActivity.class);
                        intent.putExtra("id", item.getId());
                        intent.putExtra("type", 6);
                        mContext.startActivity(intent);
                    }
                }
            }
        });
        imgAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Avatar taps skip both the login check and the analytics event.
                Intent intent = new Intent(mContext, OtherUserDetailActivity.class);
                intent.putExtra("user_id", item.getUser_id());
                mContext.startActivity(intent);
            }
        });
        // Replaces the shared presenter's like callbacks on every bind; the empty bodies mean
        // success and failure are both ignored, and the change made on tap stays.
        presenterLike.setViewLike(new IViewLike() {
            @Override
            public void addLike(IntDataBean response) {

            }

            @Override
            public void addLikeError(String msg) {

            }
        });

        // Follow and unfollow replies are likewise ignored, so the icon keeps whatever the tap
        // set.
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
    }

}
