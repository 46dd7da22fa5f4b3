/*
 * Shows a paged feed in a RecyclerView through vlayout's DelegateAdapter and autoplays its videos.
 * Page 0 rebuilds the layout manager and adapters: an interest header and a post section. Each
 * later page appends one more post adapter. Pull-to-refresh resets the page to 0, and load-more
 * advances it only while the last response held posts. Video players are kept in txVodPlayerMap by
 * list position. When scrolling settles, the first fully visible video plays and the rest stop,
 * while lifecycle and network callbacks stop them. Posting compresses an image with Tiny, uploads
 * it, sends the post content, then reloads page 0.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.rtmp.TXVodPlayer;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseFragment;
import com.dalrevia.zhijiabest.business.bhome.bean.response.HomeFollowBean;
import com.dalrevia.zhijiabest.business.bhome.bean.response.ImageUploadBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.MarkBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.PlayerInfo;
import com.dalrevia.zhijiabest.business.bhome.bean.param.PostContentBean;
import com.dalrevia.zhijiabest.business.bhome.bean.response.PostResultBean;
import com.dalrevia.zhijiabest.business.bhome.constant.HomeFollowType;
import com.dalrevia.zhijiabest.broadcast.NetworkChangeReceiver;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.business.bhome.contract.IPPostContent;
import com.dalrevia.zhijiabest.business.bhome.presenter.IPPostContentImpl;
import com.dalrevia.zhijiabest.business.bhome.presenter.IPPostImageImpl;
import com.dalrevia.zhijiabest.presenter.IPresenterHomeFollow;
import com.dalrevia.zhijiabest.presenter.IPresenterHomeFollowImpl;
import com.dalrevia.zhijiabest.ui.adapter.HomeFollowAdapter;
import com.dalrevia.zhijiabest.common.util.MyToast;
import com.dalrevia.zhijiabest.business.bhome.contract.IVPostContent;
import com.dalrevia.zhijiabest.business.bhome.contract.IVPostImage;
import com.dalrevia.zhijiabest.view.IViewHomeFollow;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeFollowFragment extends BaseFragment implements IViewHomeFollow, IVPostContent {

    @BindView(R.id.homefollow_rv)
    RecyclerView homefollowRv;
    /**
     * Also serves as a flag that the views are bound: set in onCreateView and nulled in
     * onDestroyView, and checked by getHomeFollow and getHomeFollowError before they touch any
     * bound view.
     */
    Unbinder unbinder;
    IPresenterHomeFollow presenterHomeFollow;
    @BindView(R.id.homefollow_refresh)
    SmartRefreshLayout homefollowRefresh;
    /**
     * Zero-based page index sent to the presenter; 0 makes getHomeFollow rebuild the list and any
     * higher value makes it append.
     */
    int page = 0;
    /**
     * Kept so that each response can remove the previous scroll listener before adding a new one,
     * leaving one video listener on the list.
     */
    private RecyclerView.OnScrollListener videoListener;
    @BindView(R.id.homefollow_progress)
    ProgressBar homefollowProgress;
    @BindView(R.id.homefollow_progress_layout)
    RelativeLayout homefollowProgressLayout;
    private IPPostContent ipPostContent;
    /**
     * Its view callback is replaced on every startUpLoad call, so only the latest upload's
     * callback is active.
     */
    private IPPostImageImpl ipPostImage = new IPPostImageImpl();
    private NetworkChangeReceiver networkChangeReceiver;
    private HomeFollowAdapter interestAdapter;
    private HomeFollowAdapter postAdapter;
    private HomeFollowAdapter searchAdapter;
    private DelegateAdapter delegateAdapter;
    /**
     * Holds the adapters in display order; a later page is added both here and to delegateAdapter.
     */
    private List<DelegateAdapter.Adapter> adapters;
    private VirtualLayoutManager layoutManager;
    /**
     * Keyed by list position. Cleared on every page-0 rebuild, since positions restart from the
     * top, and when the view is destroyed.
     */
    public Map<Integer, PlayerInfo> txVodPlayerMap = new HashMap<>();
    /**
     * Written in onScrolled and read when scrolling goes idle: child index i of the layout manager
     * is taken to be list position firstVisible + i.
     */
    public int firstVisible = 0;
    public int visibleCount = 0;
    /**
     * Position of the video most recently started by the idle handler; stopCurrentPlayer stops
     * only this one.
     */
    private int startPosition;
    /**
     * Last value reported by the network receiver. It starts at 0, so autoplay stays off until a
     * broadcast reports 1.
     */
    int netWordType;

    @Override
    protected View loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    protected void initLoadView() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_fllow, container, false);
        // Binding must come first, since every bound field used below is null until then.
        unbinder = ButterKnife.bind(this, view);
        homefollowRefresh.autoRefresh();

        presenterHomeFollow = new IPresenterHomeFollowImpl(this);
        ipPostContent = new IPPostContentImpl(this);
        // Fetches page 0 right away, alongside the refresh started by autoRefresh above.
        presenterHomeFollow.getHomeFollow(CommonContants.USER_TOKEN, page);
        homefollowRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 0 makes the next response take the rebuild branch of getHomeFollow.
                page = 0;
                presenterHomeFollow.getHomeFollow(CommonContants.USER_TOKEN, page);
            }
        });
        networkChangeReceiver = new NetworkChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // Registered on the activity and unregistered in onDestroyView; the two calls must stay
        // paired across each view lifetime.
        getActivity().registerReceiver(networkChangeReceiver, intentFilter);
        networkChangeReceiver.setNetChangeInterface(new NetworkChangeReceiver.NetChangeInterface() {
            @Override
            public void netWorkChange(int netWorkType) {
                netWordType = netWorkType;
                // A reported type of 0 stops every known player.
                if (netWorkType == 0) {
                    for (int position : txVodPlayerMap.keySet()) {
                        txVodPlayerMap.get(position).getTxVodPlayer().stopPlay(true); // true是清除画面
                    }
                }
            }
        });


        return view;
    }

    @Override
    public void getHomeFollow(HomeFollowBean homeFollowBean) {
        // Drops results that arrive when the views are not bound.
        if (unbinder == null) {
            return;
        }
        // A response without a forum list counts as a page without posts.
        final int count = homeFollowBean.getData().getForum_list() == null ? 0 : homeFollowBean.getData().getForum_list().size();
        if (page == 0) {
            // Re-enables load-more in case an earlier empty page had ended it.
            homefollowRefresh.setLoadmoreFinished(false);
            txVodPlayerMap.clear();
            layoutManager = new VirtualLayoutManager(getContext());
            homefollowRv.setLayoutManager(layoutManager);
            final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
            homefollowRv.setRecycledViewPool(viewPool);
            // At most three post views are kept for reuse in the fresh pool.
            viewPool.setMaxRecycledViews(HomeFollowType.TYPE_POST, 3);

            adapters = new LinkedList<>();

            delegateAdapter = new DelegateAdapter(layoutManager, true);

            // The header gets one row and the post section gets count rows. For example, a first
            // page with 10 posts gives 11 rows: position 0 is the header and positions 1 to 10 are
            // posts.
            interestAdapter = new HomeFollowAdapter(this, homeFollowBean.getData(), new SingleLayoutHelper(), 1, R.layout.homefollow_interest, getActivity(), HomeFollowType.TYPE_INTEREST);
            adapters.add(interestAdapter);

            postAdapter = new HomeFollowAdapter(this, homeFollowBean.getData(), new LinearLayoutHelper(), count, R.layout.homefollow_post_item, getActivity(), HomeFollowType.TYPE_POST);
            adapters.add(postAdapter);

            delegateAdapter.setAdapters(adapters);
            homefollowRv.setAdapter(delegateAdapter);
        } else {
            // Each later page gets its own adapter over its own data. Continuing the example, a
            // second page of 10 posts takes positions 11 to 20.
            if (count > 0) {
                HomeFollowAdapter postAdapter = new HomeFollowAdapter(this, homeFollowBean.getData(), new LinearLayoutHelper(), count, R.layout.homefollow_post_item, getActivity(), HomeFollowType.TYPE_POST);
                adapters.add(postAdapter);
                delegateAdapter.addAdapter(postAdapter);
            } else {
                // An empty later page ends load-more; page 0 never does this, even when empty.
                homefollowRefresh.finishLoadmoreWithNoMoreData();
            }

        }
        // Replaced on every response. It captures this response's count, so after an empty page,
        // load-more neither advances the page nor fetches.
        homefollowRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (count > 0) {
                    page++;
                    try {
                        JSONObject properties = new JSONObject();
                        properties.put("page", page);
                        SensorsDataAPI.sharedInstance().track("home_follow_list", properties);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    presenterHomeFollow.getHomeFollow(CommonContants.USER_TOKEN, page);
                }
            }
        });
        // Removing before adding keeps earlier responses' listeners from stacking up.
        homefollowRv.removeOnScrollListener(videoListener);
        homefollowRv.addOnScrollListener(videoListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Play the first fully visible video and stop all others
                        if (netWordType == 1) {
                            boolean isPlay = false;
                            // Scans only the children on screen. A position without a player
                            // entry, such as the header, is skipped.
                            for (int i = 0; i < visibleCount; i++) {
                                int position = firstVisible + i;
                                if (txVodPlayerMap.get(position) == null) {
                                    continue;
                                }
                                PlayerInfo playerInfo = txVodPlayerMap.get(position);
                                CardView videoView = (CardView) layoutManager.getChildAt(i).findViewById(R.id.homefollw_post_video_card);
                                TXVodPlayer txVodPlayer = playerInfo.getTxVodPlayer();
                                Rect rect = new Rect();
                                videoView.getLocalVisibleRect(rect);
                                int videoheight = videoView.getHeight();
                                // A video counts as fully visible only when its local visible rect
                                // spans its whole height. With a height of 400, a rect from 0 to
                                // 400 plays, but a rect from 120 to 400 (top clipped) is skipped.
                                if (rect.top == 0 && rect.bottom == videoheight) {
                                    // An already playing video is left running, and startPosition
                                    // is not updated for it.
                                    if (!txVodPlayer.isPlaying()) {
                                        startPosition = position;
                                        txVodPlayer.startPlay(playerInfo.getPlayerBuilder());
                                    }
                                    for (int playPosition : txVodPlayerMap.keySet()) {
                                        if (playPosition != startPosition) {
                                            txVodPlayerMap.get(playPosition).getTxVodPlayer().stopPlay(true); // true是清除画面
                                        }
                                    }
                                    // Only the first fully visible video is handled; returning
                                    // skips the stop-all below.
                                    return;
                                }
                            }
                            // isPlay is never set to true, so this block runs whenever the loop
                            // found no fully visible video, and every player stops.
                            if (!isPlay) {
                                for (int position : txVodPlayerMap.keySet()) {
                                    txVodPlayerMap.get(position).getTxVodPlayer().stopPlay(true); // true是清除画面
                                }
                            }
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Log.e("videoTest", "SCROLL_STATE_TOUCH_SCROLL");
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Log.e("videoTest", "SCROLL_STATE_FLING");
                        break;
                }
            }


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                // Stored for the idle handler, which needs the position of child 0.
                firstVisible = layoutManager.findFirstVisibleItemPosition();
                visibleCount = layoutManager.getChildCount();
                Log.d("followDebug", "onScrolled: " + firstVisible);


            }
        });
        // Hides the upload progress overlay too, so a successful post ends when the reloaded feed
        // arrives.
        homefollowProgressLayout.setVisibility(View.GONE);
        homefollowRefresh.finishLoadmore(100);
        homefollowRefresh.finishRefresh(200);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For this request and result pair, the list is reloaded from page 0 and a toast is shown.
        if (requestCode == 1 && resultCode == 1) {
            homefollowRefresh.autoRefresh();
            page = 0;
            presenterHomeFollow.getHomeFollow(CommonContants.USER_TOKEN, page);
            showToast("删除成功");
        }
    }

    @Override
    public void getHomeFollowError(String error) {
        showLog(error);
        // Rolls back the increment made by load-more, so the next load-more asks for the same page
        // again. For example, a failed fetch of page 2 returns page to 1. Page 0 stays 0.
        if (page > 0) page--;
        // The error may arrive after the views were unbound.
        if (unbinder != null) {
            homefollowRefresh.finishLoadmore(100);
            homefollowRefresh.finishRefresh(200);
        }
    }

    /**
     * The steps run in order: set the upload callback, show the progress overlay, compress,
     * upload, and then post content built from the uploaded URL. Each failure step shows a toast
     * and hides the overlay, and only an upload errno of 0 goes on to post content.
     */
    public void startUpLoad(Uri uri, final String desc, final int imgHeight, final int imgWidth, final List<MarkBean> marks, final String position, final String location) {
        ipPostImage.setIvPostImage(new IVPostImage() {
            @Override
            public void postImage(ImageUploadBean imageUploadBean) {
                if (imageUploadBean.getErrno() == 0) {
                    String homeimg = imageUploadBean.getData().getUrl();
                    List<PostContentBean> postContentBean = new ArrayList<>();
                    PostContentBean postContentBeans = new PostContentBean();
                    postContentBeans.setHomeImg(homeimg);
                    // Dimensions are sent as strings inside the one-element JSON array built from
                    // postContentBean.
                    postContentBeans.setImg_height(String.valueOf(imgHeight));
                    postContentBeans.setImg_width(String.valueOf(imgWidth));
                    postContentBeans.setMark(marks);
                    postContentBean.add(postContentBeans);
                    Gson gson = new Gson();
                    ipPostContent.postContent(CommonContants.USER_TOKEN, desc, gson.toJson(postContentBean), location, position);
                }
            }

            @Override
            public void postImageError(String errorString) {
                MyToast.showToast(getContext(), "上传失败，请稍后重试", 4);
                homefollowProgressLayout.setVisibility(View.GONE);
            }


        });

        homefollowProgressLayout.setVisibility(View.VISIBLE);

        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();

        // Compresses with default options. The callback receives the compressed file's path, which
        // becomes the single entry of the upload list.
        Tiny.getInstance().source(uri).asFile().withOptions(options).compress(new FileCallback() {
            @Override
            public void callback(boolean isSuccess, String outfile, Throwable t) {
                if (!isSuccess) {
                    MyToast.showToast(getContext(), "上传失败，请稍后重试", 4);
                    homefollowProgressLayout.setVisibility(View.GONE);
                    return;
                }
                List<String> params = new ArrayList<>();
                params.add(outfile);
                try {
                    // Synchronous failures of the upload call are handled here; failures reported
                    // later arrive in postImageError.
                    ipPostImage.postImage(params);
                } catch (Exception e) {
                    e.printStackTrace();
                    MyToast.showToast(getContext(), "上传失败，请稍后重试", 4);
                    homefollowProgressLayout.setVisibility(View.GONE);
                }

            }
        });


    }

    @Override
    public void postContent(PostResultBean postResultBean) {
        // Reset before the code check, so the delayed reload rebuilds the list from the top.
        page = 0;
        if (postResultBean.getCode() == 0) {
            // Waits one second on a background thread, then fetches page 0 on the UI thread; the
            // fetch itself never runs off the UI thread.
            new Thread(new Runnable() {
                @Override
                public void run() {

                    try {
                        Thread.sleep(1000);

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // The screen may have been left during the wait.
                    Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            presenterHomeFollow.getHomeFollow(CommonContants.USER_TOKEN, page);
                        }
                    });

                }
            }).start();


        } else {
            MyToast.showToast(getContext(), "上传失败，请稍后重试", 4);
            homefollowProgressLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void postContentError(String errorString) {
        MyToast.showToast(getContext(), "上传失败，请稍后重试", 4);
        homefollowProgressLayout.setVisibility(View.GONE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Stops the current video whenever the fragment is reported not visible to the user.
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            stopCurrentPlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback always starts from a stop on resume; a video plays again only after the next
        // scroll settles.
        stopCurrentPlayer();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the fragment stops the current video; showing it starts nothing.
        if (hidden) {
            stopCurrentPlayer();
        }
    }

    /**
     * Stops only the player at startPosition; other players keep their state.
     */
    public void stopCurrentPlayer() {
        if (txVodPlayerMap.get(startPosition) != null)
            txVodPlayerMap.get(startPosition).getTxVodPlayer().stopPlay(true); // true是清除画面
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView.
        getActivity().unregisterReceiver(networkChangeReceiver);
        // The players play into the views that go now.
        for (int position : txVodPlayerMap.keySet()) {
            txVodPlayerMap.get(position).getTxVodPlayer().stopPlay(true); // true是清除画面
        }
        txVodPlayerMap.clear();
        unbinder.unbind();
        // Nulling the unbinder lets late presenter callbacks see that the views are gone.
        unbinder = null;
    }


}
