/*
 * Drives the login screen: button clicks go to two presenters, and their results come back through
 * the IViewTelLogin and IViewUserLogin callbacks implemented here. Phone login takes three steps:
 * a picture code in PictureVerCodeDialog, an SMS code request, then the login request. Third-party
 * login first gets the user's profile from the Umeng SDK, then sends it to the server. Both
 * successful paths write the same SharedPreferences keys and CommonContants statics, then meet in
 * onLoginSuccess. The statics are shared app-wide, so other screens read the login state set here.
 */
package com.dalrevia.zhijiabest.business.bmine.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bcore.activity.NewWebActivity;
import com.dalrevia.zhijiabest.business.bgood.event.GoodsEvent;
import com.dalrevia.zhijiabest.business.bmine.bean.response.LoginUserBean;
import com.dalrevia.zhijiabest.business.bmine.bean.response.SmsCodeBean;
import com.dalrevia.zhijiabest.business.bmine.bean.response.UserOtherLoginBean;
import com.dalrevia.zhijiabest.business.bmine.contract.IPresenterTelLogin;
import com.dalrevia.zhijiabest.business.bmine.contract.IPresenterUserLogin;
import com.dalrevia.zhijiabest.business.bmine.contract.IViewTelLogin;
import com.dalrevia.zhijiabest.business.bmine.contract.IViewUserLogin;
import com.dalrevia.zhijiabest.business.bmine.dialog.PictureVerCodeDialog;
import com.dalrevia.zhijiabest.business.bmine.presenter.IPresenterTelLoginImpl;
import com.dalrevia.zhijiabest.business.bmine.presenter.IPresenterUserLoginImpl;
import com.dalrevia.zhijiabest.business.diy.event.WebActivityEvent;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.contants.LoginType;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.common.util.ToastUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Login screen with SMS-code login (the code is sent after a picture code) and WeChat, QQ or Weibo
 * authorization; a third-party account without a phone binds one in BindPhoneActivity. On success
 * it saves the user and the token to the "user" preferences, posts the login event, returns
 * LOGIN_RESULT_CODE and opens a new account's set-up or the screen named by "className" with
 * "bundle" ("action"), and the page "url" through the new-user check ("isGoWeb").
 */
public class LoginActivity extends BaseActivity implements IViewTelLogin, IViewUserLogin {


    @BindView(R.id.login_parent_layout)
    RelativeLayout loginParentLayout;
    @BindView(R.id.login_phone)
    EditText loginPhone;
    @BindView(R.id.login_code)
    EditText loginCode;
    @BindView(R.id.login_pwd)
    EditText loginPwd;
    @BindView(R.id.login_getcode)
    TextView loginGetcode;
    @BindView(R.id.login_code_layout)
    RelativeLayout loginCodeLayout;
    @BindView(R.id.login_txtlogin)
    TextView loginTxtlogin;
    @BindView(R.id.login_type)
    TextView loginType;
    @BindView(R.id.login_close)
    ImageView loginClose;
    @BindView(R.id.login_weixin)
    ImageView loginWeixin;
    @BindView(R.id.login_qq)
    ImageView loginQq;
    @BindView(R.id.login_weibo)
    ImageView loginWeibo;
    @BindView(R.id.login_use)
    TextView loginUse;
    @BindView(R.id.login_privacy)
    TextView loginPrivacy;

    /**
     * Login mode: 1 means phone plus SMS code, 2 means phone plus password, which users/tel_login
     * does not take, so loginType, the switch between them, is hidden.
     */
    private int type = 1;

    private IPresenterTelLogin presenterTelLogin;
    private ProgressDialog progressDialog;

    private CountDownTimer countDownTimer;
    private IPresenterUserLogin presenterUserLogin;
    private UMShareAPI umShareAPI;
    private PictureVerCodeDialog pictureVerCodeDialog;

    /**
     * Left empty: the layout is inflated and the listeners are attached in onCreate instead.
     */
    @Override
    protected void loadViewLayout() {

    }

