/*
 * Lets the user pick a coupon for an order and reports the choice back to the caller through the
 * result code. The skuid extra, the app version and the token go to the presenter, which returns
 * the list through getOrderCoupon. The adapter calls useCoupon when an entry is tapped. Result 1
 * carries the title, price and coupon id, while result 2 from the "not use" button means no
 * coupon.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.bean.OrderCouponBean;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.presenter.IPresenterOrderCoupon;
import com.dalrevia.zhijiabest.presenter.IPresenterOrderCouponImpl;
import com.dalrevia.zhijiabest.ui.adapter.RvOrderCouponAdapter;
import com.dalrevia.zhijiabest.view.IViewOrderCoupon;

public class OrderCouponActivity extends BaseActivity implements IViewOrderCoupon, RvOrderCouponAdapter.OrderCouponUseInterface {
    @BindView(R.id.ordercoupon_toolbar)
    Toolbar ordercouponToolbar;
    @BindView(R.id.ordercoupon_recycler)
    RecyclerView ordercouponRecycler;
    @BindView(R.id.ordercoupon_notuse)
    TextView ordercouponNotuse;
    private String skuid;
    private IPresenterOrderCoupon presenterOrderCoupon;

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_coupon);
        ButterKnife.bind(this);
        isHideActionBar(true);
        setSupportActionBar(ordercouponToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        skuid = getIntent().getStringExtra("skuid");
        presenterOrderCoupon = new IPresenterOrderCouponImpl(this);
        // The request starts before the list exists; the list is built only when the presenter
        // calls getOrderCoupon.
        presenterOrderCoupon.getOrderCoupon(CommonContants.APP_VERSION, skuid, userToken);
        ordercouponNotuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Result 2 carries no data intent; the caller tells it apart from a chosen coupon
                // by the code alone.
                setResult(2);
                finish();
            }
        });
    }

    @Override
    public void useCoupon(String title, int price, String couponId) {
        Intent intent = new Intent();
        intent.putExtra("title", title);
        intent.putExtra("price", price);
        intent.putExtra("couponid", couponId);
        // The code is 1, not RESULT_OK, so callers must test for 1 and 2 themselves.
        setResult(1, intent);
        finish();
    }

    @Override
    public void getOrderCoupon(OrderCouponBean orderCoupon) {
        ordercouponRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The layout manager and adapter are set only once data arrives, and the use callback is
        // registered on the adapter right after.
        RvOrderCouponAdapter rvOrderCouponAdapter = new RvOrderCouponAdapter(this, orderCoupon.getData());
        ordercouponRecycler.setAdapter(rvOrderCouponAdapter);
        rvOrderCouponAdapter.setOrderCouponUseInterface(this);
    }

    /**
     * On error the list stays empty and only the "not use" button or back can leave.
     */
    @Override
    public void getOrderCouponError(String error) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session timing needs this onResume call paired with the onPause call below.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);

    }
}
