/*
 * Click listener that opens the shopping cart screen from the fragment's context. In a finally
 * block, it then hands the click's join point to ViewOnClickListenerAspectj, so the click is
 * reported even if starting the activity throws. The static join point part is built once when the
 * class loads. Any throwable is passed on unchanged through rethrow.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.dalrevia.zhijiabest.ui.activity.ShopCartActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Toolbar cart click: opens ShopCartActivity from the owning fragment's context.
 */
class SortCartClickListener implements View.OnClickListener {
    /**
     * Built once in the static initializer and shared by every instance.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final SortFragment sortFragment;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SortFragment.java", SortCartClickListener.class);
        // Describes onClick's execution, so each join point made from it carries that signature.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.dalrevia.zhijiabest.ui.fragment.SortCartClickListener",
                "android.view.View", "v", "", "void"), 132);
    }

    SortCartClickListener(SortFragment sortFragment) {
        this.sortFragment = sortFragment;
    }

    @Override
    public void onClick(View v) {
        try {
            // The join point is built before the click work so that the analytics aspect can
            // record it.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            try {
                this.sortFragment.startActivity(new Intent(this.sortFragment.getContext(), ShopCartActivity.class));
            } finally {
                // The finally block reports the click whether or not startActivity succeeded.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable leave onClick unwrapped; the return type
     * only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
