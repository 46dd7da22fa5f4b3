/*
 * Runs a daily task page with three counters: reward videos, short videos and news reading. The
 * counters live in the "user" SharedPreferences file under video_count, short_video_count and
 * news_count, and ad_time records the day they belong to. onResume zeroes all three when ad_time
 * is not today, then shows each count in its title. A tapped reward video, or a news reward from
 * the reading countdown, adds one to its counter, and reaching exactly 6 asks adPresenter for a
 * gift. A native express ad is rendered into adContainer and released in onDestroy.
 */
package com.dalrevia.zhijiabest.business.bmine.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mob.adsdk.AdSdk;
import com.mob.newssdk.NewsSdk;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bmine.presenter.AdPresenter;
import com.dalrevia.zhijiabest.business.bmine.util.CountdownView;
import com.dalrevia.zhijiabest.common.util.ScreenUtil;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class MyTaskActivity extends BaseActivity {

    @BindView(R.id.task_toolbar)
    Toolbar taskToolbar;
    @BindView(R.id.task_video)
    FrameLayout taskVideo;
    @BindView(R.id.task_video_title)
    TextView taskVideoTitle;
    @BindView(R.id.task_short_video)
    FrameLayout taskShortVideo;
    @BindView(R.id.task_short_video_title)
    TextView taskShortVideoTitle;
    @BindView(R.id.task_news)
    FrameLayout taskNews;
    @BindView(R.id.task_news_title)
    TextView taskNewsTitle;
    @BindView(R.id.ad_container)
    FrameLayout adContainer;
    /**
     * Kept after loading so onDestroy can release it; it stays null if no ad ever loaded.
     */
    private AdSdk.NativeExpressAd mNativeExpressAd;

    /**
     * Created with the page and handed explicitly to the static reading listener, so that listener
     * never needs the page itself to request a gift.
     */
    AdPresenter adPresenter = new AdPresenter();

    @Override
    protected void onResume() {
        super.onResume();
        // Both the reader and the editor open the same "user" file, so values written through
        // mEdit are seen by sharedPreferences.
        final SharedPreferences sharedPreferences = getSharedPreferences("user",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor mEdit = getSharedPreferences("user",
                Context.MODE_PRIVATE).edit();
        // Formats with the device's default time zone, so a new day starts at local midnight. Two
        // days' strings always differ, which triggers the reset.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String nowTime = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        // On the first run ad_time is missing and reads as "", which never equals a formatted
        // date, so the counters are initialised here too.
        if(!sharedPreferences.getString("ad_time","").equals(nowTime)){
            mEdit.putInt("short_video_count",0);
            mEdit.putInt("video_count",0);
            mEdit.putInt("news_count",0);
            mEdit.putString("ad_time",nowTime);
            // apply() updates the in-memory values at once, so the reads just below already see
            // the zeroed counts even before the disk write ends.
            mEdit.apply();
        }
        // Runs on every resume, so returning from DrawAdActivity or AdNewsActivity shows whatever
        // counts those pages stored meanwhile.
        int short_video_count = sharedPreferences.getInt("short_video_count", 0);
        //存储看视频次数
        int video_count = sharedPreferences.getInt("video_count",0);
        int news_count = sharedPreferences.getInt("news_count", 0);
        setShortVideoTitle(short_video_count);
        setTaskVideoTitle(video_count);
        setNewsTitle(news_count);
    }

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_task);
        ButterKnife.bind(this);
        isHideActionBar(true);
        initToolbar(taskToolbar);
        /** 加载带视图的广告 */
        AdSdk.getInstance().loadNativeExpressAd(this, "n1", ScreenUtil.getScreenWidth(this), 1, new AdSdk.NativeExpressAdListener() {
            @Override
            public void onAdLoad(List<AdSdk.NativeExpressAd> list) {
                // Only the first ad in the list is used. It is rendered straight into adContainer
                // and kept for destruction later.
                mNativeExpressAd = list.get(0);
                mNativeExpressAd.render(adContainer);
            }
            @Override
            public void onAdShow(String s) {

            }
            @Override
            public void onAdClick(String s) {

            }
            @Override
            public void onAdClose(String s) {

            }
            @Override
            public void onError(String s, int i, String s1) {

            }
        });

        // Each tap loads a fresh reward video. Nothing here limits taps, so counting and the gift
        // trigger happen only in onReward.
        taskVideo.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            /* 广告 */
            AdSdk.getInstance().loadRewardVideoAd(this, "rv1", false, new AdSdk.RewardVideoAdListener() {
                @Override
                public void onVideoComplete(String s) {
                }

                @Override
                public void onAdLoad(String s) {
                }

                @Override
                public void onReward(String s) {
                    // Re-reads the stored count at reward time rather than using a cached value,
                    // so a reset done by onResume earlier today is respected.
                    int count = getSharedPreferences("user",
                            Context.MODE_PRIVATE).getInt("video_count", 0);
                    count = count + 1;
                    SharedPreferences.Editor mEdit = getSharedPreferences("user",
                            Context.MODE_PRIVATE).edit();
                    mEdit.putInt("video_count",count);
                    mEdit.apply();
                    setTaskVideoTitle(count);
                    // Uses == rather than >=, so the gift is requested once per day when the sixth
                    // reward arrives. The seventh and later rewards only update the capped title.
                    if(count==6){
                        adPresenter.adGift("taskVideo");
                    }
                }
                @Override
                public void onVideoCached(String s) {
                }

                @Override
                public void onAdShow(String s) {

                }

                @Override
                public void onAdClick(String s) {

                }

                @Override
                public void onAdClose(String s) {

                }

                @Override
                public void onError(String s, int i, String s1) {

                }
            });
        });

        // Opens DrawAdActivity, which does not report back. The short video title refreshes
        // through onResume when this page returns to the front.
        taskShortVideo.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            Intent intent = new Intent(MyTaskActivity.this,DrawAdActivity.class);
            startActivity(intent);
        });

        taskNews.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            Intent intent = new Intent(MyTaskActivity.this,AdNewsActivity.class);
            startActivity(intent);
        });
        //阅读时长统计
        initReadingCountdown();
    }

    /**
     * Places the SDK's CountdownView at the bottom-end corner of the reading page with 8 dp
     * margins on the right and bottom.
     */
    private void initReadingCountdown() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM);
        layoutParams.setMargins(0, 0, UIUtil.dip2px(this, 8), UIUtil.dip2px(this, 8));
        NewsSdk.getInstance().configReadingCountdown(CountdownView.class, layoutParams,
                newReadingCountdownListener(new WeakReference<>(this), getApplicationContext(), adPresenter));
    }

    /**
     * Built in a static context so the SDK singleton holds this page only weakly.
     */
    private static NewsSdk.ReadingCountdownListener newReadingCountdownListener(
            final WeakReference<MyTaskActivity> pageRef, final Context appContext,
            final AdPresenter presenter) {
        return new NewsSdk.ReadingCountdownListener() {
                    @Override
                    public void onReadingStart(NewsSdk.ReadingCountdownHandler handler, String pageType, String page, int type) {
                        // Reading types other than 1 and 2 get no countdown, so they can never
                        // reach onReward and never add to news_count.
                        if (1 == type || 2 == type) {
                            handler.startCountdown(10, 3, 4);
                        }
                    }
                    @Override
                    public void onReadingPause(String s, String s1, int i) {

                    }
                    @Override
                    public void onReadingResume(NewsSdk.ReadingCountdownHandler readingCountdownHandler, String s, String s1, int i) {

                    }
                    @Override
                    public void onReward(NewsSdk.ReadingRewardHandler handler, String pageType, String page, int type, Object data) {
                        // Confirms the reward to the SDK first, then counts it locally.
                        handler.setRewardResult(true, data);
                        // Uses the application context, not the page, so the count is still stored
                        // after this page is destroyed or collected.
                        int count = appContext.getSharedPreferences("user",
                                Context.MODE_PRIVATE).getInt("news_count", 0);
                        count = count + 1;
                        SharedPreferences.Editor mEdit = appContext.getSharedPreferences("user",
                                Context.MODE_PRIVATE).edit();
                        mEdit.putInt("news_count",count);
                        mEdit.apply();
                        // The weak reference may be cleared, or the page already destroyed. In
                        // that case only the title update is skipped, and onResume shows the
                        // stored count later.
                        MyTaskActivity taskPage = pageRef.get();
                        if (taskPage != null && !taskPage.isDestroyed()) {
                            taskPage.setNewsTitle(count);
                        }
                        // As with reward videos, only the sixth reward of the day triggers the
                        // gift.
                        if(count==6){
                            presenter.adGift("taskNews");
                        }
                    }
                    @Override
                    public void onReadingEnd(String s, String s1, int i) {

                    }
                };
    }

    @Override
    protected void setListener() {

    }

    /**
     * Package-private and not private, unlike the other two setters. Counts above 6 are shown as
     * 6, e.g. 8 rewards display "（6/6）" while the stored value stays 8.
     */
    final void setTaskVideoTitle(int count) {
        if (count > 6) {
            count = 6;
        }
        taskVideoTitle.setText("看激励视频" + " （" + count + "/6）");
    }

    /**
     * Uses the same cap of 6 as the other titles, e.g. 3 displays "（3/6）".
     */
    private void setShortVideoTitle(int count) {
        if(count>6){
            count=6;
        }
        taskShortVideoTitle.setText("看短视频" + " （" + count + "/6）");
    }

    private void setNewsTitle(int count) {
        if(count>6){
            count=6;
        }
        taskNewsTitle.setText("看资讯" + " （" + count + "/6）");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the native ad's resources when the page goes away. The guard covers the case where
        // no ad ever loaded.
        if (mNativeExpressAd != null)
            mNativeExpressAd.destroy();
    }
}
