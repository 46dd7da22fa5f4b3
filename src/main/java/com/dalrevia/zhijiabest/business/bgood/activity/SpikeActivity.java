/*
 * Shows one flash-sale activity: a header image and title, a row of time slots, a paged list of
 * goods for the selected slot, and a countdown for that slot. loadViewLayout requests the activity
 * info. getSeckillInfo then builds the slot row, picks a slot and requests its first page of
 * goods. getSeckillSkus fills the list, sets the countdown, and wires paging and the reminder
 * button. The fields activity_id, hour_id, page and checkIndex are shared by these callbacks and
 * must name the selected slot before each goods request goes out. Presenters are attached in
 * onAttachMoreView and detached in onDetachMoreView.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bcore.util.PopupUtils;
import com.dalrevia.zhijiabest.business.bgood.SpikeRuleActivity;
import com.dalrevia.zhijiabest.business.bgood.adapter.SpikeInfoTimerAdapter;
import com.dalrevia.zhijiabest.business.bgood.adapter.SpikeSkusListAdapter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.SeckSkusBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.SeckillInfoBean;
import com.dalrevia.zhijiabest.business.bgood.contract.MySeckSkusContract;
import com.dalrevia.zhijiabest.business.bgood.contract.MySeckillInfoContract;
import com.dalrevia.zhijiabest.business.bgood.contract.SetSpikeWarnContract;
import com.dalrevia.zhijiabest.business.bgood.presenter.IPrensterSeckSkusImpl;
import com.dalrevia.zhijiabest.business.bgood.presenter.IPrensterSeckillInfoImpl;
import com.dalrevia.zhijiabest.business.bgood.presenter.IPrensterSetSpikeWarnImpl;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.common.util.ToastUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each presenter result arrives as a call to one of the getX or setX view methods below.
 */
