/*
 * Carries the arguments of ChildSortTypeFragment.onCreateView to the analytics aspect. When run,
 * it unpacks them from the state array in the order onCreateView packed them (fragment, inflater,
 * container, saved state, join point) and calls the actual view-creation body.
 */
package com.dalrevia.zhijiabest.ui.fragment.childfragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChildSortTypeFragment$AjcClosure1 extends AroundClosure {
    public ChildSortTypeFragment$AjcClosure1(    Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        ChildSortTypeFragment fragment = (ChildSortTypeFragment) state[0];
        android.view.LayoutInflater inflater = (android.view.LayoutInflater) state[1];
        android.view.ViewGroup container = (android.view.ViewGroup) state[2];
        android.os.Bundle savedInstanceState = (android.os.Bundle) state[3];
        return ChildSortTypeFragment.onCreateViewAroundBody0(fragment, inflater, container, savedInstanceState, ((JoinPoint) state[4]));
    }
}
