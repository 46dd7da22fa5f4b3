/*
 * Shows the home recommendation feed: a refreshable RecyclerView whose VirtualLayoutManager stacks
 * six single-item header sections from one response, then appends one linear section for each page
 * of bottom posts. Loading runs in a fixed order: a header request (on view creation,
 * pull-to-refresh or a returning screen) reaches getHomeRecommand, which rebuilds the whole
 * adapter chain and requests the bottom list; getRecommandBottom then appends that page and arms
 * load-more, which raises page for the next request. Video players live in the public
 * txVodPlayerMap, keyed by adapter position and passed along with this fragment to the post
 * adapters; scrolling, network changes and visibility callbacks start or stop them. Callbacks
 * touch views only while unbinder is non-null.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Bundle;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.rtmp.TXVodPlayer;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseFragment;
import com.dalrevia.zhijiabest.bean.HomeRecommandBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.PlayerInfo;
import com.dalrevia.zhijiabest.bean.RecommandBottomBean;
import com.dalrevia.zhijiabest.broadcast.NetworkChangeReceiver;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.contants.RecommandType;
import com.dalrevia.zhijiabest.presenter.IPRecommandBottom;
import com.dalrevia.zhijiabest.presenter.IPRecommandBottomImpl;
import com.dalrevia.zhijiabest.presenter.IPresenterHomeRec;
import com.dalrevia.zhijiabest.presenter.IPresenterHomeRecImpl;
import com.dalrevia.zhijiabest.ui.adapter.RecommandAdapter;
import com.dalrevia.zhijiabest.view.IViewHomeRecommand;
import com.dalrevia.zhijiabest.view.IViewRecommandBottom;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeRecommandFragment extends BaseFragment implements IViewHomeRecommand, IViewRecommandBottom {
    @BindView(R.id.recommand_rc)
    RecyclerView recommandRc;
    @BindView(R.id.recommand_refresh)
    SmartRefreshLayout recommandRefresh;
    Unbinder unbinder;
    IPresenterHomeRec presenterHomeRec;
    private IPRecommandBottom ipRecommandBottom;
    private DelegateAdapter delegateAdapter;
    private List<DelegateAdapter.Adapter> adapters;
    /**
     * Zero-based index of the bottom-list page last requested: reset to 0 before every header
     * request, raised by load-more and rolled back by getRecommandBottomError.
     */
    int page = 0;
    private RecyclerView.OnScrollListener videoListener;
    private NetworkChangeReceiver networkChangeReceiver;
    /**
     * Latest type reported by the network receiver; 0 stops all players and only 1 lets the
     * idle-scroll handler start one, so autoplay stays off until the receiver reports Wi-Fi.
     */
    int netWordType;
    private VirtualLayoutManager layoutManager;
    /**
     * Set by onScrolled; the idle handler checks adapter positions firstVisible to firstVisible +
     * visibleCount - 1 and pairs each with the layout child at the same offset.
     */
    public int firstVisible = 0;
    public int visibleCount = 0;
    /**
     * Cleared whenever the header list is rebuilt, because positions shift with the new adapter
     * chain.
     */
    public Map<Integer, PlayerInfo> txVodPlayerMap = new HashMap<>();
    /**
     * Position of the player last started by the idle handler; stopCurrentPlayer stops only this
     * one.
     */
    private int startPosition;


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
        View rootView = inflater.inflate(R.layout.fragment_home_recommand, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        recommandRefresh.autoRefresh();
        presenterHomeRec = new IPresenterHomeRecImpl(this);
        ipRecommandBottom = new IPRecommandBottomImpl(this);
        // Page 0 is requested directly; the listener below resets page and repeats the request on
        // each pull.
        presenterHomeRec.getHomeRecommand(CommonContants.USER_TOKEN, 0);
        // Load-more stays off until getRecommandBottom has appended the first bottom page.
        recommandRefresh.setEnableLoadmore(false);
        recommandRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 0;
                presenterHomeRec.getHomeRecommand(CommonContants.USER_TOKEN, page);
            }
        });
        networkChangeReceiver = new NetworkChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered on the activity and unregistered in onDestroyView, so each view creation is
        // paired with one removal.
        getActivity().registerReceiver(networkChangeReceiver, intentFilter);
        networkChangeReceiver.setNetChangeInterface(new NetworkChangeReceiver.NetChangeInterface() {
            @Override
            public void netWorkChange(int netWorkType) {
                netWordType = netWorkType;
                // no network: stop every video player
                if (netWorkType == 0) {
                    for (int key : txVodPlayerMap.keySet()) {
                        txVodPlayerMap.get(key).getTxVodPlayer().stopPlay(true);
                    }
                }
            }
        });

        return rootView;
    }

    @Override
    public void getHomeRecommand(HomeRecommandBean recommandBean) {
        // Views are used only while onCreateView's binding holds, not after onDestroyView.
        if (unbinder != null) {
            txVodPlayerMap.clear();
            ((HomeNewFragment) getParentFragment()).setSearchText(recommandBean.getData().getSearch_placeholder());
            // A new layout manager and adapter chain per response drops every previously appended
            // bottom page, so a refresh starts the list over.
            layoutManager = new VirtualLayoutManager(getContext());
            recommandRc.setLayoutManager(layoutManager);
            RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
            recommandRc.setRecycledViewPool(viewPool);
            // Timer views get their own pool with at most 3 recycled views.
            viewPool.setMaxRecycledViews(RecommandType.TYPE_TIMER, 3);
            adapters = new LinkedList<>();
            delegateAdapter = new DelegateAdapter(layoutManager, true);
            //home banner
            RecommandAdapter bannerAdapter = new RecommandAdapter(recommandBean.getData(), new SingleLayoutHelper(), 1, R.layout.recommand_banner, getContext(), RecommandType.TYPE_BANNER);
            // Sections appear in the order they are added: banner, topic, timer, post, flow, sku,
            // each one item built from the same data.
            adapters.add(bannerAdapter);
            //            home topic
            RecommandAdapter ertypeAdapter = new RecommandAdapter(recommandBean.getData(), new SingleLayoutHelper(), 1, R.layout.recommand_topic, getContext(), RecommandType.TYPE_TOPIC);
            adapters.add(ertypeAdapter);
            //            home timer
            RecommandAdapter timerAdapter = new RecommandAdapter(recommandBean.getData(), new SingleLayoutHelper(), 1, R.layout.recommand_timer, getContext(), RecommandType.TYPE_TIMER);
            adapters.add(timerAdapter);
            //            home post
            RecommandAdapter postAdapter = new RecommandAdapter(recommandBean.getData(), new SingleLayoutHelper(), 1, R.layout.recommand_post, getContext(), RecommandType.TYPE_POST, HomeRecommandFragment.this);
            adapters.add(postAdapter);
            //            home flow
            RecommandAdapter flowAdapter = new RecommandAdapter(recommandBean.getData(), new SingleLayoutHelper(), 1, R.layout.recommand_flow, getContext(), RecommandType.TYPE_FLOW);
            adapters.add(flowAdapter);
            //            home sku
            RecommandAdapter skuAdapter = new RecommandAdapter(recommandBean.getData(), new SingleLayoutHelper(), 1, R.layout.recommand_sku, getContext(), RecommandType.TYPE_SKU);
            adapters.add(skuAdapter);
            delegateAdapter.setAdapters(adapters);
            recommandRc.setAdapter(delegateAdapter);
            // page is 0 on every path that requests the header, so this always loads the first
            // bottom page.
            ipRecommandBottom.getRecommandBottom(CommonContants.USER_TOKEN, page);
        }

    }


    @Override
    public void getHomeRecommandError(String s) {
        // Only the refresh animation ends; the old list stays and no bottom request is made.
        if (unbinder != null) {
            recommandRefresh.finishRefresh();
        }
    }

    @Override
    public void getRecommandBottom(final RecommandBottomBean recommandBottomBean) {
        if (unbinder != null) {
            if (recommandBottomBean.getData() != null) {
                // Page 0 follows a freshly rebuilt chain, so it re-arms load-more (clearing any
                // earlier no-more-data state) and appends even an empty page.
                if (page == 0) {
                    recommandRefresh.setLoadmoreFinished(false);
                    RecommandAdapter goodpostAdapter = new RecommandAdapter(recommandBottomBean, new LinearLayoutHelper(), recommandBottomBean.getData().size(), R.layout.homefollow_post_item, getContext(), RecommandType.TYPE_GOODPOST, this);
                    delegateAdapter.addAdapter(goodpostAdapter);
                    recommandRefresh.setEnableLoadmore(true);
                } else {
                    // Each later page gets its own section sized to its item count; a later empty
                    // page, e.g. page 3 with 0 items, shows no-more-data instead of appending an
                    // empty section.
                    if (recommandBottomBean.getData().size() > 0) {
                        RecommandAdapter goodpostAdapter = new RecommandAdapter(recommandBottomBean, new LinearLayoutHelper(), recommandBottomBean.getData().size(), R.layout.homefollow_post_item, getContext(), RecommandType.TYPE_GOODPOST, this);
                        delegateAdapter.addAdapter(goodpostAdapter);
                    } else {
                        recommandRefresh.finishLoadmoreWithNoMoreData();
                    }
                }
            }
            // The listener is replaced on every response so that it sees the latest page. After an
            // empty page or one without data, load-more stops requesting, and it never runs during a
            // refresh.
            recommandRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
                @Override
                public void onLoadmore(RefreshLayout refreshlayout) {
                    if (!recommandRefresh.isRefreshing() && recommandBottomBean.getData() != null && recommandBottomBean.getData().size() > 0) {
                        // Raised before the request; if it fails, getRecommandBottomError lowers
                        // it so the same page is asked for again.
                        page += 1;
                        try {
                            JSONObject properties = new JSONObject();
                            // The analytics event carries the new page number; a JSON failure is
                            // only printed and the request is still sent.
                            properties.put("page", page);
                            SensorsDataAPI.sharedInstance().track("home_bottom_list", properties);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        ipRecommandBottom.getRecommandBottom(CommonContants.USER_TOKEN, page);
                    }
                }
            });
            // The previous listener is removed first so only one scroll listener stays attached
            // across pages.
            recommandRc.removeOnScrollListener(videoListener);
            recommandRc.addOnScrollListener(videoListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    switch (newState) {
                        case RecyclerView.SCROLL_STATE_IDLE:
                            // on Wi-Fi, play the first fully visible video and stop all others
                            if (netWordType == 1) {
                                boolean isPlay = false;
                                for (int i = 0; i < visibleCount; i++) {
                                    int position = firstVisible + i;
                                    if (txVodPlayerMap.get(position) != null) {
                                        PlayerInfo playerInfo = txVodPlayerMap.get(position);
                                        // The child at offset i is taken as the view for position
                                        // firstVisible + i.
                                        CardView view = (CardView) layoutManager.getChildAt(i).findViewById(R.id.homefollw_post_video_card);
                                        TXVodPlayer player = playerInfo.getTxVodPlayer();
                                        Rect rect = new Rect();
                                        view.getLocalVisibleRect(rect);
                                        int height = view.getHeight();
                                        // Fully visible means the card's local visible rect spans
                                        // its whole height: a 600-pixel card showing 0 to 600
                                        // plays, one clipped to 0 to 450 does not.
                                        if (rect.top == 0 && rect.bottom == height) {
                                            if (!player.isPlaying()) {
                                                startPosition = position;
                                                player.startPlay(playerInfo.getPlayerBuilder());
                                            }
                                            // Every other player is stopped, so at most one plays,
                                            // and return ends handling at the first fully visible
                                            // video.
                                            for (int key : txVodPlayerMap.keySet()) {
                                                if (key != startPosition) {
                                                    txVodPlayerMap.get(key).getTxVodPlayer().stopPlay(true);
                                                }
                                            }
                                            return;
                                        }
                                    }
                                }
                                // Reached only when no visible card was fully shown, so every
                                // player stops.
                                if (!isPlay) {
                                    for (int key : txVodPlayerMap.keySet()) {
                                        txVodPlayerMap.get(key).getTxVodPlayer().stopPlay(true);

                                    }
                                }
                            }
                            break;
                        case RecyclerView.SCROLL_STATE_DRAGGING:
                            Log.e("videoTest", "SCROLL_STATE_TOUCH_SCROLL");
                            break; //触摸滑动
                        case RecyclerView.SCROLL_STATE_SETTLING:
                            Log.e("videoTest", "SCROLL_STATE_FLING");
                            break;  //Fling滑动
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Keeps the window used by the idle handler current on every scroll step.
                    firstVisible = layoutManager.findFirstVisibleItemPosition();
                    visibleCount = layoutManager.getChildCount();
                    Log.d("jdoe", "onScrolled: " + firstVisible);
                }
            });
            // Both animations end here, since this response answers either a refresh or a
            // load-more.
            recommandRefresh.finishRefresh();
            recommandRefresh.finishLoadmore(0);
        }

    }

    @Override
    public void getRecommandBottomError(String s) {
        // Rolled back before the view check and never below 0: load-more raises it to 2, a failure
        // returns it to 1, and the next load-more asks for page 2 again.
        if (page > 0) page--;
        if (unbinder != null) {
            recommandRefresh.finishRefresh();
            recommandRefresh.finishLoadmore();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reload from the first page when a started screen returns with request and result code 1:
        // through the refresh listener, or directly when no refresh starts.
        if (requestCode == 1 && resultCode == 1) {
            if (!recommandRefresh.autoRefresh()) {
                page = 0;
                presenterHomeRec.getHomeRecommand(CommonContants.USER_TOKEN, page);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            // Playback never continues while the fragment is hidden, off-screen or just resumed;
            // the next idle scroll decides again.
            stopCurrentPlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        stopCurrentPlayer();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            stopCurrentPlayer();
        }
    }

    public void stopCurrentPlayer() {
        // The lookup is null when the map was cleared or no player exists at that position, so
        // nothing is stopped.
        if (txVodPlayerMap.get(startPosition) != null) {
            txVodPlayerMap.get(startPosition).getTxVodPlayer().stopPlay(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The receiver is unregistered here to match its registration in onCreateView.
        getActivity().unregisterReceiver(networkChangeReceiver);
        unbinder.unbind();
        // Clearing unbinder is the signal every presenter callback checks before touching views.
        unbinder = null;
    }

    /**
     * Returns screen width in dp: pixels divided by density and truncated, e.g. 1080 pixels at
     * density 3.0 gives 360.
     */
    public int getAndroiodScreenProperty() {
        int screenWidth, screenHeight;
        WindowManager wm = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;         // 屏幕宽度（像素）
        int height = dm.heightPixels;       // 屏幕高度（像素）
        float density = dm.density;         // 屏幕密度（0.75 / 1.0 / 1.5）
        int densityDpi = dm.densityDpi;     // 屏幕密度dpi（120 / 160 / 240）
        screenWidth = (int) (width / density);  // 屏幕宽度(dp)
        screenHeight = (int) (height / density);// 屏幕高度(dp)
        return screenWidth;
    }

}
