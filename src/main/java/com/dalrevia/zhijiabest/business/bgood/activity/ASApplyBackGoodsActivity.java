/*
 * Drives the return-goods after-sale request screen: it reads the order id, SKU id and after-sale
 * id from the launching Intent, asks the presenter for the order's after-sale details and the
 * reason list, and renders the answers through the IView callbacks. The user picks a reason in a
 * dialog, writes a description and fills photo slots. Each photo passes through a permission
 * check, the Matisse picker, Tiny compression and a presenter upload, then lands back in the
 * upload adapter at its slot. setSubmitState reruns after every reason, text or photo change.
 * Submitting packs the fields into an AfterSaleAddBody; on success a reload event is posted and
 * the success screen opens.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.dalrevia.zhijiabest.business.bgood.adapter.ASUploadPhotoAdapter;
import com.dalrevia.zhijiabest.business.bgood.adapter.AfterSaleReasonAdapter;
import com.dalrevia.zhijiabest.business.bgood.adapter.CreateOrderGoodsAdapter;
import com.dalrevia.zhijiabest.business.bgood.bean.helper.UploadPhotoModel;
import com.dalrevia.zhijiabest.business.bgood.bean.param.AfterSaleAddBody;
import com.dalrevia.zhijiabest.business.bgood.bean.response.AfterSaleAddResponse;
import com.dalrevia.zhijiabest.business.bgood.bean.response.AfterSaleInfoResponse;
import com.dalrevia.zhijiabest.business.bgood.bean.response.ReasonsResponse;
import com.dalrevia.zhijiabest.business.bgood.constant.AfterSaleConstant;
import com.dalrevia.zhijiabest.business.bgood.contract.ApplyBackGoodContract;
import com.dalrevia.zhijiabest.business.bgood.presenter.ApplyBackGoodPresenterImpl;
import com.dalrevia.zhijiabest.business.breuse.commponent.PushDialog;
import com.dalrevia.zhijiabest.common.util.Logger;
import com.dalrevia.zhijiabest.common.util.PermissionListener;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * @description 1.申请退货页，专门处理退货退款的订单
 */
