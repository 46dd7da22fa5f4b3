/*
 * Connects TopicCollectFragment's RecyclerView field to the view with the matching id in the
 * inflated layout, and clears that field on unbind. The fragment reference is dropped on unbind,
 * so each instance can unbind only once.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrevia.zhijiabest.R;

public class TopicCollectFragment_ViewBinding implements Unbinder {
    private TopicCollectFragment target;

    @UiThread
    public TopicCollectFragment_ViewBinding(TopicCollectFragment target, View source) {
        this.target = target;

        // The lookup throws if the id is missing or the view is not a RecyclerView.
        target.topicCollectRv = Utils.findRequiredViewAsType(source, R.id.topic_collect_rv, "field 'topicCollectRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicCollectFragment target = this.target;
        // A second unbind fails loudly instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topicCollectRv = null;
    }
}
