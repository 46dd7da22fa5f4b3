// Stand-in for the Mob ad SDK's entry point (com.mob.adsdk): a plain stand-in for an ad service that can't be had.
// It delivers no ad: every load reports "no ad" to its listener, and the draw-video page is the SDK's own
// ContainerFragment showing that error.
package com.mob.adsdk;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.mob.adsdk.widget.ContainerFragment;

import java.util.List;

public class AdSdk {

    public static final int ERROR_NO_AD = 1;
    public static final String NO_AD = "no ad";

    private static final AdSdk INSTANCE = new AdSdk();

    private String userId;

    public static AdSdk getInstance() {
        return INSTANCE;
    }

    /** The ad service is never reached, so the SDK never works. */
    public boolean isWorking() {
        return false;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void loadNativeExpressAd(Activity activity, String codeId, int width, int count,
                                    NativeExpressAdListener listener) {
        listener.onError(codeId, ERROR_NO_AD, NO_AD);
    }

    public void loadRewardVideoAd(Activity activity, String codeId, boolean volumeOn, RewardVideoAdListener listener) {
        listener.onError(codeId, ERROR_NO_AD, NO_AD);
    }

    /** The page loads when it resumes, and each load (a tap on the error view retries) finds no ad. */
    public Fragment getDrawVideoFragment(Activity activity, final String codeId, final DrawVideoAdListener listener) {
        final ContainerFragment fragment = ContainerFragment.newInstance();
        fragment.setRetryTask(new Runnable() {
            @Override
            public void run() {
                fragment.showError(NO_AD);
                if (listener != null) {
                    listener.onError(codeId, ERROR_NO_AD, NO_AD);
                }
            }
        });
        return fragment;
    }

    /** A loaded ad that draws itself into a container. */
    public interface NativeExpressAd {

        void render(FrameLayout container);

        void destroy();
    }

    public interface NativeExpressAdListener {

        void onAdLoad(List<NativeExpressAd> ads);

        void onAdShow(String codeId);

        void onAdClick(String codeId);

        void onAdClose(String codeId);

        void onError(String codeId, int code, String msg);
    }

    public interface RewardVideoAdListener {

        void onAdLoad(String codeId);

        void onVideoCached(String codeId);

        void onAdShow(String codeId);

        void onReward(String codeId);

        void onVideoComplete(String codeId);

        void onAdClick(String codeId);

        void onAdClose(String codeId);

        void onError(String codeId, int code, String msg);
    }

    public interface DrawVideoAdListener {

        void onError(String codeId, int code, String msg);
    }
}
