/*
 * Hosts a user profile web page in a WVJBWebView and turns bridge messages from that page into
 * native screens, session changes and analytics events. onCreateView builds the page URL from
 * UrlContants.USER_DETAIL plus the status-bar height and, unless the arguments carry "is_main", a
 * user_id query. It then writes the token cookie through syncCookie before the first load. The
 * "zj_call" handler parses each message as JSON and branches on its "name" field, and "open" paths
 * choose an activity from the segment between the first and last slash. isRefresh and isMain
 * together decide whether onResume re-syncs cookies and reloads, and the EventBus registration
 * made in onActivityCreated is undone in onDestroyView.
 */
package com.dalrevia.zhijiabest.business.bmine.fm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseFragment;
import com.dalrevia.zhijiabest.base.MyApp;
import com.dalrevia.zhijiabest.business.bcore.activity.NewWebActivity;
import com.dalrevia.zhijiabest.business.bcore.util.CheckLoginUtil;
import com.dalrevia.zhijiabest.business.bexphome.activity.ExpReserveListActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.MyOrderActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.ShopCartNewActivity;
import com.dalrevia.zhijiabest.business.bhome.activity.OtherUserDetailActivity;
import com.dalrevia.zhijiabest.business.bhome.event.DeletePostEvent;
import com.dalrevia.zhijiabest.business.bmain.activity.MainActivity;
import com.dalrevia.zhijiabest.business.bmine.activity.LoginActivity;
import com.dalrevia.zhijiabest.business.bmine.activity.NewSettingActivity;
import com.dalrevia.zhijiabest.business.bmine.activity.UserDataActivity;
import com.dalrevia.zhijiabest.business.bmine.bean.response.ChangeTokenBean;
import com.dalrevia.zhijiabest.business.bmine.contract.IPChangeToken;
import com.dalrevia.zhijiabest.business.bmine.contract.IVChangeToken;
import com.dalrevia.zhijiabest.business.bmine.presenter.IPChangeTokenImpl;
import com.dalrevia.zhijiabest.business.diy.activity.DIYActivity;
import com.dalrevia.zhijiabest.business.diy.activity.PostDetailActivity;
import com.dalrevia.zhijiabest.business.diy.activity.PostVideoActivity;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.common.umpoint.HommeyDurationTime;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.common.util.Logger;
import com.dalrevia.zhijiabest.common.util.StartActivityUtil;
import com.dalrevia.zhijiabest.common.util.WebViewUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.webviewjavascriptbridge.WVJBWebView;

/**
 * Expects non-null arguments, since onCreateView reads getArguments() without a check;
 * onHiddenChanged casts the host to MainActivity, while the addforum route casts it to
 * OtherUserDetailActivity.
 */
public class MyWebviewFragment extends BaseFragment {
    @BindView(R.id.my_webview_toolbar)
    Toolbar myWebviewToolbar;
    @BindView(R.id.my_webview)
    public WVJBWebView myWebview;
    @BindView(R.id.my_webview_toolbar_shop)
    ImageView myWebviewToolbarShop;
    @BindView(R.id.my_webview_toolbar_setting)
    ImageView myWebviewToolbarSetting;
    @BindView(R.id.my_web_progress)
    ProgressBar myWebProgress;
    @BindView(R.id.my_webview_title)
    TextView myWebviewTitle;
    @BindView(R.id.my_webview_toolbar_back)
    ImageView myWebviewToolbarBack;

    /**
     * Changed in onCreateView by appending the status-bar height and possibly a user_id query; the
     * result is also the host reference for the bridge's noToken check.
     */
    private String url = UrlContants.USER_DETAIL;
    /**
     * Cleared before opening a post or user detail screen so the next onResume skips its reload
     * once; onResume sets it back to true.
     */
    private boolean isRefresh = true;
    /**
     * True when the arguments contain the "is_main" key, whatever its value; it enables reload on
     * resume and the show-duration analytics.
     */
    private boolean isMain = false;
    /**
     * Started in onCreateView only for the main page and reported in onDestroy under "MyHomeShow".
     */
    private HommeyDurationTime mHommeyDuTime = new HommeyDurationTime();
    /**
     * Replaced by a new presenter on every changeShortToken message.
     */
    private IPChangeToken ipChangeToken;

