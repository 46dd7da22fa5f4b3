/*
 * Shows guide images as horizontal pages, filled from the "images" intent extra, and asks the
 * presenter for ad-pop data when an item's cover view is tapped. The presenter is attached in
 * onCreate and detached in onDestroy, and its answer comes back through getAdvPopSuccess or
 * getAdvPopFail. On success, openAd goes to AdvertisingActivity when the data has a positive
 * countdown and a non-empty image, and to MainActivity otherwise. The guide finishes after every
 * route. Pressing back twice within two seconds ends the process.
 */
package com.dalrevia.zhijiabest.business.bmain.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bgood.bean.response.AdvPopBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.GuideImageBean;
import com.dalrevia.zhijiabest.business.bgood.contract.AdvImageContract;
import com.dalrevia.zhijiabest.business.bgood.presenter.AdvImageIpresenter;
import com.dalrevia.zhijiabest.business.bmain.adapter.GuideAdapter;
import com.dalrevia.zhijiabest.ui.activity.AdvertisingActivity;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity implements AdvImageContract.IView {
    @BindView(R.id.guide_rv)
    RecyclerView guideRv;
    /**
     * Time in milliseconds of the last back release that showed the exit toast. Starting at 0 puts
     * the first press in the toast branch, because the current time is far more than 2000 past it.
     */
    private long firstTime = 0L;
    private AdvImageIpresenter advImageIpresenter;
    private List<String> NetImages = new ArrayList<String>();
    private GuideImageBean guideImageBean;

    GuideAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        isHideActionBar(true);
        advImageIpresenter = new AdvImageIpresenter();
        // Attaching here, before any click can call getAdvPop, lets the presenter deliver its
        // result to this activity.
        advImageIpresenter.onAttachView(this);

        List<Integer> netImages = new ArrayList<Integer>();
        netImages.add(R.drawable.img_guide_1);
        netImages.add(R.drawable.img_guide_2);
        netImages.add(R.drawable.img_guide_3);
        netImages.add(R.drawable.img_guide_4);
        netImages.add(R.drawable.img_guide_5);
        // The adapter is built only when the extra is present, and it shows that bean's data list.
        guideImageBean = getIntent().getParcelableExtra("images");
        if (guideImageBean != null) {
            adapter = new GuideAdapter(R.layout.item_rv_guide, guideImageBean.getData());
        }
        // PagerSnapHelper on a horizontal LinearLayoutManager makes each swipe settle on one whole
        // item, so the list behaves like pages.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(guideRv);
        guideRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        guideRv.setAdapter(adapter);
        // Only the guide_cover child starts the ad request. Clicks on other child views match no
        // case and do nothing.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.guide_cover:
                        advImageIpresenter.getAdvPop();
                        break;
                }
            }
        });
    }


    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Example: at t=10000 the gap from 0 is over 2000, so the toast shows, firstTime becomes
        // 10000 and the key is consumed. A press at 11500 (gap 1500) exits, and a press at 12500
        // (gap 2500) toasts again. Other keys and actions go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            long secondTime = System.currentTimeMillis();
            if (secondTime - firstTime > 2000) {
                showToast("再按一次退出程序");
                firstTime = secondTime;
                return true;
            } else {
                System.exit(0);
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching here stops a late presenter result from reaching a destroyed activity.
        advImageIpresenter.onDetachView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void getAdvPopSuccess(AdvPopBean advPopBean) {
        openAd(this, advPopBean);
    }

    /** The same route for a later start (WelcomeActivity). */
    public static void openAd(Activity activity, AdvPopBean advPopBean) {
        // Both checks must pass. A countdown of 5 with an image URL opens the ad screen with time
        // 5, imageUrl and linkUrl extras, while a countdown of 0 or an empty image goes to
        // MainActivity. The link URL is passed without any check.
        if (advPopBean.getData().getCount_down_time() > 0 && !TextUtils.isEmpty(advPopBean.getData().getImage())) {
            Intent intent = new Intent(activity, AdvertisingActivity.class);
            intent.putExtra("time", advPopBean.getData().getCount_down_time());
            intent.putExtra("imageUrl", advPopBean.getData().getImage());
            intent.putExtra("linkUrl", advPopBean.getData().getLink_url());
            activity.startActivity(intent);
            // The fade is applied to the start just made, so this call has to come after
            // startActivity.
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            // Finishing takes the guide off the back stack, so back from the next screen does not
            // return here.
            activity.finish();
        } else {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
    }

    @Override
    public void getAdvPopFail(String errr) {
        // On failure the app goes straight to MainActivity and the guide closes.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
