/*
 * Wraps one PopupWindow that drops down below an anchor view, spans the full width and is as tall
 * as its content. The constructor inflates the given layout, configures the popup, and then passes
 * the inflated view to the optional LayoutEvent so the caller can wire up child views before
 * anything is shown. Any dismissal, whether from an outside touch, the back key or
 * disMissSoftWindow, ends in the OnDismissListener. That listener calls the optional DisMissClick.
 * It reads the callback at dismiss time, so setDismissListener may be called at any point before
 * the popup closes.
 */
package com.dalrevia.zhijiabest.business.bsort.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class PopWindowMask {
    /**
     * Created once and reused, so the same window is shown and dismissed again and again rather
     * than rebuilt.
     */
    private PopupWindow mPopupWindow = new PopupWindow();
    private DisMissClick mMissClick;
    private LayoutEvent mLayoutEvent;
    /**
     * mLayoutEvent has to be assigned before setPopWindow runs, because initLayouts reads it at
     * the end of configuration; passing null just skips the hook.
     */
    public PopWindowMask(Context context, int layoutId, LayoutEvent mLayoutEvent) {
        this.mLayoutEvent=mLayoutEvent;
        // Inflated with no parent, so the content view is not attached to any hierarchy until the
        // popup shows it.
        View conventView= LayoutInflater.from(context).inflate(layoutId, null,false);
        setPopWindow(conventView);
    }
    public void showSoftWindow(View view) {
        // Shows the popup below the anchor and then reports the same call to VdsAgent with the
        // same arguments.
        mPopupWindow.showAsDropDown(view);
        VdsAgent.showAsDropDown(mPopupWindow, view);
    }
    public void disMissSoftWindow() {
        mPopupWindow.dismiss();
    }
    private void setPopWindow(View view) {
        mPopupWindow.setContentView(view);
        mPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(null);
        mPopupWindow.setOutsideTouchable(true);
        // A focusable popup receives key events, so the back key closes it; together with
        // outside-touchable, a tap outside also closes it and runs the dismiss listener.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The callback is optional and may be set after construction, so it is checked at
                // dismiss time rather than captured here.
                if (mMissClick!=null){
                    mMissClick.onClick();
                }
            }
        });
        // Runs last so the hook receives the view already set as the popup's content.
        initLayouts(view);
    }

    private void initLayouts(View view) {
        if (mLayoutEvent != null) {
            mLayoutEvent.onHandleLayoutView(view);
        }
    }

    public interface LayoutEvent {
        void onHandleLayoutView(View view);
    }

    public void setDismissListener(DisMissClick mMissClick){
        this.mMissClick=mMissClick;
    }
    public interface DisMissClick{
        void onClick();
    }
}
