/*
 * A cancellable dialog showing a fixed progress layout. Every constructor applies the same layout
 * and cancel rules.
 */
package com.dalrevia.zhijiabest.commponent.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.dalrevia.zhijiabest.R;

public class HommeyProgress extends Dialog {

    public HommeyProgress(Context context) {
        super(context);
        initView(context);
    }

    public HommeyProgress(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected HommeyProgress(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private void initView(Context context){
        setContentView(R.layout.layout_hommey_progress);
        // The back key dismisses it, but touches outside the dialog do not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }
}
