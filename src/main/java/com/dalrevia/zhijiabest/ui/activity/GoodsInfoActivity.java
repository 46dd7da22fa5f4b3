/*
 * Shows the detail screen for one product SKU, taken from the integer "id" extra, and lets the
 * user pick a style and spec, favourite, share, add to cart, buy, comment and zoom comment photos.
 * onCreate checks the network, then initActivity asks the goods-info presenter for data. The
 * presenter answers through getGoodsInfo, which fills every view and attaches all click handlers
 * from the returned bean. Anything that needs fresh data (another style or spec, a posted comment,
 * a finished share) updates skuId and calls the presenter again, so getGoodsInfo runs again and
 * rebuilds the adapters from the current stylePosition and specPosition. The shared progress
 * dialog is shown before each request and dismissed at the end of getGoodsInfo.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.IdRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.library.Info;
import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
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
import com.youth.banner.Banner;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.bean.GoodsInfoBean;
import com.dalrevia.zhijiabest.business.bgood.activity.CreateOrderActivity;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.presenter.IPresenterAddCount;
import com.dalrevia.zhijiabest.presenter.IPresenterAddCountImpl;
import com.dalrevia.zhijiabest.presenter.IPresenterGoodsInfo;
import com.dalrevia.zhijiabest.presenter.IPresenterGoodsInfoImpl;
import com.dalrevia.zhijiabest.ui.adapter.GoodsInfoHomeAdapter;
import com.dalrevia.zhijiabest.ui.adapter.GvHomeInfoGuiGeAdapter;
import com.dalrevia.zhijiabest.ui.adapter.GvHomeInfoKuanShiAdapter;
import com.dalrevia.zhijiabest.ui.adapter.RvGoodInfoMaybelikeAdapter;
import com.dalrevia.zhijiabest.ui.adapter.RvHomeInfoImgAdapter;
import com.dalrevia.zhijiabest.ui.adapter.RvHomeInfoWordAdapter;
import com.dalrevia.zhijiabest.ui.myview.MyGridView;
import com.dalrevia.zhijiabest.ui.myview.MyScrollView;
import com.dalrevia.zhijiabest.ui.myview.MyWebView;
import com.dalrevia.zhijiabest.commponent.myview.SharePopupWindow;
import com.dalrevia.zhijiabest.util.GlideImageLoader;
import com.dalrevia.zhijiabest.common.util.NetStateUtils;
import com.dalrevia.zhijiabest.common.util.PermissionListener;
import com.dalrevia.zhijiabest.common.util.WebViewUtil;
import com.dalrevia.zhijiabest.view.IViewAddCount;
import com.dalrevia.zhijiabest.view.IViewGoodsInfo;

import java.math.BigDecimal;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view for two presenters, one loading goods info and one sending like and share
 * counts, and as the callback target for the comment adapters, which report photo taps and reply
 * requests back here.
 */
public class GoodsInfoActivity extends BaseActivity implements IViewGoodsInfo, IViewAddCount, RvHomeInfoImgAdapter.PhotoViewClickInterface, RvHomeInfoWordAdapter.AddUserCommentInterface, RvHomeInfoImgAdapter.AddUserCommentInterface {

    @BindView(R.id.goods_info_toolbar)
    Toolbar goodsInfoToolbar;
    @BindView(R.id.goods_info_share)
    ImageView goodsInfoShare;
    @BindView(R.id.goods_info_kefu)
    ImageView goodsInfoKefu;
    @BindView(R.id.goods_info_cartlist)
    ImageView goodsInfoCartlist;
    @BindView(R.id.goods_info_collect)
    ImageView goodsInfoCollect;
    @BindView(R.id.goods_info_pname)
    TextView goodsInfoPname;
    @BindView(R.id.goods_info_brand)
    TextView goodsInfoBrand;
    @BindView(R.id.goods_info_price)
    TextView goodsInfoPrice;
    @BindView(R.id.goods_info_banner)
    Banner goodsInfoBanner;
    @BindView(R.id.goods_info_rv_guige)
    MyGridView gvGoodsInfoRvGuige;
    @BindView(R.id.goods_info_rv_kuanshi)
    MyGridView gvGoodsInfoKuanshi;
    @BindView(R.id.goods_info_maybelike)
    RecyclerView goodsInfoMaybelike;
    @BindView(R.id.goods_info_webview)
    MyWebView goodsInfoWebview;
    @BindView(R.id.goods_info_releative)
    RelativeLayout goodsInfoReleative;
    @BindView(R.id.goods_info_home)
    RecyclerView rvGoodsInfoHome;


