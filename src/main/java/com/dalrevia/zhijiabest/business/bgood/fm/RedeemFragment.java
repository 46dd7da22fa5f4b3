/*
 * Shows the user's list of coupons that can be bought with points, and redeems one on request.
 * Loading starts in lazyLoadView, which builds the adapter and triggers a refresh whose listener
 * asks the list presenter for page 0; getRedeemList then fills the adapter and registers the tap
 * handler. Depending on the tapped item's receivable flag, a tap opens the screen where the coupon
 * applies, asks for confirmation, or reports that none are left. Confirming records the tapped
 * position in receiveIndex and calls a second presenter, whose reply in redeemCoupon updates that
 * item and posts an EventBus event.
 */
package com.dalrevia.zhijiabest.business.bgood.fm;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseFragment;
import com.dalrevia.zhijiabest.business.bgood.activity.GoodsInfoNewActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.SaleListActivity;
import com.dalrevia.zhijiabest.business.bgood.adapter.MyRedeemListAdapter;
import com.dalrevia.zhijiabest.business.bgood.bean.helper.MessageIntegraEvent;
import com.dalrevia.zhijiabest.business.bgood.bean.response.RedeemBean;
import com.dalrevia.zhijiabest.business.bgood.contract.GetRedeemListContract;
import com.dalrevia.zhijiabest.business.bgood.contract.RedeemCouponContract;
import com.dalrevia.zhijiabest.business.bgood.presenter.GetRedeemListPresenterImpl;
import com.dalrevia.zhijiabest.business.bgood.presenter.RedeemCouponPresenterImpl;
import com.dalrevia.zhijiabest.business.bmain.activity.MainActivity;
import com.dalrevia.zhijiabest.business.breuse.commponent.PushDialog;
import com.dalrevia.zhijiabest.business.bsort.activity.MallSoftDetailActivity;
import com.dalrevia.zhijiabest.business.bsort.bean.response.Cate;
import com.dalrevia.zhijiabest.business.bsort.constant.MallContatns;
import com.dalrevia.zhijiabest.common.util.TimeTransformUtil;
import com.dalrevia.zhijiabest.common.util.ToastUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的兑换列表
 */
