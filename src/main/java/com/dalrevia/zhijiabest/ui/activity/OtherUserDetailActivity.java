/*
 * Displays another user's detail page by hosting a web-view fragment inside this activity's
 * layout, with a floating back button. onCreate binds the views and offsets the back button's
 * container below the status bar. It then passes the user_id intent extra to the fragment as an
 * argument and adds the fragment to the other_user_layout container. Tapping the back image
 * finishes the activity.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.ui.fragment.MyWebviewFragment;
import com.dalrevia.zhijiabest.util.DensityUtil;

public class OtherUserDetailActivity extends BaseActivity  {

    @BindView(R.id.other_user_detail_back)
    ImageView otherUserDetailBack;
    @BindView(R.id.other_user_layout)
    RelativeLayout otherUserLayout;
    @BindView(R.id.other_user_detail_back_layout)
    LinearLayout otherUserDetailBackLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_user_detail);
        ButterKnife.bind(this);
        isTransparentActionBar(true);
        // Top padding is the status bar height plus the same dip2px(16) offset used on the left,
        // so the back control stays below the status bar area; right and bottom padding stay 0.
        otherUserDetailBackLayout.setPadding(DensityUtil.dip2px(this,16),DensityUtil.getStatusBarHeightPx(this)+DensityUtil.dip2px(this,16),0,0);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        MyWebviewFragment fragment = new MyWebviewFragment();
        Bundle bundle = new Bundle();
        // A missing extra becomes user id 0 rather than failing.
        bundle.putInt("user_id",getIntent().getIntExtra("user_id",0));
        fragment.setArguments(bundle);
        beginTransaction.add(R.id.other_user_layout,fragment);
        beginTransaction.commit();
        otherUserDetailBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
}
