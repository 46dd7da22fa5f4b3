/*
 * Places the ad SDK's draw-video fragment into the shared feed layout and closes the page on the
 * back button. The layout is set before the fragment is added, because the fragment goes into
 * R.id.container, which only exists once the layout is set.
 */
package com.dalrevia.zhijiabest.business.bmine.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mob.adsdk.AdSdk;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;

/**
 * The short-video task of MyTaskActivity: the ad SDK's full-screen video feed (ad unit "d1").
 */
public class DrawAdActivity extends BaseActivity {

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_draw_feed);
        // When the SDK returns no fragment, the container stays empty and only the back button
        // works.
        Fragment fragment = AdSdk.getInstance().getDrawVideoFragment(this, "d1", null);
        if (fragment != null) {
            // commitNowAllowingStateLoss attaches the fragment before loadViewLayout returns, and
            // it does not throw if the activity's state was already saved.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNowAllowingStateLoss();
        }
    }

    @Override
    protected void setListener() {
        findViewById(R.id.nav_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
    }
}
