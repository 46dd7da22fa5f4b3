/*
 * Renders the rows of the followed feed for a vlayout DelegateAdapter, where each instance
 * produces one view type, fixed at construction, for every one of its rows. For the post type,
 * each bind sizes an image or video card from the server's image size and fills author, time,
 * like, comment, follow and share controls. Like and follow taps update the position-keyed arrays
 * and views at once, then send the request through the presenters. Video rows create a Tencent VOD
 * player and register it in the hosting HomeFollowFragment's player map, so the fragment passed in
 * must be that class whenever video posts occur.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import androidx.fragment.app.Fragment;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.rtmp.TXPlayerAuthBuilder;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bhome.bean.response.HomeFollowBean;
import com.dalrevia.zhijiabest.business.bhome.bean.response.IntDataBean;
import com.dalrevia.zhijiabest.business.bhome.constant.HomeFollowType;
import com.dalrevia.zhijiabest.business.bgood.bean.response.PlayerInfo;
import com.dalrevia.zhijiabest.common.response.BaseResponse;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.contants.LikeType;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.business.bhome.presenter.IPresenterFollowImpl;
import com.dalrevia.zhijiabest.business.bhome.presenter.IPresenterLikeImpl;
import com.dalrevia.zhijiabest.business.bhome.activity.FindListWebViewActivity;
import com.dalrevia.zhijiabest.business.bhome.activity.OtherUserDetailActivity;
import com.dalrevia.zhijiabest.business.diy.activity.PostDetailActivity;
import com.dalrevia.zhijiabest.business.diy.activity.PostVideoActivity;
import com.dalrevia.zhijiabest.ui.fragment.HomeFollowFragment;
import com.dalrevia.zhijiabest.commponent.myview.AvatarView;
import com.dalrevia.zhijiabest.commponent.myview.ImageTagLayout;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.common.util.MyToast;
import com.dalrevia.zhijiabest.business.bcore.util.PopupUtils;
import com.dalrevia.zhijiabest.common.util.SpacesLeft10Decoration;
import com.dalrevia.zhijiabest.business.bhome.contract.IViewFollow;
import com.dalrevia.zhijiabest.business.bhome.contract.IViewLike;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves one block of the vlayout list: its row count, layout resource and view type
 * all come from the constructor.
 */
public class HomeFollowAdapter extends DelegateAdapter.Adapter<HomeFollowAdapter.ViewHolder> {
    private LayoutHelper mLayoutHelper;
    /**
     * Returned as-is by getItemCount, so it decides how many rows are bound and need not match the
     * size of the forum list.
     */
    private int mCount = -1;
    private int mLayoutId = -1;
    private Activity mContext;
    /**
     * The single view type this adapter reports, inflates and binds; it also selects which views
     * the ViewHolder looks up.
     */
    private int mViewTypeItem = -1;
    /**
     * Like state per adapter position for post rows; a missing key reads as false.
     */
    private SparseBooleanArray booleanArray = new SparseBooleanArray();
    private SparseBooleanArray followArray = new SparseBooleanArray();
    /**
     * Like counts per position, changed by one on each like tap so the label can update before the
     * server answers.
     */
    private SparseArray<Integer> countArray = new SparseArray<>();
    private HomeFollowBean.DataBean dataBean;
    private IPresenterFollowImpl presenterFollow = new IPresenterFollowImpl();
    private SpacesLeft10Decoration spacesLeftDecoration;
    private IPresenterLikeImpl presenterLike;
    /**
     * Overwritten on every bind of a video row, so it only refers to the most recently created
     * player.
     */
    private TXVodPlayer txVodPlayer;
    /**
     * Used to start detail screens for a result, to reach the share popup's activity, and, through
     * a cast, to register video players.
     */
    private Fragment fragment;

