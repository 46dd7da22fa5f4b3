/*
 * Builds a home screen of experience listings from stacked vlayout sub-adapters: a banner, a
 * recommendation block, a filter bar and the paged listing, plus an empty-state block added on
 * demand. On start and on pull-to-refresh, requestLocation asks for permissions and runs a
 * one-shot AMap fix. The location callback asks the presenter for recommendation data and for
 * filter data. The filter-data callback resets every filter, wires the city, sort, district and
 * style popups, and requests page 0. The popups and requestExpList share the filter fields
 * (sortType, city, district, expStyle, lat, lon, page), and every filter change sets page back to
 * 0 before fetching again.
 */
package com.dalrevia.zhijiabest.business.bexphome.fm;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseFragment;
import com.dalrevia.zhijiabest.business.bcore.util.CheckLoginUtil;
import com.dalrevia.zhijiabest.business.bcore.util.PopupUtils;
import com.dalrevia.zhijiabest.business.bexphome.adapter.AllBarDelegateAdapter;
import com.dalrevia.zhijiabest.business.bexphome.adapter.AllExpDelegateAdapter;
import com.dalrevia.zhijiabest.business.bexphome.adapter.ExpBannerDelegateAdapter;
import com.dalrevia.zhijiabest.business.bexphome.adapter.ForYouDelegateAdapter;
import com.dalrevia.zhijiabest.business.bexphome.adapter.HomeDetailEmptyAdapter;
import com.dalrevia.zhijiabest.business.bexphome.adapter.PopupLocationAdapter;
import com.dalrevia.zhijiabest.business.bexphome.bean.ExpHomeFilterBean;
import com.dalrevia.zhijiabest.business.bexphome.bean.ExpHomeListBean;
import com.dalrevia.zhijiabest.business.bexphome.bean.ExpHomeRecBean;
import com.dalrevia.zhijiabest.business.bexphome.contract.ExpHomeContract;
import com.dalrevia.zhijiabest.business.bexphome.presenter.IPresenterExpHomeImpl;
import com.dalrevia.zhijiabest.business.bexphome.util.RecyclerViewFlinger;
import com.dalrevia.zhijiabest.business.bgood.activity.ShopCartNewActivity;
import com.dalrevia.zhijiabest.business.bhome.event.LocationEvent;
import com.dalrevia.zhijiabest.business.bmain.activity.MainActivity;
import com.dalrevia.zhijiabest.business.bmain.event.TabNavEvent;
import com.dalrevia.zhijiabest.common.contants.AddressContants;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.umpoint.HommeyDurationTime;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.common.util.Logger;
import com.dalrevia.zhijiabest.common.util.PermissionListener;
import com.dalrevia.zhijiabest.commponent.myview.ShopCartView;
import com.dalrevia.zhijiabest.commponent.myview.TopSnappedSmoothScroller;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the ExpHomeContract view, so the presenter delivers results and errors back through the
 * get* callback methods below, and those callbacks drive all list and filter state.
 */
public class ExpHomeFragment extends BaseFragment<IPresenterExpHomeImpl> implements ExpHomeContract.IView {

    @BindView(R.id.exp_rv)
    RecyclerView mRcy;
    @BindView(R.id.exp_current_location)
    LinearLayout expCurrentLocation;
    @BindView(R.id.exp_filter_layout)
    LinearLayout expFilterLayout;
    @BindView(R.id.exp_refresh)
    SmartRefreshLayout expRefresh;
    @BindView(R.id.exp_home_parent)
    LinearLayout expHomeParent;
    @BindView(R.id.exp_shop_cart)
    ShopCartView expShopCart;
    /**
     * The five sub-adapters are created in initUIView, and the order they are added to
     * mDelegateAdapter decides their positions in the list.
     */
    private AllExpDelegateAdapter mAllExpAdapter;
    private AllBarDelegateAdapter mAllBarAdapter;

    private ForYouDelegateAdapter mRecommendAadapter;

    private ExpBannerDelegateAdapter mBannerAdapter;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    DelegateAdapter mDelegateAdapter;
    private VirtualLayoutManager layoutManager;
    /**
     * Holds whichever popup was shown last, either the city popup or the sort popup; each dismiss
     * handler closes the popup held here.
     */
    private PopupWindow popupWindow;
    /**
     * These sort-popup views are looked up again each time ShowSortPopup inflates a new popup, so
     * they only hold views after the first time that popup opens.
     */
    private LinearLayout normalLayout;
    private LinearLayout locationLayout;
    private LinearLayout hotLayout;
    private ImageView normalIcon;
    private ImageView locationIcon;
    private ImageView hotIcon;
    private TextView normalName;
    private TextView locationName;
    private TextView hotName;
    private FrameLayout dismissLayout;
    /**
     * Lets the first filter result that has is_have true set currentLocationIndex to -1 just once.
     */
    private boolean isFirstLoad = true;
    /**
     * Row highlighted in the sort popup (0, 1 or 2). It is kept equal to sortType by the row
     * clicks and reset to 0 with it when new filter data arrives.
     */
    private int sortIndex = 0;
    /**
     * Index of the chosen district in locationList, or -1 for none. It is passed to PopupUtils so
     * the popup can mark the current choice.
     */
    private int locationIndex = -1;
    private List<String> locationList;
    /**
     * Index of the chosen style in styleList, or -1 for none. It also picks the style id from the
     * filter bean when a style is confirmed.
     */
    private int styleIndex = -1;
    private List<String> styleList;
    /**
     * Passed to both PopupLocationAdapter instances when the city popup is built. Picking a city
     * row stores that row's position here, and picking the located row stores adapter1's position.
     */
    public int currentLocationIndex = 0;
    private ExpHomeFilterBean homeFilterBean = null;

