/*
 * Around closure for ZhiJiaFragment.onCreateView: run reads the fragment, inflater, container,
 * bundle and join point back out of the state array, in that order, and calls the body method with
 * them.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZhiJiaFragment$AjcClosure1 extends AroundClosure {
    public ZhiJiaFragment$AjcClosure1(Object[] state) {
      super(state);
    }

    @Override public Object run(Object[] args) {
      ZhiJiaFragment ajc$this = (ZhiJiaFragment) state[0];
      return ZhiJiaFragment.onCreateView_aroundBody0(ajc$this, (LayoutInflater) state[1], (ViewGroup) state[2], (Bundle) state[3], (JoinPoint) state[4]);
    }
}
