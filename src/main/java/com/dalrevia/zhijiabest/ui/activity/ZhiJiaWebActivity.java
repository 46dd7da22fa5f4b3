/*
 * Shows a web page in a WebView, with a toolbar of like, comment, share, map and booking actions
 * for the item whose id comes in the launching Intent. onCreate reads the Intent extras and checks
 * the network. It then either calls initData or shows an error panel whose button repeats the same
 * check. initData asks the info presenter for the item's details and loads the page; the presenter
 * answers through getZhiJiaInfo, which fills the counters, stores the map position and binds the
 * toolbar click handlers around the returned bean. Sharing, returning from the comment list and a
 * failed like each request the details again, so getZhiJiaInfo can run many times on one screen.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.dalrevia.zhijiabest.business.bgood.activity.GoodsInfoNewActivity;
import com.dalrevia.zhijiabest.business.bhome.activity.ZhiJiaMapActivity;
import com.dalrevia.zhijiabest.business.bhome.bean.response.IntDataBean;
import com.dalrevia.zhijiabest.bean.ZhiJiaInfoBean;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.contants.LikeType;
import com.dalrevia.zhijiabest.presenter.IPresenterAddCount;
import com.dalrevia.zhijiabest.presenter.IPresenterAddCountImpl;
import com.dalrevia.zhijiabest.business.bhome.presenter.IPresenterLikeImpl;
import com.dalrevia.zhijiabest.presenter.IPresenterZhiJiaInfo;
import com.dalrevia.zhijiabest.presenter.IPresenterZhiJiaInfoImpl;
import com.dalrevia.zhijiabest.commponent.myview.SharePopupWindow;
import com.dalrevia.zhijiabest.common.util.MyToast;
import com.dalrevia.zhijiabest.common.util.MyUtils;
import com.dalrevia.zhijiabest.common.util.NetStateUtils;
import com.dalrevia.zhijiabest.common.util.PermissionListener;
import com.dalrevia.zhijiabest.common.util.WebViewUtil;
import com.dalrevia.zhijiabest.view.IViewAddCount;
import com.dalrevia.zhijiabest.business.bhome.contract.IViewLike;
import com.dalrevia.zhijiabest.view.IViewZhiJiaInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for both the item-info presenter and the add-count presenter; the like
 * presenter reports back through the IViewLike set in getZhiJiaInfo instead.
 */
public class ZhiJiaWebActivity extends BaseActivity implements IViewZhiJiaInfo, IViewAddCount {

