/*
 * Shows a simple screen whose toolbar serves as the action bar and whose single text link closes
 * it with finish(); MobclickAgent is told when the screen resumes and pauses.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;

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
    // The toolbar becomes the action bar, which is why getSupportActionBar below returns it; it
    // shows an up arrow and no title.
    setSupportActionBar(homeorderCompleteToolbar);
    ActionBar actionBar = getSupportActionBar();
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setDisplayShowTitleEnabled(false);
    homeorderCompleteBackzhijiaweb.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Only closes this activity; nothing is passed back to the caller.
        finish();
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
  protected void onResume() {
    super.onResume();
    // Balanced with the onPause call for analytics session timing.
    MobclickAgent.onResume(this);
  }

  @Override
  protected void onPause() {
    super.onPause();
    MobclickAgent.onPause(this);
  }
}
