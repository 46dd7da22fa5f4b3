/*
 * Shows a product that can be redeemed with coins, built as one vlayout RecyclerView whose
 * sections are DelegateAdapter sub-adapters: banner, content, comment title, comment list, a "more
 * comments" hint, a recommendation title and a two-column recommendation grid. onCreate reads the
 * "id" extra and asks the presenters for product info, the first comment page and coupons; the
 * presenter callbacks below push the results into the matching sub-adapters. The fields goodsId,
 * goodsCount and currentSku are shared by the spec popup callbacks, the redeem button and the cart
 * path. Those paths either add the item to the cart or open CreateOrderActivity with is_redeem set
 * to 1. The cart add goes to the server when a token exists and to LitePal storage when it does
 * not. onActivityResult chains a Matisse image pick into a uCrop crop and then into
 * ReleasePostActivity.
 */
package com.dalrevia.zhijiabest.business.diy.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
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
import com.dalrevia.zhijiabest.business.bcore.util.CheckLoginUtil;
import com.dalrevia.zhijiabest.business.bcore.util.DatabaseUtil;
import com.dalrevia.zhijiabest.business.bexphome.adapter.HomeDetailGoodsAdapter;
import com.dalrevia.zhijiabest.business.bexphome.bean.SupListBean;
import com.dalrevia.zhijiabest.business.bgood.activity.CreateOrderActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.ShopCartNewActivity;
import com.dalrevia.zhijiabest.business.bgood.adapter.CoinRedeemGoodsAdapter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.AddCartBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CartListParaBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CouponsItemResponse;
import com.dalrevia.zhijiabest.business.bgood.bean.response.GoodsInfoResponse;
import com.dalrevia.zhijiabest.business.bgood.bean.response.StringDataBean;
import com.dalrevia.zhijiabest.business.bgood.commponent.SpecPopWindow;
import com.dalrevia.zhijiabest.business.bgood.contract.GetCouponsContract;
import com.dalrevia.zhijiabest.business.bgood.contract.IPAddCart;
import com.dalrevia.zhijiabest.business.bgood.contract.IPCartCount;
import com.dalrevia.zhijiabest.business.bgood.contract.IPNewGoodsInfo;
import com.dalrevia.zhijiabest.business.bgood.contract.IVAddCart;
import com.dalrevia.zhijiabest.business.bgood.contract.IVCartCount;
import com.dalrevia.zhijiabest.business.bgood.contract.IVNewGoodsInfo;
import com.dalrevia.zhijiabest.business.bgood.event.GoodsEvent;
import com.dalrevia.zhijiabest.business.bgood.presenter.GetCouponPresenterImpl;
import com.dalrevia.zhijiabest.business.bgood.presenter.IPAddCartImpl;
import com.dalrevia.zhijiabest.business.bgood.presenter.IPCartCountImpl;
import com.dalrevia.zhijiabest.business.bgood.presenter.IPNewGoodsInfoImpl;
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
import com.dalrevia.zhijiabest.common.util.MyUtils;
import com.dalrevia.zhijiabest.commponent.myview.ShopCartView;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;
import org.litepal.crud.callback.SaveCallback;

/**
 * Implements six view contracts so that the cart-count, goods-info, add-cart, like, comment and
 * coupon presenters can all call back into this one screen.
 */
public class CoinRedeemActivity extends BaseActivity implements IVCartCount, IVNewGoodsInfo, IVAddCart, IViewLike, MultiCommentContract.IView, GetCouponsContract.IView {
    @BindView(R.id.goods_info_refresh)
    SmartRefreshLayout goodsInfoRefresh;
    /*shopModel加载*/
    @BindView(R.id.goods_info_new_rv)
    RecyclerView goodsInfoNewRv;
    /*顶部item*/
    @BindView(R.id.goods_info_new_shop)
    public ShopCartView goodsInfoNewShop;
    @BindView(R.id.goods_info_new_back)
    ImageView goodsInfoNewBack;
    @BindView(R.id.goods_info_new_toolbar)
    public Toolbar goodsInfoNewToolbar;

