/*
 * Fragment that hosts the message-center page in a bridge-enabled WebView and answers the page's
 * "zj_call" messages with native actions. onCreateView configures the view, hides page alerts,
 * tracks load progress, writes the login token into a cookie before the first load and registers
 * the handler. The handler parses each message as JSON and branches on its name to open a web or
 * customer-service screen, request a new token, log the user out or send an analytics event. The
 * cookies are written again and the page reloaded whenever the fragment resumes or is shown.
 */
package com.dalrevia.zhijiabest.business.bmine.fm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bcore.activity.CustomerServiceActivity;
import com.dalrevia.zhijiabest.business.bcore.activity.NewWebActivity;
import com.dalrevia.zhijiabest.business.bmain.activity.MainActivity;
import com.dalrevia.zhijiabest.business.bmine.activity.LoginActivity;
import com.dalrevia.zhijiabest.business.bmine.bean.response.ChangeTokenBean;
import com.dalrevia.zhijiabest.business.bmine.contract.IPChangeToken;
import com.dalrevia.zhijiabest.business.bmine.contract.IVChangeToken;
import com.dalrevia.zhijiabest.business.bmine.presenter.IPChangeTokenImpl;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.common.util.Logger;
import com.dalrevia.zhijiabest.common.util.WebViewUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.webviewjavascriptbridge.WVJBWebView;

public class MsgWebviewFragment extends Fragment {

