/*
 * Lets the user pay for an existing order through one of three channels (Alipay SDK, WeChat
 * OpenSDK, UnionPay plugin) and shows a countdown to the order's deadline. onCreate reads price,
 * order id and a deadline in seconds from the launching Intent, wires the channel rows and the pay
 * button, and starts a CountDownTimer. The pay button asks the IPMobilePay presenter for signed
 * payment data, and the mobilePay callback hands it to the SDK chosen by payType. The Alipay
 * result comes back through mHandler and the WeChat result through the static
 * CommonContants.WX_PAY_STATE flag checked in onResume. Both lead to ipMobilePay.payConfirm, whose
 * payConfirm callback opens PaySuccessActivity on success.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bgood.bean.response.MobilePayBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.ObjectCodeBean;
import com.dalrevia.zhijiabest.business.bgood.contract.IPMobilePay;
import com.dalrevia.zhijiabest.business.bgood.contract.IVMobilePay;
import com.dalrevia.zhijiabest.business.bgood.presenter.IPMobilePayImpl;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.util.MyUtils;
import com.dalrevia.zhijiabest.common.util.PayResult;
import com.dalrevia.zhijiabest.common.util.ToastUtil;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view side of the mobile-pay contract: it issues requests through ipMobilePay and
 * receives the answers in the IVMobilePay callbacks below.
 */
public class PaymentActivity extends BaseActivity implements IVMobilePay {


    /**
     * 1为支付宝
     * 2为微信
     * 3为银联
     */
    private int payType = 1;

    @BindView(R.id.payment_toolbar)
    Toolbar paymentToolbar;
    @BindView(R.id.payment_img_alipay)
    ImageView paymentImgAlipay;
    @BindView(R.id.payment_alipay_title)
    TextView paymentAlipayTitle;
    @BindView(R.id.payment_layout_alipay)
    RelativeLayout paymentLayoutAlipay;
    @BindView(R.id.payment_img_wechat)
    ImageView paymentImgWechat;
    @BindView(R.id.payment_wechat_title)
    TextView paymentWechatTitle;
    @BindView(R.id.payment_layout_wechat)
    RelativeLayout paymentLayoutWechat;
    @BindView(R.id.payment_price)
    TextView paymentPrice;
    @BindView(R.id.apyment_addorder)
    TextView apymentAddorder;
    @BindView(R.id.payment_alipay_checkbox)
    CheckBox paymentAlipayCheckbox;
    @BindView(R.id.payment_wxpay_checkbox)
    CheckBox paymentWxpayCheckbox;
    @BindView(R.id.payment_timer)
    TextView paymentTimer;
    @BindView(R.id.payment_union_title)
    TextView paymentUnionTitle;
    @BindView(R.id.payment_img_union)
    ImageView paymentImgUnion;
    @BindView(R.id.payment_layout_union)
    RelativeLayout paymentLayoutUnion;
    @BindView(R.id.line_alipay)
    View lineAlipay;
    @BindView(R.id.payment_union_checkbox)
    CheckBox paymentUnionCheckbox;
    /**
     * Created only when the deadline is still in the future; it stays null otherwise and is set
     * back to null in onDestroy.
     */
    private CountDownTimer countDownTimer;
    private boolean isCreateOrder;
    private IPMobilePay ipMobilePay;
    /**
     * Comes straight from the "price" extra; it is shown on screen and sent unchanged to analytics
     * after a confirmed payment.
     */
    private String price;
    /**
     * Sent with both the pay request and the confirmation request, and forwarded to
     * PaySuccessActivity.
     */
    private String orderId;
    /**
     * Deadline in seconds from the "timer" extra; a missing extra gives 0, which makes the
     * countdown negative so the timer shows zeros.
     */
    private int timer;