    @BindView(R.id.zhijiaweb_toolbar)
    Toolbar zhijiawebToolbar;
    @BindView(R.id.zhijiaweb_location)
    ImageView zhijiawebLocation;
    @BindView(R.id.zhijiaweb_layout)
    LinearLayout zhijiawebLayout;
    @BindView(R.id.zhijiaweb_order)
    ImageView zhijiawebOrder;
    @BindView(R.id.zhijiaweb_order_layout)
    LinearLayout zhijiawebOrderLayout;
    @BindView(R.id.zhijiaweb_allsku)
    ImageView zhijiawebAllsku;
    @BindView(R.id.zhijiaweb_viewsku)
    LinearLayout zhijiawebViewsku;
    @BindView(R.id.zhijiaweb_progressbar)
    ProgressBar zhijiawebProgressbar;
    @BindView(R.id.zhijiaweb_collect)
    ImageView zhijiawebCollect;
    @BindView(R.id.collect_count)
    TextView collectCount;
    @BindView(R.id.zhijiaweb_comment)
    ImageView zhijiawebComment;
    @BindView(R.id.comment_count)
    TextView commentCount;
    @BindView(R.id.zhijiaweb_share)
    ImageView zhijiawebShare;
    @BindView(R.id.share_count)
    TextView shareCount;
    @BindView(R.id.zhijiaweb_parent)
    LinearLayout zhijiawebParent;
    /**
     * Rebuilt on every tap of the share icon; the exit text dismisses the most recent one.
     */
    private PopupWindow popupWindow;
    private ImageView imgWeiXin;
    private ImageView imgWeiBo;
    private ImageView imgBrowser;
    private TextView txtExit;
    /**
     * Page address from the "url" extra; loaded into the WebView and reused as the link in every
     * share.
     */
    private String url;
    /**
     * Window attributes used to dim the activity to alpha 0.7 while the share popup is open and to
     * restore 1.0 on dismiss.
     */
    private WindowManager.LayoutParams params;
    /**
     * Filled from the item's position list, x from index 1 and y from index 0, and passed as
     * strings to the map and booking screens.
     */
    private String position_x, position_y;
    /**
     * Scratch value for the like counter shown in collectCount before the server confirms a tap.
     */
    private int count;
    /**
     * Whether the user likes this item; set from each bean and flipped on every like tap before
     * the server answers.
     */
    private boolean likeState = false;
    /**
     * Item id from the "id" extra, 0 when the extra is absent; sent with every info, like, share
     * and comment request.
     */
    private int id;
    private IPresenterZhiJiaInfo presenterZhiJiaInfo;
    private IPresenterAddCount presenterAddLike;
    private IPresenterLikeImpl presenterLike = new IPresenterLikeImpl();
    private ProgressDialog progressDialog;
    private String title;
    private String imgurl;
    private long startTime;
    private long stopTime;
    private View errorLayout;
    /**
     * Analytics attribute map holding only the page title under "title"; attached to the B6, B9
     * and B10 events.
     */
    private Map<String, String> map;
    /**
     * Requested together before the map and booking actions, which proceed only from the onGranted
     * callback of that request.
     */
    protected String[] needPermissions = {"android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"};

