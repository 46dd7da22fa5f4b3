/*
 * Builds one section of a post's video detail screen for a vlayout DelegateAdapter; each instance
 * is fixed to one view type from 1 to 6, chosen at construction. That type picks the layout, the
 * views the ViewHolder looks up and the branch onBindViewHolder runs: 1 is the video player and
 * its controls, 2 the author header, 3 the labels row, 4 goods and the add-comment button, 5 the
 * comment rows, 6 the comment footer. The type-1 bind creates the shared txVodPlayer, which
 * onDetachedFromRecyclerView stops. The type-2 ViewHolder stores the follow views in adapter
 * fields that setFollowState later toggles. Comment and delete presenters report back through
 * addComment and deletePost, and showComment and showCommentPop open a comment input popup over
 * the activity.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXPlayerAuthBuilder;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.bean.CommentBackBean;
import com.dalrevia.zhijiabest.bean.DeletePostBean;
import com.dalrevia.zhijiabest.bean.IntDataBean;
import com.dalrevia.zhijiabest.bean.PostCommentBean;
import com.dalrevia.zhijiabest.bean.PostDetailBean;
import com.dalrevia.zhijiabest.bean.StringDataBean;
import com.dalrevia.zhijiabest.contants.CommonContants;
import com.dalrevia.zhijiabest.contants.LikeType;
import com.dalrevia.zhijiabest.contants.UrlContants;
import com.dalrevia.zhijiabest.presenter.IPAddComment;
import com.dalrevia.zhijiabest.presenter.IPAddCommentImpl;
import com.dalrevia.zhijiabest.presenter.IPDeletePost;
import com.dalrevia.zhijiabest.presenter.IPDeletePostImpl;
import com.dalrevia.zhijiabest.presenter.IPresenterFollowImpl;
import com.dalrevia.zhijiabest.presenter.IPresenterLikeImpl;
import com.dalrevia.zhijiabest.ui.activity.OtherUserDetailActivity;
import com.dalrevia.zhijiabest.ui.activity.PostCommentActivity;
import com.dalrevia.zhijiabest.ui.activity.PostVideoActivity;
import com.dalrevia.zhijiabest.ui.myview.AvatarView;
import com.dalrevia.zhijiabest.commponent.myview.SharePopupWindow;
import com.dalrevia.zhijiabest.util.DensityUtil;
import com.dalrevia.zhijiabest.util.MyToast;
import com.dalrevia.zhijiabest.util.PopupUtils;
import com.dalrevia.zhijiabest.util.SpacesLeftDecoration;
import com.dalrevia.zhijiabest.view.IVAddComment;
import com.dalrevia.zhijiabest.view.IVDeletePost;
import com.dalrevia.zhijiabest.view.IViewCancleFollow;
import com.dalrevia.zhijiabest.view.IViewFollow;
import com.dalrevia.zhijiabest.view.IViewLike;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class PostVideoAdapter extends DelegateAdapter.Adapter<PostVideoAdapter.ViewHolder> implements IVAddComment, IVDeletePost {
    /**
     * Item count returned by getItemCount; for type 5 it must not exceed the size of the comment
     * list, because bind indexes that list by position.
     */
    private int mCount = -1;
    private PostDetailBean.DataBean dataBean;//帖子详细
    private PostCommentBean.DataBean commentBean;//评论详细
    private SpacesLeftDecoration spacesLeftDecoration;
    /**
     * Layout inflated for every holder this adapter creates, whatever its position.
     */
    private int mLayoutId = -1;
    private LayoutHelper mLayoutHelper;
    private Context mContext;
    /**
     * The single view type reported for every position; it is also the switch key in
     * onBindViewHolder and in the ViewHolder constructor, where only values 1 to 6 do anything.
     */
    private int mViewTypeItem = -1;
    private PopupWindow popupWindow;
    private WindowManager.LayoutParams windowParams;
    private PostVideoActivity activity;
    /**
     * Presenters are created once per adapter and reused; their result listeners are replaced on
     * each bind.
     */
    private IPresenterFollowImpl presenterFollow = new IPresenterFollowImpl();
    private IPAddComment ipAddComment;
    private IPresenterLikeImpl presenterLike = new IPresenterLikeImpl();
    /**
     * Local copy of the like state, reloaded from dataBean on every type-1 bind and then flipped
     * by the like button without waiting for the server.
     */
    private boolean isLike;
    /**
     * Like count shown beside the button; raised or lowered by one on each tap.
     */
    private int likeCount;
    private IPDeletePost ipDeletePost;
    private AddCommentInterface addCommentInterface;
    private GetPagerHeightInterface getPagerHeight;
    /**
     * Whether the toolbar and control bar are hidden; tapping the video flips it.
     */
    private boolean isHide = false;
    /**
     * Set only by a type-2 ViewHolder; setFollowState uses these, so a header holder must exist
     * before it is called.
     */
    private RelativeLayout followLayout;
    private ImageView alreadyFollow;
    /**
     * Only the first constructor sets this; the others leave -1, so their video starts without the
     * mobile-network prompt.
     */
    private int netState = -1;//0移动网络
    /**
     * Replaced with a fresh player on every type-1 bind; the previous one is stopped first.
     */
    public TXVodPlayer txVodPlayer;
    /**
     * Records whether startPlay has been called, so the pause button knows to resume rather than
     * start from the beginning.
     */
    private boolean videoStart = false;
    /**
     * Height in pixels given to the video container, derived from the first image's aspect ratio.
     */
    private int imgHeight;

    public void setAddCommentInterface(AddCommentInterface addCommentInterface) {
        this.addCommentInterface = addCommentInterface;
    }

    public void setGetPagerHeight(GetPagerHeightInterface getPagerHeight) {
        this.getPagerHeight = getPagerHeight;
    }

    public interface GetPagerHeightInterface {
        void getPagerHeight(int height);
    }

    /**
     * Only this constructor stores netState and creates the delete presenter, so it is the one
     * suited to the video section, where the more button can delete the post.
     */
    public PostVideoAdapter(int netState, PostDetailBean.DataBean dataBean, LayoutHelper layoutHelper, int count, int layoutId, Context context, int viewType, PostVideoActivity activity) {
        this.mLayoutHelper = layoutHelper;
        this.mCount = count;
        this.mLayoutId = layoutId;
        this.mContext = context;
        this.mViewTypeItem = viewType;
        this.dataBean = dataBean;
        this.activity = activity;
        this.netState = netState;
        spacesLeftDecoration = new SpacesLeftDecoration(context, 16);
        ipAddComment = new IPAddCommentImpl(this);
        ipDeletePost = new IPDeletePostImpl(this);
    }

    /**
     * Leaves netState at -1 and creates no delete presenter; suited to sections that only read the
     * post data.
     */
    public PostVideoAdapter(PostDetailBean.DataBean dataBean, LayoutHelper layoutHelper, int count, int layoutId, Context context, int viewType, PostVideoActivity activity) {
        this.mLayoutHelper = layoutHelper;
        this.mCount = count;
        this.mLayoutId = layoutId;
        this.mContext = context;
        this.mViewTypeItem = viewType;
        this.dataBean = dataBean;
        this.activity = activity;
        spacesLeftDecoration = new SpacesLeftDecoration(context, 16);
        ipAddComment = new IPAddCommentImpl(this);
    }

    /**
     * Also stores the comment page, which the type-5 rows and the type-6 footer read; the first
     * argument is the post and the second the comments.
     */
    public PostVideoAdapter(PostDetailBean.DataBean postDetailBack, PostCommentBean.DataBean dataBean, LayoutHelper layoutHelper, int count, int layoutId, Context context, int viewType, PostVideoActivity activity) {
        this.mLayoutHelper = layoutHelper;
        this.mCount = count;
        this.mLayoutId = layoutId;
        this.mContext = context;
        this.mViewTypeItem = viewType;
        this.commentBean = dataBean;
        this.dataBean = postDetailBack;
        this.activity = activity;
        spacesLeftDecoration = new SpacesLeftDecoration(context, 16);
        ipAddComment = new IPAddCommentImpl(this);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    /**
     * Inflates mLayoutId when the requested type matches this adapter's type and returns null for
     * any other type.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == mViewTypeItem) {
            View view = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
            return new ViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        switch (mViewTypeItem) {
            case 1:
                // Sizes the container to the full screen width at the first image's aspect ratio:
                // for a 1080 px screen and a 720 x 1280 image, 1080 * 1280 / 720 = 1920 px. When
                // the stored height is 0, a fixed 1000 px is used.
                ViewGroup.LayoutParams layoutParams = holder.videoParent.getLayoutParams();
                if (dataBean.getImg().get(0).getImg_height() != 0) {
                    imgHeight = DensityUtil.getScreenWidth(mContext) * dataBean.getImg().get(0).getImg_height() / dataBean.getImg().get(0).getImg_width();
                } else {
                    imgHeight = 1000;
                }
                layoutParams.height = imgHeight;
                holder.videoParent.setLayoutParams(layoutParams);
                // Stops any player left from an earlier bind before a new one is built, so two
                // players never run at once.
                if (txVodPlayer != null) {
                    txVodPlayer.stopPlay(true);
                }
                txVodPlayer = new TXVodPlayer(mContext);
                TXVodPlayConfig config = new TXVodPlayConfig();
                // Caches up to five videos under a folder on external storage and loops playback.
                String sdcardPath = Environment.getExternalStorageDirectory().getPath();
                config.setCacheFolderPath(sdcardPath + "/videocache");
                config.setMaxCacheItems(5);
                txVodPlayer.setConfig(config);
                txVodPlayer.setLoop(true);

                // Final because the network prompt and the pause button both start playback with
                // this same builder later.
                final TXPlayerAuthBuilder builder = new TXPlayerAuthBuilder();
                builder.setAppId(CommonContants.VIDEO_APPID);
                // 腾讯云申请的视频 fileId
                builder.setFileId(dataBean.getImg().get(0).getUrl());

                // The player draws into this holder's video view; autoplay means startPlay begins
                // output without a separate call.
                txVodPlayer.setPlayerView(holder.videoView);

                txVodPlayer.setAutoPlay(true);

                // On a mobile network, playback waits until the user taps the prompt's confirm
                // view, which starts the video, switches the icon to pause and closes the prompt;
                // on other networks it starts at once.
                if (netState == 0) {

                    PopupUtils popupUtils = new PopupUtils();
                    View view = LayoutInflater.from(mContext).inflate(R.layout.activity_post_video, null, false);
                    final View popView = popupUtils.showPopDialog(activity, view, "当前正在使用移动网络", "播放视频可能产生额外费用，确认继续吗？", "播放");
                    popView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            txVodPlayer.startPlay(builder);
                            videoStart = true;
                            holder.videoPause.setImageResource(R.drawable.icon_video_pause);
                            popupUtils.popDismiss();
                        }
                    });
                } else {

                    txVodPlayer.startPlay(builder);
                    videoStart = true;
                    holder.videoPause.setImageResource(R.drawable.icon_video_pause);
                }

                // Each player event refreshes the progress bar from the event bundle;
                // Bundle.getInt yields 0 for events that lack these keys.
                txVodPlayer.setVodListener(new ITXVodPlayListener() {
                    @Override
                    public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle param) {
                        int allduration = param.getInt("EVT_PLAY_DURATION");
                        int duration = param.getInt("EVT_PLAY_PROGRESS");
                        holder.videoProgress.setMax(allduration);

                        holder.videoProgress.setProgress(duration);
                    }

                    @Override
                    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

                    }
                });
                // Pauses when playing; otherwise resumes if playback was started before, or starts
                // it for the first time, which covers a mobile-network prompt that was closed
                // without confirming.
                holder.videoPause.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (txVodPlayer.isPlaying()) {
                            txVodPlayer.pause();
                            holder.videoPause.setImageResource(R.drawable.icon_video_start);
                        } else {
                            if (videoStart) {
                                txVodPlayer.resume();
                            } else {
                                txVodPlayer.startPlay(builder);
                                videoStart = true;
                            }
                            holder.videoPause.setImageResource(R.drawable.icon_video_pause);
                        }
                    }
                });
                // Like state and count are shown from the post data and then updated locally on
                // each tap.
                isLike = dataBean.getIs_like() == 1;
                likeCount = dataBean.getCount_like();
                if (isLike) {
                    holder.videoLike.setImageResource(R.drawable.icon_video_like_press);
                } else {
                    holder.videoLike.setImageResource(R.drawable.icon_video_like);
                }
                holder.videoLikeCount.setText(String.valueOf(likeCount));
                // Sends 0 to unlike and 1 to like, then updates the icon and count at once; the
                // like listener set below ignores both results, so the screen keeps the local
                // state.
                holder.videoLike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isLike) {
                            isLike = false;
                            presenterLike.addLike(CommonContants.USER_TOKEN, dataBean.getId(), 0, LikeType.POST);
                            holder.videoLike.setImageResource(R.drawable.icon_video_like);
                            likeCount--;
                            holder.videoLikeCount.setText(String.valueOf(likeCount));
                        } else {
                            isLike = true;
                            presenterLike.addLike(CommonContants.USER_TOKEN, dataBean.getId(), 1, LikeType.POST);
                            holder.videoLike.setImageResource(R.drawable.icon_video_like_press);
                            MyToast.showToast(mContext, "", 1);
                            likeCount++;
                            holder.videoLikeCount.setText(String.valueOf(likeCount));
                        }
                    }
                });
                // Records an analytics event carrying the post id before opening the share popup;
                // a JSONException is only logged and the popup still opens.
                holder.videoShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            JSONObject properties = new JSONObject();
                            properties.put("post_id",dataBean.getId());
                            SensorsDataAPI.sharedInstance().track("postDetail_share",properties);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        PopupUtils popupUtils = new PopupUtils();
                        popupUtils.sharePopup(activity, "居家达人「"+dataBean.getNickname()+"」的灵感分享给你", dataBean.getTitle(), dataBean.getCover(), UrlContants.POST_SHARE + dataBean.getId());
                    }
                });
                holder.videoBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        activity.finish();
                    }
                });
                // The post's owner gets a delete popup whose confirm view closes it and sends the
                // delete request, answered in deletePost; anyone else gets the share popup.
                holder.videoMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PopupUtils popupUtils = new PopupUtils();
                        if (dataBean.getUser_id() == CommonContants.USER_ID) {
                            View popView = popupUtils.deletePopup(activity);
                            popView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    popupUtils.popDismiss();
                                    ipDeletePost.deletePost(CommonContants.USER_TOKEN, dataBean.getId());
                                }
                            });
                        } else {
                            popupUtils.sharePopup(activity, "居家达人「"+dataBean.getNickname()+"」的灵感分享给你", dataBean.getTitle(), dataBean.getCover(), UrlContants.POST_SHARE + dataBean.getId());
                        }
                    }
                });
                // Opens the comment screen with the "comment" flag set to true.
                holder.videoComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, PostCommentActivity.class);
                        intent.putExtra("id", dataBean.getId());
                        intent.putExtra("comment", true);
                        mContext.startActivity(intent);
                    }
                });
                // Tapping the video shows or hides the toolbar and the control bar together.
                holder.videoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isHide) {
                            isHide = false;
                            holder.videoToolbar.setVisibility(View.VISIBLE);
                            holder.videoSetLayout.setVisibility(View.VISIBLE);
                        } else {
                            isHide = true;
                            holder.videoToolbar.setVisibility(View.GONE);
                            holder.videoSetLayout.setVisibility(View.GONE);
                        }
                    }
                });
                // Both like callbacks are empty, so neither success nor failure changes the
                // screen.
                presenterLike.setViewLike(new IViewLike() {
                    @Override
                    public void addLike(IntDataBean intDataBean) {

                    }

                    @Override
                    public void addLikeError(String msg) {

                    }
                });
                break;
            case 2:
                // Author header: avatar with certification, nickname, title, optional location and
                // publish time.
                holder.titleAvatar.setAvatar(dataBean.getUser_avatar(), dataBean.getCertify());
                holder.titleName.setText(dataBean.getNickname());
                holder.titleTime.setText("发布于 ");
                holder.titleContent.setText(dataBean.getTitle());
                // A non-null location shows the address text and icon; the icon is checked again
                // further down, where an empty string hides it.
                if (dataBean.getLocation() != null) {
                    holder.titleAddress.setVisibility(View.VISIBLE);
                    holder.titleAddressicon.setVisibility(View.VISIBLE);
                    holder.titleAddress.setText(dataBean.getLocation());
                } else {
                    holder.titleAddress.setVisibility(View.GONE);
                    holder.titleAddressicon.setVisibility(View.GONE);
                }
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                // ctime is in seconds; the cast to long happens before the multiplication, so a
                // value such as 1,600,000,000 becomes milliseconds without overflowing an int.
                long time = (long) dataBean.getCtime() * 1000;
                Date net_date = new Date(time);
                holder.titleTime.setText("发布于 " + sdf.format(net_date));
                // is_follower 1 shows the followed icon and hides the follow button; any other
                // value does the opposite.
                if (dataBean.getIs_follower() == 1) {
                    holder.titleAlreadyFollow.setVisibility(View.VISIBLE);
                    holder.titleFollowLayout.setVisibility(View.GONE);
                } else {
                    holder.titleAlreadyFollow.setVisibility(View.GONE);
                    holder.titleFollowLayout.setVisibility(View.VISIBLE);
                }
                // Tracks the follow tap, sends the follow request, shows a toast and swaps the two
                // views at once without waiting for the result.
                holder.titleFollowLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("post_id",dataBean.getId());
                            jsonObject.put("userinfo_id",dataBean.getUser_id());
                            SensorsDataAPI.sharedInstance().track("postDetail_follow",jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        presenterFollow.addFollow(CommonContants.USER_TOKEN, dataBean.getUser_id());
                        MyToast.showToast(mContext, "", 2);
                        holder.titleAlreadyFollow.setVisibility(View.VISIBLE);
                        holder.titleFollowLayout.setVisibility(View.GONE);
                    }
                });
                // Tapping the followed icon sends an unfollow request and shows the follow button
                // again right away.
                holder.titleAlreadyFollow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        presenterFollow.cancleFollow(CommonContants.USER_TOKEN, dataBean.getUser_id());
                        holder.titleAlreadyFollow.setVisibility(View.GONE);
                        holder.titleFollowLayout.setVisibility(View.VISIBLE);
                    }
                });
                // Follow and unfollow callbacks are empty, so results do not change the views.
                presenterFollow.setViewFollow(new IViewFollow() {
                    @Override
                    public void addFollow(StringDataBean stringDataBean) {

                    }

                    @Override
                    public void addFollowError(String msg) {

                    }
                });
                presenterFollow.setViewCancleFollow(new IViewCancleFollow() {
                    @Override
                    public void cancleFollow(StringDataBean stringDataBean) {

                    }

                    @Override
                    public void cancleFollowError(String msg) {

                    }
                });
                // Overrides the earlier icon choice, so an empty location string hides the icon
                // too.
                if (dataBean.getLocation() != null && !"".equals(dataBean.getLocation())) {
                    holder.titleAddressicon.setVisibility(View.VISIBLE);
                } else {
                    holder.titleAddressicon.setVisibility(View.GONE);
                }
                // Records an analytics event with the post and user ids, then opens that user's
                // profile.
                holder.titleAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            JSONObject properties = new JSONObject();
                        properties.put("post_id",dataBean.getId());
                        properties.put("userinfo_id",dataBean.getUser_id());
                        SensorsDataAPI.sharedInstance().track("postDetail_userinfo",properties);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                        Intent it = new Intent(mContext, OtherUserDetailActivity.class);
                        it.putExtra("user_id", dataBean.getUser_id());
                        mContext.startActivity(it);
                    }
                });
                break;
            case 3:
                // The labels row is shown only when is_sampler is 1; the decoration is removed
                // before it is added so repeated binds do not stack the spacing.
                if (dataBean.getIs_sampler() == 1) {
                    holder.topicLayout.setVisibility(View.VISIBLE);
                    holder.topicRv.removeItemDecoration(spacesLeftDecoration);
                    holder.topicRv.addItemDecoration(spacesLeftDecoration);
                } else {
                    holder.topicLayout.setVisibility(View.GONE);
                }
                // A horizontal list of the post's labels is attached even when the row is hidden.
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                holder.topicRv.setLayoutManager(layoutManager);
                holder.topicRv.setAdapter(new RvPostDetailTopicAdapter(mContext, dataBean.getLabels()));
                break;
            case 4:
                // Goods list and its title appear only for a non-null, non-empty list; the
                // decoration is removed first so it is never added twice.
                if (dataBean.getSkus_buy() != null && dataBean.getSkus_buy().size() != 0) {
                    holder.goodsRv.setVisibility(View.VISIBLE);
                    holder.goodsTitle.setVisibility(View.VISIBLE);
                    LinearLayoutManager manager = new LinearLayoutManager(mContext);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    holder.goodsRv.setLayoutManager(manager);
                    holder.goodsRv.removeItemDecoration(spacesLeftDecoration);
                    holder.goodsRv.addItemDecoration(spacesLeftDecoration);
                    holder.goodsRv.setAdapter(new RvPostDetailGoodsAdapter(mContext, dataBean.getSkus_buy()));
                } else {
                    holder.goodsRv.setVisibility(View.GONE);
                    holder.goodsTitle.setVisibility(View.GONE);
                }

                // Tracks the tap, then opens the comment screen with the "comment" flag set to
                // true.
                holder.addComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            JSONObject properties = new JSONObject();
                            properties.put("post_id",dataBean.getId());
                            SensorsDataAPI.sharedInstance().track("postDetail_comment",properties);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                        Intent intent = new Intent(mContext, PostCommentActivity.class);
                        intent.putExtra("id", dataBean.getId());
                        intent.putExtra("comment", true);
                        mContext.startActivity(intent);
                    }
                });
                break;
            case 5:
                // The adapter position indexes the comment list directly.
                final PostCommentBean.DataBean.ListBean data = commentBean.getList().get(position);
                // Tapping the commenter's name opens that user's profile; tapping the text opens
                // the full comment list.
                holder.commentName.setText(data.getNickname() + " ：");
                holder.commentName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent1 = new Intent(mContext, OtherUserDetailActivity.class);
                        intent1.putExtra("user_id", data.getUid());
                        mContext.startActivity(intent1);
                    }
                });
                holder.commentContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, PostCommentActivity.class);
                        intent.putExtra("id", dataBean.getId());
                        mContext.startActivity(intent);
                    }
                });
                // A reply makes the text before the first ':' a link to the replied-to user and
                // colors the first r_nickname length + 1 characters: for content "abc: hi" and
                // name "abc", the link covers 0 to 3 and the color 0 to 4, that is "abc:".
                if (data.getR_nickname() != null) {
                    SpannableStringBuilder spannableString = new SpannableStringBuilder(data.getContent());
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.c00));
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            Intent intent1 = new Intent(mContext, OtherUserDetailActivity.class);
                            intent1.putExtra("user_id", data.getR_uid());
                            mContext.startActivity(intent1);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(mContext.getResources().getColor(R.color.c03));
                            ds.setUnderlineText(false);
                        }
                    }, 0, data.getContent().indexOf(":"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(colorSpan, 0, data.getR_nickname().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.commentContent.setText(spannableString);
                    // LinkMovementMethod is what routes taps to the ClickableSpan; without it the
                    // link would not respond.
                    holder.commentContent.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    holder.commentContent.setText(data.getContent());
                }
                break;
            case 6:
                // A count of 0 shows a first-comment prompt; otherwise the count is shown and
                // capped, so 42 shows as 42 and 1500 as "999+".
                if (commentBean.getCount() == 0) {
                    holder.addFirstComment.setText("来发布第一条评论吧");
                } else {
                    holder.addFirstComment.setText("查看全部 " + (commentBean.getCount() > 999 ? "999+" : commentBean.getCount()) + " 评论");
                }
                // The footer always opens the full comment list, without the "comment" flag.
                holder.addFirstComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, PostCommentActivity.class);
                        intent.putExtra("id", dataBean.getId());
                        mContext.startActivity(intent);
                    }
                });
                break;
        }
    }

    /**
     * Opens a bottom comment popup with focus and keyboard, dims the activity window to 0.7 alpha
     * and restores 1 when the popup is dismissed.
     */
    public void showComment() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_popup_comment, null, false);
        popupWindow = new SharePopupWindow(mContext);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.popupwindow_anim);
        EditText editText = (EditText) view.findViewById(R.id.layout_popup_comment_edit);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // A send action with text posts a comment on this post and closes the popup; with
                // empty text it returns true, consuming the action so the popup stays open. Other
                // actions fall through as unhandled.
                if (i == EditorInfo.IME_ACTION_SEND) {
                    if (textView.getText().toString().length() != 0) {
                        ipAddComment.addComment(CommonContants.USER_TOKEN, dataBean.getId(), CommonContants.COMMENT_TYPE_POST, 0, textView.getText().toString(), "", 0);
                        popupWindow.dismiss();
                        return false;
                    }
                    return true;
                }
                return false;
            }
        });
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // The keyboard is requested here and toggled again after the popup is shown.
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
        windowParams = activity.getWindow().getAttributes();
        windowParams.alpha = 0.7f;
        activity.getWindow().setAttributes(windowParams);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                windowParams = activity.getWindow().getAttributes();
                windowParams.alpha = 1f;
                activity.getWindow().setAttributes(windowParams);
            }
        });
        View viewParent = LayoutInflater.from(mContext).inflate(R.layout.activity_shop_cart, null, false);
        popupWindow.showAtLocation(viewParent, Gravity.BOTTOM, 0, 0);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void addComment(CommentBackBean commentBean) {
        if (commentBean.getErrno() == 0) {
            Log.d("PostVideoAdapter", "addComment: " + commentBean.getData().getContent());
            addCommentInterface.addCommentRefresh();
        }
    }

    @Override
    public void addCommentError(String msg) {

    }

    public interface AddCommentInterface {
        void addCommentRefresh();
    }

    /**
     * Same popup as showComment but without a send handler; it returns the EditText so the caller
     * can attach its own action listener.
     */
    public EditText showCommentPop() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_popup_comment, null, false);
        popupWindow = new SharePopupWindow(mContext);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.popupwindow_anim);
        EditText editText = (EditText) view.findViewById(R.id.layout_popup_comment_edit);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
        windowParams = activity.getWindow().getAttributes();
        windowParams.alpha = 0.7f;
        activity.getWindow().setAttributes(windowParams);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                windowParams = activity.getWindow().getAttributes();
                windowParams.alpha = 1f;
                activity.getWindow().setAttributes(windowParams);
            }
        });
        View viewParent = LayoutInflater.from(mContext).inflate(R.layout.activity_shop_cart, null, false);
        popupWindow.showAtLocation(viewParent, Gravity.BOTTOM, 0, 0);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        return editText;
    }

    /**
     * True shows the followed icon and hides the follow button; false does the opposite. It acts
     * on the views stored by the type-2 holder.
     */
    public void setFollowState(boolean state) {
        if (state) {
            followLayout.setVisibility(View.GONE);
            alreadyFollow.setVisibility(View.VISIBLE);
        } else {
            followLayout.setVisibility(View.VISIBLE);
            alreadyFollow.setVisibility(View.GONE);
        }

    }

    @Override
    public void deletePost(DeletePostBean deletePostBack) {
        activity.setResult(1);
        activity.finish();
    }

    @Override
    public void deletePostError(String msg) {

    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (txVodPlayer != null) {
            txVodPlayer.stopPlay(true);
        }
    }

    @Override
    public int getItemCount() {
        return mCount;
    }

    /**
     * Every position reports the same type, the one fixed at construction.
     */
    @Override
    public int getItemViewType(int position) {
        return mViewTypeItem;
    }

    /**
     * Looks up only the views of the adapter's type, so the fields for the other types stay null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        //视频
        TXCloudVideoView videoView;
        RelativeLayout videoParent;
        ImageView videoPause, videoLike, videoShare, videoBack, videoMore;
        TextView videoComment, videoLikeCount;
        Toolbar videoToolbar;
        ProgressBar videoProgress;
        LinearLayout videoSetLayout;
        //标题
        AvatarView titleAvatar;
        TextView titleName, titleFollow, titleContent, titleTime, titleAddress;
        ImageView titleAddressicon, titleAlreadyFollow;
        RelativeLayout titleFollowLayout;
        RecyclerView topicRv, goodsRv;
        RelativeLayout topicLayout;
        TextView goodsTitle, addComment;
        //评论
        LinearLayout commentParent;
        TextView commentName, commentContent;
        //添加评论
        TextView addFirstComment;

        public ViewHolder(View itemView) {
            super(itemView);
            switch (mViewTypeItem) {
                case 1:
                    videoView = (TXCloudVideoView) itemView.findViewById(R.id.postvideo_player);
                    videoParent = (RelativeLayout) itemView.findViewById(R.id.postvideo_player_parent);
                    videoPause = (ImageView) itemView.findViewById(R.id.postvideo_player_pause);
                    videoComment = (TextView) itemView.findViewById(R.id.postvideo_player_comment);
                    videoLike = (ImageView) itemView.findViewById(R.id.postvideo_player_like);
                    videoLikeCount = (TextView) itemView.findViewById(R.id.postvideo_player_likecount);
                    videoShare = (ImageView) itemView.findViewById(R.id.postvideo_player_share);
                    videoProgress = (ProgressBar) itemView.findViewById(R.id.postvideo_player_progress);
                    videoToolbar = (Toolbar) itemView.findViewById(R.id.post_video_toolbar);
                    videoBack = (ImageView) itemView.findViewById(R.id.post_video_back);
                    videoMore = (ImageView) itemView.findViewById(R.id.post_video_more);
                    videoSetLayout = (LinearLayout) itemView.findViewById(R.id.postvideo_player_setting_layout);
                    break;
                case 2:
                    titleAvatar = (AvatarView) itemView.findViewById(R.id.topicdetail_icon);
                    titleName = (TextView) itemView.findViewById(R.id.topicdetail_name);
                    titleFollow = (TextView) itemView.findViewById(R.id.topicdetail_follow);
                    titleContent = (TextView) itemView.findViewById(R.id.topicdetail_content);
                    titleTime = (TextView) itemView.findViewById(R.id.topicdetail_time);
                    titleAddress = (TextView) itemView.findViewById(R.id.topicdetail_address);
                    titleAddressicon = (ImageView) itemView.findViewById(R.id.topicdetail_address_icon);
                    titleFollowLayout = (RelativeLayout) itemView.findViewById(R.id.topicdetail_follow_layout);
                    titleAlreadyFollow = (ImageView) itemView.findViewById(R.id.topicdetail_already_follow);
                    // Also stored in the adapter fields so setFollowState can reach the header's
                    // follow views later.
                    followLayout = (RelativeLayout) itemView.findViewById(R.id.topicdetail_follow_layout);
                    alreadyFollow = (ImageView) itemView.findViewById(R.id.topicdetail_already_follow);
                    break;
                case 3:
                    topicRv = (RecyclerView) itemView.findViewById(R.id.postdetail_topic_rv);
                    topicLayout = (RelativeLayout) itemView.findViewById(R.id.postdetail_topic_layout);
                    break;
                case 4:
                    goodsRv = (RecyclerView) itemView.findViewById(R.id.postdetail_goods_rv);
                    goodsTitle = (TextView) itemView.findViewById(R.id.postdetail_goods_title);
                    addComment = (TextView) itemView.findViewById(R.id.topicdetail_addcomment);
                    break;
                case 5:
                    commentParent = (LinearLayout) itemView.findViewById(R.id.postvideo_comment_parent);
                    commentName = (TextView) itemView.findViewById(R.id.postvideo_comment_name);
                    commentContent = (TextView) itemView.findViewById(R.id.postvideo_comment_content);
                    break;
                case 6:
                    addFirstComment = (TextView) itemView.findViewById(R.id.postdetail_comment_add_first);
                    break;
            }
        }
    }
}