    /**
     * The what value that ties the background Alipay thread's message to the matching case in
     * mHandler.
     */
    private final int ALIPAY_FLAG = 1;
    /**
     * Passed as the mode argument of UPPayAssistEx.startPay.
     */
    private final String mMode = "01";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        ButterKnife.bind(this);
        isHideActionBar(true);
        setSupportActionBar(paymentToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        paymentToolbar.setNavigationIcon(R.drawable.icon_new_back_black);

        Intent intent = getIntent();
        // The presenter gets this activity as its view, so its answers come back through
        // mobilePay, mobilePayError, payConfirm and payConfirmError.
        ipMobilePay = new IPMobilePayImpl(this);
        isCreateOrder = intent.getBooleanExtra("is_create_order", false);
        price = intent.getStringExtra("price");
        orderId = intent.getStringExtra("order_id");
        timer = intent.getIntExtra("timer", 0);


        // A missing "price" extra is concatenated as the text "null".
        paymentPrice.setText("¥ " + price);
        // Alipay starts checked so the checkboxes agree with payType's initial value of 1.
        paymentAlipayCheckbox.setChecked(true);
        // The three row listeners keep exactly one checkbox checked and payType in step with it;
        // tapping the row that is already selected changes nothing.
        paymentLayoutAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!paymentAlipayCheckbox.isChecked()) {
                    payType = 1;
                    paymentAlipayCheckbox.setChecked(true);
                    paymentWxpayCheckbox.setChecked(false);
                    paymentUnionCheckbox.setChecked(false);
                }
            }
        });


        paymentLayoutWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!paymentWxpayCheckbox.isChecked()) {
                    payType = 2;
                    paymentWxpayCheckbox.setChecked(true);
                    paymentAlipayCheckbox.setChecked(false);
                    paymentUnionCheckbox.setChecked(false);
                }
            }
        });


        paymentLayoutUnion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!paymentUnionCheckbox.isChecked()) {
                    payType = 3;
                    paymentUnionCheckbox.setChecked(true);
                    paymentWxpayCheckbox.setChecked(false);
                    paymentAlipayCheckbox.setChecked(false);
                }
            }
        });

        apymentAddorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog shown here is dismissed in mobilePay or mobilePayError, whichever the
                // presenter answers with.
                progressDialog.show();
                ipMobilePay.mobilePay(payType, orderId);
            }
        });


        // timer 为截止时间（秒级时间戳）
        long countdown = timer * 1000L - System.currentTimeMillis();
        // This early return only skips the timer; the listeners above are already set, so paying
        // stays possible after the deadline.
        if (countdown <= 0) {
            paymentTimer.setText("00:00:00");
            return;
        }
        // Ticks once per second until the deadline; onTick receives the remaining milliseconds.
        countDownTimer = new CountDownTimer(countdown, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Example: 90,061,000 ms left is 90,061 s, giving day 1, hour (90,061 − 86,400) /
                // 3,600 = 1, minute 61 / 60 = 1, second 1, shown as "1天 01:01:01".
                long day = millisUntilFinished / 1000 / (60 * 60 * 24);
                int hour = (int) (((millisUntilFinished / 1000) - day * 60 * 60 * 24) / (60 * 60));

                // 通过日期减去天数再减去小时数得到分钟数.
                int minute = (int) (((millisUntilFinished / 1000) - day * 60 * 60 * 24 - hour * 60 * 60) / 60);

                // 通过日期减去天数再减去小时数,然后减去分钟得到秒数.
                int second = (int) (((millisUntilFinished / 1000) - day * 60 * 60 * 24 - hour * 60 * 60) - minute * 60) / 1;
                if (paymentTimer != null) {
                    String hourStr = "";
                    String minuteStr = "";
                    String secondStr = "";
                    // Hour is always below 24 once whole days are removed, so padding to two
                    // digits is enough; minute and second are padded the same way.
                    if (hour < 10) {
                        hourStr = "0" + String.valueOf(hour);
                    } else {
                        hourStr = String.valueOf(hour);
                    }

                    if (minute < 10) {
                        minuteStr = "0" + String.valueOf(minute);
                    } else {
                        minuteStr = String.valueOf(minute);
                    }

                    if (second < 10) {
                        secondStr = "0" + String.valueOf(second);
                    } else {
                        secondStr = String.valueOf(second);
                    }
                    // The day prefix appears only when at least one full day remains.
                    if (day > 0) {
                        paymentTimer.setText(day + "天 " + hourStr + ":" + minuteStr + ":" + secondStr);
                    } else {
                        paymentTimer.setText(hourStr + ":" + minuteStr + ":" + secondStr);
                    }
                }
            }

            @Override
            public void onFinish() {
                if (paymentTimer != null) {
                    // On expiry the screen shows zeros, opens MyOrderActivity with index 0 and
                    // closes itself.
                    countDownTimer.cancel();
                    paymentTimer.setText("00:00:00");
                    Intent intent1 = new Intent(PaymentActivity.this, MyOrderActivity.class);
                    intent1.putExtra("index", 0);
                    startActivity(intent1);
                    finish();
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * Created during construction on the main thread, so handleMessage runs on the main thread and
     * may touch views and the presenter.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case ALIPAY_FLAG:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String result = payResult.getResult();// 同步返回需要验证的信息
                    // Only the status string decides the outcome; the "9000" status leads to a
                    // server confirmation for orderId, any other status shows a failure toast.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ipMobilePay.payConfirm(orderId);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        showToast("支付失败");
                    }
                    break;

                default:
                    break;
            }
        }
    };


    @Override
    public void mobilePay(final MobilePayBean bean) {
        if (bean.getCode() == 0) {
            switch (payType) {
                case 1:
                    final Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(PaymentActivity.this);
                            // payV2 blocks until the Alipay flow ends, so it runs on its own
                            // thread and posts its result map to mHandler instead of touching
                            // views here.
                            Map<String, String> result = alipay.payV2(bean.getData().getAli_sign(), true);

                            Message msg = new Message();
                            msg.what = ALIPAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                    break;
                case 2:
                    IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
                    // registerApp and sendReq are reached only when the WeChat client is
                    // installed; otherwise a toast is shown and the method returns early.
                    boolean isPaySupported = iwxapi.isWXAppInstalled();
                    if (isPaySupported) {
                        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
                        PayReq request = new PayReq();
                        request.appId = bean.getData().getAppid();
                        request.partnerId = bean.getData().getPartnerid();
                        request.prepayId = bean.getData().getPrepayid();
                        request.packageValue = bean.getData().getPackageX();
                        request.nonceStr = bean.getData().getNoncestr();
                        // The numeric timestamp from the response is turned into the string field
                        // that PayReq expects; every other field is copied unchanged.
                        request.timeStamp = String.valueOf(bean.getData().getTimestamp());
                        request.sign = bean.getData().getSign();
                        // The send result and checkArgs are only logged; the outcome is picked up
                        // later in onResume through WX_PAY_STATE.
                        boolean sent = iwxapi.sendReq(request);
                        Log.d("wxPayment", "wxPayment: " + sent + "     check" +request.checkArgs() );
                        progressDialog.dismiss();
                    } else {
                        showToast("本设备未安装微信客户端");
                        progressDialog.dismiss();
                        return;
                    }
                    break;
                case 3:
                    /***
                     * 接入银联
                     */
                    UPPayAssistEx.startPay(this, null, null, "tn", mMode);
                    break;
            }


        }

        // Every path that reaches this line, including a non-zero code and an unmatched payType,
        // closes the progress dialog.
        progressDialog.dismiss();
    }

    @Override
    public void mobilePayError(String message) {
        // Dismisses the dialog opened by the pay button before showing the presenter's message.
        progressDialog.dismiss();
        ToastUtil.showMyToast(this, message);
    }


    @Override
    protected void onActivityResult(int requestCode, final int resultCode,
                                    final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no Intent is ignored.
        if (null == data) {
            return;
        }
        // The pay_result extra is compared case-insensitively with "success", "fail" and "cancel".
        String payResult = data.getExtras().getString("pay_result");
        if (payResult.equalsIgnoreCase("success")) {
            if (data.hasExtra("result_data")) {
                String result = data.getExtras().getString("result_data");
                try {
                    JSONObject resultJson = new JSONObject(result);
                    String sign = resultJson.getString("sign");
                    String dataOrg = resultJson.getString("data");
                } catch (JSONException e) {
                }
            }
        } else if (payResult.equalsIgnoreCase("fail")) {
        } else if (payResult.equalsIgnoreCase("cancel")) {
        }

    }


    @Override
    public void payConfirm(ObjectCodeBean codeBean) {
        // Confirmation counts only with code 0 and non-null data, and the data must be a Boolean
        // for the cast below; true means paid.
        if (codeBean.getCode() == 0 && codeBean.getData() != null) {
            boolean payResult = (boolean) codeBean.getData();
            if (payResult) {
                // A JSONException from building the analytics payloads is only printed, so
                // navigation to PaySuccessActivity still happens.
                try {
                    showToast("支付成功");
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("s_the_total_amount_of_orders_amount", price);
                    HommeyAnalytics.onGIOEvent("s_the_total_amount_of_orders", jsonObject);
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("order_status", "待收货");
                    jsonObject1.put("oder_id", orderId);
                    jsonObject1.put("oder_skuPrice", price);
                    jsonObject1.put("oder_paymentTime", MyUtils.getCurrentDate());
                    HommeyAnalytics.onGIOPageVariable(this, jsonObject1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Success replaces this screen with PaySuccessActivity, passing index 2 and the
                // order id.
                Intent intent1 = new Intent(PaymentActivity.this, PaySuccessActivity.class);
                intent1.putExtra("index", 2);
                intent1.putExtra("order_id", orderId);
                startActivity(intent1);
                finish();
            } else {
                showToast("支付失败");
            }
        } else {
            showToast("支付失败");
        }
    }

    @Override
    public void payConfirmError(String message) {
        ToastUtil.showMyToast(this, message);
    }

    /**
     * Layout and listeners are set up in onCreate, so these BaseActivity hooks are left empty.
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
        // The shared static flag is cleared before confirming, so each time it is set leads to one
        // payConfirm request.
        if (CommonContants.WX_PAY_STATE) {
            CommonContants.WX_PAY_STATE = false;
            ipMobilePay.payConfirm(orderId);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops onFinish from opening MyOrderActivity after this activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow opens MyOrderActivity with index 1, then lets the
                // superclass handle the item as usual.
                Intent intent = new Intent(PaymentActivity.this, MyOrderActivity.class);
                intent.putExtra("index", 1);
                startActivity(intent);
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity first; MyOrderActivity is then started with
        // index 1, like the up arrow.
        super.onBackPressed();
        Intent intent = new Intent(PaymentActivity.this, MyOrderActivity.class);
        intent.putExtra("index", 1);
        startActivity(intent);
    }
}