    /**
     * For TYPE_POST the like, like-count and follow flags are copied out of the beans into sparse
     * arrays keyed by adapter position. Binding and clicks then read and write these arrays, so a
     * recycled holder shows the local state instead of the original server values.
     */
    public HomeFollowAdapter(Fragment fragment, HomeFollowBean.DataBean dataBean, LayoutHelper layoutHelper, int count, int layoutId, Activity context, int vieTypeItem) {
        this.fragment = fragment;
        mLayoutHelper = layoutHelper;
        mCount = count;
        mLayoutId = layoutId;
        mContext = context;
        this.mViewTypeItem = vieTypeItem;
        this.dataBean = dataBean;
        // Created once so each bind can remove and re-add the same instance, leaving the reused
        // horizontal list with exactly one decoration.
        spacesLeftDecoration = new SpacesLeft10Decoration(mContext, 16, 10);
        presenterLike = new IPresenterLikeImpl();
        // The null check sits in the loop condition, so a null forum list leaves all three arrays
        // empty.
        for (int i = 0; this.dataBean.getForum_list() != null && i < this.dataBean.getForum_list().size(); i++) {
            if (vieTypeItem == HomeFollowType.TYPE_POST) {
                booleanArray.put(i, this.dataBean.getForum_list().get(i).getIslike() == 1);
                countArray.put(i, this.dataBean.getForum_list().get(i).getCount_like());
                followArray.put(i, this.dataBean.getForum_list().get(i).getIs_follow() == 1);
            }
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // vlayout asks for this helper to lay out this adapter's block of rows.
        return mLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any other view type yields no holder, since this adapter only ever reports its own type.
        if (viewType == mViewTypeItem) {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Branches on the adapter-wide type rather than on the holder, because every position
        // shares that type; search rows get no binding here.
        switch (mViewTypeItem) {
            case HomeFollowType.TYPE_INTEREST:
                // A fresh nested adapter over the maybe_like list is attached on each bind,
                // replacing whatever the reused list showed before.
                HomeFollowInterestAdapter interestAdapter = new HomeFollowInterestAdapter(R.layout.homefollow_interest_item, dataBean.getMaybe_like());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                holder.interestRv.setLayoutManager(linearLayoutManager);
                // Removing before adding keeps a recycled holder from collecting the decoration
                // more than once.
                holder.interestRv.removeItemDecoration(spacesLeftDecoration);
                holder.interestRv.addItemDecoration(spacesLeftDecoration);
                holder.interestRv.setAdapter(interestAdapter);
                break;
            case HomeFollowType.TYPE_POST:
                // The adapter position indexes the forum list directly, so for post rows mCount
                // must not exceed the list's size.
                HomeFollowBean.DataBean.ForumListBean bean = this.dataBean.getForum_list().get(position);
                // The card fills the screen width minus 32dp of side margins; with a 1080px screen
                // at density 3 that is 1080 - 96 = 984px.
                int cardWidth = DensityUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 32);
                int cardHeight ;

                // Continuing the example, a 600-high, 800-wide image gives 984 * 600 / 800 =
                // 738px.
                if (bean.getImg_height()!=0 && bean.getImg_width()!=0){
                    // Multiplying before dividing keeps integer precision. A height or width of 0
                    // means no size was sent, so 200dp is used instead.
                    cardHeight = (DensityUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 32))* bean.getImg_height()/bean.getImg_width() ;
                }else {
                    cardHeight=  DensityUtil.dip2px(mContext,200);
                }


                // Forum type 6 marks a video post; it shows the video card and hides the image
                // cover.
                if (bean.getForum_type()==6){
                    // The card's existing layout params are changed in place, without calling
                    // setLayoutParams.
                    holder.postCard.getLayoutParams().height = cardHeight;

                    holder.postCover.setVisibility(View.GONE);
                    holder.postCard.setVisibility(View.VISIBLE);

                    Glide.with(mContext).load(bean.getCover()).into(holder.postVideoCover);
                    // A new muted, looping player is built on each bind of a video row and
                    // registered in the fragment's map under the holder's layout position,
                    // together with its auth info. This method only configures it and never starts
                    // playback; it stops the player the map held for that position before.
                    txVodPlayer = new TXVodPlayer(mContext);
                    TXVodPlayConfig config = new TXVodPlayConfig();
                    // The player cache lives in a videocache folder on external storage and holds
                    // at most 5 items.
                    config.setCacheFolderPath(Environment.getExternalStorageDirectory().getPath()+"/videocache");
                    config.setMaxCacheItems(5);
                    txVodPlayer.setConfig(config);
                    txVodPlayer.setLoop(true);
                    TXPlayerAuthBuilder auth = new TXPlayerAuthBuilder();
                    auth.setAppId(CommonContants.VIDEO_APPID);
                    auth.setFileId(bean.getUrl());
                    txVodPlayer.setMute(true);
                    txVodPlayer.setPlayerView(holder.postVideo);
                    // Keyed by layout position, which can differ from the bind position argument
                    // while adapter updates are pending.
                    if (((HomeFollowFragment) fragment).txVodPlayerMap.get(holder.getLayoutPosition()) != null) {
                        ((HomeFollowFragment) fragment).txVodPlayerMap.get(holder.getLayoutPosition()).getTxVodPlayer().stopPlay(true); // true是清除画面
                    }
                    ((HomeFollowFragment) fragment).txVodPlayerMap.put(holder.getLayoutPosition(), new PlayerInfo(txVodPlayer, auth));

                }else {
                    // Non-video rows give the tagged cover and the article overlay the same
                    // computed height, so both fit the card.
                    ViewGroup.LayoutParams coverlayoutParams  = holder.postCover.getLayoutParams();
                    ViewGroup.LayoutParams atrticlelayoutParams  = holder.articleLayout.getLayoutParams();
                    coverlayoutParams.height = cardHeight;
                    atrticlelayoutParams.height = cardHeight;
                    holder.postCard.setVisibility(View.GONE);
                    holder.postCover.setVisibility(View.VISIBLE);
                    holder.postCover.setPoints(bean.getMark());
                    holder.postCover.setImgBg(cardWidth, cardHeight, bean.getCover(), 5);
                }



                // Tapping the row routes by forum type: type 2 opens the web page, type 4 the post
                // detail, and any other type the video post screen.
                holder.postParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bean.getForum_type()==2){
                            Intent intent = new Intent(mContext, FindListWebViewActivity.class);
                            // The post id and the user token are appended to the base URL as text,
                            // so the base must already end where an id belongs.
                            String url = UrlContants.FINDLIST_URL + bean.getId() + "&token=" + CommonContants.USER_TOKEN;
                            intent.putExtra("url", url);
                            intent.putExtra("id",bean.getId());  //活动Id
                            intent.putExtra("title", bean.getTitle());  //发现标题
                            intent.putExtra("imgurl", bean.getCover());  //发现封面
                            mContext.startActivity(intent);
                        }else if (bean.getForum_type()==4){
                            // A JSONException can only come from building the event properties; it
                            // is printed and the navigation below still happens.
                            try {
                                JSONObject properties = new JSONObject();
                                properties.put("post_id",bean.getId());
                                properties.put("type","home_follow_postClick");
                                SensorsDataAPI.sharedInstance().track("goToPostDetail",properties);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            Intent intent = new Intent(mContext, PostDetailActivity.class);
                            intent.putExtra("id", bean.getId());
                            // Started through the fragment with request code 1, so the result goes
                            // to the fragment rather than to the activity.
                            fragment.startActivityForResult(intent,1);
                        }else {
                            try {
                                JSONObject properties = new JSONObject();
                                properties.put("post_id",bean.getId());
                                properties.put("type","home_follow_postClick");
                                SensorsDataAPI.sharedInstance().track("goToPostDetail",properties);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            Intent intent = new Intent(mContext, PostVideoActivity.class);
                            intent.putExtra("id", bean.getId());
                            fragment.startActivityForResult(intent,1);
                        }
                    }
                });


