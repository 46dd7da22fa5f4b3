/*
 * Holds the arguments of SearchPostFragment.onCreateView while the analytics aspect runs, and when
 * the aspect proceeds, run passes them back to SearchPostFragment.onCreateViewAroundBody. The
 * state indexes must match the array built in onCreateView: fragment, inflater, container, saved
 * state, then join point.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchPostCreateViewClosure extends AroundClosure {
    public SearchPostCreateViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        JoinPoint thisJoinPoint = (JoinPoint) state[4];
        LayoutInflater inflater = (LayoutInflater) state[1];
        ViewGroup container = (ViewGroup) state[2];
        Bundle savedInstanceState = (Bundle) state[3];
        SearchPostFragment fragment = (SearchPostFragment) state[0];

        return SearchPostFragment.onCreateViewAroundBody(fragment,  inflater,  container,  savedInstanceState,  thisJoinPoint);
    }
}
