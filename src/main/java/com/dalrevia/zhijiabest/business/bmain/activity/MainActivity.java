/*
 * Runs the app's five-tab main screen: a RadioGroup picks one of five fragments held in
 * fragmentList, which all share one container and are switched by hiding every fragment and then
 * showing the chosen index. loadViewLayout copies the saved user profile into static
 * CommonContants fields, builds the presenters and the fragments, and handles any pending push
 * payload. Startup requests (image suffix, config, search hint, and the version check on first
 * window focus) answer through the view-interface callbacks, which pass results to the fragments
 * or to CommonContants. EventBus events from other screens drive tab changes, the mine-tab badge,
 * share-task completion and new-user checks. The version check leads into the coupon-bag request,
 * and onActivityResult chains image picking, cropping and posting, and restores the chosen tab
 * after a login.
 */
package com.dalrevia.zhijiabest.business.bmain.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.growingio.android.sdk.collection.GrowingIO;
import com.meituan.android.walle.WalleChannelReader;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.model.AspectRatio;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bcore.activity.NewWebActivity;
import com.dalrevia.zhijiabest.business.bcore.util.CheckLoginUtil;
import com.dalrevia.zhijiabest.business.bcore.util.CustomServiceUtil;
import com.dalrevia.zhijiabest.business.bcore.util.DatabaseUtil;
import com.dalrevia.zhijiabest.business.bexphome.fm.ExpHomeFragment;
import com.dalrevia.zhijiabest.business.bgood.activity.GoodsInfoNewActivity;
import com.dalrevia.zhijiabest.business.bgood.bean.param.ShareSuccessEvent;
import com.dalrevia.zhijiabest.business.bgood.bean.param.ShareTokenEvent;
import com.dalrevia.zhijiabest.business.bgood.bean.response.StringCodeBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.StringDataBean;
import com.dalrevia.zhijiabest.business.bgood.contract.ChangeTaskStateContract;
import com.dalrevia.zhijiabest.business.bgood.contract.IPCartCount;
import com.dalrevia.zhijiabest.business.bgood.contract.IVCartCount;
import com.dalrevia.zhijiabest.business.bgood.event.GoodsEvent;
import com.dalrevia.zhijiabest.business.bgood.presenter.ChangeTaskStatePresenterImpl;
import com.dalrevia.zhijiabest.business.bgood.presenter.IPCartCountImpl;
import com.dalrevia.zhijiabest.business.bhome.activity.ReleasePostActivity;
import com.dalrevia.zhijiabest.business.bhome.contract.CheckNewContract;
import com.dalrevia.zhijiabest.business.bhome.fm.HomeFragment;
import com.dalrevia.zhijiabest.business.bhome.presenter.IPresenterCheckNewImpl;
import com.dalrevia.zhijiabest.business.bmain.bean.response.CouponBag;
import com.dalrevia.zhijiabest.business.bmain.bean.response.ImageSuffix;
import com.dalrevia.zhijiabest.business.bmain.bean.response.VersionUpdateBean;
import com.dalrevia.zhijiabest.business.bmain.config.DynamicProfile;
import com.dalrevia.zhijiabest.business.bmain.config.DynamicProfileLoader;
import com.dalrevia.zhijiabest.business.bmain.contract.CouponBagContract;
import com.dalrevia.zhijiabest.business.bmain.contract.GetChannelContract;
import com.dalrevia.zhijiabest.business.bmain.contract.IPSearchText;
import com.dalrevia.zhijiabest.business.bmain.contract.IPresenterVersionUpdate;
import com.dalrevia.zhijiabest.business.bmain.contract.IVSearchText;
import com.dalrevia.zhijiabest.business.bmain.contract.IViewVersionUpdate;
import com.dalrevia.zhijiabest.business.bmain.contract.MainContract;
import com.dalrevia.zhijiabest.business.bmain.event.MineTabEvent;
import com.dalrevia.zhijiabest.business.bmain.event.TabNavEvent;
import com.dalrevia.zhijiabest.business.bmain.presenter.CouponBagPresenterImpl;
import com.dalrevia.zhijiabest.business.bmain.presenter.IPSearchTextImpl;
import com.dalrevia.zhijiabest.business.bmain.presenter.IPresenterGetChannelImpl;
import com.dalrevia.zhijiabest.business.bmain.presenter.IPresenterVersionUpdateImpl;
import com.dalrevia.zhijiabest.business.bmain.presenter.MainPresenterImpl;
import com.dalrevia.zhijiabest.business.bmine.fm.MyFragment;
import com.dalrevia.zhijiabest.business.breuse.commponent.PushDialog;
import com.dalrevia.zhijiabest.business.bsort.fm.ShopFragment;
import com.dalrevia.zhijiabest.business.diy.event.WebActivityEvent;
import com.dalrevia.zhijiabest.business.diy.fragment.HomeShowFragment;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.common.service.UpdateDownLoadService;
import com.dalrevia.zhijiabest.common.util.AppStatusManager;
import com.dalrevia.zhijiabest.common.util.GlideRoundImage;
import com.dalrevia.zhijiabest.common.util.Logger;
import com.dalrevia.zhijiabest.common.util.MyUtils;
import com.dalrevia.zhijiabest.common.util.OppoNotificationUtils;
import com.dalrevia.zhijiabest.common.util.PermissionListener;
import com.dalrevia.zhijiabest.common.util.StartActivityUtil;
import com.dalrevia.zhijiabest.common.util.ToastUtil;
import com.dalrevia.zhijiabest.commponent.myview.SharePopupWindow;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements one view interface per presenter it drives; each presenter reports back through these
 * callbacks, and the callbacks with empty bodies leave the screen as it was.
 */
