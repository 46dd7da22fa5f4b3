/*
 * Shows a content item in an embedded web view, with a bottom bar for like, comment and share.
 * onCreate and onNewIntent both read the page address from the "url" extra, parse a numeric id
 * from its query string and call initActivity, which loads the page and registers the "zj_call"
 * script bridge. onResume asks the find-info presenter for the item's counts. The presenter's
 * getFindInfo callback fills the counters and attaches the bar's click listeners, which share the
 * id, url and likeState fields. onDestroy reports the viewing time since startTime and destroys
 * the web view.
 */
package com.dalrevia.zhijiabest.business.bhome.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bcore.util.CheckLoginUtil;
import com.dalrevia.zhijiabest.business.bhome.bean.response.FindInfoBean;
import com.dalrevia.zhijiabest.business.bhome.bean.response.IntDataBean;
import com.dalrevia.zhijiabest.business.bhome.contract.IPresenterFindInfo;
import com.dalrevia.zhijiabest.business.bhome.contract.IViewFindInfo;
import com.dalrevia.zhijiabest.business.bhome.contract.IViewLike;
import com.dalrevia.zhijiabest.business.bhome.presenter.IPresenterFindInfoImpl;
import com.dalrevia.zhijiabest.business.bhome.presenter.IPresenterLikeImpl;
import com.dalrevia.zhijiabest.business.bmine.activity.PostCommentActivity;
import com.dalrevia.zhijiabest.common.util.Logger;
import com.dalrevia.zhijiabest.common.util.MyToast;
import com.dalrevia.zhijiabest.common.util.StartActivityUtil;
import com.dalrevia.zhijiabest.common.util.WebViewUtil;
import com.dalrevia.zhijiabest.commponent.myview.SharePopupWindow;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.webviewjavascriptbridge.WVJBWebView;

/**
 * @Description : 发现内容详情页（内嵌webView）
 */
public class FindListWebViewActivity extends BaseActivity implements IViewFindInfo {
    @BindView(R.id.findlist_share)
    TextView findlistShare;
    @BindView(R.id.findlist_comment)
    TextView findlistComment;
    @BindView(R.id.findlist_like)
    TextView findlistLike;
    @BindView(R.id.findlist_webview)
    WVJBWebView findlistWebview;
    @BindView(R.id.findlist_webview_toolbar)
    Toolbar toolbar;
    @BindView(R.id.findlist_webview_progressbar)
    ProgressBar findlistWebviewProgressbar;
    @BindView(R.id.tv_page_title)
    TextView mPageTvTitle;
    @BindView(R.id.findlist_share_layout)
    FrameLayout findlistShareLayout;
    @BindView(R.id.findlist_comment_layout)
    FrameLayout findlistCommentLayout;
    @BindView(R.id.findlist_like_layout)
    FrameLayout findlistLikeLayout;
    private PopupWindow popupWindow;
    private String url;
    private ImageView imgWeiXin;
    private ImageView imgBrowser;
    private ImageView imgWeiBo;
    private WindowManager.LayoutParams params;
    private TextView txtExit;
    /**
     * Item id parsed from the url query. It is sent with like requests, comment launches and info
     * reloads.
     */
    private int id;

