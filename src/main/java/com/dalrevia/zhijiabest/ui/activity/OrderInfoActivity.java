/*
 * Shows an order-detail screen whose views are bound to fields but never filled in here. onCreate
 * sets the layout, binds the annotated fields, and installs the bound toolbar as the action bar
 * with an up arrow and no title. onResume and onPause report the screen's visible time to the
 * Umeng analytics agent.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import android.support.v7.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;

public class OrderInfoActivity extends BaseActivity {

    @BindView(R.id.orderinfo_toolbar)
    Toolbar orderinfoToolbar;
    @BindView(R.id.orderinfo_txtname)
    TextView orderinfoTxtname;
    @BindView(R.id.orderinfo_name)
    TextView orderinfoName;
    @BindView(R.id.orderinfo_txtaddress)
    TextView orderinfoTxtaddress;
    @BindView(R.id.orderinfo_address)
    TextView orderinfoAddress;
    @BindView(R.id.orderinfo_rv)
    RecyclerView orderinfoRv;
    @BindView(R.id.orderinfo_view)
    View orderinfoView;
    @BindView(R.id.orderinfo_zongjia)
    TextView orderinfoZongjia;
    @BindView(R.id.orderinfo_id)
    TextView orderinfoId;
    @BindView(R.id.orderinfo_time)
    TextView orderinfoTime;
    @BindView(R.id.orderinfo_state)
    TextView orderinfoState;
    @BindView(R.id.orderinfo_btn)
    Button orderinfoBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because the binder finds each annotated id in the
        // window's view tree.
        setContentView(R.layout.activity_order_info);
        ButterKnife.bind(this);
        isHideActionBar(true);
        // getSupportActionBar returns the toolbar only after this call, so the unchecked actionbar
        // below depends on this order.
        setSupportActionBar(orderinfoToolbar);
        ActionBar actionbar = getSupportActionBar();
        actionbar.setDisplayHomeAsUpEnabled(true);
        actionbar.setDisplayShowTitleEnabled(false);
    }

    /**
     * Both hooks are left empty, so this screen adds no extra layout work or listeners.
     */
    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this); //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the onResume call, so the analytics session is closed when the screen leaves
        // the foreground.
        MobclickAgent.onPause(this);
    }
}
