/*
 * Builds the account screen inside MainActivity. It inflates the layout, binds its views with
 * ButterKnife, and wires the toolbar menu and each row so that a tap opens another activity; most
 * taps also log a MobclickAgent event and go ahead only when startLoginActivity returns true.
 * Login state is read from CommonContants.IS_LOGIN in both onCreateView and onResume. When logged
 * in, initMyFragmentSp shows the avatar and name and asks the order-count presenter for totals,
 * which come back through getOrderCount and fill the three order-status labels. The unbinder field
 * also marks whether the views are still bound: onDestroyView nulls it and getOrderCount then
 * skips its updates.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseFragment;
import com.dalrevia.zhijiabest.bean.OrderCountBean;
import com.dalrevia.zhijiabest.contants.CommonContants;
import com.dalrevia.zhijiabest.contants.UrlContants;
import com.dalrevia.zhijiabest.presenter.IPresenterOrderCount;
import com.dalrevia.zhijiabest.presenter.IPresenterOrderCountImpl;
import com.dalrevia.zhijiabest.ui.activity.CollectionActivity;
import com.dalrevia.zhijiabest.ui.activity.CouponActivity;
import com.dalrevia.zhijiabest.ui.activity.CustomerServiceActivity;
import com.dalrevia.zhijiabest.ui.activity.HomeOrderActivitry;
import com.dalrevia.zhijiabest.ui.activity.LoginActivity;
import com.dalrevia.zhijiabest.ui.activity.MainActivity;
import com.dalrevia.zhijiabest.ui.activity.MessageActivity;
import com.dalrevia.zhijiabest.ui.activity.MyOrderActivity;
import com.dalrevia.zhijiabest.ui.activity.SettingActivity;
import com.dalrevia.zhijiabest.ui.activity.ShopCartActivity;
import com.dalrevia.zhijiabest.ui.activity.WebViewContentActivity;
import com.dalrevia.zhijiabest.view.IViewOrderCount;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class MyFragment extends BaseFragment implements IViewOrderCount {

    /**
     * Shared instance handed out by getInstance. Being static, it outlives any one view hierarchy
     * the fragment creates.
     */
    private static MyFragment myFragment = null;

    public MyFragment() {
    }

    @BindView(R.id.fragment_my_photo)
    ImageView fragmentMyPhoto;
    @BindView(R.id.fragment_my_login)
    TextView fragmentMyLogin;
    @BindView(R.id.fragment_my_setting)
    RelativeLayout fragmentMySetting;
    @BindView(R.id.fragment_my_xiaoxi)
    RelativeLayout fragmentMyXiaoxi;
    @BindView(R.id.fragment_my_shoucang)
    RelativeLayout fragmentMyShoucang;
    @BindView(R.id.fragment_my_youhuiquan)
    RelativeLayout fragmentMyYouhuiquan;
    @BindView(R.id.fragment_my_pendingpay)
    TextView fragmentMyPendingpay;
    @BindView(R.id.fragment_my_nocomplete)
    TextView fragmentMyNocomplete;
    @BindView(R.id.fragment_my_completed)
    TextView fragmentMyCompleted;
    @BindView(R.id.fragment_my_shop)
    RelativeLayout fragmentMyShop;
    @BindView(R.id.fragment_my_about)
    RelativeLayout fragmentMyAbout;
    @BindView(R.id.fragment_my_homeorder_view)
    View fragmentMyHomeorderView;
    @BindView(R.id.fragment_my_homeorder)
    RelativeLayout fragmentMyHomeorder;
    @BindView(R.id.fragment_my_shop_view)
    View fragmentMyShopView;
    @BindView(R.id.icon_shop)
    ImageView iconShop;
    @BindView(R.id.icon_xiaoxi)
    ImageView iconXiaoxi;
    @BindView(R.id.icon_collection)
    ImageView iconCollection;
    @BindView(R.id.icon_coupon)
    ImageView iconCoupon;
    @BindView(R.id.icon_homeorder)
    ImageView iconHomeorder;
    @BindView(R.id.icon_about)
    ImageView iconAbout;
    Unbinder unbinder;
    @BindView(R.id.fragment_my_name)
    TextView fragmentMyName;
    private MainActivity activity;
    private IPresenterOrderCount presenterOrderCount;
    @BindView(R.id.icon_setting)
    ImageView iconSetting;
    @BindView(R.id.my_toolbar)
    Toolbar myToolbar;
    @BindView(R.id.my_parent)
    LinearLayout myParent;

    /**
     * The first call creates the instance and every later call returns that same object.
     */
    public static MyFragment getInstance() {
        if (myFragment == null) {
            myFragment = new MyFragment();
        }
        return myFragment;
    }

    @Override
    protected void initLoadView() {

    }

    /**
     * The layout is inflated in the onCreateView override below instead, so this hook returns
     * null.
     */
    @Override
    protected View loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        return null;
    }


    @Override
    protected void setListener() {

    }


    @Override
    public void onResume() {
        // Runs each time the fragment becomes visible again, for example on coming back from
        // LoginActivity, so the header always matches the current IS_LOGIN value.
        super.onResume();
        if (!CommonContants.IS_LOGIN) {
            //未登录状态下
            fragmentMyPhoto.setImageResource(R.drawable.icon_notlogin);
            // Disabled so the photo's click listener, which opens SettingActivity, does not fire
            // while logged out.
            fragmentMyPhoto.setEnabled(false);
            fragmentMyLogin.setVisibility(View.VISIBLE);
            fragmentMyName.setVisibility(View.GONE);
            fragmentMyPendingpay.setText("待付款 " + 0);
            fragmentMyNocomplete.setText("待收货 " + 0);
            fragmentMyCompleted.setText("已完成 " + 0);
        } else {
            // Logged in: reloads avatar, name and order counts, so a login completed in another
            // screen shows up on return.
            initMyFragmentSp(userToken, userPhoto, userName);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        View inflate = inflater.inflate(R.layout.fragment_my, container, false);

        // Must run before any bound field is touched below. The Unbinder is kept both for
        // onDestroyView and as the marker that the views are alive.
        unbinder = ButterKnife.bind(this, inflate);

        // Assumes the host is MainActivity; any other host throws ClassCastException here.
        activity = (MainActivity) getActivity();
        myToolbar.setLogo(R.drawable.zhijia_logo);
        myToolbar.inflateMenu(R.menu.toolbar_item_two);
        myToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()){
                    case R.id.toolbar_my_kefu:
                        String deviceId = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
                        String serial = Build.SERIAL;
                        // Device identifier for the customer-service link: ANDROID_ID and
                        // Build.SERIAL joined by a dash, so "abc" and "XYZ" give "abc-XYZ".
                        String realId = deviceId + "-" + serial;
                        showLog(realId);
                        String url = UrlContants.CUSTOMER_SERVICE;
                        // A logged-in user is identified by userToken and anyone else by the
                        // device identifier. Either is appended straight onto CUSTOMER_SERVICE
                        // with no separator added.
                        if(CommonContants.IS_LOGIN){
                            url = url+userToken;
                        }else{
                            url = url+realId;
                        }
                        Intent intent = new Intent(getActivity(), CustomerServiceActivity.class);
                        intent.putExtra("url", url);
                        startActivity(intent);
                        break;
                    case R.id.toolbar_my_shop:
                        // The cart opens from the toolbar item, since the cart row below is
                        // hidden.
                        if (startLoginActivity(getContext())) {
                            MobclickAgent.onEvent(getContext(), "B14");

                            Intent intent1 = new Intent(getContext(), ShopCartActivity.class);
                            startActivity(intent1);
                        }
                        break;
                }
                return false;
            }
        });
        // Must be created before initMyFragmentSp runs at the login check below, because that
        // method calls the presenter.
        presenterOrderCount = new IPresenterOrderCountImpl(this);

        // Hides the cart row and its divider. Its click listener is still set, but it cannot be
        // tapped while hidden.
        fragmentMyShop.setVisibility(View.GONE);
        fragmentMyShopView.setVisibility(View.GONE);
        fragmentMyLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(getContext(), "B17");
                // Request code 1. The header is redrawn by onResume on return, whatever the
                // result.
                startActivityForResult(new Intent(getContext(), LoginActivity.class), 1);
            }
        });

        // First draw when already logged in. onResume repeats the same call when it runs, so the
        // counts are requested twice on first display.
        if (CommonContants.IS_LOGIN) {
            //登录状态下
            initMyFragmentSp(userToken,userPhoto,userName);
        }

        fragmentMyPendingpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!startLoginActivity(getContext())) {
                    return;
                }
                MobclickAgent.onEvent(getContext(), "B15");
                // 待付款
                Intent intent = new Intent(getContext(), MyOrderActivity.class);
                // The three order labels share event "B15" and open MyOrderActivity. They differ
                // only in the "index" extra: 0 for pending payment, 1 for awaiting delivery and 2
                // for completed.
                intent.putExtra("index", 0);
                getActivity().startActivity(intent);
            }
        });

        fragmentMyNocomplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!startLoginActivity(getContext())) {
                    return;
                }
                MobclickAgent.onEvent(getContext(), "B15");
                // 未完成
                Intent intent = new Intent(getContext(), MyOrderActivity.class);
                intent.putExtra("index", 1);
                getActivity().startActivity(intent);
            }
        });

        fragmentMyCompleted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!startLoginActivity(getContext())) {
                    return;
                }
                MobclickAgent.onEvent(getContext(), "B15");
                // 已完成
                Intent intent = new Intent(getContext(), MyOrderActivity.class);
                intent.putExtra("index", 2);
                getActivity().startActivity(intent);
            }
        });

        fragmentMyShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!startLoginActivity(getContext())) {
                    return;
                }
                // 购物车
                Intent intent = new Intent(getContext(), ShopCartActivity.class);
                startActivity(intent);
            }
        });

        fragmentMyPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No login check here. The photo is only enabled while logged in, so this is
                // reached only then.
                startActivity(new Intent(getContext(), SettingActivity.class));
            }
        });

        fragmentMyYouhuiquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!startLoginActivity(getContext())) {
                    return;
                }
                MobclickAgent.onEvent(getContext(), "B18");
                // 优惠券
                startActivity(new Intent(getContext(), CouponActivity.class));
            }
        });

        fragmentMyShoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!startLoginActivity(getContext())) {
                    return;
                }
                MobclickAgent.onEvent(getContext(), "B20");
                // 收藏
                startActivity(new Intent(getContext(), CollectionActivity.class));
            }
        });

        fragmentMySetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 设置
                if (!startLoginActivity(getContext())) {
                    return;
                }
                MobclickAgent.onEvent(getContext(), "B22");
                startActivity(new Intent(getContext(), SettingActivity.class));
            }
        });

        fragmentMyXiaoxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 消息通知
                if (!startLoginActivity(getContext())) {
                    return;
                }
                MobclickAgent.onEvent(getContext(), "B21");
                startActivity(new Intent(getContext(), MessageActivity.class));
            }
        });

        fragmentMyAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens without a login check. The page URL carries CommonContants.USER_TOKEN as
                // its token query parameter.
                MobclickAgent.onEvent(getContext(), "B23");
                // 关于我们
                Intent intent = new Intent(getContext(), WebViewContentActivity.class);
                intent.putExtra("title", "关于我们");
                intent.putExtra("url", UrlContants.MY_ABOUT + "?token=" + CommonContants.USER_TOKEN);
                startActivity(intent);
            }
        });

        fragmentMyHomeorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same guard as the other rows: nothing happens, and no event is logged, unless
                // startLoginActivity returns true.
                if (!startLoginActivity(getContext())) {
                    return;
                }
                MobclickAgent.onEvent(getContext(), "B19");
                Intent intent = new Intent(getContext(), HomeOrderActivitry.class);
                startActivity(intent);
            }
        });
        return inflate;
    }

    /**
     * Loads the photo URL through Glide, cropped to a circle, and re-enables the photo so it opens
     * settings. It then swaps the login prompt for the name and requests fresh counts with the app
     * version and token. Each call sends a new request.
     */
    private void initMyFragmentSp(String strUserToken, String strUserPhoto, String strUserName) {
        // 登录状态下
        Glide.with(getContext()).load(strUserPhoto).bitmapTransform(new CropCircleTransformation(getContext())).into(fragmentMyPhoto);
        fragmentMyPhoto.setEnabled(true);
        fragmentMyName.setText(strUserName);
        fragmentMyLogin.setVisibility(View.GONE);
        fragmentMyName.setVisibility(View.VISIBLE);

        presenterOrderCount.getOrderCount(CommonContants.APP_VERSION, strUserToken);
    }

    @Override
    public void onDestroyView() {
        // Unbinds the views and nulls unbinder so that a late getOrderCount response sees the
        // views are gone. The MainActivity reference is dropped because the static instance can
        // outlive it.
        super.onDestroyView();
        unbinder.unbind();
        unbinder =null;
        activity = null;
    }

    @Override
    public void getOrderCount(OrderCountBean data) {
        // The presenter may answer after onDestroyView. In that case unbinder is null and the
        // stale bound views are left alone.
        if(unbinder !=null){
            // Reads the list by position, so it needs at least three entries. For example, [2, 0,
            // 5] shows "待付款 2", "待收货 0" and "已完成 5".
            fragmentMyPendingpay.setText("待付款 " + String.valueOf(data.getData().get(0)));
            fragmentMyNocomplete.setText("待收货 " + String.valueOf(data.getData().get(1)));
            fragmentMyCompleted.setText("已完成 " + String.valueOf(data.getData().get(2)));
        }

    }
}
