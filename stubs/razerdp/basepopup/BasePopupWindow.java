// Stand-in for BasePopup 2.x (razerdp.basepopup): a small working replacement written from the app's calls.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * A popup on an android.widget.PopupWindow: the subclass's content view ({@link #onCreateContentView()},
 * then {@link #onViewCreated(View)}) sits on a dimmed background that closes the popup when tapped. It
 * shows centred over the screen, or under an anchor view; with {@link #setAlignBackground(boolean)} the
 * dimmed background then starts under the anchor too. The subclass's show and dismiss animations play on
 * the content.
 */
public abstract class BasePopupWindow {

    private final Context mContext;
    private final PopupWindow mPopupWindow;
    private final FrameLayout mBackground;
    private final View mContentView;
    private final int mContentGravity;
    private boolean mAlignBackground;
    private boolean mDismissing;
    private OnDismissListener mOnDismissListener;

    private final Runnable mDismissAfterAnimation = new Runnable() {
        @Override
        public void run() {
            mPopupWindow.dismiss();
        }
    };

    public BasePopupWindow(Context context) {
        mContext = context;
        mBackground = new FrameLayout(context);
        mBackground.setBackgroundColor(0x8f000000);
        mBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mContentView = onCreateContentView();
        mContentView.setClickable(true);
        mBackground.addView(mContentView);
        mContentGravity = ((FrameLayout.LayoutParams) mContentView.getLayoutParams()).gravity;
        mPopupWindow = new PopupWindow(mBackground, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mDismissing = false;
                if (mOnDismissListener != null) {
                    mOnDismissListener.onDismiss();
                }
            }
        });
        onViewCreated(mContentView);
    }

    public abstract View onCreateContentView();

    public void onViewCreated(View contentView) {
    }

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /** The activity the popup was made for (BasePopup hands out its activity here). */
    public Activity getContext() {
        Context context = mContext;
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    /** Inflates the layout as the popup's content, keeping the layout's own size and gravity. */
    public View createPopupById(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false);
    }

    /** A slide along y, from and to in parts of the popup's height (1 = one height down), over the duration in ms. */
    protected Animation getTranslateVerticalAnimation(float fromY, float toY, int duration) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, fromY, Animation.RELATIVE_TO_PARENT, toY);
        animation.setDuration(duration);
        return animation;
    }

    public void setAlignBackground(boolean alignBackground) {
        mAlignBackground = alignBackground;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    /** Shows the popup over the whole screen, its content centred unless its layout gives it a gravity. */
    public void showPopupWindow() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mContentView.getLayoutParams();
        params.gravity = mContentGravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY ? Gravity.CENTER : mContentGravity;
        params.topMargin = 0;
        mContentView.setLayoutParams(params);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.showAtLocation(decorView(), Gravity.NO_GRAVITY, 0, 0);
        startShowAnimation();
    }

    /** Shows the content under the anchor view. */
    public void showPopupWindow(View anchorView) {
        int[] location = new int[2];
        anchorView.getLocationInWindow(location);
        int anchorBottom = location[1] + anchorView.getHeight();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mContentView.getLayoutParams();
        params.gravity = mContentGravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY
                ? Gravity.TOP : Gravity.TOP | (mContentGravity & Gravity.HORIZONTAL_GRAVITY_MASK);
        params.topMargin = mAlignBackground ? 0 : anchorBottom;
        mContentView.setLayoutParams(params);
        if (mAlignBackground) {
            mPopupWindow.setHeight(decorView().getHeight() - anchorBottom);
            mPopupWindow.showAsDropDown(anchorView, 0, 0);
        } else {
            mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            mPopupWindow.showAtLocation(decorView(), Gravity.NO_GRAVITY, 0, 0);
        }
        startShowAnimation();
    }

    private void startShowAnimation() {
        Animation animation = onCreateShowAnimation();
        if (animation != null) {
            mContentView.startAnimation(animation);
        }
    }

    private View decorView() {
        return getContext().getWindow().getDecorView();
    }

    /** Closes the popup, after the dismiss animation where there is one. */
    public void dismiss() {
        if (!mPopupWindow.isShowing() || mDismissing) {
            return;
        }
        Animation animation = onCreateDismissAnimation();
        if (animation == null) {
            mPopupWindow.dismiss();
            return;
        }
        mDismissing = true;
        animation.setFillAfter(true);
        mContentView.startAnimation(animation);
        mContentView.postDelayed(mDismissAfterAnimation, animation.getDuration());
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
