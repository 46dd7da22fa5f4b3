package com.dalrevia.zhijiabest.commponent.myview;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * 底部弹窗基类：the sheet opens fully, getHeight() px high.
 */
public class BaseBottomSheetDialog extends BottomSheetDialogFragment {

    @Override
    public void onStart() {
        super.onStart();
        View sheet = getDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet != null) {
            sheet.getLayoutParams().height = getHeight();
            BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Height of the sheet in px; by default that of its content.
     */
    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
