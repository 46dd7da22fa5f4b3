/*
 * Shows a caller-supplied layout as a dialog whose size, screen edge, entry animation and
 * cancelability come from an argument bundle. A factory method builds the instance and stores
 * these options. onCreateView reads them back into fields, inflates the layout, sets gravity,
 * animation and the cancel flags, and hands the view to the ViewListener. onStart then sizes the
 * window against the screen. In save mode, closing hides the window instead of removing the
 * fragment, so a later show reuses the same views.
 */
package com.dalrevia.zhijiabest.business.breuse.commponent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;

/**
 * 对DailogFragment的封装:主要功能是实现自定义布局
 */
public class PushDialog extends DialogFragment {

    /**
     * These defaults are overwritten from the arguments in onCreateView. For width, 0 means match
     * parent, -1 means wrap content, and any other value is a fraction of screen width; height
     * uses 0 for 80%, -1 for wrap content, and otherwise a fraction.
     */
    private float mWidthPrecent = 1.0f;// 占屏幕宽度的比例
    private float mHeightPrecent = 0.8f;// 占屏幕高度的比例
    private boolean mOutCancel = true;// 是否允许点击外部取消
    /**
     * 0 and GRAVITY_BOTTOM both pin the window to the bottom; values outside 0 to 4 leave the
     * window's own gravity unchanged.
     */
    private int mGravity = 0;// 对话框位置,0表示底部
    /**
     * 0, 1 and 2 select pushDialogAnim, popupwindow_alpha_anim and pushDialogRightAnim; any other
     * value keeps the window's default.
     */
    private int mAnim = 0; //添加动画
    private ViewListener mLisenter;
    private OnDissmissLisetener mOnDisLisenter;
    /**
     * Set only by showDialogSave; when true, closing hides the dialog and keeps the fragment
     * attached.
     */
    private boolean isSaveState = false;


    public static int GRAVITY_TOP = 1;
    public static int GRAVITY_BOTTOM = 2;
    public static int GRAVITY_CENTER = 3;
    public static int GRAVITY_RIGHT = 4;

    /**
     * Passing 0f for both sizes gives full width and 80% of screen height, with bottom gravity and
     * the pushDialogAnim style.
     */
    public static PushDialog createDialog(int layoutId, boolean outCancel) {
        return createDialog(layoutId, 0f, 0f, 0, outCancel,   0);
    }

    public static PushDialog createDialog(int layoutId, int anim, boolean outCancel, int gravity) {
        return createDialog(layoutId, 0f, 0f, anim, outCancel,   gravity);
    }


