/*
 * Shows the booking-complete screen: a toolbar with an up arrow and no built-in title, and a text
 * button whose tap finishes the activity.
 */
package com.dalrevia.zhijiabest.business.bhome.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;

/**
 * @Description : 预订完成
 */
public class HomeOrderCompleteActivity extends BaseActivity {

    @BindView(R.id.homeorder_complete_toolbar)
    Toolbar homeorderCompleteToolbar;
    @BindView(R.id.homeorder_complete_backzhijiaweb)
    TextView homeorderCompleteBackzhijiaweb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_order_complete);
        ButterKnife.bind(this);
        isHideActionBar(true);
        setSupportActionBar(homeorderCompleteToolbar);
        ActionBar bar = getSupportActionBar();
        bar.setDisplayHomeAsUpEnabled(true);
        bar.setDisplayShowTitleEnabled(false);
        // Finishing returns to whatever screen lies beneath this one in the back stack.
        homeorderCompleteBackzhijiaweb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                finish();
            }
        });
    }

    /**
     * Both BaseActivity hooks are left empty, because onCreate sets the layout and the only
     * listener itself.
     */
    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void setListener() {

    }
}
