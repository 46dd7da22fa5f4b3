/*
 * Binds one section of the goods page for an item bought with coins: the image banner, the main
 * info block, the review title row or the "see all reviews" row, picked by the view type given at
 * construction. The host CoinRedeemActivity supplies the data object, layout id and item count. It
 * also takes the callbacks: like toggles, cart actions, data reloads, and the chosen SKU id, which
 * is written into its goodsId and id fields. The spec selection text (styleName, spotName) is
 * adapter state that outlives each bind. isCancleSelect and mCheckSku decide whether a CONTENT
 * bind resets that text, derives it from the response's default SKU, or keeps the user's choice.
 * updateDataChanged, updataCouponChanged, setBean and setmCount only store values, so the caller
 * must notify the adapter before anything is rebound.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bcore.activity.NewWebActivity;
import com.dalrevia.zhijiabest.business.bcore.util.CheckLoginUtil;
import com.dalrevia.zhijiabest.business.bgood.activity.BrandActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.GoodsCoverSetActivity;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CouponsItemResponse;
import com.dalrevia.zhijiabest.business.bgood.bean.response.GoodsInfoResponse;
import com.dalrevia.zhijiabest.business.bgood.commponent.ExpPushCoinDialog;
import com.dalrevia.zhijiabest.business.bgood.commponent.GetCouponsDialog;
import com.dalrevia.zhijiabest.business.bgood.commponent.SpecPopWindow;
import com.dalrevia.zhijiabest.business.bgood.popup.GoodsShareImgPopup;
import com.dalrevia.zhijiabest.business.bgood.popup.GoodsSharePopup;
import com.dalrevia.zhijiabest.business.breuse.activity.MultiCommentListActivity;
import com.dalrevia.zhijiabest.business.diy.activity.CoinRedeemActivity;
import com.dalrevia.zhijiabest.business.diy.activity.DIYListActivity;
import com.dalrevia.zhijiabest.business.diy.adapter.HomeBannerAdapter;
import com.dalrevia.zhijiabest.common.contants.GoodsInfoType;
import com.dalrevia.zhijiabest.common.contants.LikeType;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.common.util.GlideRoundImage;
import com.dalrevia.zhijiabest.common.util.StartActivityUtil;
import com.dalrevia.zhijiabest.common.util.WebViewUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One section of the vlayout page for coin-redeemed goods. Each instance serves a single view type
 * (GoodsInfoType's BANNER, CONTENT, COMMENT_TITLE or COMMENT_MORE), chosen by viewTypeItem, with
 * its own layout and item count.
 */
public class CoinRedeemGoodsAdapter extends DelegateAdapter.Adapter<CoinRedeemGoodsAdapter.ViewHolder> {

    /**
     * Returned unchanged by onCreateLayoutHelper, so the caller alone decides how this section is
     * laid out inside the vlayout page.
     */
    private LayoutHelper mLayoutHelper;
    /**
     * Reported as-is by getItemCount. The caller sets it through the constructor or setmCount, and
     * a value of 0 makes the section show nothing.
     */
    private int mCount = -1;
    /**
     * Inflated once per created ViewHolder. It must contain the view ids that the ViewHolder looks
     * up for mViewTypeItem, or those fields end up null.
     */
    private int mLayoutId = -1;
    /**
     * Serves as the Context for inflation, Glide and intents. Its public fields (goodsId, id,
     * goodsCount) and methods also receive the results of user actions.
     */
    private CoinRedeemActivity mContext;
    /**
     * One of the GoodsInfoType constants. getItemViewType returns it for every position,
     * onCreateViewHolder inflates only for it, and both the ViewHolder and onBindViewHolder switch
     * on it, so all four stay consistent.
     */
    private int mViewTypeItem = -1;
    /**
     * Holds a different type per section: GoodsInfoResponse for BANNER, CONTENT and COMMENT_TITLE
     * and an Integer for COMMENT_MORE. onBindViewHolder casts it to match.
     */
    private Object bean;//解耦adapter与javabean的关系
    /**
     * Window attributes of the host activity. They are captured during the CONTENT bind, set to
     * alpha 0.4 when the parameter popup opens, and re-read and set back to 1 when it is
     * dismissed.
     */
    private WindowManager.LayoutParams params;
    public boolean isWebLoad = false;
    public CountDownTimer countDownTimer;
    SpecPopWindow mSpecPopWindowNew;
    /**
     * Text shown in the style row. It is either styleNormalName or the "已选 " prefix followed by
     * the chosen spec values, each followed by a space.
     */
    private String styleName = "";//规格参数
    /**
     * Placeholder text for the style row when nothing is chosen. It is computed once, while still
     * empty, from the largest number of values any spec has. It also decides whether the style row
     * is drawn grey or black.
     */
    private String styleNormalName = "";//规格参数
    /**
     * Holds the last spec value with the "已选 " prefix when a selection exists, and the default
     * text otherwise. The host reads it through getSpotName.
     */
    private String spotName = "现货家具无需等待 即刻发货";
    /**
     * Set when the spec popup reports that nothing is selected. The next CONTENT bind consumes it:
     * it restores the default texts and clears the flag, so the reset happens exactly once.
     */
    private boolean isCancleSelect=false;

