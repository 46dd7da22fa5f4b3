/*
 * Carries the onCreateView arguments to the analytics aspect, which calls run to execute
 * GoodsBestFragment.onCreateViewBody in its place.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GoodsBestFragmentOnCreateViewClosure extends AroundClosure {
    public GoodsBestFragmentOnCreateViewClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the array passed to the constructor, not run's argument, in the index order
        // onCreateView builds it.
        GoodsBestFragment fragment = (GoodsBestFragment) state[0];
        LayoutInflater inflater = (LayoutInflater) state[1];
        ViewGroup container = (ViewGroup) state[2];
        Bundle savedInstanceState = (Bundle) state[3];
        JoinPoint point = (JoinPoint) state[4];
        return GoodsBestFragment.onCreateViewBody(fragment, inflater, container, savedInstanceState, point);
    }
}