    /**
     * Left empty for the same reason; every listener is set in onCreate after ButterKnife binds
     * the views.
     */
    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must run after setContentView and before any listener is attached, or the
        // @BindView fields would still be null.
        ButterKnife.bind(this);
        isTransparentActionBar(true);
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The back key can cancel the spinner, but a touch outside it cannot, so a stray tap does
        // not hide it while a request is running.
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setTitle("提示");
        progressDialog.setMessage("正在加载...");
        // Both presenters take this activity as their view and report back through getSmsCode,
        // getLoginUserBean, userLogin and the matching error callbacks.
        presenterTelLogin = new IPresenterTelLoginImpl(this);
        presenterUserLogin = new IPresenterUserLoginImpl(this);
        umShareAPI = UMShareAPI.get(this);
        // With the switch hidden, type stays 1 and only the SMS code fields are used.
        loginType.setVisibility(View.GONE);
        //获取验证码的监听
        loginGetcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an empty field is rejected here; the number's format is left to the server.
                if ("".equals(loginPhone.getText().toString())) {
                    showToast("请输入手机号");
                } else {
                    // The timer is only built here, for 60 seconds with a tick each second. It is
                    // started in getSmsCode, and only after the server confirms the SMS was sent.
                    countDownTimer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Integer division truncates, so 59500 ms left shows 59 seconds until
                            // retry. The pressed background is set again on every tick.
                            loginGetcode.setText(millisUntilFinished / 1000 + "s后重试");
                            loginGetcode.setBackground(getResources().getDrawable(R.drawable.shape_getcode_bg_press));
                        }

