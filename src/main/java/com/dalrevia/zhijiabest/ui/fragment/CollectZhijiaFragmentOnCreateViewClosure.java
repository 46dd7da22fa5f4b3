/*
 * Holds the array that onCreateView built. When the aspect proceeds, it casts slots 0 to 3 back to
 * the fragment, inflater, container and saved state, then runs onCreateViewBody. The args
 * parameter and the join point in slot 4 are not read.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.runtime.internal.AroundClosure;

public class CollectZhijiaFragmentOnCreateViewClosure extends AroundClosure {
    public CollectZhijiaFragmentOnCreateViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        CollectZhijiaFragment fragment = (CollectZhijiaFragment) state[0];
        LayoutInflater inflater = (LayoutInflater) state[1];
        ViewGroup container = (ViewGroup) state[2];
        Bundle savedInstanceState = (Bundle) state[3];
        return fragment.onCreateViewBody(inflater, container, savedInstanceState);
    }
}