    @BindView(R.id.exp_home_all_bar_sort)
    LinearLayout expHomeAllBarSort;
    @BindView(R.id.exp_home_all_bar_location)
    RelativeLayout expHomeAllBarLocation;
    @BindView(R.id.exp_home_all_bar_parent)
    RelativeLayout expHomeAllBarParent;
    @BindView(R.id.exp_home_title_bar)
    RelativeLayout expHomeTitleBar;
    @BindView(R.id.exp_current_location_icon)
    ImageView expCurrentLocationIcon;
    @BindView(R.id.exp_current_location_name)
    TextView expCurrentLocationName;
    @BindView(R.id.exp_home_all_bar_sort_icon)
    ImageView expHomeAllBarSortIcon;
    @BindView(R.id.exp_home_all_bar_sort_name)
    TextView expHomeAllBarSortName;
    @BindView(R.id.exp_home_all_bar_style)
    LinearLayout expHomeAllBarStyle;
    @BindView(R.id.exp_home_all_bar_location_icon)
    ImageView expHomeAllBarLocationIcon;
    @BindView(R.id.exp_home_all_bar_location_name)
    TextView expHomeAllBarLocationName;
    @BindView(R.id.exp_home_all_bar_style_icon)
    ImageView expHomeAllBarStyleIcon;
    @BindView(R.id.exp_home_all_bar_style_name)
    TextView expHomeAllBarStyleName;
    @BindView(R.id.fm_loading_view)
    FrameLayout fmLoadingView;

    private HomeDetailEmptyAdapter emptyAdapter;
    private TopSnappedSmoothScroller smoothScroller;
    private List<DelegateAdapter.Adapter> mAdapters;

    /**
     * city, district and expStyle are sent with every list request. The refresh handler, the reset
     * buttons and city changes set district and expStyle to an empty string; city is only ever
     * replaced, never cleared.
     */
    private String city;
    private String district;
    private String expStyle;
    /**
     * Kept so onHiddenChanged can toggle fitsSystemWindows on the root view.
     */
    public View view;