    @BindView(R.id.goods_toast)
    TextView goodsToast;
    @BindView(R.id.text_go_redeem)
    TextView text_go_redeem;

    private IPAddCart ipAddCart;
    public IPCartCount ipCartCount;
    private IPNewGoodsInfo ipNewGoodsInfo;
    private IPresenterLikeImpl iPresenterLike;
    /**
     * Starts as the "id" intent extra and is overwritten with the SKU id when a spec is picked, so
     * later reloads, GoodsEvent refreshes and the redeem button use the chosen SKU.
     */
    public int id;
    private VirtualLayoutManager layoutManager;
    private DelegateAdapter delegateAdapter;
    private CoinRedeemGoodsAdapter contentAdapter, bannerAdapter, commentTitleAdapter, commentMoreAdapter;
    private MultiCommentListAdapter mMultiCommentAdapter;
    private GetCouponPresenterImpl mCouponPresenter;
    private HomeDetailGoodsAdapter recommendAdapter;
    private List<String> tabList = new ArrayList<>();
    private List<Uri> imgSelected = new ArrayList<>();
    private Handler handler = new Handler();
    private MultiCommentPresenterImpl mMultiCommentPresenter;
    /**
     * The empty instance created here is what initAdapter hands to the sub-adapters;
     * getGoodInfoSuccess later replaces this reference and passes the new object to each adapter
     * separately.
     */
    private GoodsInfoResponse mGoodInfoResponse = new GoodsInfoResponse();
    private DatabaseUtil databaseUtil;
    /**
     * Stays an empty Skus until product info reports a non-negative sku_index or the popup reports
     * a choice; its is_duplicate value is sent as is_spot on every order and cart request.
     */
    GoodsInfoResponse.Skus currentSku = new GoodsInfoResponse.Skus();
    //加入购物车商品id
    public int goodsId = 0;
    //加入购物车商品数量
    public int goodsCount = 1;
    //规格弹出框
    SpecPopWindow mSpecPopWindowNew = new SpecPopWindow(this);
    private String tagName;
    /**
     * Filled from the product's positive rate on each successful info load and read back through
     * getRatingValue.
     */
    private float mRatingValue = 0.0F;

    public SpecPopWindow getSpecPopWindowNew() {
        return mSpecPopWindowNew;
    }

