/*
 * Runs a three-step appointment flow inside one frame layout. It reads a location pair, a title,
 * an address and an id from the launching intent and builds an address fragment, a time fragment
 * and an info fragment. Each fragment is attached under the tag "appoint_step_" plus its index,
 * and `showFragment` moves between steps by hiding them all and then showing one. The `time`
 * string is exposed through a public getter and setter. Resume, pause and destroy report to Umeng
 * analytics, including the number of whole seconds spent on the screen.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.ui.fragment.AppointAddressFragment;
import com.dalrevia.zhijiabest.ui.fragment.AppointInfoFragment;
import com.dalrevia.zhijiabest.ui.fragment.AppointTimeFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ZhiJiaAppointActivity extends BaseActivity {

    private long startTime;
    @BindView(R.id.zhijiaappoint_toolbar)
    Toolbar zhijiaappointToolbar;
    @BindView(R.id.appoint_framelayout)
    FrameLayout appointFramelayout;
    private String locationX;
    private String locationY;
    private String title;
    private String address;
    /**
     * Public so other code can read it; it is 0 when the intent carries no "id" extra.
     */
    public int id;
    private FragmentManager fragmentManager;
    private List<Fragment> fragmentList;
    private Fragment fragment;
    /**
     * Starts null and changes only through `setTime`.
     */
    private String time;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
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
        setContentView(R.layout.activity_zhi_jia_appoint);
        ButterKnife.bind(this);
        // The dialog comes from `BaseActivity` and stays up until every fragment is queued and
        // step 0 is shown at the end of `onCreate`.
        progressDialog.show();
        isHideActionBar(true);
        setSupportActionBar(zhijiaappointToolbar);
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        //获取值
        Intent intent = getIntent();
        locationX = intent.getStringExtra("location_x");
        locationY = intent.getStringExtra("location_y");
        title = intent.getStringExtra("title");
        address = intent.getStringExtra("address");
        id = intent.getIntExtra("id", 0);

        // Baseline for the on-screen duration reported in `onDestroy`.
        startTime = System.currentTimeMillis();

        fragmentManager = getSupportFragmentManager();
        fragmentList = new ArrayList<>();

        AppointAddressFragment appointAddressFragment = new AppointAddressFragment();
        Bundle bundle = new Bundle();
        bundle.putString("location_x", locationX);
        bundle.putString("location_y", locationY);
        bundle.putString("address", address);
        bundle.putString("title", title);
        appointAddressFragment.setArguments(bundle);
        fragmentList.add(appointAddressFragment);
        AppointTimeFragment appointTimeFragment = new AppointTimeFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("id", id);
        appointTimeFragment.setArguments(bundle1);
        fragmentList.add(appointTimeFragment);
        // List order fixes the step indexes that `showFragment` takes: 0 is address, 1 is time and
        // 2 is info.
        fragmentList.add(new AppointInfoFragment());

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The bound of 3 matches the three entries just added to `fragmentList`.
        for (int i = 0; i < 3; i++) {
            // After recreation the manager already holds fragments under these tags, so the
            // restored instance replaces the fresh one in the list and is not added a second time.
            Fragment restored = fragmentManager.findFragmentByTag("appoint_step_" + i);
            if (restored != null) {
                fragmentList.set(i, restored);
            } else {
                fragmentTransaction.add(R.id.appoint_framelayout, fragmentList.get(i), "appoint_step_" + i);
            }
        }
        // Commits run in order, so the hide and show transactions queued by `showFragment` apply
        // after these fragments are added.
        fragmentTransaction.commit();
        showFragment(0);
        progressDialog.dismiss();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HashMap<String, String> map = new HashMap<>();
        // Truncated to whole seconds despite the name, so 95,400 ms on screen gives 95.
        int ms = (int) ((System.currentTimeMillis() - startTime) / 1000);
        // Sends event "B12" with an empty attribute map and the duration as its value.
        MobclickAgent.onEventValue(this, "B12", map, ms);
    }

    /**
     * Hides every step in one transaction, then shows the step at `index` in a second one. `index`
     * must be 0 to 2, or the list lookup throws.
     */
    public void showFragment(int index) {
        hideFragment();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        fragment = fragmentList.get(index);
        transaction.show(fragment);
        transaction.commit();

    }

    /**
     * This also hides the step about to be shown, and the following show transaction undoes that
     * for that step.
     */
    private void hideFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragmentList) {
            transaction.hide(fragment);
        }
        transaction.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng needs the paired resume and pause calls to measure page sessions.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