                holder.postAvatar.setAvatar(bean.getUser_avatar(), bean.getCertify());
                holder.postName.setText(bean.getNickname());

                // A null or empty location hides only the icon; the address text view keeps
                // whatever it showed before.
                if (bean.getLocation()!=null&&!"".equals(bean.getLocation())){
                    holder.postAddressIcon.setVisibility(View.VISIBLE);
                    holder.postAddress.setText(bean.getLocation());
                }else {
                    holder.postAddressIcon.setVisibility(View.GONE);
                }

                // Type 4 image posts show the text and address; the image count badge is hidden
                // when there is exactly one image.
                if (bean.getForum_type()==4){
                    holder.articleLayout.setBackgroundResource(0);
                    holder.articleLayout.setVisibility(View.GONE);
                    holder.postContent.setVisibility(View.VISIBLE);
                    holder.postAddress.setVisibility(View.VISIBLE);
                    holder.postImgCount.setVisibility(View.VISIBLE);
                    if (bean.getCount_img()==1){
                        holder.postImgCount.setVisibility(View.GONE);
                    }else {
                        holder.postImgCount.setVisibility(View.VISIBLE);
                        holder.postImgCount.setText(String.valueOf(bean.getCount_img()));
                    }
                }else if (bean.getForum_type()==2){
                    holder.articleLayout.setBackgroundResource(R.drawable.shape_article_bg);
                    holder.articleLayout.setVisibility(View.VISIBLE);
                    holder.postContent.setVisibility(View.GONE);
                    holder.postAddressIcon.setVisibility(View.GONE);
                    holder.postAddress.setVisibility(View.GONE);
                    holder.postImgCount.setVisibility(View.GONE);
                    holder.articleTitle.setText(bean.getTitle());
                }else {
                    holder.articleLayout.setVisibility(View.GONE);
                    holder.postContent.setVisibility(View.VISIBLE);
                    holder.postAddress.setVisibility(View.VISIBLE);
                }


