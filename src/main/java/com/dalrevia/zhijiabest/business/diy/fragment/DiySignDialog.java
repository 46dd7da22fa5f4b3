/*
 * Shows a bottom-sheet sign-in calendar for the current month and lets the user claim today's
 * sign-in reward. onCreateView inflates the layout, and initData attaches two presenters, one for
 * the calendar list and one for claiming, then requests the list. When the list arrives,
 * initAdapter sets the sign button's state, the month title and a five-column grid told which cell
 * is today. Pressing the button asks the claim presenter; on success the dialog dismisses itself
 * and hands the result to the ShowGoodsDialog callback. Both presenters are detached in onDestroy.
 */
package com.dalrevia.zhijiabest.business.diy.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.diy.adapter.DiySignItemAdapter;
import com.dalrevia.zhijiabest.business.diy.bean.CoinAttendListBean;
import com.dalrevia.zhijiabest.business.diy.bean.CoinReceiveBean;
import com.dalrevia.zhijiabest.business.diy.contract.CoinReceiveContract;
import com.dalrevia.zhijiabest.business.diy.contract.DiyCoinAttendListContract;
import com.dalrevia.zhijiabest.business.diy.presenter.IPresenterCoinAttendImpl;
import com.dalrevia.zhijiabest.business.diy.presenter.IPresenterCoinReceiveImpl;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.common.util.TimeTransformUtil;
import com.dalrevia.zhijiabest.common.util.ToastUtil;
import com.dalrevia.zhijiabest.commponent.base.HommeyProgress;
import com.dalrevia.zhijiabest.commponent.myview.BaseBottomSheetDialog;

public class DiySignDialog extends BaseBottomSheetDialog implements DiyCoinAttendListContract.IView, CoinReceiveContract.IView {
    private TextView tv_go_sign;
    private ImageView iv_close;
    private RecyclerView rv_sign;
    private TextView text_title;
    private DiySignItemAdapter diySignItemAdapter;
    private VirtualLayoutManager layoutManager;
    private DelegateAdapter delegateAdapter;
    private IPresenterCoinAttendImpl iPresenterCoinAttend;
    private IPresenterCoinReceiveImpl iPresenterCoinReceive;
    protected HommeyProgress mProgressDialog;
    private ShowGoodsDialog showGoodsDialog;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_daily_sign_layout, container);
        text_title = view.findViewById(R.id.text_title);
        tv_go_sign = view.findViewById(R.id.tv_go_sign);
        iv_close = view.findViewById(R.id.iv_close);
        rv_sign = view.findViewById(R.id.rv_sign);
        // The back key may cancel this progress dialog, but a touch outside it does not.
        mProgressDialog = new HommeyProgress(getContext());
        mProgressDialog.setCancelable(true);
        mProgressDialog.setCanceledOnTouchOutside(false);

        initData();
        return view;
    }

    private void initData() {
        iPresenterCoinAttend = new IPresenterCoinAttendImpl();
        iPresenterCoinReceive = new IPresenterCoinReceiveImpl();
        // Attaching before the request gives each presenter this dialog as the view that receives
        // its results.
        iPresenterCoinAttend.onAttachView(this);
        iPresenterCoinReceive.onAttachView(this);
        iPresenterCoinAttend.getCoinAttendList();

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });
    }

    private void initAdapter(CoinAttendListBean coinAttendListBean) {
        // Already signed in today: the button is disabled, and #CCFFAC03 is the same orange as
        // #FFAC03 at alpha 0xCC, about 80% opacity, so it looks faded.
        if (coinAttendListBean.isIs_today_checked()) {
            tv_go_sign.setEnabled(false);
            tv_go_sign.setText("今日已签到");
            tv_go_sign.setTextColor(Color.parseColor("#CCFFAC03"));
        } else {
            tv_go_sign.setEnabled(true);
            tv_go_sign.setText("立即签到");
            tv_go_sign.setTextColor(Color.parseColor("#FFAC03"));
        }
        // The month number comes from the bean's current_time through TimeTransformUtil, not from
        // the device clock.
        text_title.setText("签到日历-" + TimeTransformUtil.byTimeToMoth(coinAttendListBean.getCurrent_time()) + "月");
        int todayPosition = -1;
        // todayPosition stays -1 when no entry is today, and if several are flagged the last one
        // wins. Example: 31 entries with is_today on index 14 give 14.
        for (int i = 0; i < coinAttendListBean.getList().size(); i++) {
            if (coinAttendListBean.getList().get(i).isIs_today()) {
                todayPosition = i;
            }
        }
        // A fresh layout manager and DelegateAdapter are built on every list result, replacing
        // whatever rv_sign showed before.
        layoutManager = new VirtualLayoutManager(getContext());
        delegateAdapter = new DelegateAdapter(layoutManager, true);

        // Five columns per row; with auto expand off, a short last row keeps each cell at one
        // fifth of the width instead of stretching.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(5);
        gridLayoutHelper.setAutoExpand(false);
        // 4dp of left and right margin, converted to pixels for this screen's density.
        gridLayoutHelper.setMargin(DensityUtil.dip2px(getContext(), 4), 0,
                DensityUtil.dip2px(getContext(), 4), 0);
        diySignItemAdapter = new DiySignItemAdapter(gridLayoutHelper, getContext(), coinAttendListBean.getList(), todayPosition);
        delegateAdapter.addAdapter(diySignItemAdapter);
        rv_sign.setLayoutManager(layoutManager);
        rv_sign.setAdapter(delegateAdapter);
        // The listener is set even when the button is disabled; a disabled view gets no clicks, so
        // a second claim on the same day can't start from here.
        tv_go_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The arguments are fixed for this call; the answer returns through getCoinReceive
                // or getCoinReceiveError.
                iPresenterCoinReceive.getCoinReceive(3, -1, "", "");
            }
        });

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void getCoinAttendList(CoinAttendListBean coinAttendListBean) {
        initAdapter(coinAttendListBean);
    }

    @Override
    public void getCoinAttendListError(String message) {
        ToastUtil.showToast(getContext(), message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching mirrors the attach in initData, undoing the link made there for both
        // presenters.
        iPresenterCoinAttend.onDetachView();
        iPresenterCoinReceive.onDetachView();
    }

    @Override
    public void getCoinReceive(CoinReceiveBean coinReceiveBean) {
        // The dialog closes before the callback runs; setShowGoodsDialog must have been called
        // first, because the callback is used without a null check.
        dismiss();
        showGoodsDialog.showGoodsDialog(coinReceiveBean);
    }

    @Override
    public void getCoinReceiveError(String message) {
        ToastUtil.showToast(getContext(), message);
    }

    /**
     * Implemented by the host to show the reward once a claim succeeds; this dialog never displays
     * it itself.
     */
    public interface ShowGoodsDialog {
        void showGoodsDialog(CoinReceiveBean coinReceiveBean);
    }

    public void setShowGoodsDialog(ShowGoodsDialog showGoodsDialog) {
        this.showGoodsDialog = showGoodsDialog;
    }
}