public class MainActivity extends BaseActivity implements IVCartCount, IVSearchText, IViewVersionUpdate, GetChannelContract.IView
        , CouponBagContract.IView, MainContract.IView, ChangeTaskStateContract.IView,
        CheckNewContract.IView {
    @BindView(R.id.mToolbar)
    public Toolbar mToolbar;
    @BindView(R.id.rb_home)
    RadioButton rbHome;
    @BindView(R.id.rb_geren)
    RadioButton rbGeren;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    @BindView(R.id.main_parent)
    public LinearLayout mainParent;
    @BindView(R.id.home_toolbar_view)
    public View homeToolbarView;
    @BindView(R.id.mRadioGroup)
    public RadioGroup mRadioGroup;
    @BindView(R.id.rb_show)
    RadioButton rbShow;
    @BindView(R.id.rb_jia)
    public RadioButton rbJia;//家逛逛


    @BindView(R.id.rb_sort)
    RadioButton rbSort;
    /**
     * Set true in onStop and onSaveInstanceState and false in onStart, onResume and
     * loadViewLayout, so it marks the span between saving state and the next start.
     */
    private boolean mStateSaved;
    private FragmentManager fragmentManager;

    private HomeFragment mHomeFragment;
    private HomeShowFragment showFragment;
    private ShopFragment mShopFragment;
    private ExpHomeFragment mExpHomeFragment;
    private MyFragment myFragment;
    /**
     * The fragment most recently shown by showFragment.
     */
    private Fragment fragment;
    private IPCartCount ipCartCount;
    private IPSearchText ipSearchText;
    private IPresenterCheckNewImpl iPresenterCheckNew;
    private ImageView imageView;
    private int index;

    private boolean inited = false;
    private View errorLayout;
    private Intent serviceIntent;
    /**
     * Holds the five tab fragments in fixed order: 0 HomeFragment, 1 HomeShowFragment, 2
     * ShopFragment, 3 ExpHomeFragment, 4 MyFragment. The tab indexes used by showFragment,
     * currentCheckRb, checkFragmentTab and the navigation events all index into this list.
     */
    private List<Fragment> fragmentList;
    /**
     * Update popup created in versionUpdate; dispatchTouchEvent checks whether it is showing to
     * block touches during a forced update.
     */
    private PopupWindow popupWindow;

    /**
     * Window attributes whose alpha dims the screen while the update popup shows and is reset to
     * 1.0 when it is dismissed.
     */
    private WindowManager.LayoutParams params;
    private DatabaseUtil databaseUtil;

    private IPresenterVersionUpdate presenterVersionUpdate;
    private IPresenterGetChannelImpl presenterGetChannel;
    /**
     * Packaging channel read in loadViewLayout and reported after login in onLoginSuccessEvent.
     */
    private String channelName;
    private List<Uri> imgSelected = new ArrayList<>();
    private boolean isLoadCreate = false;
    private int currentCheckRb = 0;//默认第一个radiobutton是选中的
    /**
     * A value of 2 makes a login result reopen the image picker through startImageSelect.
     */
    private int startLoginType = 0;//跳转登录页面：1-个人中心
    /**
     * Coupon dialog built in showCouponDialog and closed again by its own buttons or by setRecord.
     */
    private PushDialog mCouponDialog;
    private String gift_id;
    private boolean isBagDialogNeverShow = true;

    /**
     * Built with the activity rather than in loadViewLayout, so this presenter and mMainPresenter
     * already exist when onCreate sends its requests.
     */
    private CouponBagPresenterImpl mBagPresenter = new CouponBagPresenterImpl();
    MainPresenterImpl mMainPresenter = new MainPresenterImpl();
    private ChangeTaskStatePresenterImpl changeTaskStatePresenter;
    /**
     * Latest token from a ShareTokenEvent; a later ShareSuccessEvent sends it to the task
     * presenter.
     */
    private String ShareToken;

    @Override
    protected void onAttachMoreView() {
        super.onAttachMoreView();
        // presenterGetChannel, changeTaskStatePresenter and iPresenterCheckNew are created in
        // loadViewLayout, so they must be non-null before this method runs.
        presenterGetChannel.onAttachView(this);
        mBagPresenter.onAttachView(this);
        mMainPresenter.onAttachView(this);
        changeTaskStatePresenter.onAttachView(this);
        iPresenterCheckNew.onAttachView(this);
    }

    @Override
    protected void onDetachMoreView() {
        super.onDetachMoreView();
        // Mirrors onAttachMoreView and detaches the same five presenters.
        presenterGetChannel.onDetachView();
        mBagPresenter.onDetachView();
        mMainPresenter.onDetachView();
        changeTaskStatePresenter.onDetachView();
        iPresenterCheckNew.onDetachView();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts two startup requests; their answers arrive in onImageSuffixSuccess/Error and
        // onLoadConfigSuccess/Error.
        mMainPresenter.getImageSuffix();
        mMainPresenter.getLoadConfig();
    }

    @Override
    protected void loadViewLayout() {
        // Records app status 1 in the shared AppStatusManager before any UI is built.
        AppStatusManager.getInstance().setAppStatus(1);
        showLog("AppStatusManager" + AppStatusManager.getInstance().getAppStatus());
        setContentView(R.layout.activity_main);
        // Registers for EventBus here; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        // Copies the saved profile from the private user preferences into static CommonContants
        // fields. Missing keys become empty strings or 0, and an empty USER_TOKEN later makes
        // onResume read the cart count from the local database instead of the server.
        SharedPreferences userConfig = getSharedPreferences("user", Context.MODE_PRIVATE);
        CommonContants.IS_LOGIN = true;
        CommonContants.USER_TOKEN = userConfig.getString("token", "");
        CommonContants.USER_NAME = userConfig.getString("name", "");
        CommonContants.USER_AVATAR = userConfig.getString("photo", "");
        CommonContants.USER_ID = userConfig.getInt("id", 0);
        CommonContants.USER_SIGN = userConfig.getString("sign", "");
        CommonContants.USER_TEL = userConfig.getString("tel", "");

        getWindow().setBackgroundDrawable(null);
        // Binding must come before initFragment, which uses flLayout and mRadioGroup; errorLayout
        // is likewise looked up before initFragment hides it.
        ButterKnife.bind(this);
        isTransparentActionBar(true);
        ipCartCount = new IPCartCountImpl(this);
        ipSearchText = new IPSearchTextImpl(this);
        // Requests the search hint immediately; the result arrives in getSearchText.
        ipSearchText.getSearchText();
        presenterGetChannel = new IPresenterGetChannelImpl();
        presenterVersionUpdate = new IPresenterVersionUpdateImpl(this);
        iPresenterCheckNew = new IPresenterCheckNewImpl();
        databaseUtil = new DatabaseUtil();
        errorLayout = findViewById(R.id.main_error_layout);
        // Intent for UpdateDownLoadService, started from the update popup when no matching package
        // is found on disk.
        serviceIntent = new Intent(this, UpdateDownLoadService.class);
        fragmentList = new ArrayList<>();
        fragmentManager = getSupportFragmentManager();
        initFragment();
        changeTaskStatePresenter = new ChangeTaskStatePresenterImpl();
        mStateSaved = false;

        // Handles the launch intent the same way onNewIntent handles later intents, but without
        // switching tabs.
        parseIntentCustom(getIntent());

        // Reads the packaging channel with Walle; a null or empty result falls back to "zhijia".
        channelName = WalleChannelReader.getChannel(getApplication());
        if (channelName == null || "".equals(channelName)) {
            channelName = "zhijia";
        }
    }

    /**
     * 分享成功生效
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ShareToken(ShareTokenEvent event) {
        // EventBus chooses among the three ShareToken overloads by event type. This one only
        // stores the token, so a share-success event that arrives before any token does nothing.
        ShareToken = event.getMessage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ShareToken(ShareSuccessEvent event) {
        // Reports the task only when the share result is 1 and a token has been stored; the
        // presenter answers through postChangeTaskState or postChangeTaskStateError.
        if (event.getShare() == 1 && !TextUtils.isEmpty(ShareToken)) {
            changeTaskStatePresenter.postChangeTaskState(ShareToken);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ShareToken(WebActivityEvent event) {
        // When the event asks to open a web page, the url first goes through the new-user check,
        // and getChekNew then opens it or shows a toast.
        if (event.isGoWeb()) {
            iPresenterCheckNew.getChekNew(event.getUrl());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Extras are checked in a fixed order and only the first match acts: post_content opens
        // tab 1, home_tab selects its index, showHome opens tab 0, and selectTab uses the tab
        // extra. An intent carrying both home_tab=2 and showHome=true therefore ends on tab 2.
        parseIntentCustom(intent);
        if (intent.hasExtra("post_content")) {
            showFragment(1);
            rbShow.setChecked(true);
        } else if (intent.hasExtra("home_tab")) {
            selectTab(intent.getIntExtra("home_tab", 0));
        } else if (intent.getBooleanExtra("showHome", false)) {
            showFragment(0);
            rbHome.setChecked(true);
        } else if (intent.getBooleanExtra("selectTab", false)) {
            selectTab(intent.getIntExtra("tab", 0));
        }
    }

    /**
     * 对intent进行解析，支持自定义跳转
     *
     * @param intent
     */
    private void parseIntentCustom(Intent intent) {
        // Only the presence of this extra is checked and its value is not read; any such intent
        // opens the customer service screen.
        if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT.UNICORN")) {
            CustomServiceUtil.startCustomService(this);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs only the first time the window gains focus: this block starts the version check,
        // and the next block sets inited, so neither block runs again.
        if (hasFocus && !inited) {
            presenterVersionUpdate.versionUpdate(CommonContants.LOCAL_VERSION_CODE, "android");//添加android字段
        }
        if (hasFocus && !inited) {
            inited = true;
            final SharedPreferences sharedPreferences = getSharedPreferences("oppo_msg", Context.MODE_PRIVATE);
            // The prompt shows only while this key is absent. The key is written with a
            // synchronous commit before prompting, so later first-focus passes skip the prompt
            // whatever the user chose.
            if (!sharedPreferences.contains("isOpenNotification")) {
                //没有该数据存在
                SharedPreferences.Editor editor = getSharedPreferences("oppo_msg", Context.MODE_PRIVATE).edit();
                editor.putBoolean("isOpenNotification", true);
                editor.commit();
                showOppoNotification();
            }
        }
    }

    private boolean showOppoNotification() {
        // Returns true when OppoNotificationUtils reports that notifications are enabled.
        // Otherwise it shows a dialog whose confirm button opens this app's system details
        // settings page, and returns false. The update flow uses this result to decide whether to
        // download.
        boolean isOpend = OppoNotificationUtils.checkNotificationOpend(this);
        if (!isOpend) {
            AlertDialog alertDialog = new AlertDialog.Builder(this).setTitle("开启通知权限").setMessage("请开启系统通知权限，以获取更多功能")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            Uri packageURI = Uri.parse("package:com.dalrevia.zhijiabest");
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                            MainActivity.this.startActivity(intent);
                        }
                    }).create();
            alertDialog.show();
            return false;
        } else {
            return true;
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While a forced-update popup is showing, returning false swallows every touch before it
        // reaches the activity's views. The popup is its own window, so its confirm button still
        // receives touches.
        if (CommonContants.IS_MANDATORY_UPDATE) {
            if (popupWindow != null && popupWindow.isShowing()) {
                return false;

            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void initFragment() {
        // Shows the fragment container and hides the error layout before the tabs are built.
        flLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // A freshly begun transaction holds no operations, so this branch rebuilds fragmentList in
        // the fixed tab order and adds all five fragments to fl_layout in one commit.
        if (transaction.isEmpty()) {
            fragmentList.clear();
            mHomeFragment = new HomeFragment();
            fragmentList.add(mHomeFragment);
            showFragment = new HomeShowFragment();
            fragmentList.add(showFragment);
            mShopFragment = new ShopFragment();
            fragmentList.add(mShopFragment);
            mExpHomeFragment = new ExpHomeFragment();
            fragmentList.add(mExpHomeFragment);
            myFragment = new MyFragment();
            fragmentList.add(myFragment);

            for (int i = 0; i < fragmentList.size(); i++) {
                Fragment fragment = fragmentList.get(i);
                transaction.add(R.id.fl_layout, fragment);
            }
            transaction.commit();
        }


        // Starts on tab 0 and hides the other four. This runs before the listener is set, so no
        // click tracking fires for the initial tab.
        showFragment(0);
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case records its tab in currentCheckRb so that a cancelled switch to the
                // mine tab can restore it. rb_sort maps to index 2 (ShopFragment) and rb_jia to
                // index 3 (ExpHomeFragment).
                switch (checkedId) {
                    case R.id.rb_home:
                        currentCheckRb = 0;
                        MyUtils.Animatorlove(rbHome);
                        showFragment(0);
                        GrowingIO.getInstance().track("HomeClick");
                        break;
                    case R.id.rb_show:
                        currentCheckRb = 1;
                        MyUtils.Animatorlove(rbShow);
                        showFragment(1);
                        GrowingIO.getInstance().track("ShowClick");
                        break;
                    case R.id.rb_jia://家逛逛
                        currentCheckRb = 3;
                        MyUtils.Animatorlove(rbJia);
                        showFragment(3);
                        break;
                    case R.id.rb_sort:
                        currentCheckRb = 2;
                        MyUtils.Animatorlove(rbSort);
                        showFragment(2);

                        break;
                    // A true result from checkIsLogin takes the login path: startLoginType becomes
                    // 1 and the previous tab's button is checked again, which re-enters this
                    // listener and shows that fragment again. For example, starting from tab 1 the
                    // group reverts to rbShow and calls showFragment(1); a later LOGIN_RESULT_CODE
                    // result opens tab 4 in onActivityResult.
                    case R.id.rb_geren:
                        //判断是否登陆，未登录跳转登录
                        if (!CheckLoginUtil.checkIsLogin(MainActivity.this, CommonContants.LOGIN_RESULT_CODE)) {
                            MyUtils.Animatorlove(rbGeren);
                            currentCheckRb = 4;
                            showFragment(4);
                        } else {
                            startLoginType = 1;
                            rbGeren.setChecked(false);
                            switch (currentCheckRb) {
                                case 0:
                                    rbHome.setChecked(true);
                                    break;
                                case 1:
                                    rbShow.setChecked(true);
                                    break;
                                case 3://家逛逛
                                    rbJia.setChecked(true);
                                    break;
                                case 2://商城
                                    rbSort.setChecked(true);
                                    break;
                                default:
                                    break;
                            }
                        }

                        break;
                }
            }
        });

        // A pending push payload is handled once the tabs exist. JSON with a url key goes to
        // StartActivityUtil. Otherwise path and data are read: isHttp 1 opens BASE_URL plus path
        // in NewWebActivity, and the path GoodsDetail opens the goods page, so
        // {"path":"GoodsDetail","data":{"isHttp":0,"id":42}} opens item 42.
        if (!"".equals(CommonContants.PUSH_URL)) {
            try {
                JSONObject jsonObject = new JSONObject(CommonContants.PUSH_URL);
                if (jsonObject.has("url")) {
                    String url = jsonObject.getString("url");
                    StartActivityUtil.startTo(getApplication(), url, true);
                } else {
                    String path = jsonObject.getString("path");
                    JSONObject data = jsonObject.getJSONObject("data");
                    if (data.getInt("isHttp") == 1) {
                        Intent intent = new Intent(getApplication(), NewWebActivity.class);
                        // These starts go through the Application context, and Android requires
                        // FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-activity
                        // context.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("url", UrlContants.BASE_URL + path);
                        getApplication().startActivity(intent);
                    } else if (path.equals("GoodsDetail")) {
                        Intent intent = new Intent(getApplication(), GoodsInfoNewActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("id", data.getInt("id"));
                        getApplication().startActivity(intent);
                    }
                }
                // Cleared only after a successful parse; on a JSONException the payload stays set
                // and only the stack trace is printed.
                CommonContants.PUSH_URL = "";
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    public void startImageSelect() {
        // Both storage permissions are required, and a denial does nothing. When they are granted,
        // Matisse lets the user pick exactly one image and returns it under request code 5, which
        // onActivityResult handles.
        requestRuntimePermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionListener() {
            @Override
            public void onGranted() {
                Matisse.from(MainActivity.this)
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branches form a chain. Code 5 (picked image) starts the crop; UCrop.REQUEST_CROP
        // passes the cropped uri to ReleasePostActivity under request 2; a result code of 2 from
        // any request returns to the home tab. Only the first two branches also check requestCode.
        if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            Intent intent = new Intent(this, ReleasePostActivity.class);
            intent.putExtra("uri", UCrop.getOutput(data).toString());
            startActivityForResult(intent, 2);
        } else if (requestCode == 5 && resultCode == RESULT_OK) {
            // Only the first selected uri is used, which matches maxSelectable(1).
            imgSelected = Matisse.obtainResult(data);
            // Crops are written to an imgcut folder in the external cache, which is created on
            // first use.
            File dir = new File(getExternalCacheDir() + File.separator + "imgcut");
            if (!dir.exists()) {
                dir.mkdirs();
            }

            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            // The file path comes from the DATA column of the picked media uri, and only its last
            // segment is kept. For example, /storage/emulated/0/DCIM/a.jpg becomes a.jpg, and the
            // crop is written to imgcut/a.jpg.
            Cursor cursor = managedQuery(imgSelected.get(0), filePathColumn, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            String img_path = cursor.getString(column_index);
            final String[] split = img_path.split("/");

            Uri destinationUri = Uri.fromFile(new File(dir, split[split.length - 1]));
            UCrop.Options options = new UCrop.Options();
            // All three UCrop tabs allow scaling only.
            options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.SCALE, UCropActivity.SCALE);
            options.setStatusBarColor(getResources().getColor(R.color.statusbar));
            options.setToolbarColor(getResources().getColor(R.color.white));
            options.setToolbarWidgetColor(getResources().getColor(R.color.c00));
            // Offers 1:1, 4:3 and 3:4; the first argument selects index 1, so 4:3 is the default.
            options.setAspectRatioOptions(1,
                    new AspectRatio("", 1, 1),
                    new AspectRatio("", 4, 3),
                    new AspectRatio("", 3, 4));
            UCrop.of(imgSelected.get(0), destinationUri)
                    .withOptions(options)
                    .start(this);
            Logger.showLog("Matisse", "mSelected: " + split[split.length - 1]);
        } else if (resultCode == 2) {
            rbHome.setChecked(true);
            showFragment(0);
        } else if (resultCode == CommonContants.LOGIN_RESULT_CODE) {
            // A login result resumes whatever started the login: startLoginType 1 reopens the mine
            // tab, and 2 reopens the image picker.
            if (startLoginType == 1) {
                rbGeren.setChecked(true);
                showFragment(4);
            } else if (startLoginType == 2) {
                startImageSelect();
            }
        }
    }

    @Override
    public void getCartCount(StringDataBean dataBean) {
        // The count arrives as a string and is parsed once per fragment, so it must be a decimal
        // integer. A null value leaves every badge unchanged.
        if (dataBean.getData() != null) {//购物车数量显示逻辑
            mHomeFragment.setCartState(Integer.parseInt(dataBean.getData()));
            mExpHomeFragment.setCartState(Integer.parseInt(dataBean.getData()));
            mShopFragment.setCartState(Integer.parseInt(dataBean.getData()));
            myFragment.setCartState(Integer.parseInt(dataBean.getData()));
            showFragment.setCartState(Integer.parseInt(dataBean.getData()));
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any menu items.
        return true;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            mStateSaved = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mStateSaved = false;

        if ("".equals(CommonContants.USER_TOKEN)) {
            // Without a token the count comes from the local database and is pushed to four
            // fragments. With a token the server count arrives later in getCartCount, which also
            // updates MyFragment.
            int cartCount = databaseUtil.selectCartCount();//默认没有登陆，直接从数据库中取出。
            mHomeFragment.setCartState(cartCount);
            mExpHomeFragment.setCartState(cartCount);
            mShopFragment.setCartState(cartCount);
            showFragment.setCartState(cartCount);
        } else {
            ipCartCount.getCartCount();
        }

        // A pending deep link is opened once and then cleared, so returning to this screen does
        // not open it again.
        if (!"".equals(CommonContants.DEEP_LINKS)) {
            StartActivityUtil.startTo(this, CommonContants.DEEP_LINKS);
            CommonContants.DEEP_LINKS = "";
        }

    }

    public void showFragment(int index) {
        // The mine-tab icon has four variants: selected when index is 4 and unselected otherwise,
        // each with a message-badge version when mGeRenMsgStatus is 1.
        if (index != 4) {
            if (mGeRenMsgStatus == 1) {
                rbGeren.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_home_mine_msg_unselect), null, null);
            } else {
                rbGeren.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_home_mine_unselect), null, null);
            }
        } else {
            if (mGeRenMsgStatus == 1) {
                rbGeren.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_home_mine_msg_select), null, null);
            } else {
                rbGeren.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_home_mine_select), null, null);
            }
        }

        // Hides all five fragments in one transaction and shows the requested one in a second.
        // index must be 0 to 4 because it indexes fragmentList directly.
        hideFragment();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        fragment = fragmentList.get(index);
        transaction.show(fragment);
        transaction.commit();
    }

    private void hideFragment() {
        FragmentTransaction hideTransaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragmentList) {
            hideTransaction.hide(fragment);
        }
        hideTransaction.commit();
    }

    /**
     * Only checks the radio button; the group listener then shows the fragment and, for index 4,
     * runs the login check. Indexes outside 0 to 4 are ignored.
     */
    private void checkFragmentTab(int index) {//通过逻辑代码触发
        final int checkedId = index;
        switch (checkedId) {
            case 0:
                rbHome.setChecked(true);
                break;
            case 1:
                rbShow.setChecked(true);
                break;
            case 2:
                rbSort.setChecked(true);
                break;
            case 3://家逛逛
                rbJia.setChecked(true);
                break;
            case 4:
                rbGeren.setChecked(true);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mStateSaved = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        mStateSaved = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in loadViewLayout, so no events are delivered after destruction.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Time of the last back press that showed the exit hint. Because it starts at 0, the first
     * press always shows the hint.
     */
    private long firstTime = 0; // 双击计时

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                long secondTime = System.currentTimeMillis();
                // Two back presses within 2000 ms exit the activity. With firstTime 0, a press at
                // 10000 ms shows the hint and stores 10000; a press at 11500 ms then finishes the
                // activity and still falls through to the superclass.
                if (secondTime - firstTime > 2000) {
                    showToast("再按一次退出程序");
                    firstTime = secondTime;
                    return true;
                } else {
                    finish();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void getSearchText(StringCodeBean stringCodeBean) {
        // The same search hint goes to both the shop and home fragments.
        mShopFragment.setSearchText(stringCodeBean.getData());
        mHomeFragment.setSearchText(stringCodeBean.getData());
    }

    private String NewcomerUrl;

    @Override
    public void versionUpdate(final VersionUpdateBean versionUpdateBean) {
        if (versionUpdateBean.getData() != null) {
            // Copies the server's update info into static CommonContants fields before deciding
            // whether to show the popup; IS_MANDATORY_UPDATE is the flag dispatchTouchEvent
            // checks.
            CommonContants.SERVER_VERSION_CODE = versionUpdateBean.getData().getVersions();
            CommonContants.IS_UPDATE = versionUpdateBean.getData().isIsUpdate();
            CommonContants.IS_MANDATORY_UPDATE = versionUpdateBean.getData().isForceUpdate();
            CommonContants.UPDATE_URL = versionUpdateBean.getData().getUrl();
            CommonContants.DOWNLOAD_URL = versionUpdateBean.getData().getDownload_url();
            CommonContants.UPDATE_CONTENT = versionUpdateBean.getData().getContent();
            CommonContants.UPDATE_TITLE = versionUpdateBean.getData().getTitle();

            if (versionUpdateBean.getData().isIsUpdate()) {
                // The popup shows the server's image with rounded corners, plus its title and
                // content.
                popupWindow = new SharePopupWindow(this);
                View inflate = LayoutInflater.from(this).inflate(R.layout.layout_pop_download, null, false);
                final TextView confirm = (TextView) inflate.findViewById(R.id.pop_download_confirm);
                final TextView title = (TextView) inflate.findViewById(R.id.pop_download_title);
                final TextView content = (TextView) inflate.findViewById(R.id.pop_download_content);
                final ImageView img = (ImageView) inflate.findViewById(R.id.pop_download_img);
                Glide.with(this)
                        .load(versionUpdateBean.getData().getUrl())
                        .transform(new CenterCrop(this), new GlideRoundImage(this, 5))
                        .into(img);
                title.setText(versionUpdateBean.getData().getTitle());
                content.setText(versionUpdateBean.getData().getContent());
                popupWindow.setContentView(inflate);
                popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // For a forced update the popup is neither outside-touchable nor focusable, and
                // dispatchTouchEvent blocks the activity, so it stays up. An optional update can
                // be dismissed and requests the coupon bag at once. With no update at all, the
                // else branch below requests the coupon bag.
                if (versionUpdateBean.getData().isForceUpdate()) {
                    popupWindow.setOutsideTouchable(false);//是否在点击PopupWindow的区域外时PopupWindow自动消失
                    popupWindow.setFocusable(false);//是否可以交互
                } else {
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.setFocusable(true);
                    mBagPresenter.getCouponBag(1);
                }
                popupWindow.setAnimationStyle(R.style.popupwindow_alpha_anim);
                params = getWindow().getAttributes();
                params = getWindow().getAttributes();
                // Dims the activity window to 0.3 alpha while the popup shows; the dismiss
                // listener restores it to 1.0.
                params.alpha = 0.3f;
                getWindow().setAttributes(params);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        params = getWindow().getAttributes();
                        params.alpha = 1.0f;
                        getWindow().setAttributes(params);
                    }
                });

                View root_view = LayoutInflater.from(this).inflate(R.layout.activity_main, null, false);
                // The popup is centred with no offset, using the root of a freshly inflated
                // activity_main layout as its parent view.
                popupWindow.showAtLocation(root_view, Gravity.CENTER, 0, 0);
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming needs the storage permissions and enabled notifications.
                        // Without notifications it only shows a toast, and a denied permission
                        // does nothing.
                        requestRuntimePermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionListener() {
                            @Override
                            public void onGranted() {
                                boolean isCanUpdate = showOppoNotification();
                                if (isCanUpdate) {
                                    // Fixed apk path in the external cache. If an archive there
                                    // reports the server's version code, an install intent is
                                    // started. Otherwise UpdateDownLoadService starts and, for
                                    // optional updates, the popup closes.
                                    String filePath = getExternalCacheDir() + "/update/zhijia-update.apk";
                                    File file = new File(filePath);
                                    if (file.exists()) {
                                        file.delete();
                                    }
                                    PackageInfo info = getPackageManager().getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES);
                                    if (info != null) {
                                        int versionCode = info.versionCode;
                                        showLog(String.valueOf(versionCode));
                                        if (versionCode == versionUpdateBean.getData().getVersions()) {//安装包判断
                                            showToast("安装包已经下载成功");
                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            Uri uri;
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                uri = FileProvider.getUriForFile(MainActivity.this, "com.dalrevia.zhijiabest.provider", file);
                                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                                            } else {
                                                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                                            }
                                            startActivity(intent);
                                        } else {
                                            startService(serviceIntent);
                                            if (!versionUpdateBean.getData().isForceUpdate()) {
                                                popupWindow.dismiss();
                                            }
                                        }
                                    } else {
                                        startService(serviceIntent);
                                        if (!versionUpdateBean.getData().isForceUpdate()) {
                                            popupWindow.dismiss();
                                        }
                                    }
                                } else {
                                    showToast("未开启通知权限");
                                }
                            }

                            @Override
                            public void onDenied(List<String> deniedPermission) {

                            }
                        });
                    }
                });
            } else {
                // No update is pending, so the coupon bag is requested directly.
                mBagPresenter.getCouponBag(1);
            }
        }
    }


    /**
     * Errors from the cart, search, version and channel requests are ignored and leave the current
     * state as it is.
     */
    @Override
    public void getCartCountError(String msg) {

    }


    @Override
    public void getSearchTextError(String msg) {

    }

    @Override
    public void versionUpdateError(String msg) {

    }


    @Override
    public void setChannel(int data) {

    }

    @Override
    public void setChannelError(String s) {

    }

    public void setHomeCheck() {
        // Shows tab 0 explicitly before checking rbHome, for the reason given at selectTab.
        showFragment(0);
        rbHome.setChecked(true);
    }

    @Override
    public void setPopCountSuccess(int totalPop) {

    }

    @Override
    public void setPopCountError(String errMsg) {

    }

    /**
     * 1 when the mine tab should show its message badge, 0 otherwise; set from MineTabEvent and
     * read by showFragment when it picks the icon.
     */
    private int mGeRenMsgStatus = 0;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleTabNavEvent(TabNavEvent event) {
        // Other screens switch tabs by posting a TabNavEvent; the target fragment is shown and its
        // button is checked.
        showFragment(event.getToTab());
        checkFragmentTab(event.getToTab());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleMineEvent(MineTabEvent mineTabEvent) {
        // Values 0 and 1 set the badge state and redraw the icon for the button's current checked
        // state; any other value changes nothing.
        if (mineTabEvent.getChangeTabIcon() == 0) {
            mGeRenMsgStatus = 0;
            //如果在和我相关页面
            if (rbGeren.isChecked()) {
                rbGeren.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_home_mine_select), null, null);
            } else {
                rbGeren.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_home_mine_unselect), null, null);
            }
        } else if (mineTabEvent.getChangeTabIcon() == 1) {
            mGeRenMsgStatus = 1;
            //如果在和我相关页面
            if (rbGeren.isChecked()) {
                rbGeren.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_home_mine_msg_select), null, null);
            } else {
                rbGeren.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.icon_home_mine_msg_unselect), null, null);
            }
        }
    }

    public void selectTab(int index) {
        // Shows the fragment before checking the button. If that button is already checked,
        // RadioGroup fires no change, so this explicit call is what switches the view.
        showFragment(index);
        checkFragmentTab(index);
    }

    /**
     * 优惠券弹窗信息
     */
    @Override
    public void onCouponBagSuccess(CouponBag couponBag) {
        // The id is stored even when the bag is not shown. When it is shown, the home fragment's
        // floating bag is dismissed so the two are not on screen together.
        gift_id = couponBag.getId();
        if (couponBag.isIs_show()) {
            showCouponDialog(couponBag);
            //如果第一个弹窗显示了，悬浮窗不显示
            mHomeFragment.dismissFloatBag();
        }
    }

    @Override
    public void onCouponBagError(String errMsg) {

    }

    @Override
    public void setRecord(boolean data) {
        // Closes mCouponDialog, so showCouponDialog must have run first; it also removes the home
        // floating bag and shows a success toast.
        mCouponDialog.closeDialog();
        mHomeFragment.dismissFloatBag();
        ToastUtil.showMyToast(this, "领取成功");
    }

    @Override
    public void setRecordError(String s) {

    }

    /**
     * 优惠券弹窗
     */
    private void showCouponDialog(CouponBag couponBag) {
        // Creates a new dialog on each call; handleUI receives the dialog's view and wires the
        // close button and the cover image.
        mCouponDialog = PushDialog.createDialog(R.layout.dialog_dialog_new, 0.8f, 1.0f, 0, false, PushDialog.GRAVITY_CENTER);
        mCouponDialog.setHintLisenter(new PushDialog.ViewListener() {
            @Override
            public void handleUI(View view) {
                ImageView iv_cover = (ImageView) view.findViewById(R.id.iv_cover);
                TextView type_text = (TextView) view.findViewById(R.id.text_type);
                TextView num_text = (TextView) view.findViewById(R.id.text_num);
                ImageView iv_dis = (ImageView) view.findViewById(R.id.iv_close);
                iv_dis.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCouponDialog.closeDialog();
                    }
                });
                Glide.with(MainActivity.this).load(couponBag.getImage()).into(iv_cover);
                iv_cover.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCouponDialog.closeDialog();
                        // Urls containing new-exclusive are gated. When checkIsLoginForWeb returns
                        // false the new-user check runs, and its callback getChekNew opens the url
                        // or shows a toast. Other urls open directly.
                        if (couponBag.getUrl().contains("new-exclusive")) {
                            boolean needsLogin = CheckLoginUtil.checkIsLoginForWeb(MainActivity.this, true, couponBag.getUrl());
                            if (!needsLogin) {
                                iPresenterCheckNew.getChekNew(couponBag.getUrl());
                            }
                        } else {
                            StartActivityUtil.startTo(MainActivity.this, couponBag.getUrl());
                        }
                    }
                });
            }
        });
        mCouponDialog.showDialog(getSupportFragmentManager());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(GoodsEvent event) {
        // A GoodsEvent is handled as a login: it reports channelName with the device id and
        // reloads the config, so the home fragment receives a fresh profile.
        presenterGetChannel.setChannel(channelName, CommonContants.DEVICE_ID);//设置渠道统计
        mMainPresenter.getLoadConfig();
    }


    /**
     * 专区跳转接口
     *
     * @param dynamicProfile
     */
    @Override
    public void onLoadConfigSuccess(DynamicProfile dynamicProfile) {
        // The server's profile goes through the loader, which caches it for a later failed load.
        mDyLoader.handleReplaceProcess(this, dynamicProfile, new DynamicProfileLoader.DynamicCallBack() {
            @Override
            public void doSomething(DynamicProfile dynamicProfile) {
                // Whatever profile the loader hands back is pushed into the home fragment.
                mHomeFragment.onUpdateHomeDyfile(dynamicProfile);
            }
        });
    }

    /**
     * Instance field initializers run at construction wherever the field appears in the class, so
     * mDyLoader exists before either config callback runs.
     */
    private DynamicProfileLoader mDyLoader = new DynamicProfileLoader();

    @Override
    public void onLoadConfigError(String msg) {
        // On failure null is passed instead of a server profile, and the loader decides what, if
        // anything, reaches the home fragment through the same callback.
        mDyLoader.handleReplaceProcess(this, null, new DynamicProfileLoader.DynamicCallBack() {
            @Override
            public void doSomething(DynamicProfile dynamicProfile) {
                mHomeFragment.onUpdateHomeDyfile(dynamicProfile);
            }
        });
    }

    @Override
    public void onImageSuffixSuccess(ImageSuffix imageSuffix) {
        // A null suffix is ignored, so the previous IMAGE_THUMB stays in place.
        if (imageSuffix == null) return;
        CommonContants.IMAGE_THUMB = imageSuffix.getThumb();
    }

    @Override
    public void onImageSuffixError(String error) {

    }

    /**
     * 任务完成提示
     *
     * @param data
     */
    @Override
    public void postChangeTaskState(String data) {
        // Both outcomes show a toast; the error text is the presenter's message, shown as is.
        ToastUtil.showMyToast(this, "任务已完成！快去「我的积分」领取积分吧");
    }

    @Override
    public void postChangeTaskStateError(String error) {
        ToastUtil.showMyToast(this, error);
    }

    /**
     * @param isNewUser 是否为新用户
     * @param url       跳转的链接
     */
    @Override
    public void getChekNew(boolean isNewUser, String url) {
        // Opens the url only for new users; other users only see a toast.
        if (isNewUser) {
            StartActivityUtil.startTo(this, url);
        } else {
            ToastUtil.showMyToast(this, "新人专享活动仅限新用户");
        }
    }

    @Override
    public void getChekNewError(String errMsg) {
        ToastUtil.showToast(this, errMsg);
    }
}
