/*
 * Shows the confirmation screen after an after-sale request is submitted. loadViewLayout reads the
 * request kind, the submitted record and a cover image URL from the launching intent, then
 * initActivityUI fills the labels and values and wires the two buttons. Leaving through the
 * toolbar arrow or the schedule button posts an OrderEvent and an AfterSaleEvent on the default
 * EventBus so that subscribed screens reload. The schedule button then opens AfterSaleActivity,
 * while the home button and the back key go to MainActivity with different extras. The ButterKnife
 * binder created in loadViewLayout is released in onDestroy.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bcore.util.CustomServiceUtil;
import com.dalrevia.zhijiabest.business.bgood.bean.response.AfterSaleAddResponse;
import com.dalrevia.zhijiabest.business.bgood.constant.AfterSaleConstant;
import com.dalrevia.zhijiabest.business.bgood.event.AfterSaleEvent;
import com.dalrevia.zhijiabest.business.bgood.event.OrderEvent;
import com.dalrevia.zhijiabest.business.bmain.activity.MainActivity;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.common.util.HttpUrlTransformUtil;

import org.greenrobot.eventbus.EventBus;

public class ASSubmitSuccessActivity extends BaseActivity {

    @BindView(R.id.su_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_second_title)
    TextView mSecondTitle;
    @BindView(R.id.tv_as_code_value)
    TextView mCodeValue;
    @BindView(R.id.tv_as_price)
    TextView mPriceName;
    @BindView(R.id.tv_as_price_value)
    TextView mPriceValue;
    @BindView(R.id.tv_as_reason)
    TextView mReasonName;
    @BindView(R.id.tv_as_reason_value)
    TextView mReasonValue;
    @BindView(R.id.tv_open_schedule)
    TextView mOpenSchedule;
    @BindView(R.id.tv_back_home)
    TextView mBackHome;

    private Unbinder unbinder;
    private int type;

    //传递过来的参数
    private AfterSaleAddResponse mInfo;
    private String mCoverUrl;
    private int mFromType;

    @Override
    protected void loadViewLayout() {

        setContentView(R.layout.activity_as_submit_success);
        unbinder = ButterKnife.bind(this);
        Intent intent = getIntent();
        // Defaults to 1 when the extra is absent, so the refund wording is used unless 2 is passed
        // explicitly.
        mFromType = intent.getIntExtra(AfterSaleConstant.FROMTYPE, 1);//1退款，2退货退款
        // Must be present in the intent: initActivityUI and openService call its getters without a
        // null check.
        mInfo = intent.getParcelableExtra(AfterSaleConstant.AFTERSALESUCCESSINFO);
        mCoverUrl = intent.getStringExtra(AfterSaleConstant.COVER);

        initActivityUI();

    }

    @Override
    protected void setListener() {

    }


    private void initActivityUI() {

        initToolBar();

        // Any value other than 1 or 2 leaves the title and label texts as the layout defines them;
        // the value rows below are filled either way.
        if (mFromType == 1) {
            mSecondTitle.setText("退款申请已提交");
            mPriceName.setText("退款金额");
            mReasonName.setText("退款原因");
        } else if (mFromType == 2) {
            mSecondTitle.setText("退货申请已提交");
            mPriceName.setText("退款金额");
            mReasonName.setText("退货原因");
        }
        mCodeValue.setText(mInfo.getAftersale_id());
        // The refund price is held in hundredths and divided as a float, so 1999 shows as ¥19.99,
        // while 500 shows as ¥5.0 because String.valueOf keeps one decimal for whole amounts.
        mPriceValue.setText("¥" + String.valueOf(mInfo.getRefund_price() / 100f));
        mReasonValue.setText(mInfo.getReason());

        mOpenSchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Both events are posted before this screen finishes so listeners can refresh;
                // AfterSaleActivity reloads its first page when it receives an AfterSaleEvent.
                EventBus.getDefault().post(new OrderEvent(-1,true));
                EventBus.getDefault().post(new AfterSaleEvent());
                Intent intent = new Intent(ASSubmitSuccessActivity.this, AfterSaleActivity.class);
                startActivity(intent);
                finish();
            }
        });

        mBackHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(ASSubmitSuccessActivity.this, MainActivity.class);
                // The home button sends only the showHome flag, unlike onBackPressed, which sends
                // selectTab and tab 4.
                intent.putExtra("showHome",true);
                startActivity(intent);
                finish();
            }
        });

    }

    private void initToolBar() {

        // The base class's own bar is hidden so the layout toolbar can be installed as the support
        // action bar; getSupportActionBar returns it only after setSupportActionBar has run.
        isHideActionBar(true);
        setSupportActionBar(mToolbar);
        final ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(false);
        ab.setDisplayShowTitleEnabled(false);
        mToolbar.setNavigationIcon(R.drawable.icon_new_back_black);
        // The back arrow posts the same refresh events as the schedule button but only finishes,
        // without opening another screen.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventBus.getDefault().post(new OrderEvent(-1,true));
                EventBus.getDefault().post(new AfterSaleEvent());
                finish();
            }
        });
    }

    /**
     * Builds the schedule page URL for this after-sale id and opens customer service with a
     * summary of the request; any mFromType other than 1 gets the return wording.
     */
    private void openService() {

        String scheduleUrl;

        scheduleUrl = UrlContants.AFTER_SALE_SCHEDULE_RETURN;
        scheduleUrl = HttpUrlTransformUtil.transFormToWebView(scheduleUrl, mInfo.getAftersale_id());

        CustomServiceUtil.startCustomService(
                ASSubmitSuccessActivity.this,
                mFromType == 1 ? "我发起了退款申请" : "我发起了退货申请",
                mCoverUrl,
                "售后编号" + mInfo.getAftersale_id(),
                mInfo.getReason(),
                scheduleUrl);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view fields bound in loadViewLayout.
        unbinder.unbind();
        unbinder = null;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this screen first, and then MainActivity is started with
        // selectTab set and tab 4.
        super.onBackPressed();
        Intent intent=new Intent(ASSubmitSuccessActivity.this,MainActivity.class);
        intent.putExtra("selectTab", true);
        intent.putExtra("tab", 4);
        startActivity(intent);
    }
}
