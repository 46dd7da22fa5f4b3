// Stand-in for GoodView (com.wx.goodview): a small working replacement written from the app's calls.
package com.wx.goodview;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/** A small popup holding a red "+1", for a like that floats up from the tapped view. */
public class GoodView extends PopupWindow {
    public GoodView(Context context) {
        super(context);
        TextView text = new TextView(context);
        text.setText("+1");
        text.setTextColor(Color.RED);
        text.setTextSize(18);
        setContentView(text);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(null);
        setFocusable(false);
        setTouchable(false);
    }
}
