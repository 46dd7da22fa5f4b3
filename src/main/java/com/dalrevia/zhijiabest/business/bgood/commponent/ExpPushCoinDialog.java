/*
 * Shows a PushDialog listing experience homes from the coin redeem screen and fills it with data
 * loaded by a presenter. The constructor builds the dialog first, then attaches itself as the view
 * of a new presenter. The dialog's view callback wires the close button and creates the
 * RecyclerView adapter. showExpDialog shows the dialog and requests the homes for the given ids,
 * and onGoodsExphomeSuccess hands the result to the adapter. The adapter exists only after the
 * view callback has run.
 */
package com.dalrevia.zhijiabest.business.bgood.commponent;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bexphome.bean.ExpHomeListBean;
import com.dalrevia.zhijiabest.business.bgood.adapter.ExpItemAdapter;
import com.dalrevia.zhijiabest.business.bgood.contract.GoodsExpHomeContract;
import com.dalrevia.zhijiabest.business.bgood.presenter.GoodsExpHomePresenterImpl;
import com.dalrevia.zhijiabest.business.breuse.commponent.PushDialog;
import com.dalrevia.zhijiabest.business.diy.activity.CoinRedeemActivity;
import com.dalrevia.zhijiabest.common.contants.AddressContants;

import java.util.List;

public class ExpPushCoinDialog implements GoodsExpHomeContract.IView {
    private ExpItemAdapter mAdapter;
    private PushDialog mExpDialog;
    /**
     * Supplies the fragment manager used to show the dialog and the context for the layout manager
     * and adapter.
     */
    private CoinRedeemActivity mContext;
    private GoodsExpHomePresenterImpl mPresenter;

    public ExpPushCoinDialog(CoinRedeemActivity context) {
        this.mContext = context;
        initPushDialog();
        mPresenter = new GoodsExpHomePresenterImpl();
        mPresenter.onAttachView(this);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onGoodsExphomeSuccess(List<ExpHomeListBean.HomeListBean> homeListBeans) {
        // A null result is ignored, so the adapter keeps whatever rows it already had.
        if (homeListBeans == null) {
            return;
        }
        mAdapter.setExpHomeListBean(homeListBeans);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGoodsExpHomeError(String msg) {

    }

    private void initPushDialog() {
        mExpDialog = PushDialog.createDialog(R.layout.push_dialog_exphome, true);
        mExpDialog.setHintLisenter(new PushDialog.ViewListener() {
            @Override
            public void handleUI(View contentView) {
                ImageView ivClose = (ImageView) contentView.findViewById(R.id.iv_close);
                RecyclerView rvExp = (RecyclerView) contentView.findViewById(R.id.rv_exp);
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);

                        // Closing is the only action wired on this dialog.
                        mExpDialog.closeDialog();
                    }
                });
                rvExp.setLayoutManager(new LinearLayoutManager(mContext));
                mAdapter = new ExpItemAdapter(mContext);
                rvExp.setAdapter(mAdapter);
            }
        });
    }

    /**
     * homeIds must be non-null. An empty list still shows the dialog and requests with count 0 and
     * an empty id string.
     */
    public void showExpDialog(List<Integer> homeIds) {
        mExpDialog.showDialog(mContext.getSupportFragmentManager());
        StringBuilder builder = new StringBuilder();
        // Joins the ids with commas and no trailing comma. For [3, 7, 12], 3 and 7 each get a
        // comma, then 12 is appended alone and the loop breaks, giving "3,7,12".
        for (int i = 0; i < homeIds.size(); i++) {
           if(i==homeIds.size()-1){
               builder.append(homeIds.get(i));
               break;
           }else{
               builder.append(homeIds.get(i)).append(",");
           }
        }
        // The count sent is homeIds.size(), and the coordinates are read from AddressContants at
        // the time of the call.
        mPresenter.getGoodsExpHome(AddressContants.LONGITUDE,AddressContants.LATITUDE,homeIds.size(),builder.toString());
    }

}
