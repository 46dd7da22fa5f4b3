/*
 * Android home-screen fragment that loads one home-page payload through a presenter and shows it
 * as a vlayout list of ten one-item sections. onCreateView binds the views, shows the refresh
 * spinner and fires the first request, and the presenter answers through getHomeNew or
 * getHomeNewError. Both callbacks check that unbinder is non-null, so a late answer after
 * onDestroyView touches no view. A scroll listener works out the list's scroll distance from
 * cached item heights and switches the toolbar and status bar between a transparent look and a
 * white look. It records the current look in isLight, which onHiddenChanged reads to restore the
 * status bar when the fragment is shown again.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.umeng.analytics.MobclickAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseFragment;
import com.dalrevia.zhijiabest.bean.HomeNewBean;
import com.dalrevia.zhijiabest.contants.ViewTypeContants;
import com.dalrevia.zhijiabest.presenter.IPresenterHomeNew;
import com.dalrevia.zhijiabest.presenter.IPresenterHomeNewImpl;
import com.dalrevia.zhijiabest.ui.activity.MainActivity;
import com.dalrevia.zhijiabest.ui.activity.ScanActivity;
import com.dalrevia.zhijiabest.ui.activity.SearchActivity;
import com.dalrevia.zhijiabest.ui.activity.ShopCartActivity;
import com.dalrevia.zhijiabest.ui.adapter.HomeVlayoutAdapter;
import com.dalrevia.zhijiabest.ui.myview.FixBySwipeRecyclerView;
import com.dalrevia.zhijiabest.util.DensityUtil;
import com.dalrevia.zhijiabest.util.PermissionListener;
import com.dalrevia.zhijiabest.util.StatusBarUtil;
import com.dalrevia.zhijiabest.view.IViewHomeNew;

import java.util.LinkedList;
import java.util.List;

/**
 * 首页
 * MVP new
 */
public class HomeFragment extends BaseFragment implements IViewHomeNew {

    /**
     * Created in onCreateView with this fragment as its view, so results come back through
     * getHomeNew and getHomeNewError.
     */
    IPresenterHomeNew presenterHomeNew;
    @BindView(R.id.home_searchPlaceholder)
    TextView homeSearchPlaceholder;
    @BindView(R.id.home_toolbar_shop)
    ImageView homeToolbarShop;
    @BindView(R.id.home_toolbar_scan)
    ImageView homeToolbarScan;
    @BindView(R.id.home_toolbar)
    Toolbar homeToolbar;
    @BindView(R.id.home_main_rv)
    FixBySwipeRecyclerView homeMainRv;
    @BindView(R.id.home_swiprefresh)
    SwipeRefreshLayout homeSwiprefresh;

    /**
     * Cast from getActivity(); used to ask for the camera permission.
     */
    private MainActivity activity;

    /**
     * Set to GONE once a load succeeds.
     */
    private View errorLayout;

    /**
     * Shared instance that getInstance creates lazily.
     */
    private static HomeFragment homeFragment = null;

    private RecyclerView.RecycledViewPool viewPool;
    /**
     * Layout manager and section adapters are rebuilt on every successful load and set to null in
     * onDestroyView.
     */
    private VirtualLayoutManager layoutManager;
    private List<DelegateAdapter.Adapter> adapters;
    /**
     * Non-null only while the ButterKnife views are bound; the presenter callbacks test it before
     * they touch any view.
     */
    Unbinder unbinder;

    /**
     * The first call creates the fragment, and every later call returns that same object.
     */
    public static HomeFragment getInstance() {
        if (HomeFragment.homeFragment == null) {
            HomeFragment.homeFragment = new HomeFragment();
        }
        return homeFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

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
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        // On API 23 and up the toolbar leaves room for the status bar; onHiddenChanged turns this
        // off and on again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            homeToolbar.setFitsSystemWindows(true);
        }
        activity = (MainActivity) getActivity();
        errorLayout = view.findViewById(R.id.home_error_layout);

        // Scale is true and the spinner runs from 0 to 200 px, so it appears below the overlaid
        // toolbar.
        homeSwiprefresh.setProgressViewOffset(true, 0, 200);
        // The spinner stays visible until one of the presenter callbacks stops it.
        homeSwiprefresh.setRefreshing(true);

        presenterHomeNew = new IPresenterHomeNewImpl(this);
        // First load; "2.0.0" and userToken are passed to the presenter unchanged.
        presenterHomeNew.getHomeNew("2.0.0", userToken);

        // Pull-to-refresh sends the same request again; the list is rebuilt from the new result.
        homeSwiprefresh.setOnRefreshListener(() -> presenterHomeNew.getHomeNew("2.0.0", userToken));


        // Opens the scanner with no permission check; getHomeNew replaces this listener with one
        // that asks for the camera first.
        homeToolbarScan.setOnClickListener(v -> startActivity(new Intent(getContext(), ScanActivity.class)));

        homeMainRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast needs the list's layout manager to be a LinearLayoutManager subtype, as
                // the VirtualLayoutManager set in getHomeNew is.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                // 获取RecyclerView滑动时Y方向的距离
                View c = recyclerView.getLayoutManager().getChildAt(0);//在线性布局中可以用，瀑布流不行
                if (c != null) {
                    int scrollY = -c.getTop();

                    // Caches the height of the first visible item under its position. Positions
                    // that never came first read as 0 from SparseIntArray, so jumping past them
                    // undercounts scrollY.
                    mRecyclerItemHeight.put(firstVisibleItem, c.getHeight());
                    // Example: first visible position 2 with top -50, cached heights 400 and 300
                    // for positions 0 and 1, gives scrollY = 50 + 400 + 300 = 750.
                    for (int i = 0; i < firstVisibleItem; i++) {
                        scrollY += mRecyclerItemHeight.get(i);
                    }
                    // The limit is 300 dp minus the toolbar height. At density 3 with a 168 px
                    // toolbar it is 900 - 168 = 732, so the 750 from the example picks the white
                    // branch.
                    if (scrollY <= DensityUtil.dip2px(getContext(), 300) - homeToolbar.getHeight()) {
                        homeToolbar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                        homeSearchPlaceholder.setBackgroundResource(R.drawable.shape_bg_homenew_search);
                        homeToolbarScan.setImageResource(R.drawable.scan_logo_white);
                        homeToolbarShop.setImageResource(R.drawable.icon_toolbar_shop_white);
                        // The value returned here is the type passed to the next StatusBarUtil
                        // call.
                        int type = StatusBarUtil.StatusBarLightMode(getActivity());
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            StatusBarUtil.StatusBarDarkMode(getActivity(), type);
                        }
                        // Remembers the transparent look so onHiddenChanged can set the matching
                        // status-bar mode.
                        isLight = true;
                    } else {
                        homeToolbar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                        homeSearchPlaceholder.setBackgroundResource(R.drawable.shape_bg_homenew_search_press);
                        homeToolbarScan.setImageResource(R.drawable.icon_toolbar_scan_gray);
                        homeToolbarShop.setImageResource(R.drawable.icon_toolbar_shop_gray);
                        int type = StatusBarUtil.StatusBarLightMode(getActivity());
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            StatusBarUtil.StatusBarLightMode(getActivity(), type);
                        }
                        isLight = false;
                    }
                }
            }
        });
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife nulls the bound views here, and unbinder is set to null so late presenter
        // callbacks skip their work.
        unbinder.unbind();
        unbinder = null;
        activity = null;
        errorLayout = null;
        layoutManager = null;
        adapters = null;
    }

    /**
     * True while the toolbar shows its transparent look, false while it is white.
     */
    boolean isLight = true;

    private int countY = 0;
    /**
     * Maps adapter position to last measured item height; only the onCreateView scroll listener
     * reads and writes it.
     */
    final SparseIntArray mRecyclerItemHeight = new SparseIntArray();//存储RecyclerView对应position中对应的高度

    @Override
    public void getHomeNew(HomeNewBean bean) {

        // Skips everything when the views are already unbound, e.g. a reply that arrives after
        // onDestroyView.
        if (unbinder != null) {
            homeSearchPlaceholder.setText(bean.getData().getSearchPlaceholder());
            homeSearchPlaceholder.setOnClickListener(v -> {
                // Reports analytics event "B28" before the search screen opens.
                MobclickAgent.onEvent(getContext(), "B28");
                startActivity(new Intent(getContext(), SearchActivity.class));
            });

            homeToolbarShop.setOnClickListener(v -> {
                // The cart opens only when startLoginActivity returns true.
                if (startLoginActivity(getContext())) {
                    MobclickAgent.onEvent(getContext(), "B32");
                    startActivity(new Intent(getContext(), ShopCartActivity.class));
                }
            });

            homeToolbarScan.setOnClickListener(v -> {
                // The scanner opens only after the hosting activity reports the camera permission
                // granted; a denial does nothing.
                activity.requestRuntimePermission(new String[]{Manifest.permission.CAMERA}, new PermissionListener() {
                    @Override
                    public void onGranted() {
                        startActivity(new Intent(getContext(), ScanActivity.class));
                    }

                    @Override
                    public void onDenied(List<String> deniedPermission) {

                    }
                });
            });

            errorLayout.setVisibility(View.GONE);
            homeMainRv.setVisibility(View.VISIBLE);
            // A fresh layout manager on each load, so a refresh replaces the whole list.
            layoutManager = new VirtualLayoutManager(getActivity());
            homeMainRv.setLayoutManager(layoutManager);

            adapters = new LinkedList<>();

            DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);


            // Each section adapter gets the whole data object, a linear helper, an item count of
            // 1, its own layout and a view type. Their order in adapters is the order they appear
            // on screen.
            HomeVlayoutAdapter allAdapter = new HomeVlayoutAdapter(bean.getData(), new LinearLayoutHelper(0, 1), 1, R.layout.vlayout_banner, getContext(), ViewTypeContants.VIEWTYPE_BANNER);
            adapters.add(allAdapter);

            HomeVlayoutAdapter weekAdapter = new HomeVlayoutAdapter(bean.getData(), new LinearLayoutHelper(0, 1), 1, R.layout.vlayout_week, getContext(), ViewTypeContants.VIEWTYPE_WEEKNEW);
            adapters.add(weekAdapter);


            HomeVlayoutAdapter homeDataAdapter = new HomeVlayoutAdapter(bean.getData(), new LinearLayoutHelper(0, 1), 1, R.layout.vlayout_homedata, getContext(), ViewTypeContants.VIEWTYPE_HOMEDATA);
            adapters.add(homeDataAdapter);

            HomeVlayoutAdapter labAdapter = new HomeVlayoutAdapter(bean.getData(), new LinearLayoutHelper(0, 1), 1, R.layout.vlayout_lab, getContext(), ViewTypeContants.VIEWTYPE_LABDATA);
            adapters.add(labAdapter);

            HomeVlayoutAdapter goodAdapter = new HomeVlayoutAdapter(bean.getData(), new LinearLayoutHelper(0, 1), 1, R.layout.vlayout_gooddata, getContext(), ViewTypeContants.VIEWTYPE_GOODDATA);
            adapters.add(goodAdapter);

            HomeVlayoutAdapter timerAdapter = new HomeVlayoutAdapter(bean.getData(), new LinearLayoutHelper(0, 1), 1, R.layout.vlayout_timer, getContext(), ViewTypeContants.VIEWTYPE_TIMER);
            adapters.add(timerAdapter);

            HomeVlayoutAdapter littleAdapter = new HomeVlayoutAdapter(bean.getData(), new LinearLayoutHelper(0, 1), 1, R.layout.vlayout_littledata, getContext(), ViewTypeContants.VIEWTYPE_LITTILE);
            adapters.add(littleAdapter);

            HomeVlayoutAdapter inspirAdapter = new HomeVlayoutAdapter(bean.getData(), new LinearLayoutHelper(0, 1), 1, R.layout.vlayout_inspiration, getContext(), ViewTypeContants.VIEWTYPE_INSDATA);
            adapters.add(inspirAdapter);

            HomeVlayoutAdapter zeroAdapter = new HomeVlayoutAdapter(bean.getData(), new LinearLayoutHelper(0, 1), 1, R.layout.vlayout_zerodata, getContext(), ViewTypeContants.VIEWTYPE_ZERODATA);
            adapters.add(zeroAdapter);

            HomeVlayoutAdapter lastAdapter = new HomeVlayoutAdapter(bean.getData(), new LinearLayoutHelper(0, 1), 1, R.layout.vlayout_lastdata, getContext(), ViewTypeContants.VIEWTYPE_LASTDATA);
            adapters.add(lastAdapter);

            // The DelegateAdapter merges the ten section adapters into the single adapter the
            // RecyclerView needs.
            delegateAdapter.setAdapters(adapters);
            homeMainRv.setAdapter(delegateAdapter);

            // setOnScrollListener keeps one slot, so the listener from each reload replaces the
            // last one instead of stacking. The toolbar listener added in onCreateView stays in
            // place.
            homeMainRv.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {


                    // 如果RecyclerView的第一个条目未完全显示，获取条目的top坐标值
                    final int top = (recyclerView == null || recyclerView.getChildCount() == 0) ?
                            0 : recyclerView.getChildAt(0).getTop();

                    // 如果RecyclerView的第一个条目完全显示，SwipeRefreshLayout可以刷新
                    homeSwiprefresh.setEnabled(top >= 0);
                }
            });

            // Stops the spinner started in onCreateView or by a pull-to-refresh.
            homeSwiprefresh.setRefreshing(false);
        }
    }

    @Override
    public void getHomeNewError(String error) {
        // Only the spinner is stopped; the list and error layout keep their last state.
        if (unbinder != null) {
            homeSwiprefresh.setRefreshing(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // homeToolbar is null before binding and after unbind, so this does nothing when there is
        // no view.
        if (homeToolbar != null) {

            // When hidden, the toolbar stops fitting system windows and the status bar goes back
            // to light mode for the next screen.
            if (hidden) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    homeToolbar.setFitsSystemWindows(false);
                }
                int type = StatusBarUtil.StatusBarLightMode(getActivity());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    StatusBarUtil.StatusBarLightMode(getActivity(), type);
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    homeToolbar.setFitsSystemWindows(true);
                }
                int type = StatusBarUtil.StatusBarLightMode(getActivity());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // When shown again, the status bar mode follows isLight, so it matches the
                    // toolbar look left by the last scroll.
                    if (isLight) {
                        StatusBarUtil.StatusBarDarkMode(getActivity(), type);
                    } else {
                        StatusBarUtil.StatusBarLightMode(getActivity(), type);
                    }
                }

            }
            // Requests a new inset pass on API 20 and up, so the fitsSystemWindows change just
            // made takes effect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                homeToolbar.requestApplyInsets();
            }
        }
        super.onHiddenChanged(hidden);

    }
}
