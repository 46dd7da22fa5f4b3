/*
 * RecyclerView subclass that only forwards the three standard constructors, so it behaves exactly
 * like RecyclerView and can be declared in XML layouts through the attribute-set constructor.
 */
package com.dalrevia.zhijiabest.ui.myview;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;

public class FixBySwipeRecyclerView extends RecyclerView {
    public FixBySwipeRecyclerView(Context context) {
        super(context);
    }

    public FixBySwipeRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FixBySwipeRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
