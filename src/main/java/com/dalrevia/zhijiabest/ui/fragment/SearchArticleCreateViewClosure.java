/*
 * Carries the arguments of SearchArticleFragment.onCreateView through the analytics aspect: the
 * fragment packs them into a state array, and run later unpacks them and calls the fragment's real
 * view-building body.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchArticleCreateViewClosure extends AroundClosure {
    public SearchArticleCreateViewClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        // Indices 0 to 4 follow the state array order built in SearchArticleFragment.onCreateView;
        // the args parameter is not read.
        SearchArticleFragment fragment = (SearchArticleFragment) this.state[0];
        LayoutInflater inflater = (LayoutInflater) this.state[1];
        ViewGroup container = (ViewGroup) this.state[2];
        Bundle savedInstanceState = (Bundle) this.state[3];
        return SearchArticleFragment.onCreateViewAroundBody(
                fragment, inflater, container, savedInstanceState, (JoinPoint) this.state[4]);
    }
}
