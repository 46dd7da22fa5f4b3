/*
 * Shows the page from the "url" extra under a title bar and decides what a tapped link does.
 * onCreate reads the extras and runs initActivity either at once or from the error layout's retry
 * button, depending on getNetworkType. initActivity configures the WebView and installs a client.
 * On the page whose title matches the order-detail string, a link tap asks the user to confirm a
 * delete, sends it through the presenter and finishes with result 1. On any other page, the link's
 * last segment is parsed as a sku id and opens GoodsInfoNewActivity. Back and up both check the
 * shared CommonContants.PUSH_URL to choose between finishing and opening MainActivity.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.GoodsInfoNewActivity;
import com.dalrevia.zhijiabest.business.bmain.activity.MainActivity;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.presenter.IPresenterDeleteOrder;
import com.dalrevia.zhijiabest.presenter.IPresenterDeleteOrderImpl;
import com.dalrevia.zhijiabest.common.util.MyUtils;
import com.dalrevia.zhijiabest.common.util.NetStateUtils;
import com.dalrevia.zhijiabest.common.util.WebViewUtil;
import com.dalrevia.zhijiabest.view.IViewDeleteOrder;

import java.util.HashMap;
import java.util.Map;

public class WebViewContentActivity extends BaseActivity implements IViewDeleteOrder {
    @BindView(R.id.webview_title)
    TextView webviewTitle;
    @BindView(R.id.webviewcontent_toolbar)
    Toolbar webviewcontentToolbar;
    @BindView(R.id.webview_content)
    WebView webviewContent;
    @BindView(R.id.webview_parent)
    LinearLayout webviewParent;
    @BindView(R.id.webview_progressbar)
    ProgressBar webviewProgressbar;
    private String loadUrl;
    /**
     * The "title" extra also switches link handling and the duration event, so callers must pass
     * the exact order-detail string to get the delete behaviour.
     */
    private String title;
    /**
     * id and type are read only for the delete request sent from the confirmation dialog.
     */
    private String id;
    private String type;

    private IPresenterDeleteOrder presenterDeleteOrder;
    private boolean isKill = false;
    private View errorLayout;
    private long startTime;
    private long stopTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_content);
        ButterKnife.bind(this);
        isHideActionBar(true);
        setSupportActionBar(webviewcontentToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        errorLayout = findViewById(R.id.webview_error_layout);
        startTime = System.currentTimeMillis();
        Intent intent = getIntent();
        loadUrl = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        id = intent.getStringExtra("id");
        type = intent.getStringExtra("type");

        presenterDeleteOrder = new IPresenterDeleteOrderImpl(this);
        Log.i("url", "url: --------------" + this.loadUrl);
        if (NetStateUtils.getNetworkType(this) != 0) {
            errorLayout.setVisibility(View.GONE);
            webviewParent.setVisibility(View.VISIBLE);
            // The WebView is set up only after a nonzero network check. While offline, it stays
            // unconfigured and hidden behind the error layout.
            initActivity();

        } else {
            errorLayout.setVisibility(View.VISIBLE);
            webviewParent.setVisibility(View.GONE);
            Button errorbBtn = errorLayout.findViewById(R.id.btn_network_error);
            errorbBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NetStateUtils.getNetworkType(WebViewContentActivity.this) != 0) {
                        errorLayout.setVisibility(View.GONE);
                        webviewParent.setVisibility(View.VISIBLE);
                        initActivity();

                    } else {
                        showToast(getResources().getString(R.string.network_error));

                    }
                }
            });
        }
    }

    private void initActivity() {
        // title may be null when the extra is missing; onPageFinished then fills the bar from the
        // page's own title.
        webviewTitle.setText(title);
        WebViewUtil.setWebViewConfig(this, this.webviewContent, this.loadUrl, webviewProgressbar);
        showLog("useragent" + this.webviewContent.getSettings().getUserAgentString());
        // This is set after WebViewUtil has run, so it replaces any client that call may have
        // installed.
        this.webviewContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // on the order detail page a link asks to delete the order; elsewhere it opens the goods page
                if ("订单详情".equals(title)) {
                    Log.i("overrideurl", "shouldOverrideUrlLoading: --------------" + url);
                    AlertDialog.Builder alert = new AlertDialog.Builder(WebViewContentActivity.this);
                    alert.setTitle("系统提示");
                    alert.setMessage("请确认删除选中的商品");
                    alert.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // If the "id" extra was missing, String.valueOf turns the null into
                            // the text "null" before it is sent.
                            presenterDeleteOrder.deleteOrder(CommonContants.APP_VERSION, String.valueOf(id), type, CommonContants.IS_LOGIN ? userToken : "");
                            // The caller gets result code 1 and the screen closes right after the
                            // request is issued, without waiting for the deleteOrder callback.
                            setResult(1);
                            finish();

                        }
                    });

                    // The negative button does nothing beyond the dialog's default dismissal,
                    // which leaves the page as it was.
                    alert.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).create();
                    // Cancelable, so back or a tap outside the dialog dismisses it the same way as
                    // the negative button.
                    alert.setCancelable(true);
                    alert.show();

                } else {
                    try {
                        Log.i("overrideurl", "shouldOverrideUrlLoading: --------------" + url);
                        // the sku id is the last segment of the url
                        String skuId = MyUtils.getLastString(url);
                        Map<String, String> map = new HashMap<String, String>();
                        map.put("skuid", skuId);
                        MobclickAgent.onEvent(WebViewContentActivity.this, "A3", map);
                        Intent intent = new Intent(WebViewContentActivity.this, GoodsInfoNewActivity.class);
                        intent.putExtra("id", Integer.valueOf(skuId));
                        startActivity(intent);

                    } catch (Exception e) {
                        showLog(e.getMessage());
                    }
                }
                // Returning true on both paths stops the WebView from navigating to any tapped
                // link by itself.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The page title is used only when no "title" extra was supplied, so a passed
                // title is never overwritten.
                if (TextUtils.isEmpty(title)) {
                    webviewTitle.setText(view.getTitle());
                }

            }

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The order-detail page skips the A2 duration event. Other pages report whole seconds
        // since onCreate, for example 4,999 ms gives 4.
        if (!"订单详情".equals(title)) {
            showLog(String.valueOf((System.currentTimeMillis() - startTime) / 1000));
            MobclickAgent.onEventValue(this, "A2", new HashMap<>(), (int) ((System.currentTimeMillis() - startTime) / 1000));
        }
        if (webviewContent != null) {
            // Releases the WebView once the activity is torn down.
            webviewContent.destroy();
        }


    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                // With PUSH_URL empty, up simply finishes. Otherwise it clears the shared value
                // and starts MainActivity with a slide animation, without finishing this activity,
                // so later screens take the plain finish path.
                if ("".equals(CommonContants.PUSH_URL)) {
                    finish();
                } else {
                    CommonContants.PUSH_URL = "";
                    startActivity(new Intent(this, MainActivity.class));
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                }
                break;
        }
        // The home case still returns super's result rather than true.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void deleteOrder(int errno) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onBackPressed(){
        // The default back handling runs first, then the same PUSH_URL choice as the up button is
        // applied.
        super.onBackPressed();
        if ("".equals(CommonContants.PUSH_URL)) {
            finish();
        } else {
            CommonContants.PUSH_URL = "";
            startActivity(new Intent(this, MainActivity.class));
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
    }
}
