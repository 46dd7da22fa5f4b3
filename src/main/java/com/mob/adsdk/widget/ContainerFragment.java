/*
 * Hosts one child fragment and lays a loading view and a tappable error view over it. Callers move
 * between the loading, error and child states with showChild and showError. The error background
 * color is read from the arguments in onCreate, so it is already set when onCreateView builds the
 * views. A caller-supplied retry task runs when the error view is tapped, and also on each resume
 * until a child has been shown. Hidden and user-visible changes are passed on to the child once
 * one is attached.
 */
package com.mob.adsdk.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mob.adsdk.R;

import d2.util.StringDecoder;

public class ContainerFragment extends Fragment {
    /**
     * Bundle key written by newInstance(int) and read back in onCreate.
     */
    public static final String ARGUMENT_KEY = StringDecoder.decode("<7[/2/,");

    /**
     * Stays 0 when there are no arguments, as with newInstance(), and 0 is a fully transparent
     * color on Android.
     */
    public int errorBackgroundColor;
    public View loadingView;
    public View errorView;
    public TextView errorTip;
    public Runnable retryTask;
    /**
     * Stays null until showChild runs; onResume uses that null to decide whether to retry.
     */
    public Fragment childFragment;

    public ContainerFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt returns 0 when the key is missing, which gives the same transparent default.
            errorBackgroundColor = getArguments().getInt(ARGUMENT_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.d2_fragment_draw_video, container, false);
        initViews(root);
        return root;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Before showChild there is no child, so the hidden flag is only applied to this fragment.
        if (childFragment != null) {
            childFragment.onHiddenChanged(hidden);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Repeats the load on every resume while no child exists, for example after a failed
        // attempt. The loading and error views are not switched first, unlike on a click.
        if (childFragment == null && retryTask != null) {
            retryTask.run();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Like onHiddenChanged, the hint reaches the child only after showChild has set it.
        if (childFragment != null) {
            childFragment.setUserVisibleHint(isVisibleToUser);
        }
    }

    public static ContainerFragment newInstance() {
        return new ContainerFragment();
    }

    public static ContainerFragment newInstance(int errorBackgroundColor) {
        Bundle args = new Bundle();
        args.putInt(ARGUMENT_KEY, errorBackgroundColor);
        ContainerFragment fragment = new ContainerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs onCreateView to have run, because it uses loadingView and errorView directly.
     * commitNowAllowingStateLoss replaces the child synchronously and does not throw after state
     * has been saved, so the child is attached when this returns.
     */
    public void showChild(Fragment fragment) {
        loadingView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(loadingView, View.GONE);
        errorView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(errorView, View.GONE);

        childFragment = fragment;
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        FragmentTransaction replaced = transaction.replace(R.id.d2_draw_video_container, childFragment);
        VdsAgent.onFragmentTransactionReplace(transaction, R.id.d2_draw_video_container, childFragment, replaced);
        replaced.commitNowAllowingStateLoss();
    }

    /**
     * Also needs the views from initViews; the message is shown over the loading view's place.
     */
    public void showError(String msg) {
        loadingView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(loadingView, View.GONE);

        errorTip.setText(msg);
        errorView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(errorView, View.VISIBLE);
    }

    public void setRetryTask(Runnable retryTask) {
        this.retryTask = retryTask;
    }

    /**
     * Both views are added after the layout's own children, so they draw above the container, with
     * the error view on top of the loading view. The loading view keeps its inflated visibility,
     * while the error view starts hidden.
     */
    public final void initViews(ViewGroup root) {
        loadingView = LayoutInflater.from(getActivity()).inflate(R.layout.d2_view_loading, root, false);
        root.addView(loadingView);

        errorView = LayoutInflater.from(getActivity()).inflate(R.layout.d2_view_error, root, false);
        errorTip = errorView.findViewById(R.id.error_tip);
        errorView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(errorView, View.GONE);
        errorView.setBackgroundColor(errorBackgroundColor);
        root.addView(errorView);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Taps do nothing without a retry task. Otherwise the loading view is shown before
                // the task runs, so the task can end by calling showChild or showError.
                if (retryTask != null) {
                    errorView.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(errorView, View.GONE);
                    loadingView.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(loadingView, View.VISIBLE);
                    retryTask.run();
                }
            }
        });
    }
}
