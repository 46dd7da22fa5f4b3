/*
 * Shows a timed splash image and counts down once a second with a Runnable posted on a Handler,
 * opening MainActivity when the count runs out. The skip label and the image both remove the
 * pending tick before leaving, and onDestroy removes it too.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bmain.activity.MainActivity;
import com.dalrevia.zhijiabest.common.util.StartActivityUtil;

/**
 * The splash ad from GuideActivity or WelcomeActivity: the "imageUrl" image under a countdown of
 * "time" seconds, then MainActivity (at once on a tap of the "跳过" label). A tap on the image
 * opens "linkUrl" as a web page whose back leads to MainActivity.
 */
public class AdvertisingActivity extends BaseActivity {

    private ImageView advertisingImg;
    private TextView advertisingTime;
    private String linkUrl;
    /**
     * Seconds left on the countdown; the skip tap forces it to 0.
     */
    private int time;
    private Handler handler = new Handler();

    private Runnable countDown = new Runnable() {
        @Override
        public void run() {
            // With time 3 the label reads 3s, then 2s, then 1s, a second apart, and MainActivity
            // opens a second after 1s, so the ad lasts time seconds. A missing or non-positive
            // extra leaves at once.
            if (time <= 0) {
                startActivity(new Intent(AdvertisingActivity.this, MainActivity.class));
                finish();
                return;
            }
            advertisingTime.setText("跳过 " + time + "s");
            time--;
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_advertising);
        isHideActionBar(true);
        advertisingImg = findViewById(R.id.advertising_img);
        advertisingTime = findViewById(R.id.advertising_time);
        time = getIntent().getIntExtra("time", 0);
        linkUrl = getIntent().getStringExtra("linkUrl");
        Glide.with(this).load(getIntent().getStringExtra("imageUrl")).into(advertisingImg);
        // Called directly rather than posted, so the first label shows at once and each later tick
        // follows a second apart.
        countDown.run();
    }

    @Override
    protected void setListener() {
        advertisingTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pending tick is removed first so it cannot fire after this run has already
                // started MainActivity.
                handler.removeCallbacks(countDown);
                time = 0;
                countDown.run();
            }
        });
        advertisingImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a link, a tap on the image does nothing and the countdown goes on.
                if (!TextUtils.isEmpty(linkUrl)) {
                    handler.removeCallbacks(countDown);
                    StartActivityUtil.startToWeb(AdvertisingActivity.this, linkUrl, true);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending tick, so backing out of the ad does not start MainActivity from a
        // finished activity.
        handler.removeCallbacks(countDown);
    }
}
