/*
 * Shows one product's detail page and lets the user add it to the cart or buy it. onCreate builds
 * a single RecyclerView from a chain of vlayout sub-adapters: banner, content, comment title,
 * comment list, more-comments hint, detail images, recommendation title and recommendation grid.
 * It then requests the product, the first comment page and the coupons, and the presenter
 * callbacks fill those adapters. The bottom buttons open a spec pop-up whose callbacks write the
 * chosen SKU, quantity and goodsId into shared fields. addToShopCart reads those fields and either
 * saves a local or remote cart entry or runs a seckill check whose success opens the order screen.
 * Image pick and crop results, dialing a contact number and EventBus reloads are handled here too.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.tencent.bugly.crashreport.CrashReport;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.model.AspectRatio;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bcore.event.WebViewEvent;
import com.dalrevia.zhijiabest.business.bcore.util.CheckLoginUtil;
import com.dalrevia.zhijiabest.business.bcore.util.CustomServiceUtil;
import com.dalrevia.zhijiabest.business.bcore.util.DatabaseUtil;
import com.dalrevia.zhijiabest.business.bexphome.adapter.HomeDetailGoodsAdapter;
import com.dalrevia.zhijiabest.business.bexphome.bean.SupListBean;
import com.dalrevia.zhijiabest.business.bgood.adapter.GoodsInfoAdapter;
import com.dalrevia.zhijiabest.business.bgood.adapter.GoodsIntroduceAdapter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.AddCartBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CartListParaBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CouponsItemResponse;
import com.dalrevia.zhijiabest.business.bgood.bean.response.GoodsInfoResponse;
import com.dalrevia.zhijiabest.business.bgood.bean.response.GoodsIntroduceBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.StringDataBean;
import com.dalrevia.zhijiabest.business.bgood.commponent.SpecPopWindow;
import com.dalrevia.zhijiabest.business.bgood.commponent.spec.SpecPopWindowForVoucher;
import com.dalrevia.zhijiabest.business.bgood.contract.GetCouponsContract;
import com.dalrevia.zhijiabest.business.bgood.contract.IPAddCart;
import com.dalrevia.zhijiabest.business.bgood.contract.IPCartCount;
import com.dalrevia.zhijiabest.business.bgood.contract.IPNewGoodsInfo;
import com.dalrevia.zhijiabest.business.bgood.contract.IVAddCart;
import com.dalrevia.zhijiabest.business.bgood.contract.IVCartCount;
import com.dalrevia.zhijiabest.business.bgood.contract.IVNewGoodsInfo;
import com.dalrevia.zhijiabest.business.bgood.contract.SeckillCheckContract;
import com.dalrevia.zhijiabest.business.bgood.event.GoodsEvent;
import com.dalrevia.zhijiabest.business.bgood.presenter.GetCouponPresenterImpl;
import com.dalrevia.zhijiabest.business.bgood.presenter.IPAddCartImpl;
import com.dalrevia.zhijiabest.business.bgood.presenter.IPCartCountImpl;
import com.dalrevia.zhijiabest.business.bgood.presenter.IPNewGoodsInfoImpl;
import com.dalrevia.zhijiabest.business.bgood.presenter.IPrensterSeckillCheckImpl;
import com.dalrevia.zhijiabest.business.bhome.activity.ReleasePostActivity;
import com.dalrevia.zhijiabest.business.bhome.bean.response.IntDataBean;
import com.dalrevia.zhijiabest.business.bhome.contract.IViewLike;
import com.dalrevia.zhijiabest.business.bhome.presenter.IPresenterLikeImpl;
import com.dalrevia.zhijiabest.business.breuse.adapter.MultiCommentListAdapter;
import com.dalrevia.zhijiabest.business.breuse.bean.response.MultiCommentResponse;
import com.dalrevia.zhijiabest.business.breuse.contract.MultiCommentContract;
import com.dalrevia.zhijiabest.business.breuse.presenter.MultiCommentPresenterImpl;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.contants.GoodsInfoType;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;
import com.dalrevia.zhijiabest.common.util.Logger;
import com.dalrevia.zhijiabest.common.util.MyToast;
import com.dalrevia.zhijiabest.common.util.MyUtils;
import com.dalrevia.zhijiabest.common.util.ToastUtil;
import com.dalrevia.zhijiabest.commponent.myview.CustomClickListener;
import com.dalrevia.zhijiabest.commponent.myview.ShopCartView;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;
import org.litepal.crud.callback.SaveCallback;

/**
 * 商品详情页
 */
