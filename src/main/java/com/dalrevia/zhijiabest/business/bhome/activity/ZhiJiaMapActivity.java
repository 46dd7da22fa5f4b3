/*
 * Shows a store's position and the user's current position on a 2D AMap map. onCreate checks
 * connectivity; with a connection, or once the retry button finds one, initMap reads the store's
 * coordinates and title from the intent and starts an AMapLocationClient with this activity as
 * listener. The first successful fix in onLocationChanged places both markers, fits the camera
 * around them and logs the straight-line distance. The lifecycle overrides pass events on to the
 * MapView; onDestroy also stops the location client and reports how long the screen was open.
 */
package com.dalrevia.zhijiabest.business.bhome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.umeng.analytics.MobclickAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.common.util.NetStateUtils;

import java.util.HashMap;

/**
 * 文件描述： 至家门店位置的地图显示页面
 */
public class ZhiJiaMapActivity extends BaseActivity implements AMapLocationListener {
    @BindView(R.id.zhijiawmap_toolbar)
    Toolbar zhijiawmapToolbar;
    @BindView(R.id.zhijia_mapview)
    MapView zhijiaMapview;

    /**
     * 高德地图对象
     */
    private AMap aMap;
    /**
     * Raw coordinate strings from the extras location_x and location_y; they are parsed only when
     * the first fix arrives.
     */
    private String position_x;
    private String position_y;
    private String title;
    /**
     * Store position built from those strings; location_x goes in as latitude because LatLng takes
     * latitude first.
     */
    private LatLng latLng;
    /**
     * Stays null when the map was never set up, which is why onDestroy checks it.
     */
    private AMapLocationClient locationClient;
    /**
     * Markers and camera are set up only on the first successful location callback. Later callbacks do
     * nothing.
     */
    private boolean flag = true;
    private View errorLayout;
    /**
     * Set in onCreate and used in onDestroy to work out the time spent on screen.
     */
    private long startTime;

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhi_jia_map);
        ButterKnife.bind(this);
        isHideActionBar(true);
        setSupportActionBar(zhijiawmapToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        errorLayout = findViewById(R.id.zhijiamap_error_layout);
        startTime = System.currentTimeMillis();

        // network type 0 means no connection
        if (NetStateUtils.getNetworkType(ZhiJiaMapActivity.this) != 0) {
            errorLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(errorLayout, View.GONE);
            zhijiaMapview.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(zhijiaMapview, View.VISIBLE);
            // savedInstanceState is passed on so the MapView can restore its own state.
            initMap(savedInstanceState);
        } else {
            errorLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(errorLayout, View.VISIBLE);
            zhijiaMapview.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(zhijiaMapview, View.GONE);
            Button btnError = (Button) errorLayout.findViewById(R.id.btn_network_error);
            // Retry checks the network again; with a connection it does the same setup as the
            // online branch, including initMap with the original bundle.
            btnError.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (NetStateUtils.getNetworkType(ZhiJiaMapActivity.this) != 0) {
                        errorLayout.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(errorLayout, View.GONE);
                        zhijiaMapview.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(zhijiaMapview, View.VISIBLE);
                        initMap(savedInstanceState);
                    } else {
                        showToast(getResources().getString(R.string.network_error));
                    }
                }
            });
        }
    }

    /**
     * 初始化界面的地图控件
     */
    private void initMap(Bundle savedInstanceState) {
        // The MapView gets its onCreate only here, once a network is available, and before getMap
        // is called.
        zhijiaMapview.onCreate(savedInstanceState);
        Intent intent = getIntent();
        position_x = intent.getStringExtra("location_x");
        position_y = intent.getStringExtra("location_y");
        title = intent.getStringExtra("title");
        aMap = zhijiaMapview.getMap();
        locationClient = new AMapLocationClient(ZhiJiaMapActivity.this);
        locationClient.setLocationListener(this);
        // Fixes arrive asynchronously in onLocationChanged; nothing is drawn on the map until
        // then.
        locationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        VdsAgent.onLocationChanged(this, aMapLocation);
        // A null location or a non-zero error code leaves flag set, so a later successful callback
        // can still draw the markers.
        if (flag && aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            flag = false;
            // Double.parseDouble throws if either extra is missing or is not a number.
            latLng = new LatLng(Double.parseDouble(position_x), Double.parseDouble(position_y));
            // 门店位置标记
            Marker finalMaker = aMap.addMarker(new MarkerOptions()
                    .position(latLng).title("至家优选：").snippet(title)
                    .visible(true));
            finalMaker.setIcon(BitmapDescriptorFactory
                    .fromResource(R.drawable.amap_end));
            LatLng startLatlng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            // 当前位置标记
            Marker startMarker = aMap.addMarker(new MarkerOptions()
                    .position(startLatlng).title("我的位置")
                    .visible(true));
            startMarker.setIcon(BitmapDescriptorFactory
                    .fromResource(R.drawable.amap_start));
            startMarker.showInfoWindow();
            finalMaker.showInfoWindow();

            // The bounds cover both points so the camera shows the store and the user together.
            LatLngBounds bounds = new LatLngBounds.Builder()
                    .include(startLatlng)
                    .include(latLng)
                    .build();
            // 100 is the padding in pixels kept around the bounds.
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds,100));
            // calculateLineDistance returns metres, so dividing by 1000 gives kilometres: 2500 m
            // becomes 2.5 and is logged as 2.5Km.
            float start = AMapUtils.calculateLineDistance(startLatlng, latLng) / 1000;
            showLog(start + "Km");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        zhijiaMapview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        zhijiaMapview.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        zhijiaMapview.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Elapsed milliseconds are divided by 1000 with integer division, so 95400 ms is reported
        // as 95 seconds.
        MobclickAgent.onEventValue(this, "B11", new HashMap<String, String>(),  (int)((System.currentTimeMillis() -startTime)/1000));
        zhijiaMapview.onDestroy();
        // Stopping and destroying the client ends location updates; setting it to null makes this
        // check fail on any later pass.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }
}
