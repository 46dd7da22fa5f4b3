/*
 * Renders the goods detail screen as vlayout sections, one section per adapter instance. The view
 * type passed to the constructor decides both which child views the holder looks up and which
 * branch of onBindViewHolder fills them from the untyped bean. The content section keeps shared
 * state across binds: the selected-spec text, the chosen sku, a lazily fetched spec window, a
 * coupon list and a countdown timer. These are tied to the host activity, whose goodsId and id
 * fields are written by spec selection and read by the parameter popup and comment screens.
 * Coupons must be supplied through updataCouponChanged before the content section binds for its
 * coupon row to show.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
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
import androidx.recyclerview.widget.SnapHelper;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.wx.goodview.GoodView;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bcore.activity.NewWebActivity;
import com.dalrevia.zhijiabest.business.bcore.util.CheckLoginUtil;
import com.dalrevia.zhijiabest.business.bgood.activity.BrandActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.GoodsCoverSetActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.GoodsInfoNewActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.MakeUpActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.SpikeActivity;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CouponsItemResponse;
import com.dalrevia.zhijiabest.business.bgood.bean.response.GoodsInfoResponse;
import com.dalrevia.zhijiabest.business.bgood.commponent.ExpPushDialog;
import com.dalrevia.zhijiabest.business.bgood.commponent.GetCouponsDialog;
import com.dalrevia.zhijiabest.business.bgood.commponent.SpecPopWindow;
import com.dalrevia.zhijiabest.business.bgood.event.GoodsEvent;
import com.dalrevia.zhijiabest.business.bgood.popup.GoodsShareImgPopup;
import com.dalrevia.zhijiabest.business.bgood.popup.GoodsSharePopup;
import com.dalrevia.zhijiabest.business.breuse.activity.MultiCommentListActivity;
import com.dalrevia.zhijiabest.business.breuse.bean.response.MultiCommentResponse;
import com.dalrevia.zhijiabest.business.diy.activity.DIYListActivity;
import com.dalrevia.zhijiabest.business.diy.adapter.HomeBannerAdapter;
import com.dalrevia.zhijiabest.common.contants.GoodsInfoType;
import com.dalrevia.zhijiabest.common.contants.LikeType;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.common.util.GlideRoundImage;
import com.dalrevia.zhijiabest.common.util.MyUtils;
import com.dalrevia.zhijiabest.common.util.StartActivityUtil;
import com.dalrevia.zhijiabest.common.util.WebViewUtil;
import com.dalrevia.zhijiabest.commponent.myview.CustomClickListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Extends the vlayout DelegateAdapter.Adapter so several instances, each with its own LayoutHelper
 * and item count, can be stacked into one RecyclerView. getItemViewType returns a single value for
 * every position, so one instance never mixes section types.
 */
public class GoodsInfoAdapter extends DelegateAdapter.Adapter<GoodsInfoAdapter.ViewHolder> {

    /**
     * Held as Object and cast in onBindViewHolder according to mViewTypeItem. setBean and
     * updateDataChanged only replace the reference, so the caller must trigger a rebind for the
     * change to appear.
     */
    private Object bean;//不同布局传入不同的数据
    private LayoutHelper mLayoutHelper;
    /**
     * Returned unchanged by getItemCount. setmCount changes it without notifying the RecyclerView,
     * so a notify call has to follow.
     */
    private int mCount = -1;
    private int mLayoutId = -1;
    private GoodsInfoNewActivity mContext;
    /**
     * Used in three places: the type returned for every position, the check in onCreateViewHolder,
     * and the switch inside the inner ViewHolder constructor that decides which views are looked
     * up.
     */
    private int mViewTypeItem = -1;
    /**
     * Replaced on each flash-sale bind by countDown, after the previous timer is cancelled. It
     * stays null when no flash-sale discount has bound. cancleTimmer stops it from outside.
     */
    public CountDownTimer countDownTimer;
    public boolean isWebLoad = false;
    private GetCouponsDialog mCouponsDialog;
    /**
     * Window attributes of the host activity, captured during content binding. The parameter popup
     * dims them to 0.4 alpha, and its dismiss listener reads them again and restores alpha 1.
     */
    private WindowManager.LayoutParams params;
    /**
     * Seeded from the bean on every content bind and then flipped locally by the like button. This
     * lets repeated taps alternate between like and unlike without waiting for a rebind.
     */
    private boolean isLike;
    /**
     * The text shown in the style row. It is rebuilt from the sku at sku_index during binding, or
     * from the spec window's selection string, and falls back to styleNormalName.
     */
    private String styleName = "";//属性
    /**
     * Computed once, the first time the content section binds, as the largest number of values of
     * any spec followed by "款可选". Comparing styleName with it decides whether the style row is
     * drawn grey.
     */
    private String styleNormalName = "";//正常属性
    /**
     * Holds the last spec value when a sku has three or more specs. It is cleared when a sku is
     * derived, and reset to its default whenever the selection is cancelled.
     */
    private String spotName = "现货家具无需等待 即刻发货";
    /**
     * Set by the spec window's deselect callback before it calls notifyDataSetChanged. The next
     * content bind consumes it: it restores the default texts, clears the flag, and skips the
     * sku_index seeding for that bind.
     */
    private boolean isCancleSelect = false;
    /**
     * Set when the user picks a sku in the spec window. While it is non-null, later binds stop
     * seeding the style text and window from sku_index, so the user's choice survives rebinds.
     */
    private GoodsInfoResponse.Skus mCheckSku;
    /**
     * Obtained from the activity the first time either the bind seeding or a style-row click needs
     * it. Whichever path gets it first installs the selection callback, provided the window is not
     * yet initialised with sku data.
     */
    SpecPopWindow mSpecPopWindowNew;
    /**
     * Filled only through updataCouponChanged. The content bind reads it to build the coupon row
     * and to feed the coupons dialog.
     */
    List<CouponsItemResponse> mCouponList = new ArrayList<>();
    private boolean isTimeOver = false;//倒计时结束，重新设置商品数据
    /**
     * Created on the first tap of the experience row and reused afterwards. Each tap passes the
     * current bean's home list to it.
     */
    private ExpPushDialog mGoodsExpDialog;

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
     * Changes only the stored count; no notify is issued here.
     */
    public void setmCount(int mCount) {
        this.mCount = mCount;
    }

    /**
     * Swaps the data object without notifying. Its runtime type must match what onBindViewHolder
     * casts to for this instance's view type.
     */
    public void setBean(Object bean) {
        this.bean = bean;
    }

    /**
     * @param layoutHelper  LayoutHelper实例
     * @param count         当前布局Item的个数
     * @param layoutId      当前布局的xml
     * @param viewTypeItem  当前布局的类型
     */
    public GoodsInfoAdapter(Object bean,LayoutHelper layoutHelper, int count, int layoutId, GoodsInfoNewActivity context, int viewTypeItem) {
        // Only stores the arguments. Views are created later, when RecyclerView calls
        // onCreateViewHolder and onBindViewHolder.
        this.mLayoutHelper = layoutHelper;
        this.mCount = count;
        this.mLayoutId = layoutId;
        this.mContext = context;
        this.mViewTypeItem = viewTypeItem;
        this.bean = bean;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // vlayout asks each delegate adapter for its helper to lay out that adapter's range of
        // positions. Returning the constructor's helper keeps the layout chosen by the caller.
        return mLayoutHelper;
    }

