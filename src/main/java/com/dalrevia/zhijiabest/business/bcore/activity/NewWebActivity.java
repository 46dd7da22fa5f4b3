/*
 * Hosts a web page in a bridged WebView and lets the page drive native screens through one
 * "zj_call" bridge handler. onCreate configures the view, reads the "url", "isBackToMain" and
 * "noToken" extras, sets cookies through syncCookie and loads the page. Each later bridge message
 * is a JSON object whose "name" picks an action and whose "args" carry its data. Some actions
 * start other activities, some change shared login state in the "user" preferences and
 * CommonContants, and some go through the order and cart presenters, whose results come back to
 * orderUpdate and addCart. Back navigation from the key or the toolbar reads the page-set
 * canGoBack flag and the isBackToMain extra, and picker, cropper and login results return through
 * onActivityResult.
 */
package com.dalrevia.zhijiabest.business.bcore.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.model.AspectRatio;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.base.MyApp;
import com.dalrevia.zhijiabest.business.bcore.event.WebViewEvent;
import com.dalrevia.zhijiabest.business.bcore.util.CheckLoginUtil;
import com.dalrevia.zhijiabest.business.bcore.util.CustomServiceUtil;
import com.dalrevia.zhijiabest.business.bcore.util.PopupUtils;
import com.dalrevia.zhijiabest.business.bexphome.activity.ExpHomeDetailActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.ASApplyBackGoodsActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.ASApplyRefundActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.ChooseBackGoodsActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.ChoseRefundGoodsActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.EvaluateListActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.GoodsInfoNewActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.MyOrderActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.PaymentActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.ShopCartNewActivity;
import com.dalrevia.zhijiabest.business.bgood.bean.response.AddCartBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.ObjectCodeBean;
import com.dalrevia.zhijiabest.business.bgood.constant.AfterSaleConstant;
import com.dalrevia.zhijiabest.business.bgood.contract.IPAddCart;
import com.dalrevia.zhijiabest.business.bgood.contract.IPOrderUpdate;
import com.dalrevia.zhijiabest.business.bgood.contract.IVAddCart;
import com.dalrevia.zhijiabest.business.bgood.contract.IVOrderUpdate;
import com.dalrevia.zhijiabest.business.bgood.presenter.IPAddCartImpl;
import com.dalrevia.zhijiabest.business.bgood.presenter.IPOrderUpdateImpl;
import com.dalrevia.zhijiabest.business.bhome.activity.FindListWebViewActivity;
import com.dalrevia.zhijiabest.business.bhome.activity.OtherUserDetailActivity;
import com.dalrevia.zhijiabest.business.bhome.activity.ReleasePostActivity;
import com.dalrevia.zhijiabest.business.bhome.event.CouponBagEvent;
import com.dalrevia.zhijiabest.business.bmain.activity.MainActivity;
import com.dalrevia.zhijiabest.business.bmine.activity.LoginActivity;
import com.dalrevia.zhijiabest.business.diy.activity.DIYActivity;
import com.dalrevia.zhijiabest.business.diy.activity.PostDetailActivity;
import com.dalrevia.zhijiabest.business.diy.activity.PostVideoActivity;
import com.dalrevia.zhijiabest.common.contants.AddressContants;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.common.response.BaseResponse;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.util.Logger;
import com.dalrevia.zhijiabest.common.util.MyToast;
import com.dalrevia.zhijiabest.common.util.MyUtils;
import com.dalrevia.zhijiabest.common.util.PermissionListener;
import com.dalrevia.zhijiabest.common.util.StartActivityUtil;
import com.dalrevia.zhijiabest.common.util.WebViewUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.webviewjavascriptbridge.WVJBWebView;

/**
 * Implements the order-update and add-cart view contracts so the presenters created in onCreate
 * can report back to this screen.
 */
public class NewWebActivity extends BaseActivity implements IVOrderUpdate, IVAddCart {

