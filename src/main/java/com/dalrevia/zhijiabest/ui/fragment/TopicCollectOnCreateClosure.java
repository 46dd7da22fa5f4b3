/*
 * Holds the fragment and the onCreateView arguments for the aspect. When the aspect proceeds, run
 * ignores its own arguments and passes stored slots 0 to 4 to onCreateViewBody, in the order
 * TopicCollectFragment.onCreateView filled them.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TopicCollectOnCreateClosure extends AroundClosure {
    public TopicCollectOnCreateClosure(Object[] args) {
        super( args );
    }

    @Override
    public Object run(Object[] args) {
        return TopicCollectFragment.onCreateViewBody( ( TopicCollectFragment ) state[0], ( LayoutInflater ) state[1] , ( ViewGroup ) state[2] , ( Bundle ) state[3] , ( JoinPoint ) state[4] );
    }
}