    @BindView(R.id.zhijia_webview)
    WebView zhijiaWebview;


    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhi_jia_web);
        ButterKnife.bind(this);

        isHideActionBar(true);
        setSupportActionBar(zhijiawebToolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        // Shown now and dismissed at the end of getZhiJiaInfo, so it covers the wait for the first
        // item details; back can cancel it but a touch outside cannot.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setTitle("提示");
        progressDialog.setMessage("正在加载...");
        progressDialog.show();
        // errorLayout and zhijiawebParent are kept exclusive: the network check below makes
        // exactly one of them visible.
        errorLayout = findViewById(R.id.zhijiaweb_error_layout);
        presenterZhiJiaInfo = new IPresenterZhiJiaInfoImpl(this);
        presenterAddLike = new IPresenterAddCountImpl(this);

        // Moves the WebView to vertical offset 10000 pixels; onPageFinished repeats the same
        // scroll after each page load.
        zhijiaWebview.scrollTo(0, 10000);
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        id = intent.getIntExtra("id", 0);
        title = intent.getStringExtra("title");
        imgurl = intent.getStringExtra("imgurl");
        // Start of the viewing time that onDestroy reports as event B5.
        startTime = System.currentTimeMillis();
        map = new HashMap<>();
        map.put("title", title);
        Log.i("zhijiaurl", "onCreate: " + url);

        // A network type of 0 is treated as offline; any other value lets the page and details
        // load.
        if (NetStateUtils.getNetworkType(this) != 0) {
            errorLayout.setVisibility(View.GONE);
            zhijiawebParent.setVisibility(View.VISIBLE);
            initData();
        } else {
            errorLayout.setVisibility(View.VISIBLE);
            zhijiawebParent.setVisibility(View.GONE);
            // The retry button repeats the check; while still offline it only shows the
            // network-error toast, and once online it swaps the panels and runs initData as
            // onCreate would have.
            Button button = (Button) errorLayout.findViewById(R.id.btn_network_error);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NetStateUtils.getNetworkType(ZhiJiaWebActivity.this) != 0) {
                        errorLayout.setVisibility(View.GONE);
                        zhijiawebParent.setVisibility(View.VISIBLE);
                        initData();
                    } else {
                        showToast(getResources().getString(R.string.network_error));
                    }
                }
            });
        }


    }

    /**
     * Starts both loads at once: the details request answers later in getZhiJiaInfo, while
     * WebViewUtil configures the WebView with the url and progress bar. A WebView keeps only one
     * client, so the WebViewClient set next replaces any client set before it.
     */
    private void initData() {
        presenterZhiJiaInfo.getZhiJiaInfo(CommonContants.APP_VERSION, userToken, id);
        WebViewUtil.setWebViewConfig(this, zhijiaWebview, url, zhijiawebProgressbar);
        zhijiaWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i("overrideurl", "shouldOverrideUrlLoading: " + "--------------" + url);
                String lastString = MyUtils.getLastString(url);
                int goodsId;
                try {
                    goodsId = Integer.valueOf(lastString);
                } catch (NumberFormatException e) {
                    return false;
                }
                Intent intent = new Intent(ZhiJiaWebActivity.this, GoodsInfoNewActivity.class);
                intent.putExtra("id", goodsId);
                startActivity(intent);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                zhijiaWebview.scrollTo(0, 10000);
            }
        });

        // The SKU screen receives the id as a String extra, while the other screens opened here
        // receive it as an int.
        zhijiawebViewsku.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(ZhiJiaWebActivity.this, "B6", map);
                Intent intent = new Intent(ZhiJiaWebActivity.this, ViewSkuActivity.class);
                intent.putExtra("id", String.valueOf(id));
                startActivity(intent);
            }
        });

    }

    @Override
    protected void setListener() {

    }

    /**
     * Shares the page to one platform as a web card with a title, a description and a thumbnail
     * built from imgurl, through the Umeng share SDK. The progress dialog covers the gap until the
     * SDK calls onStart; onError and onCancel do nothing.
     */
    private void umShare(String title, String des, String imgurl, String url, SHARE_MEDIA
            share_media) {
        progressDialog.show();
        UMImage umImage = new UMImage(this, imgurl);
        UMWeb umWeb = new UMWeb(url);
        umWeb.setThumb(umImage);
        umWeb.setDescription(des);
        umWeb.setTitle(title);
        new ShareAction(this).withMedia(umWeb)
                .setPlatform(share_media)
                .setCallback(new UMShareListener() {

                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        // On success the share is counted on the server, then the details are
                        // fetched again so shareCount shows the new total; the token is sent only
                        // when IS_LOGIN is set, otherwise an empty string.
                        showToast("分享成功");
                        //分享计数
                        presenterAddLike.addShareCount(CommonContants.APP_VERSION, String.valueOf(id), 2, CommonContants.IS_LOGIN ?
                                userToken : "");
                        presenterZhiJiaInfo.getZhiJiaInfo(CommonContants.APP_VERSION, CommonContants.IS_LOGIN ? userToken : "", id);
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                }).share();
    }

    /**
     * Runs each time the info presenter returns. setOnClickListener replaces any earlier listener,
     * so every click handler bound here captures the newest bean, and the position, counters and
     * like state are refreshed from it.
     */
    @Override
    public void getZhiJiaInfo(final ZhiJiaInfoBean bean) {
        // A missing or too-short position list throws here; the exception is only logged, so
        // position_x and position_y keep their earlier values, null on the first call.
        try {
            position_x = String.valueOf(bean.getData().getPosition().get(1));
            position_y = String.valueOf(bean.getData().getPosition().get(0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Counts above 99 show as "99+". The conditional mixes a String and an int, so
        // String.valueOf receives an Object, giving "99+" for 150 and "42" for 42.
        collectCount.setText(String.valueOf(bean.getData().getLikeCount() > 99 ? "99+" : bean.getData().getLikeCount()));
        commentCount.setText(String.valueOf(bean.getData().getCommentsCount() > 99 ? "99+" : bean.getData().getCommentsCount()));
        shareCount.setText(String.valueOf(bean.getData().getShareCount() > 99 ? "99+" : bean.getData().getShareCount()));

        likeState = bean.getData().isLikeState();
        // The icon is set from likeState only when IS_LOGIN is set; otherwise it keeps its current
        // drawable.
        if (CommonContants.IS_LOGIN) {
            if (likeState) {
                zhijiawebCollect.setImageResource(R.drawable.tool_icon_collect_press);
            } else {
                zhijiawebCollect.setImageResource(R.drawable.tool_icon_collect);
            }
        }
        zhijiawebCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling runs only when startLoginActivity returns true. The counter changes
                // before the server call: tapping at 41 shows 42, tapping again shows 41, and 99
                // becomes "99+". Once the text is "99+" it is no longer parsed, so it stays "99+"
                // in both directions.
                if (startLoginActivity(ZhiJiaWebActivity.this)) {
                    int state;
                    if (!likeState) {
                        collectionAnmi();
                        MyToast.showToast(ZhiJiaWebActivity.this, "", 1);
                        state = 1;
                        likeState = true;
                        if (!"99+".equals((collectCount.getText().toString()))) {
                            count = Integer.parseInt(collectCount.getText().toString()) + 1;
                            collectCount.setText(String.valueOf(count > 99 ? "99+" : count));
                        }
                    } else {
                        state = 0;
                        likeState = false;
                        zhijiawebCollect.setImageResource(R.drawable.tool_icon_collect);
                        if (!"99+".equals((collectCount.getText().toString()))) {
                            count = Integer.parseInt(collectCount.getText().toString()) - 1;
                            collectCount.setText(String.valueOf(count > 99 ? "99+" : count));

                        }
                    }
                    // State 1 is sent when the item has just become liked and 0 when it has just
                    // been unliked, matching the likeState set above.
                    presenterLike.addLike(CommonContants.USER_TOKEN, id, state, LikeType.HOME);
                }
            }
        });

        // Success needs no work because the screen already shows the new state; on failure the
        // details are reloaded so the counter and icon return to the server's values.
        presenterLike.setViewLike(new IViewLike() {
            @Override
            public void addLike(IntDataBean bean) {
            }

            @Override
            public void addLikeError(String s) {
                presenterZhiJiaInfo.getZhiJiaInfo(CommonContants.APP_VERSION, userToken, id);
            }
        });

        zhijiawebComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 ties this launch to onActivityResult, which reloads the details
                // to pick up the new comment count.
                if (startLoginActivity(ZhiJiaWebActivity.this)) {
                    Intent intent = new Intent(ZhiJiaWebActivity.this, FindCommentListActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", CommonContants.COMMENT_TYPE_EXPERIENCE);
                    startActivityForResult(intent, 1);
                }
            }
        });
        zhijiawebLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map screen opens only from onGranted, and a denial does nothing. The
                // position strings are still null if no valid position has arrived yet.
                requestRuntimePermission(needPermissions, new PermissionListener() {
                            @Override
                            public void onGranted() {
                                MobclickAgent.onEvent(ZhiJiaWebActivity.this, "B9", map);
                                Intent intent = new Intent(ZhiJiaWebActivity.this, ZhiJiaMapActivity.class);
                                intent.putExtra("location_x", position_x);
                                intent.putExtra("location_y", position_y);
                                intent.putExtra("title", title);
                                startActivity(intent);
                            }

                            @Override
                            public void onDenied(List<String> deniedPermission) {
                            }
                        }
                );
            }
        });

        zhijiawebOrderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Booking needs the permission grant and then a true result from
                // startLoginActivity; the address comes from the bean captured by this call of
                // getZhiJiaInfo.
                requestRuntimePermission(needPermissions, new PermissionListener() {
                    @Override
                    public void onGranted() {
                        if (startLoginActivity(ZhiJiaWebActivity.this)) {
                            MobclickAgent.onEvent(ZhiJiaWebActivity.this, "B10", map);
                            Intent intent = new Intent(ZhiJiaWebActivity.this, ZhiJiaAppointActivity.class);
                            intent.putExtra("location_x", position_x);
                            intent.putExtra("location_y", position_y);
                            intent.putExtra("title", title);
                            intent.putExtra("id", id);
                            intent.putExtra("address", bean.getData().getAddress_details());
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onDenied(List<String> deniedPermission) {
                    }
                });
            }
        });

        zhijiawebShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup and content view are built on every tap, so the icon fields and
                // popupWindow always refer to the popup now opening.
                View view = LayoutInflater.from(ZhiJiaWebActivity.this).inflate(R.layout.popupwindow_share, null, false);
                popupWindow = new SharePopupWindow(ZhiJiaWebActivity.this);
                popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setContentView(view);
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setAnimationStyle(R.style.popupwindow_anim);

                imgWeiXin = ((ImageView) view.findViewById(R.id.share_weixin));
                imgWeiBo = ((ImageView) view.findViewById(R.id.share_weibo));
                imgBrowser = ((ImageView) view.findViewById(R.id.share_browser));
                txtExit = ((TextView) view.findViewById(R.id.share_exit));

                // The share_weixin view shares to WEIXIN, share_browser to WEIXIN_CIRCLE and
                // share_weibo to SINA, each with the bean's title and cover and the page url.
                imgWeiXin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        umShare(bean.getData().getTitle(), "满足您一切关于家的畅想", bean.getData().getCover(), url, SHARE_MEDIA
                                .WEIXIN);
                    }
                });

                imgBrowser.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        umShare(bean.getData().getTitle(), "满足您一切关于家的畅想", bean.getData().getCover(), url, SHARE_MEDIA
                                .WEIXIN_CIRCLE);
                    }
                });

                imgWeiBo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        umShare(bean.getData().getTitle(), "满足您一切关于家的畅想", bean.getData().getCover(), url, SHARE_MEDIA
                                .SINA);
                    }
                });

                txtExit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });

                // Dims the whole activity window to 70% opacity while the popup is open. The
                // dismiss listener sets alpha back to 1 however the popup closes, whether through
                // the exit text, an outside touch or back.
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

                // The popup is placed at the bottom of the screen with no offset, full width and
                // wrapped height.
                View layoutView = LayoutInflater.from(ZhiJiaWebActivity.this).inflate(R.layout.activity_goods_info, null, false);
                popupWindow.showAtLocation(layoutView, Gravity.BOTTOM, 0, 0);
            }
        });
        // The only place the initial loading dialog is dismissed, so it stays up until the first
        // details arrive.
        progressDialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1, from the comment list, triggers a reload, and it reloads whatever
        // the result code.
        switch (requestCode) {
            case 1:
                presenterZhiJiaInfo.getZhiJiaInfo(CommonContants.APP_VERSION, userToken, id);
                break;
        }
    }

    //收藏动画
    private void collectionAnmi() {
        // Switches to the pressed icon, then animates its scale with a Rebound spring from 0.6 to
        // 1. Tension 100 with friction 5 gives little damping, so the icon overshoots past full
        // size and wobbles before settling at 1. Each update writes the same value to both X and Y
        // scale.
        zhijiawebCollect.setImageResource(R.drawable.tool_icon_collect_press);
        SpringSystem springSystem = SpringSystem.create();
        Spring spring = springSystem.createSpring();
        spring.setCurrentValue(0.6f);
        spring.setSpringConfig(new SpringConfig(100, 5));
        spring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                super.onSpringUpdate(spring);
                float value = (float) spring.getCurrentValue();
                zhijiawebCollect.setScaleX(value);
                zhijiawebCollect.setScaleY(value);
            }
        });
        // Setting the end value after the listener is attached starts the motion, so every frame
        // reaches the icon.
        spring.setEndValue(1f);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reports event B5 with the seconds spent on the screen: 125,400 ms since onCreate gives
        // 125 after the integer division by 1000.
        MobclickAgent.onEventValue(this,"B5",new HashMap<String, String>(),(int)((System.currentTimeMillis()-startTime)/1000L));
        // Destroying the WebView frees it once the activity is gone; the null check skips this
        // when no view was bound.
        if (zhijiaWebview!=null){
            zhijiaWebview.destroy();
        }
    }

    @Override
    public void addUserLike(int errno) {

    }

    /**
     * Share-count results are ignored here; umShare refreshes the counts with a separate details
     * request instead.
     */
    @Override
    public void addShareCount(int errno) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng pairs this call with the one in onPause to measure time on each page, so each must
        // stay in its lifecycle method.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