    //创建dialog的主要方法
    public static PushDialog createDialog(int layoutId, float widthP, float heightP, int anim, boolean outCancel, int gravity) {
        // The options go into the arguments bundle rather than into fields, so onCreateView can
        // read them back even after the system recreates the fragment.
        PushDialog dialog = new PushDialog();
        Bundle args = new Bundle();
        args.putInt("layout", layoutId);
        args.putFloat("widthP", widthP);
        args.putFloat("heightP", heightP);
        args.putBoolean("outCancel", outCancel);
        args.putInt("anim", anim);
        args.putInt("gravity", gravity);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        //设置布局的宽高(必须)-- 不然宽高会不是想要的效果
        Display d = getActivity().getWindowManager().getDefaultDisplay();  // 获取屏幕宽、高
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Example: on a 1920-pixel-high screen, heightP 0.5 gives 960 and 0 gives 1536. This runs
        // after onCreateView, so the fields already hold the argument values.
        if (mHeightPrecent == 0){
            lp.height = (int) (d.getHeight() * (0.8));
        }else if (mHeightPrecent == -1){
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }else {
            lp.height = (int) (d.getHeight() * mHeightPrecent);
        }
        if (mWidthPrecent == 0){
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }else if (mWidthPrecent == -1){
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }else {
            lp.width = (int) (d.getWidth() * mWidthPrecent);
        }

        //设置宽高
        getDialog().getWindow().setAttributes(lp);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        int mLayoutId = 0 ;
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            mLayoutId = bundle.getInt("layout");
            mWidthPrecent = bundle.getFloat("widthP");
            mHeightPrecent = bundle.getFloat("heightP");
            mOutCancel = bundle.getBoolean("outCancel");
            mGravity = bundle.getInt("gravity");
            mAnim = bundle.getInt("anim");
        }
        view = inflater.inflate(mLayoutId, container, false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The title feature has to be requested before the dialog's content is set, and
        // DialogFragment sets that content after this method returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE); // 设置无标题
        WindowManager.LayoutParams wlp = getDialog().getWindow().getAttributes();
        if (mGravity == 0 || mGravity == GRAVITY_BOTTOM) {  //底部弹出对话框
            wlp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        } else if (mGravity == GRAVITY_CENTER) {
            wlp.gravity = Gravity.CENTER;  //内容居中  ---》 单纯指的是内容的位置
        } else if (mGravity == GRAVITY_TOP) {  //上部推出对话框
            wlp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        } else if (mGravity == GRAVITY_RIGHT){
            wlp.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        }

        if (mAnim == 0){
            wlp.windowAnimations = R.style.pushDialogAnim;
        }else if (mAnim == 1){
            wlp.windowAnimations = R.style.popupwindow_alpha_anim;
        }else if (mAnim == 2){
            wlp.windowAnimations = R.style.pushDialogRightAnim;
        }


        getDialog().getWindow().setAttributes(wlp);

        // The same flag controls outside touches and the Back key, so a dialog that is not
        // cancelable closes only through closeDialog or dismiss.
        getDialog().setCanceledOnTouchOutside(mOutCancel); // 设置点击屏幕外部是否可取消
        getDialog().setCancelable(mOutCancel); // 设置是否可取消
        // The listener is called only here, so it must be set before the dialog is shown if it is
        // to bind views in the inflated layout.
        if (mLisenter != null) {
            mLisenter.handleUI(view);
        }
        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    public void showDialog(FragmentManager fm) {
        // A fresh fragment has a null tag, so it is added untagged; VdsAgent is notified of each
        // show or add.
        if (this.isAdded()){
            String tag = PushDialog.this.getTag();
            PushDialog.this.show(fm, tag);
            VdsAgent.showDialogFragment(this, fm, tag);
        }else {
            FragmentTransaction transaction = fm.beginTransaction();
            String tag = PushDialog.this.getTag();
            FragmentTransaction added = transaction.add(PushDialog.this, tag);
            VdsAgent.onFragmentTransactionAdd(transaction, this, tag, added);
            added.commit();
        }
    }

    public void showDialogSave(FragmentManager fm , boolean saveState) {
        isSaveState = saveState;
        if (this.isAdded()){
            String tag = PushDialog.this.getTag();
            PushDialog.this.show(fm, tag);
            VdsAgent.showDialogFragment(this, fm, tag);
        }else {
            FragmentTransaction transaction = fm.beginTransaction();
            String tag = PushDialog.this.getTag();
            FragmentTransaction added = transaction.add(PushDialog.this, tag);
            VdsAgent.onFragmentTransactionAdd(transaction, this, tag, added);
            added.commit();
        }
    }


    public void setHintLisenter(ViewListener mLisenter) {
        this.mLisenter = mLisenter;
    }

    public void setOnDissmissLisetener(OnDissmissLisetener mOnDisLisenter) {
        this.mOnDisLisenter = mOnDisLisenter;
    }

    public void closeDialog(){
        // Hiding keeps the window and the fragment, so a later showDialog displays the same views
        // again; dismiss removes the fragment.
        if (isSaveState){
            getDialog().hide();
        }else {
            PushDialog.this.dismiss();
        }

    }

    public void onDismiss(DialogInterface dialog) {
        if (isSaveState){
            // Skipping super keeps the fragment attached; super runs only when no dialog exists.
            // The dismiss listener is called in either case.
            if (getDialog() != null){
                getDialog().hide();
            }else {
                super.onDismiss(dialog);
            }
        }else {
            super.onDismiss(dialog);
        }
        if (null != mOnDisLisenter) {
            mOnDisLisenter.handleSomething();
        }

    }

    /**
     * Receives the inflated root view each time onCreateView runs, so it can bind the layout's
     * content.
     */
    public interface ViewListener {
        void handleUI(View v);
    }

    /**
     * Called after every onDismiss, whether the dialog was hidden or removed.
     */
    public interface OnDissmissLisetener{
        void handleSomething();
    }
}
