/*
 * Binds one section of a vlayout home screen from a shared HomeNewBean.DataBean. Each instance is
 * built for a single view type, layout id, item count and LayoutHelper. getItemViewType returns
 * that type for every position, and onCreateViewHolder inflates the layout only for it. The
 * ViewHolder constructor and onBindViewHolder both switch on the same field to find and fill that
 * section's views. Most sections set a title from getSection() and fill a nested RecyclerView with
 * a section adapter, while the banner and timer sections drive a Banner and a CountDownTimer.
 * Clicks open WebViewContentActivity with a "url" extra, or GoodsInfoNewActivity for the timed
 * item.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.CountDownTimer;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.bean.HomeNewBean;
import com.dalrevia.zhijiabest.business.bgood.activity.GoodsInfoNewActivity;
import com.dalrevia.zhijiabest.contants.ViewTypeContants;
import com.dalrevia.zhijiabest.ui.activity.WebViewContentActivity;
import com.dalrevia.zhijiabest.util.GlideImageLoader;
import com.dalrevia.zhijiabest.util.SpacesHomeDataDecoration;
import com.dalrevia.zhijiabest.common.util.SpacesItemGridDecoration;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One instance serves one section type, so a page made of several sections needs one adapter per
 * section, all sharing the same DataBean.
 */
public class HomeVlayoutAdapter extends DelegateAdapter.Adapter<HomeVlayoutAdapter.ViewHolder> {

    /**
     * Every section reads from this bean. The constructor calls size() on five of its lists, so
     * those lists must be non-null even when this adapter only shows the banner.
     */
    private HomeNewBean.DataBean mDataBean;
    private LayoutHelper mLayoutHelper;
    /**
     * Returned as is by getItemCount. The -1 default is always overwritten by the constructor.
     */
    private int mCount = -1;
    private int mLayoutId = -1;
    private Context mContext;
    /**
     * Selects the branch in the ViewHolder constructor and in onBindViewHolder, and is the only
     * type getItemViewType reports.
     */
    private int mViewTypeItem = -1;
    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;
    private SpacesItemGridDecoration spacesItemGridDecoration = new SpacesItemGridDecoration(15, 15);
    /**
     * The numbers do not follow the lists: the unnumbered field is sized from getGoodData, 1 from
     * getHomeData, 2 from getLabData, 3 from getZeroData and 4 from getLastData. They are kept as
     * fields so the same instance can be removed and re-added on each bind.
     */
    private SpacesHomeDataDecoration spacesHomeDataDecoration;
    private SpacesHomeDataDecoration spacesHomeDataDecoration1;
    private SpacesHomeDataDecoration spacesHomeDataDecoration2;
    private SpacesHomeDataDecoration spacesHomeDataDecoration3;
    private SpacesHomeDataDecoration spacesHomeDataDecoration4;