public class ASApplyBackGoodsActivity extends BaseActivity<ApplyBackGoodPresenterImpl> implements ApplyBackGoodContract.IView {
    /**
     * Views bound by ButterKnife in loadViewLayout; they are null before binding and again after
     * onDestroy unbinds them.
     */
    @BindView(R.id.select_reason_title)
    TextView selectReasonTitle;
    @BindView(R.id.rl_reason)
    FrameLayout rlReason;
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.ll_select_reason)
    LinearLayout mSelectReason;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_check_reason)
    TextView mCheckTvReason;
    @BindView(R.id.tv_serial_value)
    TextView mTvOrderValue;
    @BindView(R.id.tv_create_time_value)
    TextView mTvCreateTime;
    @BindView(R.id.tv_price_value)
    TextView mTvRefundPrice;
    @BindView(R.id.rv_back_goods)
    RecyclerView rvBackGoods;
    @BindView(R.id.upload_img_count)
    TextView uploadImgCount;
    @BindView(R.id.et_question_desc)
    EditText mQuestionDesc;
    @BindView(R.id.rv_upload_img)
    RecyclerView mRvUploadImg;
    private ASUploadPhotoAdapter mUploadPhotoAdapter;
    private Unbinder mUnbinder;
    private AfterSaleReasonAdapter mReasonAdapter;
    private PushDialog mReasonDialog;
    /**
     * The same list object is handed to each AfterSaleReasonAdapter the dialog builds, and
     * onReasonsSuccess refills it in place.
     */
    private List<ReasonsResponse> mReasonList = new ArrayList<>();
    /**
     * Reason tapped in the dialog; empty means none chosen, and it only reaches the page label
     * when the dialog's confirm button is pressed.
     */
    private String mSelectReasonStr = "";
    private List<Uri> mImgSelected = new ArrayList<>();
    /**
     * Slot index from the adapter's last needOpenPhoto call; the later asynchronous upload result
     * is written back into this slot.
     */
    private int mCurrentPhotoPosition = 0;
    private String mOrderId;
    private int mSkuId;
    /**
     * Count of slots with a non-empty photo URL, recomputed after every upload or delete; zero
     * keeps submit disabled.
     */
    private int chooseImageCount;//选择的图片数量
    private int mPhotoCount = 0;
    /**
     * Refund amount as the server returns it, divided by 100 only for display and sent back
     * unchanged in the submit body.
     */
    private float mRefundPrice;

    /**
     * Goods cover from the after-sale info, forwarded to the success screen.
     */
    private String mCover;


    @Override
    protected void setListener() {

    }

    @Override
    protected ApplyBackGoodPresenterImpl initPresenter() {
        return new ApplyBackGoodPresenterImpl();
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_as_apply_backgoods);
        // Binding must follow setContentView and precede every helper below, since they all touch
        // the bound views.
        mUnbinder = ButterKnife.bind(this);
        getWindow().setBackgroundDrawable(null);
        hideInputKey();
        initToolbar();
        initReasonDialog();
        initEvent();
        // The submit listener reads mUploadPhotoAdapter, so this must run before any submit click
        // can happen.
        initPhotoEvent();
        Intent intent = getIntent();
        mOrderId = intent.getStringExtra(AfterSaleConstant.ORDERID);
        // A missing SKU extra falls back to 0.
        mSkuId = intent.getIntExtra(AfterSaleConstant.SKUID, 0);
        aftersaleId = intent.getStringExtra(AfterSaleConstant.AFTERSALEID);
        // Both requests are fired without waiting; results come back through onAfterSaleSuccess
        // and onReasonsSuccess.
        mPresenter.getAfterSaleInfo(2, mOrderId, mSkuId,aftersaleId);
        mPresenter.getReasonsList(2);
        selectReasonTitle.setText("选择退货原因");
    }

    /**
     * Read from the Intent and echoed both to the info request and to the submit body.
     */
    private String aftersaleId;

    private void initToolbar() {
        // 隐藏
        isHideActionBar(true);
        // The toolbar becomes the action bar with its default icon and title suppressed, so only
        // the custom back icon shows; tapping it just finishes.
        setSupportActionBar(mToolBar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);//去掉默认图标
        actionBar.setDisplayShowTitleEnabled(false);//去掉默认名称
        mToolBar.setNavigationIcon(R.drawable.icon_new_back_black);//自定义返回键图片
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });

    }

    private void initEvent() {
        // Tapping the reason row opens the dialog, whose content is built by the ViewListener set
        // in initReasonDialog.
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
                // An empty reason label stops the submit here, whatever the button state.
                if (mCheckTvReason.getText().toString().equals("")) {
                    return;
                }
                for (UploadPhotoModel model : mUploadPhotoAdapter.getUploadList()) {
                    if (!"".equals(model.getPhotoUrl())) {
                        mPhotoCount++;
                    }
                }
                submitInfo();
            }
        });

        // Both watchers recheck submit readiness after each edit; the reason label changes only
        // when the dialog's confirm button sets it.
        mCheckTvReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setSubmitState();
            }
        });
        mQuestionDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setSubmitState();
            }
        });
    }

    /**
     * Builds the request from current screen state; the type is fixed at 2 on this page, and the
     * reason comes from mSelectReasonStr, not from the displayed label.
     */
    private void submitInfo() {
        AfterSaleAddBody body = new AfterSaleAddBody();
        body.setType(2);
        body.setOrderId(mOrderId);
        body.setRefundPrice(mRefundPrice);
        body.setSkuId(String.valueOf(mSkuId));
        body.setReason(mSelectReasonStr);
        body.setDesc(mQuestionDesc.getText().toString().isEmpty() ? "" : mQuestionDesc.getText().toString());
        body.setAftersale_id(aftersaleId);

        String[] imgUrlArray = new String[3];
        for (int i = 0; i < 3; i++) {
            imgUrlArray[i] = "";
        }
        String photoUrl = "";

        // Copies exactly slots 0 to 2 from the adapter, so getUploadList must hold at least three
        // entries or get(i) throws; an empty slot passes its empty URL along.
        for (int i = 0; i < 3; i++) {
            UploadPhotoModel uploadPhotoModel = mUploadPhotoAdapter.getUploadList().get(i);
            photoUrl = uploadPhotoModel.getPhotoUrl();
            imgUrlArray[i] = photoUrl;
        }
        body.setImgs(imgUrlArray);
        mPresenter.submitRefund(body);
    }

    private void initReasonDialog() {
        // Dialog views are filled in handleUI, which builds a fresh reason adapter over
        // mReasonList each time it runs.
        mReasonDialog = PushDialog.createDialog(R.layout.dialog_as_apply_refund_reason, true);
        mReasonDialog.setHintLisenter(new PushDialog.ViewListener() {
            @Override
            public void handleUI(View v) {
                mReasonAdapter = new AfterSaleReasonAdapter(ASApplyBackGoodsActivity.this, mReasonList);
                RecyclerView rvReason = v.findViewById(R.id.rv_reason);
                TextView submit = v.findViewById(R.id.cd_select_reason);
                TextView title = v.findViewById(R.id.title);
                title.setText("退货原因");
                // Confirm starts dimmed and disabled until a reason is chosen, but a reason kept
                // from an earlier opening enables it at once.
                if (mSelectReasonStr.equals("")) {
                    submit.setBackgroundColor(getResources().getColor(R.color.cfed800_apa30));
                    submit.setTextColor(getResources().getColor(R.color.c00_apa30));
                    submit.setEnabled(false);
                } else {
                    submit.setBackgroundColor(getResources().getColor(R.color.cfed800));
                    submit.setTextColor(getResources().getColor(R.color.c00));
                    submit.setEnabled(true);
                }

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ASApplyBackGoodsActivity.this);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                rvReason.setLayoutManager(linearLayoutManager);
                mReasonAdapter.setReasonItemClick(new AfterSaleReasonAdapter.ItemClick() {
                    @Override
                    public void onItemClick(String reason) {
                        // A tap only records the reason and enables confirm; the page label stays
                        // untouched until confirm is pressed.
                        mSelectReasonStr = reason;
                        submit.setBackgroundColor(getResources().getColor(R.color.cfed800));
                        submit.setTextColor(getResources().getColor(R.color.c00));
                        submit.setEnabled(true);
                    }
                });
                rvReason.setAdapter(mReasonAdapter);
                submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        //选择退货原因
                        mReasonDialog.closeDialog();
                        // An empty reason gets the grey colour; the setText below fires the
                        // label's TextWatcher, which reruns setSubmitState.
                        if ("".equals(mSelectReasonStr)) {
                            mCheckTvReason.setTextColor(getResources().getColor(R.color.c9B9B));
                        } else {
                            mCheckTvReason.setTextColor(getResources().getColor(R.color.c0000));
                        }
                        mCheckTvReason.setText(mSelectReasonStr);
                    }
                });
            }

        });
    }

    private void initPhotoEvent() {
        mUploadPhotoAdapter = new ASUploadPhotoAdapter(this);
        mRvUploadImg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRvUploadImg.setAdapter(mUploadPhotoAdapter);
        mUploadPhotoAdapter.setItemClickListener(new ASUploadPhotoAdapter.ItemClickListener() {
            @Override
            public void needOpenPhoto(int position) {
                startImageSelect();
                // Storing the slot after starting the picker still works, because the picked image
                // only arrives later through onActivityResult.
                mCurrentPhotoPosition = position;
            }

            @Override
            public void deletePhoto() {
                // Recounts non-empty slots instead of decrementing, so the counter always matches
                // the adapter; for example, slots holding URL, empty, URL give 2, and the label
                // shows 2 of 3.
                int photoCount = 0;
                for (UploadPhotoModel model : mUploadPhotoAdapter.getUploadList()) {
                    if (!"".equals(model.getPhotoUrl())) {
                        photoCount++;
                    }
                }
                chooseImageCount = photoCount;
                uploadImgCount.setText("已上传 " + chooseImageCount + "/3");
                setSubmitState();
            }
        });
    }


    private void setSubmitState() {
        // Any one of zero photos, an empty reason label or an empty description dims and disables
        // the button; for example, reason and text filled but every photo deleted leaves it off.
        if (chooseImageCount == 0 || mCheckTvReason.getText().toString().equals("") || mQuestionDesc.getText().toString().equals("")) {
            mTvSubmit.setBackgroundColor(getResources().getColor(R.color.cfed800_apa30));
            mTvSubmit.setTextColor(getResources().getColor(R.color.c00_apa30));
            mTvSubmit.setEnabled(false);
        } else {
            mTvSubmit.setBackgroundColor(getResources().getColor(R.color.cfed800));
            mTvSubmit.setTextColor(getResources().getColor(R.color.c00));
            mTvSubmit.setEnabled(true);
        }
    }

    public void startImageSelect() {
        // Storage read and write permissions are requested first; denial does nothing, so the slot
        // stays unchanged.
        requestRuntimePermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionListener() {
            @Override
            public void onGranted() {
                // The picker allows one image only and uses request code 5, which onActivityResult
                // matches.
                Matisse.from(ASApplyBackGoodsActivity.this)
                        .choose(MimeType.ofImage())
                        .theme(R.style.Matisse_Zhihu)
                        .countable(true)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .maxSelectable(1)
                        .imageEngine(new GlideEngine())
                        .forResult(5);
            }

            @Override
            public void onDenied(List<String> deniedPermission) {
            }
        });
    }

    @Override
    public void onReasonsSuccess(List<ReasonsResponse> list) {
        mReasonList.clear();
        mReasonList.addAll(list);
    }

    @Override
    public void onReasonsError(String error) {
        Logger.showLog("retrofitBack 申请退货页-原因接口", error);
    }

    @Override
    public void onAfterSaleSuccess(AfterSaleInfoResponse result) {
        // The server's order id replaces the one taken from the Intent.
        mRefundPrice = result.getRefund_price();
        mOrderId = result.getOrder_id();
        mTvOrderValue.setText(result.getOrder_id());
        // Price is divided by 100.0f and printed with Float's default text form; for example, 1999
        // shows as ¥19.99 and 1000 as ¥10.0.
        mTvRefundPrice.setText("¥" + String.valueOf(result.getRefund_price() / 100.0f));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Creation time in seconds is multiplied by 1000L to give epoch milliseconds for Date,
        // then formatted with the device's default time zone and locale.
        String time = format.format(new Date(result.getCreate_time() * 1000L));
        mTvCreateTime.setText(time);
        mCover = result.getGoods_cover();
        rvBackGoods.setLayoutManager(new LinearLayoutManager(this));
        rvBackGoods.setAdapter(new CreateOrderGoodsAdapter(this, result.getSkus()));
    }

    @Override
    public void onAfterSaleError(int code, String error) {
        Logger.showLog("retrofitBack 申请退货页-售后信息接口", error);
        // Only code -6 closes the page: the message is toasted and finish runs 2000 ms later
        // through handler, which onDestroy clears if the activity goes first.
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

    /**
     * Handler on the thread that creates the activity, used only for the delayed finish; its
     * callbacks are removed in onDestroy.
     */
    private Handler handler = new Handler();

    @Override
    public void onSubmitRefundSuccess(AfterSaleAddResponse result) {
        // Posts a reload flag on the default EventBus for WebViewEvent subscribers before leaving.
        WebViewEvent webViewEvent = new WebViewEvent();
        webViewEvent.setReLoad(true);
        EventBus.getDefault().post(webViewEvent);
        // The success screen receives the response, from-type 2 and the goods cover.
        Intent intent = new Intent(this, ASSubmitSuccessActivity.class);
        intent.putExtra(AfterSaleConstant.AFTERSALESUCCESSINFO, result);
        intent.putExtra(AfterSaleConstant.FROMTYPE, 2);
        intent.putExtra(AfterSaleConstant.COVER, mCover);
        startActivity(intent);
        mPhotoCount = 0;
        finish();
    }

    @Override
    public void onSubmitRefundError(String error) {
        // Failure only logs, so the form stays filled and can be resubmitted.
        mPhotoCount = 0;
        Logger.showLog("retrofitBack 申请退货页-提交退货申请接口", error);
    }

    @Override
    public void onUploadImageSuccess(String imgUrl) {
        // Puts the URL into the slot remembered when the picker opened, then recounts the same way
        // deletePhoto does.
        mUploadPhotoAdapter.updatePhotoSelect(mCurrentPhotoPosition, imgUrl);
        int photoCount = 0;
        for (UploadPhotoModel model : mUploadPhotoAdapter.getUploadList()) {
            if (!"".equals(model.getPhotoUrl())) {
                photoCount++;
            }
        }
        chooseImageCount = photoCount;
        uploadImgCount.setText("已上传 " + chooseImageCount + "/3");
        setSubmitState();
    }

    @Override
    public void onUploadImageError(String error) {
        Logger.showLog("retrofitBack 申请退货页-上传图片接口", error);
    }

    private void hideInputKey() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // setContentView has already run in loadViewLayout, so the decor view exists when this is
        // called.
        imm.hideSoftInputFromWindow(getWindow().peekDecorView().getWindowToken(), 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending delayed finish so it cannot run after destruction; unbind then nulls
        // every bound view.
        handler.removeCallbacksAndMessages(null);
        mUnbinder.unbind();
        mUnbinder = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results (code 5) with RESULT_OK go on; a cancel leaves the slot as it was.
        if (requestCode == 5 && resultCode == Activity.RESULT_OK) {
            mImgSelected = Matisse.obtainResult(data);
            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
            // Only the first chosen URI is used, matching maxSelectable(1); compression uses
            // default options, and a failure reports the Throwable's text through
            // onUploadImageError.
            Tiny.getInstance().source(mImgSelected.get(0)).asFile().withOptions(options).compress(new FileCallback() {
                @Override
                public void callback(boolean isSuccess, String outfile, Throwable t) {
                    if (!isSuccess) {
                        onUploadImageError(String.valueOf(t));
                        return;
                    }
                    mPresenter.uploadImage(outfile);
                }
            });
        }
    }
}
