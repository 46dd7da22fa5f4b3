/*
 * Lists an order's goods with check marks so the user can pick several for a refund, then opens
 * the refund application screen. loadViewLayout reads the order id and after-sale id extras and
 * requests the goods; getBackGoodsSuccess then wires the list adapter, the select-all icon, the
 * confirm button and item clicks. The check state lives on each SkusBean's isCheck flag (1
 * checked, 0 not) in the response list, which the adapter and the select-all handler share. After
 * each change the confirm button style and select-all icon are set from those flags. Confirm
 * passes the checked ids on as one string, and this screen stays open.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bgood.adapter.ChoseRefundAdapter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.SkusBean;
import com.dalrevia.zhijiabest.business.bgood.constant.AfterSaleConstant;
import com.dalrevia.zhijiabest.business.bgood.contract.ChoseRefundGoodsContract;
import com.dalrevia.zhijiabest.business.bgood.presenter.IPChoseRefundGoods;
import com.dalrevia.zhijiabest.common.util.MyUtils;
import com.dalrevia.zhijiabest.common.util.ToastUtil;
import com.dalrevia.zhijiabest.commponent.myview.CustomClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择退款商品页面
 */
public class ChoseRefundGoodsActivity extends BaseActivity<IPChoseRefundGoods> implements ChoseRefundGoodsContract.IView {

    @BindView(R.id.choose_back_toolbar)
    Toolbar chooseBackToolbar;
    @BindView(R.id.choose_back_rv)
    RecyclerView chooseBackRv;
    @BindView(R.id.choose_back_confirm)
    TextView chooseBackConfirm;
    @BindView(R.id.iv_all_check)
    ImageView iv_all_check;

    private String orderId;
    private String aftersaleId;
    /**
     * Mirrors the select-all icon; flipped by the icon tap and recomputed after every item click.
     */
    private boolean isAllCheck = false;

    @Override
    protected void setListener() {

    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_chose_refund_goods);
        ButterKnife.bind(this);
        isHideActionBar(true);
        initToolbar(chooseBackToolbar);
        showProgressDialog();
        orderId = getIntent().getStringExtra("orderId");
        aftersaleId = getIntent().getStringExtra(AfterSaleConstant.AFTERSALEID);
        // No refresh layout here, so the goods are requested once per opening of the screen.
        mPresenter.getBackGoods(orderId);

    }

    @Override
    protected IPChoseRefundGoods initPresenter() {
        return new IPChoseRefundGoods();
    }

    @Override
    public void getBackGoodsSuccess(List<SkusBean> response) {
        chooseBackRv.setLayoutManager(new LinearLayoutManager(this));
        ChoseRefundAdapter chooseBackGoodsAdapter = new ChoseRefundAdapter(this, response);
        chooseBackRv.setAdapter(chooseBackGoodsAdapter);

        //全选
        iv_all_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Example: with isAllCheck false, a tap sets every flag to 1, shows the checked
                // icon and full-strength confirm text (#FF000000); the next tap sets them all to 0
                // with faded #99000000 text.
                if (isAllCheck) {
                    isAllCheck = false;
                    iv_all_check.setImageResource(R.drawable.icon_new_normal);
                    for (SkusBean bean : response) {
                        bean.setIsCheck(0);
                    }
                    // The changed list is handed back to the adapter so its items reflect the new
                    // flags.
                    chooseBackGoodsAdapter.setBeanList(response);
                    chooseBackConfirm.setBackgroundResource(R.color.ed99800);
                    chooseBackConfirm.setTextColor(Color.parseColor("#99000000"));
                } else {
                    isAllCheck = true;
                    iv_all_check.setImageResource(R.drawable.icon_new_check);
                    for (SkusBean bean : response) {
                        bean.setIsCheck(1);
                    }
                    chooseBackGoodsAdapter.setBeanList(response);
                    chooseBackConfirm.setBackgroundResource(R.color.ed800);
                    chooseBackConfirm.setTextColor(Color.parseColor("#FF000000"));
                }
            }
        });

        chooseBackConfirm.setOnClickListener(new CustomClickListener() {

            @Override
            protected void onSingleClick() {
                // Reads the adapter's list rather than response, so it sees the flags as the
                // adapter holds them after item clicks.
                List<String> list = new ArrayList<>();
                for (SkusBean bean : chooseBackGoodsAdapter.getBeanList()) {
                    if (bean.getIsCheck() == 1) {
                        list.add(String.valueOf(bean.getId()));
                    }
                }
                // With nothing checked only a toast appears and no screen opens.
                if (list.size() == 0) {
                    ToastUtil.showMyToast(ChoseRefundGoodsActivity.this, "请选择退款商品");
                } else {
                    // MyUtils.dataToString turns the id list into the single string sent as the
                    // SKUID extra.
                    String skuIds = MyUtils.dataToString(list);

                    Intent intent = new Intent(ChoseRefundGoodsActivity.this, ASApplyRefundActivity.class);
                    intent.putExtra(AfterSaleConstant.ORDERID, orderId);
                    intent.putExtra(AfterSaleConstant.AFTERSALEID, aftersaleId);
                    intent.putExtra(AfterSaleConstant.SKUID, skuIds);
                    startActivity(intent);
                }
            }

            // Taps routed here by CustomClickListener do nothing.
            @Override
            protected void onFastClick() {

            }
        });

        chooseBackGoodsAdapter.setItemClick(new ChoseRefundAdapter.ItemClick() {
            @Override
            public void onItemClick(int position,List<SkusBean> beanList) {
                if(CheckList(beanList)){
                    chooseBackConfirm.setBackgroundResource(R.color.ed800);
                    chooseBackConfirm.setTextColor(Color.parseColor("#FF000000"));
                }else {
                    chooseBackConfirm.setBackgroundResource(R.color.ed99800);
                    chooseBackConfirm.setTextColor(Color.parseColor("#99000000"));
                }

                if(isAllCheck(beanList)){
                    isAllCheck = true;
                    iv_all_check.setImageResource(R.drawable.icon_new_check);
                }else {
                    isAllCheck = false;
                    iv_all_check.setImageResource(R.drawable

                            .icon_new_normal);
                }
            }
        });

        dismissProgressDialog();
    }

    /**
     * The message is not shown; the list simply stays empty.
     */
    @Override
    public void getBackGoodsError(String msg) {
        dismissProgressDialog();
    }


    //判断是否有选择的商品
    private boolean CheckList(List<SkusBean> beanList){
        boolean isCheck = false;
        for (SkusBean bean:beanList){
            if (bean.getIsCheck()==1){
                isCheck = true;
            }
        }
        return isCheck;
    }

    //判断是否全部选择
    private boolean isAllCheck(List<SkusBean> beanList){
        boolean isCheck = true;
        for (SkusBean bean:beanList){
            if (bean.getIsCheck()==0){
                isCheck = false;
            }
        }
        return isCheck;
    }

}
