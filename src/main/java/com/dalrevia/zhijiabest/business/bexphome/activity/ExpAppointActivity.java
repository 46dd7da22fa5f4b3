/*
 * Runs a booking form for one location. It marks the location passed in the intent on a map, shows
 * the distance from a stored position, and lets the user pick a day and a morning or afternoon
 * hour slot in a popup. It also collects name, phone, head count and remark before sending a
 * reservation through the presenter. onCreate reads the extras, fills the fixed parts and requests
 * the available times; getAvailableTime then builds the popup and attaches every form listener
 * around the returned bean, and the popup's confirm stores the picks that submit and expReserve
 * read back.
 */
package com.dalrevia.zhijiabest.business.bexphome.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bexphome.adapter.ExpAppointTimeAdapter;
import com.dalrevia.zhijiabest.business.bexphome.bean.ExpAvailableTimeBean;
import com.dalrevia.zhijiabest.business.bexphome.bean.ExpReserveBean;
import com.dalrevia.zhijiabest.business.bexphome.contract.ExpAppointContract;
import com.dalrevia.zhijiabest.business.bexphome.presenter.IPresenterExpAppointImpl;
import com.dalrevia.zhijiabest.common.contants.AddressContants;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.common.util.SpacesFirstAndLastDecoration;
import com.dalrevia.zhijiabest.commponent.myview.SharePopupWindow;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * View side of ExpAppointContract: requests go through the presenter from initPresenter, and the
 * IView methods below take its results or errors and close the progress dialog opened in onCreate.
 */
public class ExpAppointActivity extends BaseActivity<IPresenterExpAppointImpl> implements ExpAppointContract.IView {


    @BindView(R.id.exp_appoint_toolbar)
    Toolbar expAppointToolbar;
    @BindView(R.id.exp_appoint_map)
    MapView expAppointMap;
    @BindView(R.id.exp_appoint_location)
    TextView expAppointLocation;
    @BindView(R.id.exp_appoint_distance)
    TextView expAppointDistance;
    @BindView(R.id.exp_appoint_time_entry)
    TextView expAppointTimeEntry;
    @BindView(R.id.exp_appoint_time_layout)
    RelativeLayout expAppointTimeLayout;
    @BindView(R.id.exp_appoint_name)
    EditText expAppointName;
    @BindView(R.id.exp_appoint_phone)
    EditText expAppointPhone;
    @BindView(R.id.exp_appoint_min)
    ImageView expAppointMin;
    @BindView(R.id.exp_appoint_count)
    TextView expAppointCount;
    @BindView(R.id.exp_appoint_max)
    ImageView expAppointMax;
    @BindView(R.id.exp_appoint_confirm)
    TextView expAppointConfirm;
    @BindView(R.id.exp_appoint_scrollview)
    NestedScrollView expAppointScrollview;
    @BindView(R.id.exp_appoint_back)
    ImageView expAppointBack;
    @BindView(R.id.exp_appoint_remark)
    EditText expAppointRemark;
    @BindView(R.id.exp_appoint_remark_txt)
    TextView expAppointRemarkTxt;
    @BindView(R.id.exp_appoint_bottom_layout)
    LinearLayout expAppointBottomLayout;