    @BindView(R.id.goods_info_tuijian)
    TextView goodsInfoTuijian;
    @BindView(R.id.goods_info_viewprice)
    TextView goodsInfoViewprice;

    @BindView(R.id.goods_info_scrollview)
    MyScrollView goodsInfoScrollview;
    @BindView(R.id.goods_info_shop)
    ImageView goodsInfoShop;
    @BindView(R.id.goods_info_addcomment)
    TextView goodsInfoAddcomment;
    @BindView(R.id.goods_info_buy)
    RelativeLayout goodsInfoBuy;
    @BindView(R.id.goods_info_bannerdata_logo)
    ImageView goodsInfoBannerdataLogo;
    @BindView(R.id.goods_info_bannerdata_name)
    TextView goodsInfoBannerdataName;
    @BindView(R.id.goods_info_bannerdata_count)
    TextView goodsInfoBannerdataCount;
    @BindView(R.id.goods_info_bannerdata_layout)
    RelativeLayout goodsInfoBannerdataLayout;
    @BindView(R.id.goods_info_radiogroup)
    RadioGroup goodsInfoRadiogroup;
    @BindView(R.id.goods_info_word_rv)
    RecyclerView goodsInfoWordRv;
    @BindView(R.id.goods_info_img_rv)
    RecyclerView goodsInfoImgRv;
    @BindView(R.id.goods_info_rb_word)
    RadioButton goodsInfoRbWord;
    @BindView(R.id.goods_info_rb_img)
    RadioButton goodsInfoRbImg;

    @BindView(R.id.goods_info_kefu_layout)
    RelativeLayout goodsInfoKefuLayout;
    @BindView(R.id.goods_info_shop_layout)
    RelativeLayout goodsInfoShopLayout;

    @BindView(R.id.goods_info_bannerdata_into)
    TextView goodsInfoBannerdataInto;

    @BindView(R.id.goods_info_hame_view)
    View goodsInfoBannerdataNameView;
    @BindView(R.id.goods_info_photoview)
    PhotoView goodsInfoPhotoview;
    @BindView(R.id.photoview_bg)
    ImageView photoviewBg;
    @BindView(R.id.photoview_parent)
    FrameLayout photoviewParent;
    /**
     * Fade-in and fade-out for the dark background behind the zoomed photo. They are built once in
     * the constructor, get 300 ms durations in initActivity, and are reused for every open and
     * close of the viewer.
     */
    AlphaAnimation in;
    AlphaAnimation out;


    private View decorView;
    private View errorLayout;
    private IPresenterGoodsInfo presenterGoodsInfo;
    private IPresenterAddCount presenterAddLike;
    /**
     * Local copy of the favourite state. It is seeded from the bean's likestate on each load and
     * flipped on every allowed tap, so the icon toggles without waiting for the server's answer.
     */
    private boolean isCollectPress;
    private ProgressDialog progressDialog;
    /**
     * SKU currently shown. It starts from the "id" extra, or 0 when the extra is absent, and is
     * overwritten by style and spec taps before each reload, so reloads, buying and the embedded
     * page all use the latest choice.
     */
    private int skuId;

    /**
     * Indexes into attrArray and into that style's style_spec list. Both survive reloads because
     * getGoodsInfo passes them to the new grid adapters, which keeps the highlighted cells in step
     * with skuId. Changing style resets specPosition to 0, matching the first spec whose SKU is
     * then loaded.
     */
    private int stylePosition = 0;
    private int specPosition = 0;

    /**
     * Touch-down and touch-up coordinates for the WebView touch listener, compared on release to
     * tell a tap from a drag.
     */
    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;
    /**
     * Result of the latest WebView touch event; the listener returns it, so true means the event
     * is consumed.
     */
    private boolean isTouch = false;
    /**
     * Request code for CommentActivity, used by the add-comment button and by replies from both
     * comment lists; onActivityResult reloads only for this code.
     */
    private final int REQUEST_ADDCOMMENT = 1;
    /**
     * Window attributes used to dim the screen to 0.7 alpha while the share popup is open and to
     * restore full opacity when it closes.
     */
    private WindowManager.LayoutParams params;
    private SharePopupWindow popupWindow;
    private TextView txtExit;
    private ImageView imgWeiXin;
    private ImageView imgWeiBo;
    private ImageView imgBrowser;