    /**
     * count is the number of identical items shown, layoutId the layout inflated for them, and
     * viewTypeItem the section they render.
     */
    public HomeVlayoutAdapter(HomeNewBean.DataBean data, LayoutHelper layoutHelper, int count, int layoutId, Context context, int viewTypeItem) {
        mDataBean = data;
        mLayoutHelper = layoutHelper;
        mCount = count;
        mLayoutId = layoutId;
        mContext = context;
        mViewTypeItem = viewTypeItem;
        // Each list size is passed once as an int, so a list that changes after construction is
        // not seen by these decorations.
        spacesHomeDataDecoration = new SpacesHomeDataDecoration(5, 5, mDataBean.getGoodData().size(),mContext);
        spacesHomeDataDecoration1 = new SpacesHomeDataDecoration(5, 5, mDataBean.getHomeData().size(),mContext);
        spacesHomeDataDecoration2 = new SpacesHomeDataDecoration(5, 5, mDataBean.getLabData().size(),mContext);
        spacesHomeDataDecoration3 = new SpacesHomeDataDecoration(5, 5, mDataBean.getZeroData().size(),mContext);
        spacesHomeDataDecoration4 = new SpacesHomeDataDecoration(5, 5, mDataBean.getLastData().size(),mContext);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // vlayout places this adapter's items with the helper passed to the constructor.
        return mLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Returns null for any other viewType. This only works because getItemViewType never
        // reports a different type.
        if (viewType == mViewTypeItem)
            return new ViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));

        return null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Binding ignores position, so all mCount items show the same content. The case labels
        // must match the ones in the ViewHolder constructor, or the fields used here stay null.
        switch (mViewTypeItem) {
            case ViewTypeContants.VIEWTYPE_BANNER:
                // Covers are collected in getBanner() order, so the page index passed to
                // OnBannerClick indexes the same list for the target url.
                List<String> bannerPath = new ArrayList<>();
                for (HomeNewBean.DataBean.BannerBean bannerBean : mDataBean.getBanner()) {
                    bannerPath.add(bannerBean.getCover());
                }
                // The loader, images, autoplay and delay are all set before start(), so the pages
                // it builds use them.
                holder.banner.setImageLoader(new GlideImageLoader());
                holder.banner.setImages(bannerPath);
                holder.banner.isAutoPlay(true);
                // Autoplay moves to the next page every 4000 ms.
                holder.banner.setDelayTime(4000);
                holder.banner.start();
                // Each bind replaces the previous listener. The clicked index is logged as the
                // "position" value of event "A1", and the same index selects the banner url.
                holder.banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        Map<String,String> map = new HashMap<>();
                        map.put("position",String.valueOf(position));
                        MobclickAgent.onEvent(mContext,"A1",map);
                        Intent intent = new Intent(mContext, WebViewContentActivity.class);
                        intent.putExtra("url", mDataBean.getBanner().get(position).getUrl());
                        mContext.startActivity(intent);
                    }
                });
                break;

            case ViewTypeContants.VIEWTYPE_WEEKNEW:
                // A fresh horizontal LinearLayoutManager is made on each bind, because a layout
                // manager can belong to only one RecyclerView.
                LinearLayoutManager layoutManagerWeek = new LinearLayoutManager(mContext);
                layoutManagerWeek.setOrientation(LinearLayoutManager.HORIZONTAL);
                // getSection() is indexed by position, not by view type: VIEWTYPE_WEEKNEW,
                // VIEWTYPE_HOMEDATA, VIEWTYPE_LABDATA, VIEWTYPE_GOODDATA, VIEWTYPE_TIMER,
                // VIEWTYPE_LITTILE, VIEWTYPE_INSDATA, VIEWTYPE_ZERODATA and VIEWTYPE_LASTDATA read
                // indexes 0 to 8. VIEWTYPE_LASTDATA needs at least nine entries.
                holder.weekNew.setText(mDataBean.getSection().get(0));
                holder.weekNewRv.setLayoutManager(layoutManagerWeek);
                holder.weekNewRv.setAdapter(new RvWeekNewAdapter(mContext, mDataBean.getWeekNew()));
                // The "all" label opens the week-new url in the web view.
                holder.weekNewAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, WebViewContentActivity.class);
                        intent.putExtra("url", mDataBean.getWeekNewURL());
                        mContext.startActivity(intent);
                    }
                });
                break;

            case ViewTypeContants.VIEWTYPE_HOMEDATA:
                holder.homeData.setText(mDataBean.getSection().get(1));
                LinearLayoutManager layoutManagerData = new LinearLayoutManager(mContext);
                layoutManagerData.setOrientation(LinearLayoutManager.HORIZONTAL);
                PagerSnapHelper snapHelper = new PagerSnapHelper();
                // attachToRecyclerView throws IllegalStateException if the RecyclerView already
                // has a fling listener. A recycled holder still has the previous snap helper's
                // fling and scroll listeners, so they are cleared first.
                holder.homeDataRv.setOnFlingListener(null);
                holder.homeDataRv.clearOnScrollListeners();
                snapHelper.attachToRecyclerView(holder.homeDataRv);
                // The decoration is the same field instance on every bind. Removing it first keeps
                // a rebound RecyclerView from holding it twice, which would double the spacing.
                // Removing a decoration that is not attached has no effect.
                holder.homeDataRv.removeItemDecoration(spacesHomeDataDecoration1);
                holder.homeDataRv.addItemDecoration(spacesHomeDataDecoration1);
                holder.homeDataRv.setLayoutManager(layoutManagerData);
                holder.homeDataRv.setAdapter(new RvHomeDataAdapter(mContext, mDataBean.getHomeData()));
                // Glide loads the service image from getServiceImg(). Its click opens
                // getServiceUrl() with a fixed "title" extra.
                Glide.with(mContext).load(mDataBean.getServiceImg()).into(holder.vlayoutService);
                holder.vlayoutService.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, WebViewContentActivity.class);
                        intent.putExtra("title","物流&售后");
                        intent.putExtra("url", mDataBean.getServiceUrl());
                        mContext.startActivity(intent);
                    }
                });
                break;

            // Follows the same order as the home-data section: clear the listeners, attach the
            // snap helper, replace the decoration, then set the layout manager and adapter.
            case ViewTypeContants.VIEWTYPE_LABDATA:
                holder.vlayoutLab.setText(mDataBean.getSection().get(2));
                LinearLayoutManager layoutManagerLab = new LinearLayoutManager(mContext);
                layoutManagerLab.setOrientation(LinearLayoutManager.HORIZONTAL);
                PagerSnapHelper snapHelperLab = new PagerSnapHelper();
                holder.vlayoutLabRv.setOnFlingListener(null);
                holder.vlayoutLabRv.clearOnScrollListeners();
                snapHelperLab.attachToRecyclerView(holder.vlayoutLabRv);
                holder.vlayoutLabRv.removeItemDecoration(spacesHomeDataDecoration2);
                holder.vlayoutLabRv.addItemDecoration(spacesHomeDataDecoration2);
                holder.vlayoutLabRv.setLayoutManager(layoutManagerLab);
                holder.vlayoutLabRv.setAdapter(new RvLabDataAdapter(mContext, mDataBean.getLabData()));
                break;

            // No snap helper is attached here, so this list scrolls freely instead of one page at
            // a time.
            case ViewTypeContants.VIEWTYPE_GOODDATA:
                holder.goodData.setText(mDataBean.getSection().get(3));
                LinearLayoutManager layoutManagerGood = new LinearLayoutManager(mContext);
                layoutManagerGood.setOrientation(LinearLayoutManager.HORIZONTAL);
                holder.goodDataRv.removeItemDecoration(spacesHomeDataDecoration);
                holder.goodDataRv.addItemDecoration(spacesHomeDataDecoration);
                holder.goodDataRv.setLayoutManager(layoutManagerGood);
                holder.goodDataRv.setAdapter(new RvGoodDataAdapter(mContext, mDataBean.getGoodData()));
                break;

            case ViewTypeContants.VIEWTYPE_ZERODATA:
                // Both branches set visibility, so a holder that was hidden for an empty list
                // shows again once data arrives. With 0 items, section index 7 is never read.
                if(mDataBean.getZeroData().size()==0){
                    holder.zeroData.setVisibility(View.GONE);
                    holder.zeroDataRv.setVisibility(View.GONE);
                }else {
                    holder.zeroData.setVisibility(View.VISIBLE);
                    holder.zeroDataRv.setVisibility(View.VISIBLE);
                    holder.zeroData.setText(mDataBean.getSection().get(7));
                    LinearLayoutManager layoutManagerZero = new LinearLayoutManager(mContext);
                    layoutManagerZero.setOrientation(LinearLayoutManager.HORIZONTAL);
                    holder.zeroDataRv.removeItemDecoration(spacesHomeDataDecoration3);
                    holder.zeroDataRv.addItemDecoration(spacesHomeDataDecoration3);
                    holder.zeroDataRv.setLayoutManager(layoutManagerZero);
                    holder.zeroDataRv.setAdapter(new RvZeroDataAdapter(mContext, mDataBean.getZeroData()));
                }
                break;

            // Uses the default vertical LinearLayoutManager and no item decoration.
            case ViewTypeContants.VIEWTYPE_INSDATA:
                holder.inspirData.setText(mDataBean.getSection().get(6));
                holder.inspirDataRv.setLayoutManager(new LinearLayoutManager(mContext));
                holder.inspirDataRv.setAdapter(new RvInspirationAdapter(mContext, mDataBean.getInspirationData()));
                break;

            case ViewTypeContants.VIEWTYPE_TIMER:

                // The "all" link shows only with two or more skus. With exactly one sku it is
                // hidden, and the card below still reads get(0), so an empty sku list throws
                // IndexOutOfBoundsException.
                if(mDataBean.getTimer().getSkus().size()>1){
                    holder.timerAll.setVisibility(View.VISIBLE);
                }else {
                    holder.timerAll.setVisibility(View.GONE);
                }
                holder.timerAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, WebViewContentActivity.class);
                        intent.putExtra("url", mDataBean.getTimer().getAllUrl());
                        mContext.startActivity(intent);
                    }
                });
                holder.timer.setText(mDataBean.getSection().get(4));
                // The value is cast to double before dividing by 100, so the fraction survives:
                // 1999 gives 19.99, where int division would give 19. setScale(2, ROUND_HALF_UP)
                // trims the binary error of the double to two decimals.
                String priceTimer = String.valueOf(new BigDecimal((double) mDataBean.getTimer().getSkus().get(0).getPrice_timer() / 100).setScale(2, BigDecimal.ROUND_HALF_UP));
                holder.timerPriceTimer.setText("¥ " + priceTimer);
                String priceOriginal = String.valueOf(new BigDecimal((double) mDataBean.getTimer().getSkus().get(0).getPrice_original() / 100).setScale(2, BigDecimal.ROUND_HALF_UP));
                holder.timerPriceOriginal.setText("¥ " + priceOriginal);
                // setFlags replaces all paint flags, so only strike-through and anti-aliasing stay
                // set on the original price.
                holder.timerPriceOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                holder.timerPriceName.setText(mDataBean.getTimer().getSkus().get(0).getName());
                Glide.with(mContext).load(mDataBean.getTimer().getSkus().get(0).getCover()).into(holder.timerCover);
                // end_dt is in seconds; count down to the end of the timed sale
                long endTime = mDataBean.getTimer().getEnd_dt() * 1000L;
                // If the end time has passed, this is zero or negative. CountDownTimer.start()
                // then calls onFinish at once, and the clock shows 00:00:00.
                long countDownTime = endTime - System.currentTimeMillis();
                // A new timer is started on every bind of this section, after the holder's previous
                // one is cancelled. It ticks once per second.
                if (holder.itemView.getTag(R.id.vlayout_timer) instanceof CountDownTimer) {
                    ((CountDownTimer) holder.itemView.getTag(R.id.vlayout_timer)).cancel();
                }
                // The running timer is stored as a tag keyed by R.id.vlayout_timer, so the next
                // bind of this holder can find it and cancel it. start() returns the timer itself,
                // so the tag holds the running instance.
                holder.itemView.setTag(R.id.vlayout_timer, new CountDownTimer(countDownTime, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Units are counted in seconds: 1, 60 and 3600. For 3,725,400 ms left,
                        // finished is 3725, giving hour 1, minute (3725-3600)/60 = 2 and second 5,
                        // shown as "01", "02" and "05". Hours are not capped, so 90000 s shows
                        // "25".
                        int second = 1;
                        int minute = second * 60;
                        int hour = minute * 60;
                        long finished = millisUntilFinished / 1000;
                        int hourText = (int) (finished / hour);
                        int minutetText = (int) ((finished - hourText * 3600) / minute);
                        int secondText = (int) ((finished - hourText * 3600 - minutetText * 60) / second);
                        // Only the hour view is checked. The minute and second views are assumed
                        // to be found whenever it is.
                        if (holder.timerHour != null) {
                            holder.timerHour.setText(hourText < 10 ? "0" + String.valueOf(hourText) : String.valueOf(hourText));
                            holder.timerMinute.setText(minutetText < 10 ? "0" + String.valueOf(minutetText) : String.valueOf(minutetText));
                            holder.timerSecond.setText(secondText < 10 ? "0" + String.valueOf(secondText) : String.valueOf(secondText));
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (holder.timerHour != null) {
                            holder.timerHour.setText("00");
                            holder.timerMinute.setText("00");
                            holder.timerSecond.setText("00");
                        }
                    }
                }.start());
                // Logs event "A5" and opens the goods page with the id of the first sku, the same
                // sku the card shows.
                holder.timerLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MobclickAgent.onEvent(mContext,"A5");
                        Intent intent = new Intent(mContext, GoodsInfoNewActivity.class);
                        intent.putExtra("id", mDataBean.getTimer().getSkus().get(0).getId());
                        mContext.startActivity(intent);
                    }
                });
                break;

            case ViewTypeContants.VIEWTYPE_LITTILE:
                // The "all" label in this section opens getLittleURL() in the web view.
                holder.littleData.setText(mDataBean.getSection().get(5));
                LinearLayoutManager layoutManagerLittle = new LinearLayoutManager(mContext);
                layoutManagerLittle.setOrientation(LinearLayoutManager.HORIZONTAL);
                holder.littleDataRv.setLayoutManager(layoutManagerLittle);
                holder.littleDataRv.setAdapter(new RvLittleDataAdapter(mContext, mDataBean.getLittleData()));
                holder.littleDataAll.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, WebViewContentActivity.class);
                        intent.putExtra("url", mDataBean.getLittleURL());
                        mContext.startActivity(intent);
                    }
                });
                break;

            case ViewTypeContants.VIEWTYPE_LASTDATA:
                holder.lastData.setText(mDataBean.getSection().get(8));
                LinearLayoutManager layoutManagerLast = new LinearLayoutManager(mContext);
                layoutManagerLast.setOrientation(LinearLayoutManager.HORIZONTAL);
                // Same reason as in the home-data section: a leftover fling listener from an
                // earlier snap helper would make attachToRecyclerView throw.
                holder.lastDataRv.setOnFlingListener(null);
                holder.lastDataRv.clearOnScrollListeners();
                PagerSnapHelper snapHelperLast = new PagerSnapHelper();
                snapHelperLast.attachToRecyclerView(holder.lastDataRv);
                holder.lastDataRv.removeItemDecoration(spacesHomeDataDecoration4);
                holder.lastDataRv.addItemDecoration(spacesHomeDataDecoration4);
                holder.lastDataRv.setLayoutManager(layoutManagerLast);
                holder.lastDataRv.setAdapter(new RvLastDataAdapter(mContext, mDataBean.getLastData()));
                break;

            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Every position binds the same content, so the count only sets how many copies appear.
        return mCount;
    }

    @Override
    public int getItemViewType(int position) {
        // All positions report the one configured type, and onCreateViewHolder accepts only that
        // type.
        return mViewTypeItem;
    }

    /**
     * Inner, non-static class, so its constructor reads the outer mViewTypeItem. Fields of the
     * other sections stay null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        Banner banner;
        TextView weekNew;
        TextView weekNewAll;
        RecyclerView weekNewRv;
        TextView homeData;
        RecyclerView homeDataRv;
        ImageView vlayoutService;
        TextView vlayoutLab;
        RecyclerView vlayoutLabRv;
        TextView goodData;
        RecyclerView goodDataRv;
        TextView timer;
        TextView timerAll;
        CardView timerLayout;
        ImageView timerCover;
        TextView timerPriceTimer;
        TextView timerPriceOriginal;
        TextView timerPriceName;
        TextView timerHour;
        TextView timerMinute;
        TextView timerSecond;
        TextView littleData;
        TextView littleDataAll;
        RecyclerView littleDataRv;
        TextView inspirData;
        RecyclerView inspirDataRv;
        TextView zeroData;
        RecyclerView zeroDataRv;
        TextView lastData;
        RecyclerView lastDataRv;

        public ViewHolder(View itemView) {
            super(itemView);
            // There is no case for VIEWTYPE_SERVICE here or in onBindViewHolder. A new type needs
            // matching cases in both places and a layout holding these ids.
            switch (mViewTypeItem) {
                case ViewTypeContants.VIEWTYPE_BANNER:
                    banner = itemView.findViewById(R.id.vlayout_banner);
                    break;

                case ViewTypeContants.VIEWTYPE_WEEKNEW:
                    weekNew = itemView.findViewById(R.id.vlayout_weeknew);
                    weekNewAll = itemView.findViewById(R.id.vlayout_weeknew_all);
                    weekNewRv = itemView.findViewById(R.id.vlayout_rv_weeknew);
                    break;

                case ViewTypeContants.VIEWTYPE_HOMEDATA:
                    homeData = itemView.findViewById(R.id.vlayout_homedata);
                    homeDataRv = itemView.findViewById(R.id.vlayout_rv_homedata);
                    vlayoutService = itemView.findViewById(R.id.vlayout_service);
                    break;

                case ViewTypeContants.VIEWTYPE_LABDATA:
                    vlayoutLab = itemView.findViewById(R.id.vlayout_labData);
                    vlayoutLabRv = itemView.findViewById(R.id.vlayout_rv_labData);
                    break;

                case ViewTypeContants.VIEWTYPE_GOODDATA:
                    goodData = itemView.findViewById(R.id.vlayout_goodData);
                    goodDataRv = itemView.findViewById(R.id.vlayout_rv_gooddata);
                    break;

                case ViewTypeContants.VIEWTYPE_INSDATA:
                    inspirData = itemView.findViewById(R.id.vlayout_inspiration);
                    inspirDataRv = itemView.findViewById(R.id.vlayout_rv_inspiration);
                    break;

                case ViewTypeContants.VIEWTYPE_ZERODATA:
                    zeroData = itemView.findViewById(R.id.vlayout_zerodata);
                    zeroDataRv = itemView.findViewById(R.id.vlayout_rv_zerodata);
                    break;

                case ViewTypeContants.VIEWTYPE_TIMER:
                    // R.id.vlayout_timer is both this view's id and the tag key used for the
                    // CountDownTimer on itemView. The two uses do not clash, because tags are
                    // stored on itemView.
                    timer = itemView.findViewById(R.id.vlayout_timer);
                    timerAll = itemView.findViewById(R.id.vlayout_timer_all);
                    timerLayout = itemView.findViewById(R.id.vlayout_timer_layout);
                    timerCover = itemView.findViewById(R.id.vlayout_timer_cover);
                    timerPriceTimer = itemView.findViewById(R.id.vlayout_timer_price_timer);
                    timerPriceOriginal = itemView.findViewById(R.id.vlayout_timer_price_original);
                    timerPriceName = itemView.findViewById(R.id.vlayout_timer_name);
                    // These three fields are the only ones the timer callbacks touch, and onTick
                    // checks timerHour for null before writing to them.
                    timerHour = itemView.findViewById(R.id.vlayou_timer_hour);
                    timerMinute = itemView.findViewById(R.id.vlayou_timer_minute);
                    timerSecond = itemView.findViewById(R.id.vlayou_timer_second);
                    break;

                case ViewTypeContants.VIEWTYPE_LITTILE:
                    littleData = itemView.findViewById(R.id.vlayout_littledata);
                    littleDataAll = itemView.findViewById(R.id.vlayout_littledata_all);
                    littleDataRv = itemView.findViewById(R.id.vlayout_rv_littledata);
                    break;

                // This case only finds the views. The section title is read later from
                // getSection() index 8.
                case ViewTypeContants.VIEWTYPE_LASTDATA:
                    lastData = itemView.findViewById(R.id.vlayout_lastData);
                    lastDataRv = itemView.findViewById(R.id.vlayout_rv_lastData);
                    break;

                default:
                    break;
            }
        }
    }

}
