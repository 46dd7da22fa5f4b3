/*
 * Hosts a web page taken from the "url" intent extra and turns the page's bridge messages into
 * native actions. Each "zj_call" message is JSON whose "name" picks a branch. "open" routes to
 * another screen using a path code and a trailing numeric id read from args.url. "resultBack"
 * saves an updated signature and closes, "getParams" answers with stored coordinates through the
 * bridge callback, and "showSharebutton" reveals the share icon. The "addforum" route opens an
 * image picker with request code 5, and onActivityResult then hands the pick to cropping and the
 * crop on to the post editor, in that order.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.model.AspectRatio;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.bean.TopicGatherBean;
import com.dalrevia.zhijiabest.contants.AddressContants;
import com.dalrevia.zhijiabest.contants.CommonContants;
import com.dalrevia.zhijiabest.contants.UrlContants;
import com.dalrevia.zhijiabest.presenter.IPTopicList;
import com.dalrevia.zhijiabest.presenter.IPTopicListImpl;
import com.dalrevia.zhijiabest.util.MyToast;
import com.dalrevia.zhijiabest.util.PermissionListener;
import com.dalrevia.zhijiabest.util.PopupUtils;
import com.dalrevia.zhijiabest.util.WebViewUtil;
import com.dalrevia.zhijiabest.view.IVTopicList;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.webviewjavascriptbridge.WVJBWebView;

public class NewWebActivity extends BaseActivity implements IVTopicList {
    @BindView(R.id.new_web_back)
    ImageView newWebBack;
    @BindView(R.id.new_web_title)
    TextView newWebTitle;
    @BindView(R.id.new_web_toolbar)
    Toolbar newWebToolbar;
    @BindView(R.id.new_webview)
    WVJBWebView newWebview;
    @BindView(R.id.new_web_progress)
    ProgressBar newWebProgress;
    /**
     * Filled from the picker result for request code 5; only the first Uri is ever used, as the
     * crop source.
     */
    private List<Uri> imgSelected = new ArrayList<>();
    @BindView(R.id.new_web_share)
    ImageView newWebShare;
    /**
     * Created in onCreate with this activity as its view; getTopicList and getTopicError are the
     * callbacks it reports to.
     */
    private IPTopicList ipTopicList;

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_web);
        ButterKnife.bind(this);
        isHideActionBar(true);
        // The layout's toolbar replaces the action bar, and its own back image and title view
        // stand in for home-as-up and the default title.
        setSupportActionBar(newWebToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        ipTopicList = new IPTopicListImpl(this);
        //配置webview
        WebViewUtil.setConfig(NewWebActivity.this, newWebview);
        // The chrome client drives the progress bar and the header title from page events.
        newWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Cancelling and returning true swallows every page alert: no dialog is shown and
                // the script continues as if it had been dismissed.
                result.cancel();
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar hides only at exactly 100, and any lower value shows it again, so each
                // new navigation brings it back.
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
                // Any title containing the shop host text is blanked, so the header shows nothing
                // instead of that text.
                if (title.indexOf("h5.shop.example") == -1) {
                    newWebTitle.setText(title);
                } else {
                    newWebTitle.setText("");
                }
            }
        });
        Log.d("WebLogger", "onCreate: "+getIntent().getStringExtra("url"));
        newWebview.loadUrl(getIntent().getStringExtra("url"));
        // Every native call from the page arrives on this one handler. A JSONException from a
        // missing key ends the handling with only a stack trace, and the page gets no reply.
        newWebview.registerHandler("zj_call", new WVJBWebView.WVJBHandler<Object, Object>() {

            @Override
            public void handler(Object data, WVJBWebView.WVJBResponseCallback<Object> wvjbResponseCallback) {
                Log.d("WebLogger", "handler: " + data.toString());
                try {
                    JSONObject jsonObject = new JSONObject(data.toString());
                    //点击跳转
                    if ("open".equals(jsonObject.getString("name"))) {
                        JSONObject args = jsonObject.getJSONObject("args");
                        String url = args.getString("url");
                        // Backslashes, such as JSON-escaped "\/", are stripped before the path is
                        // cut up.
                        url = url.replace("\\", "");
                        // The route code is the text between the first and last slash. For
                        // example, "a/goodsDetail/12" has its first slash at 1 and its last at 13,
                        // so the code is "goodsDetail". This runs for every url, links included.
                        String code = url.substring(url.indexOf("/") + 1, url.lastIndexOf("/"));
                        // Any url containing "http" anywhere is treated as a web link and takes
                        // priority over the route codes below.
                        if (url.indexOf("http") != -1) {
                            String pageUrl = getIntent().getStringExtra("url");
                            String pageHost = pageUrl == null ? null : Uri.parse(pageUrl).getHost();
                            Intent intent;
                            // A link on the same host as this page (compared without case) opens
                            // in a new instance of this activity. Other hosts, or a page started
                            // with no url extra, go to the system handler via ACTION_VIEW.
                            if (pageHost != null && pageHost.equalsIgnoreCase(Uri.parse(url).getHost())) {
                                intent = new Intent(NewWebActivity.this, NewWebActivity.class);
                                intent.putExtra("url", url);
                            } else {
                                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            }
                            startActivity(intent);
                        } else if ("forumdetail".equals(code)) {
                            Intent intent;
                            // A params value of 4 opens the post detail screen; any other value
                            // opens the video post screen.
                            if (args.getInt("params") == 4) {
                                intent = new Intent(NewWebActivity.this, PostDetailActivity.class);
                            } else {
                                intent = new Intent(NewWebActivity.this, PostVideoActivity.class);
                            }
                            String[] strings = url.split("/");
                            // The id is the last path segment read as an int, so
                            // "a/forumdetail/37" passes 37.
                            int id = Integer.parseInt(strings[strings.length - 1]);
                            intent.putExtra("id", id);
                            startActivity(intent);
                        } else if ("addforum".equals(code)) {
                            // The picker opens only after both storage permissions are granted; a
                            // denial does nothing. Request code 5 ties the pick to the matching
                            // branch in onActivityResult.
                            requestRuntimePermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    new PermissionListener() {
                                        @Override
                                        public void onGranted() {
                                            // Limited to a single image, so the result list holds
                                            // at most one Uri.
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
                        } else if ("kefu".equals(code)) {
                            String m_szAndroidID = Settings.Secure.getString(NewWebActivity.this.getContentResolver(), Settings.Secure.ANDROID_ID); // 获取androidID
                            String m_szWLANMAC = Build.SERIAL; // 获取设备序列号
                            // A guest is identified by the Android ID and the device serial joined
                            // with "-".
                            String m_szLongID = m_szAndroidID + "-" + m_szWLANMAC;
                            String customerUrl = UrlContants.CUSTOMER_SERVICE;
                            // Logged-in users get their token appended to the service URL; guests
                            // get the device id built above.
                            if (CommonContants.IS_LOGIN) {
                                customerUrl = customerUrl + CommonContants.USER_TOKEN;
                            } else {
                                customerUrl = customerUrl + m_szLongID;
                            }
                            Log.d("WebLoger", "handler: " + UrlContants.CUSTOMER_SERVICE);
                            Intent intent = new Intent(NewWebActivity.this, CustomerServiceActivity.class);
                            intent.putExtra("url", customerUrl);
                            startActivity(intent);
                        } else if ("goodsDetail".equals(code)) {
                            Intent intent = new Intent(NewWebActivity.this, GoodsInfoNewActivity.class);
                            String[] strings = url.split("/");
                            int id = Integer.parseInt(strings[strings.length - 1]);
                            intent.putExtra("id", id);
                            startActivity(intent);
                        } else if ("articleDetail".equals(code)) {
                            Intent intent = new Intent(NewWebActivity.this, FindListWebViewActivity.class);
                            String[] strings = url.split("/");
                            int id = Integer.parseInt(strings[strings.length - 1]);
                            // The article page is addressed by the FINDLIST_URL prefix, the id and
                            // the current token. For id 8 that is the prefix, then "8&token=",
                            // then the token.
                            String url2 = UrlContants.FINDLIST_URL + id + "&token=" + CommonContants.USER_TOKEN;
                            intent.putExtra("id", id);
                            intent.putExtra("url", url2);
                            startActivity(intent);
                        } else if ("homeDetail".equals(code)) {
                            Intent intent = new Intent(NewWebActivity.this, ZhiJiaWebActivity.class);
                            String[] strings = url.split("/");
                            int id = Integer.parseInt(strings[strings.length - 1]);
                            intent.putExtra("id", id);
                            // Built the same way as the article URL, but from the EXPERIENCE_URL
                            // prefix.
                            String urlEx = UrlContants.EXPERIENCE_URL + Integer.parseInt(strings[strings.length - 1]) + "&token=" + CommonContants.USER_TOKEN;
                            intent.putExtra("url", urlEx);
                            startActivity(intent);
                        } else if ("userdetail".equals(code)) {
                            String[] strings = url.split("/");
                            int useid = Integer.parseInt(strings[strings.length - 1]);
                            Intent i = new Intent(NewWebActivity.this, OtherUserDetailActivity.class);
                            i.putExtra("user_id", useid);
                            startActivity(i);
                        }
                        //返回处理
                    } else if ("resultBack".equals(jsonObject.getString("name"))) {
                        JSONObject args = jsonObject.getJSONObject("args");
                        // Only the "updateSign" title is handled. Status 1 saves the new signature
                        // and closes the page; any other status shows the page's own msg text.
                        if (args.getString("title").equals("updateSign")) {
                            if (args.getInt("status") == 1) {
                                SharedPreferences sharedPreferences=getSharedPreferences("user",Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor=sharedPreferences.edit();
                                editor.putString("sign",args.getString("content"));
                                // The value goes to the "user" preferences with a synchronous
                                // commit and is mirrored into the in-memory USER_SIGN before the
                                // page closes.
                                editor.commit();
                                CommonContants.USER_SIGN=args.getString("content");
                                finish();
                            } else {
                                MyToast.showToast(NewWebActivity.this, args.getString("msg"), 4);
                            }
                        }
                        //获取参数
                    } else if ("getParams".equals(jsonObject.getString("name"))) {
                        JSONObject args = jsonObject.getJSONObject("args");
                        // Only "userPosition" gets a reply; any other title leaves the callback
                        // unanswered.
                        if ("userPosition".equals(args.getString("title"))) {
                            JSONObject returnJ = new JSONObject();
                            returnJ.put("latitude", AddressContants.LATITUDE);
                            returnJ.put("longitude", AddressContants.LONGITUDE);
                            wvjbResponseCallback.onResult(returnJ);
                        }
                        //展示分享按钮
                    } else if ("showSharebutton".equals(jsonObject.getString("name"))) {
                        newWebShare.setVisibility(View.VISIBLE);
                        // Each call replaces the click listener, so the newest args win. Title and
                        // url are required when clicked, while desc and img fall back to an empty
                        // string when absent.
                        JSONObject args = jsonObject.getJSONObject("args");
                        newWebShare.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    PopupUtils popupUtils = new PopupUtils();
                                    popupUtils.sharePopup(NewWebActivity.this, args.getString("title"), args.optString("desc"), args.optString("img"), args.getString("url"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // The toolbar back image closes the page at once, unlike the hardware back key, which
        // walks the web history first.
        newWebBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Handles two chained steps. A pick (request 5) starts UCrop, and a finished crop starts
     * ReleasePostActivity with request code 2. Results that are not RESULT_OK are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            Intent intent1 = new Intent(NewWebActivity.this, ReleasePostActivity.class);
            final Uri resultUri = UCrop.getOutput(data);
            intent1.putExtra("uri", resultUri.toString());
            startActivityForResult(intent1, 2);
        } else if (requestCode == 5 && resultCode == RESULT_OK) {
            imgSelected = Matisse.obtainResult(data);
            // Crops are written to an "imgcut" folder under the external cache directory, which is
            // created on first use.
            File file = new File(NewWebActivity.this.getExternalCacheDir() + File.separator + "imgcut");
            if (!file.exists()) {
                file.mkdirs();
            }
            String[] proj = {MediaStore.Images.Media.DATA};
            // The picked image's file path is read from the MediaStore DATA column only to reuse
            // its file name for the crop output.
            Cursor actualimagecursor = NewWebActivity.this.managedQuery(imgSelected.get(0), proj, null, null, null);
            int actual_image_column_index = actualimagecursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            actualimagecursor.moveToFirst();
            String img_path = actualimagecursor.getString(actual_image_column_index);
            String[] strings = img_path.split("/");
            // For a path ending in "/DCIM/a.jpg", the crop target becomes imgcut/a.jpg.
            Uri destinationUri = Uri.fromFile(new File(file, strings[strings.length - 1]));
            UCrop.Options options = new UCrop.Options();
            options.setAllowedGestures(1, 1, 1);
            options.setStatusBarColor(getResources().getColor(R.color.statusbar));
            options.setToolbarColor(getResources().getColor(R.color.white));
            options.setToolbarWidgetColor(getResources().getColor(R.color.c00));
            // The crop screen offers 1:1, 4:3 and 3:4, and the first argument selects index 1, the
            // 4:3 entry, by default.
            options.setAspectRatioOptions(1,
                    new AspectRatio("", 1, 1),
                    new AspectRatio("", 4, 3),
                    new AspectRatio("", 3, 4));
            UCrop.of(imgSelected.get(0), destinationUri)
                    .withOptions(options)
                    .start(NewWebActivity.this);
            Log.d("Matisse", "mSelected: " + strings[strings.length - 1]);
        }
    }

    /**
     * When the presenter reports a topic, the share button is rebound to share the topic name
     * wrapped in "#", its description, its cover and this page's own URL.
     */
    @Override
    public void getTopicList(final TopicGatherBean topicListBean) {
        newWebShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupUtils popupUtils = new PopupUtils();
                popupUtils.sharePopup(NewWebActivity.this, "#" + topicListBean.getData().
                                getTopic_name() + "#",
                        topicListBean.getData().getDesc(), topicListBean.getData().getCover(), getIntent().getStringExtra("url"));
            }
        });
    }

    /**
     * Topic errors are ignored, so the share button keeps whatever listener it already had.
     */
    @Override
    public void getTopicError(String err) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the web view has history, back steps through it; only on its first page does the
        // key fall through and close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && newWebview.canGoBack()) {
            newWebview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