    /**
     * Animations are created in the constructor so they exist before any view callback; their
     * durations and the fade-out listener are set only later in initActivity.
     */
    public GoodsInfoActivity() {
        //设置动画  渐变
        in = new AlphaAnimation(0, 1);
        out = new AlphaAnimation(1, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // bind must follow setContentView so the annotated fields find their views in this layout.
        setContentView(R.layout.activity_goods_info);
        ButterKnife.bind(this);


        errorLayout = findViewById(R.id.goods_info_error_layout);
        decorView = getWindow().getDecorView();
        // On API 23 and above the toolbar pads itself for the status bar; below that the whole
        // relative layout does.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            goodsInfoToolbar.setFitsSystemWindows(true);
        } else {
            goodsInfoReleative.setFitsSystemWindows(true);

        }

        // One dialog serves every load: Back can cancel it but a touch outside cannot, and it is
        // shown now so it covers the first fetch.
        progressDialog = new ProgressDialog(GoodsInfoActivity.this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setTitle("提示");
        progressDialog.setMessage("正在加载...");
        progressDialog.show();

        skuId = getIntent().getIntExtra("id", 0);

        // The toolbar becomes the action bar here; its up arrow is handled in
        // onOptionsItemSelected and the default title is hidden.
        isHideActionBar(true);
        setSupportActionBar(goodsInfoToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        presenterGoodsInfo = new IPresenterGoodsInfoImpl(this);

        // A network type of 0 is treated as offline: the content and buy bar are hidden and the
        // error layout with a retry button is shown. The retry repeats the same check, so
        // initActivity runs only once a connection is seen; otherwise a toast is shown and the
        // error layout stays.
        if (NetStateUtils.getNetworkType(GoodsInfoActivity.this) != 0) {
            errorLayout.setVisibility(View.GONE);
            goodsInfoScrollview.setVisibility(View.VISIBLE);
            goodsInfoBuy.setVisibility(View.VISIBLE);
            initActivity();
        } else {
            errorLayout.setVisibility(View.VISIBLE);
            goodsInfoScrollview.setVisibility(View.GONE);
            goodsInfoBuy.setVisibility(View.GONE);
            Button button = (Button) errorLayout.findViewById(R.id.btn_network_error);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NetStateUtils.getNetworkType(GoodsInfoActivity.this) != 0) {
                        errorLayout.setVisibility(View.GONE);
                        goodsInfoScrollview.setVisibility(View.VISIBLE);
                        goodsInfoBuy.setVisibility(View.VISIBLE);
                        initActivity();
                    } else {
                        showToast(getResources().getString(R.string.network_error));
                    }
                }
            });
        }

    }

    /**
     * Prepares the shared fade animations and sends the first goods-info request for skuId with
     * the user's token. The like and share presenter is created here too, so it exists only on the
     * online path; the favourite and share handlers that use it are attached later in
     * getGoodsInfo.
     */
    private void initActivity() {
        in.setDuration(300);
        out.setDuration(300);
        //Animation 里有Listener 监听动画执行情况
        out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //动画结束隐藏背景
                photoviewBg.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });


        presenterGoodsInfo.getGoodsInfo(CommonContants.APP_VERSION, userToken, skuId);

        presenterAddLike = new IPresenterAddCountImpl(this);

    }


    @Override
    protected void loadViewLayout() {

    }


    @Override
    protected void setListener() {

    }

    /**
     * Presenter callback with the loaded product. It runs after the first request and after every
     * reload, and each time it replaces texts, banner images, adapters and listeners instead of
     * updating them, closing with the progress dialog's dismissal.
     */
    @Override
    public void getGoodsInfo(final GoodsInfoBean goodsInfoBean) {

        Log.i("getGoodsInfotag", "getGoodsInfo: " + goodsInfoBean.toString());
        goodsInfoPname.setText(goodsInfoBean.getData().getPname());
        goodsInfoBrand.setText(goodsInfoBean.getData().getBrand());
        // Prices arrive in hundredths and are divided by 100, then rounded half-up to two places,
        // so a price of 12345 shows as "123.45" and 1999 as "19.99".
        String decimalPrice = String.valueOf(new BigDecimal(goodsInfoBean.getData().getPrice() / 100.0).setScale(2, BigDecimal.ROUND_HALF_UP));
        String decimalViewPrice = String.valueOf(new BigDecimal(goodsInfoBean.getData().getView_price() / 100.0).setScale(2, BigDecimal.ROUND_HALF_UP));

        goodsInfoPrice.setText("¥ " + decimalPrice);
        // A view price of 0 leaves the reference price blank; any other value is shown after the
        // yen sign and struck through.
        if (goodsInfoBean.getData().getView_price() == 0) {
            goodsInfoViewprice.setText("");
        } else {
            goodsInfoViewprice.setText("¥ " + decimalViewPrice);
        }
        // setPaintFlags replaces the TextView's paint flags with the strike-through flag alone.
        goodsInfoViewprice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        //初始化轮播
        goodsInfoBanner.setImageLoader(new GlideImageLoader());
        // The banner shows the product pictures without auto-play; the same pic list supplies the
        // share thumbnail, read as its first item when sharing.
        goodsInfoBanner.setImages(goodsInfoBean.getData().getPic());
        goodsInfoBanner.isAutoPlay(false);
        goodsInfoBanner.start();

        //收藏按钮
        if (goodsInfoBean.getData().isLikestate()) {
            goodsInfoCollect.setImageResource(R.drawable.tool_icon_collect_press);
        } else {
            goodsInfoCollect.setImageResource(R.drawable.tool_icon_collect);
        }
        isCollectPress = goodsInfoBean.getData().isLikestate();
        goodsInfoCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both branches run only when startLoginActivity returns true. The local flag is
                // flipped, the like request is sent with the product id, a toast is shown and the
                // icon changes, with the spring pop only when adding.
                if (startLoginActivity(GoodsInfoActivity.this)) {
                    if (!isCollectPress) {
                        isCollectPress = true;
                        presenterAddLike.addUserLike(CommonContants.APP_VERSION, userToken, goodsInfoBean.getData().getId(), 0);
                        showToast("收藏成功");
                        collectAnm();
                    } else {
                        isCollectPress = false;
                        presenterAddLike.addUserLike(CommonContants.APP_VERSION, userToken, goodsInfoBean.getData().getId(), 0);
                        showToast("已取消");
                        goodsInfoCollect.setImageResource(R.drawable.tool_icon_collect);
                    }
                }

            }

            // Sets the pressed icon and pops it with a spring: the scale starts at 0.6 and heads
            // to 1, and with tension 100 and friction 5 it overshoots and wobbles before resting.
            // A new spring system is created on each tap.
            private void collectAnm() {
                goodsInfoCollect.setImageResource(R.drawable.tool_icon_collect_press);


                SpringSystem springSystem = SpringSystem.create();

                //创建spring，然后添加监听器
                Spring spring = springSystem.createSpring();
                spring.setCurrentValue(0.6);
                spring.setSpringConfig(new SpringConfig(100, 5));

                spring.addListener(new SimpleSpringListener() {
                    @Override
                    public void onSpringUpdate(Spring spring) {
                        super.onSpringUpdate(spring);

                        float value = (float) spring.getCurrentValue();

                        float scale = value;

                        goodsInfoCollect.setScaleX(scale);

                        goodsInfoCollect.setScaleY(scale);
                    }
                });

                spring.setEndValue(1);

            }
        });


        //分享按钮
        goodsInfoShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The popup content and its share targets are inflated fresh on every tap, and
                // this listener is itself re-attached by each getGoodsInfo, so the share handlers
                // read the bean from the latest load.
                View parentView = LayoutInflater.from(GoodsInfoActivity.this).inflate(R.layout.popupwindow_share, null, false);

                popupWindow = new SharePopupWindow(GoodsInfoActivity.this);

                popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

                popupWindow.setContentView(parentView);
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setAnimationStyle(R.style.popupwindow_anim);

                imgWeiXin = (ImageView) parentView.findViewById(R.id.share_weixin);
                imgWeiBo = (ImageView) parentView.findViewById(R.id.share_weibo);
                imgBrowser = (ImageView) parentView.findViewById(R.id.share_browser);
                txtExit = (TextView) parentView.findViewById(R.id.share_exit);

                // All three targets send the product name, description, first picture and the
                // share URL ending in the product id; only the platform differs, and the browser
                // icon maps to the WeChat moments platform.
                imgWeiXin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        umShare(goodsInfoBean.getData().getPname(), goodsInfoBean.getData().getDesc(), goodsInfoBean.getData().getPic().get(0), UrlContants.GOODS_SHARE_URL + goodsInfoBean.getData().getId(), SHARE_MEDIA.WEIXIN, goodsInfoBean.getData().getId());
                    }
                });

                imgBrowser.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        umShare(goodsInfoBean.getData().getPname(), goodsInfoBean.getData().getDesc(), goodsInfoBean.getData().getPic().get(0), UrlContants.GOODS_SHARE_URL + goodsInfoBean.getData().getId(), SHARE_MEDIA.WEIXIN_CIRCLE, goodsInfoBean.getData().getId());
                    }
                });

                imgWeiBo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        umShare(goodsInfoBean.getData().getPname(), goodsInfoBean.getData().getDesc(), goodsInfoBean.getData().getPic().get(0), UrlContants.GOODS_SHARE_URL + goodsInfoBean.getData().getId(), SHARE_MEDIA.SINA, goodsInfoBean.getData().getId());
                    }
                });
                txtExit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                // The window is dimmed before the popup appears; the dismiss listener restores
                // alpha 1, so every way of closing, including outside taps allowed by
                // setOutsideTouchable, undims it.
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
                View rootview = LayoutInflater.from(GoodsInfoActivity.this).inflate(R.layout.activity_goods_info, null, false);
                popupWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);

            }
        });

        //款式选择
        GvHomeInfoKuanShiAdapter kuanShiAdapter = new GvHomeInfoKuanShiAdapter(GoodsInfoActivity.this, goodsInfoBean.getData().getAttrArray(), stylePosition);
        // Style grid: a tap on a different style shows the dialog, switches skuId to that style's
        // first spec, resets specPosition and reloads; tapping the current style does nothing.
        gvGoodsInfoKuanshi.setAdapter(kuanShiAdapter);
        gvGoodsInfoKuanshi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                if (stylePosition != position) {

                    progressDialog.show();
                    skuId = Integer.parseInt(goodsInfoBean.getData().getAttrArray().get(position).getStyle_spec().get(0).getSku_id());
                    stylePosition = position;
                    specPosition = 0;
                    skuId = Integer.parseInt(goodsInfoBean.getData().getAttrArray().get(position).getStyle_spec().get(0).getSku_id());
                    presenterGoodsInfo.getGoodsInfo(CommonContants.APP_VERSION, userToken, skuId);

                }

            }
        });

        //规格选择
        GvHomeInfoGuiGeAdapter guiGeAdapter = new GvHomeInfoGuiGeAdapter(GoodsInfoActivity.this, goodsInfoBean.getData().getAttrArray().get(stylePosition).getStyle_spec(), specPosition);
        // Spec grid lists the specs of the current style; a tap reloads only when that spec's SKU
        // differs from skuId. sku_id arrives as a string and is parsed, so a non-numeric value
        // throws NumberFormatException.
        gvGoodsInfoRvGuige.setAdapter(guiGeAdapter);
        gvGoodsInfoRvGuige.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                if (skuId != Integer.parseInt(goodsInfoBean.getData().getAttrArray().get(stylePosition).getStyle_spec().get(position).getSku_id())) {
                    progressDialog.show();
                    specPosition = position;
                    skuId = Integer.parseInt(goodsInfoBean.getData().getAttrArray().get(stylePosition).getStyle_spec().get(position).getSku_id());
                    presenterGoodsInfo.getGoodsInfo(CommonContants.APP_VERSION, userToken, skuId);
                }


            }
        });

        Log.i("skuidtag", "yao--------------------" + skuId);
        // The embedded description page is built from the share URL, the current skuId and the
        // token, so it follows style and spec changes after each reload.
        WebViewUtil.setWebViewConfig(GoodsInfoActivity.this, goodsInfoWebview, UrlContants.GOODS_SHARE_URL + skuId + "&token=" + userToken);



        // Any movement between down and up counts as a drag and consumes the event; only an up at
        // exactly the down point returns false, letting the WebView treat it as a click. Down at
        // (10, 20) and up at (10, 20) gives false, while up at (10, 21) gives true; every move
        // event also returns true.
        goodsInfoWebview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