    @BindView(R.id.new_web_share)
    ImageView newWebShare;
    @BindView(R.id.new_webview)
    WVJBWebView newWebview;
    @BindView(R.id.new_web_title)
    TextView newWebTitle;
    @BindView(R.id.new_web_toolbar)
    Toolbar newWebToolbar;
    @BindView(R.id.new_web_progress)
    ProgressBar newWebProgress;

    private String url;//访问地址
    /**
     * Holds the images returned by the gallery picker; only the first entry is used when building
     * the crop request.
     */
    private List<Uri> imgSelected = new ArrayList<>();
    private IPOrderUpdate ipOrderUpdate;
    private IPAddCart ipAddCart;
    /**
     * tagId and tagName are saved from an "addforum" message and held until the crop result, when
     * they are forwarded to ReleasePostActivity.
     */
    private int tagId;
    private String tagName;
    /**
     * Set by the page through the "goback" message. When false, back closes this screen even if
     * the WebView still has history. It starts true so ordinary history navigation works before
     * the page says otherwise.
     */
    private boolean canGoBack = true;
    /**
     * Read from the "isBackToMain" extra. When true and the WebView has no history, back opens
     * MainActivity before finishing, and the flag is then cleared.
     */
    private boolean isBackToMain = false;


    /**
     * Back key handling, in order. With WebView history, it either steps back and notifies the
     * page, or finishes when the page turned canGoBack off, and consumes the key. Otherwise it
     * opens MainActivity if isBackToMain is set, or simply finishes. Only the first branch returns
     * true directly; the other two still pass the event to the superclass after finishing.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && newWebview.canGoBack()) {
            if (canGoBack) {
                newWebview.goBack();
                // Tells the page through its "backFinish" handler that a back step happened; it is
                // sent after goBack so the page sees the earlier history entry.
                newWebview.callHandler("backFinish", "back");
            } else {
                finish();
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK && isBackToMain) {
            startActivity(new Intent(this, MainActivity.class));
            isBackToMain = false;
            finish();
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reloads the page when another screen posts a WebViewEvent asking for a reload. It runs on
     * the main thread because it touches the WebView, and it is delivered only between the
     * register call in onCreate and the unregister call in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebViewEvent(WebViewEvent event) {
        if (event.isReLoad()) {
            newWebview.reload();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus stops holding and notifying this
        // finished activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void loadViewLayout() {

    }

    /**
     * Setup order matters: ButterKnife must bind the views before they are used, and the WebView
     * is configured and given its chrome client before the first loadUrl, with the bridge handler
     * registered right after.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_web);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        isHideActionBar(true);
        initToolbar();
        ipOrderUpdate = new IPOrderUpdateImpl(this);
        ipAddCart = new IPAddCartImpl(this);

        // WebViewUtil applies the shared WebView settings; the chrome client installed next then
        // takes over alerts, progress and title for this screen.
        WebViewUtil.setConfig(this, newWebview);
        //取消JS弹框
        newWebview.setWebChromeClient(new WebChromeClient() {
            // Cancels every JavaScript alert and returns true, so no dialog appears and the page's
            // alert call returns at once.
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                result.cancel();
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar is hidden only at 100. Any lower value, for example 40, shows the bar at
                // that level, so it reappears when a new load starts.
                if (newProgress == 100) {
                    newWebProgress.setVisibility(View.GONE);
                } else {
                    newWebProgress.setVisibility(View.VISIBLE);
                    newWebProgress.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Titles containing the "h5.shop.example" text are blanked, leaving the toolbar
                // title empty; any other title is shown as is.
                if (title.indexOf("h5.shop.example") == -1) {
                    newWebTitle.setText(title);
                } else {
                    newWebTitle.setText("");
                }
            }
        });
        Logger.showLog("devuser", "onCreate: " + getIntent().getStringExtra("url"));
        // The "url" extra is needed here: it feeds the cookie sync, the load, and the host
        // comparison used for pages opened from this one.
        url = getIntent().getStringExtra("url");
        isBackToMain = getIntent().getBooleanExtra("isBackToMain", false);
        // Cookies are written before loadUrl so the first request already carries them.
        syncCookie(this, url);
        newWebview.loadUrl(url);
        Logger.showLog("url", url);
        // Every message from the page arrives here as a JSON string with a "name" and usually an
        // "args" object. A missing key throws JSONException, which the catch at the end prints, so
        // that message is dropped with no reply.
        newWebview.registerHandler("zj_call", new WVJBWebView.WVJBHandler<Object, Object>() {
            @Override
            public void handler(Object data, WVJBWebView.WVJBResponseCallback<Object> wvjbResponseCallback) {
                Logger.showLog("wvjbResponseCallback.toString()", "url" + url + "handler: " + wvjbResponseCallback.toString());
                Logger.showLog("webResult", "url" + url + "handler: " + data.toString());
                // A page opened for another host (noToken) gets no native handler, as it gets no token.
                if (getIntent().getBooleanExtra("noToken", false)) {
                    return;
                }
                try {
                    JSONObject json = new JSONObject(data.toString());
                    String name = json.getString("name");

                    if ("open".equals(name)) {
                        JSONObject argsJson = json.getJSONObject("args");
                        String urlOpen = argsJson.getString("url");
                        urlOpen = urlOpen.replace("\\", "");
                        // keyUrl is the text between the first and the last slash. For example,
                        // "a/goodsDetail/42" gives "goodsDetail". With fewer than two slashes it
                        // is empty and no route below matches. Backslashes are removed first so
                        // JSON-escaped slashes are counted.
                        String keyUrl = urlOpen.lastIndexOf("/") > urlOpen.indexOf("/") ? urlOpen.substring(urlOpen.indexOf("/") + 1, urlOpen.lastIndexOf("/")) : "";
                        // Any URL containing "http" opens another instance of this activity. This
                        // check runs before the route names, so a route-shaped URL that contains
                        // that text still opens as a web page.
                        if (urlOpen.indexOf("http") != -1) {
                            Intent iurl = new Intent(NewWebActivity.this, NewWebActivity.class);
                            iurl.putExtra("url", urlOpen);
                            String openHost = Uri.parse(urlOpen).getHost();
                            // The child page is marked noToken when this page already is, when its
                            // host can't be parsed, or when its host differs from this page's host
                            // ignoring case. For example, a link to another host gets no token
                            // cookie and no native handler there.
                            iurl.putExtra("noToken", getIntent().getBooleanExtra("noToken", false)
                                    || openHost == null || !openHost.equalsIgnoreCase(Uri.parse(url).getHost()));
                            startActivity(iurl);
                        } else if ("forumdetail".equals(keyUrl)) {
                            Intent intent;
                            // A "params" value of 4 opens PostDetailActivity; any other integer
                            // opens PostVideoActivity. The id is the last path segment parsed as
                            // an int, so ".../forumdetail/17" gives 17.
                            if (argsJson.getInt("params") == 4) {
                                intent = new Intent(NewWebActivity.this, PostDetailActivity.class);
                            } else {
                                intent = new Intent(NewWebActivity.this, PostVideoActivity.class);
                            }
                            String[] split = urlOpen.split("/");
                            int id = Integer.parseInt(split[split.length - 1]);
                            intent.putExtra("id", id);
                            startActivity(intent);
                        } else if ("addforum".equals(keyUrl)) {
                            JSONObject params = argsJson.getJSONObject("params");
                            // Tag id and name are kept in fields because the picker and cropper
                            // finish later, in onActivityResult, where they are needed.
                            tagId = params.getInt("id");
                            tagName = params.getString("name");
                            // Storage permission is requested first. The single-image picker
                            // starts only once permission is granted, with request code 5, which
                            // onActivityResult matches. A denial does nothing.
                            requestRuntimePermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionListener() {
                                @Override
                                public void onGranted() {
                                    Matisse.from(NewWebActivity.this)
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
                                public void onDenied(List<String> deniedPermissions) {

                                }
                            });
                        } else if ("kefu".equals(keyUrl)) {
                            CustomServiceUtil.startCustomService(NewWebActivity.this);
                        } else if ("goodsDetail".equals(keyUrl)) {
                            Intent intent = new Intent(NewWebActivity.this, GoodsInfoNewActivity.class);
                            String[] split = urlOpen.split("/");
                            int id = Integer.parseInt(split[split.length - 1]);
                            intent.putExtra("id", id);
                            startActivity(intent);
                        } else if ("articleDetail".equals(keyUrl)) {
                            Intent intent = new Intent(NewWebActivity.this, FindListWebViewActivity.class);
                            String[] split = urlOpen.split("/");
                            int id = Integer.parseInt(split[split.length - 1]);
                            // The article screen gets both the id and a ready URL built from
                            // FINDLIST_URL, the id and the current token. This local url shadows
                            // the field only inside this branch.
                            String url = UrlContants.FINDLIST_URL + id + "&token=" + CommonContants.USER_TOKEN;
                            intent.putExtra("id", id);
                            intent.putExtra("url", url);
                            startActivity(intent);
                        } else if ("homeDetail".equals(keyUrl)) {
                            Intent intent = new Intent(NewWebActivity.this, ExpHomeDetailActivity.class);
                            String[] split = urlOpen.split("/");
                            int id = Integer.parseInt(split[split.length - 1]);
                            intent.putExtra("id", id);
                            startActivity(intent);
                        } else if ("userdetail".equals(keyUrl)) {
                            String[] split = urlOpen.split("/");
                            int id = Integer.parseInt(split[split.length - 1]);
                            Intent intent = new Intent(NewWebActivity.this, OtherUserDetailActivity.class);
                            intent.putExtra("user_id", id);
                            startActivity(intent);
                        } else if ("applyBackGoods".equals(keyUrl)) {
                            JSONObject params = argsJson.getJSONObject("params");
                            Intent intent = new Intent(NewWebActivity.this, ASApplyBackGoodsActivity.class);
                            intent.putExtra(AfterSaleConstant.ORDERID, params.getString("orderId"));
                            // The back-goods screen takes skuId as an int extra, while the refund
                            // screen below takes it as a String. aftersaleId is added only when
                            // the page sent one.
                            intent.putExtra(AfterSaleConstant.SKUID, params.getInt("skuId"));
                            if (params.has("aftersaleId")) {
                                intent.putExtra(AfterSaleConstant.AFTERSALEID, params.getString("aftersaleId"));
                            }
                            startActivity(intent);
                        } else if ("applyRefund".equals(keyUrl)) {
                            JSONObject params = argsJson.getJSONObject("params");
                            Intent intent = new Intent(NewWebActivity.this, ASApplyRefundActivity.class);
                            intent.putExtra(AfterSaleConstant.ORDERID, params.getString("orderId"));
                            // Uses the same keys as the back-goods route, but skuId is converted
                            // to a String before it is put in the intent.
                            intent.putExtra(AfterSaleConstant.SKUID, String.valueOf(params.getInt("skuId")));
                            if (params.has("aftersaleId")) {
                                intent.putExtra(AfterSaleConstant.AFTERSALEID, params.getString("aftersaleId"));
                            }
                            startActivity(intent);
                        } else if ("orderEvaluate".equals(keyUrl)) {
                            JSONObject params = argsJson.getJSONObject("params");
                            Intent intent = new Intent(NewWebActivity.this, EvaluateListActivity.class);
                            intent.putExtra("order_id", params.getString("orderId"));
                            startActivity(intent);
                        } else if ("addDiy".equals(keyUrl)) {
                            startActivity(new Intent(NewWebActivity.this, DIYActivity.class));
                        } else if ("moreReturnGoods".equals(keyUrl)) {
                            JSONObject params = argsJson.getJSONObject("params");
                            Intent intent = new Intent(NewWebActivity.this, ChooseBackGoodsActivity.class);
                            intent.putExtra("orderId", params.getString("orderId"));
                            startActivity(intent);
                        } else if ("moreRefundGoods".equals(keyUrl)) {
                            JSONObject params = argsJson.getJSONObject("params");
                            Intent intent = new Intent(NewWebActivity.this, ChoseRefundGoodsActivity.class);
                            if (params.has("aftersaleId")) {
                                intent.putExtra(AfterSaleConstant.AFTERSALEID, params.getString("aftersaleId"));
                            }
                            intent.putExtra("orderId", params.getString("orderId"));
                            startActivity(intent);
                        } else if ("updateApplay".equals(keyUrl)) {
                            JSONObject params = argsJson.getJSONObject("params");
                            Intent intent = new Intent(NewWebActivity.this, ASApplyRefundActivity.class);
                            if (params.has("aftersaleId")) {
                                intent.putExtra(AfterSaleConstant.AFTERSALEID, params.getString("aftersaleId"));
                            }
                            // The modify flow sends "skuIds" as a string and marks the screen with
                            // isModify 1. Unlike the other after-sale routes, orderId is optional
                            // here.
                            intent.putExtra(AfterSaleConstant.SKUID, String.valueOf(params.getString("skuIds")));
                            intent.putExtra("isModify", 1);
                            if (params.has("orderId")) {
                                intent.putExtra(AfterSaleConstant.ORDERID, params.getString("orderId"));
                            }
                            startActivity(intent);
                        }
                    } else if ("resultBack".equals(name)) {
                        JSONObject arguments = json.getJSONObject("args");
                        String title = arguments.getString("title");
                        // Only the "updateSign" title is handled. Status 1 stores the new sign in
                        // preferences and CommonContants, then closes this page. Any other status
                        // shows the page's "msg" as a toast and keeps the page open.
                        if (title.equals("updateSign")) {
                            if (arguments.getInt("status") == 1) {
                                SharedPreferences preferencess = getSharedPreferences("user",
                                        Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = preferencess.edit();
                                editor.putString("sign", arguments.getString("content"));
                                editor.commit();
                                CommonContants.USER_SIGN = arguments.getString("content");
                                finish();
                            } else {
                                MyToast.showToast(NewWebActivity.this, arguments.getString("msg"), 4);
                            }
                        }
                    } else if ("getParams".equals(name)) {
                        JSONObject arguments = json.getJSONObject("args");
                        // Only the "userPosition" request gets a reply, carrying the current
                        // AddressContants coordinates; other titles leave the callback unanswered.
                        if ("userPosition".equals(arguments.getString("title"))) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("latitude", AddressContants.LATITUDE);
                            jsonObject.put("longitude", AddressContants.LONGITUDE);
                            wvjbResponseCallback.onResult(jsonObject);
                        }
                    } else if ("showSharebutton".equals(name)) {
                        // args is final because the click listener below reads it later. Each
                        // message replaces the listener, so the share popup uses the latest title,
                        // description, image, url and path. A missing desc or img becomes an empty
                        // string, while a missing title, url or path makes the click only print
                        // the error.
                        final JSONObject args = json.getJSONObject("args");
                        int isShow = args.getInt("isShow");
                        if (isShow == 1) {
                            newWebShare.setVisibility(View.VISIBLE);
                        } else {
                            newWebShare.setVisibility(View.GONE);
                        }
                        newWebShare.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    PopupUtils popupUtils = new PopupUtils();
                                    popupUtils.sharePopupWeb(NewWebActivity.this, args.getString("title"), args.optString("desc"), args.optString("img"), args.getString("url"), args.getString("path"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } else if ("goback".equals(name)) {
                        JSONObject args = json.getJSONObject("args");
                        // Updates the flag read by the back key and the toolbar; the page can turn
                        // it off to make back close this screen.
                        canGoBack = args.getBoolean("canGoBack");
                    } else if ("changeShortToken".equals(name)) {
                        JSONObject args = json.getJSONObject("args");
                        // The new token goes both to the "user" preferences and to
                        // CommonContants.USER_TOKEN, so later screens and cookie syncs use it. The
                        // cookie already set for the current page is not changed here.
                        String shortToken = args.getString("shortToken");
                        SharedPreferences sp = MyApp.getAppContext().getSharedPreferences("user", Context.MODE_PRIVATE);
                        SharedPreferences.Editor ed = sp.edit();
                        ed.putString("token", shortToken);
                        CommonContants.USER_TOKEN = shortToken;
                        ed.commit();
                    } else if ("login".equals(name)) {
                        // Clears the whole "user" preferences file, not only the token, and resets
                        // the in-memory login fields before opening LoginActivity with request
                        // code 1. A later result equal to LOGIN_RESULT_CODE makes onActivityResult
                        // re-sync cookies and reload.
                        SharedPreferences preferences = getSharedPreferences("user", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.clear();
                        editor.commit();

                        CommonContants.IS_LOGIN = false;
                        CommonContants.USER_TOKEN = "";
                        CommonContants.USER_ID = 0;
                        CommonContants.USER_NAME = "";

                        Intent intentWeb = new Intent(NewWebActivity.this, LoginActivity.class);
                        startActivityForResult(intentWeb, 1);
                    } else if ("UMAnalytics".equals(name)) {
                        JSONObject argsJson = json.getJSONObject("args");
                        String argsName = argsJson.getString("name");
                        JSONObject params = argsJson.getJSONObject("map");
                        // Each key of "map" is copied with a string value, so {"id":5} becomes
                        // "id" -> "5", since getString converts numbers.
                        Iterator<String> iterator = params.keys();
                        Map<String, String> map = new HashMap<String, String>();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            String value = params.getString(key);
                            map.put(key, value);
                        }
                        HommeyAnalytics.onEvent(NewWebActivity.this, argsName, map);
                    } else if ("UMNoParamAnalytics".equals(name)) {
                        JSONObject findListBean = json.getJSONObject("args");
                        HommeyAnalytics.onEvent(NewWebActivity.this, findListBean.getString("name"));
                    } else if ("newOpen".equals(name)) {
                        JSONObject arg = json.getJSONObject("args");
                        String openUrl = arg.getString("url");
                        // The URL is handed to StartActivityUtil, which chooses the screen to
                        // open.
                        StartActivityUtil.startTo(NewWebActivity.this, openUrl);
                    } else if ("payOrder".equals(name)) {
                        JSONObject arg = json.getJSONObject("args");
                        Intent intent = new Intent(NewWebActivity.this, PaymentActivity.class);
                        intent.putExtra("order_id", arg.getString("id"));
                        // The integer "price" is formatted by MyUtils.getPriceTwoDecimal before
                        // being passed on; "closeTime" goes through unchanged as the timer.
                        intent.putExtra("price", MyUtils.getPriceTwoDecimal(arg.getInt("price")));
                        intent.putExtra("timer", arg.getInt("closeTime"));
                        startActivity(intent);
                    } else if ("cancleOrder".equals(name)) {
                        final JSONObject args = json.getJSONObject("args");
                        final PopupUtils popupUtils = new PopupUtils();
                        // Asks for confirmation first. Only a tap on the confirm button sends
                        // update code 4 for the given order id, and the result arrives in
                        // orderUpdate. A freshly inflated copy of this activity's layout is passed
                        // to the dialog helper.
                        popupUtils.showPopDialog(NewWebActivity.this, LayoutInflater.from(NewWebActivity.this).inflate(R.layout.activity_new_web, null, false), "取消订单", "确定要取消订单吗", "确定").setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    ipOrderUpdate.orderUpdate(4, args.getString("id"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                popupUtils.popDismiss();
                            }
                        });
                    } else if ("receiptOrder".equals(name)) {
                        final JSONObject args = json.getJSONObject("args");
                        final PopupUtils popupUtils = new PopupUtils();
                        // Same confirm flow as cancelling an order, but it sends update code 3.
                        popupUtils.showPopDialog(NewWebActivity.this, LayoutInflater.from(NewWebActivity.this).inflate(R.layout.activity_new_web, null, false), "确认收货", "确定要确认收货吗", "确定").setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    ipOrderUpdate.orderUpdate(3, args.getString("id"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                popupUtils.popDismiss();
                            }
                        });
                    } else if ("againBuyOrder".equals(name)) {
                        JSONObject args = json.getJSONObject("args");
                        // Sends the "skus" array as a JSON string with a first argument of 1; on
                        // success, addCart opens the cart.
                        ipAddCart.addCart(1, args.getJSONArray("skus").toString());
                    } else if ("payTimeout".equals(name)) {
                        Intent intent = new Intent(NewWebActivity.this, MyOrderActivity.class);
                        // Opens the order list with index 0 selected.
                        intent.putExtra("index", 0);
                        startActivity(intent);
                    } else if ("customerService".equals(name)) {
                        JSONObject args = json.getJSONObject("args");
                        // Type 1 opens customer service with the item's title, cover, id, status
                        // and url. Type 2 opens it with no item, and any other type does nothing.
                        if (args.getInt("type") == 1) {
                            CustomServiceUtil.startCustomService(NewWebActivity.this, args.getString("title"), args.getString("cover"), args.getString("id"), args.getString("status"), args.getString("url"));
                        } else if (args.getInt("type") == 2) {
                            CustomServiceUtil.startCustomService(NewWebActivity.this);
                        }
                    } else if ("coupleGift".equals(name)) {
                        JSONObject args = json.getJSONObject("args");
                        // Posts a CouponBagEvent only when "receive" is true; false does nothing.
                        if (args.getBoolean("receive")) {
                            EventBus.getDefault().post(new CouponBagEvent(true));
                        }
                    } else if ("MainPage".equals(name)) {
                        JSONObject args = json.getJSONObject("args");
                        Intent intent = new Intent(NewWebActivity.this, MainActivity.class);
                        // The page's "id" becomes the "home_tab" extra for MainActivity.
                        intent.putExtra("home_tab", args.getInt("id"));
                        startActivity(intent);
                    } else if ("addDiy".equals(name)) {
                        // Opens the same screen as the "addDiy" route under "open", here reached
                        // as a top-level name.
                        startActivity(new Intent(NewWebActivity.this, DIYActivity.class));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Handles three results: the cropper, the picker (request 5), and login. Login is recognised
     * by LOGIN_RESULT_CODE as the result code, whatever the request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After cropping, the output URI and the saved tag id and name go to ReleasePostActivity
        // with type 3 and request code 2.
        if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            Intent intent = new Intent(this, ReleasePostActivity.class);
            intent.putExtra("uri", UCrop.getOutput(data).toString());
            intent.putExtra("id", tagId);
            intent.putExtra("name", tagName);
            intent.putExtra("type", 3);
            startActivityForResult(intent, 2);
        } else if (requestCode == 5 && resultCode == RESULT_OK) {
            // Only the first selected image is used; the picker setup allows one selection.
            imgSelected = Matisse.obtainResult(data);
            // Cropped copies go to an "imgcut" folder in the external cache, which is created if
            // missing.
            File cutFile = new File(getExternalCacheDir() + File.separator + "imgcut");
            if (!cutFile.exists()) {
                cutFile.mkdirs();
            }
            String[] proj = {MediaStore.Images.Media.DATA};

            // Looks up the picked image's file path from the media store's DATA column, only to
            // reuse its file name for the crop output. For example, ".../DCIM/pic.jpg" becomes
            // imgcut/pic.jpg.
            Cursor actualimagecursor = this.managedQuery(imgSelected.get(0), proj, null,
                    null, null);

            int actual_image_column_index = actualimagecursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

            actualimagecursor.moveToFirst();

            String img_path = actualimagecursor
                    .getString(actual_image_column_index);
            String[] split = img_path.split("/");
            File out = new File(cutFile, split[split.length - 1]);
            Uri outuri = Uri.fromFile(out);
            UCrop.Options options = new UCrop.Options();
            // Only scaling is allowed, on all three gesture tabs.
            options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.SCALE, UCropActivity.SCALE);

            options.setStatusBarColor(getResources().getColor(R.color.statusbar));//设置状态栏颜色
            options.setToolbarColor(getResources().getColor(R.color.white));//设置标题栏颜色
            options.setToolbarWidgetColor(getResources().getColor(R.color.c00));
            AspectRatio aspectRatio = new AspectRatio("", 1f, 1f);
            AspectRatio aspectRatio1 = new AspectRatio("", 4f, 3f);
            AspectRatio aspectRatio2 = new AspectRatio("", 3f, 4f);
            // Offers 1:1, 4:3 and 3:4 crops; the first argument is the index of the default, so
            // 4:3 is preselected.
            options.setAspectRatioOptions(1, aspectRatio, aspectRatio1, aspectRatio2);
            UCrop.of(imgSelected.get(0), outuri)
                    .withOptions(options)
                    .start(this);
            Log.d("Matisse", "mSelected: " + split[split.length - 1]);
        } else if (resultCode == CommonContants.LOGIN_RESULT_CODE) {
            // After login, the token cookie is rewritten with the new value and the page is
            // reloaded.
            syncCookie(this, url);
            newWebview.reload();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen returns while the toolbar shows the order-details title, so
        // the order page reflects changes made on other screens.
        if (newWebTitle.getText().toString().equals("订单详情")) {
            newWebview.reload();
        }
    }

    @Override
    protected void setListener() {

    }

    /**
     * Hides the base action bar and uses this layout's toolbar instead, with no built-in title and
     * a custom back icon. The page title is shown in the separate title TextView.
     */
    protected void initToolbar() {
        isHideActionBar(true);
        setSupportActionBar(newWebToolbar);
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(false);
        supportActionBar.setDisplayShowTitleEnabled(false);
        newWebToolbar.setNavigationIcon(R.drawable.icon_new_back_black);
        // A navigation click repeats the back-key decision: web history and canGoBack first, then
        // isBackToMain, otherwise finish.
        newWebToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (newWebview.canGoBack()) {
                    if (canGoBack) {
                        newWebview.goBack();
                        newWebview.callHandler("backFinish", "back");
                    } else {
                        finish();
                    }
                } else if (isBackToMain) {
                    startActivity(new Intent(NewWebActivity.this, MainActivity.class));
                    isBackToMain = false;
                    finish();
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Code 0 is treated as success: the screen sets result code 1 and closes, so a caller that
     * started it for a result can react. Other codes leave the page open.
     */
    @Override
    public void orderUpdate(ObjectCodeBean data) {
        if (data.getCode() == 0) {
            setResult(1);
            finish();
        }
    }

    @Override
    public void orderDelete(BaseResponse data) {

    }

    @Override
    public void orderUpdateError(String msg) {

    }

    @Override
    public void orderDeleteError(String msg) {

    }

    /**
     * Acts only on a code 0 response, and only when CheckLoginUtil.checkIsLogin returns false. The
     * returned data is then serialized with Gson and handed to the cart screen as "skus".
     */
    @Override
    public void addCart(AddCartBean addCartBean) {
        if (addCartBean.getCode() == 0) {
            if (!CheckLoginUtil.checkIsLogin(this, CommonContants.LOGIN_RESULT_CODE)) {
                Intent shopIntent = new Intent(NewWebActivity.this, ShopCartNewActivity.class);
                shopIntent.putExtra("skus", new Gson().toJson(addCartBean.getData()));
                startActivity(shopIntent);
            }
        }
    }

    @Override
    public void addCartError(String msg) {

    }

    /**
     * Rewrites cookies for the given URL. Session cookies are removed first, then the token cookie
     * is set unless the intent carries noToken, and "firstInPage=1" is always set.
     * CookieSyncManager is created before use and synced at the end so the cookies are stored
     * before the WebView requests the page.
     */
    private void syncCookie(Context context, String url) {
        //同步cookie
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        if (!getIntent().getBooleanExtra("noToken", false)) {
            cookieManager.setCookie(url, "token=" + CommonContants.USER_TOKEN);
        }
        cookieManager.setCookie(url, "firstInPage=1");
        CookieSyncManager.getInstance().sync();
    }
}
