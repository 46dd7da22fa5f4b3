// Stand-in for FlowLayout (com.zhy.view.flowlayout): a small working replacement written from the app's calls.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/** Makes the tag views of a {@link TagFlowLayout} from a list, which may change afterwards. */
public abstract class TagAdapter<T> {
    private final List<T> data;
    private TagFlowLayout layout;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Rebuilds the tags from the list as it is now. */
    public void notifyDataChanged() {
        if (layout != null) {
            layout.showTags();
        }
    }

    int getCount() {
        return data == null ? 0 : data.size();
    }

    T getItem(int position) {
        return data.get(position);
    }

    void attach(TagFlowLayout layout) {
        this.layout = layout;
    }
}
