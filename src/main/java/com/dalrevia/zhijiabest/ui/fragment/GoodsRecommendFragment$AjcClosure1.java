/*
 * Lets the analytics aspect run GoodsRecommendFragment's real view-creation code as an AspectJ
 * around closure.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class GoodsRecommendFragment$AjcClosure1 extends AroundClosure {

    public GoodsRecommendFragment$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The indexes match the state array built in onCreateView; reordering either side breaks
        // these casts.
        return GoodsRecommendFragment.createViewBody((GoodsRecommendFragment) state[0], (LayoutInflater) state[1], (ViewGroup) state[2], (Bundle) state[3], (JoinPoint) state[4]);
    }
}
