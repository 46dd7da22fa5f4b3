package com.dalrevia.zhijiabest.business.bmine.activity;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;

/**
 * The news task of MyTaskActivity: the page that holds the news SDK's feed, whose news pages carry
 * the reading countdown that MyTaskActivity configures.
 */
public class AdNewsActivity extends BaseActivity {

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_draw_feed);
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