    /**
     * Map taken from the MapView; the null check in onCreate keeps the first instance.
     */
    private AMap aMap;
    /**
     * Location coordinates from the intent, 0 when the extras are absent; they feed the marker,
     * the camera, the distance and the full map screen.
     */
    private double lat, lon;
    /**
     * Latest time popup; the popup's confirm handler dismisses whichever instance this field holds
     * when it runs.
     */
    private PopupWindow popupWindow;
    /**
     * Window attributes used to dim the activity while the popup is open and restore it on
     * dismiss.
     */
    private WindowManager.LayoutParams params;
    private int screenHeight = 0;//屏幕初始高度
    private View.OnLayoutChangeListener layoutChangeListener;
    /**
     * Makes the keyboard listener skip its first layout callback; nothing sets it back to true, so
     * later onResume calls do not skip again.
     */
    private boolean isFirstLoad = true;
    private String address;
    /**
     * The date fields seed the picker (Calendar month, counting from 0) and, after a confirm, hold
     * the confirmed day for the entry text and the success screen; homeId is the intent's home_id,
     * 0 when absent.
     */
    private int startYear, startMonth, startDay, homeId;
    private FragmentContainerHelper fragmentContainerHelper;
    /**
     * Titles for the two halves of a day, morning at index 0 and afternoon at index 1; that index
     * is what indicatorIndex and startIndicator store.
     */
    private List<String> tabList = new ArrayList<>();
    /**
     * timeIndex and indicatorIndex are the day and half being browsed in an open popup; the start
     * values are the last confirmed day index, half and slot position. startTime stays -1 until a
     * slot is confirmed, which the adapter shows as no selection.
     */
    private int timeIndex = 0, indicatorIndex = 0, startIndex = 0, startIndicator = 0, startTime = -1;


