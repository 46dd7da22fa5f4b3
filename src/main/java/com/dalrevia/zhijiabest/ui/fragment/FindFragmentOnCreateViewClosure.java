/*
 * Holds the state array from FindFragment.onCreateView so that the aspect can proceed into
 * FindFragment.onCreateViewBody. run ignores its args and casts the five entries by position,
 * matching the order built there.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FindFragmentOnCreateViewClosure extends AroundClosure {
    public FindFragmentOnCreateViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        return FindFragment.onCreateViewBody((FindFragment) state[0], (LayoutInflater) state[1],
                (ViewGroup) state[2], (Bundle) state[3], (JoinPoint) state[4]);
    }
}
