/*
 * Shows a three-page image guide on first launch, then sends the user either to login or to the
 * main screen. A banner fills its pages with three drawables and shows the enter button only on
 * the last page. Tapping it shows a spinner and reads a token from the private "user" preferences
 * to pick the next screen. Pressing back twice within two seconds ends the process, and resume and
 * pause are reported to the analytics agent.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bmain.activity.MainActivity;

public class GuideActivity extends BaseActivity {

    @BindView(R.id.guide_banner)
    BGABanner guideBanner;
    @BindView(R.id.guide_into)
    ImageView guideInto;
    /**
     * Shown when the user taps enter and dismissed in onDestroy, so it stays visible while the
     * next screen starts.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        isHideActionBar(true);
        // Cancelable with back but not by touching outside, so a stray tap cannot hide it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置进度条风格，风格为圆形，旋转的
        progressDialog.setCancelable(true);// 设置进度条是否可以按退回键取消
        progressDialog.setCanceledOnTouchOutside(false);// 设置点击进度对话框外的区域对话框不消失

        getIntent().getStringExtra("updateurl");
        guideBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                // Loads each item's string model with Glide, center-cropped into the page's
                // ImageView.
                Glide.with(GuideActivity.this).load(model).centerCrop().into(itemView);
            }
        });
        guideBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Index 2 is the third and last page, so the enter button appears only there and
                // hides again on swiping back.
                if (position == 2) {
                    guideInto.setVisibility(View.VISIBLE);
                } else {
                    guideInto.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Adding or removing images here changes the last index, so the check against 2 above must
        // follow.
        guideBanner.setData(R.drawable.img_guide_one, R.drawable.img_guide_two, R.drawable.img_guide_three);
        // The view with id guide_into becomes the enter button; the 0 passed as skip view id means
        // no separate skip button is wired.
        guideBanner.setEnterSkipViewIdAndDelegate(R.id.guide_into, 0, new BGABanner.GuideDelegate() {
            @Override
            public void onClickEnterOrSkip() {
                progressDialog.show();
                // MODE_PRIVATE keeps the "user" preferences readable only by this app.
                SharedPreferences savedLogin = getSharedPreferences("user", Context.MODE_PRIVATE);
                // A missing or empty token opens login. With a stored token, the main screen
                // opens and the guide closes.
                String token = savedLogin.getString("token", "");
                if ("".equals(token)) {
                    startActivity(new Intent(GuideActivity.this, LoginActivity.class));
                } else {
                    startActivity(new Intent(GuideActivity.this, MainActivity.class));
                    finish();
                }
            }
        });
    }

    /**
     * Time of the last back press that showed the toast; 0 makes the first press always show it.
     */
    private long firstTime = 0;

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            long secondTime = System.currentTimeMillis();
            // Example: a press at 10000 ms after one at 9000 ms is within 2000 ms and exits; a
            // press at 12500 ms is not, so it shows the toast and becomes the new reference time.
            if (secondTime - firstTime > 2000) {
                showToast("再按一次退出程序");
                firstTime = secondTime;
                return true;
            } else {
                // Ends the whole process, not just this activity, so any other open activities go
                // with it.
                System.exit(0);
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void loadViewLayout() {
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here prevents the dialog from outliving this activity's window.
        progressDialog.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
