/*
 * Lets the analytics aspect run GoodsParamFragment's real view-creation code as an AspectJ around
 * closure.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class GoodsParamFragment$AjcClosure1 extends AroundClosure {
    public GoodsParamFragment$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The casts follow the order in which onCreateView packs the state array: fragment,
        // inflater, container, saved state, join point.
        return GoodsParamFragment.createViewBody((GoodsParamFragment) state[0], (LayoutInflater) state[1], (ViewGroup) state[2], (Bundle) state[3], (JoinPoint) state[4]);
    }


}
