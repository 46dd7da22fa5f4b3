/*
 * Shows a refund request form for one after-sale item and sends it as a new request or as an
 * amendment. On start it reads the order, after-sale and SKU ids from the launching Intent and
 * asks the presenter for the item details and the list of reasons. The presenter answers through
 * the IView callbacks below, which fill the views and mReasonList. A reason picked in a PushDialog
 * is held in mSelectReasonStr and copied into mCheckTvReason, and that label's text decides
 * whether the submit button is enabled. Submitting calls submitRefund, or UpdateAfterSale when
 * isModify is positive; success opens ASSubmitSuccessActivity and finishes, while codes 20002 and
 * 20003 open a confirm dialog or a notice dialog.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bcore.event.WebViewEvent;
import com.dalrevia.zhijiabest.business.bgood.adapter.AfterSaleReasonAdapter;
import com.dalrevia.zhijiabest.business.bgood.adapter.CreateOrderGoodsAdapter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.AfterSaleAddResponse;
import com.dalrevia.zhijiabest.business.bgood.bean.response.AfterSaleInfoResponse;
import com.dalrevia.zhijiabest.business.bgood.bean.response.AfterSaleUpdate;
import com.dalrevia.zhijiabest.business.bgood.bean.response.ReasonsResponse;
import com.dalrevia.zhijiabest.business.bgood.constant.AfterSaleConstant;
import com.dalrevia.zhijiabest.business.bgood.contract.AfterSalesRefundContract;
import com.dalrevia.zhijiabest.business.bgood.presenter.AfterSalesRefundPresenterImpl;
import com.dalrevia.zhijiabest.business.breuse.commponent.PushDialog;
import com.dalrevia.zhijiabest.common.util.Logger;
import com.dalrevia.zhijiabest.common.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ASApplyRefundActivity extends BaseActivity<AfterSalesRefundPresenterImpl>
        implements AfterSalesRefundContract.IView {
    @BindView(R.id.apply_rd_toolbar)
    Toolbar mToolBar;
    private Unbinder mUnbinder;
    @BindView(R.id.rv_skus_refund)
    RecyclerView rvSkusRefund;
    @BindView(R.id.tv_serial_value)
    TextView mTvOrderValue;
    @BindView(R.id.tv_create_time_value)
    TextView mTvCreateTime;
    @BindView(R.id.tv_good_num_value)
    TextView mTvGoodCount;
    @BindView(R.id.tv_price_value)
    TextView mTvRefundPrice;
    @BindView(R.id.tv_check_reason)
    TextView mCheckTvReason;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.ll_select_reason)
    LinearLayout mSelectReason;

    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * mReasonDialog is built once in initReasonDialog, while RefundDialog and NoRefundDialog are
     * replaced by a new dialog on every call to showRefundDialog or showNoRefundDialog.
     */
    private PushDialog mReasonDialog;
    private PushDialog RefundDialog;
    private PushDialog NoRefundDialog;
    @BindView(R.id.rl_reason)
    FrameLayout rlReason;
    private AfterSaleReasonAdapter mReasonAdapter;
    /**
     * The same list object is handed to each new reason adapter, so onReasonsSuccess refills it in
     * place rather than assigning a new list.
     */
    private List<ReasonsResponse> mReasonList = new ArrayList<>();
    private String mOrderId, mCover;
    /**
     * Starts empty, and the dialog and submit checks treat empty as "nothing chosen"; it is set
     * only from a non-empty server reason or from an adapter click.
     */
    private String mSelectReasonStr = "";
    /**
     * Kept in the server's units (the views show it divided by 100) and passed unchanged to
     * submitRefund.
     */
    private float mRefundPrice;
    /**
     * Is 0 when the extra is absent; any positive value switches the title and the submit path to
     * amend mode.
     */
    private int isModify;
    private String aftersaleId;//修改id
    private String skuId;
    @BindView(R.id.text_freight)
    TextView text_freight;
    /**
     * Posts the delayed finish in onAfterSaleError; onDestroy clears it.
     */
    private Handler handler = new Handler();

    @Override
    protected void loadViewLayout() {
        // The layout must be set and bound before the init methods run, because they touch the
        // bound views. The dialog must exist before the reason row's click listener can open it.
        setContentView(R.layout.activity_as_apply_refund);
        mUnbinder = ButterKnife.bind(this);
        getWindow().setBackgroundDrawable(null);
        initToolBar();
        initEvent();
        initReasonDialog();
        Intent intent = getIntent();
        mOrderId = intent.getStringExtra(AfterSaleConstant.ORDERID);
        aftersaleId = intent.getStringExtra(AfterSaleConstant.AFTERSALEID);
        skuId = intent.getStringExtra(AfterSaleConstant.SKUID);
        isModify = intent.getIntExtra("isModify", 0);

        // Both requests run asynchronously, so mOrderId is later overwritten by onAfterSaleSuccess
        // with the order id the server returns.
        mPresenter.getAfterSaleInfo(1, mOrderId, skuId, aftersaleId);
        mPresenter.getReasonsList(1);
        if (isModify > 0) {
            tv_title.setText("修改申请");
        } else {
            tv_title.setText("申请退款");
        }

    }

    private void initToolBar() {
        isHideActionBar(true);
        setSupportActionBar(mToolBar);
        // After setSupportActionBar with a Toolbar, getSupportActionBar returns a Toolbar-backed
        // bar, so no null check is made here.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        mToolBar.setNavigationIcon(R.drawable.icon_new_back_black);
        // The back icon closes the screen with no confirmation, so an unsent choice is lost.
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
    }

    private void initEvent() {
        rlReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                mReasonDialog.showDialog(getSupportFragmentManager());
            }
        });
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Second guard besides the disabled state: nothing is sent while the label still
                // shows the literal prompt string.
                if (mCheckTvReason.getText().toString().equals("请选择退款原因")) {
                    return;
                }
                if (isModify > 0) {
                    // An amendment sends only the after-sale id and the reason; the two other
                    // arguments are empty strings.
                    mPresenter.UpdateAfterSale(aftersaleId, "", "", mSelectReasonStr);
                    //修改申请
                } else {
                    //提交申请
                    mPresenter.submitRefund(1, mOrderId, mRefundPrice, mSelectReasonStr, aftersaleId, skuId, 0);
                }
            }
        });
    }

    private void initReasonDialog() {
        mReasonDialog = PushDialog.createDialog(R.layout.dialog_as_apply_refund_reason, true);
        mReasonDialog.setHintLisenter(new PushDialog.ViewListener() {
            @Override
            public void handleUI(View v) {
                // A fresh adapter is built over mReasonList each time handleUI runs, so it shows
                // whatever onReasonsSuccess has stored by then (an empty list if nothing arrived).
                mReasonAdapter = new AfterSaleReasonAdapter(ASApplyRefundActivity.this, mReasonList);
                RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.rv_reason);
                TextView cdTv = (TextView) v.findViewById(R.id.cd_select_reason);

                // With no reason chosen, the confirm button starts disabled with the _apa30
                // colours. After a choice, reopening the dialog leaves it enabled.
                if (mSelectReasonStr.equals("")){
                    cdTv.setBackgroundColor(getResources().getColor(R.color.cfed800_apa30));
                    cdTv.setTextColor(getResources().getColor(R.color.c00_apa30));
                    cdTv.setEnabled(false);
                }else {
                    cdTv.setBackgroundColor(getResources().getColor(R.color.cfed800));
                    cdTv.setTextColor(getResources().getColor(R.color.c00));
                    cdTv.setEnabled(true);
                }

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ASApplyRefundActivity.this);
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                recyclerView.setLayoutManager(linearLayoutManager);
                // A click only records the reason and enables confirm; the form's label is not
                // updated until confirm is pressed.
                mReasonAdapter.setReasonItemClick(new AfterSaleReasonAdapter.ItemClick() {
                    @Override
                    public void onItemClick(String str) {
                        mSelectReasonStr = str;
                        cdTv.setBackgroundColor(getResources().getColor(R.color.cfed800));
                        cdTv.setTextColor(getResources().getColor(R.color.c00));
                        cdTv.setEnabled(true);
                    }
                });
                recyclerView.setAdapter(mReasonAdapter);
                cdTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // Closes first, then copies the choice into the label. Setting the label's
                        // text fires the TextWatcher added in onAfterSaleSuccess, which enables
                        // submit for any text other than the prompt.
                        mReasonDialog.closeDialog();
                        //初始化颜色 
                        if ("".equals(mSelectReasonStr)) {
                            mCheckTvReason.setTextColor(getResources().getColor(R.color.c9fa1a8));
                        } else {
                            mCheckTvReason.setTextColor(getResources().getColor(R.color.c0000));
                        }

                        mCheckTvReason.setText(mSelectReasonStr);
                    }
                });
            }
        });
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected AfterSalesRefundPresenterImpl initPresenter() {
        return new AfterSalesRefundPresenterImpl();
    }

    @Override
    protected void onDestroy() {
        // Removing the handler callbacks keeps the 2-second finish from onAfterSaleError from
        // running after destruction. A second unbind would throw, which is why the field is
        // nulled.
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        mUnbinder.unbind();
        mUnbinder = null;
    }

    @Override
    public void onReasonsSuccess(List<ReasonsResponse> reasonList) {
        // Refilled in place so that the list already held by the reason adapter sees the new
        // entries.
        mReasonList.clear();
        mReasonList.addAll(reasonList);
    }

    @Override
    public void onReasonsError(String error) {
        // Failure is only logged; the dialog then shows whatever mReasonList already holds.
        Logger.showLog("retrofitBack 申请退款页-原因接口", error);
    }

    @Override
    public void onAfterSaleSuccess(AfterSaleInfoResponse response) {
        // Prices are divided by 100f for display. For example, 1250 shows as "¥12.5" and 1200 as
        // "¥12.0", because String.valueOf prints a float with at least one decimal.
        mRefundPrice = response.getRefund_price();
        mOrderId = response.getOrder_id();
        mTvOrderValue.setText(response.getOrder_id());
        mTvGoodCount.setText(String.valueOf(response.getGoods_count()));
        mTvRefundPrice.setText("¥" + String.valueOf(response.getRefund_price() / 100f));
        text_freight.setText("含发货邮费¥" + String.valueOf(response.getFreight_price() / 100f));

        // A null or empty server reason leaves submit disabled. Otherwise the reason is prefilled
        // and submit is enabled directly, because the TextWatcher is only added further down and
        // so does not see this setText.
        if (response.getReason()==null || response.getReason().equals("")){
            mTvSubmit.setBackgroundColor(getResources().getColor(R.color.cfed800_apa30));
            mTvSubmit.setTextColor(getResources().getColor(R.color.c00_apa30));
            mTvSubmit.setEnabled(false);
        }else {
            mSelectReasonStr = response.getReason();
            mCheckTvReason.setText(response.getReason());
            mTvSubmit.setBackgroundColor(getResources().getColor(R.color.cfed800));
            mTvSubmit.setTextColor(getResources().getColor(R.color.c00));
            mTvSubmit.setEnabled(true);
        }

        // create_time is treated as seconds and scaled to milliseconds for Date.
        // SimpleDateFormat(String) formats in the device's default locale and time zone.
        String createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(response.getCreate_time() * 1000L));
        mTvCreateTime.setText(createTime);
        mCover = response.getGoods_cover();
        rvSkusRefund.setLayoutManager(new LinearLayoutManager(this));
        rvSkusRefund.setAdapter(new CreateOrderGoodsAdapter(this, response.getSkus()));
        // From here on, every change to the label's text re-decides the submit state; only the
        // exact prompt string disables it.
        mCheckTvReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当TextView中的文字不变化时，该方法不触发
            }

            @Override
            public void afterTextChanged(Editable str) {
                //当TextView中的文字变化后，该方法触发
                if (!"请选择退款原因".equals(str.toString())) {
                    mTvSubmit.setBackgroundColor(getResources().getColor(R.color.cfed800));
                    mTvSubmit.setTextColor(getResources().getColor(R.color.c00));
                    mTvSubmit.setEnabled(true);
                } else {
                    mTvSubmit.setBackgroundColor(getResources().getColor(R.color.cfed800_apa30));
                    mTvSubmit.setTextColor(getResources().getColor(R.color.c00_apa30));
                    mTvSubmit.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void onAfterSaleError(int code, String error) {
        // Only code -6 is acted on, and any other code is silently ignored. The toast is shown
        // first, and the finish waits 2000 ms so the toast can be read.
        if (code == -6) {
            showToast(error);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 2000);
        }
    }

    @Override
    public void onSubmitRefundSuccess(AfterSaleAddResponse response, int code, String msg) {
        // Only codes 0, 20002 and 20003 lead to any action; any other code leaves the form as it
        // is.
        if (code == 0) {
            // A WebViewEvent with reload set is posted on the default EventBus before leaving, for
            // any subscriber that reloads its page.
            WebViewEvent webViewEvent = new WebViewEvent();
            webViewEvent.setReLoad(true);
            EventBus.getDefault().post(webViewEvent);
            Intent intent = new Intent(this, ASSubmitSuccessActivity.class);
            intent.putExtra(AfterSaleConstant.AFTERSALESUCCESSINFO, response);
            intent.putExtra(AfterSaleConstant.FROMTYPE, 1);
            intent.putExtra(AfterSaleConstant.COVER, mCover);
            startActivity(intent);
            finish();
        }else if (code == 20002){
            showRefundDialog(msg);
        }else if (code == 20003){
            showNoRefundDialog();
        }
    }

    @Override
    public void onSubmitRefundError(String error) {
        ToastUtil.showMyToast(this, error);
    }

    @Override
    public void onUpdateSaleSuccess(AfterSaleUpdate updateSaleResponse) {
        WebViewEvent webViewEvent = new WebViewEvent();
        webViewEvent.setReLoad(true);
        EventBus.getDefault().post(webViewEvent);
        // The update result is copied into an AfterSaleAddResponse (id, reason, price), so the
        // success screen receives the same extra type as on the submit path.
        AfterSaleAddResponse response = new AfterSaleAddResponse();
        response.setAftersale_id(updateSaleResponse.getAftersale_id());
        response.setReason(updateSaleResponse.getReason());
        response.setRefund_price(updateSaleResponse.getRefund_price());
        Intent intent = new Intent(this, ASSubmitSuccessActivity.class);
        intent.putExtra(AfterSaleConstant.AFTERSALESUCCESSINFO, response);
        intent.putExtra(AfterSaleConstant.FROMTYPE, 1);
        intent.putExtra(AfterSaleConstant.COVER, mCover);
        startActivity(intent);
        finish();
    }

    @Override
    public void onUpdateFail(String msg, int code) {
        // Unlike onSubmitRefundSuccess, codes other than 20002 and 20003 fall back to a toast of
        // the message.
        if (code == 20002){
            showRefundDialog(msg);
        }else if (code == 20003){
            showNoRefundDialog();
        }else {
            ToastUtil.showMyToast(this, msg);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void showRefundDialog(final String msg) {

        // A new dialog is created on each call, showing the server message. Confirm resubmits the
        // same order, price, reason and ids with final argument 1 and then closes; cancel only
        // closes.
        RefundDialog = PushDialog.createDialog(R.layout.dialog_refund, 0.8f, 1
                , 1, false, PushDialog.GRAVITY_CENTER);
        RefundDialog.setHintLisenter(new PushDialog.ViewListener() {
            @Override
            public void handleUI(View v) {
                TextView commitTv = v.findViewById(R.id.text_yes);
                TextView cancelTv = v.findViewById(R.id.text_cancle);
                TextView msgTv = v.findViewById(R.id.text_dec);
                msgTv.setText(msg);

                cancelTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        RefundDialog.closeDialog();

                    }
                });

                commitTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        mPresenter.submitRefund(1, mOrderId, mRefundPrice, mSelectReasonStr, aftersaleId, skuId, 1);
                        RefundDialog.closeDialog();

                    }
                });

            }
        });
        RefundDialog.showDialog(getSupportFragmentManager());

    }

    private void showNoRefundDialog() {

        // Notice with a single button that only closes the dialog; nothing is resubmitted.
        NoRefundDialog = PushDialog.createDialog(R.layout.dialog_no_refund, 0.8f, 1
                , 1, false, PushDialog.GRAVITY_CENTER);
        NoRefundDialog.setHintLisenter(new PushDialog.ViewListener() {
            @Override
            public void handleUI(View v) {
                TextView yesTv = v.findViewById(R.id.text_yes);

                yesTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        NoRefundDialog.closeDialog();
                    }
                });

            }
        });
        NoRefundDialog.showDialog(getSupportFragmentManager());

    }
}
