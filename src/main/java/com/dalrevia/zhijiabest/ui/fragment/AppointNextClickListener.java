/*
 * Click handler for the next button of AppointAddressFragment. It asks the hosting
 * ZhiJiaAppointActivity to show the fragment at index 1 and reports each click to the analytics
 * click aspect. Each call builds a join point from the static description created at class
 * initialisation. The aspect is notified in finally, so a click is reported even when switching
 * fragments throws.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.dalrevia.zhijiabest.ui.activity.ZhiJiaAppointActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AppointNextClickListener implements View.OnClickListener {
    /**
     * The fragment whose host activity receives the switch request. It is held for the listener's
     * whole lifetime.
     */
    final AppointAddressFragment fragment;

    AppointNextClickListener(AppointAddressFragment appointAddressFragment) {
        this.fragment = appointAddressFragment;
    }

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AppointAddressFragment.java", AppointNextClickListener.class);
        // Describes this onClick once at class initialisation. Every click's join point reuses the
        // description.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dalrevia.zhijiabest.ui.fragment.AppointAddressFragment$1", "android.view.View", "v", "", "void"), 83);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            // The cast requires the fragment to be attached to a ZhiJiaAppointActivity. Any other
            // host, or no host, makes the click throw.
            try {
                ((ZhiJiaAppointActivity) this.fragment.getActivity()).showFragment(1);
            } finally {
                // Runs after the switch whether it succeeded or threw, so every click is recorded.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, leaves onClick unchanged through rethrow.
            throw rethrow(undeclared);
        }
    }

    /**
     * Casting to the inferred unchecked type parameter lets a checked Throwable escape without a
     * throws clause. It never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