    /**
     * Replaced as a whole by updataCouponChanged and read only during the CONTENT bind.
     */
    List<CouponsItemResponse> mCouponList = new ArrayList<>();
    /**
     * Local copy of the like state, so repeated taps alternate between like and unlike without
     * waiting for a rebind.
     */
    private boolean isLike;
    /**
     * SKU the user picked in the spec popup. Once it is non-null, later binds stop rewriting the
     * selection text from the response's default SKU index.
     */
    private GoodsInfoResponse.Skus mCheckSku;
    private GetCouponsDialog mCouponsDialog;
    /**
     * Created lazily on the first tap of the experience-home row, then reused for later taps.
     */
    private ExpPushCoinDialog mGoodsExpDialog;
    public boolean isCancleSelect() {
        return isCancleSelect;
    }

    public void setCancleSelect(boolean cancleSelect) {
        isCancleSelect = cancleSelect;
    }

    public String getStyleName() {
        return styleName;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public String getSpotName() {
        return spotName;
    }

    public void setSpotName(String spotName) {
        this.spotName = spotName;
    }

    /**
     * The type of bean must match viewTypeItem as the class comment describes, because
     * onBindViewHolder casts it without checking. The object is stored by reference.
     */
    public CoinRedeemGoodsAdapter(Object bean, LayoutHelper layoutHelper, int count, int layoutId, CoinRedeemActivity coinRedeemActivity, int viewTypeItem) {
        mLayoutHelper = layoutHelper;
        mCount = count;
        mLayoutId = layoutId;
        mContext = coinRedeemActivity;
        mViewTypeItem = viewTypeItem;
        this.bean = bean;
    }

    /**
     * Changes only the stored count. The caller has to notify the adapter for the new size to take
     * effect.
     */
    public void setmCount(int mCount) {
        this.mCount = mCount;
    }

    /**
     * Swaps the object that the next bind casts. As with setmCount, nothing is redrawn until the
     * adapter is notified.
     */
    public void setBean(Object bean) {
        this.bean = bean;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    /**
     * Inflates only for this section's own view type and returns null for any other. Because
     * getItemViewType always returns mViewTypeItem, the inflating branch is the one the adapter's
     * own items reach.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == mViewTypeItem) {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
        } else {
            return null;
        }

    }

    /**
     * The position is ignored, so every item in the section is bound from the same bean. Each bind
     * sets new listeners, replacing the ones from the previous bind.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        switch (mViewTypeItem) {
            case GoodsInfoType.BANNER:
                //商品banner轮播图
                GoodsInfoResponse bannerBean = (GoodsInfoResponse) bean;
                // Without a brand the bind stops before touching any view, leaving the holder as
                // inflated. The CONTENT case uses the same guard.
                if (bannerBean.getBrand() == null) return;
                // Refresh and auto load-more are both turned off. The footer pull serves only as a
                // gesture that opens the atlas page in onFooterReleased.
                holder.bannerLoadMore.setEnableRefresh(false);
                holder.bannerLoadMore.setEnableAutoLoadMore(false);
                // A static field of the library, so this pull text applies to ClassicsFooter views
                // across the app, not only to this banner.
                ClassicsFooter.REFRESH_FOOTER_PULLING = "滑动加载更多";
                holder.bannerLoadMore.setOnMultiPurposeListener(new OnMultiPurposeListener() {
                    @Override
                    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                    }

                    @Override
                    public void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight) {

                    }

                    @Override
                    public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {

                    }

                    @Override
                    public void onHeaderFinish(RefreshHeader header, boolean success) {

                    }

                    @Override
                    public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {

                    }

                    // Releasing the pulled footer opens GoodsCoverSetActivity with the atlas list,
                    // not the banner pictures, and passes the is_new value as "type". The counter
                    // tap below does the same.
                    @Override
                    public void onFooterReleased(RefreshFooter footer, int footerHeight, int extendHeight) {
                        Intent intent = new Intent(mContext, GoodsCoverSetActivity.class);
                        ArrayList<String> banners = new ArrayList<>();
                        // The list is copied into an ArrayList because putStringArrayListExtra
                        // accepts only that type.
                        banners.addAll(bannerBean.getInfo().getAtlas());
                        intent.putStringArrayListExtra("banner", banners);
                        intent.putExtra("type", bannerBean.getInfo().getIs_new());
                        mContext.startActivity(intent);
                    }

                    @Override
                    public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight) {
                        // Ends the load-more state immediately with no delay, so the footer
                        // springs back and the banner returns to its resting position.
                        holder.bannerLoadMore.finishLoadMore(0);
                    }

                    @Override
                    public void onFooterFinish(RefreshFooter footer, boolean success) {

                    }

                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {

                    }

                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {

                    }

                    @Override
                    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

                    }
                });
                ViewGroup.LayoutParams layoutParams = holder.bannerLayout.getLayoutParams();
                // The banner is as tall as the screen is wide, minus 50dp. For example, a
                // 1080px-wide screen at density 3 gives 1080 − 150 = 930px.
                layoutParams.height = DensityUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 50);
                holder.bannerLayout.setLayoutParams(layoutParams);
                // These two calls prepare a reused holder for rebinding. Removing the old fling
                // listener matters because PagerSnapHelper.attachToRecyclerView throws
                // IllegalStateException when a fling listener is already set. Clearing scroll
                // listeners stops earlier counter listeners from piling up.
                holder.banner.setOnFlingListener(null);
                holder.banner.clearOnScrollListeners();
                PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
                pagerSnapHelper.attachToRecyclerView(holder.banner);
                holder.banner.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                // Only the pic list is paged in the banner, while the counter's total also
                // includes the atlas.
                HomeBannerAdapter homeBannerAdapter = new HomeBannerAdapter(R.layout.item_goods_banner_img, bannerBean.getInfo().getPic());
                holder.banner.setAdapter(homeBannerAdapter);
                int picSize = bannerBean.getInfo().getPic().size();
                int atlasSize = bannerBean.getInfo().getAtlas().size();
                // The total is pics plus atlas. For example, 4 pics and 6 atlas images give
                // "1/10".
                int totalSize = picSize + atlasSize;
                SpannableString spannableString = new SpannableString("1/" + totalSize + "   商品图集");
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.c9fa1a8));
                // The grey span starts at "/" and covers the slash plus the total's digits: 3
                // characters for a two-digit total ("1/12" colours "/12") and 2 for a one-digit
                // total ("1/5" colours "/5").
                if (totalSize >= 10) {
                    spannableString.setSpan(foregroundColorSpan, spannableString.toString().indexOf("/"), spannableString.toString().indexOf("/") + 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    spannableString.setSpan(foregroundColorSpan, spannableString.toString().indexOf("/"), spannableString.toString().indexOf("/") + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                holder.bannerCount.setText(spannableString);

                // Tapping the counter opens the same atlas page as releasing the footer.
                holder.bannerCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, GoodsCoverSetActivity.class);
                        ArrayList<String> banners = new ArrayList<>();
                        banners.addAll(bannerBean.getInfo().getAtlas());
                        intent.putStringArrayListExtra("banner", banners);
                        intent.putExtra("type", bannerBean.getInfo().getIs_new());
                        mContext.startActivity(intent);
                    }
                });

                holder.banner.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        // findFirstVisibleItemPosition is 0-based, so 1 is added for display. In
                        // the middle of a swipe it returns the page still partly visible on the
                        // left.
                        int firstPosition = linearLayoutManager.findFirstVisibleItemPosition()+1;
                        // Recomputed on every scroll from the bean captured in this bind, using
                        // the same span rule as the initial text.
                        int sizeCount = bannerBean.getInfo().getPic().size() + bannerBean.getInfo().getAtlas().size();
                        SpannableString picString = new SpannableString(firstPosition + "/" + sizeCount + "   商品图集");
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.c9fa1a8));
                        if (sizeCount >= 10) {
                            picString.setSpan(foregroundColorSpan, picString.toString().indexOf("/"), picString.toString().indexOf("/") + 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        } else {
                            picString.setSpan(foregroundColorSpan, picString.toString().indexOf("/"), picString.toString().indexOf("/") + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                        holder.bannerCount.setText(picString);

                    }
                });
                break;
            case GoodsInfoType.CONTENT:
                //商品最基础的信息
                GoodsInfoResponse goodsInfoBean = (GoodsInfoResponse) bean;
                if (goodsInfoBean.getBrand() == null) return;
                // Reset from the response on every bind. A tap toggle that has not yet reached the
                // bean is replaced by the response's value on the next bind.
                isLike = goodsInfoBean.getInfo().isIs_like();
                if (goodsInfoBean.getInfo().isIs_like()) {
                    holder.mLikeGoods.setImageResource(R.drawable.icon_goods_favorite_pressed);
                } else {
                    holder.mLikeGoods.setImageResource(R.drawable.icon_goods_favorite);
                }
                holder.mLikeGoods.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The product id is a string and is parsed here, so a non-numeric id
                        // throws NumberFormatException on tap.
                        int goodsId = Integer.valueOf(goodsInfoBean.getInfo().getId());
                        // The like action runs only when checkIsLogin returns false.
                        if (!CheckLoginUtil.checkIsLogin(mContext)) {
                            // Sends 0 to unlike and 1 to like to the host's addLike. The icon
                            // changes immediately without waiting for the host, and only a like
                            // shows a toast.
                            if (isLike) {
                                isLike = false;
                                mContext.addLike(goodsId, 0, LikeType.GOODS);
                                holder.mLikeGoods.setImageResource(R.drawable.icon_goods_favorite);

                            } else {
                                isLike = true;
                                mContext.addLike(goodsId, 1, LikeType.GOODS);
                                holder.mLikeGoods.setImageResource(R.drawable.icon_goods_favorite_pressed);
                                mContext.showGoodsToast("收藏成功");
                            }
                        }
                    }
                });
                holder.mShareGoods.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HommeyAnalytics.onEvent(mContext, HommeyAnalyticsConstant.PRODUCTSHARECLICK);
                        // When the share popup produces a bitmap, that popup is dismissed and a
                        // second popup opens with the product name and the image.
                        GoodsSharePopup goodsSharePopup = new GoodsSharePopup(mContext, goodsInfoBean);
                        goodsSharePopup.showPopupWindow();
                        goodsSharePopup.setShareImageListener(new GoodsSharePopup.OnShareImageListener() {
                            @Override
                            public void onShareImage(Bitmap bitmap) {
                                goodsSharePopup.dismiss();
                                GoodsShareImgPopup goodsShareImgPopup = new GoodsShareImgPopup(mContext, goodsInfoBean.getInfo().getPname(), bitmap);
                                goodsShareImgPopup.showPopupWindow();
                            }
                        });
                    }
                });
                // A discount counts as present when its id is non-null and non-empty. In that case
                // the discount row is shown and the sale card opens the discount URL. Otherwise
                // the discount row, sale card and timer card are all hidden.
                if (goodsInfoBean.getDiscount().getId() != null && !"".equals(goodsInfoBean.getDiscount().getId())) {
                    //活动
                    holder.contentDiscount.setVisibility(View.VISIBLE);
                    holder.contentCardSale.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            StartActivityUtil.startTo(mContext, goodsInfoBean.getDiscount().getUrl());
                        }
                    });
                } else {
                    holder.contentCardTimer.setVisibility(View.GONE);
                    holder.contentCardSale.setVisibility(View.GONE);
                    holder.contentDiscount.setVisibility(View.GONE);

                }

                holder.contentTitleName.setText(goodsInfoBean.getInfo().getPname());
                // price_original is in cents. For example, 129900 becomes 1299.0, then BigDecimal
                // rounds half-up to two places, giving "1299.00".
                double originPrice = goodsInfoBean.getInfo().getPrice_original() / 100d;
                String originPriceText = String.valueOf(new BigDecimal(originPrice).setScale(2, BigDecimal.ROUND_HALF_UP));
                holder.contentOriginPrice.setText("市场价 ¥ " + originPriceText);
                // The coin amount is shown with a leading "+" next to the fixed cash text set
                // below.
                int coin = goodsInfoBean.getSku_coin();
                String cnText = String.valueOf(coin);
                holder.contentPrice.setText("+" + cnText);
                holder.goods_content_price_moren.setText("￥0.01");

                // A new coupon dialog is built on every bind for this product id. It receives
                // coupon items only when mCouponList is non-empty.
                mCouponsDialog = new GetCouponsDialog(mContext, goodsInfoBean.getInfo().getId());
                if (mCouponList.size() > 0) {
                    GoodsCouponsAdapter adapter = new GoodsCouponsAdapter(mContext);
                    List<String> stringList = new ArrayList<>();
                    // Walks the list from the end, so the texts come out in reverse order of
                    // mCouponList.
                    for (int i = mCouponList.size() - 1; i >= 0; i--) {
                        CouponsItemResponse response = mCouponList.get(i);
                        // min is in cents and integer division drops the remainder. For example,
                        // 29950 gives 299.
                        int minMoney = response.getMin() / 100;
                        // Type 2 is an amount off. For example, min 29950 and info 5000 give
                        // "满299减50". Both branches produce the same text.
                        if (response.getType() == 2) {
                            int amount = (int) (response.getInfo() / 100);
                            if (amount >= 1) {
                                stringList.add("满" + minMoney + "减" + amount);
                            } else {
                                stringList.add("满" + minMoney + "减" + amount);
                            }
                        }

                        if (response.getType() == 1) {
                            // Type 1 is a discount rate and takes the whole part of info / 100.
                            // For example, info 850 gives 8 and the text "满…享8折".
                            int amount = (int) (response.getInfo() / 100);
                            stringList.add("满" + minMoney + "享" + amount + "折");
                        }
                    }
                    adapter.changeItemList(stringList);
                    mCouponsDialog.updateItemData(mCouponList);
                }

                // The brand logo is center-cropped and then rounded by GlideRoundImage with a
                // radius argument of 6.
                Glide.with(mContext).load(goodsInfoBean.getBrand().getBrand_logo())
                        .transform(new CenterCrop(mContext), new GlideRoundImage(mContext, 6))
                        .into(holder.contentBrandCover);
                holder.contentBrandName.setText(goodsInfoBean.getBrand().getBrand_name() == null ? "" : goodsInfoBean.getBrand().getBrand_name());
                holder.contentBrandCount.setText("上架商品" + goodsInfoBean.getBrand().getBrand_count() + "个");

                // Three cases for the selection text. If a cancel is pending, the defaults are
                // restored and the flag cleared. If the response has a default SKU index and the
                // user has not picked one, the text is derived from that SKU. Otherwise the
                // current text is kept.
                if (isCancleSelect){
                    styleName = styleNormalName;
                    spotName = "现货家具无需等待 即刻发货";
                    isCancleSelect = false;
                }else if (goodsInfoBean.getSku_index() >= 0 && mCheckSku == null) {
                    styleName = "";
                    spotName = "";
                    // Assumes getSku_index is a valid index into getSkus. An out-of-range index
                    // throws here.
                    List<GoodsInfoResponse.Specs> specs = goodsInfoBean.getSkus().get(goodsInfoBean.getSku_index()).getSpecs();
                    // With three or more specs, all but the last go into styleName and the last
                    // goes into spotName. For example, values Grey, 1.8m, Spot give "已选 Grey 1.8m
                    // " and "已选 Spot". With fewer specs, spotName stays empty.
                    if (specs.size() >= 3) {
                        for (int i = 0; i < specs.size() - 1; i++) {
                            styleName = styleName + specs.get(i).getSpec_value() + " ";
                        }
                        styleName = "已选 " + styleName;
                        spotName = "已选 " + specs.get(specs.size() - 1).getSpec_value();
                    } else {
                        for (int i = 0; i < specs.size(); i++) {
                            styleName = styleName + specs.get(i).getSpec_value() + " ";
                        }
                        styleName = "已选 " + styleName;
                    }

                    // The popup is fetched from the host once per adapter. The callback is
                    // installed only when the popup has not yet initialised its SKU data, so later
                    // binds reuse whatever is already set up.
                    if (mSpecPopWindowNew == null) {
                        mSpecPopWindowNew = mContext.getSpecPopWindowNew();
                        mSpecPopWindowNew.setShoppingTvType(1);
                        if (!mSpecPopWindowNew.isInitGoodsInfoSku()) {
                            mSpecPopWindowNew.setGoodInfoData(goodsInfoBean);
                            mSpecPopWindowNew.setOtherBussiness(new SpecPopWindow.OtherBussiness() {
                                @Override
                                public void updateGoodCount(int goodsCount) {
                                    // The quantity chosen in the popup is stored on the host for
                                    // later cart actions.
                                    mContext.goodsCount = goodsCount;
                                }

                                @Override
                                public void updateAddShopCart(int actionType, GoodsInfoResponse.Skus sku) {
                                    mContext.addToShopCart(actionType);
                                }

                                @Override
                                public void updateSelectSpecStr(String specStr, GoodsInfoResponse.Skus sku) {
                                    // "未选择" is the popup's no-selection text. It triggers a reset:
                                    // default texts return, goodsId goes to 0 so the parameter
                                    // page falls back to id, and the flag is set before a full
                                    // rebind.
                                    if (specStr.equals("未选择")) {
                                        styleName = styleNormalName;
                                        spotName = "现货家具无需等待 即刻发货";
                                        mContext.goodsId = 0;
                                        isCancleSelect = true;
                                        notifyDataSetChanged();
                                    } else {
                                        mCheckSku = sku;
                                        styleName = "";
                                        spotName = "";
                                        // The popup's text is split on commas. One or two parts
                                        // all go into styleName, while three or more leave the
                                        // last part out. spotName always takes the last part, so
                                        // "Grey,1.8m" gives "已选 Grey 1.8m " and "已选 1.8m".
                                        String[] sepcString = specStr.split(",");
                                        int length = 0;
                                        if (sepcString.length < 3) {
                                            length = sepcString.length;
                                        } else {
                                            length = sepcString.length - 1;
                                        }

                                        for (int i = 0; i < length; i++) {
                                            styleName = styleName + sepcString[i] + " ";
                                        }
                                        styleName = "已选 " + styleName;
                                        spotName = "已选 " + sepcString[sepcString.length - 1];
                                        // The SKU id becomes both goodsId and id on the host, and
                                        // the host then reloads data for it. This callback does
                                        // not notify the adapter, so the new text appears only
                                        // once the host triggers a rebind.
                                        mContext.goodsId = Integer.valueOf(sku.getId());
                                        mContext.id = Integer.valueOf(sku.getId());
                                        mContext.updataData(Integer.valueOf(sku.getId()));
                                        mContext.updateActivitySku(sku);
                                    }
                                }

                            });
                        }
                    }
                    // The default SKU's spec name-to-value pairs are passed to the popup so it
                    // starts with that SKU preselected. This runs on every bind that takes this
                    // branch.
                    Map<String, String> map = new HashMap<>();
                    for (GoodsInfoResponse.Specs spec : specs) {
                        map.put(spec.getSpec_name(), spec.getSpec_value());
                    }
                    mSpecPopWindowNew.handleSkuInitSpec(map);
                }
                // The style row is grey while it shows the placeholder text and black once it
                // shows a selection.
                if (styleNormalName.equals(styleName)) {
                    holder.contentStyle.setTextColor(mContext.getResources().getColor(R.color.c9fa1a8));
                } else {
                    holder.contentStyle.setTextColor(mContext.getResources().getColor(R.color.c00));
                }
                // Computed only while styleNormalName is empty. The count is the largest number of
                // values among the product's specs. For example, 3 colours and 2 sizes give
                // "3款可选", and no specs give "0款可选". It replaces styleName only if styleName is
                // still empty.
                if ("".equals(styleNormalName)) {
                    int maxTimes = 0;
                    for (GoodsInfoResponse.InfoSpecs spec : goodsInfoBean.getInfo().getSpecs()) {
                        if (spec.getValue().size() > maxTimes) {
                            maxTimes = spec.getValue().size();
                        }
                    }
                    styleNormalName = maxTimes + "款可选";
                    if ("".equals(styleName)) {
                        styleName = styleNormalName;
                    }
                }
                // The style row text is set after all three branches above have run, so it
                // reflects whichever case applied.
                holder.contentStyle.setText(styleName);


                holder.contentBrandParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HommeyAnalytics.onEvent(mContext, HommeyAnalyticsConstant.PRODUCTBRANDCLICK);
                        String brand_url = goodsInfoBean.getBrand().getBrand_url();
                        // The brand id is the text after the last "=" in brand_url, so "…?id=57"
                        // gives 57. A URL without "=" passes the whole string to parseInt, which
                        // throws unless it is numeric.
                        String brandId = brand_url.substring(brand_url.lastIndexOf("=") + 1, brand_url.length());
                        Intent intent = new Intent(mContext, BrandActivity.class);
                        intent.putExtra("id", Integer.parseInt(brandId));
                        mContext.startActivity(intent);
                    }
                });

                //体验点
                if (goodsInfoBean.getHome() != null && goodsInfoBean.getHome().size() != 0) {
                    // The number of experience homes is shown as a count, and the dialog receives
                    // the full list.
                    holder.expHomeCount.setText(goodsInfoBean.getHome().size() + " 处体验点");
                    holder.expHomeSquare.setVisibility(View.VISIBLE);
                    holder.expHomeSquare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mGoodsExpDialog == null) {
                                mGoodsExpDialog = new ExpPushCoinDialog(mContext);
                            }
                            HommeyAnalytics.onEvent(mContext, HommeyAnalyticsConstant.PRODUCTEXHOMECLICK);
                            mGoodsExpDialog.showExpDialog(goodsInfoBean.getHome());
                        }
                    });
                } else {
                    //隐藏体验点
                    holder.expHomeSquare.setVisibility(View.GONE);
                }

                //DIY推荐
                if (goodsInfoBean.isHave_diy()) {
                    //展示推荐
                    holder.diySquare.setVisibility(View.VISIBLE);
                    holder.diyRv.setVisibility(View.VISIBLE);
                    // The plan count is capped at display: more than 99 plans show "99+".
                    holder.diyCount.setText(goodsInfoBean.getDiys().size() > 99 ? "99+套搭配方案" : goodsInfoBean.getDiys().size() + " 套搭配方案");
                    // The decoration is added only when none is present, so rebinding does not
                    // stack offsets. The first card gets a 25dp left inset and every other card
                    // gets none.
                    if (holder.diyRv.getItemDecorationCount() == 0) {
                        holder.diyRv.addItemDecoration(new RecyclerView.ItemDecoration() {
                            @Override
                            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                                super.getItemOffsets(outRect, view, parent, state);
                                if (parent.getChildAdapterPosition(view) == 0) {
                                    outRect.left = DensityUtil.dip2px(mContext, 25);
                                } else {
                                    outRect.left = 0;
                                }
                            }
                        });
                    }
                    // A new layout manager and GoodsDiyAdapter are set on each bind, rebuilt from
                    // the current diys list.
                    holder.diyRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                    GoodsDiyAdapter goodsDiyAdapter = new GoodsDiyAdapter(R.layout.item_goods_diy, goodsInfoBean.getDiys());
                    holder.diyRv.setAdapter(goodsDiyAdapter);
                    holder.diySquare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, DIYListActivity.class);
                            intent.putExtra("type", 1);
                            intent.putExtra("id", goodsInfoBean.getInfo().getId());
                            mContext.startActivity(intent);
                        }
                    });
                } else {
                    holder.diySquare.setVisibility(View.GONE);
                    holder.diyRv.setVisibility(View.GONE);
                }

                // Captured here for the parameter popup's click handler, which dims the window
                // through these attributes.
                params = mContext.getWindow().getAttributes();
                // A product whose state is 1 hides the style row. Every other state shows it.
                if(goodsInfoBean.getInfo().getState()==1){
                    holder.contentStyleParent.setVisibility(View.GONE);
                }else {
                    holder.contentStyleParent.setVisibility(View.VISIBLE);
                }

                // A new popup is built per bind at 80% of the screen height. The transparent
                // background, outside touch and focus let an outside tap or Back dismiss it.
                PopupWindow paramPopupWindow = new PopupWindow();
                paramPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                paramPopupWindow.setHeight((int) (DensityUtil.getScreenHeight(mContext) * 0.8));
                paramPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                paramPopupWindow.setOutsideTouchable(true);
                paramPopupWindow.setFocusable(true);
                paramPopupWindow.setAnimationStyle(R.style.popupwindow_anim);
                holder.contentParamParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The host window is dimmed before the popup appears. The dismiss listener
                        // undoes this whichever way the popup closes.
                        params.alpha = 0.4f;
                        mContext.getWindow().setAttributes(params);
                        // A fresh content view and WebView are inflated on every open, because the
                        // previous WebView is destroyed on dismiss.
                        View popupView = LayoutInflater.from(mContext).inflate(R.layout.item_popup_goods_param, null, false);
                        ImageView cacelView = popupView.findViewById(R.id.goods_param_cancle);
                        TextView confirmView = popupView.findViewById(R.id.goods_param_confirm);
                        WebView mWebviewParam = popupView.findViewById(R.id.goods_param_webview);
                        WebViewUtil.setConfig(mContext, mWebviewParam);
                        //商品的规格参数
                        if (mContext.goodsId != 0) {
                            mWebviewParam.loadUrl(UrlContants.GOODS_PARAM + mContext.goodsId);
                        } else {
                            mWebviewParam.loadUrl(UrlContants.GOODS_PARAM + mContext.id);
                        }

                        cacelView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                paramPopupWindow.dismiss();
                            }
                        });
                        confirmView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                paramPopupWindow.dismiss();
                            }
                        });
                        paramPopupWindow.setContentView(popupView);
                        // The inflated layout is passed to showAtLocation as the parent view, and
                        // the popup is placed at the bottom with no offset.
                        View rootviews = LayoutInflater.from(mContext).inflate(R.layout.activity_goods_info_new, null, false);
                        paramPopupWindow.showAtLocation(rootviews, Gravity.BOTTOM, 0, 0);
                    }
                });
                // Runs however the popup closes. It re-reads the attributes, restores full alpha,
                // and destroys the WebView that belongs to the current content view.
                paramPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        params = mContext.getWindow().getAttributes();
                        params.alpha = 1f;
                        mContext.getWindow().setAttributes(params);
                        View paramContentView = paramPopupWindow.getContentView();
                        if (paramContentView != null) {
                            WebView paramWebView = paramContentView.findViewById(R.id.goods_param_webview);
                            if (paramWebView != null) {
                                paramWebView.destroy();
                            }
                        }

                    }
                });

                // The service row opens the fixed service URL in NewWebActivity.
                holder.contentService.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, NewWebActivity.class);
                        intent.putExtra("url", UrlContants.GOODS_SERVICE);
                        mContext.startActivity(intent);
                    }
                });
                break;
            case GoodsInfoType.COMMENT_TITLE:
                //商品评价
                holder.titleName.setText("评价晒图");
                // The positive rate is a float printed with "%", so 98.5 shows "98.5%". The same
                // value is passed on as ratingValue.
                float rat = ((GoodsInfoResponse) bean).getInfo().getPositive_rate();
                holder.mTvRating.setText(String.valueOf(rat) + "%");
                holder.mRatingLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opening the review list uses the same checkIsLogin gate as the like
                        // button.
                        if (!CheckLoginUtil.checkIsLogin(mContext)) {
                            Intent intent = new Intent(mContext, MultiCommentListActivity.class);
                            intent.putExtra("id", mContext.id);
                            intent.putExtra("type", 0);
                            intent.putExtra("ratingValue", rat);
                            mContext.startActivity(intent);
                        }
                    }
                });
                break;
            case GoodsInfoType.COMMENT_MORE:
                //查看全部评论
                int commentCount = (int) bean;
                // A count of zero or less shows the empty view and hides the link. A count above
                // 999 is shown as "999+".
                if (commentCount <= 0) {
                    holder.ivEmpty.setVisibility(View.VISIBLE);
                    holder.commentMore.setVisibility(View.GONE);

                } else {
                    holder.ivEmpty.setVisibility(View.GONE);
                    holder.commentMore.setVisibility(View.VISIBLE);
                    if (commentCount > 999) {
                        holder.commentMore.setText("查看全部 999+ 评论");
                    } else {
                        holder.commentMore.setText("查看全部 " + commentCount + " 评论");
                    }
                    holder.commentMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            HommeyAnalytics.onEvent(mContext, HommeyAnalyticsConstant.PRODUCTASSESSCLICK);
                            if (!CheckLoginUtil.checkIsLogin(mContext)) {
                                Intent intent = new Intent(mContext, MultiCommentListActivity.class);
                                intent.putExtra("id", mContext.id);
                                intent.putExtra("type", 0);
                                // Unlike the title row, this row takes the rating from the host's
                                // getRatingValue rather than from the bean.
                                intent.putExtra("ratingValue", mContext.getRatingValue());
                                mContext.startActivity(intent);
                            }
                        }
                    });
                }
                break;

        }

    }


    /**
     * Returns mCount exactly as set, so this section's size is entirely under the caller's
     * control.
     */
    @Override
    public int getItemCount() {
        return mCount;
    }

    /**
     * Every position in this adapter reports the same single view type.
     */
    @Override
    public int getItemViewType(int position) {
        return mViewTypeItem;
    }

    /**
     * Replaces the bean only. The caller must notify the adapter for the views to pick up the new
     * data.
     */
    public void updateDataChanged(GoodsInfoResponse bean) {
        this.bean = bean;
    }

    /**
     * Copies the contents into the existing list, which the next CONTENT bind turns into coupon
     * texts and dialog items.
     */
    public void updataCouponChanged(List<CouponsItemResponse> list) {
        mCouponList.clear();
        mCouponList.addAll(list);
    }

    /**
     * An inner class, so it reads the adapter's mViewTypeItem. Only the views of that section are
     * looked up, and every other field stays null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleName;

        TextView postMore;
        TextView commentMore;
        FrameLayout ivEmpty;

        RecyclerView banner;
        SmartRefreshHorizontal bannerLoadMore;
        FrameLayout bannerLayout;
        TextView bannerCount;

        ImageView mLikeGoods;
        ImageView mShareGoods;
        RelativeLayout contentCardSale;
        TextView contentCardSaleName;

        CardView contentCardTimer;
        TextView timerHour;
        TextView timerMinute;
        TextView timerSecond;
        TextView timerName;

        TextView contentTitleName;
        TextView goods_content_price_moren;
        TextView contentOriginPrice;
        TextView contentPrice;
        RelativeLayout contentDiscount;
        TextView contentDiscountText;

        TextView contentStyle;
        TextView contentParam;
        ImageView contentBrandCover;
        TextView contentBrandName;
        TextView contentBrandCount;
        TextView contentBrandEntry;

        FrameLayout contentStyleParent;
        FrameLayout contentParamParent;
        RelativeLayout contentBrandParent;
        LinearLayout contentService;

        FrameLayout expHomeSquare;
        TextView expHomeCount;

        FrameLayout diySquare;
        TextView diyCount;
        RecyclerView diyRv;

        LinearLayout mRatingLl;
        TextView mTvRating;


        public ViewHolder(View itemView) {
            super(itemView);
            // Each case looks up the ids used by the matching case in onBindViewHolder, so the two
            // switches must be changed together.
            switch (mViewTypeItem) {
                case GoodsInfoType.BANNER://商品大图轮播
                    banner = itemView.findViewById(R.id.goods_banner);
                    bannerLoadMore = itemView.findViewById(R.id.goods_banner_load);
                    bannerLayout = itemView.findViewById(R.id.goods_banner_layout);
                    bannerCount = itemView.findViewById(R.id.goods_banner_count);
                    break;
                case GoodsInfoType.CONTENT://商品基础信息
                    mLikeGoods = itemView.findViewById(R.id.goods_best_like);
                    mShareGoods = itemView.findViewById(R.id.goods_best_share);
                    contentCardSale = itemView.findViewById(R.id.goods_content_card_sale);
                    contentCardSaleName = itemView.findViewById(R.id.goods_content_card_sale_name);

                    contentCardTimer = itemView.findViewById(R.id.goods_content_card_timer);
                    timerHour = itemView.findViewById(R.id.goods_timer_hour);
                    timerMinute = itemView.findViewById(R.id.goods_timer_minute);
                    timerSecond = itemView.findViewById(R.id.goods_timer_second);
                    timerName = itemView.findViewById(R.id.goods_timer_name);


                    contentTitleName = itemView.findViewById(R.id.goods_content_titlename);
                    goods_content_price_moren = itemView.findViewById(R.id.goods_content_price_moren);
                    contentOriginPrice = itemView.findViewById(R.id.goods_content_originprice);
                    contentPrice = itemView.findViewById(R.id.goods_content_price);

                    contentDiscount = itemView.findViewById(R.id.goods_content_discount);
                    contentDiscountText = itemView.findViewById(R.id.goods_content_discount_entry);
                    contentStyle = itemView.findViewById(R.id.goods_content_style_entry);
                    contentParam = itemView.findViewById(R.id.goods_content_param_entry);

                    contentBrandCover = itemView.findViewById(R.id.goods_content_brand_cover);
                    contentBrandName = itemView.findViewById(R.id.goods_content_brand_name);
                    contentBrandCount = itemView.findViewById(R.id.goods_content_brand_count);
                    contentBrandEntry = itemView.findViewById(R.id.goods_content_brand_entry);

                    contentStyleParent = itemView.findViewById(R.id.goods_content_style);
                    contentParamParent = itemView.findViewById(R.id.goods_content_param);
                    contentBrandParent = itemView.findViewById(R.id.goods_content_brand);

                    expHomeSquare = itemView.findViewById(R.id.exp_rl);
                    expHomeCount = itemView.findViewById(R.id.goods_content_exp_count);

                    contentService = itemView.findViewById(R.id.goods_content_service);

                    diySquare = itemView.findViewById(R.id.diy_rl);
                    diyCount = itemView.findViewById(R.id.goods_content_diy_count);
                    diyRv = itemView.findViewById(R.id.diy_rv);


                    break;

                case GoodsInfoType.COMMENT_TITLE://商品评价
                    titleName = itemView.findViewById(R.id.goods_title);
                    mRatingLl = itemView.findViewById(R.id.ll_rating);
                    mTvRating = itemView.findViewById(R.id.tv_rating);
                    break;

                case GoodsInfoType.COMMENT_MORE:
                    commentMore = itemView.findViewById(R.id.postdetail_comment_add_first);
                    ivEmpty = itemView.findViewById(R.id.fl_empty);
                    break;
            }
        }
    }
}
