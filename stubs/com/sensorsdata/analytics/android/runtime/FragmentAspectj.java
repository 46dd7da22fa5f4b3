// Stand-in for the Sensors Analytics runtime aspect on fragments (com.sensorsdata.analytics.android.runtime):
// a plain stand-in. The woven onCreateView goes on through proceed(); the other advice records nothing.
package com.sensorsdata.analytics.android.runtime;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;

public class FragmentAspectj {

    private static final FragmentAspectj INSTANCE = new FragmentAspectj();

    public static FragmentAspectj aspectOf() {
        return INSTANCE;
    }

    /** Around advice: runs the fragment's own onCreateView body and hands back its view. */
    public Object fragmentOnCreateViewMethod(ProceedingJoinPoint joinPoint) throws Throwable {
        return joinPoint.proceed();
    }

    public void onResumeMethod(JoinPoint joinPoint) {
    }

    public void onHiddenChangedMethod(JoinPoint joinPoint) {
    }
}
