/*
 * Holds the arguments of SearchUserFragment.onCreateView as an AspectJ around-closure. The
 * analytics aspect can then proceed into the real view creation by calling run, which unpacks the
 * state array by position.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchUserCreateViewClosure extends AroundClosure {
    public SearchUserCreateViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        return SearchUserFragment.createView((SearchUserFragment) this.state[0], (LayoutInflater) this.state[1], (ViewGroup) this.state[2], (Bundle) this.state[3], (JoinPoint) this.state[4]);
    }
}
