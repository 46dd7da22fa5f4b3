/*
 * Lets the fragment aspect's around advice run SortFragment's real onCreateView body: run ignores
 * its argument and casts the five objects in state back, in the order onCreateView packed them.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SortFragment$AjcClosure1 extends AroundClosure {
    public SortFragment$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return SortFragment.onCreateView_aroundBody0((SortFragment) state[0], (LayoutInflater) state[1], (ViewGroup) state[2], (Bundle) state[3], (JoinPoint) state[4]);
    }
}
