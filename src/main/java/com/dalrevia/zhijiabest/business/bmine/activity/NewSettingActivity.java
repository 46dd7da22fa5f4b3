/*
 * Runs the account settings screen: avatar, third-party binding, cache clearing, store rating, the
 * about page, logout and account cancellation. onCreate binds the views, creates the presenters
 * with this activity as their view, and attaches every click handler. onResume asks for the
 * binding status each time the screen shows, and getThirdStatus greys out the icons that are
 * already bound. WeChat and Weibo binding go through authorization, which obtains the platform's
 * user info, records bindType and passes the data to importInfo. The importInfo callback then
 * reads bindType to mark the right icon as bound.
 */
package com.dalrevia.zhijiabest.business.bmine.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.GrowingIO;
import com.qiyukf.unicorn.api.Unicorn;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bcore.activity.NewWebActivity;
import com.dalrevia.zhijiabest.business.bcore.util.PopupUtils;
import com.dalrevia.zhijiabest.business.bmain.activity.MainActivity;
import com.dalrevia.zhijiabest.business.bmine.bean.response.LogoutBean;
import com.dalrevia.zhijiabest.business.bmine.bean.response.ResultCodeBean;
import com.dalrevia.zhijiabest.business.bmine.bean.response.ThirdStatusBean;
import com.dalrevia.zhijiabest.business.bmine.contract.IPImportinfo;
import com.dalrevia.zhijiabest.business.bmine.contract.IPLogout;
import com.dalrevia.zhijiabest.business.bmine.contract.IPThirdStatus;
import com.dalrevia.zhijiabest.business.bmine.contract.IVImportInfo;
import com.dalrevia.zhijiabest.business.bmine.contract.IVLogout;
import com.dalrevia.zhijiabest.business.bmine.contract.IVThirdStatus;
import com.dalrevia.zhijiabest.business.bmine.presenter.CancelPresenter;
import com.dalrevia.zhijiabest.business.bmine.presenter.IPImportInfoImpl;
import com.dalrevia.zhijiabest.business.bmine.presenter.IPLogoutImpl;
import com.dalrevia.zhijiabest.business.bmine.presenter.IPThirdStatusImpl;
import com.dalrevia.zhijiabest.business.bmine.util.DataCleanManager;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.contants.LoginType;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.common.util.GlideCircleTransform;
import com.dalrevia.zhijiabest.common.util.Logger;

import java.util.Map;

/**
 * This settings screen handles third-party account binding, cache clearing, the store rating link,
 * the about page, logout and closing the account.
 */
public class NewSettingActivity extends BaseActivity implements IVThirdStatus, IVImportInfo, IVLogout {
    @BindView(R.id.new_setting_toolbar)
    Toolbar newSettingToolbar;
    @BindView(R.id.new_setting_score)
    RelativeLayout mScoreLayout;
    @BindView(R.id.new_setting_bind)
    RelativeLayout newSettingBind;
    @BindView(R.id.new_setting_delete)
    RelativeLayout newSettingDelete;
    @BindView(R.id.new_setting_about)
    RelativeLayout newSettingAbout;
    @BindView(R.id.new_setting_logout)
    RelativeLayout newSettingLogout;
    @BindView(R.id.new_setting_version)
    TextView newSettingVersion;
    @BindView(R.id.new_setting_bind_phone)
    ImageView newSettingBindPhone;
    @BindView(R.id.new_setting_bind_wx)
    ImageView newSettingBindWx;
    @BindView(R.id.new_setting_bind_weibo)
    ImageView newSettingBindWeibo;
    @BindView(R.id.rela_head)
    RelativeLayout rela_head;
    @BindView(R.id.my_avatar)
    ImageView my_avatar;


    /**
     * Each of these is created in onCreate with this activity as its view, and results return
     * through the IV* callbacks below.
     */
    private UMShareAPI umShareAPI;
    private IPThirdStatus ipThirdStatus;
    private IPImportinfo ipImportinfo;
    private IPLogout ipLogout;
    /**
     * Holds the type of the last completed authorization, LoginType.WX or LoginType.WEIBO.
     * importInfo reads it to decide which icon to switch to the bound state.
     */
    private int bindType;

    /**
     * Left empty because onCreate sets the layout itself.
     */
    @Override
    protected void loadViewLayout() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, which looks the bound views up in
        // it.
        setContentView(R.layout.activity_new_setting);
        //去除背景铺满问题
        getWindow().setBackgroundDrawable(null);
        ButterKnife.bind(this);
        isHideActionBar(true);
        initToolbar(newSettingToolbar);
        umShareAPI = UMShareAPI.get(this);
        ipThirdStatus = new IPThirdStatusImpl(this);
        ipImportinfo = new IPImportInfoImpl(this);
        ipLogout = new IPLogoutImpl(this);

