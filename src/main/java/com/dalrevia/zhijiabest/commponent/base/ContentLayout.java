/*
 * Wraps one content view in a FrameLayout and overlays either a network-error view or a loading
 * view in its place. Both overlays share the single connectionFail slot. Showing either one
 * removes whatever overlay is present, inflates a fresh one and hides the content. Hiding it
 * restores the content and discards the overlay. setContentView must run before the show methods,
 * because they change contentView's visibility. Clicks on the error view's retry button are passed
 * to the OnBtnClickListener.
 */
package com.dalrevia.zhijiabest.commponent.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;

public class ContentLayout extends FrameLayout {
    private View contentView;
    /**
     * Holds whichever overlay is currently attached, error or loading. null means only the content
     * is in the hierarchy.
     */
    private View connectionFail;
    private OnBtnClickListener mListener;

    public ContentLayout(Context context) {
        super(context);
    }

    public void setContentView(int resId) {
        setContentView(LayoutInflater.from(getContext()).inflate(resId, this, false));
    }

    public void setContentView(View view) {
        contentView = view;
        addView(contentView);
    }

    /**
     * Inflates an overlay only when the slot is empty. An empty resource name for the given id
     * selects the default error layout instead. The inflated layout must contain a Button with id
     * btn_network_error, or the cast and listener setup fail.
     */
    private void netConnectionFail(int netConnectionFailView) {
        if (connectionFail == null) {
            String netConnectionFailResourceName = getContext().getResources().getResourceName(netConnectionFailView);
            if (TextUtils.isEmpty(netConnectionFailResourceName)) {
                connectionFail = LayoutInflater.from(getContext()).inflate(R.layout.include_network_error, this, false);
            } else {
                connectionFail = LayoutInflater.from(getContext()).inflate(netConnectionFailView, this, false);
            }
            ((Button) connectionFail.findViewById(R.id.btn_network_error)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The listener is read when the click happens, so one registered after the
                    // error view was shown still receives the click.
                    if (mListener != null) mListener.onNetErrorClick();
                }
            });
            this.addView(connectionFail);
        }
    }

    /**
     * Adopts an external view as the overlay, hidden. It is removed before being added so it is
     * never attached to this layout twice.
     */
    private void netConnectionFail(View netConnectionFailView) {
        connectionFail = netConnectionFailView;
        connectionFail.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(connectionFail, View.GONE);
        removeView(connectionFail);
        addView(connectionFail);
    }

    public void showNetConnectionLayout(boolean isShow) {
        if (isShow) {
            // Clearing the slot first forces netConnectionFail to inflate a new error view, even
            // when a loading view was showing.
            if (connectionFail != null) {
                removeView(connectionFail);
                connectionFail = null;
            }
            netConnectionFail(R.layout.include_network_error);
            connectionFail.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(connectionFail, VISIBLE);
            contentView.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(contentView, GONE);
        } else {
            // Hiding with no overlay present does nothing, so repeated hide calls are harmless.
            if (connectionFail == null) return;
            connectionFail.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(connectionFail, GONE);
            contentView.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(contentView, VISIBLE);
            removeView(connectionFail);
            connectionFail = null;
        }
    }

    public void showLoadingLayout(boolean isShow) {
        if (isShow) {
            if (connectionFail != null) {
                removeView(connectionFail);
                connectionFail = null;
            }
            // Always inflates a new loading view, because any existing overlay was just removed
            // and nulled.
            connectionFail = LayoutInflater.from(getContext()).inflate(R.layout.layout_loading_view, this, false);
            addView(connectionFail);
            connectionFail.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(connectionFail, VISIBLE);
            contentView.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(contentView, GONE);
        } else {
            if (connectionFail == null) return;
            // The overlay fades from full to zero alpha over 200 ms as it is set to GONE. It is
            // then removed and the slot is cleared.
            Animation animation = new AlphaAnimation(1f, 0f);
            animation.setDuration(200);
            connectionFail.setAnimation(animation);
            connectionFail.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(connectionFail, GONE);
            contentView.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(contentView, VISIBLE);
            removeView(connectionFail);
            connectionFail = null;
        }
    }

    /**
     * Adds a loading overlay only if the slot is empty. It leaves both visibilities as they are,
     * so the content stays visible underneath.
     */
    public void showLoadingLayout(int loadingView) {
        if (connectionFail == null) {
            String netConnectionFailResourceName = getContext().getResources().getResourceName(loadingView);
            if (TextUtils.isEmpty(netConnectionFailResourceName)) {
                connectionFail = LayoutInflater.from(getContext()).inflate(R.layout.layout_loading_view, this, false);
            } else {
                connectionFail = LayoutInflater.from(getContext()).inflate(loadingView, this, false);
            }
            this.addView(connectionFail);
        }
    }

    public void setOnBtnClickListener(OnBtnClickListener listener) {
        mListener = listener;
    }

    public interface OnBtnClickListener {
        void onNetErrorClick();
    }
}
