/*
 * Builds the rows of one section of a home recommendation page for a vlayout DelegateAdapter. A
 * section is a banner carousel, a horizontal strip (topics, posts, flow or SKUs), a flash-sale
 * card or the bottom post feed. onCreateViewHolder inflates the one layout the instance was given.
 * ViewHolder looks up only the views of that section. onBindViewHolder fills them from
 * HomeRecommandBean.DataBean, or from RecommandBottomBean for the feed, and wires clicks to
 * detail, search, profile and share screens. Feed rows keep like, follow and like-count state in
 * position-keyed arrays that click handlers change in place. Video rows hand their players to the
 * HomeRecommandFragment's player map.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.os.Environment;
import androidx.annotation.NonNull;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.rtmp.TXPlayerAuthBuilder;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.bean.HomeRecommandBean;
import com.dalrevia.zhijiabest.business.bhome.bean.response.IntDataBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.PlayerInfo;
import com.dalrevia.zhijiabest.bean.RecommandBottomBean;
import com.dalrevia.zhijiabest.common.response.BaseResponse;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.contants.LikeType;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.contants.RecommandType;
import com.dalrevia.zhijiabest.business.bhome.presenter.IPresenterFollowImpl;
import com.dalrevia.zhijiabest.business.bhome.presenter.IPresenterLikeImpl;
import com.dalrevia.zhijiabest.business.bhome.activity.FindListWebViewActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.GoodsInfoNewActivity;
import com.dalrevia.zhijiabest.ui.activity.NewSearchAllActivity;
import com.dalrevia.zhijiabest.business.bcore.activity.NewWebActivity;
import com.dalrevia.zhijiabest.business.bhome.activity.OtherUserDetailActivity;
import com.dalrevia.zhijiabest.business.diy.activity.PostDetailActivity;
import com.dalrevia.zhijiabest.business.diy.activity.PostVideoActivity;
import com.dalrevia.zhijiabest.ui.activity.ZhiJiaWebActivity;
import com.dalrevia.zhijiabest.ui.fragment.HomeRecommandFragment;
import com.dalrevia.zhijiabest.commponent.myview.AvatarView;
import com.dalrevia.zhijiabest.commponent.myview.ImageTagLayout;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.util.GlideImageLoader;
import com.dalrevia.zhijiabest.common.util.MyToast;
import com.dalrevia.zhijiabest.common.util.MyUtils;
import com.dalrevia.zhijiabest.business.bcore.util.PopupUtils;
import com.dalrevia.zhijiabest.util.SpacesHomeDataDecoration;
import com.dalrevia.zhijiabest.common.util.SpacesLeftDecoration;
import com.dalrevia.zhijiabest.business.bhome.contract.IViewFollow;
import com.dalrevia.zhijiabest.business.bhome.contract.IViewLike;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One adapter instance drives a single home section, chosen by the viewType given to the
 * constructor: RecommandType's TYPE_BANNER, TYPE_TOPIC, TYPE_TIMER, TYPE_POST, TYPE_FLOW, TYPE_SKU
 * or TYPE_GOODPOST (the bottom post feed). Every row of the instance shares that type and layout.
 */
public class RecommandAdapter extends DelegateAdapter.Adapter<RecommandAdapter.ViewHolder> {

    /**
     * Returned unchanged by onCreateLayoutHelper, so the caller's helper decides how vlayout
     * arranges every row of this section.
     */
    private LayoutHelper mLayoutHelper;
    /**
     * Row count reported by getItemCount. For the feed, bind reads data.get(position), so this
     * must not exceed the data list size.
     */
    private int mCount = -1;
    /**
     * Layout resource inflated for every row. It must contain the view ids that ViewHolder looks
     * up for mViewTypeItem.
     */
    private int mLayoutId = -1;
    private Context mContext;
    /**
     * Data for every section except the feed; it stays null in the feed constructor.
     */
    private HomeRecommandBean.DataBean bean;
    /**
     * One decoration per adapter, built with 16, and shared by every inner horizontal list this
     * adapter binds. Each bind removes it before adding it, so rebinding never stacks the spacing
     * twice.
     */
    private SpacesLeftDecoration spacesLeftDecoration;
    private SpacesHomeDataDecoration spacesHomeDataDecoration;
    /**
     * Fixed at construction. It selects the branch in onBindViewHolder, the view lookups in
     * ViewHolder and the value getItemViewType returns.
     */
    private int mViewTypeItem = -1;
    /**
     * Feed data. Rows are indexed by adapter position, and the three state arrays use the same
     * index.
     */
    private RecommandBottomBean recommandBottomBean;
    /**
     * Used by the post strip and the feed to call startActivityForResult and getActivity, and cast
     * to HomeRecommandFragment for video rows.
     */
    private Fragment fragment;
    /**
     * Per-position state for the TYPE_GOODPOST feed. It is seeded from recommandBottomBean and then
     * changed locally by clicks, so a rebound row shows the user's latest toggle rather than the
     * server value. SparseBooleanArray.get returns false for any position never put.
     */
    private SparseBooleanArray likeArray = new SparseBooleanArray();
    /**
     * Follow flag per feed position, seeded from getIs_follow() == 1. It is only ever set to true,
     * by the follow click.
     */
    private SparseBooleanArray followArray = new SparseBooleanArray();
    /**
     * Like count per feed position, shown and adjusted by one on each like toggle, so the number
     * stays in step with likeArray across rebinds.
     */
    private SparseArray<Integer> countArray = new SparseArray<>();
    /**
     * One presenter per adapter. Each feed bind replaces its view callback, so only the most
     * recent callback is registered.
     */
    private IPresenterLikeImpl presenterLike = new IPresenterLikeImpl();
    private IPresenterFollowImpl presenterFollow = new IPresenterFollowImpl();
    /**
     * Holds only the player created by the latest video bind; every video bind overwrites it. Each
     * position's player is kept in the fragment's map instead.
     */
    private TXVodPlayer txVodPlayer;

