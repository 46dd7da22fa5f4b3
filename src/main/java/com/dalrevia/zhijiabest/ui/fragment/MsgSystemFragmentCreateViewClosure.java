/*
 * Carries onCreateView's arguments into the AspectJ around-advice and, when the advice proceeds,
 * calls MsgSystemFragment.createView with them.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MsgSystemFragmentCreateViewClosure extends AroundClosure {
    public MsgSystemFragmentCreateViewClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the state array captured at construction rather than run's args, so indices 0 to 4
        // must match the order in which onCreateView built it.
        MsgSystemFragment fragment = (MsgSystemFragment) state[0];
        LayoutInflater inflater = (LayoutInflater) state[1];
        ViewGroup container = (ViewGroup) state[2];
        Bundle savedInstanceState = (Bundle) state[3];
        JoinPoint joinPoint = (JoinPoint) state[4];
        return MsgSystemFragment.createView(fragment, inflater, container, savedInstanceState, joinPoint);
    }
}