    /**
     * Delivered on the main thread while registered (from loadViewLayout until onDestroy); an
     * update event reloads product info and the first comment page for whatever id currently
     * holds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GoodsEvent event) {
        if (event.isUpdate()) {
            ipNewGoodsInfo.getGoodInfo(id);
            mMultiCommentPresenter.getComment(id, 0);
        }
    }

    /**
     * The comment and coupon presenters are created here because onAttachMoreView and onCreate
     * call methods on them, and onCreate already depends on them existing.
     */
    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_coin_redeem);
        ButterKnife.bind(this);
        getWindow().setBackgroundDrawable(null);
        mMultiCommentPresenter = new MultiCommentPresenterImpl();
        mCouponPresenter = new GetCouponPresenterImpl();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onAttachMoreView() {
        super.onAttachMoreView();
        mMultiCommentPresenter.onAttachView(this);
        mCouponPresenter.onAttachView(this);
    }

    @Override
    protected void onDetachMoreView() {
        super.onDetachMoreView();
        mMultiCommentPresenter.onDetachView();
        mCouponPresenter.onDetachView();
    }

    /**
     * initAdapter must run before the three requests below, because their callbacks write straight
     * into the sub-adapters it creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isTransparentActionBar(true);
        setSupportActionBar(goodsInfoNewToolbar);
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(false);
        supportActionBar.setDisplayShowTitleEnabled(false);
        showLoadingLayout();
        initAdapter();
        //tab
        tabList.add("商品");
        tabList.add("评论");
        tabList.add("详情");
        //初始化网络请求
        id = getIntent().getIntExtra("id", 0);
        //bugly统计
        CrashReport.putUserData(this,"goodsId",String.valueOf(id));
        CrashReport.setUserSceneTag(this,134345);
        ipCartCount = new IPCartCountImpl(this);
        ipNewGoodsInfo = new IPNewGoodsInfoImpl(this);
        ipAddCart = new IPAddCartImpl(this);
        iPresenterLike = new IPresenterLikeImpl();
        ipNewGoodsInfo.getGoodInfo(id);
        mMultiCommentPresenter.getComment(id, 0);
        // page is never changed in this class, so coupons are always requested with page 0.
        mCouponPresenter.getGoodsCoupons(String.valueOf(id), page);
        databaseUtil = new DatabaseUtil();

        goodsInfoNewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //购物车
        goodsInfoNewShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CheckLoginUtil.checkIsLogin(CoinRedeemActivity.this, CommonContants.LOGIN_RESULT_CODE)) {
                    Intent intent = new Intent(CoinRedeemActivity.this, ShopCartNewActivity.class);
                    startActivity(intent);
                }
            }
        });
        //为你推荐
        goodsInfoRefresh.setEnableRefresh(false);
        goodsInfoRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // reccommendPage starts at -1, so the first load-more asks for page 0, which
                // getRecommend treats as a replace; page 1 and later pages are appended.
                reccommendPage++;
                ipNewGoodsInfo.getRecommend(id, reccommendPage);
            }
        });
    }

    /**
     * The order of the addAdapter calls fixes the order of the sections on screen, from the banner
     * at the top to the recommendation grid at the bottom.
     */
    private void initAdapter() {
        layoutManager = new VirtualLayoutManager(this);
        goodsInfoNewRv.setLayoutManager(layoutManager);
        final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        goodsInfoNewRv.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(3, 3);
        delegateAdapter = new DelegateAdapter(layoutManager, true);
        //goodsinfo
        SingleLayoutHelper bannerHelper = new SingleLayoutHelper();
        bannerAdapter = new CoinRedeemGoodsAdapter(mGoodInfoResponse, bannerHelper, 1, R.layout.item_goods_banner, CoinRedeemActivity.this, GoodsInfoType.BANNER);
        delegateAdapter.addAdapter(bannerAdapter);

        //goodscontent
        SingleLayoutHelper contentHelper = new SingleLayoutHelper();
        contentAdapter = new CoinRedeemGoodsAdapter(mGoodInfoResponse, contentHelper, 1, R.layout.item_redeem_goods_content, CoinRedeemActivity.this, GoodsInfoType.CONTENT);
        delegateAdapter.addAdapter(contentAdapter);
        //评论标题
        SingleLayoutHelper commentTitleHelper = new SingleLayoutHelper();
        commentTitleAdapter = new CoinRedeemGoodsAdapter(mGoodInfoResponse, commentTitleHelper, 1, R.layout.item_goods_title, CoinRedeemActivity.this, GoodsInfoType.COMMENT_TITLE);
        delegateAdapter.addAdapter(commentTitleAdapter);

        /*******************商品评论列表 start*********************/
        mMultiCommentAdapter = new MultiCommentListAdapter(this);
        mMultiCommentAdapter.setLayouthelper(new LinearLayoutHelper());
        delegateAdapter.addAdapter(mMultiCommentAdapter);
        /******************商品评论列表 end**************************/

        //查看更多评论
        SingleLayoutHelper commentMoreHelper = new SingleLayoutHelper();
        // commentSize is still 0 when this runs; onCommentSuccess later gives this adapter the
        // real total through setBean.
        commentMoreAdapter = new CoinRedeemGoodsAdapter(commentSize, commentMoreHelper, 1, R.layout.goodsinfo_add_comment_hint, CoinRedeemActivity.this, GoodsInfoType.COMMENT_MORE);
        delegateAdapter.addAdapter(commentMoreAdapter);

        //为你推荐
        SingleLayoutHelper recommendTitleHelper = new SingleLayoutHelper();
        // The recommendation title section is given no data object.
        CoinRedeemGoodsAdapter recommmendAdapter = new CoinRedeemGoodsAdapter(null, recommendTitleHelper, 1, R.layout.goods_info_recommend_title, CoinRedeemActivity.this, GoodsInfoType.RECOMMEND_TITLE);
        delegateAdapter.addAdapter(recommmendAdapter);
        //商品列表
        recommendAdapter = new HomeDetailGoodsAdapter(new GridLayoutHelper(2), GoodsInfoType.RECOMMEND_LIST, 1, CoinRedeemActivity.this, 1);
        delegateAdapter.addAdapter(recommendAdapter);

        goodsInfoNewRv.setLayoutManager(layoutManager);
        goodsInfoNewRv.setAdapter(delegateAdapter);
    }

    //点赞
    public void addLike(int itemId, int isLike, int likeType) {
        iPresenterLike.addLike(CommonContants.USER_TOKEN, itemId, isLike, likeType);
    }

    //商品信息
    @Override
    public void getGoodInfoSuccess(GoodsInfoResponse goodInfo) {
        dismissNetErrorLayout();
        // A null result keeps whatever the adapters already show and only removes the progress
        // dialog.
        if (goodInfo == null) {
            dismissProgressDialog();
            return;
        }
        // The coin check runs only when checkIsLogin returns false, which this file treats as
        // logged in elsewhere too; otherwise the button keeps its previous text and state.
        if (!CheckLoginUtil.checkIsLogin(this, CommonContants.LOGIN_RESULT_CODE)) {
            // Equivalent to user_coin >= sku_coin: with 500 coins and a 500-coin SKU the button
            // reads "立即兑换" and is enabled, while 499 coins gives "积分不足", disabled, in black at
            // half alpha (#80000000).
            if (goodInfo.getUser_coin()>goodInfo.getSku_coin()||goodInfo.getUser_coin()==goodInfo.getSku_coin()){
                text_go_redeem.setEnabled(true);
                text_go_redeem.setText("立即兑换");
                text_go_redeem.setTextColor(Color.parseColor("#000000"));
            }else{
                text_go_redeem.setEnabled(false);
                text_go_redeem.setText("积分不足");
                text_go_redeem.setTextColor(Color.parseColor("#80000000"));
            }
        }
        // The listener is installed again on every successful load and reads goodsId, goodsCount
        // and currentSku at click time, so it follows the latest popup choice.
        text_go_redeem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isCart", false);
                    bundle.putInt("id", id);
                    bundle.putInt("count", 1);
                    bundle.putInt("is_redeem",1);
                    // The same extras are handed to checkIsLogin as a bundle, and
                    // CreateOrderActivity is started here only when that check returns false.
                    if (!CheckLoginUtil.checkIsLogin(CoinRedeemActivity.this, CreateOrderActivity.class.getName(), bundle)) {
                        Intent intent = new Intent(CoinRedeemActivity.this, CreateOrderActivity.class);
                        // Uses the selected SKU id when one is set and falls back to the page's
                        // product id otherwise.
                        intent.putExtra("id",goodsId != 0 ? goodsId : id);
                        intent.putExtra("count",goodsCount);
                        intent.putExtra("isCart",false);
                        intent.putExtra("is_redeem",1);
                        intent.putExtra("is_spot",currentSku.getIs_duplicate());
                        startActivity(intent);
                    }
            }
        });

        // The reference is swapped first so that the fields below and the later popup setup read
        // the new data.
        mGoodInfoResponse = goodInfo;
        bannerAdapter.updateDataChanged(goodInfo);
        bannerAdapter.notifyDataSetChanged();
        contentAdapter.updateDataChanged(goodInfo);
        this.mRatingValue = goodInfo.getInfo().getPositive_rate();
        contentAdapter.notifyDataSetChanged();
        commentTitleAdapter.updateDataChanged(goodInfo);
        commentTitleAdapter.notifyDataSetChanged();
        tagName = mGoodInfoResponse.getInfo().getPname();
        // A negative sku_index means no SKU is preselected, so goodsId is cleared; otherwise
        // goodsId comes from the product info id and currentSku from skus at that index.
        if (this.mGoodInfoResponse.getSku_index() < 0) {
            goodsId = 0;
        } else {
            goodsId = Integer.valueOf(this.mGoodInfoResponse.getInfo().getId());
            this.currentSku = this.mGoodInfoResponse.getSkus().get(this.mGoodInfoResponse.getSku_index());
        }
        // The like presenter gets its view only after the first successful load.
        iPresenterLike.setViewLike(this);
    }

    @Override
    public void getGoodInfoError(String errorMsg) {
        // Shows the error layout; its reload action comes back through onReload.
        dismissProgressDialog();
        showNetErrorLayout();
    }

    //为你推荐
    @Override
    public void getRecommend(List<SupListBean> list) {
        // A non-empty page reopens load-more; page 0 replaces the grid, and any later page is
        // appended.
        if (list.size() > 0) {
            goodsInfoRefresh.setNoMoreData(false);
            if (reccommendPage == 0) {
                recommendAdapter.setBeanList(list);
                recommendAdapter.notifyDataSetChanged();
            } else {
                recommendAdapter.addBeanList(list);
            }
        } else {
            // An empty page marks the end of the list so the footer stops offering more.
            goodsInfoRefresh.finishLoadMoreWithNoMoreData();
        }
        goodsInfoRefresh.setEnableLoadMore(true);
        goodsInfoRefresh.finishLoadMore();
    }

    @Override
    protected void onReload() {
        // Repeats the product info and coupon requests from onCreate after a network error;
        // comments are not requested again here.
        super.onReload();
        ipNewGoodsInfo.getGoodInfo(id);
        mCouponPresenter.getGoodsCoupons(String.valueOf(id), page);
    }

    @Override
    public void getRecommendError(String errorMsg) {
        // Rolls the counter back so that the next load-more retries the page that failed.
        reccommendPage--;
        goodsInfoRefresh.finishLoadMore();
    }

    @Override
    protected void setListener() {

    }

    //回调---购物车个数
    @Override
    public void getCartCount(StringDataBean shopCartCountBean) {
        // The count arrives as a string and is parsed into the badge number; null data leaves the
        // badge unchanged.
        if (shopCartCountBean.getData() != null) {
            goodsInfoNewShop.setState(Integer.parseInt(shopCartCountBean.getData()));
        }
    }

    @Override
    public void getCartCountError(String errorMsg) {

    }

    //加入购物车
    @Override
    public void addCart(AddCartBean addCartBean) {
        // Code 0 counts as success: it shows the inline toast, logs the analytics event and
        // refetches the badge count from the server.
        if (addCartBean.getCode() == 0) {
            showGoodsToast("成功加入购物车");
            HommeyAnalytics.onEvent(this, HommeyAnalyticsConstant.PRODUCTCARTCLICK);
            ipCartCount.getCartCount();
        } else {
            showToast("添加失败，请稍后再试");
        }
    }

    @Override
    public void addCartError(String errorMsg) {
        showToast("添加失败，请稍后再试");
    }

    /**
     * An empty USER_TOKEN means a guest, whose cart lives in the local LitePal tables; a logged-in
     * user's item is sent to the server. Both paths then log the same analytics event.
     */
    private void checkLoginAddCart() {
        if ("".equals(CommonContants.USER_TOKEN)) {
            //没有登录，存储到数据库里，存储规则
            //inventory   skuId
            List<CartListParaBean> cartListParaBeanList=new ArrayList<>();
            // Each spec of the current SKU becomes one name/value row that is stored with the cart
            // entry.
            for (GoodsInfoResponse.Specs specs : currentSku.getSpecs()) {
                CartListParaBean cartListParaBean=new CartListParaBean();
                cartListParaBean.setName(specs.getSpec_name());
                cartListParaBean.setValue(specs.getSpec_value());
                cartListParaBeanList.add(cartListParaBean);
            }
            // For is_duplicate 1 the last spec row is replaced by a stock row; for example, specs
            // [colour: red, size: L] with inventory 3 become [colour: red, 库存: 3件].
            if (currentSku.getIs_duplicate()==1){
                cartListParaBeanList.remove(cartListParaBeanList.size()-1);
                CartListParaBean cartListParaBean=new CartListParaBean();
                cartListParaBean.setName("库存");
                cartListParaBean.setValue(currentSku.getInventory()+"件");
                cartListParaBeanList.add(cartListParaBean);
            }
            // The spec rows are saved first, and the cart entry is written only if that save
            // succeeds; a failed save shows nothing to the user.
            LitePal.saveAllAsync(cartListParaBeanList).listen(new SaveCallback() {
                @Override
                public void onFinish(boolean success) {
                    if (success){
                        databaseUtil.saveCartData(currentSku.getIs_duplicate(),goodsCount, currentSku.getPrice(),
                                mGoodInfoResponse.getBrand().getBrand_name(), mGoodInfoResponse.getInfo().getPname(),
                                currentSku.getCover(), Integer.parseInt(currentSku.getId()), mGoodInfoResponse.getInfo().getState(),
                                currentSku.getInventory(), cartListParaBeanList, new DatabaseUtil.DatabaseSaveListener() {
                                    @Override
                                    public void saveListener(boolean isSuccess) {
                                        if (isSuccess) {
                                            showGoodsToast("成功加入购物车");
                                            HommeyAnalytics.onEvent(CoinRedeemActivity.this, HommeyAnalyticsConstant.PRODUCTCARTCLICK);
                                        } else {
                                            showToast("添加失败，请稍后再试");
                                        }
                                        // The badge is reset from the local count whether or not
                                        // the cart write succeeded.
                                        goodsInfoNewShop.setState(databaseUtil.selectCartCount());
                                    }
                                });
                    }
                }
            });
        } else {
            try {
                JSONArray jsonArray = new JSONArray();
                JSONObject jsonObject = new JSONObject();
                // The server receives a one-element JSON array of {id, num, is_spot} built from
                // the selected SKU id, the chosen count and the current SKU's is_duplicate flag.
                jsonObject.put("id", goodsId);
                jsonObject.put("num", goodsCount);
                jsonObject.put("is_spot",currentSku.getIs_duplicate());
                jsonArray.put(jsonObject);
                ipAddCart.addCart(1, jsonArray.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Runs after either branch has started its save or request, so the event is logged
        // whatever the outcome.
        try {
            JSONObject metricAttribution = new JSONObject();
            metricAttribution.put("s_add_to_hopping_cart_spuName", mGoodInfoResponse.getInfo().getPname());
            metricAttribution.put("s_add_to_hopping_cart_spuPrice", MyUtils.getPriceTwoDecimal(currentSku.getPrice()));
            metricAttribution.put("s_add_to_hopping_cart_skuId", currentSku.getId());
            HommeyAnalytics.onGIOEvent("s_add_to_hopping_cart", metricAttribution);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads product info and coupons for the given SKU id; comments are not reloaded here.
     */
    public void updataData(int goodId) {
        ipNewGoodsInfo.getGoodInfo(goodId);
        mCouponPresenter.getGoodsCoupons(String.valueOf(goodId), page);
    }

    @Override
    protected void onResume() {
        // Runs on every resume, so the badge is current after coming back from the cart or from
        // login: guests read it from the local database, and logged-in users ask the server.
        super.onResume();
        //小红点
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the content section's countdown timer so it stops ticking after the screen is
        // gone.
        if (contentAdapter != null) {
            if (contentAdapter.countDownTimer != null) {
                contentAdapter.countDownTimer.cancel();
                contentAdapter.countDownTimer = null;
            }
        }
        if (handler != null){
            // Drops any pending toast-hide runnable; setting handler to null then turns later
            // showGoodsToast calls into no-ops.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            //添加帖子
            Intent resultIntent = new Intent(this, ReleasePostActivity.class);
            resultIntent.putExtra("uri", UCrop.getOutput(data).toString());
            // If no SKU has been chosen, the post is tagged with the first SKU's id instead.
            if (goodsId == 0) {
                resultIntent.putExtra("id", Integer.parseInt(mGoodInfoResponse.getSkus().get(0).getId()));
            } else {
                resultIntent.putExtra("id", goodsId);
            }
            resultIntent.putExtra("name", tagName);
            resultIntent.putExtra("type", 1);
            startActivityForResult(resultIntent, 2);
        } else if (requestCode == 5 && resultCode == RESULT_OK) {
            imgSelected = Matisse.obtainResult(data);
            // Cropped output goes into an "imgcut" folder under the external cache directory,
            // which is created when missing.
            File uCropCacheDir = new File(getExternalCacheDir() + File.separator + "imgcut");
            if (!uCropCacheDir.exists()) {
                uCropCacheDir.mkdirs();
            }

            // Looks up the file path of the first picked image to reuse its file name; for
            // example, a path ending in /IMG_1.jpg gives the crop target imgcut/IMG_1.jpg.
            String[] img = {MediaStore.Images.Media.DATA};
            Cursor cursor = managedQuery(imgSelected.get(0), img, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            String[] pathParts = cursor.getString(column_index).split("/");
            String resultImg = File.separator + pathParts[pathParts.length - 1];
            File file = new File(uCropCacheDir, resultImg);

            Uri uCropOutputUri = Uri.fromFile(file);
            UCrop.Options options = new UCrop.Options();
            //裁剪时手势
            options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.SCALE, UCropActivity.SCALE);
            //设置状态条颜色
            options.setStatusBarColor(getResources().getColor(R.color.statusbar));
            //设置工具条颜色
            options.setToolbarColor(getResources().getColor(R.color.white));
            //设置工具条控件色值
            options.setToolbarWidgetColor(getResources().getColor(R.color.c00));

            //比例
            options.setAspectRatioOptions(1,
                    new AspectRatio("", 1, 1),
                    new AspectRatio("", 4, 3),
                    new AspectRatio("", 3, 4));
            UCrop uCrop = UCrop.of(imgSelected.get(0), uCropOutputUri)
                    .withOptions(options);
            uCrop.start(this);

            Log.d("Matisse", "mSelected: " + pathParts[pathParts.length - 1]);
        }
    }

    /**
     * Gives callers the positive rate stored by the last successful info load, or 0 before any
     * load.
     */
    public float getRatingValue() {
        return mRatingValue;
    }

    //goodinfo规格面板
    private int initActionType = 0;

    /**
     * The first call loads the product into the popup and installs its callbacks before showing
     * it. Later calls skip the popup and go straight to the order only when a SKU is already
     * chosen and the action is non-zero. For example, action 1 with goodsId 123 opens
     * CreateOrderActivity directly, while action 0 always reopens the popup.
     */
    public void showStylePop(int actionType) {
        initActionType = actionType;
        mSpecPopWindowNew.setShoppingTvType(0);
        if (!mSpecPopWindowNew.isInitGoodsInfoSku()) {
            mSpecPopWindowNew.setGoodInfoData(mGoodInfoResponse);
            mSpecPopWindowNew.setOtherBussiness(new SpecPopWindow.OtherBussiness() {
                @Override
                public void updateGoodCount(int count) {
                    goodsCount = count;
                }

                @Override
                public void updateAddShopCart(int actionType, GoodsInfoResponse.Skus sku) {
                    // The action is stored, run and then reset to 0, so a later showStylePop call
                    // does not reuse it.
                    initActionType = actionType;
                    addToShopCart(initActionType);
                    initActionType = 0;
                }

                @Override
                public void updateSelectSpecStr(String specStr, GoodsInfoResponse.Skus sku) {
                    // The popup reports "未选择" when no full spec is chosen, which clears the
                    // selected SKU and tells the content section to drop its selection.
                    if (specStr.equals("未选择")) {
                        goodsId = 0;
                        contentAdapter.setCancleSelect(true);
                        contentAdapter.notifyDataSetChanged();
                    } else {
                        // A full choice shows "已选 " plus the spec text, points both goodsId and id
                        // at the SKU and reloads that SKU. The reload lets getGoodInfoSuccess set
                        // goodsId and currentSku again from the returned sku_index.
                        contentAdapter.setStyleName("已选 " + specStr);
                        goodsId = Integer.valueOf(sku.getId());
                        id = Integer.valueOf(sku.getId());
                        updataData(Integer.valueOf(sku.getId()));
                        currentSku = sku;
                    }


                }

            });
            mSpecPopWindowNew.buildWindow(actionType);
        } else {
            if (goodsId != 0 && initActionType != 0) {
                addToShopCart(initActionType);
            } else {
                mSpecPopWindowNew.buildWindow(actionType);
            }

        }
    }

    /**
     * Action 0 goes through the cart path; any other action opens the order screen with goodsId,
     * goodsCount and currentSku's is_duplicate, after the same login check used by the redeem
     * button.
     */
    public void addToShopCart(int actionType) {
        if (actionType == 0) {
            checkLoginAddCart();
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isCart", false);
            bundle.putInt("id", goodsId);
            bundle.putInt("count", goodsCount);
            bundle.putInt("is_redeem",1);
            if (!CheckLoginUtil.checkIsLogin(this, CreateOrderActivity.class.getName(), bundle)) {
                Intent intent = new Intent(this, CreateOrderActivity.class);
                intent.putExtra("id",goodsId);
                intent.putExtra("count",goodsCount);
                intent.putExtra("isCart",false);
                intent.putExtra("is_spot",currentSku.getIs_duplicate());
                intent.putExtra("is_redeem",1);
                startActivity(intent);
            }
        }
    }

    //点赞接口
    @Override
    public void addLike(IntDataBean likeBean) {
        // A successful like only logs the collect analytics event; nothing on screen changes.
        HommeyAnalytics.onEvent(CoinRedeemActivity.this, HommeyAnalyticsConstant.PRODUCTCOLLECTCLICK);

    }

    @Override
    public void addLikeError(String errorMsg) {

    }

    //评论
    @Override
    public void onCommentSuccess(MultiCommentResponse response) {
        // At most five comments are shown: a total of 12 gives five rows, while the "more" section
        // still receives 12 through setBean; a total of 3 gives three rows.
        mMultiCommentAdapter.setItemCount(response.getCount() > 5 ? 5 : response.getCount());
        commentSize = response.getCount() > 5 ? 5 : response.getCount();
        mMultiCommentAdapter.setGoodsData(response.getCommentList());
        mMultiCommentAdapter.notifyDataSetChanged();
        commentMoreAdapter.setBean(response.getCount());
        commentMoreAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCommentError(String errorMsg) {

    }

    @Override
    public void onLoadMoreCommentSuccess(MultiCommentResponse response) {

    }

    @Override
    public void onLoadMoreCommentError(String errorMsg) {

    }

    /**
     * Replaces only currentSku; goodsId and goodsCount keep their values.
     */
    public void updateActivitySku(GoodsInfoResponse.Skus skus) {
        currentSku = skus;
    }


    /**
     * -1 means no recommendation page has been requested yet; see the load-more listener in
     * onCreate.
     */
    private int reccommendPage = -1;
    private int page = 0;
    /**
     * Holds the capped number of comment rows, 0 until the first comment response.
     */
    private int commentSize;

    /*优惠券点击*/
    @Override
    public void onReceiveCouponsSuccess(String couponsId) {

    }

    @Override
    public void onReceiveCouponsError(String errorMsg) {

    }

    @Override
    public void onGoodsCouponsSuccess(List<CouponsItemResponse> couponsItemResponses) {
        // A null or empty coupon list leaves the content section as it was.
        if (couponsItemResponses != null && couponsItemResponses.size() != 0) {
            contentAdapter.updataCouponChanged(couponsItemResponses);
            contentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGoodsCouponsError(String errorMsg) {
        // Coupon failures are only logged; the page shows no error for them.
        Logger.showLog("获取商品优惠券接口 错误：", errorMsg);
    }

    public void showGoodsToast(String s) {
        // After onDestroy the handler is null, so late callbacks such as cart saves show nothing.
        if (handler == null) {
            return;
        }
        goodsToast.setText(s);
        // Fades the inline toast in over 200 ms, then fades it out and hides it 1400 ms later
        // through the shared handler.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(200);
        goodsToast.setAnimation(alphaAnimation);
        goodsToast.setVisibility(View.VISIBLE);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
                alphaAnimation.setDuration(200);
                goodsToast.setAnimation(alphaAnimation);
                goodsToast.setVisibility(View.GONE);
            }
        }, 1400);
    }

}