public class GoodsInfoNewActivity extends BaseActivity implements IVCartCount, IVNewGoodsInfo, IVAddCart, IViewLike,
        MultiCommentContract.IView, GetCouponsContract.IView, SeckillCheckContract.IView {

    /**
     * The views below are injected by ButterKnife.bind in loadViewLayout and stay null until that
     * call has run.
     */
    @BindView(R.id.goods_info_new_toolbar)
    public Toolbar goodsInfoNewToolbar;
    @BindView(R.id.goods_info_new_rv)
    RecyclerView goodsInfoNewRv;
    @BindView(R.id.goods_info_new_shop)
    public ShopCartView goodsInfoNewShop;
    @BindView(R.id.goods_info_new_back)
    ImageView goodsInfoNewBack;
    @BindView(R.id.goods_best_shop_layout)
    TextView goodsBestShopLayout;
    @BindView(R.id.goods_best_buy)
    TextView goodsBestBuy;
    @BindView(R.id.goods_best_buy_layout)
    LinearLayout goodsBestBuyLayout;
    @BindView(R.id.goods_toast)
    TextView goodsToast;
    @BindView(R.id.goods_best_kefu_layout)
    LinearLayout goodsBestKefuLayout;
    @BindView(R.id.youjiaquan_kefu_layout)
    LinearLayout youjiaquan_kefu_layout;
    @BindView(R.id.tv_youjiaquan_gobuy)
    TextView tv_youjiaquan_gobuy;
    @BindView(R.id.goods_info_refresh)
    SmartRefreshLayout goodsInfoRefresh;
    /**
     * Shown only when the product state is 1, and it then swallows every touch so the disabled
     * buttons under it cannot be pressed.
     */
    @BindView(R.id.tv_sold_out)
    TextView mTvSoldOut;
    @BindView(R.id.goods_info_new_parent)
    RelativeLayout goodsInfoNewParent;
    @BindView(R.id.tv_show)
    TextView tv_show;
    @BindView(R.id.rela_redeemed_go)
    RelativeLayout rela_redeemed_go;
    @BindView(R.id.text_redeemed_left2)
    TextView text_redeemed_left2;
    @BindView(R.id.line_go_redeemd)
    LinearLayout line_go_redeemd;
    /**
     * Voucher-style buy row, made visible instead of goodsBestBuyLayout when the product response
     * type is above 0.
     */
    @BindView(R.id.youjiaquan_go_buy)
    LinearLayout youjiaquan_go_buy;


    /**
     * Local cart store, used instead of the server whenever CommonContants.USER_TOKEN is empty.
     */
    private DatabaseUtil databaseUtil;
    /**
     * Product presenter; it loads both the product info and the paged recommendation list.
     */
    private IPNewGoodsInfo ipNewGoodsInfo;
    public IPCartCount ipCartCount;
    /**
     * Discount state from the last product response; when activity_type is 5 it decides whether
     * the seckill check gets the real type or 0.
     */
    private int state;
    /**
     * Discount id and name from the last product response, sent with the seckill check and with
     * the add-to-cart analytics event.
     */
    private String activity_id;
    private String activity_name;

    /**
     * Discount type from the last product response; type 5 gets special handling in addToShopCart.
     */
    private int activity_type;

    /**
     * Kept so onRequestPermissionsResult can reopen the dial dialog for the same number once the
     * permission is granted.
     */
    private String phoneNumber;

    public SpecPopWindow getSpecPopWindowNew() {
        return mSpecPopWindowNew;
    }

    /**
     * Each adapter owns one vertical section of the page, and initAdapter adds them to
     * delegateAdapter in display order.
     */
    private GoodsInfoAdapter bannerAdapter, contentAdapter, goodsLongImageAdapter, commentMoreAdapter, commentTitleAdapter;
    private GoodsIntroduceAdapter introduceAdapter;
    private HomeDetailGoodsAdapter recommendAdapter;
    private MultiCommentListAdapter mMultiCommentAdapter;
    private IPAddCart ipAddCart;
    private DelegateAdapter delegateAdapter;
    private VirtualLayoutManager layoutManager;
    /**
     * Its view is only set in getGoodInfoSuccess, so a like sent before the first product load has
     * no view to report to.
     */
    private IPresenterLikeImpl iPresenterLike;
    //评价列表
    private MultiCommentPresenterImpl mMultiCommentPresenter;
    //获取商品优惠券
    private GetCouponPresenterImpl mCouponPresenter;
    //秒杀接口
    private IPrensterSeckillCheckImpl iPrensterSeckillCheck;

    /**
     * Product name from the last response, passed as "name" to ReleasePostActivity after a crop.
     */
    private String tagName;
    private List<String> tabList = new ArrayList<>();
    /**
     * Uris returned by the Matisse picker; only the first one is cropped and posted.
     */
    private List<Uri> imgSelected = new ArrayList<>();

    /**
     * Posts the delayed hide of goodsToast; onDestroy clears and nulls it, and showGoodsToast
     * checks for null so no toast is shown after destroy.
     */
    private Handler handler = new Handler();

    /**
     * Product id taken from the intent (0 when absent), then replaced by the SKU id when the user
     * picks a spec; reloads and comment queries use it.
     */
    public int id;
    /**
     * Set by a GoodsEvent update so the next showStylePop(0) pushes fresh product data into the
     * spec window once, then cleared.
     */
    private boolean isTimeOver = false;
    /**
     * Capped comment count (at most 5); initAdapter reads it while it is still 0.
     */
    private int commentSize;

    /**
     * A GoodsEvent with isUpdate true reloads the product and comment page 0 for the current id
     * and marks the spec window data as stale.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GoodsEvent event) {
        if (event.isUpdate()) {

            ipNewGoodsInfo.getGoodInfo(id);
            mMultiCommentPresenter.getComment(id, 0);

            isTimeOver = true;
        }
    }

    //商品详情
    private GoodsInfoResponse mGoodInfoResponse = new GoodsInfoResponse();
    //评论第一页数据
    private MultiCommentResponse multiCommentResponse;
    /**
     * Defaults to an empty SKU until the product response or the spec window sets one; buy, cart
     * and order calls read its id and flags.
     */
    GoodsInfoResponse.Skus currentSku = new GoodsInfoResponse.Skus();
    /**
     * 0 means no spec is chosen yet. getGoodInfoSuccess sets it from the info id when a SKU is
     * preselected, and a spec choice in the pop-up sets it to the SKU id; the order screen
     * receives this value.
     */
    public int goodsId = 0;
    /**
     * Quantity chosen in the spec window; starts at 1 and is sent with cart and order requests.
     */
    public int goodsCount = 1;

    private boolean isShowing = false;
    /**
     * Both pop-ups are built once with this activity; the voucher one gets new data and callbacks
     * every time it opens.
     */
    SpecPopWindow mSpecPopWindowNew = new SpecPopWindow(GoodsInfoNewActivity.this);
    SpecPopWindowForVoucher specPopWindowForVoucher = new SpecPopWindowForVoucher(GoodsInfoNewActivity.this);

    //推荐商品的页数
    private int reccommendPage = -1;

    // 优惠券商品list分页数
    private int page = 0;

    /**
     * Inflates and binds the layout, creates the comment, seckill and coupon presenters, and
     * registers for EventBus; onDestroy unregisters it.
     */
    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_goods_info_new);
        ButterKnife.bind(this);
        // Clearing the window background stops it from being drawn under the full-screen layout.
        getWindow().setBackgroundDrawable(null);
        HommeyAnalytics.onEvent(this, HommeyAnalyticsConstant.PRODUCTDETAILSHOW);
        //评论
        mMultiCommentPresenter = new MultiCommentPresenterImpl();
        //秒杀接口
        iPrensterSeckillCheck = new IPrensterSeckillCheckImpl();
        mCouponPresenter = new GetCouponPresenterImpl();
        //订阅注册
        EventBus.getDefault().register(this);
    }

    /**
     * Attaches the three presenters made in loadViewLayout to this view so their callbacks reach
     * it; onDetachMoreView releases them.
     */
    @Override
    protected void onAttachMoreView() {
        super.onAttachMoreView();
        //挂载评论
        mMultiCommentPresenter.onAttachView(this);
        //挂载优惠券
        mCouponPresenter.onAttachView(this);
        //挂载秒杀接口
        iPrensterSeckillCheck.onAttachView(this);
    }

    @Override
    protected void onDetachMoreView() {
        super.onDetachMoreView();
        mMultiCommentPresenter.onDetachView();
        mCouponPresenter.onDetachView();
        iPrensterSeckillCheck.onDetachView();
    }


    /**
     * Left empty: click listeners are set in onCreate and, for the buy bar, in getGoodInfoSuccess
     * once a product is known.
     */
    @Override
    protected void setListener() {

    }

    /**
     * Sets up the toolbar, the adapter chain and the presenters, then starts the product, comment
     * and coupon requests for the intent id.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isTransparentActionBar(true);
        setSupportActionBar(goodsInfoNewToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);


        // The loading layout covers the page until the product response or an error arrives.
        showLoadingLayout();
        initAdapter();
        tabList.add("商品");
        tabList.add("评论");
        tabList.add("详情");
        id = getIntent().getIntExtra("id", 0);
        // Tags crash reports from this screen with the product id so a crash can be matched to the
        // product shown.
        CrashReport.putUserData(GoodsInfoNewActivity.this, "goodsId", String.valueOf(id));
        CrashReport.setUserSceneTag(GoodsInfoNewActivity.this, 134345);
        ipCartCount = new IPCartCountImpl(GoodsInfoNewActivity.this);
        ipNewGoodsInfo = new IPNewGoodsInfoImpl(GoodsInfoNewActivity.this);
        ipAddCart = new IPAddCartImpl(GoodsInfoNewActivity.this);
        iPresenterLike = new IPresenterLikeImpl();

        // Three independent requests: product info, comment page 0 and the coupon page; each one
        // fills its own section when it returns.
        ipNewGoodsInfo.getGoodInfo(id);
        //评论调用接口  默认第一页
        mMultiCommentPresenter.getComment(id, 0);
        //获取优惠券
        mCouponPresenter.getGoodsCoupons(String.valueOf(id), page);

        databaseUtil = new DatabaseUtil();
        goodsInfoNewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        goodsInfoNewShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cart screen opens only when checkIsLogin returns false; a true result stops
                // the click here.
                if (!CheckLoginUtil.checkIsLogin(GoodsInfoNewActivity.this, CommonContants.LOGIN_RESULT_CODE)) {
                    startActivity(new Intent(GoodsInfoNewActivity.this, ShopCartNewActivity.class));
                }
            }
        });

        // Pull-down refresh is off; only load-more is used, and it pages the recommendation grid.
        goodsInfoRefresh.setEnableRefresh(false);
        goodsInfoRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // reccommendPage starts at -1, so the first load-more asks for page 0, which
                // getRecommend treats as a new list. A failed page is undone in getRecommendError.
                reccommendPage++;
                ipNewGoodsInfo.getRecommend(id, reccommendPage);
            }
        });
    }

    /**
     * Retry after the net-error layout: reloads the product and the coupons for the current id;
     * the comments are not requested again.
     */
    @Override
    protected void onReload() {
        super.onReload();
        ipNewGoodsInfo.getGoodInfo(id);
        mCouponPresenter.getGoodsCoupons(String.valueOf(id), page);
    }

    /**
     * Builds the vlayout chain. The order of the addAdapter calls is the order of the sections on
     * screen.
     */
    private void initAdapter() {
        layoutManager = new VirtualLayoutManager(this);
        goodsInfoNewRv.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        goodsInfoNewRv.setRecycledViewPool(viewPool);
        // The shared pool keeps up to 3 recycled views of view type 3.
        viewPool.setMaxRecycledViews(3, 3);
        // Passing true lets sub-adapters that report the same item type share view types and
        // recycled views.
        delegateAdapter = new DelegateAdapter(layoutManager, true);

        // The banner and content adapters start on the empty mGoodInfoResponse; getGoodInfoSuccess
        // pushes the real data into them later.
        bannerAdapter = new GoodsInfoAdapter(mGoodInfoResponse, new SingleLayoutHelper(), 1, R.layout.item_goods_banner, this, GoodsInfoType.BANNER);
        delegateAdapter.addAdapter(bannerAdapter);

        // 上文 内容详情
        contentAdapter = new GoodsInfoAdapter(mGoodInfoResponse, new SingleLayoutHelper(), 1, R.layout.item_goods_content, this, GoodsInfoType.CONTENT);
        delegateAdapter.addAdapter(contentAdapter);
        // multiCommentResponse is still null here; onCommentSuccess supplies the data through
        // setBean.
        commentTitleAdapter = new GoodsInfoAdapter(multiCommentResponse, new SingleLayoutHelper(), 1, R.layout.item_goods_title, this, GoodsInfoType.COMMENT_TITLE);
        delegateAdapter.addAdapter(commentTitleAdapter);
        mMultiCommentAdapter = new MultiCommentListAdapter(this);
        mMultiCommentAdapter.setLayouthelper(new LinearLayoutHelper());
        delegateAdapter.addAdapter(mMultiCommentAdapter);
        // Built with commentSize while it is still 0; onCommentSuccess later gives it the full
        // comment count.
        commentMoreAdapter = new GoodsInfoAdapter(commentSize, new SingleLayoutHelper(), 1, R.layout.goodsinfo_add_comment_hint, this, GoodsInfoType.COMMENT_MORE);
        delegateAdapter.addAdapter(commentMoreAdapter);
        // Starts with no images; getGoodInfoSuccess fills it from the product's image list.
        introduceAdapter = new GoodsIntroduceAdapter(new LinearLayoutHelper(), this, 10);
        delegateAdapter.addAdapter(introduceAdapter);
        GoodsInfoAdapter recommendTitleAdapter = new GoodsInfoAdapter(null, new SingleLayoutHelper(), 1, R.layout.goods_info_recommend_title, this, GoodsInfoType.RECOMMEND_TITLE);
        delegateAdapter.addAdapter(recommendTitleAdapter);
        //推荐商品列表
        recommendAdapter = new HomeDetailGoodsAdapter(new GridLayoutHelper(2), GoodsInfoType.RECOMMEND_LIST, 1, this, 1);
        delegateAdapter.addAdapter(recommendAdapter);
        goodsInfoNewRv.setLayoutManager(layoutManager);
        goodsInfoNewRv.setAdapter(delegateAdapter);

        // Returning true consumes every touch on the bar's background, so touches do not fall
        // through to the list below.
        goodsBestBuyLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

    }

    // 喜欢
    public void addLike(int module, int targetId, int type) {
        iPresenterLike.addLike(CommonContants.USER_TOKEN, module, targetId, type);
    }

    /**
     * Fills the page from a product response and sets the bottom-bar listeners. Those listeners
     * capture this response, so they act on the latest load.
     */
    @Override
    public void getGoodInfoSuccess(final GoodsInfoResponse response) {
        dismissNetErrorLayout();
        // On a null response the progress dialog is hidden and the earlier data and listeners are
        // kept.
        if (response == null) {
            dismissProgressDialog();
            return;
        }
        state = response.getDiscount().getState();

        // A type above 0 swaps the normal buy bar for the voucher buy row. That row's buy button
        // opens the voucher spec window after the login check.
        if (response.getType() > 0) {
            youjiaquan_go_buy.setVisibility(View.VISIBLE);
            goodsBestBuyLayout.setVisibility(View.GONE);

            youjiaquan_kefu_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HommeyAnalytics.onEvent(GoodsInfoNewActivity.this, HommeyAnalyticsConstant.PRODUCTKEFUCLICK);
                    // Passes the product name, description, first picture, id and sale price to
                    // the customer service screen.
                    CustomServiceUtil.startGoodsCustomer(GoodsInfoNewActivity.this, response.getInfo().getPname(), response.getInfo().getDesc(), response.getInfo().getPic().get(0), response.getInfo().getId(), response.getInfo().getPrice_sale());

                }
            });

            tv_youjiaquan_gobuy.setOnClickListener(new CustomClickListener() {
                @Override
                protected void onSingleClick() {
                    if (!CheckLoginUtil.checkIsLogin(GoodsInfoNewActivity.this, CommonContants.LOGIN_RESULT_CODE)) {
                        showStylePopForVoucher();
                    }
                }

                @Override
                protected void onFastClick() {
                    ToastUtil.showMyToast(GoodsInfoNewActivity.this, "您点的太快啦");
                }
            });


        } else {
            youjiaquan_go_buy.setVisibility(View.GONE);
            goodsBestBuyLayout.setVisibility(View.VISIBLE);
        }

        // Kept for the seckill check and for the add-to-cart analytics event.
        activity_id = response.getDiscount().getId();
        activity_name = response.getDiscount().getAct_name();

        // Sends the page variables and the page-view event for analytics; a JSONException is only
        // logged and the page still fills.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("sku_priceDetailPage", MyUtils.getPriceTwoDecimal(response.getInfo().getPrice_sale()));
            jsonObject.put("spu_id", response.getInfo().getId()); //proudctId
            jsonObject.put("spu_name", response.getInfo().getPname()); //proudctName
            jsonObject.put("activity_id", response.getDiscount().getId()); //活动ID
            jsonObject.put("activity_name", response.getDiscount().getAct_name()); //活动名称
            HommeyAnalytics.onGIOPageVariable(this, jsonObject);
            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("s_productDetails_spuName", response.getInfo().getPname());
            jsonObject2.put("s_productDetails_spuPrice", MyUtils.getPriceTwoDecimal(response.getInfo().getPrice_sale()));
            HommeyAnalytics.onGIOEvent("s_productDetails_page",jsonObject2);


        } catch (JSONException e) {
            e.printStackTrace();
        }


        // The field is replaced before the adapters are told to redraw, so later reads such as the
        // spec window and checkLoginAddCart see this response.
        mGoodInfoResponse = response;
        bannerAdapter.updateDataChanged(response);
        bannerAdapter.notifyDataSetChanged();
        contentAdapter.updateDataChanged(response);
        //拿到评分来进行显示
        mRatingValue = response.getInfo().getPositive_rate();

        contentAdapter.notifyDataSetChanged();
        tagName = response.getInfo().getPname();
        // A negative sku_index means no SKU is preselected, so goodsId is 0 and the buy path must
        // open the spec window. Otherwise currentSku becomes skus[sku_index].
        if (mGoodInfoResponse.getSku_index() < 0) {
            goodsId = 0;
        } else {
            goodsId = Integer.valueOf(mGoodInfoResponse.getInfo().getId());
            currentSku = mGoodInfoResponse.getSkus().get(mGoodInfoResponse.getSku_index());
        }
        // 详情
        List<GoodsIntroduceBean> list = new ArrayList<>();
        // Turns each image entry into a bean with its url and contact flag; an empty list leaves
        // the detail section empty.
        for (int i = 0; i < response.getInfo().getAtlas_new().size(); i++) {

            GoodsIntroduceBean bean = new GoodsIntroduceBean();
            bean.setImg(response.getInfo().getAtlas_new().get(i).getUrl());
            bean.setIsContactUS(response.getInfo().getAtlas_new().get(i).getIsContactUS());
            list.add(bean);
        }

        introduceAdapter.setImgList(list);
        // A contact tap stores the number, so a later permission grant can reopen the same dialog.
        introduceAdapter.setOnItemOpitonListener(new GoodsIntroduceAdapter.OnItemOpitonListener() {
            @Override
            public void onContactClick(String phoneNumber) {
                GoodsInfoNewActivity.this.phoneNumber = phoneNumber;
                showDialog(GoodsInfoNewActivity.this.phoneNumber);
            }
        });
        introduceAdapter.notifyDataSetChanged();
        iPresenterLike.setViewLike(GoodsInfoNewActivity.this);
        activity_type = mGoodInfoResponse.getDiscount().getType();
        //没货状态,断码
        if (mGoodInfoResponse.getInfo().getState() == 1) {
            mTvSoldOut.setVisibility(View.VISIBLE);
            goodsBestShopLayout.setEnabled(false);
            goodsBestShopLayout.setTextColor(getResources().getColor(R.color.white));
            goodsBestShopLayout.setBackgroundColor(Color.parseColor("#33313131"));
            goodsBestBuy.setTextColor(Color.parseColor("#33191919"));
            goodsBestBuy.setEnabled(false);
            //防止点透
            mTvSoldOut.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        } else if (mGoodInfoResponse.getInfo().getState() == 2) {
            MyToast.showScreenCenterToast(this, "此款式已下架\n看看其他款式吧");
        }

        // Add-to-cart button: after the login check it opens the spec window in cart mode (flag
        // 0).
        goodsBestShopLayout.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                if (!CheckLoginUtil.checkIsLogin(GoodsInfoNewActivity.this, CommonContants.LOGIN_RESULT_CODE)) {
                    if (response == null) return;
                    showStylePop(0);
                }
            }

            @Override
            protected void onFastClick() {

            }
        });
        // Buy button: opens the spec window in buy mode (flag 1). The analytics event is sent
        // whether or not the login check passed.
        goodsBestBuy.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                if (!CheckLoginUtil.checkIsLogin(GoodsInfoNewActivity.this, CommonContants.LOGIN_RESULT_CODE)) {
                    showStylePop(1);
                }
                HommeyAnalytics.onEvent(GoodsInfoNewActivity.this, HommeyAnalyticsConstant.PRODUCTBUYCLICK);
            }

            @Override
            protected void onFastClick() {

            }
        });
        goodsBestKefuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HommeyAnalytics.onEvent(GoodsInfoNewActivity.this, HommeyAnalyticsConstant.PRODUCTKEFUCLICK);
                CustomServiceUtil.startGoodsCustomer(GoodsInfoNewActivity.this, response.getInfo().getPname(), response.getInfo().getDesc(), response.getInfo().getPic().get(0), response.getInfo().getId(), response.getInfo().getPrice_sale());

            }
        });
    }

    /**
     * Hides the progress dialog and shows the error layout, whose reload calls onReload.
     */
    @Override
    public void getGoodInfoError(String error) {
        dismissProgressDialog();
        showNetErrorLayout();
    }

    /**
     * A non-empty page clears the no-more flag. Page 0 replaces the list and later pages are
     * appended. For example, page 0 with 10 items sets 10 rows, and an empty page 1 then ends
     * paging with no more data.
     */
    @Override
    public void getRecommend(List<SupListBean> list) {
        if (list.size() > 0) {
            goodsInfoRefresh.setNoMoreData(false);
            if (reccommendPage == 0) {
                recommendAdapter.setBeanList(list);
                recommendAdapter.notifyDataSetChanged();
            } else {
                recommendAdapter.addBeanList(list);
            }

        } else {
            goodsInfoRefresh.finishLoadMoreWithNoMoreData();
        }
        // Load-more is enabled and the spinner is stopped on every response, empty or not.
        goodsInfoRefresh.setEnableLoadMore(true);
        goodsInfoRefresh.finishLoadMore();
    }

    @Override
    public void getRecommendError(String error) {
        // Rolls back the page counter so the next pull asks for the same page again.
        reccommendPage--;
        goodsInfoRefresh.finishLoadMore();
    }

    @Override
    public void getCartCount(StringDataBean response) {
        if (response.getData() != null) {
            // The count comes back as a string; Integer.parseInt throws if it is not numeric.
            goodsInfoNewShop.setState(Integer.parseInt(response.getData()));
        }
    }

    @Override
    public void getCartCountError(String error) {
    }

    @Override
    public void addCart(AddCartBean response) {
        // Code 0 means the item was added: show the inline toast, log it, and reload the badge
        // count. Any other code shows the server message.
        if (response.getCode() == 0) {
            showGoodsToast("成功加入购物车");
            HommeyAnalytics.onEvent(GoodsInfoNewActivity.this, HommeyAnalyticsConstant.PRODUCTCARTCLICK);
            ipCartCount.getCartCount();
        } else {
            ToastUtil.showMyToast(this, response.getMsg());
        }
    }

    @Override
    public void addCartError(String error) {
        ToastUtil.showMyToast(this, error);
    }

    /**
     * Adds the chosen SKU to the cart. With an empty token the spec rows and the item go to the
     * local database; otherwise one JSON item is posted. Spec rows, spot flag and price come from
     * currentSku; the skus argument supplies only the spike, pre-sale and free flags.
     */
    private void checkLoginAddCart(GoodsInfoResponse.Skus skus) {
        if ("".equals(CommonContants.USER_TOKEN)) {
            final List<CartListParaBean> mList = new ArrayList<>();
            for (GoodsInfoResponse.Specs specs : currentSku.getSpecs()) {
                CartListParaBean bean = new CartListParaBean();
                bean.setName(specs.getSpec_name());
                bean.setValue(specs.getSpec_value());
                mList.add(bean);
            }
            // For a spot item the last spec row is swapped for a stock row. For example, the rows
            // [colour=red, size=M] with 3 in stock become [colour=red, 库存=3件].
            if (currentSku.getIs_duplicate() == 1) {
                mList.remove(mList.size() - 1);
                CartListParaBean bean = new CartListParaBean();
                bean.setName("库存");
                bean.setValue(currentSku.getInventory() + "件");
                mList.add(bean);
            }
            // The local item is saved only after the spec rows have saved; if that first save
            // fails, nothing is shown and the badge does not change.
            LitePal.saveAllAsync(mList).listen(new SaveCallback() {
                @Override
                public void onFinish(boolean success) {
                    if (success) {
                        databaseUtil.saveCartData(currentSku.getIs_duplicate(), goodsCount, currentSku.getPrice(), mGoodInfoResponse.getBrand().getBrand_name(), mGoodInfoResponse.getInfo().getPname(),
                                currentSku.getCover(), Integer.parseInt(currentSku.getId()), mGoodInfoResponse.getInfo().getState(), currentSku.getInventory(), mList, new DatabaseUtil.DatabaseSaveListener() {
                                    @Override
                                    public void saveListener(boolean isSuccess) {
                                        if (isSuccess) {
                                            showGoodsToast("成功加入购物车");
                                            HommeyAnalytics.onEvent(GoodsInfoNewActivity.this, HommeyAnalyticsConstant.PRODUCTCARTCLICK);
                                        } else {
                                            showToast("添加失败，请稍后再试");
                                        }

                                        // Both outcomes refresh the badge from the local cart
                                        // count.
                                        goodsInfoNewShop.setState(databaseUtil.selectCartCount());
                                    }
                                });
                    }
                }
            });
        } else {
            try {
                // Posts a one-element array with the id, quantity and flags; addCart answers
                // through addCart(AddCartBean) or addCartError.
                JSONArray jsonArray = new JSONArray();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("id", goodsId);
                jsonObject.put("num", goodsCount);
                jsonObject.put("is_spot", currentSku.getIs_duplicate());
                jsonObject.put("is_spike", skus.getIs_spike());
                jsonObject.put("is_pre_sale", skus.getIs_pre_sale());
                jsonObject.put("is_zero_sale", skus.getIs_free());
                jsonArray.put(jsonObject);
                ipAddCart.addCart(1, jsonArray.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        // Runs straight after the cart request is started on either path, not after it succeeds,
        // so it is logged even if the add later fails.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("s_add_to_hopping_cart_spuName", mGoodInfoResponse.getInfo().getPname());
            jsonObject.put("s_add_to_hopping_cart_spuPrice", MyUtils.getPriceTwoDecimal(currentSku.getPrice()));
            jsonObject.put("s_add_to_hopping_cart_skuId", currentSku.getId());
            jsonObject.put("s_add_to_hopping_cart_activity_id", activity_id); //活动ID
            jsonObject.put("s_add_to_hopping_cart_activity_name", activity_name); //活动名称

            HommeyAnalytics.onGIOEvent("s_add_to_hopping_cart", jsonObject);


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Reloads the product and coupons for the given id, which is a SKU id when called from the
     * spec windows; comments are not reloaded.
     */
    public void updataData(int goodsId) {
        //刷新界面数据
        ipNewGoodsInfo.getGoodInfo(goodsId);
        mCouponPresenter.getGoodsCoupons(String.valueOf(goodsId), page);

    }

    /**
     * Runs on every return to the screen, for example after leaving the cart screen. It reads the
     * badge from the local database for guests and from the server otherwise.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if ("".equals(CommonContants.USER_TOKEN)) {
            goodsInfoNewShop.setState(databaseUtil.selectCartCount());
        } else {
            ipCartCount.getCartCount();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Stops the content countdown timer, drops pending toast hides and unregisters from EventBus,
     * so no callbacks reach the finished activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (contentAdapter != null && contentAdapter.countDownTimer != null) {
            contentAdapter.countDownTimer.cancel();
            contentAdapter.countDownTimer = null;
        }

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        //反订阅
        EventBus.getDefault().unregister(this);

        contentAdapter.cancleTimmer();


    }

    /**
     * Handles two steps of posting a photo. Request 5 is the Matisse pick, which starts a UCrop on
     * the first image. UCrop's own request code then carries the cropped image to
     * ReleasePostActivity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {

            //切割成功，开始发布图文
            Intent intent = new Intent(this, ReleasePostActivity.class);
            intent.putExtra("uri", UCrop.getOutput(data).toString());
            // goodsId 0 means no SKU was chosen, so the first SKU's id is sent instead.
            if (goodsId == 0) {
                intent.putExtra("id", Integer.parseInt(mGoodInfoResponse.getSkus().get(0).getId()));
            } else {
                intent.putExtra("id", goodsId);
            }
            intent.putExtra("name", tagName);
            intent.putExtra("type", 1);
            startActivityForResult(intent, 2);
        } else if (requestCode == 5 && resultCode == RESULT_OK) {
            imgSelected = Matisse.obtainResult(data);
            // Crops go into an "imgcut" folder under the external cache, which is created when
            // absent.
            String cachePath = getExternalCacheDir() + File.separator + "imgcut";
            File pathTemporary = new File(cachePath);
            if (!pathTemporary.exists()) {
                pathTemporary.mkdirs();
            }
            String[] proj = {MediaStore.Images.Media.DATA};
            // Resolves the picked uri to a file path through the media DATA column, only to reuse
            // its file name. For example, ".../DCIM/a.jpg" splits to "a.jpg", so the crop is
            // written to imgcut/a.jpg.
            Cursor actualimagecursor = managedQuery(imgSelected.get(0), proj, null, null, null);
            int actual_image_column_index = actualimagecursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            actualimagecursor.moveToFirst();
            String img_path = actualimagecursor.getString(actual_image_column_index);
            String[] fileArray = img_path.split("/");
            Uri destinationUri = Uri.fromFile(new File(pathTemporary, fileArray[fileArray.length - 1]));

            UCrop.Options uCropOption = new UCrop.Options();
            // Scale is the only gesture on all three tabs. The ratio options are 1:1, 4:3 and 3:4,
            // and index 1 (4:3) is selected first.
            uCropOption.setAllowedGestures(UCropActivity.SCALE, UCropActivity.SCALE, UCropActivity.SCALE);
            uCropOption.setStatusBarColor(getResources().getColor(R.color.statusbar));
            uCropOption.setToolbarColor(getResources().getColor(R.color.white));
            uCropOption.setToolbarWidgetColor(getResources().getColor(R.color.c00));
            uCropOption.setAspectRatioOptions(1, new AspectRatio("", 1, 1), new AspectRatio("", 4, 3), new AspectRatio("", 3, 4));
            UCrop.of(imgSelected.get(0), destinationUri)
                    .withOptions(uCropOption)
                    .start(this);

            Log.d("Matisse", "mSelected: " + fileArray[fileArray.length - 1]);

        }
    }

    /**
     * 0 means add to cart and any other value means buy now; the spec window callbacks set it and
     * reset it to 0 after acting.
     */
    private int initActionType = 0;

    /**
     * Opens the spec window, or skips it when a SKU is already chosen and the user is buying. The
     * window gets its data and callbacks only on the first call; later calls reuse them, except
     * that a pending GoodsEvent update refreshes the data once in cart mode.
     */
    public void showStylePop(int flag) {
        initActionType = flag;
        if (initActionType == 0) {

            if (isTimeOver) {
                Map<String, String> mapSpec = new HashMap<>();
                // Builds a spec-name to value map from the preselected SKU so the window can show
                // it selected; a negative index leaves the map empty.
                if (mGoodInfoResponse.getSku_index() >= 0) {
                    List<GoodsInfoResponse.Specs> goodsSpec = mGoodInfoResponse.getSkus().get(mGoodInfoResponse.getSku_index()).getSpecs();
                    for (GoodsInfoResponse.Specs specs : goodsSpec) {
                        mapSpec.put(specs.getSpec_name(), specs.getSpec_value());
                    }
                }
                mSpecPopWindowNew.setGoodData(mGoodInfoResponse, mapSpec);
                isTimeOver = false;
            }
        }
        mSpecPopWindowNew.setShoppingTvType(0);
        //规格弹窗已初始化过商品详情时
        if (mSpecPopWindowNew.isInitGoodsInfoSku()) {
            //已选中规格且非加入购物车时直接下单
            if (goodsId != 0 && initActionType != 0) {
                addToShopCart(this.initActionType, new GoodsInfoResponse.Skus());
            } else {
                mSpecPopWindowNew.buildWindow(initActionType);
            }

        } else {
            mSpecPopWindowNew.setGoodInfoData(mGoodInfoResponse);
            mSpecPopWindowNew.setOtherBussiness(new SpecPopWindow.OtherBussiness() {

                @Override
                public void updateGoodCount(int count) {
                    goodsCount = count;
                }

                @Override
                public void updateAddShopCart(int addTag, GoodsInfoResponse.Skus skus) {
                    initActionType = addTag;
                    addToShopCart(initActionType, skus);
                    initActionType = 0;
                }

                @Override
                public void updateSelectSpecStr(String content, GoodsInfoResponse.Skus sku) {
                    // "未选择" means no spec is picked, so goodsId is cleared. Any other label is
                    // shown as "已选 " plus the label, and a SKU with an id becomes both goodsId and
                    // id, and the page reloads for it.
                    if (content.equals("未选择")) {
                        goodsId = 0;
                        contentAdapter.setCancleSelect(true);
                        contentAdapter.notifyDataSetChanged();
                    } else {
                        contentAdapter.setStyleName("已选 " + content);
                        if (sku.getId() != null) {
                            goodsId = Integer.valueOf(sku.getId());
                            id = Integer.valueOf(sku.getId());
                            updataData(Integer.valueOf(sku.getId()));
                        }
                        //更改商品详情
                        currentSku = sku;
                    }
                }
            });
            mSpecPopWindowNew.buildWindow(initActionType);
        }

    }

    /**
     * Voucher purchase window. Unlike showStylePop, it sets the data and callbacks on every call
     * and always opens in buy mode (1); the callbacks behave the same.
     */
    public void showStylePopForVoucher() {
        specPopWindowForVoucher.setShoppingTvType(0);
        specPopWindowForVoucher.setGoodInfoData(mGoodInfoResponse);
        specPopWindowForVoucher.setOtherBussiness(new SpecPopWindow.OtherBussiness() {

            @Override
            public void updateGoodCount(int count) {
                goodsCount = count;
            }

            @Override
            public void updateAddShopCart(int addTag, GoodsInfoResponse.Skus skus) {
                initActionType = addTag;
                addToShopCart(initActionType, skus);
                initActionType = 0;
            }

            @Override
            public void updateSelectSpecStr(String content, GoodsInfoResponse.Skus sku) {
                if (content.equals("未选择")) {
                    goodsId = 0;
                    contentAdapter.setCancleSelect(true);
                    contentAdapter.notifyDataSetChanged();
                } else {
                    contentAdapter.setStyleName("已选 " + content);
                    if (sku.getId() != null) {
                        goodsId = Integer.valueOf(sku.getId());
                        id = Integer.valueOf(sku.getId());
                        updataData(Integer.valueOf(sku.getId()));
                    }
                    //更改商品详情
                    currentSku = sku;
                }
            }
        });
        specPopWindowForVoucher.buildWindow(1);
    }


    /**
     * Stops when checkIsLogin returns true. Tag 0 adds to the cart, and any other tag runs the
     * seckill check, whose success opens the order screen. currentSku must hold a numeric id here.
     */
    public void addToShopCart(int addTag, GoodsInfoResponse.Skus skus) {
        if (!CheckLoginUtil.checkIsLogin(GoodsInfoNewActivity.this, CommonContants.LOGIN_RESULT_CODE)) {
            if (addTag == 0) {
                checkLoginAddCart(skus);
            } else {
                // For discount type 5 the real type is sent only when state is 2. For example,
                // type 5 with state 1 sends type 0, while type 3 is always sent as 3.
                if (activity_type == 5) {
                    if (state == 2) {
                        iPrensterSeckillCheck.setSeckillCheck(activity_type, activity_id, Integer.parseInt(currentSku.getId()), goodsCount);
                    } else {
                        iPrensterSeckillCheck.setSeckillCheck(0, activity_id, Integer.parseInt(currentSku.getId()), goodsCount);
                    }
                } else {
                    iPrensterSeckillCheck.setSeckillCheck(activity_type, activity_id, Integer.parseInt(currentSku.getId()), goodsCount);
                }

            }

        }
    }


    /**
     * After a like succeeds it logs the event and posts a WebViewEvent asking listeners to reload.
     */
    @Override
    public void addLike(IntDataBean response) {
        HommeyAnalytics.onEvent(this, HommeyAnalyticsConstant.PRODUCTCOLLECTCLICK);
        WebViewEvent event = new WebViewEvent();
        event.setReLoad(true);
        EventBus.getDefault().post(event);
    }

    @Override
    public void addLikeError(String error) {
    }

    /**
     * Lets other components set the current SKU directly; goodsId and id are left as they are.
     */
    public void updateActivitySku(GoodsInfoResponse.Skus skus) {
        currentSku = skus;

    }

    /**
     * 评论
     *
     * @param response
     */
    @Override
    public void onCommentSuccess(MultiCommentResponse response) {
        //记录评论数量
        mMultiCommentAdapter.setItemCount(response.getCount() > 5 ? 5 : response.getCount());
        commentSize = response.getCount() > 5 ? 5 : response.getCount();
        mMultiCommentAdapter.setGoodsData(response.getCommentList());
        mMultiCommentAdapter.notifyDataSetChanged();
        // 评论：查看更多
        commentMoreAdapter.setBean(response.getCount());
        commentMoreAdapter.notifyDataSetChanged();
        // 评论：内容标题-商品评价(+数量)
        commentTitleAdapter.setBean(response);
        commentTitleAdapter.notifyDataSetChanged();


    }

    @Override
    public void onCommentError(String errorMessage) {

    }

    @Override
    public void onLoadMoreCommentSuccess(MultiCommentResponse response) {

    }

    @Override
    public void onLoadMoreCommentError(String errorMessage) {

    }


    /**
     * Only a non-empty list updates the coupon section; a null or empty result keeps what is
     * shown.
     */
    @Override
    public void onGoodsCouponsSuccess(List<CouponsItemResponse> list) {
        if (list != null && list.size() != 0) {
            contentAdapter.updataCouponChanged(list);
            contentAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void onGoodsCouponsError(String errorMessage) {
        Logger.showLog("获取商品优惠券接口 错误：", errorMessage);
    }
    @Override
    public void onReceiveCouponsSuccess(String message) {

    }

    @Override
    public void onReceiveCouponsError(String errorMessage) {

    }


    /**
     * Fades the inline toast in over 200 ms, then after 1400 ms fades it out and hides it. It does
     * nothing once onDestroy has nulled the handler.
     */
    public void showGoodsToast(String msg) {
        if (handler == null) {
            return;
        }
        goodsToast.setText(msg);
        goodsToast.setVisibility(View.VISIBLE);
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(200);
        goodsToast.setAnimation(animation);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
                animation.setDuration(200);
                goodsToast.setAnimation(animation);
                goodsToast.setVisibility(View.GONE);
            }
        }, 1400);
    }

    /**
     * Positive rate from the last product response, 0 until the first one arrives; others read it
     * through getRatingValue.
     */
    private float mRatingValue = 0;

    public float getRatingValue() {
        return mRatingValue;
    }


    /**
     * Opens the order screen for goodsId and goodsCount with isCart false. The success flag is not
     * read. The bundle carries the same values for when checkIsLogin returns true.
     */
    @Override
    public void setSeckillCheck(boolean success) {

        Bundle bundle = new Bundle();
        bundle.putBoolean("isCart", false);
        bundle.putInt("id", goodsId);
        bundle.putInt("count", goodsCount);
        if (!CheckLoginUtil.checkIsLogin(GoodsInfoNewActivity.this, CreateOrderActivity.class.getName(), bundle)) {
            Intent intent = new Intent(GoodsInfoNewActivity.this, CreateOrderActivity.class);
            intent.putExtra("id", goodsId);
            intent.putExtra("count", goodsCount);
            intent.putExtra("isCart", false);
            intent.putExtra("is_spot", currentSku.getIs_duplicate());
            startActivity(intent);
        }
    }

    @Override
    public void setSeckillCheckErrors(String error) {
        ToastUtil.showToast(this, error);
    }

    /**
     * Returns true if the permission is already granted. Otherwise it asks for it and returns
     * false, and the answer arrives in onRequestPermissionsResult with this request code.
     */
    public boolean checkReadPermission(String permission, int requestCode) {
        boolean flag = true;
        if (ContextCompat.checkSelfPermission(GoodsInfoNewActivity.this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(GoodsInfoNewActivity.this, new String[]{permission}, requestCode);
            flag = false;
        }
        return flag;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 is the one call uses; a grant reopens the confirm dialog for the stored
        // number rather than dialing at once.
        if (requestCode == 1) {
            // An empty result, as when the prompt is cancelled, counts as denied.
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "请允许拨号权限后再试", Toast.LENGTH_SHORT).show();
            } else {
                showDialog(phoneNumber);
            }
        }
    }

    /**
     * Opens the dialer with num, which showDialog builds as "tel:" plus the number, only after the
     * permission check passes; a SecurityException is only logged.
     */
    public void call(String num) {
        if (checkReadPermission(Manifest.permission.CALL_PHONE, 1)) {
            try {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(num));
                startActivity(intent);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks the user to confirm the number. Confirming calls call with a "tel:" uri, and cancelling
     * only closes the dialog.
     */
    private void showDialog(final String num) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("确定拨打电话 " + num + " 吗?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        call("tel:" + num);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).create();
        dialog.show();
    }
}