    /**
     * Leaves fragment and recommandBottomBean null, so it only suits sections TYPE_BANNER,
     * TYPE_TOPIC, TYPE_TIMER, TYPE_FLOW and TYPE_SKU, which read from bean alone.
     */
    public RecommandAdapter(HomeRecommandBean.DataBean bean, LayoutHelper layoutHelper, int count, int layoutId, Context context, int viewType) {
        this.bean = bean;
        mLayoutHelper = layoutHelper;
        mCount = count;
        mLayoutId = layoutId;
        mContext = context;
        mViewTypeItem = viewType;
        spacesLeftDecoration = new SpacesLeftDecoration(context,16);
    }

    /**
     * Same as above but keeps the fragment, which sections TYPE_POST and TYPE_GOODPOST need to
     * start detail screens for a result.
     */
    public RecommandAdapter(HomeRecommandBean.DataBean bean, LayoutHelper layoutHelper, int count, int layoutId, Context context, int viewType,Fragment fragment) {
        this.bean = bean;
        mLayoutHelper = layoutHelper;
        mCount = count;
        mLayoutId = layoutId;
        mContext = context;
        mViewTypeItem = viewType;
        this.fragment = fragment;
        spacesLeftDecoration = new SpacesLeftDecoration(context,16);
    }

    /**
     * Feed constructor (TYPE_GOODPOST). bean stays null here, so only the TYPE_GOODPOST branch of
     * onBindViewHolder can be bound by this instance.
     */
    public RecommandAdapter(RecommandBottomBean bottomBean, LayoutHelper layoutHelper, int count, int layoutId, Context context, int viewType, Fragment fragment) {
        this.recommandBottomBean = bottomBean;
        mLayoutHelper = layoutHelper;
        mCount = count;
        mLayoutId = layoutId;
        mContext = context;
        mViewTypeItem = viewType;
        this.fragment = fragment;
        spacesLeftDecoration = new SpacesLeftDecoration(context,16);

        // Index i is the data index, which equals the adapter position used later in bind. Reading
        // the list size happens before the null check inside the loop.
        for (int i = 0; i < bottomBean.getData().size(); i++) {
            if (viewType == RecommandType.TYPE_GOODPOST) {
                // The like flag is seeded only for TYPE_GOODPOST, while the follow flag and like
                // count are seeded for any viewType. For example, getIs_like() of 1 gives true and
                // any other value gives false.
                if(bottomBean.getData() != null)
                    likeArray.put(i, bottomBean.getData().get(i).getIs_like() == 1);
            }
            followArray.put(i, bottomBean.getData().get(i).getIs_follow() == 1);
            countArray.put(i, bottomBean.getData().get(i).getCount_like());
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // vlayout calls this to learn how to place this section's rows.
        return mLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType always returns mViewTypeItem, so the instance's own type gets a holder;
        // any other type gets null.
        return viewType == mViewTypeItem ?
                new ViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false)) : null;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Every row of an instance takes the same branch, since mViewTypeItem never changes after
        // construction.
        switch (mViewTypeItem) {
            case RecommandType.TYPE_BANNER:
                // The cover URLs are collected in list order, so the page index the banner reports
                // on click maps straight back to getBanner_list().
                List<String> bannerPath = new ArrayList<>();
                for (HomeRecommandBean.DataBean.BannerListBean bannerListBean : bean.getBanner_list()) {
                    bannerPath.add(bannerListBean.getCover());
                }

                // The banner is fully reconfigured on every bind: loader, images, autoplay every
                // 5000 ms, then start, which applies the settings.
                holder.banner.setImageLoader(new GlideImageLoader());
                holder.banner.setImages(bannerPath);
                holder.banner.isAutoPlay(true);
                holder.banner.setDelayTime(5000);
                holder.banner.start();
                holder.banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(final int position) {
                        // Here position is the banner page index and shadows the adapter position.
                        final HomeRecommandBean.DataBean.BannerListBean bannerListBean = bean.getBanner_list().get(position);

                        // A link type outside "0" to "5" opens no screen, but the click is still
                        // tracked below.
                        switch (bean.getBanner_list().get(position).getLink_type()) {
                            case "0": //商品
                                Intent intent = new Intent(mContext, GoodsInfoNewActivity.class);
                                // For link types 0, 2, 3, 4 and 5, getUrl must hold an integer id,
                                // because Integer.parseInt throws on anything else. For type 1 it
                                // is passed on as a web address.
                                intent.putExtra("id", Integer.parseInt(bannerListBean.getUrl()));
                                mContext.startActivity(intent);
                                break;
                            case "1": //活动url

                                Intent intent1 = new Intent(mContext,NewWebActivity.class);
                                intent1.putExtra("url",bannerListBean.getUrl());
                                mContext.startActivity(intent1);
                                break;
                            case "2": //文章
                                Intent intent2 = new Intent(mContext, FindListWebViewActivity.class);
                                // The page URL is the base constant, then the id, then "&token="
                                // and the user token. The same id is also sent as a separate int
                                // extra.
                                String url = UrlContants.FINDLIST_URL + bannerListBean.getUrl() + "&token=" + CommonContants.USER_TOKEN;
                                intent2.putExtra("url", url);
                                intent2.putExtra("id", Integer.parseInt(bannerListBean.getUrl()));
                                intent2.putExtra("imgurl", bannerListBean.getCover());
                                mContext.startActivity(intent2);
                                break;
                            case "3": //体验id
                                Intent intent3 = new Intent(mContext, ZhiJiaWebActivity.class);
                                intent3.putExtra("url",UrlContants.EXPERIENCE_URL + bannerListBean.getUrl() + "&token=" + CommonContants.USER_TOKEN);
                                intent3.putExtra("id", Integer.parseInt(bannerListBean.getUrl()));
                                intent3.putExtra("imgurl", bannerListBean.getCover());
                                mContext.startActivity(intent3);
                                break;
                            case "4":  //帖子
                                Intent postintent = new Intent(mContext,PostDetailActivity.class);
                                postintent.putExtra("id",Integer.parseInt(bannerListBean.getUrl()));
                                mContext.startActivity(postintent);
                                break;
                            case "5": //话题
                                Intent topictntent = new Intent(mContext,NewWebActivity.class);
                                topictntent.putExtra("url",UrlContants.TOPIC_URL + bannerListBean.getUrl());
                                topictntent.putExtra("id", Integer.parseInt(bannerListBean.getUrl()));
                                mContext.startActivity(topictntent);
                                break;
                        }


                        // Tracking runs after navigation for every banner click, with the page
                        // index as "index". JSONException can only come from put.
                        try {
                            JSONObject properties = new JSONObject();
                            properties.put("index", position);
                            SensorsDataAPI.sharedInstance()
                                    .track("banner_click", properties);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

                break;
            case RecommandType.TYPE_TOPIC:
                // A new inner adapter is built on every bind from the current label list.
                RcTopicAdapter rcTopicAdapter = new RcTopicAdapter(R.layout.recommand_topic_item, bean.getLabel_list());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                holder.rv_topic.setLayoutManager(linearLayoutManager);
                holder.rv_topic.removeItemDecoration(spacesLeftDecoration);
                holder.rv_topic.addItemDecoration(spacesLeftDecoration);
                holder.rv_topic.setAdapter(rcTopicAdapter);
                // Tapping a child view of a topic opens search with that label's name as the
                // keyword.
                rcTopicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(mContext, NewSearchAllActivity.class);
                        intent.putExtra("keyword", bean.getLabel_list().get(position).getName());
                        mContext.startActivity(intent);
                    }
                });
                break;
            case RecommandType.TYPE_TIMER:
                final HomeRecommandBean.DataBean.TimerBean timerBean = bean.getTimer();
                // With no SKUs nothing is changed, so the layout keeps the visibility set by its
                // previous bind.
                if (timerBean.getSkus().size() != 0) {
                    // Only the first SKU of the sale is shown.
                    final HomeRecommandBean.DataBean.TimerBean.SkusBean sku = timerBean.getSkus().get(0);
                    //判断秒杀结束没有
                    if (timerBean.getState() == 0) {
                        //已结束
                        holder.timerLayout.setVisibility(View.GONE);
                    } else {
                        holder.timerLayout.setVisibility(View.VISIBLE);

                        // The price is divided by 100 and rounded half up to two places. For
                        // example, 12345 becomes "123.45", which is then shown after "¥ " and
                        // sized by setPriceSize.
                        String priceTimer = String.valueOf(new BigDecimal(sku.getPrice_timer() / 100.00).setScale(2, BigDecimal.ROUND_HALF_UP));
                        holder.timerPrice.setText(MyUtils.setPriceSize(mContext, "¥ " + priceTimer, 10));
                        holder.timerBrand.setText(sku.getBrand_name());
                        holder.timerName.setText(sku.getName());
                        String originPrice = String.valueOf(new BigDecimal(sku.getPrice_original() / 100.00).setScale(2, BigDecimal.ROUND_HALF_UP));
                        holder.timerOriginPrice.setText("¥ " + originPrice);
                        // setFlags replaces the paint's flags with these two, striking the
                        // original price through and keeping antialiasing.
                        holder.timerOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        Glide.with(mContext).load(sku.getCover()).into(holder.timerImg);
                        // getEnd_dt is in seconds. It is cast to long before the multiply by 1000,
                        // so the product to milliseconds is done in long arithmetic.
                        final long endTime = (long) timerBean.getEnd_dt() * 1000;
                        long currentTime = System.currentTimeMillis();
                        long countDownTime = endTime - currentTime;

                        // A rebound holder still runs the timer of its previous bind.
                        if (holder.timerHour.getTag() instanceof CountDownTimer) {
                            ((CountDownTimer) holder.timerHour.getTag()).cancel();
                        }
                        // The timer ticks every 1000 ms and counts down to endTime.
                        CountDownTimer countDownTimer = new CountDownTimer(countDownTime, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                int second = 1;
                                int minute = 60 * second;
                                int hour = minute * 60;

                                // Example: 3725000 ms left gives 3725 s, which is 1 hour, then
                                // (3725 - 3600) / 60 = 2 minutes, then 5 seconds.
                                long timerTime = millisUntilFinished / 1000;

                                int hourText = (int) (timerTime / hour);
                                int minutetText = (int) ((timerTime - hourText * 60 * 60) / (minute));
                                int secondText = (int) ((timerTime - hourText * 60 * 60 - minutetText * 60) / second);
                                // The timer fields exist only on TYPE_TIMER holders. This check
                                // keeps a callback from writing to a holder whose fields were
                                // never found.
                                if (holder.timerHour != null) {
                                    // Values below 10 get a leading zero, so 1, 2 and 5 show as
                                    // "01", "02" and "05".
                                    holder.timerHour.setText(hourText < 10 ? "0" + String.valueOf(hourText) : String.valueOf(hourText));
                                    holder.timerMinute.setText(minutetText < 10 ? "0" + String.valueOf(minutetText) : String.valueOf(minutetText));
                                    holder.timerSecond.setText(secondText < 10 ? "0" + String.valueOf(secondText) : String.valueOf(secondText));
                                }
                            }

                            @Override
                            public void onFinish() {
                                if (holder.timerHour != null) {
                                    holder.timerHour.setText("00");
                                    holder.timerMinute.setText("00");
                                    holder.timerSecond.setText("00");
                                }
                            }
                        }.start();
                        // The timer is stored on the hour view so the next bind of this holder can
                        // find and cancel it.
                        holder.timerHour.setTag(countDownTimer);

                        // Tapping the card opens the goods detail for the SKU's id.
                        holder.timerCard.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, GoodsInfoNewActivity.class);
                                intent.putExtra("id", sku.getId());
                                mContext.startActivity(intent);
                            }
                        });

                    }
                }
                break;
            case RecommandType.TYPE_POST:
                // The inner adapter is rebuilt from getForum_list on each bind. Its item clicks
                // are tracked as "home_feed" before the detail screen opens.
                RcPostAdapter rcPostAdapter = new RcPostAdapter(R.layout.recommand_post_item, bean.getForum_list());
                LinearLayoutManager postLayoutManager = new LinearLayoutManager(mContext);
                postLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                holder.postRv.setLayoutManager(postLayoutManager);
                holder.postRv.removeItemDecoration(spacesLeftDecoration);
                holder.postRv.addItemDecoration(spacesLeftDecoration);
                rcPostAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(mContext, PostDetailActivity.class);
                        intent.putExtra("id", bean.getForum_list().get(position).getId());
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("post_id", bean.getForum_list().get(position).getId());
                            jsonObject.put("type","home_feed");
                            SensorsDataAPI.sharedInstance().track("goToPostDetail",jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Request code 1 returns the result to the fragment's onActivityResult, so
                        // this section needs the constructor that takes a fragment.
                        fragment.startActivityForResult(intent, 1);
                    }
                });
                holder.postRv.setAdapter(rcPostAdapter);
                break;
            case RecommandType.TYPE_FLOW:
                // The flow and SKU strips follow the same pattern: a fresh inner adapter, a
                // horizontal manager and the shared decoration.
                RvRecommandFlowAdapter flowAdapter = new RvRecommandFlowAdapter(mContext, bean.getTopic_list());
                LinearLayoutManager flowManager = new LinearLayoutManager(mContext);
                flowManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                holder.flowRv.setLayoutManager(flowManager);
                holder.flowRv.removeItemDecoration(spacesLeftDecoration);
                holder.flowRv.addItemDecoration(spacesLeftDecoration);
                holder.flowRv.setAdapter(flowAdapter);
                break;
            case RecommandType.TYPE_SKU:
                RvRecommandSkuAdapter skuAdapter = new RvRecommandSkuAdapter(mContext, bean.getNew_list());
                LinearLayoutManager skuManager = new LinearLayoutManager(mContext);
                skuManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                holder.skuRv.setLayoutManager(skuManager);
                holder.skuRv.removeItemDecoration(spacesLeftDecoration);
                holder.skuRv.addItemDecoration(spacesLeftDecoration);
                holder.skuRv.setAdapter(skuAdapter);
                break;
            case RecommandType.TYPE_GOODPOST:

                // The image count view is hidden on every feed bind.
                holder.postImgCount.setVisibility(View.GONE);
                // The adapter position is used directly as the index into the feed data.
                final RecommandBottomBean.DataBean listbean = recommandBottomBean.getData().get(position);

                ViewGroup.LayoutParams params = holder.postCover.getLayoutParams();
                ViewGroup.LayoutParams videoLayoutParams = holder.postCard.getLayoutParams();
                Log.d("sdadawwidht", "  : " + DensityUtil.getScreenWidth(mContext));
                // Width is the screen width less 32 dp. For example, a 1080 px screen at density 3
                // gives 1080 - 96 = 984.
                int imgWidth = DensityUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 32);
                int imgHeight;
                if (listbean.getImg_height() != 0 && listbean.getImg_width() != 0) {
                    // The height keeps the server image's aspect ratio, multiplying before the
                    // integer divide. For example, a 984 px width with an 800 x 600 image gives
                    // 984 * 600 / 800 = 738.
                    imgHeight = (DensityUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 32)) * listbean.getImg_height() / listbean.getImg_width();
                    params.height = imgHeight;
                    // Both the cover and the video card get the same height, so the row is the
                    // same size whichever of the two is shown.
                    videoLayoutParams.height = imgHeight;
                } else {
                    // Fallback used when the server sends no image height or width.
                    imgHeight = DensityUtil.dip2px(mContext, 200);
                    params.height = imgHeight;
                    videoLayoutParams.height = imgHeight;
                }


                // forum_type 6 takes the video branch; every other value shows the tagged cover
                // image.
                if(listbean.getForum_type() == 6) {

                    holder.postCover.setVisibility(View.GONE);
                    holder.postCard.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(listbean.getCover()).into(holder.postVideoCover);

                    // A new player is created on every bind of a video row.
                    txVodPlayer = new TXVodPlayer(mContext);
                    TXVodPlayConfig config = new TXVodPlayConfig();
                    // The player caches up to 5 items in a "videocache" folder under external
                    // storage.
                    config.setCacheFolderPath(Environment.getExternalStorageDirectory().getPath() + "/videocache");
                    config.setMaxCacheItems(5);
                    txVodPlayer.setConfig(config);

                    txVodPlayer.setLoop(true);

                    // The player is only configured here and not started. The auth builder
                    // carrying the file id is stored with it in the fragment's map, keyed by
                    // layout position, and the fragment must be a HomeRecommandFragment for that
                    // cast. The player the map held for that position before is stopped.
                    final TXPlayerAuthBuilder authBuilder = new TXPlayerAuthBuilder();
                    authBuilder.setAppId(CommonContants.VIDEO_APPID);
                    authBuilder.setFileId(listbean.getUrl());
                    txVodPlayer.setMute(true);
                    txVodPlayer.setPlayerView(holder.postVideo);
                    if (((HomeRecommandFragment) fragment).txVodPlayerMap.get(holder.getLayoutPosition()) != null) {
                        ((HomeRecommandFragment) fragment).txVodPlayerMap.get(holder.getLayoutPosition()).getTxVodPlayer().stopPlay(true);
                    }
                    ((HomeRecommandFragment) fragment).txVodPlayerMap.put(holder.getLayoutPosition(), new PlayerInfo(txVodPlayer, authBuilder));
                } else {
                    holder.postCard.setVisibility(View.GONE);
                    holder.postCover.setVisibility(View.VISIBLE);
                    // The cover gets the post's marks as points, then its image at the computed
                    // width and height.
                    holder.postCover.setPoints(listbean.getMark());
                    holder.postCover.setImgBg(imgWidth, imgHeight, listbean.getCover(), 5);

                }
                // The avatar view takes both the image and the certify value.
                holder.postAvatar.setAvatar(listbean.getUser_avatar(),listbean.getCertify());
                holder.postName.setText(listbean.getNickname());
                // An empty or null location hides the address icon; otherwise the location text is
                // shown.
                if ("".equals(listbean.getLocation()) || listbean.getLocation() == null) {
                    holder.postAddressIcon.setVisibility(View.GONE);
                } else {
                    holder.postAddressIcon.setVisibility(View.VISIBLE);
                    holder.postAddress.setText(listbean.getLocation());
                }

                // The units are in seconds: a month is 30 days and a year is 12 such months, which
                // is 360 days.
                int second = 1;
                int minute = 60 * second;
                int hour = 60 * minute;
                int day = 24 * hour;
                int month = 30 * day;
                int year = 12 * month;


                Calendar postcal = Calendar.getInstance();
                Calendar currentCal = Calendar.getInstance();
                // getCtime is in seconds, and the multiply by 1000L is done in long arithmetic.
                postcal.setTimeInMillis(listbean.getCtime() * 1000L);
                // Elapsed whole seconds between the post time and now.
                long countDownTime = (currentCal.getTimeInMillis() - postcal.getTimeInMillis()) / 1000;
                String strTime;
                // The branches are checked in order, so a boundary value takes the earlier branch.
                // 60 s shows "刚刚" (just now), 3600 s shows "60分钟前" (60 minutes ago) and 7200 s
                // shows "2小时前" (2 hours ago).
                if (countDownTime <= minute) {
                    strTime = "刚刚";
                } else if (countDownTime >= minute && countDownTime <= hour) {
                    strTime = countDownTime / minute + "分钟前";
                } else if (countDownTime >= hour && countDownTime <= day) {
                    strTime = countDownTime / hour + "小时前";
                } else if (countDownTime >= day && countDownTime <= month) {
                    // The day count uses calendar days, not elapsed time. For example, a post on
                    // day 364 of a 365-day year viewed on day 2 gives 2 - 364 = -362, plus 365,
                    // which is 3.
                    int dayDiff = currentCal.get(Calendar.DAY_OF_YEAR) - postcal.get(Calendar.DAY_OF_YEAR);
                    if (dayDiff < 0) {
                        dayDiff += postcal.getActualMaximum(Calendar.DAY_OF_YEAR);
                    }
                    strTime = dayDiff + "天前";
                } else if (countDownTime >= month && countDownTime <= year) {
                    // Beyond 30 days the count is whole 30-day months, and beyond 360 days it is
                    // whole 360-day years.
                    strTime = countDownTime / month + "月前";
                } else {
                    strTime = countDownTime / year + "年前";
                }
                holder.postTitleLayout.setVisibility(View.GONE);

                holder.postTime.setText(strTime);
                holder.postContent.setText(listbean.getTitle());
                // The count is read from countArray, not from listbean, so a like toggled locally
                // survives a rebind. A count of 0 shows as empty text.
                holder.postLikeCount.setText(String.valueOf(countArray.get(position) == 0 ? "" : countArray.get(position)));
                holder.postCommentCount.setText(String.valueOf(listbean.getCount_comment() == 0 ? "" : listbean.getCount_comment()));

                // forum_type 4 opens PostDetailActivity and any other value opens
                // PostVideoActivity. Both use request code 1 through the fragment.
                holder.postParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent;
                        if (listbean.getForum_type() == 4)
                            intent = new Intent(mContext, PostDetailActivity.class);
                        else
                            intent = new Intent(mContext, PostVideoActivity.class);
                        intent.putExtra("id", listbean.getId());
                        fragment.startActivityForResult(intent, 1);
                    }
                });

                // Icon and text colour follow the local like flag, not the server value.
                if (likeArray.get(position)) {
                    holder.postLike.setImageResource(R.drawable.icon_feed_like_press);
                    holder.postLikeCount.setTextColor(mContext.getResources().getColor(R.color.c7046));
                } else {
                    holder.postLike.setImageResource(R.drawable.icon_feed_like);
                    holder.postLikeCount.setTextColor(mContext.getResources().getColor(R.color.c9b));
                }

                // The click uses the position captured at bind time. Rebinding sets a new
                // listener, so the captured position stays that of the current data.
                holder.postLikeParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (likeArray.get(position)) {
                            likeArray.put(position, false);
                            countArray.put(position, countArray.get(position) - 1);
                            // The like is removed with 0 and added with 1. The icon, count and
                            // colour update at once, without waiting for the request.
                            presenterLike.addLike(CommonContants.USER_TOKEN, listbean.getId(), 0,LikeType.POST);
                            holder.postLike.setImageResource(R.drawable.icon_feed_like);
                            holder.postLikeCount.setText(String.valueOf(countArray.get(position) == 0 ? "" : countArray.get(position)));
                            holder.postLikeCount.setTextColor(mContext.getResources().getColor(R.color.c9b));
                        } else {
                            likeArray.put(position, true);
                            countArray.put(position, countArray.get(position) + 1);
                            // The toast kind is chosen by the number: 1 after a like, 2 after a
                            // follow.
                            MyToast.showToast(mContext, "", 1);
                            presenterLike.addLike(CommonContants.USER_TOKEN, listbean.getId(), 1, LikeType.POST);
                            holder.postLike.setImageResource(R.drawable.icon_feed_like_press);
                            holder.postLikeCount.setText(String.valueOf(countArray.get(position) == 0 ? "" : countArray.get(position)));
                            holder.postLikeCount.setTextColor(mContext.getResources().getColor(R.color.c7046));
                        }
                    }
                });
                // Both callbacks are empty, so request results leave the row as the click already
                // set it.
                presenterLike.setViewLike(new IViewLike() {
                    @Override
                    public void addLike(IntDataBean intDataBean) {

                    }

                    @Override
                    public void addLikeError(String errorMsg) {

                    }
                });

                // A followed position hides the follow button. The flag is kept per position, so
                // two posts by the same user keep separate flags.
                if (followArray.get(position))
                    holder.postFollowLayout.setVisibility(View.GONE);
                else
                    holder.postFollowLayout.setVisibility(View.VISIBLE);

                holder.postFollowLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Following works in one direction only: a click sends the follow request
                        // for the post's user, marks the position and hides the button. A position
                        // already followed ignores the click.
                        if (!followArray.get(position)) {
                            presenterFollow.addFollow(CommonContants.USER_TOKEN, listbean.getUser_id());
                            followArray.put(position, true);
                            holder.postFollowLayout.setVisibility(View.GONE);
                            MyToast.showToast(mContext, "", 2);
                        }
                    }
                });
                // As with likes, the follow callback is replaced on every bind and does nothing.
                presenterFollow.setViewFollow(new IViewFollow() {
                    @Override
                    public void addFollow(BaseResponse stringDataBean) {

                    }

                    @Override
                    public void addFollowError(String error) {

                    }
                });
                // The profile screen is started from mContext, not through the fragment, so no
                // result comes back.
                holder.postAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) { // 跳转前去他人主页
                        Intent intent = new Intent(mContext, OtherUserDetailActivity.class);
                        intent.putExtra("user_id", listbean.getUser_id());
                        mContext.startActivity(intent);
                    }
                });

                // The click is tracked as "home_bottom_postClick", then the same detail screen as
                // a row click opens with "comment" set to true, started from mContext.
                holder.postCommentParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("post_id", listbean.getId());
                            jsonObject.put("type","home_bottom_postClick");
                            SensorsDataAPI.sharedInstance().track("goToPostDetail",jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        if (listbean.getForum_type() == 4) {
                            Intent intent = new Intent(mContext, PostDetailActivity.class);
                            intent.putExtra("comment", true);
                            intent.putExtra("id", listbean.getId());
                            mContext.startActivity(intent);
                        } else{
                            Intent intent = new Intent(mContext, PostVideoActivity.class);
                            intent.putExtra("comment", true);
                            intent.putExtra("id", listbean.getId());
                            mContext.startActivity(intent);
                        }
                    }
                });

                holder.postShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PopupUtils popupUtils = new PopupUtils();
                        // forum_type 4 passes getUrl and any other type passes the cover. For
                        // video rows getUrl carries the file id given to the auth builder. The
                        // link is POST_SHARE plus the post id.
                        String url = listbean.getForum_type() == 4 ? listbean.getUrl() : listbean.getCover();
                        // The fragment must be attached, since the popup uses its activity.
                        popupUtils.sharePopup(fragment.getActivity(), "居家达人「" + listbean.getNickname() + "」的灵感分享给你", listbean.getTitle(), url, UrlContants.POST_SHARE + listbean.getId());
                    }
                });

                break;
            default:
                break;
        }

    }

    @Override
    public int getItemCount() {
        // Returns the count given to the constructor, not a size read from the data.
        return mCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, so vlayout treats all rows of this section alike.
        return mViewTypeItem;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (mViewTypeItem == RecommandType.TYPE_GOODPOST) {
        }
    }

    /**
     * Non-static inner class, so its constructor reads the adapter's mViewTypeItem to decide which
     * views to find.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Only the fields for this adapter's section are looked up; all others stay null.
         */
        Banner banner;
        RecyclerView rv_topic;
        TextView timerBrand;
        TextView timerName;
        TextView timerOriginPrice;
        TextView timerSecond;
        TextView timerMinute;
        TextView timerHour;
        TextView timerPrice;
        ImageView timerImg;
        RelativeLayout timerLayout;
        CardView timerCard;
        RecyclerView postRv;
        TextView flowMore;
        RecyclerView flowRv;
        RecyclerView skuRv;
        RecyclerView insRv;
        AvatarView postAvatar;
        TextView postName;
        ImageTagLayout postCover;
        RelativeLayout postTitleLayout;
        TextView postTitleName;
        TextView postAddress;
        TextView postTime;
        TextView postContent;
        TextView postImgCount;
        TextView postLikeCount;
        TextView postCommentCount;
        ImageView postComment;
        ImageView postAddressIcon;
        RelativeLayout postFollowLayout;
        LinearLayout postParent;
        ImageView postLike;
        ImageView postAlreadyFollow;
        RelativeLayout articleLayout;
        ImageView postShare;
        RelativeLayout postCommentParent;
        RelativeLayout postLikeParent;
        TXCloudVideoView postVideo;
        CardView postCard;
        ImageView postVideoCover;

        TextView txt_search;

        public ViewHolder(View itemView) {
            super(itemView);
            // Each case finds only the ids in that section's layout, so mLayoutId must match
            // mViewTypeItem.
            switch (mViewTypeItem) {
                case RecommandType.TYPE_BANNER:
                    banner = itemView.findViewById(R.id.recommand_banner);
                    break;
                case RecommandType.TYPE_TOPIC:
                    rv_topic = itemView.findViewById(R.id.recommand_topic_rv);
                    break;
                case RecommandType.TYPE_TIMER:
                    timerBrand = itemView.findViewById(R.id.recommand_timer_brand);
                    timerName = itemView.findViewById(R.id.recommand_timer_name);
                    timerOriginPrice = itemView.findViewById(R.id.recommand_timer_originprice);
                    timerSecond = itemView.findViewById(R.id.recommand_timer_second);
                    timerMinute = itemView.findViewById(R.id.recommand_timer_minute);
                    timerHour = itemView.findViewById(R.id.recommand_timer_hour);
                    timerPrice = itemView.findViewById(R.id.recommand_timer_price);
                    timerImg = itemView.findViewById(R.id.recommand_timer_img);
                    timerLayout = itemView.findViewById(R.id.recommand_timer_layout);
                    timerCard = itemView.findViewById(R.id.recommand_timer_card);
                    break;
                case RecommandType.TYPE_POST:
                    postRv = itemView.findViewById(R.id.recommand_post_rv);
                    break;
                case RecommandType.TYPE_FLOW:
                    flowMore = itemView.findViewById(R.id.recommand_flow_more);
                    flowRv = itemView.findViewById(R.id.recommand_flow_rv);
                    break;
                case RecommandType.TYPE_SKU:
                    skuRv = itemView.findViewById(R.id.recommand_sku_rv);
                    break;
                case RecommandType.TYPE_INS:
                    insRv = itemView.findViewById(R.id.recommand_ins_rv);
                    break;
                // The feed lookups include the video view, card and cover next to the image cover,
                // since a row shows one or the other depending on forum_type.
                case RecommandType.TYPE_GOODPOST:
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
                    postComment = itemView.findViewById(R.id.homefollow_post_comment);
                    postAddressIcon = itemView.findViewById(R.id.homefollow_post_address_icon);
                    postFollowLayout = itemView.findViewById(R.id.homefollow_post_follow_layout);
                    postParent = itemView.findViewById(R.id.homefollow_post_parent);
                    postLike = itemView.findViewById(R.id.homefollow_post_like);
                    postAlreadyFollow = itemView.findViewById(R.id.homefollow_post_already_follow);
                    articleLayout = itemView.findViewById(R.id.follow_acticle_layout);
                    postShare = itemView.findViewById(R.id.homefollow_post_share);
                    postCommentParent = itemView.findViewById(R.id.homefollow_post_comment_parent);
                    postLikeParent = itemView.findViewById(R.id.homefollow_post_like_parent);
                    postVideo = itemView.findViewById(R.id.homefollow_post_video);
                    postCard = itemView.findViewById(R.id.homefollw_post_video_card);
                    postVideoCover = itemView.findViewById(R.id.homefollow_post_video_cover);
                    break;
            }
        }
    }
}
