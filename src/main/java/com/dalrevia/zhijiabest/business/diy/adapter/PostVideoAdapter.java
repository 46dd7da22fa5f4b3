/*
 * Drives one section of a post-video detail screen inside a vlayout DelegateAdapter. Each instance
 * is fixed at construction to one view type, and both the ViewHolder lookups and onBindViewHolder
 * switch on that same mViewTypeItem: 1 is the video player with its controls, 2 the author header
 * with follow, 3 the topic labels, 4 the goods grid, 5 the comment rows and 6 the comment-count
 * footer. Player, like and toolbar state live in adapter fields, so they survive rebinds of the
 * same instance. Presenter results come back through the IVAddComment and IVDeletePost methods at
 * the end: a successful comment calls the AddCommentInterface, and a successful delete finishes
 * the activity with result 1.
 */
package com.dalrevia.zhijiabest.business.diy.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXPlayerAuthBuilder;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.umeng.analytics.MobclickAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bcore.util.CheckLoginUtil;
import com.dalrevia.zhijiabest.business.bcore.util.PopupUtils;
import com.dalrevia.zhijiabest.business.bgood.bean.response.ObjectCodeBean;
import com.dalrevia.zhijiabest.business.bgood.contract.IVAddComment;
import com.dalrevia.zhijiabest.business.bhome.activity.OtherUserDetailActivity;
import com.dalrevia.zhijiabest.business.bhome.adapter.RvPostDetailGoodsAdapter;
import com.dalrevia.zhijiabest.business.bhome.adapter.RvPostDetailTopicAdapter;
import com.dalrevia.zhijiabest.business.bhome.bean.response.IntDataBean;
import com.dalrevia.zhijiabest.business.bhome.bean.response.PostDetailBean;
import com.dalrevia.zhijiabest.business.bhome.contract.IPDeletePost;
import com.dalrevia.zhijiabest.business.bhome.contract.IVDeletePost;
import com.dalrevia.zhijiabest.business.bhome.contract.IViewCancleFollow;
import com.dalrevia.zhijiabest.business.bhome.contract.IViewFollow;
import com.dalrevia.zhijiabest.business.bhome.contract.IViewLike;
import com.dalrevia.zhijiabest.business.bhome.presenter.IPDeletePostImpl;
import com.dalrevia.zhijiabest.business.bhome.presenter.IPresenterFollowImpl;
import com.dalrevia.zhijiabest.business.bhome.presenter.IPresenterLikeImpl;
import com.dalrevia.zhijiabest.business.bmine.activity.PostCommentActivity;
import com.dalrevia.zhijiabest.business.bmine.bean.response.CommentListBean;
import com.dalrevia.zhijiabest.business.bmine.contract.IPAddComment;
import com.dalrevia.zhijiabest.business.bmine.presenter.IPAddCommentImpl;
import com.dalrevia.zhijiabest.business.diy.activity.PostVideoActivity;
import com.dalrevia.zhijiabest.common.contants.CommentType;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.contants.LikeType;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.common.response.BaseResponse;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.common.util.MyToast;
import com.dalrevia.zhijiabest.common.util.SpacesLeftDecoration;
import com.dalrevia.zhijiabest.commponent.myview.AvatarView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PostVideoAdapter extends DelegateAdapter.Adapter<PostVideoAdapter.ViewHolder> implements IVAddComment, IVDeletePost {
    /**
     * Returned unchanged by onCreateLayoutHelper, so the DelegateAdapter lays out this section
     * with whatever helper the caller passed in.
     */
    private LayoutHelper mLayoutHelper;
    private Context mContext;
    /**
     * Reported as the item count. For type 5 it also bounds the positions used to index
     * commentBean's list, so it must not exceed that list's size.
     */
    private int mCount = -1;
    private int mLayoutId = -1;
    /**
     * Set once by every constructor and never changed afterwards. It picks the binding branch, the
     * views the holder looks up, and the value getItemViewType reports for every position.
     */
    private int mViewTypeItem = -1;
    /**
     * Recomputed on every type-1 bind from the first image's size and the screen width.
     */
    private int imgHeight;
    /**
     * Post data read by every branch. The type-4 branch can append a filler entry to its sku list,
     * and that change stays in this object.
     */
    private PostDetailBean.DataBean dataBean;
    /**
     * Both presenters belong to this adapter. Their view listeners are registered again on each
     * bind, so callbacks reach the most recently bound holder.
     */
    private IPresenterFollowImpl presenterFollow = new IPresenterFollowImpl();
    private IPresenterLikeImpl presenterLike= new IPresenterLikeImpl();
    private WindowManager.LayoutParams windowParams;
    private PopupWindow popupWindow;
    private RelativeLayout followLayout;
    private ImageView alreadyFollow;
    /**
     * Local like state. It is seeded from dataBean only when the player is first created, and
     * afterwards changes only through taps on the like button.
     */
    private boolean isLike;
    private int likeCount;

    /**
     * True while the toolbar and the control layout are GONE. Each tap on the video view flips it.
     */
    private boolean isHide = false;
    /**
     * Stays -1 unless the third constructor is used. Only the value 0 makes the first bind ask for
     * confirmation before playing.
     */
    private int netState = -1;
    /**
     * Records whether startPlay has run yet. The pause button uses it to choose between resume and
     * a fresh startPlay.
     */
    private boolean videoStart = false;

    /**
     * Created on the first type-1 bind. Its being non-null marks that setup is done, so later
     * rebinds of this section neither recreate nor restart the player.
     */
    public TXVodPlayer txVodPlayer;
    /**
     * Holds the app id and the first image's url as the file id. Every startPlay call reuses it.
     */
    private TXPlayerAuthBuilder builder;
    /**
     * Invoked from addComment when the response code is 0. setAddCommentInterface must have been
     * called by then.
     */
    private AddCommentInterface addCommentInterface;
    private IPAddComment ipAddComment;
    /**
     * Created only by the third constructor. The owner's delete popup in the type-1 branch calls
     * it, so a video section that offers delete must be built with that constructor.
     */
    private IPDeletePost ipDeletePost;
    private PostVideoActivity activity;
    /**
     * One instance per adapter, so removeItemDecoration in the type-3 branch finds and removes the
     * copy added by an earlier bind.
     */
    private SpacesLeftDecoration spacesLeftDecoration;
    /**
     * Set only by the second constructor. The type-5 and type-6 branches read it, so those
     * sections need that constructor.
     */
    private CommentListBean.DataBean commentBean;
    private GetPagerHeightInterface getPagerHeight;

    public void setAddCommentInterface(AddCommentInterface addCommentInterface) {
        this.addCommentInterface = addCommentInterface;
    }

    public void setGetPagerHeight(GetPagerHeightInterface getPagerHeight) {
        this.getPagerHeight = getPagerHeight;
    }

    /**
     * Lets the host react after the add-comment presenter reports success, for example by
     * reloading the comments.
     */
    public interface  AddCommentInterface{
        void addCommentRefresh();
    }

    public interface GetPagerHeightInterface{
        void getPagerHeight(int pagerHeight);
    }

    /**
     * Builds a section that needs only the post data. Each constructor creates its own
     * IPAddCommentImpl bound to this adapter as its view.
     */
    public PostVideoAdapter(PostDetailBean.DataBean dataBean,LayoutHelper layoutHelper, int count, int layoutId, Context context, int viewType, PostVideoActivity activity) {
        this.mLayoutHelper = layoutHelper;
        this.mCount = count;
        this.mLayoutId = layoutId;
        this.mContext = context;
        this.mViewTypeItem = viewType;
        this.dataBean = dataBean;
        this.activity =activity;
        spacesLeftDecoration = new SpacesLeftDecoration(context, 16);
        ipAddComment = new IPAddCommentImpl(this);
    }

    /**
     * Same as the first constructor, plus the comment list and count that the type-5 and type-6
     * branches read.
     */
    public PostVideoAdapter(PostDetailBean.DataBean dataBean, CommentListBean.DataBean commentBean,LayoutHelper layoutHelper, int count, int layoutId, Context context, int viewType, PostVideoActivity activity) {
        this.mLayoutHelper = layoutHelper;
        this.mCount = count;
        this.mLayoutId = layoutId;
        this.mContext = context;
        this.mViewTypeItem = viewType;
        this.commentBean = commentBean;
        this.dataBean = dataBean;
        this.activity = activity;
        spacesLeftDecoration = new SpacesLeftDecoration(context, 16);
        ipAddComment = new IPAddCommentImpl(this);
    }

    /**
     * Same as the first constructor, plus netState for the playback prompt and a delete presenter
     * whose results return to deletePost and deletePostError.
     */
    public PostVideoAdapter(int netState,PostDetailBean.DataBean dataBean,LayoutHelper layoutHelper, int count, int layoutId, Context context, int viewType, PostVideoActivity activity) {
        this.mLayoutHelper = layoutHelper;
        this.mCount = count;
        this.mLayoutId = layoutId;
        this.mContext = context;
        this.mViewTypeItem = viewType;
        this.dataBean = dataBean;
        this.activity =activity;
        this.netState = netState;
        spacesLeftDecoration = new SpacesLeftDecoration(context, 16);
        ipAddComment = new IPAddCommentImpl(this);
        ipDeletePost = new IPDeletePostImpl(this);
    }





    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    /**
     * Every position reports mViewTypeItem, so this adapter's own requests inflate mLayoutId. Any
     * other type gets null.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == mViewTypeItem) {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
        }

        return null;
    }

    /**
     * Branches on the adapter's fixed type rather than the holder's. Only the type-5 branch uses
     * position, as an index into the comment list.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        switch (mViewTypeItem){
            case 1:
                ViewGroup.LayoutParams layoutParams = holder.videoParent.getLayoutParams();
                // Scales the first image's height to the screen width and keeps the aspect ratio.
                // For example, 1920 high and 1080 wide on a 720-pixel screen gives 1920 * 720 /
                // 1080 = 1280. Multiplying before dividing keeps integer precision. A height or
                // width of 0 falls back to 1000 pixels.
                if (dataBean.getImg().get(0).getImg_height() != 0 && dataBean.getImg().get(0).getImg_width() != 0){
                     imgHeight = dataBean.getImg().get(0).getImg_height() * DensityUtil.getScreenWidth(mContext) /dataBean.getImg().get(0).getImg_width();
                }else{
                    imgHeight = 1000;
                }
                layoutParams.height = imgHeight;
                holder.videoParent.setLayoutParams(layoutParams);
                // Runs once per adapter. The like state is seeded here, and the player is
                // configured and bound to this holder's video view.
                if (txVodPlayer == null){
                    isLike = dataBean.getIs_like() == 1;
                    likeCount = dataBean.getCount_like();
                    txVodPlayer = new TXVodPlayer(mContext);

                    //设置入缓存路径，文件夹路径一定要存在
                    TXVodPlayConfig config = new TXVodPlayConfig();
                    // Caches under a videocache folder on external storage, keeping up to 5 items.
                    // The existing note says the folder must already exist.
                    config.setCacheFolderPath(Environment.getExternalStorageDirectory().getPath()+"/videocache");
                    config.setMaxCacheItems(5);

                    txVodPlayer.setConfig(config);
                    // Looping plus autoplay mean the video starts as soon as startPlay runs and
                    // repeats until it is paused.
                    txVodPlayer.setLoop(true);
                    builder  = new TXPlayerAuthBuilder();
                    builder.setAppId(CommonContants.VIDEO_APPID);
                    builder.setFileId(dataBean.getImg().get(0).getUrl());
                    txVodPlayer.setPlayerView(holder.videoView);
                    txVodPlayer.setAutoPlay(true);
                    // With netState 0, startPlay is deferred until the user taps the play button
                    // in a popup that warns about mobile-data charges. If the popup is dismissed
                    // some other way, videoStart stays false, and the pause button then starts
                    // playback fresh.
                    if (netState == 0){
                        PopupUtils popupUtils = new PopupUtils();
                        popupUtils.showPopDialog(activity, LayoutInflater.from(mContext).inflate(R.layout.activity_post_video,null,false),"当前正在使用移动网络","播放视频可能产生额外费用，确认继续吗？","播放").setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                txVodPlayer.startPlay(builder);
                                videoStart = true;
                                holder.videoPause.setImageResource(R.drawable.icon_video_pause);
                                popupUtils.popDismiss();
                            }
                        });

                    }else{
                        txVodPlayer.startPlay(builder);
                        videoStart = true;
                        holder.videoPause.setImageResource(R.drawable.icon_video_pause);
                    }

                }
                // Set again on every bind so progress goes to the current holder's bar.
                // Bundle.getInt returns 0 for a missing key, so events without these keys set both
                // max and progress to 0.
                txVodPlayer.setVodListener(new ITXVodPlayListener() {
                    @Override
                    public void onPlayEvent(TXVodPlayer txVodPlayer, int i, Bundle bundle) {
                        int duration = bundle.getInt("EVT_PLAY_DURATION");
                        int progress = bundle.getInt("EVT_PLAY_PROGRESS");
                        holder.videoProgress.setMax(duration);
                        holder.videoProgress.setProgress(progress);

                    }

                    @Override
                    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

                    }
                });
                // Playing: pause and show the start icon. Stopped after an earlier start: resume.
                // Never started: startPlay and mark videoStart. Both non-playing paths then show
                // the pause icon.
                holder.videoPause.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (txVodPlayer.isPlaying()){
                            txVodPlayer.pause();
                            holder.videoPause.setImageResource(R.drawable.icon_video_start);

                        }else{
                            if (videoStart){
                                txVodPlayer.resume();
                            }else{
                                txVodPlayer.startPlay(builder);
                                videoStart = true;
                            }
                            holder.videoPause.setImageResource(R.drawable.icon_video_pause);
                        }
                    }
                });
                // Both values are read from dataBean on the first bind only. The click handler
                // below changes only these fields, not dataBean.
                if (isLike){
                    holder.videoLike.setImageResource(R.drawable.icon_video_like_press);
                }else{
                    holder.videoLike.setImageResource(R.drawable.icon_video_like);
                }
                holder.videoLikeCount.setText(String.valueOf(likeCount));
                // Acts only when checkIsLogin returns false. It updates the icon and count right
                // away and sends 1 to like or 0 to unlike. The IViewLike callbacks below are
                // empty, so the display reflects only local taps.
                holder.videoLike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!CheckLoginUtil.checkIsLogin(mContext)) {
                            if (isLike) {
                                isLike = false;
                                presenterLike.addLike(CommonContants.USER_TOKEN, dataBean.getId(), 0,LikeType.POST);
                                holder.videoLike.setImageResource(R.drawable.icon_video_like);
                                likeCount--;
                                holder.videoLikeCount.setText(String.valueOf(likeCount));
                            } else {
                                isLike = true;
                                presenterLike.addLike(CommonContants.USER_TOKEN, dataBean.getId(), 1,LikeType.POST);
                                holder.videoLike.setImageResource(R.drawable.icon_video_like_press);
                                MyToast.showToast(mContext, "", 1);
                                likeCount++;
                                holder.videoLikeCount.setText(String.valueOf(likeCount));
                            }
                        }
                    }
                });

                // Logs an analytics event with the post id, then opens the share popup. That popup
                // gets a title built from the author's nickname, the post title, the cover, and
                // the share url with the post id appended.
                holder.videoShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Map<String,String> map = new HashMap<>();
                        map.put("post_id",String.valueOf(dataBean.getId()));
                        MobclickAgent.onEvent(mContext,"postDetail_share",map);
                        new PopupUtils().sharePopup(activity, "居家达人「" + dataBean.getNickname() + "」" + "的灵感分享给你", dataBean.getTitle(), dataBean.getCover(), UrlContants.POST_SHARE + dataBean.getId());
                    }
                });
                holder.videoBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        activity.finish();
                    }
                });
                // Compares the author's id with CommonContants.USER_ID. The author gets a delete
                // popup, which calls deletePost with flag 0, and the result returns through
                // deletePost or deletePostError. Anyone else gets the same share popup as the
                // share button.
                holder.videoMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PopupUtils utils = new PopupUtils();
                        if (dataBean.getUser_id() == CommonContants.USER_ID){
                            utils.deletePopup(activity).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    utils.popDismiss();
                                    ipDeletePost.deletePost(dataBean.getId(),0);
                                }
                            });
                        }else{
                            utils.sharePopup(activity,"居家达人「" + dataBean.getNickname() + "」" + "的灵感分享给你",dataBean.getTitle(),dataBean.getCover(),UrlContants.POST_SHARE + dataBean.getId());
                        }
                    }
                });
                // Unlike the comment taps in types 5 and 6, this adds the comment extra set to
                // true and skips the login check.
                holder.videoComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, PostCommentActivity.class);
                        intent.putExtra("id", dataBean.getId());
                        intent.putExtra("type", CommentType.COMMENT_TYPE_POST);
                        intent.putExtra("comment",true);
                        mContext.startActivity(intent);
                    }
                });
                holder.videoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(isHide){
                            isHide = false;
                            holder.videoToolbar.setVisibility(View.VISIBLE);
                            holder.videoSetLayout.setVisibility(View.VISIBLE);
                        }else{
                            isHide = true;
                            holder.videoToolbar.setVisibility(View.GONE);
                            holder.videoSetLayout.setVisibility(View.GONE);
                        }
                    }
                });
                // Empty callbacks, so the outcome of the like request never changes the icon or
                // the count.
                presenterLike.setViewLike(new IViewLike() {
                    @Override
                    public void addLike(IntDataBean intDataBean) {

                    }

                    @Override
                    public void addLikeError(String result) {

                    }
                });
                break;
            case 2:
                // The option area is always hidden in this header.
                holder.titleOptionLayout.setVisibility(View.GONE);
                holder.titleAvatar.setAvatar(dataBean.getUser_avatar(), dataBean.getCertify());
                holder.titleName.setText(dataBean.getNickname());
                holder.titleTime.setText("发布于 ");
                holder.titleContent.setText(dataBean.getTitle());
                if (dataBean.getLocation() != null){
                    holder.titleAddress.setVisibility(View.VISIBLE);
                    holder.titleAddressicon.setVisibility(View.VISIBLE);
                    holder.titleAddress.setText(dataBean.getLocation());
                }else{
                    holder.titleAddress.setVisibility(View.GONE);
                    holder.titleAddressicon.setVisibility(View.GONE);
                }

                // ctime is in seconds. Multiplying by 1000L keeps the millisecond value in long
                // arithmetic. For example, 3,000,000 s becomes 3,000,000,000 ms, which is above
                // the int maximum of 2,147,483,647. The format uses the device's default time
                // zone.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                long time = dataBean.getCtime() * 1000L;
                Date date = new Date(time);
                holder.titleTime.setText("发布于 " + format.format(date));
                // is_follower 1 shows the "already following" view, anything else shows the follow
                // button. The click handlers below swap the two right away; a failed follow
                // request swaps them back.
                if (dataBean.getIs_follower() == 1) {
                    holder.titleAlreadyFollow.setVisibility(View.VISIBLE);
                    holder.titleFollowLayout.setVisibility(View.GONE);
                } else {
                    holder.titleAlreadyFollow.setVisibility(View.GONE);
                    holder.titleFollowLayout.setVisibility(View.VISIBLE);
                }
                //关注
                holder.titleFollowLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!CheckLoginUtil.checkIsLogin(mContext)) {
                            Map<String,String> map = new HashMap<>();
                            map.put("post_id",String.valueOf(dataBean.getId()));
                            map.put("userinfo_id",String.valueOf(dataBean.getUser_id()));
                            MobclickAgent.onEvent(mContext,"postDetail_follow",map);
                            presenterFollow.addFollow(CommonContants.USER_TOKEN, dataBean.getUser_id());
                            MyToast.showToast(mContext, "", 2);
                            holder.titleAlreadyFollow.setVisibility(View.VISIBLE);
                            holder.titleFollowLayout.setVisibility(View.GONE);
                        }
                    }
                });
                //取消关注
                holder.titleAlreadyFollow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        presenterFollow.cancleFollow(CommonContants.USER_TOKEN, dataBean.getUser_id());
                        holder.titleAlreadyFollow.setVisibility(View.GONE);
                        holder.titleFollowLayout.setVisibility(View.VISIBLE);

                    }
                });
                //设置监听
                presenterFollow.setViewFollow(new IViewFollow() {
                    @Override
                    public void addFollow(BaseResponse baseResponse) {

                    }

                    @Override
                    public void addFollowError(String result) {
                        holder.titleAlreadyFollow.setVisibility(View.GONE);
                        holder.titleFollowLayout.setVisibility(View.VISIBLE);
                    }
                });
                presenterFollow.setViewCancleFollow(new IViewCancleFollow() {
                    @Override
                    public void cancleFollow(BaseResponse baseResponse) {

                    }

                    @Override
                    public void cancleFollowError(String result) {

                    }
                });
                // This check also treats an empty string as absent. For a non-null empty location,
                // the address text made visible above stays visible and empty, while this hides
                // its icon.
                if (dataBean.getLocation() != null && !"".equals(dataBean.getLocation())) {
                    holder.titleAddressicon.setVisibility(View.VISIBLE);
                } else {
                    holder.titleAddressicon.setVisibility(View.GONE);
                }
                // Logs an event with the post and author ids, then opens the author's profile.
                holder.titleAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Map<String,String> map = new HashMap<>();
                        map.put("post_id",String.valueOf(dataBean.getId()));
                        map.put("userinfo_id",String.valueOf(dataBean.getUser_id()));
                        MobclickAgent.onEvent(mContext,"postDetailuserinfo",map);
                        Intent intent = new Intent(mContext, OtherUserDetailActivity.class);
                        intent.putExtra("user_id", dataBean.getUser_id());
                        mContext.startActivity(intent);
                    }
                });

                break;
            case 3:
                // The decoration is removed before being added, so repeated binds never stack
                // copies. It is applied only when the topic row is shown.
                if (dataBean.getIs_sampler() == 1) {
                    holder.topicLayout.setVisibility(View.VISIBLE);
                    holder.topicRv.removeItemDecoration(spacesLeftDecoration);
                    holder.topicRv.addItemDecoration(spacesLeftDecoration);
                } else {
                    holder.topicLayout.setVisibility(View.GONE);
                }
                // A new layout manager and topic adapter are set on every bind, even when the row
                // is hidden, so a rebind fully replaces the list.
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                holder.topicRv.setLayoutManager(manager);
                RvPostDetailTopicAdapter adapter = new RvPostDetailTopicAdapter(mContext, dataBean.getLabels());
                holder.topicRv.setAdapter(adapter);
                break;
            case 4:
                // A non-empty sku list shows a 2-column grid. An odd count gets a filler entry
                // marked with setIsFill(1), so the last row is full. The last two entries, which
                // are the bottom row, get setShowVBotoom(1). For example, 3 skus become 4, and
                // entries 2 and 3 are flagged. The filler stays in dataBean, so the next bind sees
                // an even count and adds nothing.
                if (dataBean.getSkus() != null && dataBean.getSkus().size() != 0){
                    holder.goodsRv.setVisibility(View.VISIBLE);
                    holder.goodsTitle.setVisibility(View.VISIBLE);
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
                    holder.goodsRv.setLayoutManager(gridLayoutManager);
                    List<PostDetailBean.DataBean.SkusBean> skus = dataBean.getSkus();
                    if (skus != null && skus.size() > 0) {
                        if (skus.size()%2 != 0){
                            PostDetailBean.DataBean.SkusBean skusBean = new PostDetailBean.DataBean.SkusBean();
                            skusBean.setIsFill(1);
                            skus.add(skusBean);
                        }
                        skus.get(skus.size()-2).setShowVBotoom(1);
                        skus.get(skus.size()-1).setShowVBotoom(1);
                    }
                    RvPostDetailGoodsAdapter goodsAdapter = new RvPostDetailGoodsAdapter(mContext, skus,6);
                    holder.goodsRv.setAdapter(goodsAdapter);
                }else{
                    holder.goodsRv.setVisibility(View.GONE);
                    holder.goodsTitle.setVisibility(View.GONE);
                }
                break;

            case 5:
                // The position is used directly as the comment index, so the section count and the
                // list size must agree.
                CommentListBean.DataBean.ListBean itemData = commentBean.getList().get(position);
                // Tapping the name opens the commenter's profile by uid.
                holder.commentName.setText(itemData.getNickname()+" ：");
                holder.commentName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, OtherUserDetailActivity.class);
                        intent.putExtra("user_id", itemData.getUid());
                        mContext.startActivity(intent);
                    }
                });
                // Acts only when checkIsLogin returns false. It opens the post's comment page
                // without the comment extra that the video comment button sets.
                holder.commentContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!CheckLoginUtil.checkIsLogin(mContext)){
                            Intent intent = new Intent(mContext, PostCommentActivity.class);
                            intent.putExtra("id", dataBean.getId());
                            intent.putExtra("type", CommentType.COMMENT_TYPE_POST);
                            mContext.startActivity(intent);
                        }
                    }
                });
                // A reply is shown as "@", the replied-to nickname, a space, then the content.
                // Both spans cover 0 to nickname length + 1, which is the "@" plus the name but
                // not the space. For example, nickname "abc" gives "@abc hello" with the span [0,
                // 4) over "@abc".
                if (itemData.getR_nickname() != null) {
                    final SpannableStringBuilder style = new SpannableStringBuilder("@" + itemData.getR_nickname() + " " + itemData.getContent());
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.c03));
                    // The clickable span opens the replied-to user's profile. updateDrawState
                    // colours the text and removes the default underline.
                    style.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            Intent intent = new Intent(mContext, OtherUserDetailActivity.class);
                            intent.putExtra("user_id", itemData.getR_uid());
                            mContext.startActivity(intent);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(mContext.getResources().getColor(R.color.c03));
                            ds.setUnderlineText(false);
                        }
                    }, 0, itemData.getR_nickname().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    style.setSpan(foregroundColorSpan, 0, itemData.getR_nickname().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.commentContent.setText(style);
                    // ClickableSpan only receives taps when the TextView has LinkMovementMethod.
                    holder.commentContent.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    holder.commentContent.setText(itemData.getContent());
                }
                break;
            case 6:
                // A count of 0 invites the first comment. Otherwise the total is shown capped at
                // "999+": 42 shows 42, and 1500 shows 999+.
                if (commentBean.getCount() == 0){
                    holder.addFirstComment.setText("来发布第一条评论吧");
                }else{
                    holder.addFirstComment.setText("查看全部 "+(commentBean.getCount() > 999 ? "999+" : commentBean.getCount())+" 评论");
                }
                holder.addFirstComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Acts only when checkIsLogin returns false, then opens the post's comment
                        // page.
                        if (!CheckLoginUtil.checkIsLogin(mContext)){
                            Intent intent = new Intent(mContext, PostCommentActivity.class);
                            intent.putExtra("id", dataBean.getId());
                            intent.putExtra("type", CommentType.COMMENT_TYPE_POST);
                            mContext.startActivity(intent);
                        }
                    }
                });
                break;
        }

    }

    @Override
    public int getItemCount() {
        return mCount;
    }


    @Override
    public int getItemViewType(int position) {
        return mViewTypeItem;
    }



    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

    }

    /**
     * An inner class, so it reads the adapter's mViewTypeItem and looks up only that type's views.
     * Fields for the other types stay null. Type 2 also stores the follow views in the adapter's
     * followLayout and alreadyFollow.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        //视频详情
        TXCloudVideoView videoView;
        RelativeLayout videoParent;
        ImageView videoPause;
        TextView videoComment;
        ImageView videoLike;
        TextView videoLikeCount;
        ImageView videoShare;
        ProgressBar videoProgress;
        Toolbar videoToolbar;
        ImageView videoBack;
        ImageView videoMore;
        LinearLayout videoSetLayout;
        //标题
        AvatarView titleAvatar;
        TextView titleName;
        TextView titleContent;
        TextView titleTime;
        TextView titleAddress;
        ImageView titleAddressicon;
        RelativeLayout titleFollowLayout;
        ImageView titleAlreadyFollow;
        FrameLayout titleOptionLayout;
        //话题
        RecyclerView topicRv;
        RelativeLayout topicLayout;
        //商品
        RecyclerView goodsRv;
        TextView goodsTitle;
        //评论
        LinearLayout commentParent;
        TextView commentName;
        TextView commentContent;
        TextView addFirstComment;


        public ViewHolder(View itemView) {
            super(itemView);
            switch (mViewTypeItem){
                case 1:
                    videoView = itemView.findViewById(R.id.postvideo_player);
                    videoParent = itemView.findViewById(R.id.postvideo_player_parent);
                    videoPause = itemView.findViewById(R.id.postvideo_player_pause);
                    videoComment = itemView.findViewById(R.id.postvideo_player_comment);
                    videoLike = itemView.findViewById(R.id.postvideo_player_like);
                    videoLikeCount = itemView.findViewById(R.id.postvideo_player_likecount);
                    videoShare = itemView.findViewById(R.id.postvideo_player_share);
                    videoProgress = itemView.findViewById(R.id.postvideo_player_progress);
                    videoToolbar = itemView.findViewById(R.id.post_video_toolbar);
                    videoBack = itemView.findViewById(R.id.post_video_back);
                    videoMore = itemView.findViewById(R.id.post_video_more);
                    videoSetLayout = itemView.findViewById(R.id.postvideo_player_setting_layout);
                    break;
                case 2:
                    titleAvatar = itemView.findViewById(R.id.topicdetail_icon);
                    titleName = itemView.findViewById(R.id.topicdetail_name);
                    titleContent = itemView.findViewById(R.id.topicdetail_content);
                    titleTime = itemView.findViewById(R.id.topicdetail_time);
                    titleAddress = itemView.findViewById(R.id.topicdetail_address);
                    titleAddressicon =itemView. findViewById(R.id.topicdetail_address_icon);
                    titleFollowLayout = itemView.findViewById(R.id.topicdetail_follow_layout);
                    titleAlreadyFollow = itemView.findViewById(R.id.topicdetail_already_follow);

                    followLayout = itemView.findViewById(R.id.topicdetail_follow_layout);
                    alreadyFollow = itemView.findViewById(R.id.topicdetail_already_follow);
                    titleOptionLayout = itemView.findViewById(R.id.topicdetail_option_layout);
                    break;
                case 3:
                    topicRv = itemView.findViewById(R.id.postdetail_topic_rv);
                    topicLayout = itemView.findViewById(R.id.postdetail_topic_layout);
                    break;
                case 4:
                    goodsRv = itemView.findViewById(R.id.postdetail_goods_rv);
                    goodsTitle =itemView. findViewById(R.id.postdetail_goods_title);
                    break;
                case 5:
                    commentParent = itemView.findViewById(R.id.postvideo_comment_parent);
                    commentName = itemView.findViewById(R.id.postvideo_comment_name);
                    commentContent = itemView.findViewById(R.id.postvideo_comment_content);
                    break;
                case 6:
                    addFirstComment = itemView.findViewById(R.id.postdetail_comment_add_first);
                    break;
            }

        }
    }


    /**
     * Only code 0 triggers the refresh callback. Any other code is ignored.
     */
    @Override
    public void addComment(ObjectCodeBean commentData) {
        if (commentData.getCode() == 0){
            addCommentInterface.addCommentRefresh();
        }

    }

    @Override
    public void addCommentError(String result) {

    }

    /**
     * Does not inspect the response. It sets result 1 on the hosting activity and finishes it,
     * closing the detail screen.
     */
    @Override
    public void deletePost(BaseResponse baseResponse) {
            activity.setResult(1);
            activity.finish();
    }

    /**
     * Shows a toast asking the user to try the delete again later. The screen stays open.
     */
    @Override
    public void deletePostError(String result) {
        MyToast.showToast(mContext,"删除失败，请稍后再试",4);
    }
}
