/*
 * Builds the Mine tab. initUIView binds each entry to its screen and attaches a second presenter,
 * SignInPresenterImpl, alongside the base IPresenterMyImpl. Each time the tab becomes visible
 * (onResume, or onHiddenChanged(false)), refresh fills the card from CommonContants' session
 * fields and asks the base presenter for counts. The answers return through getInformation and
 * getMsgCount, and getMsgCount also posts a MineTabEvent on EventBus for MainActivity's badge. The
 * sign-in presenter is attached in initUIView and detached in onDestroy, so initUIView must run
 * first.
 */
package com.dalrevia.zhijiabest.business.bmine.fm;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseFragment;
import com.dalrevia.zhijiabest.business.bcore.util.CheckLoginUtil;
import com.dalrevia.zhijiabest.business.bcore.util.CustomServiceUtil;
import com.dalrevia.zhijiabest.business.bexphome.activity.ExpReserveListActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.AddressActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.AfterSaleActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.MyCouponActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.MyIntegraCenterActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.MyOrderActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.ShopCartNewActivity;
import com.dalrevia.zhijiabest.business.bgood.bean.response.SingInBean;
import com.dalrevia.zhijiabest.business.bgood.contract.SignInContract;
import com.dalrevia.zhijiabest.business.bgood.presenter.SignInPresenterImpl;
import com.dalrevia.zhijiabest.business.bhome.activity.OtherUserDetailActivity;
import com.dalrevia.zhijiabest.business.bmain.event.MineTabEvent;
import com.dalrevia.zhijiabest.business.bmine.activity.MyContentActivity;
import com.dalrevia.zhijiabest.business.bmine.activity.NewSettingActivity;
import com.dalrevia.zhijiabest.business.bmine.activity.UserDataActivity;
import com.dalrevia.zhijiabest.business.bmine.activity.UserMessageActivity;
import com.dalrevia.zhijiabest.business.bmine.bean.UserInfomationBean;
import com.dalrevia.zhijiabest.business.bmine.bean.response.MsgCountBean;
import com.dalrevia.zhijiabest.business.bmine.contract.MyContract;
import com.dalrevia.zhijiabest.business.bmine.presenter.IPresenterMyImpl;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.util.GlideCircleTransform;
import com.dalrevia.zhijiabest.commponent.myview.ShopCartView;

import org.greenrobot.eventbus.EventBus;

/**
 * The "Mine" tab (tab 4 of MainActivity, shown only when logged in): the user's card, the counts of
 * users/information (orders by state, designs, collected posts, coupons, points, today's sign-in)
 * and of msg/msg_count, and the entries to the user's screens.
 */
public class MyFragment extends BaseFragment<IPresenterMyImpl> implements MyContract.IView, SignInContract.IView {

    /**
     * Its text shows whether today's sign-in is done, set by getInformation and postSignIn.
     */
    @BindView(R.id.text_singn_in)
    TextView text_singn_in;
    @BindView(R.id.my_address_layout)
    FrameLayout mAdressLayout;
    @BindView(R.id.my_shop)
    ShopCartView myShop;
    @BindView(R.id.my_setting_layout)
    FrameLayout mySetting;
    @BindView(R.id.my_toolbar)
    Toolbar myToolbar;
    @BindView(R.id.my_avatar)
    ImageView myAvatar;
    @BindView(R.id.my_name)
    TextView myName;
    @BindView(R.id.my_cardview)
    RelativeLayout myCardview;
    @BindView(R.id.my_collect_count)
    TextView myCollectCount;
    @BindView(R.id.my_collect_layout)
    LinearLayout myCollectLayout;
    @BindView(R.id.my_order_pay)
    TextView myOrderPay;
    @BindView(R.id.my_order_pay_layout)
    RelativeLayout myOrderPayLayout;
    @BindView(R.id.my_order_send_layout)
    RelativeLayout myOrderSendLayout;
    @BindView(R.id.my_order_receive)
    TextView myOrderReceive;
    @BindView(R.id.my_order_receive_layout)
    RelativeLayout myOrderReceiveLayout;
    @BindView(R.id.my_order_comment)
    TextView myOrderComment;
    @BindView(R.id.my_order_comment_layout)
    RelativeLayout myOrderCommentLayout;
    @BindView(R.id.my_order_all)
    TextView myOrderAll;
    @BindView(R.id.my_after_sale_layout)
    FrameLayout myAfterSaleLayout;
    @BindView(R.id.my_parent)
    FrameLayout myParent;
    @BindView(R.id.my_order_send)
    TextView myOrderSend;
    @BindView(R.id.my_appoint_layout)
    FrameLayout myAppointLayout;
    @BindView(R.id.my_msg_layout)
    LinearLayout myMsgLayout;
    @BindView(R.id.my_customer_layout)
    FrameLayout myCustomerLayout;
    @BindView(R.id.my_integral_layout)
    LinearLayout myIntegralLayout;
    @BindView(R.id.my_msg_count)
    TextView myMsgCount;
    @BindView(R.id.my_customer_count)
    TextView myCustomerCount;
    @BindView(R.id.my_coupon_layout)
    LinearLayout myCouponLayout;
    @BindView(R.id.my_sign)
    TextView mySign;
    @BindView(R.id.my_coupon_layout_count)
    TextView myCouponLayoutCount;
    @BindView(R.id.my_integral_count)
    TextView my_integral_count;
    @BindView(R.id.my_diy_layout)
    LinearLayout mDiyLayout;
    @BindView(R.id.my_diy_count)
    TextView mDiyCount;
    @BindView(R.id.iv_edit)
    FrameLayout mEdit;

