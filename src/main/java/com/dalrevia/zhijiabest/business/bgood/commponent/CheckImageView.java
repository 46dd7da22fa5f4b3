/*
 * An ImageView that works as a checkbox. setChecked stores the state, swaps between the checked
 * and normal circle drawables, then reports the new state to the listener. A listener must be set
 * before setChecked is called, because it is invoked without a null check.
 */
package com.dalrevia.zhijiabest.business.bgood.commponent;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dalrevia.zhijiabest.R;

public class CheckImageView extends ImageView {

    /**
     * Starts false with no drawable applied by this class; it changes only through setChecked.
     */
    private boolean checked;
    private OnCheckedChangeListener onCheckedChangeListener;

    public CheckImageView(Context context) {
        super(context);
    }

    public CheckImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CheckImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked=checked;
        if(checked){
            this.setImageResource(R.drawable.icon_circle_check);
        }else{
            this.setImageResource(R.drawable.icon_circle_normal);
        }
        // Fires on every call, including when the new state equals the old one.
        onCheckedChangeListener.onCheckedChange(checked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChange(boolean checked);
    }
}
