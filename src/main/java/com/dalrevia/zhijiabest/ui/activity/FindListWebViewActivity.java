/*
 * Shows a web article in a WebView above a bar of like, comment and share counters, filled from a
 * find-info presenter. onCreate reads the page url, article id, title and image url from the
 * Intent and builds the presenters. If a network is detected it calls initActivity; otherwise it
 * shows an error layout whose button repeats the same check. initActivity requests the article
 * info, then configures and loads the WebView and routes link taps. When the info arrives in
 * getFindInfo, the counters are filled and the like, comment and share buttons get their
 * listeners; comment returns and successful shares request the info again to refresh the counts.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.bean.FindInfoBean;
import com.dalrevia.zhijiabest.bean.IntDataBean;
import com.dalrevia.zhijiabest.contants.CommonContants;
import com.dalrevia.zhijiabest.contants.LikeType;
import com.dalrevia.zhijiabest.presenter.IPresenterAddCount;
import com.dalrevia.zhijiabest.presenter.IPresenterAddCountImpl;
import com.dalrevia.zhijiabest.presenter.IPresenterFindInfo;
import com.dalrevia.zhijiabest.presenter.IPresenterFindInfoImpl;
import com.dalrevia.zhijiabest.presenter.IPresenterLikeImpl;
import com.dalrevia.zhijiabest.commponent.myview.SharePopupWindow;
import com.dalrevia.zhijiabest.util.MyToast;
import com.dalrevia.zhijiabest.util.MyUtils;
import com.dalrevia.zhijiabest.util.NetStateUtils;
import com.dalrevia.zhijiabest.view.IViewAddCount;
import com.dalrevia.zhijiabest.view.IViewFindInfo;
import com.dalrevia.zhijiabest.view.IViewLike;

import java.util.HashMap;

/**
 * The two presenters built in onCreate report back through this class: IPresenterFindInfoImpl
 * through getFindInfo, and IPresenterAddCountImpl through addUserLike and addShareCount, both of
 * which ignore the result.
 */
public class FindListWebViewActivity extends BaseActivity implements IViewAddCount, IViewFindInfo {

    @BindView(R.id.findlist_webview)
    WebView findlistWebview;
    @BindView(R.id.findlist_webview_progressbar)
    ProgressBar findlistWebviewProgressbar;
    /**
     * Here it is used only to report a share count after a successful share.
     */
    private IPresenterAddCount presenterAddLike;
    private IPresenterFindInfo presenterFindInfo;
    /**
     * The article id comes from the Intent and is 0 when absent. It is sent with every info, like,
     * share and comment request.
     */
    private int id;
    /**
     * Its view callback is attached in getFindInfo, which is also where the like button gets its
     * listener, so no like request can be sent before the callback is set.
     */
    private IPresenterLikeImpl iPresenteLike = new IPresenterLikeImpl();
    /**
     * Loaded from the server in getFindInfo and flipped locally on each like tap before the server
     * answers.
     */
    private boolean likeState;
    /**
     * The page address from the Intent; it is also the share link and the reference host for
     * isSameHostAsPage.
     */
    private String url;
    /**
     * Window attributes reused to dim the activity to 0.7 alpha while the share popup is open and
     * to restore 1 on dismiss.
     */
    private WindowManager.LayoutParams params;
    private PopupWindow popupWindow;
    private ImageView imgWeiXin;
    private ImageView imgWeiBo;
    private ImageView imgBrowser;
    private TextView txtExit;
    @BindView(R.id.findlist_webview_dianzan)
    ImageView findlistWebviewDianzan;
    @BindView(R.id.dianzan_count)
    TextView dianzanCount;
    @BindView(R.id.findlist_webview_pinglun)
    ImageView findlistWebviewPinglun;
    @BindView(R.id.comment_count)
    TextView commentCount;
    @BindView(R.id.findlist_webview_fenxiang)
    ImageView findlistWebviewFenxiang;
    @BindView(R.id.fenxiang_count)
    TextView fenxiangCount;
    @BindView(R.id.findlist_webview_parent)
    LinearLayout findlistWebviewParent;
    @BindView(R.id.findlist_webview_toolbar)
    Toolbar toolbar;
    /**
     * Set in onCreate; onDestroy reports the time on screen in whole seconds.
     */
    private long startTime;
    /**
     * Read from the Intent; the share buttons take the title and cover from the info response
     * instead.
     */
    private String title;
    private String imgurl;
    /**
     * Shown instead of findlistWebviewParent when no network is detected; the two are always
     * toggled together.
     */
    private View errorLayout;