//                    手指按下时记录坐标
                    x1 = event.getX();
                    y1 = event.getY();
                    isTouch = false;
                    showLog("Down：" + String.valueOf(isTouch));
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
//                    手指按下到抬起的过程 只要手指移动就设置   isTouch = true;
                    isTouch = true;
                    showLog("MOVE：" + String.valueOf(isTouch));
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
//                    手指抬起时判断是否有位移，有位移则消费事件，否则不消费，能响应点击事件
                    x2 = event.getX();
                    y2 = event.getY();
                    if (y1 - y2 > 0) {
                        isTouch = true;
                    } else if (y2 - y1 > 0) {
                        isTouch = true;
                    } else if (x1 - x2 > 0) {
                        isTouch = true;
                    } else if (x2 - x1 > 0) {
                        isTouch = true;
                    } else {
                        isTouch = false;
                    }
                    showLog("Up：" + String.valueOf(isTouch));
                }
                showLog("Touch：" + String.valueOf(isTouch));
                return isTouch;
            }
        });

        // Every link the page tries to open is replaced by the logistics and after-sales page in
        // WebViewContentActivity, whatever its URL; returning true keeps the WebView from loading
        // the link itself.
        goodsInfoWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Intent intent = new Intent(GoodsInfoActivity.this, WebViewContentActivity.class);
                intent.putExtra("title", "物流&售后详情");
                intent.putExtra("url", UrlContants.GOODS_EXPRESS + "?token=" + CommonContants.USER_TOKEN);
                GoodsInfoActivity.this.startActivity(intent);
                return true;

            }
        });
        // Returning true consumes long presses so the WebView's default long-press handling never
        // runs.
        goodsInfoWebview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        Glide.with(this).load(goodsInfoBean.getData().getBrandData().getLogo()).into(goodsInfoBannerdataLogo);


        //品牌信息
        goodsInfoBannerdataName.setText(goodsInfoBean.getData().getBrandData().getName());
        goodsInfoBannerdataCount.setText("在售商品" + goodsInfoBean.getData().getBrandData().getCount() + "件");
        // Tapping the brand block opens the store page in the in-app web activity, built from the
        // brand id and the global user token.
        goodsInfoBannerdataLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//                用内部浏览器打开

                Intent intent = new Intent(GoodsInfoActivity.this, WebViewContentActivity.class);
                intent.putExtra("title", "店铺详情");
                intent.putExtra("url", UrlContants.GOODINFO_PUSH_STORE + goodsInfoBean.getData().getBrandData().getId() + "&token=" + CommonContants.USER_TOKEN);

                startActivity(intent);

            }
        });

        //猜你喜欢
        RvGoodInfoMaybelikeAdapter maybelikeAdapter = new RvGoodInfoMaybelikeAdapter(GoodsInfoActivity.this, goodsInfoBean.getData().getMaybelike());
        LinearLayoutManager manager = new LinearLayoutManager(GoodsInfoActivity.this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);

        goodsInfoMaybelike.setLayoutManager(manager);
        goodsInfoMaybelike.setAdapter(maybelikeAdapter);

        // An empty home list hides the recommendation title, list and separator view together;
        // otherwise all three are shown and a fresh vertical adapter is attached.
        if (goodsInfoBean.getData().getHome().size() == 0) {
            goodsInfoTuijian.setVisibility(View.GONE);
            rvGoodsInfoHome.setVisibility(View.GONE);
            goodsInfoBannerdataNameView.setVisibility(View.GONE);
        } else {

            //店主推荐
            goodsInfoTuijian.setVisibility(View.VISIBLE);
            rvGoodsInfoHome.setVisibility(View.VISIBLE);
            goodsInfoBannerdataNameView.setVisibility(View.VISIBLE);
            LinearLayoutManager homemanager = new LinearLayoutManager(GoodsInfoActivity.this);
            GoodsInfoHomeAdapter infoHomeAdapter = new GoodsInfoHomeAdapter(GoodsInfoActivity.this, goodsInfoBean.getData().getHome());

            rvGoodsInfoHome.setLayoutManager(homemanager);
            rvGoodsInfoHome.setAdapter(infoHomeAdapter);
        }


        //用户评论
        goodsInfoRbWord.setText("评论 (" + goodsInfoBean.getData().getWordCommentsCount() + ")");
        goodsInfoRbImg.setText("晒单 (" + goodsInfoBean.getData().getImgCommentsCount() + ")");
        // Both comment lists are built on each load and the radio group only toggles which one is
        // visible. Both adapters get the product id as a string and call back here for replies;
        // the image adapter also reports photo taps.
        LinearLayoutManager mmanager = new LinearLayoutManager(GoodsInfoActivity.this);
        RvHomeInfoWordAdapter wordAdapter = new RvHomeInfoWordAdapter(GoodsInfoActivity.this, goodsInfoBean.getData().getWordComments(), String.valueOf(goodsInfoBean.getData().getId()));
        wordAdapter.setUserCommentInterface(GoodsInfoActivity.this);
        goodsInfoWordRv.setLayoutManager(mmanager);
        goodsInfoWordRv.setAdapter(wordAdapter);


        goodsInfoImgRv.setLayoutManager(new LinearLayoutManager(GoodsInfoActivity.this));
        RvHomeInfoImgAdapter homeInfoImgAdapter = new RvHomeInfoImgAdapter(GoodsInfoActivity.this, goodsInfoBean.getData().getImgComments(), String.valueOf(goodsInfoBean.getData().getId()));
        homeInfoImgAdapter.setPhotoViewClickInterface(GoodsInfoActivity.this);
        homeInfoImgAdapter.setUserCommentInterface(this);
        goodsInfoImgRv.setAdapter(homeInfoImgAdapter);

        goodsInfoRadiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

                switch (checkedId) {
                    case R.id.goods_info_rb_word:
                        goodsInfoWordRv.setVisibility(View.VISIBLE);
                        goodsInfoImgRv.setVisibility(View.GONE);
                        break;
                    case R.id.goods_info_rb_img:
                        goodsInfoWordRv.setVisibility(View.GONE);
                        goodsInfoImgRv.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        //加入购物车
        goodsInfoShopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Add to cart goes through the goods-info presenter with the bean's id after the
                // login check; the answer comes back in userAddCart.
                if (startLoginActivity(GoodsInfoActivity.this)) {
                    presenterGoodsInfo.userAddCart(CommonContants.APP_VERSION, userToken, goodsInfoBean.getData().getId());
                }


            }
        });

        //添加评论
        goodsInfoAddcomment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens CommentActivity for a new top-level comment with only the product id; a
                // result code of 1 triggers a reload in onActivityResult.
                if (startLoginActivity(GoodsInfoActivity.this)) {
                    Intent intent = new Intent(GoodsInfoActivity.this, CommentActivity.class);
                    intent.putExtra("id", String.valueOf(goodsInfoBean.getData().getId()));
                    startActivityForResult(intent, REQUEST_ADDCOMMENT);
                }

            }
        });

        //查看购物车
        goodsInfoCartlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (startLoginActivity(GoodsInfoActivity.this)) {
                    startActivity(new Intent(GoodsInfoActivity.this, ShopCartActivity.class));
                }

            }
        });

        //立即购买
        goodsInfoBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (startLoginActivity(GoodsInfoActivity.this)) {
                    try {
                        Intent intent = new Intent(GoodsInfoActivity.this, CreateOrderActivity.class);
                        intent.putExtra("order_type", 0);
                        intent.putExtra("id", skuId);
                        // The order screen gets a one-item JSON array with count "1" and the
                        // current skuId, both as strings, so skuId 57 gives
                        // [{"count":"1","sku_id":"57"}]; order_type 0 and the bare id travel
                        // alongside.
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("count", "1");
                        jsonObject.put("sku_id", String.valueOf(skuId));
                        JSONArray jsonArray = new JSONArray();
                        jsonArray.put(jsonObject);
                        String skuids = jsonArray.toString();
                        intent.putExtra("skuids", skuids);
                        startActivity(intent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }


            }
        });

        //浮动客服
        goodsInfoKefuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder = new AlertDialog.Builder(GoodsInfoActivity.this);
                builder.setTitle("联系客服");
                builder.setMessage("是否呼叫：4000000000");
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {


                        // The call starts only after the user confirms and CALL_PHONE is granted;
                        // a denial does nothing. The dialed number comes from
                        // CommonContants.PHONE_NUMBER.
                        requestRuntimePermission(new String[]{Manifest.permission.CALL_PHONE}, new PermissionListener() {
                            @Override
                            public void onGranted() {
                                Intent callIntent = new Intent();
                                callIntent.setAction(Intent.ACTION_CALL);
                                Uri uri = Uri.parse("tel:" + CommonContants.PHONE_NUMBER);
                                callIntent.setData(uri);
                                startActivity(callIntent);

                            }

                            @Override
                            public void onDenied(List<String> deniedPermission) {

                            }
                        });

                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).create();
                builder.setCancelable(true);
                builder.show();
            }
        });


        // Tapping the zoomed photo closes the viewer: the background fades out and the image
        // animates back to the thumbnail geometry in mInfo, after which the overlay is hidden.
        // onBackPressed runs the same sequence.
        goodsInfoPhotoview.enable();
        goodsInfoPhotoview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                photoviewBg.startAnimation(out);
                goodsInfoPhotoview.animaTo(mInfo, new Runnable() {
                    @Override
                    public void run() {
                        photoviewParent.setVisibility(View.GONE);
                    }
                });
            }
        });


        // Closes the dialog opened before the request, whether this was the first load or a
        // reload.
        progressDialog.dismiss();

    }

    /**
     * Only a result code of 1 for the comment request reloads the current SKU so new comments
     * appear; any other code leaves the screen as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_ADDCOMMENT:

                if (resultCode == 1) {
                    progressDialog.show();
                    presenterGoodsInfo.getGoodsInfo(CommonContants.APP_VERSION, userToken, skuId);
                }

                break;


        }
    }

    /**
     * Builds a web share card from title, description, thumbnail URL and link and sends it to one
     * platform. The dialog shown here is dismissed in onStart; on success the share count is
     * reported and the goods info reloaded, with an empty token when not logged in. Errors and
     * cancels do nothing.
     */
    private void umShare(String title, String desc, String thumb_img, String url, SHARE_MEDIA share_media, final int id) {

        progressDialog.show();
        UMImage thumb = new UMImage(GoodsInfoActivity.this, thumb_img);
        UMWeb web = new UMWeb(url);
        web.setThumb(thumb);  //缩略图
        web.setDescription(desc); //描述
        web.setTitle(title);//标题

        new ShareAction(GoodsInfoActivity.this).withMedia(web)
                .setPlatform(share_media)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        showToast("分享成功");
                        presenterAddLike.addShareCount(CommonContants.APP_VERSION, String.valueOf(id), 0, CommonContants.IS_LOGIN ? userToken : "");
                        // The reload uses the current skuId.
                        presenterGoodsInfo.getGoodsInfo(CommonContants.APP_VERSION, CommonContants.IS_LOGIN ? userToken : "", skuId);
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                })
                .share();
    }

    /**
     * Presenter reply for add-to-cart; the server message is shown as a toast unchanged.
     */
    @Override
    public void userAddCart(String msg) {
        showToast(msg);
    }


    /**
     * The toolbar up arrow finishes the activity; the call still passes through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Replies to like and share-count requests are ignored; the icon and toasts were already
     * updated when the user tapped.
     */
    @Override
    public void addUserLike(int errno) {

    }

    @Override
    public void addShareCount(int errno) {

    }


    /**
     * The banner is released when the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        goodsInfoBanner.releaseBanner();
    }

    /**
     * Geometry of the tapped thumbnail, taken in photoViewClick and used as the start of the
     * zoom-in and the target of the zoom-out.
     */
    private Info mInfo;

    /**
     * Opens the full-screen viewer for a comment photo: it stores the thumbnail's Info, loads the
     * URL with Glide into a target, and once the image is ready fades in the background, shows the
     * overlay and animates the image out of the thumbnail's position.
     */
    @Override
    public void photoViewClick(PhotoView photoView, String url) {

        mInfo = photoView.getInfo();


        final ProgressDialog dialog1 = ProgressDialog.show(this, "提示", "正在加载...", false, false);
        dialog1.show();

        Glide.with(this)
                .load(url)
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {

                        goodsInfoPhotoview.setImageDrawable(resource);
                        photoviewBg.startAnimation(in);
                        photoviewBg.setVisibility(View.VISIBLE);
                        photoviewParent.setVisibility(View.VISIBLE);
                        goodsInfoPhotoview.animaFrom(mInfo);

                    }
                });
        dialog1.dismiss();

    }

    /**
     * A reply to a text comment is ignored when the comment's uid equals the logged-in userId;
     * otherwise, after the login check, CommentActivity gets the product id, comment id, author id
     * and nickname. uid is parsed as an int, so it must be numeric.
     */
    @Override
    public void addUserWordComment(String id, String cid, String uid, String nickName) {

        if (Integer.parseInt(uid) != userId) {
            if (startLoginActivity(GoodsInfoActivity.this)) {
                Intent intent = new Intent(GoodsInfoActivity.this, CommentActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("cid", cid);
                intent.putExtra("uid", uid);
                intent.putExtra("nickname", nickName);
                startActivityForResult(intent, REQUEST_ADDCOMMENT);
            }
        }

    }

    /**
     * Same flow for image comments, with the same request code so a successful reply reloads the
     * page.
     */
    @Override
    public void addUserImgComment(String id, String cid, String uid, String nickName) {

        if (Integer.parseInt(uid) != userId) {
            if (startLoginActivity(GoodsInfoActivity.this)) {
                Intent intent = new Intent(GoodsInfoActivity.this, CommentActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("cid", cid);
                intent.putExtra("uid", uid);
                intent.putExtra("nickname", nickName);
                startActivityForResult(intent, REQUEST_ADDCOMMENT);
            }
        }


    }

    /**
     * Back first closes an open photo viewer with the fade and shrink animation; it leaves the
     * screen only when the overlay is not visible.
     */
    @Override
    public void onBackPressed() {
        int visibility = photoviewParent.getVisibility();
        if (visibility == View.VISIBLE) {
            photoviewBg.startAnimation(out);
            goodsInfoPhotoview.animaTo(mInfo, new Runnable() {
                @Override
                public void run() {
                    photoviewParent.setVisibility(View.GONE);
                }
            });
        } else {
            super.onBackPressed();
        }

    }

    /**
     * The analytics agent is told of each resume and pause, so session time is counted only while
     * this screen is in front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
