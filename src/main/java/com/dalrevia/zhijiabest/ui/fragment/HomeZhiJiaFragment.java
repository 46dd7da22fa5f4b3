/*
 * Shows a home feed in a refreshable list whose first page is requested for the province found by
 * a one-shot AMap location fix. onCreateView starts a refresh and asks for coarse location. If
 * granted, it starts a location client whose listener sends page 1 for the fix's province; if
 * denied, it sends page 1 with no province. Each presenter answer arrives in getHomeZhijia, which
 * rebuilds all sections on page 1 or appends one on later pages, then rearms load-more for the
 * next page. page, city and locating are shared by the location listener, the refresh and
 * load-more handlers and the error callback.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import android.Manifest;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseFragment;
import com.dalrevia.zhijiabest.bean.HomeZhiJiaBean;
import com.dalrevia.zhijiabest.business.bhome.constant.HomeZhiJiaType;
import com.dalrevia.zhijiabest.common.contants.AddressContants;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.presenter.IPresenterHomeZhijia;
import com.dalrevia.zhijiabest.presenter.IPresenterHomeZhijiaImpl;
import com.dalrevia.zhijiabest.business.bmain.activity.MainActivity;
import com.dalrevia.zhijiabest.ui.adapter.HomeZhiJiaAdapter;
import com.dalrevia.zhijiabest.common.util.PermissionListener;
import com.dalrevia.zhijiabest.view.IViewHomeZhijia;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeZhiJiaFragment extends BaseFragment implements IViewHomeZhijia {


    @BindView(R.id.homezhijia_rv)
    RecyclerView homezhijiaRv;
    @BindView(R.id.homezhijia_refresh)
    SmartRefreshLayout homezhijiaRefresh;
    Unbinder unbinder;


    /**
     * Created in onCreateView with this fragment as its view; it answers through getHomeZhijia or
     * getHomeZhijiaError.
     */
    IPresenterHomeZhijia presenterHomeZhijia;
    private VirtualLayoutManager layoutManager;
    private DelegateAdapter delegateAdapter;
    private List<DelegateAdapter.Adapter> adapters;

    /**
     * Page last requested. It starts at 1, every refresh resets it to 1, load-more raises it and a
     * failed request lowers it again; getHomeZhijia reads it to choose between rebuilding and
     * appending.
     */
    int page = 1;
    private boolean isload = false;
    /**
     * True while a relocate fix is pending. Its result sends the page-1 request, so the refresh
     * that relocate starts sends none.
     */
    private boolean locating = false;

    MainActivity activity;
    /**
     * Province sent with refresh and load-more requests. It stays empty until a fix succeeds, and
     * a failed fix leaves the earlier value in place.
     */
    String city = "";
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // Cleared whatever the outcome, so later pull-to-refresh gestures send their own
            // requests again.
            locating = false;
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    Log.d("amapLocationSuccess", "getProvince: " + amapLocation.getProvince() + "      getCity" + amapLocation.getCity());
                    // The fix is also stored in static fields, so the values outlive this
                    // fragment.
                    AddressContants.ADDRESS = amapLocation.getProvince();
                    AddressContants.LATITUDE = amapLocation.getLatitude();
                    AddressContants.LONGITUDE = amapLocation.getLongitude();
                    // The client is freed as soon as its fix arrives; releasing also clears
                    // locating.
                    releaseLocationClient();
                    // Kept so that refresh and load-more ask for the same province.
                    city = amapLocation.getProvince();
                    // Sends the current page, which is 1 after a relocate tap because the refresh
                    // that tap started reset it.
                    presenterHomeZhijia.getHomeZhijia(CommonContants.USER_TOKEN, page, amapLocation.getProvince());

                } else {
                    //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息。
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                    releaseLocationClient();
                    // A failed fix still loads the feed, with an empty province, while city keeps
                    // its earlier value for later refreshes.
                    presenterHomeZhijia.getHomeZhijia(CommonContants.USER_TOKEN, page, "");

                }
            }
        }
    };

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
        View view = inflater.inflate(R.layout.fragment_home_zhi_jia, container, false);
        unbinder = ButterKnife.bind(this, view);
        activity = (MainActivity) getActivity();
        presenterHomeZhijia = new IPresenterHomeZhijiaImpl(this);
        // Starts the refresh indicator before location is known; getHomeZhijia or
        // getHomeZhijiaError stops it.
        homezhijiaRefresh.autoRefresh();
        // Granting starts a one-shot, high-accuracy fix with address data, and that fix's listener
        // sends the first request.
        activity.requestRuntimePermission(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, new PermissionListener() {
            @Override
            public void onGranted() {

                mLocationClient  = new AMapLocationClient(activity.getApplicationContext());
                mLocationClient.setLocationListener(mLocationListener);
                //初始化定位参数
                mLocationOption = new AMapLocationClientOption();
                //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //设置是否只定位一次
                mLocationOption.setOnceLocationLatest(true);
                //设置是否返回地址信息
                mLocationOption.setNeedAddress(true);
                //给定位客户端对象设置定位参数
                mLocationClient.setLocationOption(mLocationOption);
                //启动定位
                mLocationClient.startLocation();

            }

            @Override
            public void onDenied(List<String> deniedPermission) {
                // Without location permission the first page is requested with an empty province.
                presenterHomeZhijia.getHomeZhijia(CommonContants.USER_TOKEN, page, "");

            }


        });
        homezhijiaRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Every refresh restarts at page 1, so its answer rebuilds the whole list.
                page = 1;
                if (!locating) {
                    // Uses the stored city, so a refresh after a successful fix keeps that
                    // province.
                    presenterHomeZhijia.getHomeZhijia(CommonContants.USER_TOKEN, page, city);
                }

            }
        });

        return view;
    }

    @Override
    public void getHomeZhijia(HomeZhiJiaBean homeZhiJiaBean) {
        // unbinder is null once onDestroyView has run, so an answer arriving after the view is
        // gone is dropped.
        if (unbinder != null) {

            // Page 1 replaces the layout manager, adapter list and DelegateAdapter outright,
            // discarding whatever earlier pages appended.
            if (page == 1) {
                // Clears a no-more-data state left by an earlier empty page, so load-more works
                // again.
                homezhijiaRefresh.setLoadmoreFinished(false);
                layoutManager = new VirtualLayoutManager(getContext());
                homezhijiaRv.setLayoutManager(layoutManager);
                adapters = new LinkedList<>();
                delegateAdapter = new DelegateAdapter(layoutManager, true);

                //第一个推荐
                HomeZhiJiaAdapter homeZhiJiaAdapterOne;
                // Three single-row sections come first, all built from the same data object and
                // told apart by layout and type.
                homeZhiJiaAdapterOne = new HomeZhiJiaAdapter(homeZhiJiaBean.getData(), new SingleLayoutHelper(), 1, R.layout.homezhijia_join, getContext(), HomeZhiJiaType.TYPE_JOIN);
                adapters.add(homeZhiJiaAdapterOne);
                //家的好处
                HomeZhiJiaAdapter homeZhiJiaAdapterTwo;
                homeZhiJiaAdapterTwo = new HomeZhiJiaAdapter(homeZhiJiaBean.getData(), new SingleLayoutHelper(), 1, R.layout.homezhijia_home, getContext(), HomeZhiJiaType.TYPE_HOMEONE);
                adapters.add(homeZhiJiaAdapterTwo);
                //在家讲课
                HomeZhiJiaAdapter homeZhiJiaAdapterThree;
                homeZhiJiaAdapterThree = new HomeZhiJiaAdapter(homeZhiJiaBean.getData(), new SingleLayoutHelper(), 1, R.layout.homezhijia_talkhome, getContext(), HomeZhiJiaType.TYPE_TALKHOME);
                adapters.add(homeZhiJiaAdapterThree);

                //家的体验
                HomeZhiJiaAdapter homeZhiJiaAdapterFour;
                // The linear section gets one row fewer than home_list holds: 6 entries give 5
                // rows.
                homeZhiJiaAdapterFour = new HomeZhiJiaAdapter(homeZhiJiaBean.getData(), new LinearLayoutHelper(), homeZhiJiaBean.getData().getHome_list().size() - 1, R.layout.homezhijia_home, getContext(), HomeZhiJiaType.TYPE_HOMETWO);
                adapters.add(homeZhiJiaAdapterFour);

                delegateAdapter.setAdapters(adapters);
                homezhijiaRv.setAdapter(delegateAdapter);

                // The refresh-address callback is set on the first section only, and set again
                // whenever page 1 rebuilds it.
                homeZhiJiaAdapterOne.setRefreshAddressInterface(new HomeZhiJiaAdapter.RefreshAddressInterface() {
                    @Override
                    public void refreAddress() {
                        activity.requestRuntimePermission(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, new PermissionListener() {
                            @Override
                            public void onGranted() {
                                // A client still waiting for an earlier tap's fix is let go first.
                                releaseLocationClient();
                                // Set after the release, which clears it, and before autoRefresh,
                                // whose handler checks it and then sends nothing.
                                locating = true;
                                // Resets page to 1 through the refresh handler, so the fix's
                                // listener requests page 1.
                                homezhijiaRefresh.autoRefresh();

                                mLocationClient  = new AMapLocationClient(activity.getApplicationContext());
                                mLocationClient.setLocationListener(mLocationListener);
                                //初始化定位参数
                                mLocationOption = new AMapLocationClientOption();
                                //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
                                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                                //设置是否只定位一次
                                mLocationOption.setOnceLocationLatest(true);
                                //设置是否返回地址信息
                                mLocationOption.setNeedAddress(true);
                                //给定位客户端对象设置定位参数
                                mLocationClient.setLocationOption(mLocationOption);
                                //启动定位
                                mLocationClient.startLocation();

                            }

                            // A denial leaves the list and city as they are; no refresh has been
                            // started at this point.
                            @Override
                            public void onDenied(List<String> deniedPermission) {


                            }
                        });
                    }
                });
            } else {
                // A later page with entries is appended as one more linear section after the
                // previous ones, again one row fewer than its entries.
                if (homeZhiJiaBean.getData().getHome_list().size() > 0) {
                    HomeZhiJiaAdapter homeZhiJiaAdapterFour;
                    homeZhiJiaAdapterFour = new HomeZhiJiaAdapter(homeZhiJiaBean.getData(), new LinearLayoutHelper(), homeZhiJiaBean.getData().getHome_list().size() - 1, R.layout.homezhijia_home, getContext(), HomeZhiJiaType.TYPE_HOMETWO);
                    delegateAdapter.addAdapter(homeZhiJiaAdapterFour);

                } else {
                    // An empty page ends paging; the loader shows no more data until a page-1
                    // answer clears that state.
                    homezhijiaRefresh.finishLoadmoreWithNoMoreData();
                }


            }
            // Replaced on every answer, so the handler always looks at the latest answered page.
            homezhijiaRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
                @Override
                public void onLoadmore(RefreshLayout refreshlayout) {
                    // If the last answered page was empty, nothing is requested.
                    if (homeZhiJiaBean.getData().getHome_list().size() > 0) {
                        // Raised before the request. If the request fails, getHomeZhijiaError
                        // lowers it again, so the same page is asked for next time.
                        page++;
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("page", page);
                            // The page number is tracked as an analytics event before the request,
                            // even if the request later fails.
                            SensorsDataAPI.sharedInstance().track("home_experience_list", jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        presenterHomeZhijia.getHomeZhijia(CommonContants.USER_TOKEN, page, city);
                    }


                }
            });


            // Both indicators are stopped whichever one was running.
            homezhijiaRefresh.finishLoadmore();

            homezhijiaRefresh.finishRefresh();


        }
    }

    /**
     * On failure the indicators stop and a failed load-more gives its page back. The list is left
     * as it was.
     */
    @Override
    public void getHomeZhijiaError(String error) {
        // Lowered before the view check, so the count stays right even after the view is gone: a
        // failed page 3 leaves 2, and the next load-more asks for 3 again. Page 1 is never
        // lowered.
        if (page > 1) page--;
        if (unbinder != null) {
            homezhijiaRefresh.finishLoadmore();

            homezhijiaRefresh.finishRefresh();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The location client is freed first so no fix arrives after teardown. unbinder then
        // becomes null, which getHomeZhijia and getHomeZhijiaError check.
        releaseLocationClient();
        unbinder.unbind();
        unbinder = null;
    }

    private void releaseLocationClient() {
        // Cleared even when no client exists, so a pending relocate cannot keep suppressing
        // refresh requests.
        locating = false;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            // Stops and destroys the client and drops the reference, so a second call does nothing
            // more.
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }
}