        // Loads the avatar from the static CommonContants.USER_AVATAR, applying the circular
        // transform and then the center crop.
        Glide.with(this).load(CommonContants.USER_AVATAR).transform(new GlideCircleTransform(this), new CenterCrop(this)).into(my_avatar);

        newSettingAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(NewSettingActivity.this, NewWebActivity.class);
                // The about page receives the current session token as a query parameter.
                intent.putExtra("url", UrlContants.MY_ABOUT + "?token=" + CommonContants.USER_TOKEN);
                startActivity(intent);
            }
        });
        rela_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(NewSettingActivity.this, UserDataActivity.class);
                startActivity(intent);
            }
        });

        newSettingLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // logout and logoutError both dismiss this dialog when the presenter answers.
                showProgressDialog();
                ipLogout.logout();
            }
        });
        findViewById(R.id.new_setting_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                PopupUtils utils = new PopupUtils();
                // showPopDialog returns the confirm view. Only a click on it closes the popup and
                // starts cancellation.
                utils.showPopDialog(NewSettingActivity.this, v, "提示", "注销后账号及其资料将被删除且无法恢复 确定注销吗？", "确认").setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        utils.popDismiss();
                        new CancelPresenter(NewSettingActivity.this).cancelAccount();
                    }
                });
            }
        });
        newSettingBindWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                authorization(SHARE_MEDIA.WEIXIN, LoginType.WX);
            }
        });
        newSettingBindWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Weibo installation is checked here before authorization. The WeChat check
                // happens inside authorization.
                if (!uninstallSoftware(NewSettingActivity.this, "com.sina.weibo")) {
                    showToast("本设备未安装微博客户端");
                    progressDialog.dismiss();
                } else {
                    authorization(SHARE_MEDIA.SINA, LoginType.WEIBO);
                }
            }
        });
        newSettingBindPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(NewSettingActivity.this, BindPhoneActivity.class);
                intent.putExtra("bind", true);
                // Request code 1 is passed, but onActivityResult only tests resultCode == 1.
                startActivityForResult(intent, 1);
            }
        });
        newSettingDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                PopupUtils utils = new PopupUtils();
                View popupView;
                //清除缓存弹出框
                popupView = utils.showPopDialog(NewSettingActivity.this, LayoutInflater.from(NewSettingActivity.this).inflate(R.layout.activity_new_setting, null, false), "提示", "清除缓存后 图片视频等多媒体消息需要重新下载查看 确定清除吗？", "确认");
                //确认按钮
                popupView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        try {
                            // Logs the cache size before clearing. A failure in measuring is only
                            // printed, so clearing still runs.
                            Logger.showLog("dataCache", DataCleanManager.getTotalCacheSize(NewSettingActivity.this));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        /**
                         * 清除七鱼
                         */
                        Unicorn.clearCache();
                        // Clears the Unicorn customer-service cache first, then the app cache, and
                        // only then reports success and closes the popup.
                        DataCleanManager.clearAllCache(NewSettingActivity.this);
                        showToast("已清除");
                        utils.popDismiss();
                    }
                });
            }
        });
        newSettingVersion.setText("至家 v5.2.2");
        /**
         * 设置立即评分
         */
        mScoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                try {
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    showToast("您的手机没用安装应用市场");
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 授权登陆
     *
     * @param share_media
     * @param type
     */
    private void authorization(SHARE_MEDIA share_media, int type) {
        // The dialog is closed either in onStart once the SDK begins, or at once when WeChat is
        // not installed.
        progressDialog.show();
        VdsAgent.showDialog((Dialog) progressDialog);
        final UMShareConfig config = new UMShareConfig();
        // Asks the SDK to authorize as part of getPlatformInfo.
        config.isNeedAuthOnGetUserInfo(true);
        if (type == LoginType.WX && !umShareAPI.isInstall(this, share_media)) {
            showToast("本设备未安装微信客户端");
            progressDialog.dismiss();
        } else {
            umShareAPI.setShareConfig(config);
            // Removes any earlier authorization for this platform, so that getPlatformInfo below
            // starts a fresh one.
            umShareAPI.deleteOauth(this, share_media, null);
            umShareAPI.getPlatformInfo(this, share_media, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media1) {
                    progressDialog.dismiss();
                    showLog("onstart");
                }

                @Override
                public void onComplete(SHARE_MEDIA share_media1, int i, Map<String, String> map) {
                    // The id stays empty for type 0 and for any unlisted type. WX and QQ read
                    // "openid", and WEIBO reads "uid".
                    String id = "";
                    switch (type) {
                        case 0:
                            break;
                        case LoginType.WX:
                            id = map.get("openid");
                            break;
                        case LoginType.QQ:
                            id = map.get("openid");
                            break;
                        case LoginType.WEIBO:
                            id = map.get("uid");
                            break;
                    }
                    // Saved before importInfo is called, because the importInfo callback uses it
                    // to choose which icon to update.
                    bindType = type;
                    // Maps gender "男" to 1 and any other value to 2. For example, on WX with
                    // openid "o1" and gender "女", the call is importInfo("o1", iconurl, 2, name,
                    // LoginType.WX, "", 0).
                    ipImportinfo.importInfo(id, map.get("iconurl"), map.get("gender").equals("男") ? 1 : 2, map.get("name"), type, "", 0);
                }

                @Override
                public void onError(SHARE_MEDIA share_media1, int i, Throwable throwable) {
                    showToast("授权失败,请稍后重试");
                    showLog(throwable.getMessage());
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media1, int i) {

                }
            });
        }
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to the share SDK so that the callbacks of a pending platform
        // authorization can run.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Any request code with result code 1 counts as a completed phone binding.
        if (resultCode == 1) {
            showToast("绑定成功");
            newSettingBindPhone.setEnabled(false);
            newSettingBindPhone.setImageResource(R.drawable.icon_bind_mobile_color);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so a binding made elsewhere shows up when the user
        // comes back.
        ipThirdStatus.getThirdStatus();
    }

    @Override
    public void getThirdStatus(ThirdStatusBean responseBody) {
        // Only a code of 0 is used. Bound entries are greyed out and disabled, and an unbound icon
        // is never re-enabled here.
        if (responseBody.getCode() == 0) {
            if (responseBody.getData().isIs_wx()) {
                newSettingBindWx.setEnabled(false);
                newSettingBindWx.setImageResource(R.drawable.icon_bind_wx_color);
            }
            if (responseBody.getData().isIs_weibo()) {
                newSettingBindWeibo.setEnabled(false);
                newSettingBindWeibo.setImageResource(R.drawable.icon_bind_weibo_color);
            }
            if (responseBody.getData().isIs_tel()) {
                newSettingBindPhone.setEnabled(false);
                newSettingBindPhone.setImageResource(R.drawable.icon_bind_mobile_color);
            }
        }
    }

    @Override
    public void getThirdStatusError(String error) {

    }

    @Override
    public void importInfo(ResultCodeBean responseBody) {
        // Code 0 means the binding succeeded. Any other code shows the server's message and leaves
        // the icons unchanged.
        if (responseBody.getCode() == 0) {
            showToast("绑定成功");
            switch (bindType) {
                case 0:
                    break;
                case LoginType.WX:
                    newSettingBindWx.setEnabled(false);
                    newSettingBindWx.setImageResource(R.drawable.icon_bind_wx_color);
                    break;
                case LoginType.QQ:
                    break;
                case LoginType.WEIBO:
                    newSettingBindWeibo.setEnabled(false);
                    newSettingBindWeibo.setImageResource(R.drawable.icon_bind_weibo_color);
                    break;
            }
        } else {
            showToast(responseBody.getMsg());
        }
    }

    @Override
    public void importInfoError(String error) {

    }

    @Override
    public void logout(LogoutBean responseBody) {
        dismissProgressDialog();
        GrowingIO.getInstance().clearUserId();
        // Clears the "user" preferences with a synchronous commit before the static session fields
        // are reset below.
        SharedPreferences.Editor editor = getSharedPreferences("user", MODE_PRIVATE).edit();
        editor.clear();
        editor.commit();
        CommonContants.IS_LOGIN = false;
        CommonContants.USER_TOKEN = "";
        CommonContants.USER_ID = 0;
        CommonContants.USER_NAME = "";
        /**
         * 切换账号时，需要将之前与网易七鱼商服建立的会话断开
         */
        Unicorn.logout();
        Intent intent = new Intent(this, MainActivity.class);
        // The new MainActivity starts in a fresh task, so every screen opened under the old
        // session is removed from the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);//这行代码是清除所有已打开的Activity
        startActivity(intent);
        finish();
    }

    @Override
    public void logoutError(String error) {
        dismissProgressDialog();
        showToast(error);
    }

    /**
     * 判断手机是否安装某个应用
     *
     * @param context
     * @param packageName
     * @return
     */
    private boolean uninstallSoftware(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }
}