    @BindView(R.id.msg_webview)
    WVJBWebView msgWebview;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.msg_web_progress)
    ProgressBar msgWebProgress;
    private IPChangeToken ipChangeToken;
    /**
     * The root view is kept so onHiddenChanged can change how it fits the system windows.
     */
    private View view;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_msg_webview, container, false);
        unbinder = ButterKnife.bind(this, view);
        WebViewUtil.setConfig(getContext(), msgWebview);
        msgWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                //屏蔽网页的alert弹窗
                result.cancel();
                // Returning true after cancel marks the alert as handled, so no native dialog
                // appears and the page's alert call returns at once.
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the page is shown and the bar hidden; below that the bar shows the
                // percentage. The null checks cover callbacks that arrive after unbind has cleared
                // the fields.
                if (newProgress == 100) {
                    if (msgWebProgress != null) {
                        msgWebview.setVisibility(View.VISIBLE);
                        msgWebProgress.setVisibility(View.GONE);
                    }
                } else {
                    if (msgWebProgress != null) {
                        msgWebProgress.setVisibility(View.VISIBLE);
                        msgWebProgress.setProgress(newProgress);
                    }
                }
            }
        });
        // The cookie is written before loadUrl so that the first request already carries the
        // token.
        syncCookie(getContext(), UrlContants.MSG_URL);
        msgWebview.loadUrl(UrlContants.MSG_URL);
        msgWebview.registerHandler("zj_call", new WVJBWebView.WVJBHandler<Object, Object>() {

            @Override
            public void handler(Object data, WVJBWebView.WVJBResponseCallback<Object> jsCallback) {
                Logger.showLog("liwei", "handler: " + data.toString());
                try {
                    // The message must be a JSON object with a name and, for most names, an args
                    // object; a missing key throws JSONException, which is only printed.
                    // jsCallback is not called on any branch.
                    JSONObject object = new JSONObject(data.toString());
                    if ("open".equals(object.getString("name"))) {
                        String str = object.getJSONObject("args").getString("url").replace("\\", "");
                        // Any address containing "http" opens in NewWebActivity; noToken is true
                        // when its host differs from the message page's host and false when they
                        // match.
                        if (str.indexOf("http") != -1) {
                            Intent intent = new Intent(getContext(), NewWebActivity.class);
                            intent.putExtra("url", str);
                            intent.putExtra("noToken", !Uri.parse(UrlContants.MSG_URL).getHost().equalsIgnoreCase(Uri.parse(str).getHost()));
                            startActivity(intent);
                        } else {
                            // Other paths are reduced to the text between the first and the last
                            // slash, e.g. "app/kefu/open" gives "kefu"; with fewer than two
                            // slashes the result is empty. Only "kefu" leads anywhere.
                            String substring = str.lastIndexOf("/") > str.indexOf("/") ? str.substring(str.indexOf("/") + 1, str.lastIndexOf("/")) : "";
                            if ("kefu".equals(substring)) {
                                String url = UrlContants.CUSTOMER_SERVICE;
                                String phone = "";
                                String androidID = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
                                String serial = Build.SERIAL;
                                // When logged out, an identifier made of the Android ID and the
                                // build serial joined by a dash is appended to the address instead
                                // of the token.
                                phone = androidID + "-" + serial;
                                if (CommonContants.IS_LOGIN) {
                                    url += CommonContants.USER_TOKEN;
                                } else {
                                    url += phone;
                                }
                                Logger.showLog("liwei", "handler: " + UrlContants.CUSTOMER_SERVICE);
                                Intent intent = new Intent(getActivity(), CustomerServiceActivity.class);
                                intent.putExtra("url", url);
                                startActivity(intent);
                            }

                        }
                    } else if ("changeShortToken".equals(object.getString("name"))) {
                        // A new presenter is built for each request and its success and error
                        // callbacks are empty, so nothing here reacts to the outcome.
                        ipChangeToken = new IPChangeTokenImpl(new IVChangeToken() {
                            @Override
                            public void changeToken(ChangeTokenBean mdbBean) {

                            }

                            @Override
                            public void changeTokenError(String msg) {

                            }
                        });
                        ipChangeToken.changeToken();

                    } else if ("login".equals(object.getString("name"))) {

                        // Logout: the "user" preferences are cleared and committed synchronously,
                        // the shared login fields in CommonContants are reset, and the login
                        // screen is opened.
                        SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.clear(); // 清除数据
                        editor.commit();
                        CommonContants.IS_LOGIN = false;
                        CommonContants.USER_TOKEN = "";
                        CommonContants.USER_ID = 0;
                        CommonContants.USER_NAME = "";
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        startActivity(intent);

                    } else if ("UMAnalytics".equals(object.getString("name"))) {
                        // args.name is the event id; each value in args.map is read with
                        // getString, which turns numbers and booleans into text, and the pairs are
                        // sent as the event's attributes.
                        JSONObject object1 = object.getJSONObject("args");
                        String name = object1.getString("name");
                        JSONObject map = object1.getJSONObject("map");
                        Iterator<String> it = map.keys();
                        Map<String,String> jsonMap = new HashMap<>();
                        while (it.hasNext()) {
                            String key = it.next();
                            String value = map.getString(key);
                            jsonMap.put(key,value);
                        }
                        MobclickAgent.onEvent(getActivity(), name, jsonMap);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        return view;
    }

    private void syncCookie(Context context, String url) {
        CookieSyncManager.createInstance(context);  //Create a singleton CookieSyncManager within a context
        CookieManager cookieManager = CookieManager.getInstance(); // the singleton CookieManager instance
        cookieManager.setAcceptCookie(true); // 是否允许cookie被保存
        // Removing session cookies first means each sync starts from the two cookies written next
        // instead of adding to earlier ones.
        cookieManager.removeSessionCookie();// Removes all session cookies, which are cookies without an expiration date
        cookieManager.setCookie(url, "token=" + CommonContants.USER_TOKEN);// 设置cookie
        cookieManager.setCookie(url, "firstInPage=1");// 设置cookie
        CookieSyncManager.getInstance().sync(); // 同步cookie
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        MainActivity mainActivity = (MainActivity) getActivity();
        // When hidden the root stops fitting system windows; when shown the cookies are rewritten
        // and the page reloaded before fitting is restored, and requestApplyInsets makes either
        // change take effect.
        if (hidden) {
            view.setFitsSystemWindows(false);
        } else {
            if (msgWebview != null) {
                syncCookie(getContext(), UrlContants.MSG_URL);
                msgWebview.reload();
            }
            view.setFitsSystemWindows(true);
        }
        view.requestApplyInsets();
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check skips the reload once the views have been unbound.
        if (msgWebview != null) {
            syncCookie(getContext(), UrlContants.MSG_URL);
            msgWebview.reload();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, which is why the progress callback and onResume check for null.
        unbinder.unbind();
    }
}
