/*
 * Drives a phone-number form in which the phone field is regrouped as 3-4-4 while the user types,
 * a captcha must pass before an SMS code is requested, and submitting the code either binds the
 * number or logs in through a presenter. The presenters report back through the view-interface
 * methods below (getSmsCode, getLoginUserBean, importInfo and their error variants), which update
 * the buttons, start a resend countdown or finish with a result. The state shared across these
 * callbacks is the bind flag, the space-free phone captured at submit time and a single countdown
 * timer. The captcha listener is attached in onCreate, and the send button's validation depends on
 * it.
 */
package com.dalrevia.zhijiabest.business.bmine.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaListener;
import com.umeng.analytics.MobclickAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bmine.bean.response.LoginUserBean;
import com.dalrevia.zhijiabest.business.bmine.bean.response.ResultCodeBean;
import com.dalrevia.zhijiabest.business.bmine.bean.response.SmsCodeBean;
import com.dalrevia.zhijiabest.business.bmine.contract.IPImportinfo;
import com.dalrevia.zhijiabest.business.bmine.contract.IPresenterTelLogin;
import com.dalrevia.zhijiabest.business.bmine.contract.IVImportInfo;
import com.dalrevia.zhijiabest.business.bmine.contract.IViewTelLogin;
import com.dalrevia.zhijiabest.business.bmine.presenter.IPImportInfoImpl;
import com.dalrevia.zhijiabest.business.bmine.presenter.IPresenterTelLoginImpl;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.contants.LoginType;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Screen that takes a phone number and an SMS code. When the "bind" extra is true it binds the
 * number through importInfo and sets result 1, which NewSettingActivity reads; otherwise it logs in
 * by phone, stores the token with the user and sets result LOGIN_RESULT_CODE. Both finish on success.
 */
public class BindPhoneActivity extends BaseActivity implements IViewTelLogin, IVImportInfo {
    @BindView(R.id.bind_phone_back)
    ImageView bindPhoneBack;
    @BindView(R.id.bind_phone_toolbar)
    Toolbar bindPhoneToolbar;
    @BindView(R.id.bind_phone_phone)
    EditText bindPhonePhone;
    @BindView(R.id.bind_phone_code)
    TextView bindPhoneCode;
    @BindView(R.id.bind_phone_title)
    TextView bindPhoneTitle;
    @BindView(R.id.bind_phone_verify_code)
    EditText bindPhoneVerifyCode;
    @BindView(R.id.bind_phone_send_code)
    TextView bindPhoneSendCode;

    /**
     * Requests SMS codes and phone login; the replies arrive in getSmsCode and getLoginUserBean or
     * their error methods.
     */
    private IPresenterTelLogin presenterTelLogin;
    private boolean isBind;
    private IPImportinfo ipImportinfo;
    /**
     * Digits-only phone captured when the code button is pressed; getLoginUserBean stores it as
     * the tel, so it must be set before the login reply arrives.
     */
    private String trimPhone;
    /**
     * At most one resend countdown runs at a time: it is replaced on each successful send and
     * cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;

    //验证服务
    private Captcha mCaptcha = null;

    /**
     * Left empty because layout, views and listeners are all set up in onCreate.
     */
    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        ButterKnife.bind(this);
        isHideActionBar(true);

        isBind = getIntent().getBooleanExtra("bind", false);

        presenterTelLogin = new IPresenterTelLoginImpl(this);
        ipImportinfo = new IPImportInfoImpl(this);

        // Only the title text changes when the current third-party type is phone login.
        if (CommonContants.THIRD_TYPE == LoginType.PHONE) {
            bindPhoneTitle.setText("手机号登录");
        }

        bindPhoneBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onBackPressed();
            }
        });


        // Keeps the phone field grouped 3-4-4, so that for example 13812345678 is shown as 138
        // 1234 5678, which is 13 characters.
        bindPhonePhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null) {
                    return;
                }
                // 表示是否需要添加空格
                boolean space = false;


                // An edit that does not end at the end of the text is a mid-string insert or
                // delete, so the grouping after it has to be rebuilt.
                if (start + count < s.length()) {
                    space = true;
                }

                // Pastes and multi-character replacements also force a rebuild.
                if (count > 1) {
                    space = true;
                }

                // 末尾输入到需要分隔的位置时也要重新格式化
                boolean needSpace = !space && isNeedSpace(s.length());

                if (space || needSpace) {
                    // 删除空格
                    String str = s.toString().replace(" ", "");
                    StringBuilder stringBuilder = new StringBuilder();
                    // Trace for str 13812345678: at i=0 it appends 138 and the loop moves to i=3,
                    // then it appends " 1234" and moves to i=7, then appends " 5678" and stops
                    // past the length. A tail shorter than four digits is appended as it is.
                    for (int i = 0; i < str.length(); i++) {
                        if (i == 0) {
                            stringBuilder.append(str.length() > 3 ? str.substring(0, 3) : str);
                            i += 2;
                        } else if (i > 0) {
                            // 在每4个字符之前添加1个空格
                            stringBuilder.append(" ");
                            int nextIndex = i + 4;
                            if (nextIndex <= str.length()) {
                                stringBuilder.append(str.substring(i, nextIndex));
                            } else {
                                stringBuilder.append(str.substring(i, str.length()));
                            }

                            i += 3;
                        }
                    }
                    // 此部分防止多次触发TextWatcher
                    bindPhonePhone.removeTextChangedListener(this);
                    bindPhonePhone.setText(stringBuilder);
                    // For a single-character mid-string edit, the cursor is put back near the edit
                    // and moved one place further where isNeedSpace marks a separator. Pastes and
                    // typing at the end put the cursor at the end. Every position is clamped to 0
                    // or to the new length.
                    if (space && count <= 1) {
                        if (space) {
                            // For a deletion (count 0) the cursor goes to start - before, or to
                            // one past that when that length is not a separator point.
                            if (count == 0) {
                                if (isNeedSpace(start - before + 1)) {
                                    bindPhonePhone.setSelection(start - before <= 0 ? 0 : start - before);
                                } else {
                                    bindPhonePhone.setSelection((start - before + 1) > stringBuilder.length() ? stringBuilder.length() : (start - before + 1));
                                }
                            } else {
                                if (isNeedSpace(start - before + count)) {
                                    bindPhonePhone.setSelection((start + count - before + 1) >= stringBuilder.length() ? stringBuilder.length() : start + count - before + 1);
                                } else {
                                    bindPhonePhone.setSelection(start + count - before);
                                }

                            }
                        }
                    } else {
                        bindPhonePhone.setSelection(stringBuilder.length());
                    }
                    // 在设置完后重新添加TextWatcher
                    bindPhonePhone.addTextChangedListener(this);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 13 is 11 digits plus the two separator spaces, so the send button is enabled
                // only for a fully typed number.
                if (bindPhonePhone.getText().toString().length() == 13) {
                    bindPhoneSendCode.setEnabled(true);
                    bindPhoneSendCode.setBackground(getResources().getDrawable(R.drawable.shape_bg_c03_corner2dp));
                } else {
                    bindPhoneSendCode.setEnabled(false);
                    bindPhoneSendCode.setBackground(getResources().getDrawable(R.drawable.shape_bg_ffeab5_corner2dp));
                }

                // The submit button needs both a complete phone and a 6-digit code. The code-field
                // watcher below repeats this check, so an edit to either field can enable it.
                if (bindPhonePhone.getText().toString().length() == 13 && bindPhoneVerifyCode.getText().toString().length() == 6) {
                    bindPhoneCode.setEnabled(true);
                    bindPhoneCode.setBackground(getResources().getDrawable(R.drawable.shape_bg_c03_corner2dp));
                } else {
                    bindPhoneCode.setEnabled(false);
                    bindPhoneCode.setBackground(getResources().getDrawable(R.drawable.shape_bg_ffeab5_corner2dp));
                }
            }
        });

        bindPhoneVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (bindPhonePhone.getText().toString().length() == 13 && bindPhoneVerifyCode.getText().toString().length() == 6) {
                    bindPhoneCode.setEnabled(true);
                    bindPhoneCode.setBackground(getResources().getDrawable(R.drawable.shape_bg_c03_corner2dp));
                    bindPhoneCode.setText("登录");
                } else {
                    bindPhoneCode.setEnabled(false);
                    bindPhoneCode.setBackground(getResources().getDrawable(R.drawable.shape_bg_ffeab5_corner2dp));
                    bindPhoneCode.setText("登录");
                }
            }
        });

        if (mCaptcha == null) {
            mCaptcha = new Captcha(this);
        }
        mCaptcha.setCaptchaId("YOUR_CAPTCHA_ID");
        // The listener's onValidate is what actually requests the SMS code, so it must be attached
        // before the send button is used.
        mCaptcha.setCaListener(myCaptchaListener);

        bindPhoneSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Spaces are stripped and the number must be 11 digits starting with 1. Only then
                // is the captcha shown, and its result goes to myCaptchaListener.
                Pattern p = Pattern.compile("^(1)\\d{10}$");
                Matcher m = p.matcher(bindPhonePhone.getText().toString().replaceAll(" ", ""));
                if (m.matches()){
                    mCaptcha.start();
                    mCaptcha.Validate();
                } else {
                    showToast("手机号输入有误");
                }
            }
        });

        bindPhoneCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The dialog is dismissed by whichever success or error callback answers the
                // request below.
                showProgressDialog();
                trimPhone = bindPhonePhone.getText().toString().replaceAll(" ", "");
                if (isBind) {
                    // Binding sends the profile values already held in CommonContants together
                    // with the phone and the code; the reply comes through importInfo or
                    // importInfoError.
                    ipImportinfo.importInfo(CommonContants.OPENID, CommonContants.USER_AVATAR, CommonContants.USER_GENDER, CommonContants.USER_NAME, LoginType.PHONE, trimPhone, Integer.parseInt(bindPhoneVerifyCode.getText().toString()));
                } else {
                    // The login reply comes through getLoginUserBean or getLoginUserBeanError.
                    presenterTelLogin.getLoginUserBean(trimPhone, Integer.parseInt(bindPhoneVerifyCode.getText().toString()), CommonContants.BIND_TYPE, CommonContants.OPENID);
                }
            }
        });

    }

    /**
     * Returns true at the lengths where a separator follows the last typed character: 4, 9, 14 and
     * so on, because (9+1)%5 and (14+1)%5 are both 0. Lengths below 4 never need one.
     */
    private boolean isNeedSpace(int length) {
        if (length < 4) {
            return false;
        } else if (length == 4) {
            return true;
        } else {
            if ((length + 1) % 5 == 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Touches go straight to the window's view hierarchy, and onTouchEvent runs only when no
        // view consumed the event.
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    @Override
    public void getSmsCode(SmsCodeBean smsCodeBean) {
        // Only code 0 counts as sent. Any other code leaves the button unchanged and shows no
        // message.
        if (smsCodeBean.getCode() == 0) {
            showToast("发送成功");
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // Runs 60 s with 1 s ticks. The first tick comes at about 60000 ms, and mapping that
            // 60 to 59 makes the label start at 59s.
            countDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long l) {
                    bindPhoneSendCode.setEnabled(false);
                    bindPhoneSendCode.setText("重新发送(" + ((l / 1000) == 60 ? 59 : l / 1000) + "s)");
                    bindPhoneSendCode.setBackground(getResources().getDrawable(R.drawable.shape_bg_ffeab5_corner2dp));
                }

                @Override
                public void onFinish() {
                    bindPhoneSendCode.setEnabled(true);
                    bindPhoneSendCode.setText("发送验证码");
                    bindPhoneSendCode.setBackground(getResources().getDrawable(R.drawable.shape_bg_c03_corner2dp));
                }
            }.start();

            // Moves focus to the code field so the user can type the code they received.
            bindPhoneVerifyCode.setFocusable(true);
            bindPhoneVerifyCode.setFocusableInTouchMode(true);
            bindPhoneVerifyCode.requestFocus();
        }
    }

    @Override
    public void getSmsCodeError(String msg) {
        // A failed request only shows a generic message; because no timer is started, the send
        // button stays as it was for a retry.
        showToast("发送失败，请稍后再试");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result of 1 from a launched screen is passed upward unchanged and closes this screen
        // as well.
        if (resultCode == 1) {
            setResult(1);
            finish();
        }
    }

    @Override
    public void getLoginUserBean(LoginUserBean loginUserBean) {
        // Saves the session with commit, so the values are written before finish. Gender 1 is
        // stored as 男, 2 as 女 and any other value as 其他.
        if (loginUserBean.getCode() == 0) {
            MobclickAgent.onEvent(this, "loginSuccess");
            SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
            edit.putString("token", loginUserBean.getData().getToken());
            edit.putString("name", loginUserBean.getData().getNickname());
            edit.putString("photo", loginUserBean.getData().getAvatar());
            edit.putString("tel", trimPhone);
            edit.putInt("id", loginUserBean.getData().getUser_id());
            edit.putString("sign", loginUserBean.getData().getDesc());
            edit.putString("gender", loginUserBean.getData().getGender() == 1 ? "男" : loginUserBean.getData().getGender() == 2 ? "女" : "其他");
            edit.putInt("date", loginUserBean.getData().getBirthday());
            edit.commit();

            // The same values are copied into the static session fields in CommonContants, and
            // IS_LOGIN is set to true.
            CommonContants.USER_TOKEN = loginUserBean.getData().getToken();
            CommonContants.USER_NAME = loginUserBean.getData().getNickname();
            CommonContants.IS_LOGIN = true;
            CommonContants.USER_AVATAR = loginUserBean.getData().getAvatar();
            CommonContants.USER_ID = loginUserBean.getData().getUser_id();
            CommonContants.USER_SIGN = loginUserBean.getData().getDesc();
            CommonContants.USER_GENDER = loginUserBean.getData().getGender();
            CommonContants.USER_DATE = loginUserBean.getData().getBirthday();
            CommonContants.USER_TEL = trimPhone;
            setResult(CommonContants.LOGIN_RESULT_CODE);
            finish();
        } else {
            // For a non-zero code the submit button is disabled and shows the server message in
            // place of its label until the field watchers enable it again.
            bindPhoneCode.setEnabled(false);
            bindPhoneCode.setBackground(getResources().getDrawable(R.drawable.shape_bg_ffeab5_corner2dp));
            bindPhoneCode.setText(loginUserBean.getMsg());
        }
        dismissProgressDialog();
    }

    @Override
    public void getLoginUserBeanError(String s) {
        dismissProgressDialog();
        showToast("登录失败，请稍后再试");
    }

    @Override
    public void importInfo(ResultCodeBean resultCodeBean) {
        // Code 0 finishes with result 1, and the dialog is dismissed on both branches.
        if (resultCodeBean.getCode() == 0) {
            setResult(1);
            finish();
        } else {
            showToast("绑定失败");
        }
        dismissProgressDialog();
    }

    @Override
    public void importInfoError(String s) {
        dismissProgressDialog();
        showToast("绑定失败");
    }

    @Override
    protected void onDestroy() {
        // Cancelling the countdown stops its ticks from touching views after destroy. The two
        // static session values are also cleared here.
        super.onDestroy();
        if (countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
        CommonContants.SESSIONID = null;
        CommonContants.SESSIONIDSIG = null;
    }

    /*
     *验证结果回调接口
     *validate 非空时请求短信验证码，否则提示验证失败
     */
    CaptchaListener myCaptchaListener = new CaptchaListener() {

        @Override
        public void closeWindow() {
        }

        @Override
        public void onReady(boolean ready) {

        }

        @Override
        public void onValidate(String result, String validate, String message) {
            // The thread check only writes a log line and does not affect what follows.
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                showLog(String.valueOf(true));
            } else {
                showLog(String.valueOf(false));
            }
            // A non-empty validate token is sent with the space-free phone to request the SMS
            // code; the reply arrives in getSmsCode or getSmsCodeError.
            if (validate.length() > 0) {
                presenterTelLogin.getSmsCode(CommonContants.APP_VERSION, bindPhonePhone.getText().toString().replaceAll(" ", ""), "", validate);
            } else {
                showToast("验证失败");
            }
        }

        @Override
        public void onError(String error) {
            // Captcha errors are shown to the user with the error text as it was received.
            showToast("错误信息："+error);

        }

        @Override
        public void onCancel() {
        }

    };
}
