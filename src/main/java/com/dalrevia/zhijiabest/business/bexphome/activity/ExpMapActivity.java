/*
 * Shows one location on a 2D AMap map and lets the user hand that location to an installed
 * external map app. onCreate reads latitude, longitude and an address from the intent, forwards
 * the saved state to the MapView and installs a custom info window. It then drops a marker there
 * with its info window open and zooms the camera onto it. Tapping the info window's icon builds a
 * bottom popup with two app choices and a cancel entry. Each choice checks with checkApkExist that
 * the target package is installed before launching a deep-link URI built from the same address and
 * coordinates. The popup dims the activity window while it is open, and the MapView receives
 * resume, pause and destroy from the matching overrides.
 */
package com.dalrevia.zhijiabest.business.bexphome.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.commponent.myview.SharePopupWindow;

public class ExpMapActivity extends BaseActivity {

    @BindView(R.id.exp_map)
    MapView expMap;
    /**
     * Map controller taken from expMap in onCreate. The info window adapter, the marker and the
     * camera move all go through it.
     */
    private AMap aMap;
    private String address;
    private double lon;
    private double lat;
    /**
     * Popup opened by the info window icon. The cancel handler dismisses whatever this field holds
     * when it runs, so each icon tap replaces it with the newest popup.
     */
    private PopupWindow popupWindow;
    /**
     * Window attributes used to dim the activity window while the popup shows and to restore it on
     * dismiss.
     */
    private WindowManager.LayoutParams params;
    @BindView(R.id.exp_map_back)
    ImageView expMapBack;


    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exp_map);
        ButterKnife.bind(this);
        isHideActionBar(true);
        Intent intent = getIntent();
        // Missing "lat" or "lon" extras default to 0, so the marker and the deep links then use 0
        // for that coordinate.
        lat = intent.getDoubleExtra("lat", 0);
        lon = intent.getDoubleExtra("lon", 0);
        address = intent.getStringExtra("address");
        // expMap.onCreate receives the saved state before getMap and the marker and camera calls
        // below. This starts the MapView lifecycle that the overrides at the end of the class
        // continue.
        expMap.onCreate(savedInstanceState);
        LatLng latLng = new LatLng(lat, lon);
        if (aMap == null) {
            aMap = expMap.getMap();
        }
        aMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                // A fresh info-window view is inflated on each call, showing address beside an
                // icon; the whole popup flow hangs off that icon's click listener.
                View view = LayoutInflater.from(ExpMapActivity.this).inflate(R.layout.layout_map_infowindow, null, false);
                ImageView viewById = (ImageView) view.findViewById(R.id.map_info_window_icon);
                TextView viewById1 = (TextView) view.findViewById(R.id.map_info_window_name);
                viewById1.setText(address);
                viewById.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        popupWindow = new PopupWindow();
                        // The popup content holds the two app choices, a title line showing
                        // address and a cancel entry. The handlers below read popupWindow when
                        // they are clicked, by which time it holds the SharePopupWindow assigned
                        // further down.
                        View inflate = LayoutInflater.from(ExpMapActivity.this).inflate(R.layout.popup_choose_local_map, null, false);
                        TextView gaode = inflate.findViewById(R.id.popup_choose_local_gaode);
                        TextView baidu = inflate.findViewById(R.id.popup_choose_local_baidu);
                        TextView mapName = inflate.findViewById(R.id.popup_choose_local_map_name);
                        TextView cannel = inflate.findViewById(R.id.popup_choose_local_cancle);
                        mapName.setText(address);
                        cannel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                VdsAgent.onClick(this, view);
                                popupWindow.dismiss();
                            }
                        });
                        gaode.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                VdsAgent.onClick(this, view);
                                // Launches only when checkApkExist finds the package; otherwise it
                                // shows a toast. The URI carries the URI-encoded address as the
                                // place name, and lat and lon as separate parameters in Java's
                                // default double formatting.
                                if (checkApkExist(ExpMapActivity.this, "com.autonavi.minimap")) {
                                    Intent intent = new Intent();
                                    intent.setData(Uri.parse("androidamap://viewMap?sourceApplication=demoapp&poiname=" + Uri.encode(address) + "&lat=" + lat + "&lon=" + lon + "&dev=0"));
                                    startActivity(intent);
                                } else {
                                    showToast("本设备暂未安装高德地图");
                                }
                            }
                        });
                        baidu.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                VdsAgent.onClick(this, view);
                                // Same check-then-launch pattern for the second app. Here the
                                // coordinates go into one location parameter as "lat,lon", and the
                                // encoded address is used for both title and content.
                                if (checkApkExist(ExpMapActivity.this, "com.baidu.BaiduMap")) {
                                    Intent intent = new Intent();
                                    intent.setData(Uri.parse("baidumap://map/marker?location=" + lat + "," + lon + "&title=" + Uri.encode(address) + "&content=" + Uri.encode(address) + "&traffic=on&src=andr.demotech.demoapp"));
                                    startActivity(intent);
                                } else {
                                    showToast("本设备暂未安装百度地图");
                                }
                            }
                        });
                        // Full width, content height, transparent background, closable by an
                        // outside tap and focusable. The activity window is dimmed to alpha 0.3
                        // just before showing, and onDismiss puts alpha back to 1 however the
                        // popup closes: cancel, outside tap or back.
                        popupWindow = new SharePopupWindow(ExpMapActivity.this);
                        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                        popupWindow.setContentView(inflate);
                        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        popupWindow.setOutsideTouchable(true);
                        popupWindow.setFocusable(true);
                        popupWindow.setAnimationStyle(R.style.popupwindow_anim);
                        params = getWindow().getAttributes();
                        params.alpha = 0.3f;
                        getWindow().setAttributes(params);
                        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                params = getWindow().getAttributes();
                                params.alpha = 1f;
                                getWindow().setAttributes(params);
                            }
                        });
                        PopupWindow window = popupWindow;
                        View parent = LayoutInflater.from(ExpMapActivity.this).inflate(R.layout.activity_exp_map, null, false);
                        window.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
                        // The same show call is reported to VdsAgent with identical arguments;
                        // Gravity.BOTTOM with zero offsets places the popup at the bottom.
                        VdsAgent.showAtLocation(window, parent, Gravity.BOTTOM, 0, 0);
                    }
                });
                return view;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });
        Marker marker = null;
        MarkerOptions markerOptions = new MarkerOptions();
        //设置marker的定位位置
        markerOptions.position(latLng);
        //设置marker的标题
        markerOptions.title("").snippet("");
        //设置marker是否可拖动
        markerOptions.draggable(true);
        //设置marker的图标
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_map_location)));
        // The options above make the marker draggable, give it an empty title and snippet, and use
        // icon_map_location as its icon. showInfoWindow opens the custom window from the adapter
        // without a tap, and the camera then centres on the point at zoom level 15.
        marker = aMap.addMarker(markerOptions);
        marker.showInfoWindow();
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));

        expMapBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                finish();
            }
        });
    }

    @Override
    protected void setListener() {

    }

    public boolean checkApkExist(Context context, String packageName) {
        // Null or empty names give false without a lookup. Otherwise a successful PackageManager
        // lookup counts as installed, and NameNotFoundException counts as absent.
        if (packageName == null || "".equals(packageName)) {
            return false;
        }
        try {
            context.getPackageManager()
                    .getApplicationInfo(packageName,
                            PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle override calls the superclass first and then forwards the same event to
        // expMap, so the map follows the activity's resume and pause.
        expMap.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        expMap.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // expMap.onDestroy ends the MapView lifecycle that expMap.onCreate began in onCreate.
        expMap.onDestroy();
    }

}