    @Override
    public GoodsInfoAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // getItemViewType always reports mViewTypeItem, so this branch is the one taken. Inflating
        // with the parent and attachToRoot false gives the root the parent's layout params without
        // adding it twice.
        if (viewType == mViewTypeItem) {
            return new GoodsInfoAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, viewGroup, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Each instance renders one section chosen by mViewTypeItem, and bean must match it: BANNER,
        // CONTENT and 5 take GoodsInfoResponse, COMMENT_TITLE takes MultiCommentResponse and
        // COMMENT_MORE takes Integer. Type 3 binds nothing.
        switch (mViewTypeItem) {
            /** 商品详情顶部banner**/
            case GoodsInfoType.BANNER: {
                // A bean whose brand is null is treated as not yet loaded, and the section is left
                // unbound.
                final GoodsInfoResponse bannerBean = (GoodsInfoResponse) bean;//需要在Object转换为下面的对应的Bean
                if (bannerBean.getBrand() == null) {
                    return;
                }
                // The horizontal refresh layout is used only for its footer gesture. With refresh
                // and auto load-more turned off, dragging past the last image pulls the footer,
                // and releasing it opens the atlas screen.
                viewHolder.bannerLoadMore.setEnableRefresh(false);
                viewHolder.bannerLoadMore.setEnableAutoLoadMore(false);
                // This assigns a static field of ClassicsFooter, so the pulling text changes for
                // every ClassicsFooter in the process, not only this one.
                ClassicsFooter.REFRESH_FOOTER_PULLING = "滑动加载更多";
                viewHolder.bannerLoadMore.setOnMultiPurposeListener(new OnMultiPurposeListener() {
                    @Override
                    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

                    }

                    @Override
                    public void onHeaderReleased(RefreshHeader header, int headerHeight, int maxDragHeight) {

                    }

                    @Override
                    public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int maxDragHeight) {

                    }

                    @Override
                    public void onHeaderFinish(RefreshHeader header, boolean success) {

                    }

                    @Override
                    public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {

                    }

                    @Override
                    public void onFooterReleased(RefreshFooter footer, int footerHeight, int maxDragHeight) {
                        // Opens the atlas screen with the atlas URLs and the is_new flag. It
                        // matches the bannerCount click, so both gestures lead to the same place.
                        Intent intent = new Intent(mContext, GoodsCoverSetActivity.class);
                        ArrayList bannerlist = new ArrayList();
                        bannerlist.addAll(bannerBean.getInfo().getAtlas());
                        intent.putStringArrayListExtra("banner", bannerlist);
                        intent.putExtra("type", bannerBean.getInfo().getIs_new());
                        mContext.startActivity(intent);
                    }

                    @Override
                    public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int maxDragHeight) {
                        // Finishing load-more with no delay returns the footer at once, so the
                        // layout never remains in a loading state after the swipe.
                        viewHolder.bannerLoadMore.finishLoadMore(0);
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
                ViewGroup.LayoutParams layoutParams = viewHolder.bannerLayout.getLayoutParams();
                // The banner is made square-ish: screen width minus 50dp. For example, a
                // 1080px-wide screen at density 3 gives 1080 - 150 = 930px tall.
                layoutParams.height = DensityUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 50);
                viewHolder.bannerLayout.setLayoutParams(layoutParams);
                // The snap helper is attached once per holder; a rebind keeps it.
                if (viewHolder.bannerSnapHelper == null) {
                    viewHolder.bannerSnapHelper = new PagerSnapHelper();
                    viewHolder.bannerSnapHelper.attachToRecyclerView(viewHolder.banner);
                }
                // A fresh horizontal layout manager and adapter are set on every bind, so the
                // banner starts at the first picture each time it binds.
                viewHolder.banner.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

                viewHolder.banner.setAdapter(new HomeBannerAdapter(R.layout.item_goods_banner_img, bannerBean.getInfo().getPic()));
                // The total counts both the banner pictures and the atlas images, although only
                // getPic() is shown in the banner.
                int picsize = bannerBean.getInfo().getPic().size() + bannerBean.getInfo().getAtlas().size();
                SpannableString spanString = new SpannableString("1/" + picsize + "   商品图集");
                // Colours from the slash to the end of the total. The end index is 2 after the
                // slash for a one-digit total and 3 for a two-digit total. For example, "1/8"
                // colours "/8" and "1/12" colours "/12".
                spanString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.c9fa1a8)), spanString.toString().indexOf("/"), picsize >= 10 ? spanString.toString().indexOf("/") + 3 : spanString.toString().indexOf("/") + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                viewHolder.bannerCount.setText(spanString);
                viewHolder.bannerCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, GoodsCoverSetActivity.class);
                        ArrayList bannerlist = new ArrayList();
                        bannerlist.addAll(bannerBean.getInfo().getAtlas());
                        intent.putStringArrayListExtra("banner", bannerlist);
                        intent.putExtra("type", bannerBean.getInfo().getIs_new());
                        mContext.startActivity(intent);
                    }
                });

                // A holder can be bound again with a new bean. Removing the old listener first
                // stops earlier listeners, tied to an older bean, from also writing to the
                // counter.
                if (viewHolder.bannerScrollListener != null) {
                    viewHolder.banner.removeOnScrollListener(viewHolder.bannerScrollListener);
                }
                viewHolder.bannerScrollListener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        // Converts the first visible position to a 1-based page number. Because
                        // PagerSnapHelper settles on one page, this is the page in view once a
                        // swipe ends.
                        int position = manager.findFirstVisibleItemPosition() + 1;
                        int picsize = bannerBean.getInfo().getPic().size() + bannerBean.getInfo().getAtlas().size();
                        SpannableString spanString = new SpannableString(position + "/" + picsize + "   商品图集");
                        spanString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.c9fa1a8)), spanString.toString().indexOf("/"), picsize >= 10 ? spanString.toString().indexOf("/") + 3 : spanString.toString().indexOf("/") + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        viewHolder.bannerCount.setText(spanString);
                    }
                };
                viewHolder.banner.addOnScrollListener(viewHolder.bannerScrollListener);
                break;
            }
            /** 商品详情信息**/
            case GoodsInfoType.CONTENT: {
                // Same guard as the banner: no brand means nothing is bound.
                final GoodsInfoResponse goodsInfoBean = (GoodsInfoResponse) bean;
                if (goodsInfoBean.getBrand() == null) {
                    return;
                }
                // A positive goods type switches to a reduced layout. The service, coupon, style,
                // parameter, experience and diy rows and their separators are hidden, and
                // line_youjiaquan is shown. Later steps can still hide rows that this else-branch
                // made visible, for example when there are no coupons or no homes.
                if (goodsInfoBean.getType() > 0) {
                    viewHolder.line_youjiaquan.setVisibility(View.VISIBLE);
                    viewHolder.view_goods_coupons.setVisibility(View.GONE);
                    viewHolder.view_13.setVisibility(View.GONE);
                    viewHolder.view_12.setVisibility(View.GONE);
                    viewHolder.view_11.setVisibility(View.GONE);
                    viewHolder.contentService.setVisibility(View.GONE);
                    viewHolder.mCouponsLayout.setVisibility(View.GONE);
                    viewHolder.contentStyleParent.setVisibility(View.GONE);
                    viewHolder.contentParamParent.setVisibility(View.GONE);
                    viewHolder.expHomeSquare.setVisibility(View.GONE);
                    viewHolder.diySquare.setVisibility(View.GONE);
                } else {
                    viewHolder.line_youjiaquan.setVisibility(View.GONE);
                    viewHolder.contentService.setVisibility(View.VISIBLE);
                    viewHolder.mCouponsLayout.setVisibility(View.VISIBLE);
                    viewHolder.contentStyleParent.setVisibility(View.VISIBLE);
                    viewHolder.contentParamParent.setVisibility(View.VISIBLE);
                    viewHolder.expHomeSquare.setVisibility(View.VISIBLE);
                    viewHolder.diySquare.setVisibility(View.VISIBLE);
                    viewHolder.view_goods_coupons.setVisibility(View.VISIBLE);
                    viewHolder.view_13.setVisibility(View.VISIBLE);
                    viewHolder.view_12.setVisibility(View.VISIBLE);
                    viewHolder.view_11.setVisibility(View.VISIBLE);
                }

                // The threshold is divided by 100 like the other amounts in this method. If the
                // field is an integer type, the division truncates, so 9950 would show as 99.
                viewHolder.text_baoyou.setText("满" + goodsInfoBean.getFreight_free_price() / 100 + "包邮");

                // The discount type picks which promotion strip is visible: 0, 1, 5, 6, 7 or 8,
                // each hiding the others. Any other value leaves the strips as the previous bind
                // left them.
                if (goodsInfoBean.getDiscount().getType() == 0) {
                    /** 默认 **/
                    viewHolder.rela_discount_manjian.setVisibility(View.GONE);
                    viewHolder.rela_discount_manjian_ze.setVisibility(View.GONE);
                    viewHolder.rela_discount_miaosha.setVisibility(View.GONE);
                    viewHolder.rela_discount_zero.setVisibility(View.GONE);
                    viewHolder.rela_discount_yushou.setVisibility(View.GONE);
                    viewHolder.tv_coupon_service_text.setText(goodsInfoBean.getCoupon_service_text());
                    viewHolder.tv_coupon_discount_text.setText(goodsInfoBean.getCoupon_discount_text());
                    viewHolder.tv_coupon_expired_text.setText(goodsInfoBean.getCoupon_expired_text());
                    String couponDesc = MyUtils.listToString(goodsInfoBean.getCoupon_desc_array());
                    viewHolder.tv_coupon_desc_array.setText(couponDesc);

                } else if (goodsInfoBean.getDiscount().getType() == 1) {
                    /** 满减 **/
                    viewHolder.rela_discount_manjian.setVisibility(View.VISIBLE);
                    viewHolder.rela_discount_manjian_ze.setVisibility(View.GONE);
                    viewHolder.rela_discount_miaosha.setVisibility(View.GONE);
                    viewHolder.rela_discount_yushou.setVisibility(View.GONE);
                    viewHolder.rela_discount_zero.setVisibility(View.GONE);
                    viewHolder.text_manjian_desc.setText(goodsInfoBean.getDiscount().getDesc());
                    viewHolder.line_chakan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            StartActivityUtil.startTo(mContext, goodsInfoBean.getDiscount().getUrl());
                        }
                    });
                } else if (goodsInfoBean.getDiscount().getType() == 5) {
                    /** 秒杀 **/
                    viewHolder.rela_discount_miaosha.setVisibility(View.VISIBLE);
                    viewHolder.rela_discount_manjian.setVisibility(View.GONE);
                    viewHolder.rela_discount_manjian_ze.setVisibility(View.GONE);
                    viewHolder.rela_discount_yushou.setVisibility(View.GONE);
                    viewHolder.rela_discount_zero.setVisibility(View.GONE);
                    // Converts the stored amount to two decimals with half-up rounding. For
                    // example, 12345 becomes 123.45 and 1999 becomes 19.99; the BigDecimal step
                    // fixes the display to exactly two places.
                    BigDecimal bd = new BigDecimal(((double) goodsInfoBean.getInfo().getPrice_sale()) / 100);
                    BigDecimal bd1 = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
                    String goodsPrice = String.valueOf(bd1);
                    viewHolder.text_miaosha_num.setText(MyUtils.setPriceBoldSize(mContext, "¥" + goodsPrice, 14));

                    // Only one timer may write to these three text views. The old one is stopped
                    // before a state-2 or state-3 discount starts a new one.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    // State 2 counts down to end_time and state 3 to start_time, with red and
                    // green styling respectively. Any other state starts no timer and leaves the
                    // digits and label as they were.
                    if (goodsInfoBean.getDiscount().getState() == 2) {
                        viewHolder.tv_miaosha_shi.setTextColor(Color.parseColor("#FFFF4342"));
                        viewHolder.tv_miaosha_minter.setTextColor(Color.parseColor("#FFFF4342"));
                        viewHolder.tv_miaosha_second.setTextColor(Color.parseColor("#FFFF4342"));
                        viewHolder.text1.setText("距结束");
                        viewHolder.rela_discount_miaosha.setBackgroundResource(R.drawable.shape_discount_890_2d2d);
                        countDown(goodsInfoBean.getDiscount().getEnd_time(), goodsInfoBean.getDiscount().getCurrent_time(), viewHolder.tv_miaosha_shi, viewHolder.tv_miaosha_minter, viewHolder.tv_miaosha_second);
                    } else if (goodsInfoBean.getDiscount().getState() == 3) {
                        viewHolder.text1.setText("距开始");
                        viewHolder.tv_miaosha_shi.setTextColor(Color.parseColor("#FF14CC98"));
                        viewHolder.tv_miaosha_minter.setTextColor(Color.parseColor("#FF14CC98"));
                        viewHolder.tv_miaosha_second.setTextColor(Color.parseColor("#FF14CC98"));
                        viewHolder.rela_discount_miaosha.setBackgroundResource(R.drawable.shape_discount_green);
                        countDown(goodsInfoBean.getDiscount().getStart_time(), goodsInfoBean.getDiscount().getCurrent_time(), viewHolder.tv_miaosha_shi, viewHolder.tv_miaosha_minter, viewHolder.tv_miaosha_second);
                    }

                    // onFastClick is left empty, so only what CustomClickListener passes to
                    // onSingleClick opens the flash-sale list with the activity id and time id.
                    viewHolder.rela_discount_miaosha.setOnClickListener(new CustomClickListener() {
                        @Override
                        protected void onSingleClick() {
                            Intent intent = new Intent(mContext, SpikeActivity.class);
                            intent.putExtra("activity_id", goodsInfoBean.getDiscount().getId());
                            intent.putExtra("startTime", goodsInfoBean.getDiscount().getTime_id());
                            mContext.startActivity(intent);
                        }

                        @Override
                        protected void onFastClick() {
                        }
                    });

                } else if (goodsInfoBean.getDiscount().getType() == 6) {
                    /** 预售 **/
                    viewHolder.rela_discount_yushou.setVisibility(View.VISIBLE);
                    viewHolder.rela_discount_manjian_ze.setVisibility(View.GONE);
                    viewHolder.rela_discount_zero.setVisibility(View.GONE);
                    viewHolder.rela_discount_manjian.setVisibility(View.GONE);
                    viewHolder.rela_discount_miaosha.setVisibility(View.GONE);
                    BigDecimal bd = new BigDecimal(((double) goodsInfoBean.getInfo().getPrice_sale()) / 100);
                    BigDecimal bd2 = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
                    String goodsPrice = String.valueOf(bd2);
                    viewHolder.text_yushou_num.setText(MyUtils.setPriceBoldSize(mContext, "¥" + goodsPrice, 14));
                    viewHolder.text_yushou_desc.setText(goodsInfoBean.getDiscount().getDesc());
                } else if (goodsInfoBean.getDiscount().getType() == 7) {
                    /** 零元抽奖 **/
                    viewHolder.rela_discount_yushou.setVisibility(View.GONE);
                    viewHolder.rela_discount_manjian_ze.setVisibility(View.GONE);
                    viewHolder.rela_discount_zero.setVisibility(View.VISIBLE);
                    viewHolder.rela_discount_manjian.setVisibility(View.GONE);
                    viewHolder.rela_discount_miaosha.setVisibility(View.GONE);
                    BigDecimal bd = new BigDecimal(((double) goodsInfoBean.getInfo().getPrice_sale()) / 100);
                    BigDecimal bd2 = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
                    String goodsPrice = String.valueOf(bd2);
                    viewHolder.text_zero_num.setText(MyUtils.setPriceBoldSize(mContext, "¥" + goodsPrice, 14));
                    viewHolder.text_yushou_desc.setText(goodsInfoBean.getDiscount().getDesc());
                } else if (goodsInfoBean.getDiscount().getType() == 8) {
                    /** 满减赠 **/
                    viewHolder.rela_discount_yushou.setVisibility(View.GONE);
                    viewHolder.rela_discount_manjian_ze.setVisibility(View.VISIBLE);
                    viewHolder.rela_discount_zero.setVisibility(View.GONE);
                    viewHolder.rela_discount_manjian.setVisibility(View.GONE);
                    viewHolder.rela_discount_miaosha.setVisibility(View.GONE);

                    viewHolder.text_manjian_desc_ze.setText(goodsInfoBean.getDiscount().getDesc());
                    viewHolder.text_manjian_ze.setText(goodsInfoBean.getDiscount().getName());

                    viewHolder.tv_chakan_ze.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, MakeUpActivity.class);
                            intent.putExtra("activity_id", goodsInfoBean.getDiscount().getId());
                            mContext.startActivity(intent);
                        }
                    });
                }

                // Reset from the server value on each bind, so a rebind discards a local toggle
                // that the bean does not reflect.
                isLike = goodsInfoBean.getInfo().isIs_like();
                if (goodsInfoBean.getInfo().isIs_like()) {
                    viewHolder.mLikeGoods.setImageResource(R.drawable.icon_goods_favorite_pressed);
                } else {
                    viewHolder.mLikeGoods.setImageResource(R.drawable.icon_goods_favorite);
                }
                new GoodView(mContext);
                viewHolder.mLikeGoods.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read before the login check, inside the click, so it always uses the
                        // bean captured by this bind.
                        int id = Integer.valueOf(goodsInfoBean.getInfo().getId());
                        // When checkIsLogin returns true, the tap stops here and neither the flag
                        // nor the icon changes.
                        if (CheckLoginUtil.checkIsLogin(mContext)) {
                            return;
                        }
                        // Unlike sends 0 and swaps the icon immediately. Like sends 1, plays a
                        // 200ms scale from 1.2 back to 1.0 on both axes, and switches to the
                        // pressed icon only when the animation ends.
                        if (isLike) {
                            isLike = false;
                            mContext.addLike(id, 0, LikeType.GOODS);
                            viewHolder.mLikeGoods.setImageResource(R.drawable.icon_goods_favorite);
                        } else {
                            isLike = true;
                            mContext.addLike(id, 1, LikeType.GOODS);

                            ObjectAnimator animator = ObjectAnimator.ofFloat(viewHolder.mLikeGoods, "scaleX", 1.2f, 1.0f);
                            animator.setRepeatCount(0);

                            ObjectAnimator animator1 = ObjectAnimator.ofFloat(viewHolder.mLikeGoods, "scaleY", 1.2f, 1.0f);
                            animator1.setRepeatCount(0);

                            AnimatorSet set = new AnimatorSet();
                            set.play(animator).with(animator1);
                            set.setDuration(200);
                            set.start();

                            // The listener is added right after start(). The end callback comes on
                            // a later frame, so it is still delivered.
                            set.addListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    viewHolder.mLikeGoods.setImageResource(R.drawable.icon_goods_favorite_pressed);
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {
                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }
                            });

                            mContext.showGoodsToast("收藏成功");
                        }
                    }
                });
                viewHolder.mShareGoods.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HommeyAnalytics.onEvent(mContext, HommeyAnalyticsConstant.PRODUCTSHARECLICK);
                        // The share popup may hand back a bitmap. The callback then closes the
                        // share popup and shows a second popup that displays the image with the
                        // product name.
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

                // A discount with no id, null or empty, hides the timer card, sale card and
                // discount row. Otherwise all three are shown and the sale card opens the discount
                // URL.
                if (goodsInfoBean.getDiscount().getId() == null || "".equals(goodsInfoBean.getDiscount().getId())) {
                    viewHolder.contentCardTimer.setVisibility(View.GONE);
                    viewHolder.contentCardSale.setVisibility(View.GONE);
                    viewHolder.contentDiscount.setVisibility(View.GONE);
                } else {
                    viewHolder.contentCardTimer.setVisibility(View.VISIBLE);
                    viewHolder.contentCardSale.setVisibility(View.VISIBLE);
                    viewHolder.contentDiscount.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(goodsInfoBean.getDiscount().getDesc())) {
                        viewHolder.contentCardSaleName.setVisibility(View.GONE);
                        viewHolder.contentCardSaleName.setText(goodsInfoBean.getDiscount().getDesc());
                    } else {
                        viewHolder.contentCardSaleName.setVisibility(View.GONE);
                    }
                    viewHolder.contentCardSale.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            StartActivityUtil.startTo(mContext, goodsInfoBean.getDiscount().getUrl());
                        }
                    });
                }
                viewHolder.contentTitleName.setText(goodsInfoBean.getInfo().getPname());

                // The market price uses the same divide-by-100 and half-up two-decimal formatting
                // as the sale price below.
                BigDecimal bd1 = new BigDecimal(((double) goodsInfoBean.getInfo().getPrice_original()) / 100);
                BigDecimal bd11 = bd1.setScale(2, BigDecimal.ROUND_HALF_UP);
                String goodsshiPrice = String.valueOf(bd11);
                viewHolder.contentOriginPrice.setText("市场价 ¥ " + goodsshiPrice);

                BigDecimal bd2 = new BigDecimal(((double) goodsInfoBean.getInfo().getPrice_sale()) / 100);
                BigDecimal bd21 = bd2.setScale(2, BigDecimal.ROUND_HALF_UP);
                String goodsPrice = String.valueOf(bd21);
                BigDecimal bd3 = new BigDecimal(((double) goodsInfoBean.getInfo().getLineation_price()) / 100);
                BigDecimal bd31 = bd3.setScale(2, BigDecimal.ROUND_HALF_UP);
                String goodsPriceLive = String.valueOf(bd31);
                // Chooses which amount the big price shows. Type 8 and types 4 or lower use
                // price_sale; types above 4 other than 8 use lineation_price. For example, type 5
                // with a lineation price of 29900 shows ¥299.00.
                if (goodsInfoBean.getDiscount().getType() == 8) {
                    viewHolder.contentPrice.setText(MyUtils.setPriceBoldSize(mContext, "¥" + goodsPrice, 14));
                } else if (goodsInfoBean.getDiscount().getType() > 4) {
                    viewHolder.contentPrice.setText(MyUtils.setPriceBoldSize(mContext, "¥" + goodsPriceLive, 14));
                } else {
                    viewHolder.contentPrice.setText(MyUtils.setPriceBoldSize(mContext, "¥" + goodsPrice, 14));
                }

                // A new dialog is built on every bind and replaces the field. The coupon click
                // reads the field, so it always opens the dialog from the latest bind.
                mCouponsDialog = new GetCouponsDialog(mContext, goodsInfoBean.getInfo().getId());
                if (mCouponList.size() > 0) {
                    // Both rows are only re-shown for type 0 goods, which keeps the type > 0
                    // reduced layout hidden even when coupons exist.
                    if (goodsInfoBean.getType() ==0){
                        viewHolder.mCouponsLayout.setVisibility(View.VISIBLE);
                    }
                    if (goodsInfoBean.getType() ==0){
                        viewHolder.view_goods_coupons.setVisibility(View.VISIBLE);
                    }
                    GoodsCouponsAdapter goodsCouponsAdapter = new GoodsCouponsAdapter(mContext);
                    List<String> list = new ArrayList<>();
                    // Walks the coupons from last to first, so the title shows the last coupon in
                    // mCouponList. Type 2 becomes "满{min}减{info}" and type 1 becomes
                    // "满{min}享{info}折"; other types produce no entry and are left out of the
                    // count. Amounts are divided by 100 and truncated, so a min of 10000 and info
                    // of 2550 give "满100减25".
                    for (int i = mCouponList.size() - 1; i >= 0; i--) {
                        CouponsItemResponse couponsItemResponse = mCouponList.get(i);
                        int min = couponsItemResponse.getMin() / 100;
                        if (couponsItemResponse.getType() == 2) {
                            int info = (int) (couponsItemResponse.getInfo() / 100.0);
                            if (info >= 1) {
                                list.add("满" + min + "减" + info);
                            } else {
                                list.add("满" + min + "减" + info);
                            }
                        }
                        if (couponsItemResponse.getType() == 1) {
                            int info = (int) (couponsItemResponse.getInfo() / 100.0);
                            list.add("满" + min + "享" + info + "折");
                        }
                    }
                    goodsCouponsAdapter.changeItemList(list);
                    if (!list.isEmpty()) {
                        viewHolder.mCouponsTitle.setText(list.get(0));
                    }
                    // Counts only the coupons that produced a label, not the full size of
                    // mCouponList.
                    viewHolder.mCouponsCount.setText("等" + list.size() + "张券");
                    mCouponsDialog.updateItemData(mCouponList);
                }else{
                    viewHolder.mCouponsLayout.setVisibility(View.GONE);
                    viewHolder.view_goods_coupons.setVisibility(View.GONE);
                }

                viewHolder.mCouponsLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCouponsDialog.showCouponsDialog();
                        HommeyAnalytics.onEvent(mContext, HommeyAnalyticsConstant.COUPONPAGESHOW);
                    }
                });

                // The brand logo is centre-cropped, then rounded by GlideRoundImage with 6 as its
                // argument.
                Glide.with(mContext).load(goodsInfoBean.getBrand().getBrand_logo()).transform(new CenterCrop(mContext), new GlideRoundImage(mContext, 6)).into(viewHolder.contentBrandCover);
                viewHolder.contentBrandName.setText(goodsInfoBean.getBrand().getBrand_name() == null ? "" : goodsInfoBean.getBrand().getBrand_name());
                viewHolder.contentBrandCount.setText("上架商品" + goodsInfoBean.getBrand().getBrand_count() + "个");

                // Decides the style text for this bind. A pending cancel restores the defaults;
                // otherwise, while no sku has been chosen and sku_index is valid, the text is
                // derived from that sku. When neither applies, the text from the last selection
                // callback is kept.
                if (isCancleSelect) {
                    styleName = styleNormalName;
                    spotName = "现货家具无需等待 即刻发货";
                    isCancleSelect = false;
                } else {
                    if (goodsInfoBean.getSku_index() >= 0 && mCheckSku == null) {
                        styleName = "";
                        spotName = "";
                        List<GoodsInfoResponse.Specs> specs = goodsInfoBean.getSkus().get(goodsInfoBean.getSku_index()).getSpecs();
                        // With three or more specs, all but the last go into styleName and the
                        // last goes into spotName. For example, [grey, 2m, stock] gives "已选 grey
                        // 2m " and "已选 stock". With fewer than three, every value goes to
                        // styleName and spotName stays empty.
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
                        // This is the first of two places that may fetch the window. The window's
                        // own isInitGoodsInfoSku check keeps data and the callback from being
                        // installed twice.
                        if (mSpecPopWindowNew == null) {
                            mSpecPopWindowNew = mContext.getSpecPopWindowNew();
                            mSpecPopWindowNew.setShoppingTvType(1);
                            if (!mSpecPopWindowNew.isInitGoodsInfoSku()) {
                                mSpecPopWindowNew.setGoodInfoData(goodsInfoBean);
                                mSpecPopWindowNew.setOtherBussiness(new SpecPopWindow.OtherBussiness() {
                                    @Override
                                    public void updateGoodCount(int goodsCount) {
                                        mContext.goodsCount = goodsCount;
                                    }

                                    @Override
                                    public void updateAddShopCart(int actionType, GoodsInfoResponse.Skus skus) {
                                        mContext.addToShopCart(actionType, skus);
                                    }

                                    @Override
                                    public void updateSelectSpecStr(String str, GoodsInfoResponse.Skus skus) {
                                        // "未选择" is the deselect signal. It restores the defaults,
                                        // clears the activity's goodsId, sets isCancleSelect and
                                        // rebinds, so the next bind keeps the default text instead
                                        // of reseeding from sku_index.
                                        if (str.equals("未选择")) {
                                            styleName = styleNormalName;
                                            spotName = "现货家具无需等待 即刻发货";
                                            mContext.goodsId = 0;
                                            isCancleSelect = true;
                                            notifyDataSetChanged();
                                        } else {
                                            mCheckSku = skus;
                                            styleName = "";
                                            spotName = "";
                                            // Splits the comma-joined selection the same way the
                                            // bind splits specs. spotName always takes the last
                                            // element, even with fewer than three. For example,
                                            // "grey,2m" gives styleName "已选 grey 2m " and spotName
                                            // "已选 2m".
                                            String[] strings = str.split(",");
                                            int length = 0;
                                            if (strings.length < 3) {
                                                length = strings.length;
                                            } else {
                                                length = strings.length - 1;
                                            }
                                            for (int i = 0; i < length; i++) {
                                                styleName = styleName + strings[i] + " ";
                                            }
                                            styleName = "已选 " + styleName;
                                            spotName = "已选 " + strings[strings.length - 1];
                                            // The chosen sku id becomes both goodsId and id on the
                                            // activity, so the parameter popup and comment screens
                                            // use it. The activity is then asked to reload for
                                            // that sku.
                                            mContext.goodsId = Integer.valueOf(skus.getId());
                                            mContext.id = Integer.valueOf(skus.getId());
                                            mContext.updataData(Integer.valueOf(skus.getId()));
                                            mContext.updateActivitySku(skus);
                                        }
                                    }
                                });
                            }
                        }

                        // Passes a map from spec name to value of the sku_index sku, so the window
                        // preselects those values. This repeats on every bind until the user picks
                        // a sku.
                        Map<String, String> map = new HashMap<>();
                        for (GoodsInfoResponse.Specs spec : specs) {
                            map.put(spec.getSpec_name(), spec.getSpec_value());
                        }
                        mSpecPopWindowNew.handleSkuInitSpec(map);
                    }
                }

                // Grey marks the default "款可选" text; black marks an actual selection.
                if (styleNormalName.equals(styleName)) {
                    viewHolder.contentStyle.setTextColor(mContext.getResources().getColor(R.color.c9fa1a8));
                } else {
                    viewHolder.contentStyle.setTextColor(mContext.getResources().getColor(R.color.c00));
                }

                // Runs only while styleNormalName is empty, so it is computed once per adapter. It
                // takes the largest value count among the specs: 3 colours and 2 sizes give
                // "3款可选". The value also fills styleName if nothing was derived above.
                if ("".equals(styleNormalName)) {
                    int allSpec = 0;
                    for (GoodsInfoResponse.InfoSpecs info : goodsInfoBean.getInfo().getSpecs()) {
                        if (info.getValue().size() > allSpec) {
                            allSpec = info.getValue().size();
                        }
                    }
                    styleNormalName = allSpec + "款可选";
                    if ("".equals(styleName)) {
                        styleName = styleNormalName;
                    }
                }
                viewHolder.contentStyle.setText(styleName);

                viewHolder.contentBrandParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HommeyAnalytics.onEvent(mContext, HommeyAnalyticsConstant.PRODUCTBRANDCLICK);
                        String brand_url = goodsInfoBean.getBrand().getBrand_url();
                        // The brand id is the text after the last "=" in brand_url. For example,
                        // "...?id=42" gives 42. parseInt throws if that text is not a number.
                        String brandId = brand_url.substring(brand_url.lastIndexOf("=") + 1, brand_url.length());
                        Intent intent = new Intent(mContext, BrandActivity.class);
                        intent.putExtra("id", Integer.parseInt(brandId));
                        mContext.startActivity(intent);
                    }
                });

                //落地馆展示
                if (goodsInfoBean.getHome() == null || goodsInfoBean.getHome().size() == 0) {
                    viewHolder.expHomeSquare.setVisibility(View.GONE);
                } else {
                    // The label shows how many experience homes the bean lists, and the click
                    // opens the lazily created dialog with that list.
                    viewHolder.expHomeCount.setText(goodsInfoBean.getHome().size() + " 处体验点");
                    viewHolder.expHomeSquare.setVisibility(View.VISIBLE);
                    viewHolder.expHomeSquare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mGoodsExpDialog == null) {
                                mGoodsExpDialog = new ExpPushDialog(mContext);
                            }
                            HommeyAnalytics.onEvent(mContext, HommeyAnalyticsConstant.PRODUCTEXHOMECLICK);
                            mGoodsExpDialog.showExpDialog(goodsInfoBean.getHome());
                        }
                    });
                }

                //diy展示
                if (goodsInfoBean.isHave_diy()) {
                    viewHolder.diySquare.setVisibility(View.VISIBLE);
                    viewHolder.diyRv.setVisibility(View.VISIBLE);
                    // Counts above 99 are capped to "99+".
                    viewHolder.diyCount.setText(goodsInfoBean.getDiys().size() > 99 ? "99+套搭配方案" : goodsInfoBean.getDiys().size() + " 套搭配方案");
                    // The decoration is added only when none exists, so rebinding does not stack
                    // offsets. Only adapter position 0 gets a 25dp left inset.
                    if (viewHolder.diyRv.getItemDecorationCount() == 0) {
                        viewHolder.diyRv.addItemDecoration(new RecyclerView.ItemDecoration() {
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
                    viewHolder.diyRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                    viewHolder.diyRv.setAdapter(new GoodsDiyAdapter(R.layout.item_goods_diy, goodsInfoBean.getDiys()));
                    viewHolder.diySquare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, DIYListActivity.class);
                            intent.putExtra("type", 1);
                            intent.putExtra("id", goodsInfoBean.getInfo().getId());
                            mContext.startActivity(intent);
                        }
                    });
                } else {
                    viewHolder.diySquare.setVisibility(View.GONE);
                    viewHolder.diyRv.setVisibility(View.GONE);
                }

                // Captured here so the parameter popup can dim the window on click without
                // fetching the attributes again.
                params = mContext.getWindow().getAttributes();
                // State 1 hides the style row. Other states re-show it only for type 0 goods,
                // since type > 0 already hid it.
                if (goodsInfoBean.getInfo().getState() == 1) {
                    viewHolder.contentStyleParent.setVisibility(View.GONE);
                } else {
                    if (goodsInfoBean.getType() ==0){
                        viewHolder.contentStyleParent.setVisibility(View.VISIBLE);
                    }
                }

                // One popup is built per bind and shared by the parameter click and the dismiss
                // listener below. It is 80% of screen height, and its transparent background
                // together with outside-touchable lets a tap outside close it.
                final PopupWindow popupWindow = new PopupWindow();
                popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow.setHeight((int) (DensityUtil.getScreenHeight(mContext) * 0.8));
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setAnimationStyle(R.style.popupwindow_anim);

                //尺寸搭配
                viewHolder.contentStyleParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Same lazy setup as during binding. Unlike that callback, this one's
                        // deselect path does not set isCancleSelect, and setShoppingTvType is
                        // applied just before the window is built instead.
                        if (mSpecPopWindowNew == null) {
                            mSpecPopWindowNew = mContext.getSpecPopWindowNew();
                            if (!mSpecPopWindowNew.isInitGoodsInfoSku()) {
                                mSpecPopWindowNew.setGoodInfoData(goodsInfoBean);
                                mSpecPopWindowNew.setOtherBussiness(new SpecPopWindow.OtherBussiness() {
                                    @Override
                                    public void updateGoodCount(int goodsCount) {
                                        mContext.goodsCount = goodsCount;
                                    }

                                    @Override
                                    public void updateAddShopCart(int actionType, GoodsInfoResponse.Skus skus) {
                                        mContext.addToShopCart(actionType, skus);
                                    }

                                    @Override
                                    public void updateSelectSpecStr(String str, GoodsInfoResponse.Skus skus) {
                                        if (str.equals("未选择")) {
                                            styleName = styleNormalName;
                                            spotName = "现货家具无需等待 即刻发货";
                                            mContext.goodsId = 0;
                                            notifyDataSetChanged();
                                        } else {
                                            mCheckSku = skus;
                                            styleName = "";
                                            spotName = "";
                                            String[] strings = str.split(",");
                                            int length = 0;
                                            if (strings.length < 3) {
                                                length = strings.length;
                                            } else {
                                                length = strings.length - 1;
                                            }
                                            for (int i = 0; i < length; i++) {
                                                styleName = styleName + strings[i] + " ";
                                            }
                                            styleName = "已选 " + styleName;
                                            spotName = "已选 " + strings[strings.length - 1];
                                            mContext.goodsId = Integer.valueOf(skus.getId());
                                            mContext.id = Integer.valueOf(skus.getId());
                                            mContext.updataData(Integer.valueOf(skus.getId()));
                                            mContext.updateActivitySku(skus);
                                        }
                                    }
                                });
                            }
                        }
                        // After a countdown has finished, the window is reseeded from the sku at
                        // sku_index (none when it is negative) before it opens. Clearing the flag
                        // makes this happen once per expiry.
                        if (isTimeOver) {
                            Map<String, String> map = new HashMap<>();
                            if (goodsInfoBean.getSku_index() >= 0) {
                                List<GoodsInfoResponse.Specs> specs = goodsInfoBean.getSkus().get(goodsInfoBean.getSku_index()).getSpecs();
                                for (GoodsInfoResponse.Specs spec : specs) {
                                    map.put(spec.getSpec_name(), spec.getSpec_value());
                                }
                            }
                            mSpecPopWindowNew.setGoodData(goodsInfoBean, map);
                            isTimeOver = false;
                        }
                        // Type 1 is set on every open, so the window starts in the same mode
                        // regardless of how it was last shown.
                        mSpecPopWindowNew.setShoppingTvType(1);
                        mSpecPopWindowNew.buildWindow();
                    }
                });

                //商品参数
                viewHolder.contentParamParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dims the activity to 40% while the popup is open. The dismiss listener
                        // restores full opacity.
                        params.alpha = 0.4f;
                        mContext.getWindow().setAttributes(params);
                        View popupView = LayoutInflater.from(mContext).inflate(R.layout.item_popup_goods_param, null, false);
                        ImageView cancle = (ImageView) popupView.findViewById(R.id.goods_param_cancle);
                        TextView confirm = (TextView) popupView.findViewById(R.id.goods_param_confirm);
                        WebView webView = popupView.findViewById(R.id.goods_param_webview);
                        WebViewUtil.setConfig(mContext, webView);
                        // A sku chosen in the spec window, a non-zero goodsId, takes precedence
                        // over the page's own id for the parameter page.
                        if (mContext.goodsId != 0) {
                            webView.loadUrl(UrlContants.GOODS_PARAM + mContext.goodsId);
                        } else {
                            webView.loadUrl(UrlContants.GOODS_PARAM + mContext.id);
                        }

                        cancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.dismiss();
                            }
                        });
                        confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.dismiss();
                            }
                        });
                        popupWindow.setContentView(popupView);
                        // Shown at the bottom of the screen, using a freshly inflated copy of the
                        // activity layout as the location argument.
                        popupWindow.showAtLocation(LayoutInflater.from(mContext).inflate(R.layout.activity_goods_info_new, null, false), Gravity.BOTTOM, 0, 0);
                    }
                });

                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Reads the attributes again before restoring alpha 1, then destroys the
                        // popup's WebView. Each open inflates a new view and WebView, so the old
                        // one is not reused.
                        params = mContext.getWindow().getAttributes();
                        params.alpha = 1f;
                        mContext.getWindow().setAttributes(params);
                        View paramContentView = popupWindow.getContentView();
                        if (paramContentView != null) {
                            WebView paramWebView = paramContentView.findViewById(R.id.goods_param_webview);
                            if (paramWebView != null) {
                                paramWebView.destroy();
                            }
                        }
                    }
                });

                viewHolder.contentService.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the fixed service URL in the in-app web screen.
                        Intent intent = new Intent(mContext, NewWebActivity.class);
                        intent.putExtra("url", UrlContants.GOODS_SERVICE);
                        mContext.startActivity(intent);
                    }
                });

                break;
            }

            /** 商品评论信息**/
            case GoodsInfoType.COMMENT_TITLE: {
                final MultiCommentResponse commentResponse = (MultiCommentResponse) bean;
                // A null bean or an empty comment list hides the title, rating and rating row
                // together.
                if (commentResponse == null || commentResponse.getCommentList().size() <= 0) {
                    viewHolder.titleName.setVisibility(View.GONE);
                    viewHolder.mTvRating.setVisibility(View.GONE);
                    viewHolder.mRatingLl.setVisibility(View.GONE);
                } else {
                    viewHolder.titleName.setVisibility(View.VISIBLE);
                    viewHolder.mTvRating.setVisibility(View.VISIBLE);
                    viewHolder.mRatingLl.setVisibility(View.VISIBLE);
                    viewHolder.titleName.setText("评价晒图");
                    // The positive rate is shown with a percent sign and also passed on to the
                    // comment list. The list opens only when checkIsLogin returns false.
                    final String ratingValue = commentResponse.getPositiveRate();
                    viewHolder.mTvRating.setText(ratingValue + "%");

                    viewHolder.mRatingLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (CheckLoginUtil.checkIsLogin(mContext)) {
                                return;
                            }
                            Intent intent = new Intent(mContext, MultiCommentListActivity.class);
                            intent.putExtra("id", mContext.id);
                            intent.putExtra("type", 0);
                            intent.putExtra("ratingValue", ratingValue);
                            mContext.startActivity(intent);
                        }
                    });
                }
                break;
            }

            /** 查看全部商品评论按钮**/
            case GoodsInfoType.COMMENT_MORE: {
                // The bean holds the total comment count. Zero or less hides the button; above 999
                // it shows "999+". The empty view is hidden in both cases.
                int total_rows = (Integer) bean;
                if (total_rows <= 0) {
                    viewHolder.ivEmpty.setVisibility(View.GONE);
                    viewHolder.commentMore.setVisibility(View.GONE);
                } else {
                    viewHolder.ivEmpty.setVisibility(View.GONE);
                    viewHolder.commentMore.setVisibility(View.VISIBLE);
                    if (total_rows > 999) {
                        viewHolder.commentMore.setText("查看全部 999+ 评论");
                    } else {
                        viewHolder.commentMore.setText("查看全部 " + total_rows + " 评论");
                    }
                    viewHolder.commentMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HommeyAnalytics.onEvent(mContext, HommeyAnalyticsConstant.PRODUCTASSESSCLICK);
                            if (CheckLoginUtil.checkIsLogin(mContext)) {
                                return;
                            }
                            // Uses the activity's current id and its getRatingValue, not a value
                            // captured at bind time.
                            Intent intent = new Intent(mContext, MultiCommentListActivity.class);
                            intent.putExtra("id", mContext.id);
                            intent.putExtra("type", 0);
                            intent.putExtra("ratingValue", mContext.getRatingValue());
                            mContext.startActivity(intent);
                        }
                    });
                }
                break;
            }
            /** 长图集**/
            case 5: {
                // A local variable shadows the field. The atlas list is cast to ArrayList, so the
                // bean must hold an ArrayList there at runtime.
                final GoodsInfoResponse bean = (GoodsInfoResponse) this.bean;
                GoodsLongImageAdapter goodsLongImageAdapter = new GoodsLongImageAdapter(new LinearLayoutHelper(), mContext, (ArrayList<String>) bean.getInfo().getAtlas());
                viewHolder.rv_longImage.setLayoutManager(new LinearLayoutManager(mContext));
                viewHolder.rv_longImage.setAdapter(goodsLongImageAdapter);
                break;
            }

        }

    }


    @Override
    public int getItemCount() {
        // Whatever count the constructor or setmCount set, including zero to hide the section.
        return mCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position in this adapter reports the same type, so onCreateViewHolder always
        // inflates mLayoutId.
        return mViewTypeItem;
    }

    /**
     * A non-static inner class, so its constructor can read the adapter's mViewTypeItem. Only the
     * views of that section are looked up and the rest stay null, so a bind branch must only touch
     * fields of its own section.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /** 商品bannner **/
        RecyclerView banner;
        SmartRefreshHorizontal bannerLoadMore;
        FrameLayout bannerLayout;
        TextView bannerCount;
        /**
         * Kept per holder so a rebind can remove the previous scroll listener before adding a new
         * one.
         */
        RecyclerView.OnScrollListener bannerScrollListener;
        /**
         * Kept per holder so the snap helper is attached to the banner only once.
         */
        SnapHelper bannerSnapHelper;

        /** 商品详情信息 **/
        ImageView mLikeGoods, mShareGoods;
        RelativeLayout contentCardSale, contentDiscount, mCouponsLayout;
        View view_goods_coupons;
        TextView contentCardSaleName;
        TextView contentTitleName, contentOriginPrice, contentPrice, contentMarkPrce, contentBrandName,
                contentBrandCount, contentBrandEntry, mCouponsTitle, mCouponsCount, expHomeCount, diyCount;
        TextView contentDiscountText, contentStyle, contentParam;
        ImageView contentBrandCover;
        LinearLayout contentService;
        FrameLayout contentStyleParent, contentParamParent, expHomeSquare, diySquare;
        RelativeLayout contentBrandParent;

        RecyclerView diyRv;  //diy套组

        CardView contentCardTimer;
        TextView timerHour, timerMinute, timerSecond, timerName, tv_miaosha;

        /**优惠券**/
        TextView tv_coupon_expired_text, tv_coupon_service_text, tv_coupon_discount_text, tv_coupon_desc_array;

        LinearLayout line_youjiaquan;

        /**预售**/
        RelativeLayout rela_discount_yushou;
        TextView text_yushou_num, text1, tv_yushou, text_yushou_desc, tv_chakan;

        /**秒杀**/
        RelativeLayout rela_discount_miaosha;
        TextView tv_miaosha_shi, tv_miaosha_minter, tv_miaosha_second, text_miaosha_num;

        /**零元购**/
        RelativeLayout rela_discount_zero;
        TextView text_zero_num;

        /**满减**/
        RelativeLayout rela_discount_manjian, rela_discount_manjian_ze;
        TextView text_manjian_desc, text_manjian, text_manjian_ze;

        LinearLayout line_chakan;
        TextView text_manjian_desc_ze, tv_chakan_ze;

        TextView text_baoyou;
        View view_11, view_12, view_13;


        /** 评价标题 **/
        TextView titleName;

        TextView mTvRating;
        LinearLayout mRatingLl;

        /** 商品评论数文本 **/
        TextView commentMore, postMore;

        /** 长图集 **/
        RecyclerView rv_longImage;
        FrameLayout ivEmpty;

        public ViewHolder(View itemView) {
            super(itemView);
            // Chooses the lookups by the adapter's type, matching the branches of
            // onBindViewHolder. Type 3 has no case and binds nothing.
            switch (mViewTypeItem) {
                /** 商品详情顶部，banner**/
                case GoodsInfoType.BANNER: {
                    banner = (RecyclerView) itemView.findViewById(R.id.goods_banner);
                    bannerLoadMore = (SmartRefreshHorizontal) itemView.findViewById(R.id.goods_banner_load);
                    bannerLayout = (FrameLayout) itemView.findViewById(R.id.goods_banner_layout);
                    bannerCount = itemView.findViewById(R.id.goods_banner_count);
                    break;
                }

                /** 商品详情信息**/
                case GoodsInfoType.CONTENT: {
                    /** 优惠券**/
                    tv_coupon_expired_text = itemView.findViewById(R.id.tv_coupon_expired_text);
                    tv_coupon_discount_text = itemView.findViewById(R.id.tv_coupon_discount_text);
                    tv_coupon_desc_array = itemView.findViewById(R.id.tv_coupon_desc_array);
                    tv_coupon_service_text = itemView.findViewById(R.id.tv_coupon_service_text);
                    /** 收藏分享**/
                    mLikeGoods = itemView.findViewById(R.id.goods_best_like);
                    mShareGoods = itemView.findViewById(R.id.goods_best_share);
                    contentCardSale = (RelativeLayout) itemView.findViewById(R.id.goods_content_card_sale);
                    contentCardSaleName = (TextView) itemView.findViewById(R.id.goods_content_card_sale_name);
                    contentCardTimer = (CardView) itemView.findViewById(R.id.goods_content_card_timer);
                    timerHour = (TextView) itemView.findViewById(R.id.goods_timer_hour);
                    timerMinute = (TextView) itemView.findViewById(R.id.goods_timer_minute);
                    timerSecond = (TextView) itemView.findViewById(R.id.goods_timer_second);
                    timerName = (TextView) itemView.findViewById(R.id.goods_timer_name);
                    tv_miaosha = itemView.findViewById(R.id.tv_miaosha);

                    contentTitleName = (TextView) itemView.findViewById(R.id.goods_content_titlename);
                    contentOriginPrice = (TextView) itemView.findViewById(R.id.goods_content_originprice);
                    contentPrice = (TextView) itemView.findViewById(R.id.goods_content_price);
                    contentMarkPrce = (TextView) itemView.findViewById(R.id.goods_content_marked_price);
                    contentDiscount = (RelativeLayout) itemView.findViewById(R.id.goods_content_discount);
                    contentDiscountText = (TextView) itemView.findViewById(R.id.goods_content_discount_entry);
                    contentStyle = (TextView) itemView.findViewById(R.id.goods_content_style_entry);
                    contentParam = (TextView) itemView.findViewById(R.id.goods_content_param_entry);

                    contentBrandCover = (ImageView) itemView.findViewById(R.id.goods_content_brand_cover);
                    contentBrandName = (TextView) itemView.findViewById(R.id.goods_content_brand_name);
                    contentBrandCount = (TextView) itemView.findViewById(R.id.goods_content_brand_count);
                    contentBrandEntry = (TextView) itemView.findViewById(R.id.goods_content_brand_entry);

                    contentStyleParent = (FrameLayout) itemView.findViewById(R.id.goods_content_style);
                    contentParamParent = (FrameLayout) itemView.findViewById(R.id.goods_content_param);
                    contentBrandParent = (RelativeLayout) itemView.findViewById(R.id.goods_content_brand);
                    expHomeSquare = (FrameLayout) itemView.findViewById(R.id.exp_rl);
                    expHomeCount = (TextView) itemView.findViewById(R.id.goods_content_exp_count);

                    mCouponsLayout = (RelativeLayout) itemView.findViewById(R.id.goods_coupons);
                    view_goods_coupons = itemView.findViewById(R.id.view_goods_coupons);
                    mCouponsTitle = (TextView) itemView.findViewById(R.id.goods_coupons_title);
                    mCouponsCount = (TextView) itemView.findViewById(R.id.goods_coupons_count);

                    view_11 = itemView.findViewById(R.id.view_11);
                    view_12 = itemView.findViewById(R.id.view_12);
                    view_13 = itemView.findViewById(R.id.view_13);

                    text_baoyou = (TextView) itemView.findViewById(R.id.text_baoyou);

                    contentService = (LinearLayout) itemView.findViewById(R.id.goods_content_service);

                    diySquare = itemView.findViewById(R.id.diy_rl);
                    diyCount = itemView.findViewById(R.id.goods_content_diy_count);
                    diyRv = itemView.findViewById(R.id.diy_rv);

                    /** 优惠活动布局 **/
                    text_yushou_num = itemView.findViewById(R.id.text_yushou_num);
                    rela_discount_miaosha = itemView.findViewById(R.id.rela_discount_miaosha);
                    text1 = itemView.findViewById(R.id.text1);
                    rela_discount_manjian = itemView.findViewById(R.id.rela_discount_manjian);
                    rela_discount_manjian_ze = itemView.findViewById(R.id.rela_discount_manjian_ze);
                    rela_discount_yushou = itemView.findViewById(R.id.rela_discount_yushou);
                    rela_discount_zero = itemView.findViewById(R.id.rela_discount_zero);
                    text_miaosha_num = itemView.findViewById(R.id.text_miaosha_num);
                    text_zero_num = itemView.findViewById(R.id.text_zero_num);
                    tv_miaosha_shi = itemView.findViewById(R.id.tv_miaosha_shi);
                    tv_miaosha_minter = itemView.findViewById(R.id.tv_miaosha_minter);
                    tv_miaosha_second = itemView.findViewById(R.id.tv_miaosha_second);
                    text_manjian_desc = itemView.findViewById(R.id.text_manjian_desc);
                    text_manjian_desc_ze = itemView.findViewById(R.id.text_manjian_desc_ze);
                    tv_chakan_ze = itemView.findViewById(R.id.tv_chakan_ze);
                    text_manjian = itemView.findViewById(R.id.text_manjian);
                    text_manjian_ze = itemView.findViewById(R.id.text_manjian_ze);
                    tv_yushou = itemView.findViewById(R.id.tv_yushou);
                    line_chakan = itemView.findViewById(R.id.line_chakan);
                    tv_chakan = itemView.findViewById(R.id.tv_chakan);
                    text_yushou_desc = itemView.findViewById(R.id.text_yushou_desc);

                    line_youjiaquan = itemView.findViewById(R.id.line_youjiaquan);

                    break;
                }

                case GoodsInfoType.COMMENT_TITLE: {
                    titleName = (TextView) itemView.findViewById(R.id.goods_title);
                    mTvRating = (TextView) itemView.findViewById(R.id.tv_rating);
                    mRatingLl = (LinearLayout) itemView.findViewById(R.id.ll_rating);
                    break;
                }
                /** 查看全部评论 **/
                case GoodsInfoType.COMMENT_MORE: {
                    commentMore = (TextView) itemView.findViewById(R.id.postdetail_comment_add_first);
                    ivEmpty = (FrameLayout) itemView.findViewById(R.id.fl_empty);
                    break;
                }
                /** 长图集**/
                case 5: {
                    rv_longImage = (RecyclerView) itemView.findViewById(R.id.rv_longImage);
                    break;
                }
            }
        }
    }

    /**
     * Replaces the data without notifying. The caller is expected to refresh the adapter
     * afterwards.
     */
    public void updateDataChanged(GoodsInfoResponse bean) {
        this.bean = bean;
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list are
     * not seen. Takes effect on the next content bind.
     */
    public void updataCouponChanged(List<CouponsItemResponse> list) {
        mCouponList.clear();
        mCouponList.addAll(list);
    }

    /**
     * Both times are in seconds and are converted to milliseconds. The span is their difference:
     * an end of 1000 and a current time of 400 give 600000 ms, which is ten minutes. A zero or
     * negative span makes CountDownTimer call onFinish right away.
     */
    private void countDown(int endTerminal, int currentTime, TextView tv_miaosha_shi, TextView tv_miaosha_minter, TextView tv_miaosha_second) {
        long endTime = endTerminal * 1000L;

        long currentTimeLong = currentTime * 1000L;

        Log.e("time---", endTime + "+" + currentTimeLong);
        // Ticks every second and overwrites the countDownTimer field, which cancleTimmer and the
        // next flash-sale bind use to stop it.
        countDownTimer = new CountDownTimer(endTime - currentTimeLong, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 1秒更新一次
                millisUntilFinished = millisUntilFinished / 1000;

                // Hours within the current day: total hours minus whole days times 24, so full
                // days are dropped. For 90061 seconds, which is 1 day, 1 hour, 1 minute and 1
                // second, this gives 25 - 24 = 1, then minutes 1501 - 1500 = 1 and seconds 90061 -
                // 90060 = 1.
                long hour = (millisUntilFinished / (60 * 60) - millisUntilFinished / (60 * 60 * 24) * 24);
                String hour_day = String.valueOf(hour);
                // Pads a single digit with a leading zero, so 5 shows as "05" and all three fields
                // stay two characters wide.
                if (hour_day.length() == 1) {
                    hour_day = "0" + hour_day;
                }

                long minute = ((millisUntilFinished / 60) - millisUntilFinished / (60 * 60) * 60);
                String minute_day = String.valueOf(minute);
                if (minute_day.length() == 1) {
                    minute_day = "0" + minute_day;
                }

                long second = (millisUntilFinished - millisUntilFinished / (60) * 60);
                String second_day = String.valueOf(second);
                if (second_day.length() == 1) {
                    second_day = "0" + second_day;
                }

                tv_miaosha_shi.setText(hour_day);
                tv_miaosha_minter.setText(minute_day);
                tv_miaosha_second.setText(second_day);
            }

            @Override
            public void onFinish() {
                // Posts an update GoodsEvent on the default EventBus and sets isTimeOver. The next
                // style-row click then reseeds the spec window before opening it.
                GoodsEvent goodsEvent = new GoodsEvent();
                goodsEvent.setUpdate(true);
                EventBus.getDefault().post(goodsEvent);
                isTimeOver = true;
            }
        };
        countDownTimer.start();
    }

    /**
     * Does nothing when no timer has been started yet.
     */
    public void cancleTimmer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
