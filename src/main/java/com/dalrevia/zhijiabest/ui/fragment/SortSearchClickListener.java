/*
 * Click listener that opens the search screen from the fragment's context. In a finally block, it
 * then gives the click's join point to ViewOnClickListenerAspectj, so the click is reported even
 * if starting the activity fails. The static join point part is prepared once at class load. Every
 * throwable is passed on as-is through rethrow.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.dalrevia.zhijiabest.business.bcore.activity.SearchActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Toolbar search click: opens SearchActivity from the owning fragment's context.
 */
class SortSearchClickListener implements View.OnClickListener {
    /**
     * Built once in the static initializer and shared by every instance of this listener.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final SortFragment sortFragment;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SortFragment.java", SortSearchClickListener.class);
        // The method signature names this class's onClick, so each recorded join point points at
        // it.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.dalrevia.zhijiabest.ui.fragment.SortSearchClickListener",
                "android.view.View", "v", "", "void"), 125);
    }

    SortSearchClickListener(SortFragment sortFragment) {
        this.sortFragment = sortFragment;
    }

    @Override
    public void onClick(View v) {
        try {
            // The join point is built before the click work so that the analytics aspect can
            // record it.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            try {
                this.sortFragment.startActivity(new Intent(this.sortFragment.getContext(), SearchActivity.class));
            } finally {
                // Runs after the start attempt, whether or not it threw.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The unchecked cast to T lets checked throwables escape onClick without wrapping; the return
     * type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
