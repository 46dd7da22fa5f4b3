// Stand-in for the Sensors Analytics runtime aspect on list item clicks (com.sensorsdata.analytics.android.runtime):
// a plain stand-in. The advice runs after the woven item click has run, and records nothing.
package com.sensorsdata.analytics.android.runtime;

import org.aspectj.lang.JoinPoint;

public class AdapterViewOnItemClickListenerAspectj {

    private static final AdapterViewOnItemClickListenerAspectj INSTANCE = new AdapterViewOnItemClickListenerAspectj();

    public static AdapterViewOnItemClickListenerAspectj aspectOf() {
        return INSTANCE;
    }

    public void onItemClickAOP(JoinPoint joinPoint) {
    }
}