                        @Override
                        public void onFinish() {
                            // The button is disabled in getSmsCode when sending succeeds;
                            // finishing the countdown enables it again and restores the normal
                            // label and background.
                            loginGetcode.setEnabled(true);
                            loginGetcode.setBackground(getResources().getDrawable(R.drawable.shape_getcode_bg));
                            loginGetcode.setText("获取验证码");
                        }
                    };
                    // The code is requested with the picture code that the user reads from the dialog.
                    pictureVerCodeDialog = PictureVerCodeDialog.buildDialog();
                    // The dialog passes the typed picture code to this callback, which requests
                    // the SMS code for the phone number in the field at that moment.
                    pictureVerCodeDialog.setOtherBussines(inputString -> presenterTelLogin.getSmsCode(
                            CommonContants.APP_VERSION, loginPhone.getText().toString(), inputString, ""));
                    pictureVerCodeDialog.showPictureVerDialog(getSupportFragmentManager());

                }
            }
        });
        //登录的监听
        loginTxtlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("".equals(loginPhone.getText().toString())) {
                    showToast("请输入手机号");
                } else {
                    // In mode 1 the SMS code field must be filled before the login request goes
                    // out.
                    if (type == 1) {
                        if ("".equals(loginCode.getText().toString())) {
                            showToast("请输入验证码");
                        } else {
                            // The spinner stays up until getLoginUserBean or getLoginUserBeanError
                            // dismisses it.
                            progressDialog.show();
                            // The login source is recorded in the shared static before the
                            // request, so it is already PHONE when the result arrives.
                            CommonContants.THIRD_TYPE = LoginType.PHONE;
                            presenterTelLogin.getLoginUserBean(loginPhone.getText().toString(), Integer.parseInt(loginCode.getText().toString()), LoginType.PHONE, "");
                        }
                    } else {
                        if ("".equals(loginPwd.getText().toString())) {
                            showToast("请输入密码");
                        } else {
                            // not reached: loginType, the switch to this mode, is hidden
                        }
                    }

                }
            }
        });
        //登录方式的选择监听
        loginType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap swaps which input fields are visible and relabels the switch. The field
                // type follows the mode, and the login button checks it.
                if (type == 1) {//切换为密码登录
                    type = 2;
                    loginCode.setVisibility(View.GONE);
                    loginGetcode.setVisibility(View.GONE);
                    loginPwd.setVisibility(View.VISIBLE);
                    loginType.setText("使用验证码登录");
                } else {
                    type = 1;
                    loginCode.setVisibility(View.VISIBLE);
                    loginGetcode.setVisibility(View.VISIBLE);
                    loginPwd.setVisibility(View.GONE);
                    loginType.setText("使用密码登录");
                }
            }
        });

        loginWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each platform button passes both the SDK platform and the app's LoginType code;
                // the latter is sent to the server and kept in the statics.
                authorization(SHARE_MEDIA.WEIXIN, LoginType.WX);
            }
        });
        loginWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                authorization(SHARE_MEDIA.SINA, LoginType.WEIBO);
            }
        });
        loginQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                authorization(SHARE_MEDIA.QQ, LoginType.QQ);

            }
        });

        //注册协议
        loginUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, NewWebActivity.class);
                intent.putExtra("title", "使用协议");
                // The current token from CommonContants is appended as a query parameter to the
                // agreement page address.
                intent.putExtra("url", UrlContants.LOGIN_REGISTER + "?token=" + CommonContants.USER_TOKEN);
                startActivity(intent);
            }
        });

        //隐私协议
        loginPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, NewWebActivity.class);
                intent.putExtra("title", "隐私协议");
                intent.putExtra("url", UrlContants.LOGIN_REGISTER + "?token=" + CommonContants.USER_TOKEN);
                startActivity(intent);
            }
        });

        loginClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * This type is the LoginType platform code passed to userLogin, not the login-mode field,
     * which it shadows. Only WeChat is checked for an installed client.
     */
    private void authorization(SHARE_MEDIA share_media, int type) {
        progressDialog.show();
        // The config asks the SDK to authorize when it fetches user info, and it is applied in the
        // else branch before the request.
        UMShareConfig umShareConfig = new UMShareConfig();
        umShareConfig.isNeedAuthOnGetUserInfo(true);
        // Only WeChat is checked for an installed client; QQ and Weibo go straight to the SDK.
        if (type == LoginType.WX && !umShareAPI.isInstall(this, share_media)) {
            showToast("本设备未安装微信客户端");
            progressDialog.dismiss();
        } else {
            umShareAPI.setShareConfig(umShareConfig);
            // Any stored authorization for the platform is cleared first, so getPlatformInfo goes
            // through authorization again.
            umShareAPI.deleteOauth(this, share_media, null);
            umShareAPI.getPlatformInfo(this, share_media, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                    // The spinner is hidden while the platform's own authorization screen is
                    // shown, and shown again in onComplete for the server login.
                    progressDialog.dismiss();
                    showLog("onstart");

                }

                @Override
                public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                    showToast("授权成功");
                    progressDialog.show();
                    // The user data comes from the platform map under the keys uid, name, iconurl
                    // and gender. Missing keys give null.
                    // The platform's account is kept for binding a phone to it (BindPhoneActivity).
                    CommonContants.OPENID = map.get("uid");
                    CommonContants.THIRD_TYPE = type;
                    CommonContants.BIND_TYPE = type;
                    // Only the value 男 maps to 1; any other value, or a missing gender key, gives
                    // 2. This gender is also sent with userLogin.
                    CommonContants.USER_GENDER = "男".equals(map.get("gender")) ? 1 : 2;
                    // The result comes back through userLogin or userLoginError, and each of them
                    // dismisses the spinner again.
                    presenterUserLogin.userLogin(map.get("uid"), map.get("name"), map.get("iconurl"), CommonContants.USER_GENDER, type);
                }

                @Override
                public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                    // The spinner was already dismissed in onStart, so an authorization failure
                    // only shows a message.
                    showToast("授权失败,请稍后重试");
                    showLog(throwable.getMessage());
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media, int i) {

                }
            });

        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action bar's up arrow closes the screen like the close button. The item still
            // goes to the superclass afterwards.
            case android.R.id.home:
                finish();
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void getSmsCode(SmsCodeBean smsCodeBean) {
        // code 0 means success. Only then is the countdown started and the button locked; otherwise
        // the dialog asks for the new picture's code.
        if (smsCodeBean.getCode() != 0) {
            ToastUtil.showToast(this, smsCodeBean.getMsg());
            // The dialog stays open so the user can try again with a new picture code.
            pictureVerCodeDialog.handleInputError();
        } else {
            pictureVerCodeDialog.closePictureVerDialog();
            // The button is disabled first and the countdown started next; the button stays locked
            // until onFinish runs.
            loginGetcode.setEnabled(false);
            countDownTimer.start();
            ToastUtil.showToast(this, "发送成功");
        }
    }

    @Override
    public void getSmsCodeError(String msg) {
        // The dialog is left as it is, and the timer is not started, so the button can be tapped
        // again at once.
        showToast("获取验证码失败，请稍后重试");
    }

    /**
     * The phone login result. A nonzero code only shows the server message. On success the user
     * is written to preferences and to the CommonContants statics before onLoginSuccess.
     */
    @Override
    public void getLoginUserBean(LoginUserBean loginUserBean) {
        // The spinner is dismissed before the code is checked, so it closes whether the login
        // succeeded or the server refused it.
        progressDialog.dismiss();
        if (loginUserBean.getCode() != 0) {
            ToastUtil.showToast(this, loginUserBean.getMsg());
            Log.i("loginTagError", "getLoginUserBean: " + loginUserBean.getMsg());
        } else {
            // An analytics event is sent for a successful login; the third-party path sends the
            // same event id.
            MobclickAgent.onEvent(this, "A13");
            Log.i("loginTag", "getLoginUserBean-------------- ");

            //登录成功把用户信息保存到本地
            SharedPreferences.Editor editor = getSharedPreferences("user", Context.MODE_PRIVATE).edit();
            editor.putString("name", loginUserBean.getData().getNickname());
            editor.putString("photo", loginUserBean.getData().getAvatar());
            editor.putString("token", loginUserBean.getData().getToken());
            // The phone saved is the one typed in the field, not a value from the server reply.
            editor.putString("tel", loginPhone.getText().toString());
            editor.putInt("id", loginUserBean.getData().getUser_id());
            // A null description is saved as an empty string in preferences, but USER_SIGN below
            // receives the raw value, which can still be null.
            if (loginUserBean.getData().getDesc() == null) {
                editor.putString("sign", "");
            } else {
                editor.putString("sign", loginUserBean.getData().getDesc());
            }
            editor.commit();
            CommonContants.USER_TOKEN = loginUserBean.getData().getToken();
            CommonContants.USER_NAME = loginUserBean.getData().getNickname();
            CommonContants.USER_ID = loginUserBean.getData().getUser_id();
            CommonContants.USER_AVATAR = loginUserBean.getData().getAvatar();
            CommonContants.USER_SIGN = loginUserBean.getData().getDesc();
            CommonContants.USER_TEL = loginPhone.getText().toString();
            CommonContants.USER_GENDER = loginUserBean.getData().getGender();
            CommonContants.USER_DATE = loginUserBean.getData().getBirthday();
            CommonContants.IS_LOGIN = true;
            // Only is_new equal to 1 counts as a new account; any other value goes straight to the
            // caller's target screen.
            onLoginSuccess(loginUserBean.getData().getIs_new() == 1);
        }
    }

    @Override
    public void getLoginUserBeanError(String error) {
        // Only the spinner is closed; the fields keep their input for a retry.
        progressDialog.dismiss();
        showToast("登陆失败，请稍后重试");
    }

    /**
     * The third-party login result stores the same keys as the phone path. No errno is checked
     * here. An account without a phone logs in by binding one in BindPhoneActivity instead.
     */
    @Override
    public void userLogin(UserOtherLoginBean userOtherLoginBean) {
        showLog("userLogin");
        progressDialog.dismiss();
        // A null or empty phone number sends the user to BindPhoneActivity. That activity's result
        // reaches onActivityResult, and nothing is saved here.
        if (TextUtils.isEmpty(userOtherLoginBean.getData().getTel())) {
            startActivityForResult(new Intent(this, BindPhoneActivity.class), CommonContants.LOGIN_RESULT_CODE);
            return;
        }
        MobclickAgent.onEvent(this, "A13");
        //登录成功把用户信息保存到本地
        SharedPreferences.Editor editor = getSharedPreferences("user", Context.MODE_PRIVATE).edit();
        editor.putString("name", userOtherLoginBean.getData().getNickname());
        editor.putString("photo", userOtherLoginBean.getData().getPhoto());
        editor.putString("token", userOtherLoginBean.getData().getToken());
        // Unlike the phone path, the phone number saved here comes from the server data.
        editor.putString("tel", userOtherLoginBean.getData().getTel());
        editor.putInt("id", userOtherLoginBean.getData().getId());
        if (userOtherLoginBean.getData().getDesc() == null) {
            editor.putString("sign", "");
        } else {
            editor.putString("sign", userOtherLoginBean.getData().getDesc());
        }

        editor.commit();
        CommonContants.USER_TOKEN = userOtherLoginBean.getData().getToken();
        CommonContants.USER_NAME = userOtherLoginBean.getData().getNickname();
        // USER_TEL, USER_DATE and the server's gender are not set on this path; USER_GENDER keeps
        // the value derived from the platform map in onComplete.
        CommonContants.IS_LOGIN = true;
        CommonContants.USER_AVATAR = userOtherLoginBean.getData().getPhoto();
        CommonContants.USER_ID = userOtherLoginBean.getData().getId();
        CommonContants.USER_SIGN = userOtherLoginBean.getData().getDesc();
        // A third-party login is never treated as new, so ImproveUserInfoActivity never opens from
        // this path.
        onLoginSuccess(false);
    }

    /**
     * After a login: MainActivity hears GoodsEvent, the caller gets LOGIN_RESULT_CODE, and a new
     * account is set up first, otherwise the screen the caller named opens; the page the caller
     * named opens in both cases (the new-user offer is for a new account).
     */
    private void onLoginSuccess(boolean isNew) {
        // GoodsEvent is posted before finish so subscribers refresh for the newly logged-in user.
        EventBus.getDefault().post(new GoodsEvent());
        // The result must be set before finish for the calling activity to receive
        // LOGIN_RESULT_CODE.
        setResult(CommonContants.LOGIN_RESULT_CODE);
        if (isNew) {
            startActivity(new Intent(this, ImproveUserInfoActivity.class));
        } else if (getIntent().getBooleanExtra("action", false)) {
            // The target class is looked up by name in this app's package. The optional bundle
            // passes the caller's extras on to it.
            Intent intent = new Intent().setClassName(this, getIntent().getStringExtra("className"));
            Bundle bundle = getIntent().getBundleExtra("bundle");
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            startActivity(intent);
        }
        // This check runs regardless of isNew, so a page requested by the caller is still asked
        // for after the set-up screen opens.
        if (getIntent().getBooleanExtra("isGoWeb", false)) {
            WebActivityEvent event = new WebActivityEvent();
            event.setGoWeb(true);
            event.setUrl(getIntent().getStringExtra("url"));
            EventBus.getDefault().post(event);
        }
        // The login screen always closes at the end, whichever screens were started above.
        finish();
    }

    @Override
    public void userLoginError(String error) {
        progressDialog.dismiss();
        // The raw error goes only to the debug log; the user sees a generic failure message.
        Log.d("devuser", "userLoginError: " + error);
        showToast("登陆失败，请稍后重试");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Umeng SDK must get every activity result to finish its platform authorization
        // callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // BindPhoneActivity has logged in with the phone bound to the platform's account.
        if (resultCode == CommonContants.LOGIN_RESULT_CODE) {
            onLoginSuccess(false);
        }
    }

    /**
     * Starting at 0 makes the first back press always more than 2000 ms after it, so the first
     * press only shows the hint.
     */
    private long firstTime = 0;

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            long l = System.currentTimeMillis();
            // Example: a first press at time t shows the hint; a second at t+1500 exits the
            // process, while one at t+2500 shows the hint again and resets firstTime.
            if (l - firstTime > 2000) {
                showToast("再按一次退出程序");
                firstTime = l;
                return true;
            } else {
                // System.exit ends the whole process, not just this activity, so every other
                // screen closes as well.
                System.exit(0);
            }

        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops onTick and onFinish from touching this activity's views after
        // it is destroyed.
        umShareAPI.release();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The analytics session is resumed here and paused in onPause, so the session time for
        // this screen is counted.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);

    }
}
