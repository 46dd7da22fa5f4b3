/*
 * Holds the saved onCreateView arguments of AlreadyUserFragment so the analytics aspect can run
 * the fragment's real view-creation body when it chooses to proceed.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AlreadyUserFragment$AjcClosure1 extends AroundClosure {
    public AlreadyUserFragment$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        // The state slots follow the order in which AlreadyUserFragment.onCreateView packs them:
        // fragment, inflater, container, saved bundle, join point.
        return AlreadyUserFragment.onCreateView_aroundBody0((AlreadyUserFragment) state[0], (LayoutInflater) state[1], (ViewGroup) state[2], (Bundle) state[3], (JoinPoint) state[4]);
    }
}
