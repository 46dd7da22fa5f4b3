/*
 * Carries the arguments of PendingPayFragment.onCreateView into the Sensors Data aspect and, when
 * the aspect proceeds, runs the fragment's real view-building body with them.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PendingPayFragment$AjcClosure1 extends AroundClosure {
    public PendingPayFragment$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Slots are read in the order onCreateView packs them, so the two must change together:
        // fragment, inflater, container, saved state, join point.
        PendingPayFragment target = (PendingPayFragment) state[0];
        LayoutInflater inflater = (LayoutInflater) state[1];
        ViewGroup container = (ViewGroup) state[2];
        Bundle savedInstanceState = (Bundle) state[3];
        JoinPoint point = (JoinPoint) state[4];
        return PendingPayFragment.onCreateView_aroundBody0(target, inflater, container, savedInstanceState, point);
    }
}