    /**
     * Registration here is paired with the unregister in onDestroyView. TabNavEvent deliveries
     * only reach this fragment between those two calls.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
    }


    @Override
    protected void initLoadView() {

    }

    @Override
    protected View loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    protected void initUIView(View view) {
        // initRcyDelegateAdapter has to run first, because it creates mDelegateAdapter and the
        // layout manager that the adapters below are added to.
        this.view = view;
        initRcyDelegateAdapter();
        // This single helper, capped at one item, is handed to both the banner and the
        // recommendation adapters.
        LinearLayoutHelper helper = new LinearLayoutHelper();
        helper.setItemCount(1);

        mBannerAdapter = new ExpBannerDelegateAdapter(getContext(), helper, 0);
        mRecommendAadapter = new ForYouDelegateAdapter(getContext(), helper, 1);
        mAllBarAdapter = new AllBarDelegateAdapter(getActivity(), new LinearLayoutHelper(), 2);
        LinearLayoutHelper helper1 = new LinearLayoutHelper();
        mAllExpAdapter = new AllExpDelegateAdapter(getContext(), helper1, 3);
        // The empty-state adapter is not added here. getExpHomeList adds or removes it after each
        // page-0 result.
        emptyAdapter = new HomeDetailEmptyAdapter(new SingleLayoutHelper(), 4, R.layout.item_exp_list_empty, getContext());

        // Add order sets list order: banner, recommendation, filter bar, listing. The rest of the
        // class treats adapter position 2 as the filter bar, both in the scroll listener and in
        // every setTargetPosition(2).
        mDelegateAdapter.addAdapter(mBannerAdapter);
        mDelegateAdapter.addAdapter(mRecommendAadapter);
        mDelegateAdapter.addAdapter(mAllBarAdapter);
        mDelegateAdapter.addAdapter(mAllExpAdapter);

        // Load-more stays off until the first list result arrives and getExpHomeList turns it on.
        expRefresh.setEnableLoadMore(false);
        expRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh clears the district and style filters and the page, but keeps sortType
                // and city. Running location again leads to a new filter-data result, and that
                // result also resets the sort.
                page = 0;
                expStyle = "";
                district = "";
                requestLocation();
            }
        });

        requestLocation();
        // The full-screen loading overlay stays up until one of the result or error callbacks
        // hides it.
        fmLoadingView.setVisibility(View.VISIBLE);

    }

    private void initRcyDelegateAdapter() {
        layoutManager = new VirtualLayoutManager(getContext());
        mRcy.setLayoutManager(layoutManager);
        mDelegateAdapter = new DelegateAdapter(layoutManager, true);
        mRcy.setAdapter(mDelegateAdapter);
        mAdapters = new LinkedList<>();
        // One scroller is reused for every programmatic scroll. Each caller sets a target position
        // on it before calling startSmoothScroll.
        smoothScroller = new TopSnappedSmoothScroller(getActivity(), layoutManager);

    }

    /**
     * Replaced with a new flinger on each matching TabNavEvent.
     */
    RecyclerViewFlinger recyclerViewFlinger;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TabNavEvent event) {
        // Only navigation events aimed at tab 3 move this list. The event's location becomes the
        // target adapter position.
        if (event.getToTab() == 3) {
            //直接移到指定位置
            smoothScroller.setTargetPosition(event.getToLocation());
            layoutManager.startSmoothScroll(smoothScroller);

            // Alongside the smooth scroll, a flinger is posted for the same position with a 24dp
            // offset converted to pixels. Its finish callback does nothing.
            recyclerViewFlinger = new RecyclerViewFlinger(mRcy, event.getToLocation()
                    , DensityUtil.dip2px(getContext(), 24),
                    new RecyclerViewFlinger.ScrollFinishedListener() {
                        @Override
                        public void onPostExecute(View topView) {
                        }
                    });
            recyclerViewFlinger.postOnAnimation();
        }
    }

    @Override
    protected IPresenterExpHomeImpl initPresenter() {
        return new IPresenterExpHomeImpl();
    }


    @Override
    protected int setLayoutId() {
        return R.layout.fm_exphome;
    }

    /**
     * Zero-based page index. Load-more increments it, a failed request undoes the increment, and
     * every filter change resets it to 0.
     */
    private int page = 0;
    /**
     * Page size sent with every list request. getExpHomeList does not use it to decide whether
     * more data exists; only an empty page marks the end.
     */
    private int pageSize = 20;

    @Override
    protected void setListener() {
        mRcy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);


            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                showLog("findFirstVisibleItemPosition" + layoutManager.findFirstVisibleItemPosition());
                // The pinned filter header copies the in-list bar at position 2. It appears once
                // position 2 or later is the first visible item. For example, first visible 1
                // hides it and first visible 2 shows it.
                if (layoutManager.findFirstVisibleItemPosition() >= 2) {
                    expFilterLayout.setVisibility(View.VISIBLE);
                } else {
                    expFilterLayout.setVisibility(View.GONE);
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        expShopCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cart screen opens only when checkIsLogin returns false for the host activity
                // and the login result code.
                if (!CheckLoginUtil.checkIsLogin(getActivity(), CommonContants.LOGIN_RESULT_CODE)) {
                    startActivity(new Intent(getContext(), ShopCartNewActivity.class));
                }
            }
        });


    }


    /**
     * Sort mode sent to the server as 0, 1 or 2, set by the matching row of the sort popup.
     */
    private int sortType = 0;

    /**
     * Presenter callback with the city list, the selected city index, the styles and the
     * districts. It also runs again whenever a city or the located address is picked in the city
     * popup.
     */
    @Override
    public void getExpHomeFilterData(ExpHomeFilterBean expHomeFilterBean) {
        page = 0;
        // With no located address, the request coordinates are the selected city's default
        // latitude and longitude. Otherwise they are the device fix stored by the location
        // listener.
        if ("".equals(AddressContants.ADDRESS)) {
            lat = expHomeFilterBean.getCities().get(expHomeFilterBean.getCity_index()).getDefault_latitude();
            lon = expHomeFilterBean.getCities().get(expHomeFilterBean.getCity_index()).getDefault_longitude();

        } else {
            lat = AddressContants.LATITUDE;
            lon = AddressContants.LONGITUDE;
        }

        city = expHomeFilterBean.getCities().get(expHomeFilterBean.getCity_index()).getCity();

        // New filter data resets sort, district and style, along with the pinned header labels and
        // the in-list bar labels, before page 0 is requested.
        sortIndex = 0;
        sortType = 0;
        locationIndex = -1;
        styleIndex = -1;
        expHomeAllBarSortName.setText("默认排序");
        mAllBarAdapter.sortName = "默认排序";

        mAllBarAdapter.notifyDataSetChanged();
        expHomeAllBarLocationName.setText("位置");
        expHomeAllBarLocationName.setTextColor(getResources().getColor(R.color.c9b));
        mAllBarAdapter.locationName = "位置";
        mAllBarAdapter.notifyDataSetChanged();
        expHomeAllBarStyleName.setText("风格");
        expHomeAllBarStyleName.setTextColor(getResources().getColor(R.color.c9b));
        mAllBarAdapter.styleName = "风格";
        mAllBarAdapter.notifyDataSetChanged();

        requestExpList();

        // Only the first filter result that has is_have true clears the city index passed to the
        // popup adapters. Later results keep whatever the user picked.
        if (expHomeFilterBean.getIs_have() && isFirstLoad) {
            isFirstLoad=false;
            currentLocationIndex = -1;
        }

        mAllBarAdapter.setBean(expHomeFilterBean);

        mAllBarAdapter.notifyDataSetChanged();
        // styleList is built in the same order as getStyles(), so an index confirmed in the style
        // popup can be used directly to read that style's id.
        locationList = new ArrayList<>();
        styleList = new ArrayList<>();
        for (ExpHomeFilterBean.StylesBean stylesBean : expHomeFilterBean.getStyles()) {
            styleList.add(stylesBean.getName());
        }
        // The selected city's districts come as one comma-separated string, so "A,B,C" becomes [A,
        // B, C]. Arrays.asList returns a fixed-size list.
        locationList = Arrays.asList(expHomeFilterBean.getCities().get(expHomeFilterBean.getCity_index()).getDistricts().split(","));
        // The click listeners are installed again on each filter result so that they capture the
        // latest expHomeFilterBean.
        expCurrentLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click builds a fresh popup. adapter1 is a single located-address row, and
                // adapter2 has one row per city in the bean.
                rotateArrow(expCurrentLocationIcon);
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_select_location, null, false);
                RecyclerView recyclerView = view.findViewById(R.id.popup_select_location_Rv);

                FrameLayout dissLayout;
                dissLayout = view.findViewById(R.id.popup_select_location_dismiss);
                popupWindow = new PopupWindow();
                popupWindow.setContentView(view);
                popupWindow.setContentView(view);
                //设置宽高属性
                popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                //设置背景属性
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                //让popupwindow之外的区域可以被点击
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);

                popupWindow.setAnimationStyle(R.style.popupwindow_alpha_anim);
                VirtualLayoutManager manager = new VirtualLayoutManager(getActivity());
                DelegateAdapter delegateAdapter = new DelegateAdapter(manager);


                PopupLocationAdapter adapter1 = new PopupLocationAdapter(getActivity(), expHomeFilterBean, new SingleLayoutHelper(), 0, 1, R.layout.item_popup_select_location, currentLocationIndex);
                delegateAdapter.addAdapter(adapter1);


                PopupLocationAdapter adapter2 = new PopupLocationAdapter(getActivity(), expHomeFilterBean, new LinearLayoutHelper(), 1, expHomeFilterBean.getCities().size(), R.layout.item_popup_filter, currentLocationIndex);

                delegateAdapter.addAdapter(adapter2);
                recyclerView.setLayoutManager(manager);
                recyclerView.setAdapter(delegateAdapter);

                adapter2.setOnItemClick(new PopupLocationAdapter.OnItemClick() {
                    @Override
                    public void itemClick(int position) {


                        expCurrentLocationName.setText(expHomeFilterBean.getCities().get(position).getCity());
                        currentLocationIndex = position;
                        popupWindow.dismiss();
                        // Setting isRequestFilter makes getExpHomeList scroll the list to the
                        // filter bar once results for the new city arrive. Reloading filter data
                        // also resets every filter and requests page 0.
                        isRequestFilter = true;
                        showProgressDialog();
                        sortType = 0;
                        district = "";
                        expStyle = "";
                        mPresenter.getExpHomeFilterData(expHomeFilterBean.getCities().get(position).getCity());
                    }
                });



                // The located-address row works only when a city name and a non-zero latitude were
                // stored. It then reloads filter data for that name, and only if is_have is true;
                // otherwise the row gets no click handler.
                if (!AddressContants.ADDRESS.equals("") && AddressContants.LATITUDE != 0) {
                    if (expHomeFilterBean.getIs_have()) {
                        adapter1.setOnItemClick(new PopupLocationAdapter.OnItemClick() {
                            @Override
                            public void itemClick(int position) {
                                // Unlike a city row, this path leaves isRequestFilter unset, so
                                // the list is not scrolled to the filter bar afterwards.
                                expCurrentLocationName.setText(AddressContants.ADDRESS);
                                currentLocationIndex = position;
                                popupWindow.dismiss();
                                showProgressDialog();
                                sortType = 0;
                                district = "";
                                expStyle = "";
                                mPresenter.getExpHomeFilterData(AddressContants.ADDRESS);
                            }
                        });
                    }
                } else {
                    // With no stored location, tapping the row opens the system
                    // application-details settings screen for the package named below.
                    adapter1.setOnItemClick(new PopupLocationAdapter.OnItemClick() {
                        @Override
                        public void itemClick(int position) {
                            popupWindow.dismiss();
                            Uri uri = Uri.parse("package:" + "com.dalrevia.zhijiabest");
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
                            startActivity(intent);
                        }
                    });
                }

                dissLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                // The arrow flipped when the popup opened is turned back on dismiss, whether the
                // popup closes by a pick, the backdrop or an outside touch.
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        rotateResetArrow(expCurrentLocationIcon);
                    }
                });
                popupWindow.showAsDropDown(expHomeTitleBar);

            }
        });

        // The pinned header buttons open their popups straight away, because that header is only
        // visible while the in-list bar is scrolled past.
        expHomeAllBarSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowSortPopup();
            }
        });
        expHomeAllBarStyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStylePopup(styleList, expHomeFilterBean);
            }
        });
        expHomeAllBarLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLocationPopup(locationList);
            }
        });

        // The in-list bar first scrolls position 2 to the top, which makes the scroll listener
        // show the pinned header, and then opens the same popups. Those popups anchor to the
        // pinned header.
        mAllBarAdapter.setAllBarClickListener(new AllBarDelegateAdapter.AllBarClickListener() {
            @Override
            public void sortClick() {
                smoothScroller.setTargetPosition(2);
                layoutManager.startSmoothScroll(smoothScroller);
                ShowSortPopup();
            }

            @Override
            public void locationClick() {
                smoothScroller.setTargetPosition(2);
                layoutManager.startSmoothScroll(smoothScroller);
                showLocationPopup(locationList);
            }

            @Override
            public void styleClick() {
                smoothScroller.setTargetPosition(2);
                layoutManager.startSmoothScroll(smoothScroller);
                showStylePopup(styleList, expHomeFilterBean);
            }
        });
    }

    /**
     * When filter data fails, no list request is made. Only the spinners and the loading overlay
     * are cleared.
     */
    @Override
    public void getExpHomeDataFilterError(String error) {

        Logger.showLog("ExpHomeDataFilterError", error);
        hideProgress();
        expRefresh.finishRefresh();
        fmLoadingView.setVisibility(View.GONE);
    }


    @Override
    public void getExpHomeList(ExpHomeListBean expHomeListBean) {

        // Turned on by the first list result of any size, so load-more is possible from then on.
        expRefresh.setEnableLoadMore(true);

        // An empty page marks no more data. An empty page 0 also clears the shown items and shows
        // the empty-state adapter.
        if (expHomeListBean.getHome_list().size() > 0) {
            expRefresh.setNoMoreData(false);
            // page 0 replaces the listing. Any later page is appended.
            if (page == 0) {
                // is_void clears the district and style filters and their labels, but not the
                // sort, and does not fetch again. The items in this same response are still shown.
                if (expHomeListBean.isIs_void()) {
                    showToast("暂未开放，尽请期待");
                    locationIndex = -1;
                    styleIndex = -1;
                    district = "";
                    expStyle = "";
                    expHomeAllBarStyleName.setText("风格");
                    expHomeAllBarStyleName.setTextColor(getResources().getColor(R.color.c9b));
                    expHomeAllBarLocationName.setText("位置");
                    expHomeAllBarLocationName.setTextColor(getResources().getColor(R.color.c9b));
                    mAllBarAdapter.styleName = "风格";
                    mAllBarAdapter.locationName = "位置";
                    mAllBarAdapter.notifyDataSetChanged();
                }

                mAllExpAdapter.setExpHomeListBean(expHomeListBean.getHome_list());
                mAllExpAdapter.notifyDataSetChanged();
                // The empty-state block follows the listing only when page 0 has fewer than 3
                // items. For example, 2 items add it and 5 items remove it.
                if (expHomeListBean.getHome_list().size() >= 3) {
                    // removeAdapter is also called when the block was never added.
                    mDelegateAdapter.removeAdapter(emptyAdapter);
                } else {
                    // 先移除，避免重复添加空视图
                    mDelegateAdapter.removeAdapter(emptyAdapter);
                    mDelegateAdapter.addAdapter(emptyAdapter);
                }


            } else {
                mAllExpAdapter.addExpHomeListBean(expHomeListBean.getHome_list());
                mAllExpAdapter.notifyDataSetChanged();
            }
        } else {
            if (page == 0) {
                mAllExpAdapter.setExpHomeListBean(expHomeListBean.getHome_list());
                mAllExpAdapter.notifyDataSetChanged();
                mDelegateAdapter.removeAdapter(emptyAdapter);
                mDelegateAdapter.addAdapter(emptyAdapter);
            }
            // Reached for an empty page of any number, so load-more stops offering further pages
            // until a non-empty result calls setNoMoreData(false).
            expRefresh.finishLoadMoreWithNoMoreData();
        }
        // The load-more listener is installed again on every result. It advances page before
        // requesting, which getExpHomeListError undoes on failure.
        expRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                requestExpList();
            }
        });
        // One-shot flag set by filter-driven requests. It is consumed here so that only the
        // response to that request scrolls the list to the filter bar.
        if (isRequestFilter) {
            isRequestFilter = false;
            smoothScroller.setTargetPosition(2);
            layoutManager.startSmoothScroll(smoothScroller);
        }
        hideProgress();
        expRefresh.finishRefresh();
        // Load-more is closed after a 100 ms delay, while refresh closes at once.
        expRefresh.finishLoadMore(100);
        fmLoadingView.setVisibility(View.GONE);

    }

    @Override
    public void getExpHomeListError(String error) {
        Logger.showLog("ExpHomeListError", error);
        // Undoes the load-more increment so the next load-more asks for the same page again. A
        // failed page 0 stays at 0.
        if (page > 0) {
            page--;
        }
        hideProgress();
        expRefresh.finishRefresh();
        expRefresh.finishLoadMore();
        fmLoadingView.setVisibility(View.GONE);

    }

    @Override
    public void getExpHomeRecData(ExpHomeRecBean expHomeRecBean) {

        // The same recommendation bean feeds both the recommendation block and the banner.
        mRecommendAadapter.setExpHomeRecBean(expHomeRecBean);
        mRecommendAadapter.notifyDataSetChanged();
        mBannerAdapter.setExpHomeRecBean(expHomeRecBean);
        mAllBarAdapter.notifyDataSetChanged();
    }

    @Override
    public void getExpHomeRecDataError(String error) {
        showLog(error);
        expRefresh.finishRefresh();
        fmLoadingView.setVisibility(View.GONE);

    }

    /**
     * Sends the whole current filter state. A caller changing a filter must set page to 0 first,
     * as every popup handler does.
     */
    private void requestExpList() {


        mPresenter.getExpList(sortType, lon, lat, page, pageSize, city, district, expStyle);


    }

    /**
     * Set by requestExpListShowDialog and by city picks, and cleared by the next getExpHomeList.
     */
    private boolean isRequestFilter = false;

    /**
     * Filter-driven variant: it shows a progress dialog, which getExpHomeList or the list error
     * handler hides, and marks the result to scroll to the filter bar.
     */
    private void requestExpListShowDialog() {
        isRequestFilter = true;
        showProgressDialog();

        mPresenter.getExpList(sortType, lon, lat, page, pageSize, city, district, expStyle);


    }

    /**
     * Every popup anchors to the pinned header. The current styleIndex is passed in so the popup
     * can mark the active choice.
     */
    private void showStylePopup(List<String> list, ExpHomeFilterBean expHomeFilterBean) {

        rotateArrow(expHomeAllBarStyleIcon);
        PopupUtils popupUtils = new PopupUtils();
        popupUtils.filterPopup(getActivity(), list, expFilterLayout, styleIndex);
        popupUtils.setFilterPopupInterface(new PopupUtils.FilterPopupInterface() {
            @Override
            public void resetClick() {
                styleIndex = -1;
                expHomeAllBarStyleName.setText("风格");
                expHomeAllBarStyleName.setTextColor(getResources().getColor(R.color.c9b));
                mAllBarAdapter.styleName = "风格";
                mAllBarAdapter.notifyDataSetChanged();
                expStyle = "";
                page = 0;
                requestExpListShowDialog();

            }

            @Override
            public void confirmClick(String style, int index) {
                styleIndex = index;
                expHomeAllBarStyleName.setText(style);
                expHomeAllBarStyleName.setTextColor(getResources().getColor(R.color.c00));
                mAllBarAdapter.styleName = style;
                mAllBarAdapter.notifyDataSetChanged();
                // The label uses the style name, while the request uses the id at the same index
                // of the bean's styles. Confirming index 1 sends the id of getStyles().get(1) as a
                // string.
                expStyle = String.valueOf(expHomeFilterBean.getStyles().get(index).getId());
                page = 0;
                requestExpListShowDialog();
            }

            @Override
            public void onDismiss() {
                rotateResetArrow(expHomeAllBarStyleIcon);
            }

        });

    }

    /**
     * Same flow as the style popup, but the request sends the district name itself rather than an
     * id.
     */
    private void showLocationPopup(List<String> list) {

        rotateArrow(expHomeAllBarLocationIcon);
        PopupUtils popupUtils = new PopupUtils();
        popupUtils.filterPopup(getActivity(), list, expFilterLayout, locationIndex);
        popupUtils.setFilterPopupInterface(new PopupUtils.FilterPopupInterface() {
            @Override
            public void resetClick() {
                locationIndex = -1;
                expHomeAllBarLocationName.setText("位置");
                expHomeAllBarLocationName.setTextColor(getResources().getColor(R.color.c9b));
                mAllBarAdapter.locationName = "位置";
                mAllBarAdapter.notifyDataSetChanged();
                district = "";

                page = 0;
                requestExpListShowDialog();
            }

            @Override
            public void confirmClick(String location, int index) {
                locationIndex = index;
                expHomeAllBarLocationName.setText(location);
                expHomeAllBarLocationName.setTextColor(getResources().getColor(R.color.c00));
                mAllBarAdapter.locationName = location;
                mAllBarAdapter.notifyDataSetChanged();
                // district is set to the confirmed name, so the server receives the same text
                // shown in the labels.
                district = location;
                page = 0;
                requestExpListShowDialog();
            }

            @Override
            public void onDismiss() {
                rotateResetArrow(expHomeAllBarLocationIcon);
            }

        });

    }


    /**
     * Builds a new sort popup on each call and points the shared sort-row fields at its views.
     * setSortStateNormal relies on those fields, so it can only run after the lookups below.
     */
    private void ShowSortPopup() {
        rotateArrow(expHomeAllBarSortIcon);
        popupWindow = new PopupWindow();

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.poppup_home_sort, null, false);
        normalLayout = view.findViewById(R.id.popup_home_sort_normal);
        locationLayout = view.findViewById(R.id.popup_home_sort_location);
        hotLayout = view.findViewById(R.id.popup_home_sort_hot);
        normalIcon = view.findViewById(R.id.popup_home_normal_icon);
        locationIcon = view.findViewById(R.id.popup_home_location_icon);
        hotIcon = view.findViewById(R.id.popup_home_hot_icon);
        normalName = view.findViewById(R.id.popup_home_normal_name);
        locationName = view.findViewById(R.id.popup_home_location_name);
        hotName = view.findViewById(R.id.popup_home_hot_name);
        dismissLayout = view.findViewById(R.id.popup_home_sort_trans);

        popupWindow.setContentView(view);
        popupWindow.setContentView(view);
        //设置宽高属性
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置背景属性
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //让popupwindow之外的区域可以被点击
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        popupWindow.setAnimationStyle(R.style.popupwindow_alpha_anim);
        // All rows are greyed first, then the row for sortIndex is highlighted. A sortIndex
        // outside 0..2 leaves every row grey.
        setSortStateNormal();
        switch (sortIndex) {
            case 0:
                normalIcon.setImageResource(R.drawable.icon_home_sort_normal_orange);
                normalName.setTextColor(getResources().getColor(R.color.c03));
                break;
            case 1:
                locationIcon.setImageResource(R.drawable.icon_home_sort_location_orange);
                locationName.setTextColor(getResources().getColor(R.color.c03));
                break;
            case 2:
                hotIcon.setImageResource(R.drawable.icon_home_sort_hot_orange);
                hotName.setTextColor(getResources().getColor(R.color.c03));
                break;
        }
        dismissLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        normalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSortStateNormal();
                normalIcon.setImageResource(R.drawable.icon_home_sort_normal_orange);
                normalName.setTextColor(getResources().getColor(R.color.c03));
                sortIndex = 0;
                // The bar label copies the row's own text, so the pinned header and the in-list
                // bar show the popup's wording. Each row sets sortIndex and sortType to the same
                // number.
                expHomeAllBarSortName.setText(normalName.getText().toString());
                mAllBarAdapter.sortName = normalName.getText().toString();
                mAllBarAdapter.notifyDataSetChanged();
                sortType = 0;
                page = 0;
                requestExpListShowDialog();
                popupWindow.dismiss();
            }
        });

        locationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSortStateNormal();
                locationIcon.setImageResource(R.drawable.icon_home_sort_location_orange);
                locationName.setTextColor(getResources().getColor(R.color.c03));
                sortIndex = 1;
                expHomeAllBarSortName.setText(locationName.getText().toString());
                mAllBarAdapter.sortName = locationName.getText().toString();
                mAllBarAdapter.notifyDataSetChanged();

                sortType = 1;
                page = 0;
                requestExpListShowDialog();
                popupWindow.dismiss();
            }
        });
        hotLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSortStateNormal();
                hotIcon.setImageResource(R.drawable.icon_home_sort_hot_orange);
                hotName.setTextColor(getResources().getColor(R.color.c03));
                sortIndex = 2;
                expHomeAllBarSortName.setText(hotName.getText().toString());
                mAllBarAdapter.sortName = hotName.getText().toString();
                mAllBarAdapter.notifyDataSetChanged();
                sortType = 2;
                page = 0;
                requestExpListShowDialog();
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                rotateResetArrow(expHomeAllBarSortIcon);
            }
        });
        // Anchored below the pinned filter header, like the district and style popups.
        popupWindow.showAsDropDown(expFilterLayout);
    }

    /**
     * Turns the arrow from 0 to 180 degrees around its centre over 300 ms. fillAfter keeps it
     * flipped until rotateResetArrow plays the reverse turn on dismiss.
     */
    private void rotateArrow(ImageView imageView) {
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator interpolator = new LinearInterpolator();
        rotateAnimation.setInterpolator(interpolator);
        rotateAnimation.setDuration(300);
        rotateAnimation.setFillAfter(true);
        imageView.startAnimation(rotateAnimation);

    }

    private void rotateResetArrow(ImageView imageView) {

        RotateAnimation rotateAnimation = new RotateAnimation(180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator interpolator = new LinearInterpolator();
        rotateAnimation.setInterpolator(interpolator);
        rotateAnimation.setDuration(300);
        rotateAnimation.setFillAfter(true);
        imageView.startAnimation(rotateAnimation);
    }

    /**
     * Greys the icon and text of all three sort rows, using the views from the most recently
     * inflated sort popup.
     */
    private void setSortStateNormal() {
        hotIcon.setImageResource(R.drawable.icon_home_sort_hot_grey);
        hotName.setTextColor(getResources().getColor(R.color.c4a));
        normalIcon.setImageResource(R.drawable.icon_home_sort_normal_grey);
        normalName.setTextColor(getResources().getColor(R.color.c4a));
        locationIcon.setImageResource(R.drawable.icon_home_sort_location_grey);
        locationName.setTextColor(getResources().getColor(R.color.c4a));
    }

    /**
     * Request coordinates, set only in getExpHomeFilterData, so they stay 0 until the first filter
     * result arrives.
     */
    private double lat;
    private double lon;
    /**
     * One-shot location client: it is created in onGranted, and torn down and set to null after
     * the first result, success or error.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;


    //声明AMapLocationListener 回调监听定位结果
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (location != null) {
                if (location.getErrorCode() == 0) {

                    Logger.showLog("amapLocationSuccess", "getProvince: " + location.getProvince() + "      getCity：" + location.getCity());


                    // A city name ending in the character 市 loses that one trailing character
                    // before being stored, so "X市" is stored as "X". Other names are stored
                    // unchanged.
                    if (location.getCity().endsWith("市")){
                        AddressContants.ADDRESS = location.getCity().substring(0, location.getCity().length() - 1);
                    }else {
                        AddressContants.ADDRESS = location.getCity();
                    }

                    // The fix goes into static fields shared through AddressContants.
                    // getExpHomeFilterData and the city popup read them, and the LocationEvent
                    // tells other subscribers a fix exists.
                    AddressContants.LATITUDE = location.getLatitude();
                    AddressContants.LONGITUDE = location.getLongitude();


                    EventBus.getDefault().post(new LocationEvent(true));


                    // A city already chosen is kept on refresh. Only an empty city takes the
                    // located name.
                    if (city == null ||"".equals(city)) {

                        city = AddressContants.ADDRESS;

                    }

                    mPresenter.getExpHomeRecData();
                    mPresenter.getExpHomeFilterData(city);
                    mLocationClient.stopLocation();
                    mLocationClient.onDestroy();
                    mLocationClient = null;
                } else {
                    Log.e("AmapError", "location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:"
                            + location.getErrorInfo());
                    // When locating fails, filter data is requested with an empty city, as on
                    // permission denial. A null location triggers no request, and the loading
                    // overlay then stays visible.
                    mPresenter.getExpHomeFilterData("");
                    mPresenter.getExpHomeRecData();
                    mLocationClient.stopLocation();
                    mLocationClient.onDestroy();
                    mLocationClient = null;


                }
            }
        }
    };

    /**
     * Requires the host to be MainActivity, since the permission request goes through its
     * requestRuntimePermission.
     */
    public void requestLocation() {
        ((MainActivity) getActivity()).requestRuntimePermission(new String[]{
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE},
                new PermissionListener() {
                    @Override
                    public void onGranted() {
                        // A refresh can arrive while an earlier client is still running, so that
                        // client is stopped and destroyed before a new one replaces it.
                        if (mLocationClient != null) {
                            mLocationClient.stopLocation();
                            mLocationClient.onDestroy();
                        }
                        mLocationClient = new AMapLocationClient(getActivity().getApplicationContext());
                        //设置定位回调监听
                        mLocationClient.setLocationListener(mLocationListener);
                        //初始化AMapLocationClientOption对象
                        mLocationOption = new AMapLocationClientOption();
                        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
                        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                        //设置为单次精确定位
                        mLocationOption.setOnceLocationLatest(true);
                        //设置返回逆地理地址信息
                        mLocationOption.setNeedAddress(true);
                        //使用AMapLocationClientOption对象。
                        mLocationClient.setLocationOption(mLocationOption);
                        //启动定位
                        mLocationClient.startLocation();

                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {
                        // Without permission, the screen still loads, using an empty city and no
                        // device coordinates.
                        mPresenter.getExpHomeFilterData("");
                        mPresenter.getExpHomeRecData();
                    }
                });


    }


    /**
     * Can be called from outside the fragment. The null check skips the update when the cart view
     * is not bound.
     */
    public void setCartState(int state) {
        if (expShopCart != null) {
            expShopCart.setState(state);
        }
    }

    /**
     * Timer used to report how long this screen was visible. It starts when the fragment is shown
     * and is reported when it is hidden.
     */
    private HommeyDurationTime mHommeyDuTime = new HommeyDurationTime();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view returned by the base class; the binding is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    /**
     * Becomes true the first time the fragment is shown. A hide before that does not report a
     * visible duration.
     */
    private boolean isCreated;

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hiding drops fitsSystemWindows and reports the elapsed show time. Showing restores
        // fitsSystemWindows and restarts the timer. requestApplyInsets makes the insets change
        // take effect on the next pass.
        if (hidden) {
            view.setFitsSystemWindows(false);

            if (isCreated) {
                mHommeyDuTime.analyticsShow(getActivity(), mRcy, 0, "ExhomePageShow");
            }
        } else {
            view.setFitsSystemWindows(true);
            isCreated = true;
            mHommeyDuTime.startDuTime();
        }
        view.requestApplyInsets();
        super.onHiddenChanged(hidden);
    }

    /**
     * Undoes setup in reverse: it stops EventBus delivery, releases any location client still
     * running, then unbinds the views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        unbinder.unbind();
    }
}