    Unbinder unbinder;
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because onHiddenChanged later adjusts this view's window insets.
        view = inflater.inflate(R.layout.fragment_my_webview, container, false);

        unbinder = ButterKnife.bind(this, view);
        myWebviewToolbar.setVisibility(View.GONE);
        WebViewUtil.setConfig(getContext(), myWebview);
        // The height is appended as raw text, so a 24 px status bar turns USER_DETAIL into
        // USER_DETAIL + "24".
        url = url + DensityUtil.getStatusBarHeight(getContext());

        myWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
                // Cancelling the result and returning true means no dialog appears and the page's
                // alert() returns at once.
                jsResult.cancel();
                return true;
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                // The null checks matter because unbind in onDestroyView clears the ProgressBar
                // field while page callbacks may still arrive.
                if (i == 100) {
                    if (myWebProgress != null) {
                        myWebProgress.setVisibility(View.GONE);
                    }
                } else {
                    if (myWebProgress != null) {
                        myWebProgress.setVisibility(View.VISIBLE);
                        myWebProgress.setProgress(i);
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
            }
        });


        myWebviewToolbarBack.setVisibility(View.VISIBLE);
        myWebviewToolbar.setNavigationIcon(R.drawable.icon_new_back_black);
        myWebviewToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();

            }
        });
        // Only the key's presence is tested; for other pages Bundle.getInt yields 0 when user_id
        // is absent, so user 57 gives "...&user_id=57" and a missing id gives "&user_id=0".
        if (MyWebviewFragment.this.getArguments().containsKey("is_main")) {
            isMain = true;
        } else {
            url = url + "&user_id=" + getArguments().getInt("user_id");
        }

        if (isMain) {
            mHommeyDuTime.startDuTime();
        }
        myWebviewToolbarShop.setVisibility(View.GONE);
        myWebviewToolbarSetting.setVisibility(View.GONE);
        // The cookie is written before loadUrl so that the first request already carries the
        // token.
        syncCookie(getContext(),url);
        myWebview.loadUrl(url);
        myWebviewToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        myWebviewToolbarSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), NewSettingActivity.class);
                startActivity(intent);
            }
        });

        myWebviewToolbarShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CheckLoginUtil.checkIsLogin(getActivity(), CommonContants.LOGIN_RESULT_CODE)) {
                    Intent intent = new Intent(getContext(), ShopCartNewActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Each message is parsed from o.toString(), for example
        // {"name":"open","args":{"url":"..."}}; a missing field raises JSONException, which is
        // printed, and the page's callback is then never answered.
        myWebview.registerHandler("zj_call", new WVJBWebView.WVJBHandler<Object, Object>() {
            @Override
            public void handler(Object o, final WVJBWebView.WVJBResponseCallback<Object> wvjbResponseCallback) {
                Logger.showLog("zj_call_log", "handler: " + o.toString());
                try {
                    org.json.JSONObject jsonObject = new org.json.JSONObject(o.toString());
                    if ("open".equals(jsonObject.getString("name"))) {
                        final org.json.JSONObject jsonObject1 = jsonObject.getJSONObject("args");
                        // Stripping backslashes turns JSON-escaped "\/" into "/" before the URL is
                        // inspected.
                        String urlIn = jsonObject1.getString("url").replace("\\", "");
                        // Any URL containing "http" opens NewWebActivity; noToken is true when its
                        // host differs from this page's host, so the token goes only to the same
                        // host.
                        if (urlIn.indexOf("http") != -1) {
                            Intent intent = new Intent(getContext(), NewWebActivity.class);
                            intent.putExtra("url", urlIn);
                            intent.putExtra("noToken", !Uri.parse(url).getHost().equalsIgnoreCase(Uri.parse(urlIn).getHost()));
                            startActivity(intent);
                            return;
                        }
                        // For "app/forumdetail/123" the first slash is at 3 and the last at 15,
                        // giving "forumdetail". With one slash or none the two indices are equal,
                        // so the path is empty and no branch matches; "a/b/c/5" gives "b/c", which
                        // also matches nothing.
                        String jumpPath = urlIn.lastIndexOf("/") > urlIn.indexOf("/") ? urlIn.substring(urlIn.indexOf("/") + 1, urlIn.lastIndexOf("/")) : "";
                        if ("forumdetail".equals(jumpPath)) {
                            //post detail...
                            Intent intent;

                            // A params value of 4 selects PostDetailActivity, and any other value
                            // selects PostVideoActivity. The id comes from the last path segment,
                            // and a non-numeric segment throws NumberFormatException, which the
                            // JSONException catch does not cover.
                            if (jsonObject1.getInt("params") == 4) {
                                intent = new Intent(getContext(), PostDetailActivity.class);
                            } else {
                                intent = new Intent(getContext(), PostVideoActivity.class);
                            }
                            isRefresh = false;
                            String[] urlArr = urlIn.split("/");
                            intent.putExtra("id", Integer.parseInt(urlArr[urlArr.length - 1]));
                            startActivity(intent);
                        } else if ("myOrder".equals(jumpPath)) {
                            //myorder
                            Intent intent = new Intent(getContext(), MyOrderActivity.class);
                            startActivity(intent);
                        } else if ("myReserve".equals(jumpPath)) {
                            //myreserve
                            Intent intent = new Intent(getContext(), ExpReserveListActivity.class);
                            startActivity(intent);
                        } else if ("addforum".equals(jumpPath)) {
                            //addforum
                            ((OtherUserDetailActivity) getActivity()).startImageSelect();
                        } else if ("userdata".equals(jumpPath)) {
                            //userdata
                            Intent intent = new Intent(getContext(), UserDataActivity.class);
                            startActivity(intent);
                        } else if ("mySetting".equals(jumpPath)) {
                            //setting
                            Intent intent = new Intent(getContext(), NewSettingActivity.class);
                            startActivity(intent);
                        } else if ("myShoppingCar".equals(jumpPath)) {
                            // The cart opens only when checkIsLogin returns false, the same gate
                            // the toolbar cart button uses.
                            if (!CheckLoginUtil.checkIsLogin(getActivity(), CommonContants.LOGIN_RESULT_CODE)) {
                                //shoppingcart
                                Intent intent = new Intent(getContext(), ShopCartNewActivity.class);
                                startActivity(intent);
                            }
                        } else if ("userdetail".equals(jumpPath)) {
                            isRefresh = false;
                            //userdetail
                            Intent intent = new Intent(getContext(), OtherUserDetailActivity.class);
                            String[] urlArr = urlIn.split("/");
                            intent.putExtra("user_id", Integer.parseInt(urlArr[urlArr.length - 1]));
                            startActivity(intent);
                        } else if ("addDiy".equals(jumpPath)) {
                            //add diy
                            Intent intent = new Intent(getContext(), DIYActivity.class);
                            startActivity(intent);
                        }
                    } else if ("changeShortToken".equals(jsonObject.getString("name"))) {
                        // Only a response with code 0 stores the new token in the "user"
                        // preferences and in CommonContants.USER_TOKEN and passes it back to the
                        // page. Other codes and errors leave the page's callback unanswered.
                        ipChangeToken = new IPChangeTokenImpl(new IVChangeToken() {
                            @Override
                            public void changeToken(ChangeTokenBean changeTokenBean) {
                                if (changeTokenBean.getCode() == 0) {
                                    SharedPreferences.Editor editor = MyApp.getAppContext().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                                    editor.putString("token", changeTokenBean.getData().getNewToken());
                                    CommonContants.USER_TOKEN = changeTokenBean.getData().getNewToken();
                                    // commit() writes synchronously, so the token is persisted
                                    // before the page receives it through onResult.
                                    editor.commit();
                                    wvjbResponseCallback.onResult(changeTokenBean.getData().getNewToken());
                                }
                            }

                            @Override
                            public void changeTokenError(String errorMessage) {

                            }
                        });
                        ipChangeToken.changeToken();
                    } else if ("login".equals(jsonObject.getString("name"))) {
                        // Clears the whole "user" preferences file and resets the in-memory
                        // session fields before opening LoginActivity, so a later syncCookie sends
                        // an empty token.
                        SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                        editor.clear();
                        editor.commit();
                        CommonContants.IS_LOGIN = false;
                        CommonContants.USER_TOKEN = "";
                        CommonContants.USER_ID = 0;
                        CommonContants.USER_NAME = "";
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        startActivity(intent);
                    } else if ("UMAnalytics".equals(jsonObject.getString("name"))) {
                        org.json.JSONObject jsonObject1 = jsonObject.getJSONObject("args");
                        String name = jsonObject1.getString("name");
                        org.json.JSONObject map = jsonObject1.getJSONObject("map");
                        // Every key of "map" is copied with its value read through getString into
                        // a String map for MobclickAgent; an empty map sends the event with no
                        // attributes.
                        Iterator<String> iterator = map.keys();
                        Map<String,String> argsMap = new HashMap<>();
                        while(iterator.hasNext()){
                            String key = iterator.next();
                            String value = map.getString(key);
                            argsMap.put(key,value);
                        }
                        MobclickAgent.onEvent(getActivity(), name, argsMap);
                    }else if ("newOpen".equals(jsonObject.getString("name"))) {
                        org.json.JSONObject jsonObject1 = jsonObject.getJSONObject("args");
                        // This local url shadows the field and is passed to StartActivityUtil
                        // without the backslash stripping used by "open".
                        String url = jsonObject1.getString("url");
                        StartActivityUtil.startTo(getActivity(),url);
                    }else if ("resultBack".equals(jsonObject.getString("name"))) {
                        org.json.JSONObject jsonObject1 = jsonObject.getJSONObject("args");
                        String title = jsonObject1.getString("title");
                        if(title.equals("follow")){
                            jsonObject1.getInt("status");
                        }
                    }else if ("addDiy".equals(jsonObject.getString("name"))) {
                        //add diy
                        Intent intent = new Intent(getContext(), DIYActivity.class);
                        startActivity(intent);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        return view;
    }

    @Override
    protected View loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    protected void initLoadView() {

    }

    @Override
    protected void setListener() {


    }

    /**
     * Session cookies are removed first, then the token and firstInPage cookies are set for the
     * URL's domain, and sync() flushes them so the WebView's next request sends them.
     */
    public void syncCookie(Context context, String url) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        cookieManager.setCookie(url, "token=" +
                CommonContants.USER_TOKEN);//设置token
        cookieManager.setCookie(url, "firstInPage=1");//设置未引导

        CookieSyncManager.getInstance().sync();
    }

    /**
     * Swaps the cart icon between its selected and plain drawables, though onCreateView hides this
     * button.
     */
    public void setShopState(boolean isYes) {
        if (isYes) {
            myWebviewToolbarShop.setImageResource(R.drawable.homenew_cart_select);
        } else {
            myWebviewToolbarShop.setImageResource(R.drawable.homenew_cart);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: for the main page, returning from settings re-syncs the cookie and reloads, but
        // returning from a post detail only resets isRefresh. A non-main page never reloads here.
        if (isRefresh) {
            if (isMain) {
                syncCookie(getContext(),url);
                myWebview.reload();
            }
        } else {
            isRefresh = true;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Both branches set fitsSystemWindows to false; requestApplyInsets then makes the view
        // apply insets again after the action bar changes.
        MainActivity activity = (MainActivity) getActivity();
        if (!hidden) {
            activity.isTransparentActionBar(true);
            view.setFitsSystemWindows(false);
        } else {
            activity.isHideActionBar(true);
            view.setFitsSystemWindows(false);
        }
        view.requestApplyInsets();
        super.onHiddenChanged(hidden);
    }

    /**
     * Unregistering here matches registration in onActivityCreated, so delete events stop before
     * the WebView is destroyed and unbind nulls its field.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        myWebview.destroy();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The duration is reported once per fragment instance, and only for the main page.
        if (isMain) mHommeyDuTime.analyticsShow(getActivity(), null, 1, "MyHomeShow");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
    }
    /**
     * Runs on the main thread, and any successful delete reloads the page so the removed post
     * disappears.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeletSuccessEvent(DeletePostEvent deletePostEvent){
        if(deletePostEvent.isDelete()){
            myWebview.reload();
        }
    }

}