public class SpikeActivity extends BaseActivity implements MySeckillInfoContract.IView, MySeckSkusContract.IView, SetSpikeWarnContract.IView {
    @BindView(R.id.spike_center_toolbar)
    View couponCenterStatusBar;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.spike_center_timer_rv)
    RecyclerView spike_center_timer_rv;
    @BindView(R.id.rv_my_spike)
    RecyclerView rv_my_spike;
    @BindView(R.id.coupon_center_back)
    ImageView coupon_center_back;
    @BindView(R.id.image_spike_rule)
    ImageView image_spike_rule;
    @BindView(R.id.iv_spike_share)
    ImageView iv_spike_share;
    @BindView(R.id.mswipeRefreshLayout)
    SmartRefreshLayout mswipeRefreshLayout;
    @BindView(R.id.tv_miaosha_shi)
    TextView tv_miaosha_shi;
    @BindView(R.id.tv_miaosha_minter)
    TextView tv_miaosha_minter;
    @BindView(R.id.tv_miaosha_second)
    TextView tv_miaosha_second;
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.text_time_tittle)
    TextView text_time_tittle;
    @BindView(R.id.text_time_tittle2)
    TextView text_time_tittle2;
    @BindView(R.id.line__time)
    LinearLayout line__time;

    private IPrensterSeckillInfoImpl iPrensterSeckillInfo;
    private IPrensterSeckSkusImpl iPrensterSeckSkus;
    private IPrensterSetSpikeWarnImpl iPrensterSetSpikeWarn;
    private SpikeSkusListAdapter spikeSkusListAdapter;
    /**
     * Zero-based page of the goods list, fetched 20 items per request. It is reset to 0 whenever
     * the slot changes or the list reloads, incremented on load more, and stepped back when a
     * later page fails.
     */
    private int page = 0;
    private String activity_id;
    /**
     * Id of the selected slot, kept so that load more requests the same slot as the page already
     * shown.
     */
    private String hour_id;
    /**
     * The one live countdown. Each new countdown cancels the old one first, and onDestroy cancels
     * it so onFinish does not reload after the screen is gone.
     */
    private CountDownTimer countDownTimer;
    /**
     * Index into the hour list of the selected slot. getSeckillSkus reads it to choose the
     * countdown, so it must be set before the goods request is sent.
     */
    private int checkIndex = 0;

    private SpikeInfoTimerAdapter timerAdapter;
    /**
     * Slot id from the "startTime" extra, used once to preselect a slot and then cleared.
     */
    private String CheckTimeId = "";
    /**
     * Latest activity info; the slot click handler, the reminder reload and getSeckillSkus read
     * the hour list from it.
     */
    private SeckillInfoBean seckillInfoBean;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_spike);
        ButterKnife.bind(this);
        isTransparentActionBar(true);
        // Sizes the top spacer to the status bar height, since the action bar is transparent.
        ViewGroup.LayoutParams layoutParams = couponCenterStatusBar.getLayoutParams();
        layoutParams.height = DensityUtil.getStatusBarHeightPx(this);
        couponCenterStatusBar.setLayoutParams(layoutParams);
        activity_id = getIntent().getStringExtra("activity_id");
        // Only overwritten when the extra is present, so CheckTimeId stays non-null.
        if (getIntent().getStringExtra("startTime") != null) {
            CheckTimeId = getIntent().getStringExtra("startTime");
        }


        iPrensterSeckillInfo = new IPrensterSeckillInfoImpl();
        iPrensterSeckSkus = new IPrensterSeckSkusImpl();
        iPrensterSetSpikeWarn = new IPrensterSetSpikeWarnImpl();
        // The progress dialog shown here is dismissed by getSeckillSkus or getSeckillSkusError,
        // or by getSeckillInfoError if the info request fails.
        iPrensterSeckillInfo.getSeckillInfo(activity_id);
        showProgressDialog();
        // Refresh and load more stay off until the first info arrives. getSeckillInfo turns them
        // on, so neither can fire before the slot row and hour_id exist.
        mswipeRefreshLayout.setEnableRefresh(false);

        mswipeRefreshLayout.setEnableLoadMore(false);


        mswipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {


            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh reloads the whole activity, which re-selects a slot and reloads that
                // slot's first page of goods.
                iPrensterSeckillInfo.getSeckillInfo(activity_id);
            }
        });

        // Created empty here and attached to the list only once the info arrives.
        spikeSkusListAdapter = new SpikeSkusListAdapter(SpikeActivity.this, new ArrayList<>());

    }

    @Override
    protected void setListener() {
        coupon_center_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                SpikeActivity.this.finish();
            }
        });
    }

    @Override
    public void getSeckillInfo(SeckillInfoBean seckillInfoBean) {
        // Sends page variables for analytics. A JSONException skips only that report; the screen
        // update below still runs.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("activity_id", activity_id);
            jsonObject.put("activity_name", seckillInfoBean.getData().getTitle());

            HommeyAnalytics.onGIOPageVariable(this, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mswipeRefreshLayout.finishRefresh();
        this.seckillInfoBean = seckillInfoBean;
        mswipeRefreshLayout.setEnableRefresh(true);
        text_title.setText(seckillInfoBean.getData().getTitle());
        // The share and rule listeners are replaced on each info load and capture this call's
        // seckillInfoBean.
        PopupUtils popupUtils = new PopupUtils(this);
        iv_spike_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                popupUtils.umMiniShare_activity(SpikeActivity.this, seckillInfoBean.getData().getTitle(), "秒杀活动", seckillInfoBean.getData().getHeader(), UrlContants.GOODS_SHARE_URL, "package_activity/pages/flashSale/index?activity_id=" + activity_id, SHARE_MEDIA.WEIXIN);

            }
        });
        image_spike_rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(SpikeActivity.this, SpikeRuleActivity.class);
                intent.putExtra("url", seckillInfoBean.getData().getRule_url());
                intent.putExtra("tittle", "秒杀活动规则");
                startActivity(intent);
            }
        });
        Glide.with(this).load(seckillInfoBean.getData().getHeader()).into(image);

        timerAdapter = new SpikeInfoTimerAdapter(R.layout.item_spike_center_timer, seckillInfoBean.getData().getHour_list());
        // With no preselected id, the last slot whose state is 2 wins. With an id, the last slot
        // with that id wins. If nothing matches, checkIndex keeps its earlier value, 0 at first.
        // For example, states [1, 2, 3] select index 1.
        if (TextUtils.isEmpty(CheckTimeId)) {
            for (int i = 0; i < seckillInfoBean.getData().getHour_list().size(); i++) {
                if (seckillInfoBean.getData().getHour_list().get(i).getState() == 2) {
                    checkIndex = i;

                }
            }
        } else {
            for (int i = 0; i < seckillInfoBean.getData().getHour_list().size(); i++) {
                if (seckillInfoBean.getData().getHour_list().get(i).getId().equals(CheckTimeId)) {
                    checkIndex = i;
                }
            }
            // Cleared so that later reloads, from refresh or from the countdown ending, fall back
            // to the state rule.
            CheckTimeId = "";
        }

        timerAdapter.setSelectIndex(checkIndex);
        hour_id = seckillInfoBean.getData().getHour_list().get(timerAdapter.getSelectIndex()).getId();

        // Up to five slots share the width as a grid with one column per slot, so 4 slots give 4
        // columns. More than five slots scroll horizontally.
        if (seckillInfoBean.getData().getHour_list().size() > 5) {
            spike_center_timer_rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        } else {
            spike_center_timer_rv.setLayoutManager(new GridLayoutManager(this, seckillInfoBean.getData().getHour_list().size()));
        }
        spike_center_timer_rv.setAdapter(timerAdapter);
        spike_center_timer_rv.scrollToPosition(timerAdapter.getSelectIndex());
        // A tap sets checkIndex, hour_id and page together before requesting page 0, because
        // getSeckillSkus and load more read them. The dialog shown here is dismissed by the goods
        // callback.
        timerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showProgressDialog();
                checkIndex = position;
                timerAdapter.setSelectIndex(position);
                timerAdapter.notifyDataSetChanged();
                page = 0;
                hour_id = seckillInfoBean.getData().getHour_list().get(timerAdapter.getSelectIndex()).getId();
                iPrensterSeckSkus.getSeckillSkus(activity_id, seckillInfoBean.getData().getHour_list().get(timerAdapter.getSelectIndex()).getId(), page, 20);
            }
        });

        // Each info load restarts the goods list at page 0 of the selected slot.
        page = 0;
        iPrensterSeckSkus.getSeckillSkus(activity_id, seckillInfoBean.getData().getHour_list().get(timerAdapter.getSelectIndex()).getId(), page, 20);

        mswipeRefreshLayout.setEnableLoadMore(true);
        rv_my_spike.setLayoutManager(new LinearLayoutManager(SpikeActivity.this, LinearLayoutManager.VERTICAL, false));
        rv_my_spike.setAdapter(spikeSkusListAdapter);
    }

    @Override
    public void getSeckillInfoError(String errorMsg) {
        dismissProgressDialog();
        mswipeRefreshLayout.finishRefresh();
        ToastUtil.showMyToast(this, errorMsg);
    }

    @Override
    protected void onAttachMoreView() {
        super.onAttachMoreView();
        iPrensterSeckillInfo.onAttachView(this);
        iPrensterSeckSkus.onAttachView(this);
        iPrensterSetSpikeWarn.onAttachView(this);

    }

    @Override
    protected void onDetachMoreView() {
        super.onDetachMoreView();
        iPrensterSeckillInfo.onDetachView();
        iPrensterSeckSkus.onDetachView();
        iPrensterSetSpikeWarn.onDetachView();
    }

    /**
     * Receives every goods page for the selected slot: the first page, a later page, and the
     * reload after a reminder is set.
     */
    @Override
    public void getSeckillSkus(SeckSkusBean seckSkusBean) {
        dismissProgressDialog();

        // The countdown follows the selected slot's state. State 2 counts down to the slot's end
        // time, state 3 to its start time, and any other state shows zeros and hides the timer
        // row. Each branch cancels the running timer first, so only one timer writes to the text
        // views.
        if (seckillInfoBean.getData().getHour_list().get(checkIndex).getState() == 2) {
            line__time.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(line__time, View.VISIBLE);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            text_time_tittle.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(text_time_tittle, View.VISIBLE);
            text_time_tittle2.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(text_time_tittle2, View.GONE);
            text_time_tittle.setText("距结束还剩 ");
            countDown(seckSkusBean.getData().getEnd_time_unix(), seckSkusBean.getData().getCurrent_time(), tv_miaosha_shi, tv_miaosha_minter, tv_miaosha_second);
        } else if (seckillInfoBean.getData().getHour_list().get(checkIndex).getState() == 3) {
            line__time.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(line__time, View.VISIBLE);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            text_time_tittle.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(text_time_tittle, View.GONE);
            text_time_tittle2.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(text_time_tittle2, View.VISIBLE);
            countDown(seckSkusBean.getData().getStart_time_unix(), seckSkusBean.getData().getCurrent_time(), tv_miaosha_shi, tv_miaosha_minter, tv_miaosha_second);
        } else {

            tv_miaosha_shi.setText("0");
            tv_miaosha_minter.setText("0");
            tv_miaosha_second.setText("0");
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            line__time.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(line__time, View.GONE);
        }


        // A non-empty page enables load more. Page 0 replaces the list and later pages append to
        // it.
        if (seckSkusBean.getData().getList().size() > 0) {
            mswipeRefreshLayout.setEnableLoadMore(true);
            mswipeRefreshLayout.setNoMoreData(false);

            // The listener is set again on every non-empty page. It advances page and requests the
            // stored hour_id, not the current index.
            mswipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {
                    page++;
                    iPrensterSeckSkus.getSeckillSkus(activity_id, hour_id, page, 20);

                }
            });
            if (page == 0) {
                spikeSkusListAdapter.setBeanList(seckSkusBean.getData().getList());
            } else {
                spikeSkusListAdapter.addBeanList(seckSkusBean.getData().getList());
            }

        } else {
            // An empty page marks the end of the list for this slot. An empty first page also
            // clears the goods shown before.
            if (page == 0) {
                spikeSkusListAdapter.setBeanList(seckSkusBean.getData().getList());
            }
            mswipeRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Stops the load-more indicator after either branch.
        mswipeRefreshLayout.finishLoadMore();

        // The reminder listener is replaced on each page. It sends the tapped item's spu id, the
        // type given by the adapter, and the start and end time of this response.
        spikeSkusListAdapter.setOnReceiveClickListener(new SpikeSkusListAdapter.OnReceiveClickListener() {
            @Override
            public void receiveClick(int position, SeckSkusBean.DataBean.ListBean bean, int type) {

                iPrensterSetSpikeWarn.setSpikeWarn(type, bean.getSpu_id(), activity_id, seckSkusBean.getData().getStart_time(), seckSkusBean.getData().getEnd_time());
                showProgressDialog();
            }
        });
    }

    @Override
    public void getSeckillSkusError(String errorMsg) {
        // Steps page back so the next load more asks again for the page that failed; page 0 stays
        // 0.
        if (page > 0) {
            page--;
        }
        dismissProgressDialog();
        ToastUtil.showMyToast(this, errorMsg);
        mswipeRefreshLayout.finishLoadMore();
    }

    /**
     * 秒杀倒计时（时间单位为秒），显示时、分、秒
     */
    private void countDown(int end_time_unix, int current_time_unix, TextView tv_miaosha_shi, TextView tv_miaosha_minter, TextView tv_miaosha_second) {
        // Holds hours, minutes and seconds, in that order.
        final int[] time = new int[3];
        // The duration is the server end time minus the server current time, both in seconds,
        // scaled to milliseconds with long arithmetic, and the timer ticks each second. For
        // example, end 1000 and current 400 give 600000 ms.
        countDownTimer = new CountDownTimer((end_time_unix * 1000L) - (current_time_unix * 1000L), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole days are removed first, so the hours show only the time past the last full
                // day. For example, 3725 s gives 1 h, 2 min and 5 s.
                long totalTime = millisUntilFinished / 1000;

                long dayTime = (int) (totalTime / (60 * 60 * 24)) * (60 * 60 * 24);
                time[0] = (int) ((totalTime - dayTime) / (60 * 60));

                time[1] = (int) ((totalTime - (time[0] * 60 * 60) - dayTime) / 60);

                time[2] = (int) ((totalTime - (time[0] * 60 * 60) - (time[1] * 60) - dayTime) / 1);

                String hours = "";
                String min = "";
                String sec = "";
                // Pads each part to two digits, so 1, 2 and 5 show as "01", "02" and "05".
                if (time[0] < 10) {
                    hours = "0" + String.valueOf(time[0]);
                } else {
                    hours = String.valueOf(time[0]);
                }
                if (time[1] < 10) {
                    min = "0" + String.valueOf(time[1]);
                } else {
                    min = String.valueOf(time[1]);
                }
                if (time[2] < 10) {
                    sec = "0" + String.valueOf(time[2]);
                } else {
                    sec = String.valueOf(time[2]);
                }

                tv_miaosha_shi.setText(hours);
                tv_miaosha_minter.setText(min);
                tv_miaosha_second.setText(sec);
            }

            @Override
            public void onFinish() {

                // When the countdown ends, reloading the activity refreshes the slot states, the
                // selection and the countdown.
                if (iPrensterSeckillInfo != null)
                    iPrensterSeckillInfo.getSeckillInfo(activity_id);

            }
        };
        countDownTimer.start();
    }

    /**
     * Reloads the selected slot from the first page. The progress dialog shown on the
     * reminder tap is dismissed when that reload responds.
     */
    @Override
    public void setSpikeWarn(boolean isSuccess, String content) {
        ToastUtil.showMyToast(this, content);
        // Uses the adapter's current selection, which tracks checkIndex.
        page = 0;
        iPrensterSeckSkus.getSeckillSkus(activity_id, seckillInfoBean.getData().getHour_list().get(timerAdapter.getSelectIndex()).getId(), page, 20);
    }

    @Override
    public void setSpikeWarnErrors(String errors) {
        // A failed reminder triggers no reload, so the dialog shown on the tap is dismissed here.
        dismissProgressDialog();
        ToastUtil.showToast(SpikeActivity.this, errors);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ticks and the reload in onFinish once the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