    /**
     * Left empty; all view setup happens in onCreate.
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
        // The content view must be set before ButterKnife.bind, which looks up the annotated views
        // in it, and the toolbar must be bound before it becomes the action bar.
        setContentView(R.layout.activity_find_list_web_view);
        isHideActionBar(true);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // Shows the up arrow and hides the title text, so the toolbar shows only navigation.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        errorLayout = findViewById(R.id.afindlist_webview_error_layout);
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        id = intent.getIntExtra("id", 0);
        title = intent.getStringExtra("title");
        imgurl = intent.getStringExtra("imgurl");
        showLog(url);
        // Taken before any loading so the reported duration covers the whole visit.
        startTime = System.currentTimeMillis();
        presenterFindInfo = new IPresenterFindInfoImpl(this);
        presenterAddLike = new IPresenterAddCountImpl(this);
        // A network type of 0 is treated as no connection; any other value shows the content and
        // starts loading.
        if (NetStateUtils.getNetworkType(this) != 0) {
            errorLayout.setVisibility(View.GONE);
            findlistWebviewParent.setVisibility(View.VISIBLE);
            initActivity();
        } else {
            errorLayout.setVisibility(View.VISIBLE);
            findlistWebviewParent.setVisibility(View.GONE);
            // The retry button can be tapped any number of times; it starts loading only once the
            // check passes, and otherwise shows the network error text.
            Button button = errorLayout.findViewById(R.id.btn_network_error);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NetStateUtils.getNetworkType(FindListWebViewActivity.this) != 0) {
                        errorLayout.setVisibility(View.GONE);
                        findlistWebviewParent.setVisibility(View.VISIBLE);
                        initActivity();
                    } else {
                        showToast(getResources().getString(R.string.network_error));
                    }
                }
            });
        }
    }

    private void initActivity() {
        // The info request is sent before the WebView setup, with userToken as is, whereas the
        // share path sends an empty token when not logged in.
        presenterFindInfo.getFindInfo(CommonContants.APP_VERSION, userToken, id);
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        WebSettings webSettings = findlistWebview.getSettings();
        // The initial zoom steps down with screen width, e.g. a width of 600 falls into the >520
        // branch and gives 160, while exactly 300 falls through to 100.
        int width = wm.getDefaultDisplay().getWidth();
        if (width > 650) {
            findlistWebview.setInitialScale(190);
        } else if (width > 520) {
            findlistWebview.setInitialScale(160);
        } else if (width > 450) {
            findlistWebview.setInitialScale(140);
        } else if (width > 300) {
            findlistWebview.setInitialScale(120);
        } else {
            findlistWebview.setInitialScale(100);
        }


        //设置可以支持缩放
        webSettings.setJavaScriptEnabled(true);
        // The marker is appended to the default user agent with no separator, so pages can tell
        // they are opened inside the app.
        String ua = webSettings.getUserAgentString();
        webSettings.setUserAgentString(ua + "zhijiabest.com");
        webSettings.setSupportZoom(true);
        //扩大比例的缩放
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        findlistWebview.setHorizontalScrollBarEnabled(false);
        findlistWebview.setVerticalScrollBarEnabled(false);
        // This plain client is replaced at the setWebViewClient call below; the later one decides
        // how links are handled.
        findlistWebview.setWebViewClient(new WebViewClient());
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar is hidden only at 100; every lower value shows it and updates its
                // progress.
                if (newProgress == 100) {
                    findlistWebviewProgressbar.setVisibility(View.GONE);
                } else {
                    findlistWebviewProgressbar.setVisibility(View.VISIBLE);
                    findlistWebviewProgressbar.setProgress(newProgress);
                }
            }
        };
        findlistWebview.setWebChromeClient(webChromeClient);
        // Registers this WebView and the same chrome client with Baidu Mobile Stats.
        StatService.trackWebView(this, findlistWebview, webChromeClient);
        findlistWebview.loadUrl(url);
        findlistWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                showLog("shouldOverrideUrlLoading: ======================" + url);
                String lastString = MyUtils.getLastString(url);
                // A link whose tail, as returned by MyUtils.getLastString, is all digits is
                // treated as a goods id and opens GoodsInfoNewActivity instead of loading.
                if (TextUtils.isDigitsOnly(lastString)) {
                    MobclickAgent.onEvent(FindListWebViewActivity.this, "C3");
                    Intent intent = new Intent(FindListWebViewActivity.this, GoodsInfoNewActivity.class);
                    intent.putExtra("id", Integer.valueOf(lastString));
                    startActivity(intent);
                } else if (isSameHostAsPage(url)) {
                    findlistWebview.loadUrl(url + (url.contains("?") ? "&" : "?") + "token=" + userToken);
                } else {
                    findlistWebview.loadUrl(url);
                }
                return true;
            }
        });

    }

    /**
     * Compares hosts case-insensitively; it returns false when either address is null, when the
     * page has no host, or when the link has no host, since equalsIgnoreCase(null) is false.
     */
    private boolean isSameHostAsPage(String link) {
        if (url == null || link == null) {
            return false;
        }
        String pageHost = Uri.parse(url).getHost();
        String linkHost = Uri.parse(link).getHost();
        return pageHost != null && pageHost.equalsIgnoreCase(linkHost);
    }