    /**
     * Kept apart from mPresenter and not handled by BaseFragment, so this class attaches and
     * detaches it itself.
     */
    private SignInPresenterImpl signInPresenter;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected IPresenterMyImpl initPresenter() {
        return new IPresenterMyImpl();
    }

    @Override
    protected void initUIView(View view) {
        super.initUIView(view);
        // Created before the listener below can use it, and attached so its results reach
        // postSignIn and postSignInError.
        signInPresenter = new SignInPresenterImpl();
        signInPresenter.onAttachView(this);
        text_singn_in.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            signInPresenter.postSignIn();
        });
        myShop.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // The cart opens only when checkIsLogin returns false. Otherwise the outcome is left
            // to that util, which receives LOGIN_RESULT_CODE.
            if (!CheckLoginUtil.checkIsLogin(getActivity(), CommonContants.LOGIN_RESULT_CODE)) {
                startActivity(new Intent(getContext(), ShopCartNewActivity.class));
            }
        });
        myCardview.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // The card opens the user's own public page: OtherUserDetailActivity with the
            // session's USER_ID.
            Intent intent = new Intent(getContext(), OtherUserDetailActivity.class);
            intent.putExtra("user_id", CommonContants.USER_ID);
            startActivity(intent);
        });
        mEdit.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            startActivity(new Intent(getContext(), UserDataActivity.class));
        });
        mySetting.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            startActivity(new Intent(getContext(), NewSettingActivity.class));
        });
        mAdressLayout.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            startActivity(new Intent(getContext(), AddressActivity.class));
        });
        // Passes the tab MyContentActivity opens on: 0 from the design count, 1 from the
        // collection count.
        mDiyLayout.setOnClickListener(v -> openContent(0));
        myCollectLayout.setOnClickListener(v -> openContent(1));
        // Each order entry opens MyOrderActivity on its own tab, from 0 for all orders to 4 for
        // orders to review.
        myOrderAll.setOnClickListener(v -> openOrders(0));
        myOrderPayLayout.setOnClickListener(v -> openOrders(1));
        myOrderSendLayout.setOnClickListener(v -> openOrders(2));
        myOrderReceiveLayout.setOnClickListener(v -> openOrders(3));
        myOrderCommentLayout.setOnClickListener(v -> openOrders(4));
        myAfterSaleLayout.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            startActivity(new Intent(getContext(), AfterSaleActivity.class));
        });
        myAppointLayout.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            startActivity(new Intent(getContext(), ExpReserveListActivity.class));
        });
        myMsgLayout.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            startActivity(new Intent(getContext(), UserMessageActivity.class));
        });
        myCustomerLayout.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Hands this fragment's context to CustomServiceUtil, which opens customer service.
            CustomServiceUtil.startCustomService(getContext());
        });
        myIntegralLayout.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            startActivity(new Intent(getContext(), MyIntegraCenterActivity.class));
        });
        myCouponLayout.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            startActivity(new Intent(getContext(), MyCouponActivity.class));
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, so counts changed in a sub-screen are current when the user
        // returns.
        refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment switched with show/hide gets no onResume when shown again, so this path
        // refreshes too.
        if (!hidden) {
            refresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with onAttachView in initUIView.
        signInPresenter.onDetachView();
    }

    /**
     * The user's card from the session, then their counts; nothing is asked while logged out.
     */
    private void refresh() {
        // An empty session token stops here, so no card is filled and no request is sent.
        if ("".equals(CommonContants.USER_TOKEN)) {
            return;
        }
        myName.setText(CommonContants.USER_NAME);
        mySign.setText(CommonContants.USER_SIGN);
        // Glide.with(this) ties the load to this fragment's lifecycle; GlideCircleTransform crops
        // the avatar round.
        Glide.with(this).load(CommonContants.USER_AVATAR).transform(new GlideCircleTransform(getContext())).into(myAvatar);
        // Both requests go out on every refresh. Their errors arrive in methods with empty bodies,
        // so the views keep their last values.
        mPresenter.getInformation();
        mPresenter.getMsgCount();
    }

    private void openContent(int index) {
        Intent intent = new Intent(getContext(), MyContentActivity.class);
        intent.putExtra("index", index);
        startActivity(intent);
    }

    /**
     * index: 0 all, 1 to pay, 2 to send, 3 to receive, 4 to review (MyOrderActivity's tabs).
     */
    private void openOrders(int index) {
        Intent intent = new Intent(getContext(), MyOrderActivity.class);
        intent.putExtra("index", index);
        startActivity(intent);
    }

    /**
     * Sets the text even when it is hidden: 0 gives "0" with the view GONE, and 3 gives "3" with
     * the view VISIBLE. Negative counts are hidden too.
     */
    private void showCount(TextView textView, int count) {
        textView.setText(String.valueOf(count));
        textView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Public and called from outside this fragment, possibly while no view is bound.
     */
    public void setCartState(int count) {
        // Bound views are null before binding and after unbind.
        if (myShop != null) {
            myShop.setState(count);
        }
    }

    @Override
    public void getInformation(UserInfomationBean bean) {
        // 1 means today's sign-in is done ("已签到"); any other value offers it ("签到").
        text_singn_in.setText(bean.getIs_check() == 1 ? "已签到" : "签到");
        // These counts are shown even at zero; only the four order badges below use showCount and
        // hide at zero.
        myCollectCount.setText(String.valueOf(bean.getSpirit()));
        mDiyCount.setText(String.valueOf(bean.getDiy()));
        myCouponLayoutCount.setText(String.valueOf(bean.getCoupons()));
        my_integral_count.setText(String.valueOf(bean.getCredit()));
        showCount(myOrderPay, bean.getPending_payment());
        showCount(myOrderSend, bean.getWaiting_for_delivery());
        showCount(myOrderReceive, bean.getPending_receipt());
        showCount(myOrderComment, bean.getWaiting_for_evaluation());
    }

    /**
     * The error is ignored, and the previous counts stay on screen.
     */
    @Override
    public void getInformationError(String result) {

    }

    /**
     * The unread count, and the Mine tab's badge in MainActivity set or cleared to match.
     */
    @Override
    public void getMsgCount(MsgCountBean result) {
        showCount(myMsgCount, result.getTotal_count());
        MineTabEvent mineTabEvent = new MineTabEvent();
        // The event carries 1 to show the badge and 0 to clear it: a total of 5 shows "5" and
        // sends 1, while 0 hides the count and sends 0.
        mineTabEvent.setChangeTabIcon(result.getTotal_count() > 0 ? 1 : 0);
        EventBus.getDefault().post(mineTabEvent);
    }

    @Override
    public void getMsgCountError(String result) {

    }

    /**
     * Signed in: the points centre opens with the day's reward.
     */
    @Override
    public void postSignIn(SingInBean response) {
        // The text changes at once, without waiting for the next refresh.
        text_singn_in.setText("已签到");
        Intent intent = new Intent(getContext(), MyIntegraCenterActivity.class);
        // type also goes as its own extra. Passing the whole bean through putExtra requires
        // SingInBean to be Serializable or Parcelable.
        intent.putExtra("type", response.getType());
        intent.putExtra("SingInBean", response);
        startActivity(intent);
    }

    @Override
    public void postSignInError(String msg) {
        // The presenter's message is shown as a toast, and the button keeps its text.
        showToast(msg);
    }
}
