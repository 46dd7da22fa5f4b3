/*
 * Order detail screen that, in onCreate, inflates its layout, binds twelve views and sets up the
 * toolbar as the action bar with an up arrow and no title. Nothing here writes data into the bound
 * views or attaches listeners.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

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

    /**
     * Empty because the layout and bindings are set in onCreate instead. This hook and setListener
     * only satisfy BaseActivity.
     */
    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_info);
        // The return value of bind is not stored, so the bound fields are never released from this
        // class.
        ButterKnife.bind(this);
        isHideActionBar(true);
        setSupportActionBar(orderinfoToolbar);
        // Shows the up arrow, unlike MySpotActivity, but no navigation click listener is set in
        // this class.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
