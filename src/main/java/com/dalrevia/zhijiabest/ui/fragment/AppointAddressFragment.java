/*
 * Shows a store on a 2D AMap map beside the user's current position, with the straight-line
 * distance and the store's address. onCreateView_aroundBody0 reads the store coordinates, title
 * and address from String arguments. It also binds the views, creates the map and starts a
 * location client that reports to onLocationChanged. The map view's lifecycle is forwarded from
 * onResume, onPause and onDestroyView, and onDestroyView also stops and releases the location
 * client. The next button hands control to the host activity through AppointNextClickListener.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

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
import com.sensorsdata.analytics.android.runtime.FragmentAspectj;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AppointAddressFragment extends BaseFragment implements AMapLocationListener {
    @BindView(R.id.appoint_address_map)
    MapView appointAddressMap;
    @BindView(R.id.appoint_address_distance)
    TextView appointAddressDistance;
    @BindView(R.id.appoint_address_address)
    TextView appointAddressAddress;
    @BindView(R.id.appoint_address_next)
    TextView appointAddressNext;
    Unbinder unbinder;

    /**
     * Raw argument strings. position_x becomes the latitude and position_y the longitude of the
     * store LatLng when the first fix is handled.
     */
    private String position_x;
    private String position_y;
    private String title;
    private String address;
    /**
     * Taken from the bound MapView after its onCreate. All markers and camera moves go through it.
     */
    private AMap aMap;
    /**
     * Created per view and released in onDestroyView. It keeps delivering fixes until then.
     */
    private AMapLocationClient locationClient;
    /**
     * Store position, set only when the first successful fix is handled.
     */
    private LatLng latLng;

    /**
     * True until the first successful location fix. Only that fix draws the markers and fills the text.
     */
    private boolean flag = true;

    /**
     * Static join-point descriptions for onCreateView and onResume, built once at class
     * initialisation.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AppointAddressFragment.java", AppointAddressFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateView", "com.dalrevia.zhijiabest.ui.fragment.AppointAddressFragment", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"), 68);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResume", "com.dalrevia.zhijiabest.ui.fragment.AppointAddressFragment", "", "", "", "void"), 121);
    }

    public AppointAddressFragment() {
    }


    /**
     * Returns null because this class inflates its layout in onCreateView_aroundBody0.
     */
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
    public void onDestroyView() {
        super.onDestroyView();
        // The client is stopped before it is destroyed, and the field is nulled so a repeat call
        // skips this block.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        // The MapView must be destroyed before unbind nulls the field.
        appointAddressMap.onDestroy();
        unbinder.unbind();
        unbinder = null;
    }

    @Override
    public void onResume() {
        try {
            // The aspect's onResumeMethod sits in finally, so the resume is reported even if the
            // map's onResume throws. The exception then propagates through rethrow.
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
            try {
                super.onResume();
                appointAddressMap.onResume();
            } finally {
                FragmentAspectj.aspectOf().onResumeMethod(point);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        appointAddressMap.onPause();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Only the first fix with error code 0 is used. Later fixes and failed fixes are ignored,
        // although the client keeps running.
        if (flag && amapLocation != null && amapLocation.getErrorCode() == 0) {
            flag = false;
            latLng = new LatLng(Double.parseDouble(position_x), Double.parseDouble(position_y));
            // The marker title reads "example store:" and its snippet is the store title from the
            // arguments.
            Marker marker = aMap.addMarker(new MarkerOptions().position(latLng).title("示例门店：")
                    .snippet(title).visible(true));
            marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.amap_end));
            LatLng latLng1 = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
            // The marker title reads "my location".
            Marker marker1 = aMap.addMarker(new MarkerOptions().position(latLng1).title("我的位置")
                    .visible(true));
            marker1.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.amap_start));
            marker1.showInfoWindow();
            marker.showInfoWindow();
            // The bounds include both points, so the camera fits the user and the store with a
            // padding of 400.
            LatLngBounds bounds1 = new LatLngBounds.Builder().include(latLng1).include(latLng).build();
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds1, 400));
            // calculateLineDistance gives metres. Dividing by 1000 and casting truncates to whole
            // kilometres, so 2,750 m shows as 2 and anything under 1,000 m shows as 0. The text
            // reads "about N km from you".
            appointAddressDistance.setText("距离您大概" + (int) (AMapUtils.calculateLineDistance(latLng1, latLng) / 1000) + "km");
            appointAddressAddress.setText(address);
        }
    }

    /**
     * The real onCreateView body, reached only through AppointAddressFragment$AjcClosure1.run. The
     * order matters: bind the views, then call MapView.onCreate, then getMap, then start location.
     */
    static final View onCreateView_aroundBody0(AppointAddressFragment ajc$this, LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState, JoinPoint point) {
        View view = inflater.inflate(R.layout.fragment_appoint_address, container, false);
        ajc$this.unbinder = ButterKnife.bind(ajc$this, view);
        // The MapView needs the saved state in onCreate before getMap is called.
        ajc$this.appointAddressMap.onCreate(savedInstanceState);
        Bundle bundle = ajc$this.getArguments();
        ajc$this.position_x = bundle.getString("location_x");
        ajc$this.position_y = bundle.getString("location_y");
        ajc$this.title = bundle.getString("title");
        ajc$this.address = bundle.getString("address");
        ajc$this.aMap = ajc$this.appointAddressMap.getMap();
        ajc$this.locationClient = new AMapLocationClient(ajc$this.getContext());
        // The listener is registered before startLocation so the first fix reaches
        // onLocationChanged.
        ajc$this.locationClient.setLocationListener(ajc$this);
        ajc$this.locationClient.startLocation();

        ajc$this.appointAddressNext.setOnClickListener(new AppointNextClickListener(ajc$this));


        return view;
    }

    // Routes view creation through the analytics aspect.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{inflater, container, savedInstanceState});
            FragmentAspectj aspectj = FragmentAspectj.aspectOf();
            // The aspect receives a closure carrying the real arguments and returns the View
            // produced by the body.
            return (View) aspectj.fragmentOnCreateViewMethod(new AppointAddressFragment$AjcClosure1(new Object[]{this, inflater, container, savedInstanceState, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Casting to the inferred unchecked type parameter lets a checked Throwable escape without a
     * throws clause. It never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
