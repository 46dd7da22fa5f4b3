/*
 * Shows a 2D AMap with two markers, one at the place passed in the intent and one at the device's
 * current location, and fits the camera to both. If the network type is 0 at creation, an error
 * layout replaces the map, and its button retries once a connection exists. `initMap` starts an
 * AMap location client with this activity as its listener, and `onLocationChanged` acts only on
 * the first fix. Lifecycle calls are forwarded to the `MapView`, and Umeng receives resume, pause
 * and the time spent on the screen.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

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
import com.umeng.analytics.MobclickAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.util.NetStateUtils;

import java.util.HashMap;

public class ZhiJiaMapActivity extends BaseActivity implements AMapLocationListener {

    private long startTime;
    private AMap aMap;
    @BindView(R.id.zhijiawmap_toolbar)
    Toolbar zhijiawmapToolbar;
    @BindView(R.id.zhijia_mapview)
    MapView zhijiaMapview;
    private String position_x;
    private String position_y;
    private AMapLocationClient locationClient;
    private LatLng latLng;
    /**
     * True until the first location callback; it is then set to false so later fixes do not add
     * more markers.
     */
    private boolean flag = true;
    private String title;
    /**
     * Holds the retry button shown when there is no connection.
     */
    private View errorLayout;

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhi_jia_map);
        ButterKnife.bind(this);
        isHideActionBar(true);
        setSupportActionBar(zhijiawmapToolbar);
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        errorLayout = findViewById(R.id.zhijiamap_error_layout);
        startTime = System.currentTimeMillis();
        // network type 0 means no connection
        if (NetStateUtils.getNetworkType(this) == 0) {
            errorLayout.setVisibility(View.VISIBLE);
            zhijiaMapview.setVisibility(View.GONE);
            Button btn_network_error = (Button) errorLayout.findViewById(R.id.btn_network_error);
            btn_network_error.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks the network again at click time rather than relying on the state at
                    // creation.
                    if (NetStateUtils.getNetworkType(ZhiJiaMapActivity.this) != 0) {
                        errorLayout.setVisibility(View.GONE);
                        zhijiaMapview.setVisibility(View.VISIBLE);
                        // The retry passes the bundle from `onCreate`, so the map still gets any
                        // saved state when it starts late.
                        initMap(savedInstanceState);
                    } else {
                        showToast(getResources().getString(R.string.network_error));
                    }
                }
            });
        } else {
            errorLayout.setVisibility(View.GONE);
            zhijiaMapview.setVisibility(View.VISIBLE);
            initMap(savedInstanceState);
        }

    }

    /**
     * Must run before any location callback, because it sets `aMap` and the position strings that
     * `onLocationChanged` reads.
     */
    private void initMap(Bundle savedInstanceState) {
        // `MapView.onCreate` has to come before `getMap` so the map exists when it is fetched.
        zhijiaMapview.onCreate(savedInstanceState);
        //获取值
        Intent intent = getIntent();
        // Read as the latitude, with "location_y" as the longitude. Both must parse as decimals
        // when the first fix arrives.
        position_x = intent.getStringExtra("location_x");
        position_y = intent.getStringExtra("location_y");
        // Shown as the snippet under the destination marker.
        title = intent.getStringExtra("title");
        //获取AMap对象
        aMap = zhijiaMapview.getMap();

        //设置定位
        locationClient = new AMapLocationClient(this);

        //设置监听
        locationClient.setLocationListener(this);

        //开始定位
        locationClient.startLocation();


    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only the first fix is handled, so the markers and the camera move happen once.
        if (flag) {
            flag = false;

            // The x string becomes the latitude and the y string the longitude.
            latLng = new LatLng(Double.parseDouble(position_x), Double.parseDouble(position_y));
            // Destination marker with a fixed label and the intent title as its snippet.
            Marker marker = aMap.addMarker(new MarkerOptions().position(latLng).title("至家优选：").snippet(title).visible(true));

            marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.amap_end));
            //我的位置
            LatLng myLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            // Marker at the fix's latitude and longitude, with its own icon set below.
            Marker myMarker = aMap.addMarker(new MarkerOptions().position(myLatLng).title("我的位置").visible(true));
            myMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.amap_start));
            myMarker.showInfoWindow();
            marker.showInfoWindow();
            //同时显示两点位置
            LatLngBounds bounds = new LatLngBounds.Builder().include(myLatLng)
                    .include(latLng).build();
            // The bounds include both points, and 100 is the pixel padding left around them, so
            // neither marker sits on the edge.
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));

            //获取距离
            float distance = AMapUtils.calculateLineDistance(myLatLng, latLng) / 1000;

            // `calculateLineDistance` returns metres and the division turns them into kilometres,
            // so 2,350 m is logged as "2.35Km". The value is only logged.
            showLog(distance + "Km");
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map SDK needs each Activity lifecycle call forwarded to the `MapView`.
        zhijiaMapview.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        zhijiaMapview.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the map's state in `outState`, which comes back as `savedInstanceState` for
        // `initMap`.
        zhijiaMapview.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HashMap<String, String> map = new HashMap<>();
        // Whole seconds, so 61,900 ms gives 61.
        int ms = (int) ((System.currentTimeMillis() - startTime) / 1000);
        // Event "B11" carries an empty map and the duration as its value.
        MobclickAgent.onEventValue(this, "B11", map, ms);
        zhijiaMapview.onDestroy();
    }

}