public class RedeemFragment extends BaseFragment<GetRedeemListPresenterImpl>
        implements GetRedeemListContract.IView, RedeemCouponContract.IView {

    @BindView(R.id.my_redeem_refresh)
    SmartRefreshLayout my_redeem_refresh;

    @BindView(R.id.my_redeem_rv)
    RecyclerView my_redeem_rv;
    @BindView(R.id.fm_loading_view)
    FrameLayout fmLoadingView;
    private VirtualLayoutManager layoutManager;

    private DelegateAdapter delegateAdapter;
    /**
     * Page index sent with each list request; a refresh resets it to 0, and only a page-0 response
     * replaces the adapter's contents.
     */
    private int page;
    private MyRedeemListAdapter myRedeemListAdapter;

    /**
     * Second presenter for the redeem call, created in lazyLoadView and attached and detached
     * alongside the base presenter in onAttachMoreView and onDetachMoreView.
     */
    private RedeemCouponPresenterImpl redeemCouponPresenter;

    private PushDialog redeemDialog;

    /**
     * Adapter position of the coupon whose redemption is pending; set when the user confirms and
     * read back in redeemCoupon, so only one pending redemption can be matched to its item at a
     * time.
     */
    private int receiveIndex;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_my_redeem_layout;
    }

    @Override
    protected GetRedeemListPresenterImpl initPresenter() {
        return new GetRedeemListPresenterImpl();
    }

    /**
     * Inverts its argument: passing true turns nested scrolling off for the list, passing false
     * turns it on.
     */
    public void setNestedScrollingEnabled(boolean enabled) {
        my_redeem_rv.setNestedScrollingEnabled(!enabled);
    }

    @Override
    protected void lazyLoadView() {
        super.lazyLoadView();
        // The loading overlay stays up until the first list response or error hides it.
        fmLoadingView.setVisibility(View.VISIBLE);
        initAdapter();
        // Load more is off, so every request goes through the refresh listener below and asks for
        // 20 items from page 0.
        my_redeem_refresh.setEnableLoadMore(false);
        redeemCouponPresenter = new RedeemCouponPresenterImpl();
        my_redeem_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                page = 0;
                mPresenter.getRedeemList(20, page);

            }
        });

        // Triggering the refresh fires the listener above, so the first load takes the same path
        // as a pull-to-refresh.
        my_redeem_refresh.autoRefresh();

    }

    @Override
    protected void initUIView(View rootView) {
        super.initUIView(rootView);
    }

    private void initAdapter() {
        // A single linear sub-adapter inside a DelegateAdapter, starting empty; it must exist
        // before getRedeemList hands it data.
        layoutManager = new VirtualLayoutManager(getContext());
        delegateAdapter = new DelegateAdapter(layoutManager);
        myRedeemListAdapter = new MyRedeemListAdapter(new LinearLayoutHelper(), getContext(), new ArrayList<RedeemBean.ListBean>());
        delegateAdapter.addAdapter(myRedeemListAdapter);
        my_redeem_rv.setLayoutManager(layoutManager);
        my_redeem_rv.setAdapter(delegateAdapter);
        my_redeem_rv.setNestedScrollingEnabled(true);

    }


    @Override
    public void getRedeemList(RedeemBean data) {
        fmLoadingView.setVisibility(View.GONE);
        // Ends the refresh animation and resets the load-more and no-more-data state so the next
        // pull behaves the same.
        my_redeem_refresh.finishRefresh();

        my_redeem_refresh.setEnableLoadMore(false);
        my_redeem_refresh.setNoMoreData(false);

        if (page == 0) {
            myRedeemListAdapter.setBeanList(data.getList());
        }

        // Re-registered on every successful response; taps on items with a receivable value other
        // than 0, 1 or 2 do nothing.
        myRedeemListAdapter.setOnReceiveClickListener(new MyRedeemListAdapter.OnReceiveClickListener() {
            @Override
            public void receiveClick(int position, RedeemBean.ListBean bean) {
                if (bean.getReceivable() == 0) {
                    Intent intent = new Intent();
                    // Coupon state picks the destination: 1 opens the main screen with tab 2
                    // selected, 2 opens category detail built from the item's category fields, 3
                    // and 4 open goods detail by goods id, 5 opens a sale list filtered by coupon
                    // id, info, minimum price and type; any other value does nothing.
                    switch (bean.getCoupon_state()) {
                        case 1:
                            intent.setClass(getContext(), MainActivity.class);
                            intent.putExtra("selectTab", true);
                            intent.putExtra("tab", 2);
                            startActivity(intent);
                            break;
                        case 2:// 品类
                            Cate auctionCate = new Cate();
                            auctionCate.setId(bean.getCategory_id());
                            auctionCate.setFromType(1);
                            auctionCate.setLevel(bean.getCategory_level());
                            auctionCate.setSecName(bean.getCategory_name());
                            intent.setClass(getContext(), MallSoftDetailActivity.class);
                            intent.putExtra(MallContatns.MALLSECCATE, auctionCate);
                            startActivity(intent);
                            break;
                        case 3:
                        case 4:// 商品
                            intent.setClass(getContext(), GoodsInfoNewActivity.class);
                            intent.putExtra("id", bean.getGoods_id());
                            startActivity(intent);
                            break;
                        case 5:
                            intent.setClass(getContext(), SaleListActivity.class);
                            intent.putExtra("coupon_id", Integer.valueOf(bean.getCoupon_id()));
                            intent.putExtra("info", bean.getInfo());
                            intent.putExtra("min_price", bean.getMin());
                            intent.putExtra("coupon_type", bean.getType());
                            startActivity(intent);
                            break;
                        default:
                            break;
                    }
                } else if (bean.getReceivable() == 1) {
                    showRedeemDialog(bean, position);
                } else if (bean.getReceivable() == 2) {
                    ToastUtil.showMyToast(getContext(), "已经抢完");
                }
            }
        });
    }


    @Override
    public void getRedeemListError(String error) {
        // Stops both refresh and load-more animations so the user can pull again; the list keeps
        // whatever it showed before.
        fmLoadingView.setVisibility(View.GONE);
        my_redeem_refresh.finishLoadMore();
        my_redeem_refresh.finishRefresh();
    }

    @Override
    public void redeemCoupon(int res, String msg) {
        dismissProgressDialog();
        // Finds the redeemed item through receiveIndex, which assumes the list has not been
        // replaced since the user confirmed.
        RedeemBean.ListBean listBean = myRedeemListAdapter.getBeanList().get(receiveIndex);
        switch (res) {
            // Codes 0 and 60008 are both handled as success: the item's flag becomes 0, so its
            // next tap navigates instead of redeeming again, and a MessageIntegraEvent(1) goes to
            // EventBus subscribers.
            case 0:
            case 60008:
                listBean.setReceivable(0);
                EventBus.getDefault().post(new MessageIntegraEvent(1));
                myRedeemListAdapter.notifyDataSetChanged();
                ToastUtil.showMyToast(getContext(), "领取成功");
                break;
            // Code 61000 and any unlisted code only show the server message; the item keeps its
            // current flag.
            case 61000:
                ToastUtil.showMyToast(getContext(), msg);
                break;
            // Flags the item as 2 so later taps show the all-claimed toast; no message is shown
            // for this reply itself.
            case 60009: // 抢完

                listBean.setReceivable(2);
                myRedeemListAdapter.notifyDataSetChanged();

                break;
            default:
                showToast(msg);
                break;
        }
    }

    @Override
    public void redeemCouponError(String error) {
        dismissProgressDialog();
        ToastUtil.showMyToast(getContext(), error);
    }

    @Override
    protected void onAttachMoreView() {
        super.onAttachMoreView();
        // Skipped while lazyLoadView has not yet created the redeem presenter.
        if (redeemCouponPresenter != null) {
            redeemCouponPresenter.onAttachView(this);
        }
    }

    @Override
    protected void onDetachMoreView() {
        super.onDetachMoreView();
        if (redeemCouponPresenter != null) {
            redeemCouponPresenter.onDetachView();
        }
    }

    /**
     * Builds a new dialog on each call; its text and buttons are filled in handleUI once the
     * dialog's view exists, using the tapped bean and position captured here.
     */
    private void showRedeemDialog(final RedeemBean.ListBean bean, final int position) {
        redeemDialog = PushDialog.createDialog(
                R.layout.dialog_redeem_layout,
                0.80f, 1f, 1, false, PushDialog.GRAVITY_CENTER);
        redeemDialog.setHintLisenter(new PushDialog.ViewListener() {
            @Override
            public void handleUI(View view) {

                TextView text_yes = view.findViewById(R.id.text_yes);
                TextView text_cancle = view.findViewById(R.id.text_cancle);
                TextView tv_dialog = view.findViewById(R.id.tv_dialog);
                // Shows the bean's point cost in the confirmation text, e.g. a cost of 500 reads
                // "确定花费500积分兑换该券".
                tv_dialog.setText("确定花费" + bean.getCredit_num() + "积分兑换该券");

                TextView text_time_receive = view.findViewById(R.id.text_time_receive);

                // Expire type 1 shows a fixed start-to-end window, type 2 a number of days after
                // receiving; any other type leaves the text as laid out.
                if (bean.getExpire_type() == 1) {
                    text_time_receive.setText(TimeTransformUtil.byTimeToStr(bean.getStart_time()) + "至" +
                            TimeTransformUtil.byTimeToStr(bean.getEnd_time()) + "有效");
                } else if (bean.getExpire_type() == 2) {
                    long expireTime = bean.getExpire_time();
                    // Converts seconds to whole days with truncating integer division, e.g. 172800
                    // gives 2 and 200000 also gives 2.
                    long day = expireTime / 60 / 60 / 24;
                    text_time_receive.setText("领券后" + day + "天");
                }

                text_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        redeemDialog.closeDialog();
                    }
                });

                text_yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showProgressDialog();
                        // The position is saved before the request so redeemCoupon can find the
                        // item; the progress dialog opened above is dismissed in either reply
                        // callback.
                        receiveIndex = position;
                        redeemCouponPresenter.redeemCoupon(String.valueOf(bean.getId()), Integer.valueOf(bean.getCoupon_id()));
                        redeemDialog.closeDialog();
                    }
                });
            }
        });
        redeemDialog.showDialog(getFragmentManager());
    }

}