                // Rows of message type 1 that carry a followed user's nickname get a header naming
                // that user, and tapping it opens that user's profile.
                if (bean.getMsg_type() == 1 && bean.getFollow_nickname() != null) {
                    holder.postTitleLayout.setVisibility(View.VISIBLE);
                    // The follow button shown here may still be hidden further down, where
                    // followArray gives the final say.
                    holder.postFollowLayout.setVisibility(View.VISIBLE);
                    holder.postTitleName.setText(bean.getFollow_nickname());
                    holder.postTitleName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, OtherUserDetailActivity.class);
                            intent.putExtra("user_id", bean.getFollow_uid());
                            mContext.startActivity(intent);
                        }
                    });
                } else {
                    holder.postTitleLayout.setVisibility(View.GONE);
                    holder.postFollowLayout.setVisibility(View.GONE);
                }
                //时间显示
                int second = 1;
                int minute = 60 * second;
                int hour = 60 * minute;
                int day = 24 * hour;
                int month = day * 30;
                int year = month * 12;
                Calendar postcal = Calendar.getInstance();
                Calendar currentCal = Calendar.getInstance();

                // ctime holds seconds since the epoch, so it is widened to long milliseconds
                // before the multiply to avoid int overflow.
                postcal.setTimeInMillis(bean.getCtime() * 1000L);
                // Elapsed whole seconds; a time in the future gives a negative value, which lands
                // in the first branch.
                long countDownTime = (currentCal.getTimeInMillis() - postcal.getTimeInMillis()) / 1000;
                String strTime = "";
                // Boundaries are inclusive and checked in order: 60 seconds still reads as just
                // now, exactly 3600 gives 60 minutes, and 7200 gives 7200 / 3600 = 2 hours.
                if (countDownTime <= minute) {
                    strTime = "刚刚";
                } else if (countDownTime >= minute && countDownTime <= hour) {
                    strTime = (countDownTime / minute) + "分钟前";
                } else if (countDownTime >= hour && countDownTime <= day) {
                    strTime = (countDownTime / hour) + "小时前";
                } else if (countDownTime >= day && countDownTime <= month) {
                    // Days are counted as calendar days rather than elapsed / day, so a post from
                    // late yesterday evening shows as one day ago.
                    int dayspast = currentCal.get(Calendar.DAY_OF_YEAR) - postcal.get(Calendar.DAY_OF_YEAR);
                    // the post may lie in the previous year
                    if (dayspast < 0) {
                        // For example, a post on day 364 of a 365-day year seen on day 2 gives 2 -
                        // 364 + 365 = 3 days.
                        dayspast += postcal.getActualMaximum(Calendar.DAY_OF_YEAR);
                    }
                    // Keeps the label at no less than one day once this branch is reached.
                    if (dayspast == 0) {
                        dayspast = 1;
                    }
                    strTime = dayspast + "天前";
                } else if (countDownTime >= month && countDownTime <= year) {
                    strTime = countDownTime / month + "月前";
                } else {
                    strTime = countDownTime / year + "年前";
                }

                holder.postTime.setText(strTime);
                holder.postContent.setText(bean.getTitle());
                // The count is read from countArray, not from the bean, so it keeps likes tapped
                // since the adapter was built.
                holder.postLikeCount.setText(String.valueOf(countArray.get(position)));
                holder.postCommentCount.setText(String.valueOf(bean.getCount_comment()));
                // A like tap flips the local state first, adjusts the count by one, sends 1 to
                // like or 0 to unlike, then updates icon, count and colour.
                holder.postLikeParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (booleanArray.get(position)) {
                            booleanArray.put(position, false);
                            countArray.put(position, countArray.get(position) - 1);
                            presenterLike.addLike(CommonContants.USER_TOKEN,bean.getId(), 0,LikeType.POST);
                            holder.postlike.setImageResource(R.drawable.icon_feed_like);
                            holder.postLikeCount.setText(String.valueOf(countArray.get(position)));
                            holder.postLikeCount.setTextColor(mContext.getResources().getColor(R.color.c9b));
                        } else {
                            booleanArray.put(position, true);
                            countArray.put(position, countArray.get(position) + 1);
                            MyToast.showToast(mContext, "", 1);
                            presenterLike.addLike(CommonContants.USER_TOKEN,bean.getId(), 1,LikeType.POST);
                            holder.postlike.setImageResource(R.drawable.icon_feed_like_press);
                            holder.postLikeCount.setText(String.valueOf(countArray.get(position)));
                            holder.postLikeCount.setTextColor(mContext.getResources().getColor(R.color.c7046));
                        }
                    }
                });
                // The icon and colour are reset from the array on every bind, so a recycled holder
                // does not keep the like state of the row it showed before.
                if (booleanArray.get(position)) {
                    holder.postlike.setImageResource(R.drawable.icon_feed_like_press);
                    holder.postLikeCount.setTextColor(mContext.getResources().getColor(R.color.c7046));
                } else {
                    holder.postlike.setImageResource(R.drawable.icon_feed_like);
                    holder.postLikeCount.setTextColor(mContext.getResources().getColor(R.color.c9b));
                }
                // The shared presenter keeps only the last view set, and both callbacks just log,
                // so the server's reply does not change local like state.
                presenterLike.setViewLike(new IViewLike() {
                    @Override
                    public void addLike(IntDataBean bean) {
                        Log.d("sd", "addLike: ");
                    }

                    @Override
                    public void addLikeError(String msg) {
                        Log.d("sd", "addLike: ");
                    }
                });

                // The avatar opens the post author's profile, unlike the header, which opens the
                // followed user.
                holder.postAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, OtherUserDetailActivity.class);
                        intent.putExtra("user_id", bean.getUser_id());
                        mContext.startActivity(intent);
                    }
                });
                // Comment taps open the detail screen with the comment flag set: type 4 goes to
                // the post detail, every other type to the video post screen.
                holder.postCommentParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bean.getForum_type()==4){
                            Intent intent = new Intent(mContext, PostDetailActivity.class);
                            intent.putExtra("comment", true);
                            intent.putExtra("id", bean.getId());
                            mContext.startActivity(intent);
                        }else {
                            Intent intent = new Intent(mContext, PostVideoActivity.class);
                            intent.putExtra("comment", true);
                            intent.putExtra("id", bean.getId());
                            mContext.startActivity(intent);
                        }

                    }
                });


                // Once a position is marked followed, its follow button stays hidden on every
                // later bind.
                if (followArray.get(position)) {
                    holder.postFollowLayout.setVisibility(View.GONE);
                } else {
                    holder.postFollowLayout.setVisibility(View.VISIBLE);
                }

                holder.postFollowLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the unfollowed state reacts; the position is marked followed and
                        // the button hidden before the request finishes.
                        if (!(followArray.get(position))) {
                            presenterFollow.addFollow(CommonContants.USER_TOKEN, bean.getUser_id());
                            followArray.put(position, true);
                            holder.postFollowLayout.setVisibility(View.GONE);
                            MyToast.showToast(mContext, "", 2);
                        }
                    }
                });
                // Both follow callbacks are empty, so the local followed state does not depend on
                // the request's result.
                presenterFollow.setViewFollow(new IViewFollow() {
                    @Override
                    public void addFollow(BaseResponse bean) {

                    }

                    @Override
                    public void addFollowError(String msg) {

                    }
                });

                // Share content depends on type: type 4 shares the post url as the image, type 6
                // its cover, and other types use the title with a fixed tagline and the web page
                // link.
                holder.postShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PopupUtils popupUtils = new PopupUtils();

                        if ( bean.getForum_type()==4){
                            popupUtils.sharePopup(fragment.getActivity(), "居家达人「" + bean.getNickname() + "」的灵感分享给你", bean.getTitle(), bean.getUrl(),UrlContants.POST_SHARE + bean.getId());
                        }else if ( bean.getForum_type()==6){
                            popupUtils.sharePopup(fragment.getActivity(), "居家达人「" + bean.getNickname() + "」的灵感分享给你", bean.getTitle(), bean.getCover(),UrlContants.POST_SHARE + bean.getId());
                        }else {
                            popupUtils.sharePopup(fragment.getActivity(), bean.getTitle(), "满足您一切关于家的畅想", bean.getCover(),UrlContants.FINDLIST_URL + bean.getId());
                        }

                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at construction; it does not follow later changes to the data bean.
        return mCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, which is why onCreateViewHolder only needs to
        // handle one case.
        return mViewTypeItem;
    }

    /**
     * Holds the views of every row kind; fields belonging to another type stay null because only
     * some are looked up.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        AvatarView postAvatar;
        TextView postName;
        TextView postTitleName;
        TextView postAddress;
        TextView postTime;
        TextView postContent;
        TextView postImgCount;
        TextView postLikeCount;
        TextView postCommentCount;
        ImageTagLayout postCover;
        ImageView postAddressIcon;
        ImageView postlike;
        ImageView postShare;
        LinearLayout postParent;
        RelativeLayout postTitleLayout;
        RelativeLayout postFollowLayout;
        RelativeLayout  postCommentParent;
        RelativeLayout  postLikeParent;
        RelativeLayout articleLayout;
        TextView articleTitle;
        TextView articleType;
        TextView searchTxt;
        RecyclerView interestRv;
        TXCloudVideoView postVideo;
        ImageView postVideoCover;
        CardView postCard;

        public ViewHolder(View itemView) {
            super(itemView);
            // Lookups follow the adapter's type rather than the viewType argument, which is the
            // same value for every row here.
            switch (mViewTypeItem) {
                case HomeFollowType.TYPE_SEARCH:
                    searchTxt = itemView.findViewById(R.id.recommand_search);
                break;
                case HomeFollowType.TYPE_INTEREST:
                    interestRv = itemView.findViewById(R.id.homefollow_interest_rv);
                case HomeFollowType.TYPE_POST:
                    // These lookups serve post rows, covering both the image cover and the video
                    // card, since one layout carries both.
                    postAvatar = itemView.findViewById(R.id.homefollow_post_img);
                    postName = itemView.findViewById(R.id.homefollow_post_name);
                    postCover = itemView.findViewById(R.id.homefollow_post_cover);
                    postTitleLayout = itemView.findViewById(R.id.homefollow_post_title_layout);
                    postTitleName = itemView.findViewById(R.id.homefollow_post_title_name);
                    postAddress = itemView.findViewById(R.id.homefollow_post_address);
                    postTime = itemView.findViewById(R.id.homefollow_post_time);
                    postContent = itemView.findViewById(R.id.homefollow_post_title);
                    postImgCount = itemView.findViewById(R.id.homefollow_post_cover_count);
                    postLikeCount = itemView.findViewById(R.id.homefollow_post_likecount);
                    postCommentCount = itemView.findViewById(R.id.homefollow_post_commentcount);
                    postAddressIcon = itemView.findViewById(R.id.homefollow_post_address_icon);
                    postFollowLayout = itemView.findViewById(R.id.homefollow_post_follow_layout);
                    postlike = itemView.findViewById(R.id.homefollow_post_like);
                    postParent = itemView.findViewById(R.id.homefollow_post_parent);
                    articleLayout = itemView.findViewById(R.id.follow_acticle_layout);
                    articleTitle = itemView.findViewById(R.id.follow_acticle_title);
                    articleType = itemView.findViewById(R.id.follow_article_type);
                    postShare = itemView.findViewById(R.id.homefollow_post_share);
                    postCommentParent = itemView.findViewById(R.id.homefollow_post_comment_parent);
                    postLikeParent= itemView.findViewById(R.id.homefollow_post_like_parent);
                    postVideo = itemView.findViewById(R.id.homefollow_post_video);
                    postCard = itemView.findViewById(R.id.homefollw_post_video_card);
                    postVideoCover = itemView.findViewById(R.id.homefollow_post_video_cover);
                    break;
            }
        }
    }
    private AddLikeInterface addLikeInterface;
    public void setAddLikeInterface(AddLikeInterface addLikeInterface){
        this.addLikeInterface = addLikeInterface;
    }

    /**
     * Package-private with one argument-less method, so only classes in this package can implement
     * it.
     */
    interface AddLikeInterface{
        void addLike();
    }
}