    @Override
    public void addUserLike(int errno) {

    }

    @Override
    public void addShareCount(int errno) {

    }

    /**
     * Builds a Umeng web share with thumbnail, title and description. The progress dialog shown
     * here is dismissed in onStart once the share UI opens.
     */
    private void umShare(String title, String desc, String thumb_img, String url, SHARE_MEDIA share_media) {
        progressDialog.show();
        UMImage umImage = new UMImage(this, thumb_img);//网络图片
        UMWeb web = new UMWeb(url);
        web.setThumb(umImage);  //缩略图
        web.setDescription(desc);//描述
        web.setTitle(title);//标题

        new ShareAction(this).withMedia(web)
                .setPlatform(share_media)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        showToast("分享成功");
                        // On success the share is counted and the info reloaded so the share
                        // counter updates; both calls send an empty token when not logged in.
                        presenterAddLike.addShareCount(CommonContants.APP_VERSION, String.valueOf(id), 1, (CommonContants.IS_LOGIN) ? userToken : "");
                        presenterFindInfo.getFindInfo(CommonContants.APP_VERSION, (CommonContants.IS_LOGIN) ? userToken : "", id);
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        showToast("分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                        showToast("取消分享");
                    }
                })
                .share();
    }

    /**
     * 点赞动画
     */
    private void collectionAnmi() {
        // Sets the liked icon at once, then springs the icon's scale from 0.6 to 1;
        // SpringConfig(100, 5) is tension 100 with low friction 5, so the scale overshoots and
        // bounces before settling. Each call creates a new SpringSystem.
        findlistWebviewDianzan.setImageResource(R.drawable.tool_icon_collect_press);
        SpringSystem springSystem = SpringSystem.create();
        Spring spring = springSystem.createSpring();
        spring.setCurrentValue(0.6f);
        spring.setSpringConfig(new SpringConfig(100, 5));
        SimpleSpringListener simpleSpringListener = new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                super.onSpringUpdate(spring);
                float value = (float) spring.getCurrentValue();
                findlistWebviewDianzan.setScaleX(value);
                findlistWebviewDianzan.setScaleY(value);
            }
        };
        spring.addListener(simpleSpringListener);
        spring.setEndValue(1);
    }

    @Override
    public void getFindInfo(FindInfoBean data) {
        // Counts above 99 show as 99+, e.g. 120 gives 99+ and 7 gives 7; the ternary yields an
        // Object, hence String.valueOf.
        dianzanCount.setText(String.valueOf((data.getData().getLikeCount() > 99 ? "99+" : data.getData().getLikeCount())));
        commentCount.setText(String.valueOf(data.getData().getCommentsCount() > 99 ? "99+" : data.getData().getCommentsCount()));
        fenxiangCount.setText(String.valueOf(data.getData().getShareCount() > 99 ? "99+" : data.getData().getShareCount()));
        likeState = data.getData().isLikeState();
        // When not logged in the icon is left as it is and only likeState is stored.
        if (CommonContants.IS_LOGIN) {
            if (likeState) {
                findlistWebviewDianzan.setImageResource(R.drawable.tool_icon_collect_press);
            } else {
                findlistWebviewDianzan.setImageResource(R.drawable.tool_icon_collect);
            }
        }

        // Each info response attaches new listeners, replacing the earlier ones, so the share
        // handlers always use the latest response.
        findlistWebviewDianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Proceeds only when startLoginActivity returns true.
                if (startLoginActivity(FindListWebViewActivity.this)) {
                    int state;
                    // The counter is updated locally before the request: 5 becomes 6, and 99
                    // becomes 100 and shows 99+. Once it shows 99+ it no longer changes locally.
                    if (!likeState) {
                        likeState = true;
                        collectionAnmi(); //开启动画
                        MyToast.showToast(FindListWebViewActivity.this, "", 1);
                        if (!"99+".equals(dianzanCount.getText().toString())) {
                            int count = Integer.parseInt(dianzanCount.getText().toString()) + 1;
                            dianzanCount.setText(String.valueOf(count > 99 ? "99+" : count));
                        }
                        state = 1;
                    } else {
                        state = 0;
                        likeState = false;
                        findlistWebviewDianzan.setImageResource(R.drawable.tool_icon_collect);
                        if (!"99+".equals(dianzanCount.getText().toString())) {
                            // Unliking decrements the shown number, e.g. 3 becomes 2; the icon is
                            // reset directly, with no animation.
                            int count = Integer.parseInt(dianzanCount.getText().toString()) - 1;
                            dianzanCount.setText(String.valueOf(count > 99 ? "99+" : count));
                        }
                    }
                    // State 1 sends a like and 0 removes it, for the article type.
                    iPresenteLike.addLike(userToken, id, state, LikeType.ARTICLE);
                }
            }
        });
        iPresenteLike.setViewLike(new IViewLike() {
            @Override
            public void addLike(IntDataBean data) {

            }

            // On failure the info is reloaded, which resets the counters and likeState to the
            // server values and undoes the local change.
            @Override
            public void addLikeError(String str) {
                showToast(str);
                presenterFindInfo.getFindInfo(CommonContants.APP_VERSION, userToken, id);
            }
        });
        findlistWebviewPinglun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (startLoginActivity(FindListWebViewActivity.this)) {
                    Intent intent = new Intent(FindListWebViewActivity.this, FindCommentListActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", CommonContants.COMMENT_TYPE_FIND);
                    // Request code 1 is the one onActivityResult uses to refresh the counters.
                    startActivityForResult(intent, 1);
                }
            }
        });
        findlistWebviewFenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup and its view are built anew on every share tap.
                View inflate = LayoutInflater.from(FindListWebViewActivity.this).inflate(R.layout.popupwindow_share, null, false);
                popupWindow = new SharePopupWindow(FindListWebViewActivity.this);
                popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setContentView(inflate);
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setAnimationStyle(R.style.popupwindow_anim);
                imgWeiXin = inflate.findViewById(R.id.share_weixin);
                imgWeiBo = inflate.findViewById(R.id.share_weibo);
                imgBrowser = inflate.findViewById(R.id.share_browser);
                txtExit = inflate.findViewById(R.id.share_exit);
                imgWeiXin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each button shares the page url with the title and cover from this info
                        // response: the WeiXin image goes to WEIXIN, the browser image to
                        // WEIXIN_CIRCLE and the WeiBo image to SINA.
                        umShare(data.getData().getTitle(), "满足您一切关于家的畅想", data.getData().getCover(), url, SHARE_MEDIA.WEIXIN);
                    }
                });
                imgBrowser.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        umShare(data.getData().getTitle(), "满足您一切关于家的畅想", data.getData().getCover(), url, SHARE_MEDIA.WEIXIN_CIRCLE);

                    }
                });
                imgWeiBo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        umShare(data.getData().getTitle(), "满足您一切关于家的畅想", data.getData().getCover(), url, SHARE_MEDIA.SINA);
                    }
                });
                txtExit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupWindow.dismiss();
                    }
                });
                // Dims the activity while the popup is open; the dismiss listener restores full
                // alpha however the popup closes, including an outside touch.
                params = FindListWebViewActivity.this.getWindow().getAttributes();
                params.alpha = 0.7f;
                getWindow().setAttributes(params);
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        params = FindListWebViewActivity.this.getWindow().getAttributes();
                        params.alpha = 1f;
                        getWindow().setAttributes(params);
                    }
                });
                View view1 = LayoutInflater.from(FindListWebViewActivity.this).inflate(R.layout.activity_goods_info, null, false);
                popupWindow.showAtLocation(view1, Gravity.BOTTOM, 0, 0);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 comes back from the comment list; the info is reloaded whatever the result code,
        // so the comment counter stays current.
        switch (requestCode) {
            case 1:
                //刷新界面相关数据
                presenterFindInfo.getFindInfo(CommonContants.APP_VERSION, userToken, id);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reports the visit length in whole seconds, e.g. 95,400 ms gives 95, with an empty
        // attribute map.
        long endTime = System.currentTimeMillis();
        HashMap<String, String> maps = new HashMap<>();
        MobclickAgent.onEventValue(this, "C2", maps, (int) ((endTime - startTime) / 1000));
        // Destroys the WebView so it stops its work when the activity is torn down.
        if (findlistWebview != null) {
            findlistWebview.destroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause for Umeng session tracking.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