    @Override
    protected IPresenterExpAppointImpl initPresenter() {
        return new IPresenterExpAppointImpl();
    }

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exp_appoint);
        ButterKnife.bind(this);
        isHideActionBar(true);
        // The dialog stays up until getAvailableTime or getAvailableTimeError closes it.
        showProgressDialog();

        Intent intent = getIntent();
        lat = intent.getDoubleExtra("lat", 0);
        lon = intent.getDoubleExtra("lon", 0);
        address = intent.getStringExtra("address");
        homeId = intent.getIntExtra("home_id", 0);


        // Filled before the request so the popup's tab navigator has both titles whenever it is
        // built.
        tabList.add("上午");
        tabList.add("下午");

        // The result is handled in getAvailableTime, which is where this file attaches the time
        // popup and the form listeners.
        mPresenter.getAvailableTime(homeId);


        // The distance is shown only when the stored latitude is non-zero and the stored address
        // is non-empty; otherwise the distance text keeps its layout value.
        if (!(AddressContants.LATITUDE == 0) && !"".equals(AddressContants.ADDRESS)) {
            float distance = AMapUtils.calculateLineDistance(new LatLng(AddressContants.LATITUDE,
                    AddressContants.LONGITUDE), new LatLng(lat, lon));
            // calculateLineDistance gives metres, so 2345.6 m becomes 2.3456 km, and rounding
            // half-up to one decimal gives "2.3". Building the BigDecimal from the float's string
            // keeps the float's printed digits.
            BigDecimal decimal = new BigDecimal(String.valueOf(distance / 1000)).setScale(1, BigDecimal.ROUND_HALF_UP);
            String result = String.valueOf(decimal);
            expAppointDistance.setText("距离大约" + result + "km");
        }

        expAppointLocation.setText(address);

        // Shows the stored number masked: characters 0 to 2, four asterisks, then characters 7 to
        // 10. The masked text is still eleven characters with the same first digit, so it passes
        // the submit check, where the asterisk makes the handler send the stored number.
        if (!(CommonContants.USER_TEL == null) && !"".equals(CommonContants.USER_TEL)){
            expAppointPhone.setText(CommonContants.USER_TEL.substring(0, 3) + "****" +
                    CommonContants.USER_TEL.substring(7, 11));
        }

        // The MapView gets onCreate here and onResume, onPause and onDestroy from the matching
        // activity callbacks below, before getMap is used.
        expAppointMap.onCreate(savedInstanceState);

        final LatLng latLng = new LatLng(lat, lon);

        if (aMap == null) {
            aMap = expAppointMap.getMap();
        }

        // A fixed marker with the location icon at the intent's coordinates; the camera then
        // centres there at zoom 15.
        MarkerOptions makerO = new MarkerOptions();

        makerO.position(latLng);
        makerO.draggable(false);
        makerO.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_map_location)));
        aMap.addMarker(makerO);

        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0f));

        // Any tap on the small map opens ExpMapActivity with the same coordinates and address; the
        // tapped point itself is not used.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                Intent intent = new Intent(ExpAppointActivity.this, ExpMapActivity.class);
                intent.putExtra("lat", lat);
                intent.putExtra("lon", lon);
                intent.putExtra("address", address);
                startActivity(intent);
            }
        });



        expAppointBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * Reads the framework dimension navigation_bar_height in pixels; the keyboard listener
     * subtracts it so the navigation bar alone does not count as a keyboard.
     */
    private int getNavigationBarHeight() {
        Resources resources = this.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height",
                "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    /**
     * Builds the time popup around the returned bean and attaches the form's listeners; they all
     * capture this bean, and every day index below points into its getDays list, one entry per day
     * counting from the start day.
     */
    @Override
    public void getAvailableTime(ExpAvailableTimeBean bean) {

        showLog(bean.toString());

        Calendar startCl = Calendar.getInstance();
        // start_day and end_day split on commas into year, month and day with the month counting
        // from 1, so month 3 becomes Calendar index 2. set leaves the time of day from getInstance
        // in place.
        String[] startStrs = bean.getStart_day().split(",");
        startCl.set(Integer.parseInt(startStrs[0]), Integer.parseInt(startStrs[1]) - 1, Integer.parseInt(startStrs[2]));

        // Read back from the Calendar so the picker's first opening lands on the start day.
        startYear = startCl.get(Calendar.YEAR);
        startMonth = startCl.get(Calendar.MONTH);
        startDay = startCl.get(Calendar.DAY_OF_MONTH);

        final Calendar startC = startCl;

        Calendar endCl = Calendar.getInstance();
        String[] endStrs = bean.getEnd_day().split(",");
        endCl.set(Integer.parseInt(endStrs[0]), Integer.parseInt(endStrs[1]) - 1, Integer.parseInt(endStrs[2]));

        final Calendar endC = endCl;

        // Each tap on the time row builds a new popup: a date picker limited to the start through
        // end day, morning and afternoon tabs, and a horizontal list of hour slots for the browsed
        // day and half.
        expAppointTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final List<String> timeList = new ArrayList<>();

                popupWindow = new PopupWindow();
                final View contentView = LayoutInflater.from(ExpAppointActivity.this).inflate(R.layout.popup_exp_appoint_time,
                        null, false);
                DatePicker datePicker = contentView.findViewById(R.id.popup_exp_appoint_time_date);
                MagicIndicator indicator = contentView.findViewById(R.id.popup_exp_appoint_time_indicator);
                RecyclerView rv = contentView.findViewById(R.id.popup_exp_appoint_time_rv);
                final TextView confirm = contentView.findViewById(R.id.popup_exp_appoint_time_confirm);
                final TextView emptryTv = contentView.findViewById(R.id.popup_exp_appoint_time_empty);

                LinearLayoutManager layoutManager = new LinearLayoutManager(ExpAppointActivity.this);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rv.setLayoutManager(layoutManager);

                // Each opening rebuilds the list for the last confirmed day and half. Before any
                // confirm this is day 0 and the morning tab. The picks of a popup closed without
                // confirming are dropped, so that confirm copies the day and half shown.
                timeIndex = startIndex;
                indicatorIndex = startIndicator;
                if (startIndicator == 0) {
                    timeList.addAll(bean.getDays().get(startIndex).getMorning());
                } else {
                    timeList.addAll(bean.getDays().get(startIndex).getAfternoon());
                }

                // With no slots, the empty text replaces the list and confirm is greyed and
                // disabled; the date and tab handlers repeat this same check after each refill.
                if (timeList.size() == 0) {
                    emptryTv.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.GONE);
                    confirm.setBackgroundColor(getResources().getColor(R.color.cd8));
                    confirm.setEnabled(false);
                } else {
                    emptryTv.setVisibility(View.GONE);
                    rv.setVisibility(View.VISIBLE);
                    confirm.setBackground(getResources().getDrawable(R.drawable.shape_bg_c46_to_c03));
                    confirm.setEnabled(true);
                }

                final ExpAppointTimeAdapter adapter = new ExpAppointTimeAdapter(R.layout.item_exp_appoint_time, timeList);
                // Highlights the last confirmed slot again, or none while startTime is -1.
                adapter.selectIndex = startTime;
                // The guard keeps a single spacing decoration on the list.
                if (rv.getItemDecorationCount() == 0) {
                    rv.addItemDecoration(new SpacesFirstAndLastDecoration(ExpAppointActivity.this,
                            10, 16, 16, 5));
                }
                rv.setAdapter(adapter);


                hideDatePickerHeader(datePicker);

                // The limits confine picking to the bean's day range. init sets the shown date
                // without calling the listener, so the list built above stays until the user
                // changes the day.
                datePicker.setMinDate(startC.getTimeInMillis());
                datePicker.setMaxDate(endC.getTimeInMillis());
                datePicker.init(startYear, startMonth, startDay, new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker datePicker, int i, int i1, int i2) {
                        Calendar c1 = Calendar.getInstance();
                        c1.set(i, i1, i2);

                        // Whole days between the picked date and the start day select the getDays
                        // entry. Both Calendars carry a time of day from getInstance, so a date
                        // two days after the start gives 172,800,000 ms / 86,400,000 = 2.
                        timeIndex = (int) ((c1.getTimeInMillis() - startC.getTimeInMillis()) / (1000 * 3600 * 24));
                        timeList.clear();
                        adapter.selectIndex = -1;
                        // A day whose morning is empty but whose afternoon has slots opens on the
                        // afternoon tab. Any other day opens on the morning tab, including a day
                        // with no slots at all. The old selection is cleared first because its
                        // position belonged to the previous list.
                        if (bean.getDays().get(timeIndex).getMorning().size() == 0
                                && bean.getDays().get(timeIndex).getAfternoon().size() > 0) {
                            timeList.addAll(bean.getDays().get(timeIndex).getAfternoon());
                            adapter.notifyDataSetChanged();
                            // fragmentContainerHelper is read from the field when the date
                            // changes. It is assigned further down before the popup is shown, so
                            // it exists by the time the user can change the date.
                            fragmentContainerHelper.handlePageSelected(1);
                            indicatorIndex = 1;
                        } else {
                            timeList.addAll(bean.getDays().get(timeIndex).getMorning());
                            adapter.notifyDataSetChanged();
                            fragmentContainerHelper.handlePageSelected(0);
                            indicatorIndex = 0;
                        }

                        if (timeList.size() == 0) {
                            emptryTv.setVisibility(View.VISIBLE);
                            rv.setVisibility(View.GONE);
                            confirm.setBackgroundColor(getResources().getColor(R.color.cd8));
                            confirm.setEnabled(false);
                        } else {
                            emptryTv.setVisibility(View.GONE);
                            rv.setVisibility(View.VISIBLE);
                            confirm.setBackground(getResources().getDrawable(R.drawable.shape_bg_c46_to_c03));
                            confirm.setEnabled(true);
                        }


                    }
                });

                // A tap only marks the slot; nothing is stored until confirm.
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                        adapter.selectIndex = position;
                        adapter.notifyDataSetChanged();
                    }
                });


                fragmentContainerHelper = new FragmentContainerHelper();
                CommonNavigator commonNavigator = new CommonNavigator(ExpAppointActivity.this);
                // Two tabs from tabList. A tab click moves the indicator, records the half in
                // indicatorIndex, and refills the list from the same browsed day with the
                // selection cleared.
                commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                    @Override
                    public int getCount() {
                        return tabList == null ? 0 : tabList.size();
                    }

                    @Override
                    public IPagerTitleView getTitleView(final Context context, final int index) {
                        ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                        titleView.setNormalColor(Color.GRAY);
                        titleView.setSelectedColor(Color.BLACK);
                        titleView.setText(tabList.get(index));
                        titleView.getPaint().setFakeBoldText(true);
                        titleView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                fragmentContainerHelper.handlePageSelected(index);
                                indicatorIndex = index;

                                if (index == 0) {
                                    timeList.clear();
                                    timeList.addAll(bean.getDays().get(timeIndex).getMorning());
                                    adapter.selectIndex = -1;
                                    adapter.notifyDataSetChanged();
                                } else {
                                    timeList.clear();
                                    timeList.addAll(bean.getDays().get(timeIndex).getAfternoon());
                                    adapter.selectIndex = -1;
                                    adapter.notifyDataSetChanged();
                                }

                                if (timeList.size() == 0) {
                                    emptryTv.setVisibility(View.VISIBLE);
                                    rv.setVisibility(View.GONE);
                                    confirm.setBackgroundColor(getResources().getColor(R.color.cd8));
                                    confirm.setEnabled(false);
                                } else {
                                    emptryTv.setVisibility(View.GONE);
                                    rv.setVisibility(View.VISIBLE);
                                    confirm.setBackground(getResources().getDrawable(R.drawable.shape_bg_c46_to_c03));
                                    confirm.setEnabled(true);
                                }

                            }
                        });
                        return titleView;
                    }

                    @Override
                    public IPagerIndicator getIndicator(Context context) {
                        LinePagerIndicator indicator = new LinePagerIndicator(context);
                        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                        return indicator;
                    }
                });

                // The navigator is set before the helper attaches.
                // handlePageSelected(startIndicator) then moves the indicator to the half already
                // loaded into the list.
                indicator.setNavigator(commonNavigator);
                fragmentContainerHelper.attachMagicIndicator(indicator);
                fragmentContainerHelper.handlePageSelected(startIndicator);


                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Without a picked slot, a toast asks for a time and the popup stays open.
                        if (adapter.selectIndex == -1) {
                            showToast("请选择时间");
                        } else {
                            // Copies the picker's date and the browsed indices into the confirmed
                            // fields that submit and expReserve read. The entry text is year,
                            // month plus 1, day and the slot hour with ":00"; changing it fires
                            // the time row's TextWatcher, which reruns checkInputStatus.
                            startYear = datePicker.getYear();
                            startMonth = datePicker.getMonth();
                            startDay = datePicker.getDayOfMonth();
                            startIndex = timeIndex;
                            startIndicator = indicatorIndex;
                            startTime = adapter.selectIndex;

                            if (startIndicator == 0) {
                                expAppointTimeEntry.setText(startYear + "年" + (startMonth + 1) + "月" + startDay + "日  " +
                                        bean.getDays().get(startIndex).getMorning().get(startTime) + ":00");
                            } else {
                                expAppointTimeEntry.setText(startYear + "年" + (startMonth + 1) + "月" + startDay + "日  " +
                                        bean.getDays().get(startIndex).getAfternoon().get(startTime) + ":00");
                            }

                            popupWindow.dismiss();
                        }

                    }
                });


                // The popup shown is a SharePopupWindow at full width and 0.87 of the screen
                // height. Outside touches close it, and focus lets it take input.
                popupWindow = new SharePopupWindow(ExpAppointActivity.this);
                popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow.setHeight((int) (DensityUtil.getScreenHeight(ExpAppointActivity.this) * 0.87));
                popupWindow.setContentView(contentView);
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setAnimationStyle(R.style.popupwindow_anim);

                // Dims the whole activity to alpha 0.3; the dismiss listener restores 1 however
                // the popup closes, by confirm or by an outside touch.
                params = getWindow().getAttributes();
                params.alpha = 0.3f;
                getWindow().setAttributes(params);

                //设置弹窗关闭时的事件
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        //恢复背景透明度
                        params = getWindow().getAttributes();
                        params.alpha = 1f;
                        getWindow().setAttributes(params);
                    }
                });


                popupWindow.showAtLocation(LayoutInflater.from(ExpAppointActivity.this).inflate(R.layout.activity_exp_appoint, null, false), Gravity.BOTTOM, 0, 0);

            }
        });

        // This watcher and the two below rerun checkInputStatus after every text change of the
        // time row, the name or the phone.
        expAppointTimeEntry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkInputStatus();
            }
        });

        expAppointName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkInputStatus();
            }
        });

        expAppointPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkInputStatus();
            }
        });

        // The plus button has no upper limit; each tap also re-enables the minus button and gives
        // it the black icon.
        expAppointMax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int count = Integer.parseInt(expAppointCount.getText().toString());

                count++;

                expAppointMin.setEnabled(true);
                expAppointMin.setImageResource(R.drawable.icon_minus_black);
                expAppointCount.setText(String.valueOf(count));
            }
        });

        // The count never drops below 1: at 1 a tap does nothing, and reaching 1 disables the
        // minus button with the grey icon.
        expAppointMin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int count = Integer.parseInt(expAppointCount.getText().toString());

                if (count > 1) {
                    count--;
                    expAppointCount.setText(String.valueOf(count));
                    if (count == 1) {
                        expAppointMin.setEnabled(false);
                        expAppointMin.setImageResource(R.drawable.icon_minus_grey);
                    }
                }

            }
        });

        // Submit accepts only an 11-character phone text that starts with "1". A masked number
        // sends the stored full number, otherwise the typed text is sent. The reserve day and hour
        // come from the confirmed startIndex, startIndicator and startTime, not from the popup's
        // browsed values.
        expAppointConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (expAppointPhone.getText().toString().length() == 11 && expAppointPhone.getText().toString().substring(0, 1).equals("1")) {
                    showProgressDialog();
                    String tel = "";
                    if (!(expAppointPhone.getText().toString().indexOf("*") == -1)) {
                        tel = CommonContants.USER_TEL;
                    } else {
                        tel = expAppointPhone.getText().toString();
                    }
                    mPresenter.expReserve(String.valueOf(homeId), expAppointName.getText().toString(),
                            bean.getDays().get(startIndex).getReserve_day(),
                            (startIndicator == 0 ? bean.getDays().get(startIndex).getMorning().get(startTime) :
                                    bean.getDays().get(startIndex).getAfternoon().get(startTime)),
                            expAppointCount.getText().toString(), tel, expAppointRemark.getText().toString(), "2");
                } else {
                    showToast("请输入正确的手机号");
                }


            }
        });

        // Closes the dialog from onCreate once the popup and the listeners are attached.
        dismissProgressDialog();
    }

    @Override
    public void getAvailableTimeError(String msg) {
        // On failure only the dialog closes; the time popup and form listeners above are not
        // attached on this path.
        dismissProgressDialog();
    }

    /**
     * Submit is enabled, in the full colour, only when the time row no longer shows the
     * placeholder "未选择" and both name and phone are non-empty. Otherwise it is disabled in the
     * faded colour. Remark and count are not checked.
     */
    private void checkInputStatus() {
        if (!expAppointTimeEntry.getText().toString().equals("未选择")
                && !expAppointName.getText().toString().equals("")
                && !expAppointPhone.getText().toString().equals("")) {
            expAppointConfirm.setEnabled(true);
            expAppointConfirm.setBackgroundColor(getResources().getColor(R.color.c03));
        } else {
            expAppointConfirm.setEnabled(false);
            expAppointConfirm.setBackgroundColor(getResources().getColor(R.color.c03_40));
        }
    }

    @Override
    public void expReserve(ExpReserveBean bean) {
        // Opens ExpSuccessActivity with the returned name, address, count and hour, taking the
        // date from the confirmed start fields. finish then closes this form so back does not
        // return to it.
        dismissProgressDialog();
        showLog(bean.toString());

        Intent intent = new Intent(ExpAppointActivity.this, ExpSuccessActivity.class);
        intent.putExtra("name" , bean.getNickname());
        intent.putExtra("address" , bean.getAddress());
        intent.putExtra("time" , startYear + "年" + (startMonth + 1) + "月" + startDay + "日 " +
                bean.getReserve_hour() + ":00");
        intent.putExtra("count" , bean.getCount());
        startActivity(intent);
        finish();
    }

    @Override
    public void expReserveError(String msg) {
        // Closes the dialog and shows a generic failure toast; the form keeps its inputs, so
        // submit can be tried again.
        dismissProgressDialog();
        showToast("预约失败，请稍后再试");
    }

    @Override
    protected void onResume() {
        super.onResume();
        expAppointMap.onResume();
        // A new layout listener is made on each resume and removed in onPause, so only one is
        // registered at a time.
        screenHeight = getWindow().getDecorView().getHeight();//获取屏幕初始高度
        layoutChangeListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

                //比较Activity根布局与当前可见区域的大小
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                if (isFirstLoad) {
                    isFirstLoad = false;
                } else {
                    // With both bottoms non-zero, the keyboard's height is the layout bottom minus
                    // the visible frame bottom minus the navigation bar. With bottom 2000, visible
                    // bottom 1200 and a 120 px bar, 680 > 0 hides the bottom bar. With the
                    // keyboard closed the visible bottom is 1880, giving 0, which shows it again;
                    // INVISIBLE keeps the bar's space in the layout.
                    if (!(bottom == 0) && !(oldBottom == 0)) {
                        int heightDifference = bottom - r.bottom - getNavigationBarHeight();


                        // 高度差不大于0时键盘未弹出
                        if (heightDifference <= 0) {
                            // 收起键盘
                            expAppointBottomLayout.setVisibility(View.VISIBLE);
                        } else {
                            // 弹出键盘
                            expAppointBottomLayout.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        // A zero bottom on either side also hides the bar.
                        expAppointBottomLayout.setVisibility(View.INVISIBLE);
                    }
                }


            }
        };
        getWindow().getDecorView().addOnLayoutChangeListener(layoutChangeListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the add in onResume, so a paused activity gets no layout callbacks from this
        // listener.
        getWindow().getDecorView().removeOnLayoutChangeListener(layoutChangeListener);
        expAppointMap.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        expAppointMap.onDestroy();
    }


    /**
     * Works on DatePicker's internal views by comparing child 0 of its first child with two
     * framework ids. For day_picker_selector_layout it hides the header and sets the root, the
     * view at child 1 and that view's first child to wrap their width. For date_picker_header it
     * only hides the header. A missing root or header, or any other id, leaves the picker as it
     * is.
     */
    private void hideDatePickerHeader(DatePicker datePicker) {
        ViewGroup rootView = (ViewGroup) datePicker.getChildAt(0);
        if (rootView == null)
            return;

        // 找到DatePicker的头部布局
        View headerLayout = rootView.getChildAt(0);
        if (headerLayout == null)
            return;

        if (getResources().getIdentifier(
                "day_picker_selector_layout", "id", "android") == headerLayout.getId()) {
            headerLayout.setVisibility(View.GONE);

            // 隐藏头部后让内容宽度自适应
            ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            rootView.setLayoutParams(layoutParams);

            ViewGroup animator = (ViewGroup) rootView.getChildAt(1);
            ViewGroup.LayoutParams animatorParams = animator.getLayoutParams();
            animatorParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            animator.setLayoutParams(animatorParams);

            View child = animator.getChildAt(0);
            ViewGroup.LayoutParams childParams = child.getLayoutParams();
            childParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            child.setLayoutParams(childParams);
        } else if (getResources().getIdentifier(
                "date_picker_header", "id", "android") == headerLayout.getId()) {
            headerLayout.setVisibility(View.GONE);
        }
    }
}