    /**
     * Whether the user has liked the item. getFindInfo sets it from the server, and each like tap
     * flips it locally before the request returns.
     */
    private boolean likeState;
    private IPresenterFindInfo presenterFindInfo;
    /**
     * Wall-clock milliseconds when the current page was opened; onDestroy turns this into viewing
     * seconds.
     */
    private long startTime;
    /**
     * Created with the activity. Its view callback is installed in getFindInfo, in the same call
     * that creates the like click listener.
     */
    private IPresenterLikeImpl iPresenteLike = new IPresenterLikeImpl();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_list_web_view);
        isHideActionBar(true);
        ButterKnife.bind(this);
        // The toolbar stands in for the action bar. The up arrow is shown and the built-in title
        // hidden, so mPageTvTitle, filled from the page title, is the visible heading.
        setSupportActionBar(toolbar);
        ActionBar bar = getSupportActionBar();
        bar.setDisplayHomeAsUpEnabled(true);
        bar.setDisplayShowTitleEnabled(false);
        url = getIntent().getStringExtra("url");
        // The id is the first query parameter's value: the text after the first '=' up to the
        // first '&', or to the end when there is no '&'. For example "...?id=42&from=a" gives
        // "id=42&from=a" and id 42, while "...?id=7" gives 7.
        String substring = url.split("\\?")[1];
        if (substring.indexOf("&") == -1) {
            id = Integer.parseInt(substring.substring(substring.indexOf("=") + 1, substring.length()));
        } else {
            id = Integer.parseInt(substring.substring(substring.indexOf("=") + 1, substring.indexOf("&")));
        }
        showLog(url);
        startTime = System.currentTimeMillis();
        // The presenter gets this activity as its view, so results come back through getFindInfo
        // or getFindInfoError.
        presenterFindInfo = new IPresenterFindInfoImpl(this);
        initActivity();
    }


    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void setListener() {

    }

    /**
     * Configures the web view, ties page progress and title to the toolbar widgets, loads url and
     * registers the bridge handler. onNewIntent calls it again on the same web view.
     */
    private void initActivity() {
        //webview的相关配置
        WebViewUtil.setConfig(this, findlistWebview);

        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                VdsAgent.onProgressChangedStart(view, newProgress);
                super.onProgressChanged(view, newProgress);
                // The bar hides only at 100. Every lower value shows it and sets its progress, so
                // a later page load makes it visible again.
                if (newProgress == 100) {
                    findlistWebviewProgressbar.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(findlistWebviewProgressbar, View.GONE);
                } else {
                    findlistWebviewProgressbar.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(findlistWebviewProgressbar, View.VISIBLE);
                    findlistWebviewProgressbar.setProgress(newProgress);

                }
                VdsAgent.onProgressChangedEnd(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page's document title replaces the toolbar title text.
                mPageTvTitle.setText(title);
            }
        };
        findlistWebview.setWebChromeClient(webChromeClient);

        //网页加载
        findlistWebview.loadUrl(url);
        // Handles page-script calls named "zj_call", whose data is parsed as JSON such as
        // {"name":"newOpen","args":{"url":"..."}}. Only "newOpen" is acted on, opening args.url
        // through StartActivityUtil, and other names are ignored. Malformed JSON or missing keys
        // only print a stack trace, and the callback is never answered here.
        findlistWebview.registerHandler("zj_call", new WVJBWebView.WVJBHandler<Object, Object>() {
            @Override
            public void handler(Object data, WVJBWebView.WVJBResponseCallback<Object> callback) {
                Logger.showLog("webResult", "handler: " + data.toString());
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(data.toString());
                    String name = jsonObject.getString("name");
                    if ("newOpen".equals(name)) {
                        JSONObject jsonArgs = jsonObject.getJSONObject("args");
                        String pageUrl = jsonArgs.getString("url");
                        StartActivityUtil.startTo(FindListWebViewActivity.this, pageUrl);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shares a web link: share_url is the link and url is the thumbnail image address, with title
     * and description set on the link card. The progress dialog opens first and is closed in the
     * listener's onStart. Result, error and cancel each only show a toast.
     */
    private void umShare(String share_title, String share_description, String url, String share_url, SHARE_MEDIA share_media) {
        progressDialog.show();
        VdsAgent.showDialog((Dialog) progressDialog);
        UMImage umImage = new UMImage(this, url);
        UMWeb web = new UMWeb(share_url);
        web.setThumb(umImage);
        web.setDescription(share_description);
        web.setTitle(share_title);
        new ShareAction(this).withMedia(web)
                .setPlatform(share_media).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                progressDialog.dismiss();
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                showToast("分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                showToast("分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                showToast("取消分享");
            }
        }).share();
    }


    /**
     * Presenter callback with like and comment counts and the like state. It runs after every
     * onResume request, so the listeners below are built again each time and replace the earlier
     * ones on the same layouts.
     */
    @Override
    public void getFindInfo(FindInfoBean bean) {
        // Counts above 99 show as "99+", so 150 becomes "99+" and 12 stays "12". String.valueOf
        // receives either that string or the boxed int.
        findlistLike.setText(String.valueOf(bean.getLikeCount() > 99 ? "99+" : bean.getLikeCount()));
        findlistComment.setText(String.valueOf(bean.getCommentsCount() > 99 ? "99+" : bean.getCommentsCount()));
        likeState = bean.isLikeState();
        if (likeState) {
            findlistLike.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_article_like_press), null, null, null);
        } else {
            findlistLike.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_article_like_nor), null, null, null);
        }
        //点赞
        findlistLikeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The like action runs only when CheckLoginUtil.checkIsLogin returns false.
                if (!CheckLoginUtil.checkIsLogin(FindListWebViewActivity.this)) {
                    // type is 1 when liking and stays 0 when unliking.
                    int type = 0;
                    if (!likeState) {
                        type = 1;
                        likeState = true;
                        findlistLike.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_article_like_press), null, null, null);
                        MyToast.showToast(FindListWebViewActivity.this, "", 1);
                        // The counter changes before the server answers, by parsing the shown
                        // text, and is left alone when it already reads "99+". For example "99"
                        // plus one is 100, shown as "99+", and unliking at "5" shows "4".
                        if (!"99+".equals(findlistLike.getText().toString())) {
                            int number = Integer.parseInt(findlistLike.getText().toString()) + 1;
                            findlistLike.setText(String.valueOf(number > 99 ? "99+" : number));
                        }
                    } else {
                        likeState = false;
                        findlistLike.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_article_like_nor), null, null, null);
                        if (!"99+".equals(findlistLike.getText().toString())) {
                            int number = Integer.parseInt(findlistLike.getText().toString()) - 1;
                            findlistLike.setText(String.valueOf(number > 99 ? "99+" : number));
                        }

                    }
                    // Sent after the icon and counter have already changed, with the parsed id and
                    // the chosen type.
                    iPresenteLike.addLike(userToken, id, type, 1);

                }
            }
        });
        // Success needs no UI work because the change is already shown. On error the message is
        // toasted and the info is fetched again, so the counts and icon return to the server's
        // values.
        iPresenteLike.setViewLike(new IViewLike() {
            @Override
            public void addLike(IntDataBean bean) {

            }

            @Override
            public void addLikeError(String msg) {
                showToast(msg);
                presenterFindInfo.getFindInfo(id);
            }
        });

        //评论
        findlistCommentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // When checkIsLogin returns false, opens the comment screen for this item with
                // extras id and type 1 and request code 1.
                if (!CheckLoginUtil.checkIsLogin(FindListWebViewActivity.this)) {
                    Intent toPostCommentActivity = new Intent(FindListWebViewActivity.this, PostCommentActivity.class);
                    toPostCommentActivity.putExtra("id", id);
                    toPostCommentActivity.putExtra("type", 1);
                    startActivityForResult(toPostCommentActivity, 1);
                }
            }
        });
        //分享
        findlistShareLayout.setOnClickListener(new View.OnClickListener() {
            // Each tap builds a new popup from popupwindow_share with three share targets and an
            // exit button. Every target calls umShare with the item title, its cover as thumbnail
            // and this page's url.
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                View contentView = LayoutInflater.from(FindListWebViewActivity.this).inflate(R.layout.popupwindow_share, null, false);
                popupWindow = new SharePopupWindow(FindListWebViewActivity.this);
                popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setContentView(contentView);
                // A background drawable together with outside-touchable and focusable lets a tap
                // outside the popup or the back key dismiss it.
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setAnimationStyle(R.style.popupwindow_anim);
                imgWeiXin = contentView.findViewById(R.id.share_weixin);
                imgWeiBo = contentView.findViewById(R.id.share_weibo);
                imgBrowser = contentView.findViewById(R.id.share_browser);
                txtExit = contentView.findViewById(R.id.share_exit);

                imgWeiXin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        umShare(bean.getTitle(), "满足您一切关于家的畅想", bean.getCover(), url, SHARE_MEDIA.WEIXIN);
                    }
                });
                imgBrowser.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        umShare(bean.getTitle(), "满足您一切关于家的畅想", bean.getCover(), url, SHARE_MEDIA.WEIXIN_CIRCLE);
                    }
                });
                imgWeiBo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        umShare(bean.getTitle(), "满足您一切关于家的畅想", bean.getCover(), url, SHARE_MEDIA.SINA);
                    }
                });
                txtExit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        popupWindow.dismiss();
                    }
                });

                // Dims the activity window to 0.7 alpha while the popup is open. The dismiss
                // listener restores it to 1 however the popup closes.
                params = getWindow().getAttributes();
                params.alpha = 0.7f;
                getWindow().setAttributes(params);
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {
                        params = getWindow().getAttributes();
                        params.alpha = 1f;
                        getWindow().setAttributes(params);
                    }
                });
                View parentView = LayoutInflater.from(FindListWebViewActivity.this).inflate(R.layout.activity_find_list_web_view, null, false);
                popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
                VdsAgent.showAtLocation(popupWindow, parentView, Gravity.BOTTOM, 0, 0);

            }
        });
    }

    /**
     * Load errors leave the counters and listeners as they were; before a first success the bar
     * has no click listeners.
     */
    @Override
    public void getFindInfoError(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reports event "C2" with the whole seconds since startTime, since integer division
        // truncates. For example 65400 ms gives 65.
        MobclickAgent.onEventValue(this, "C2", new HashMap<>(), (int) ((System.currentTimeMillis() - startTime) / 1000L));

        if (findlistWebview != null) {
            // Releases the web view once the activity is finished with it.
            findlistWebview.destroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching again on every resume picks up counts changed elsewhere, such as after
        // returning from the comment screen.
        presenterFindInfo.getFindInfo(id);

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * Repeats onCreate's parsing and setup for a new url delivered to this instance. startTime
     * restarts, so onDestroy reports only the latest page's time. A new presenter replaces the old
     * one, and initActivity loads the page in the existing web view and registers the handler
     * again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        url = intent.getStringExtra("url");
        String substring = url.split("\\?")[1];
        if (substring.indexOf("&") == -1) {
            id = Integer.parseInt(substring.substring(substring.indexOf("=") + 1, substring.length()));
        } else {
            id = Integer.parseInt(substring.substring(substring.indexOf("=") + 1, substring.indexOf("&")));
        }
        showLog(url);
        startTime = System.currentTimeMillis();
        presenterFindInfo = new IPresenterFindInfoImpl(this);
        initActivity();
    }

}
