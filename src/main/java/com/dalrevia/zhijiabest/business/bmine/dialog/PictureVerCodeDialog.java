/*
 * Dialog that shows a picture verification code, lets the user type what they see, and passes any
 * non-empty text to a registered callback. onCreateView inflates the layout, binds the views,
 * wires the click and text listeners and creates the presenter, whose success callback decodes the
 * returned bytes into the image. Callers open it with showPictureVerDialog, which also requests a
 * fresh picture, and report the outcome through handleInputError, handleInputMore or
 * closePictureVerDialog. The confirm button switches between an error look with "输入有误" and the
 * normal "确认" look, and any edit of the input restores the normal look.
 */
package com.dalrevia.zhijiabest.business.bmine.dialog;

import android.graphics.Color;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bmine.contract.IPPhotoCode;
import com.dalrevia.zhijiabest.business.bmine.contract.IVPhotoCode;
import com.dalrevia.zhijiabest.business.bmine.contract.PhotoCodePresenterImpl;

public class PictureVerCodeDialog extends DialogFragment implements IVPhotoCode {

    @BindView(R.id.iv_photo)
    ImageView mIvPhotoCode;

    @BindView(R.id.ll_refresh)
    LinearLayout mRefreshText;

    @BindView(R.id.et_code)
    EditText mEtInputCode;

    @BindDrawable(R.drawable.shape_f70_radius_2dp)
    Drawable mConfirmError;

    @BindDrawable(R.drawable.shape_c03_radius_2dp)
    Drawable mConfirmNormal;

    @BindView(R.id.btn_confirm)
    TextView mButtonConfirm;


    /**
     * Assigned in onCreateView, and every refresh path calls getPhotoCode on it, so those paths
     * need the view to have been created first.
     */
    private IPPhotoCode mPresenter;
    /**
     * Receives the typed code on confirm; while it is null, confirming with text does nothing.
     */
    private OnOtherBussines mOtherBussines;

    public static PictureVerCodeDialog buildDialog() {
        return new PictureVerCodeDialog();
    }


    @Override
    public void onStart() {
        super.onStart();
        //设置弹窗宽高
        if (getDialog() != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Width is 80% of the screen width in pixels, e.g. a 1080-pixel display gives 864, and
            // height wraps the content; this replaces the MATCH_PARENT size set in setDialogUI.
            getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Every start of the dialog begins with an empty entry.
        mEtInputCode.setText("");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // A transparent window background lets the layout's own shape show; the title feature is
        // requested here, before the content view is set.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = inflater.inflate(R.layout.dialog_check_photo_code, container, false);
        // setDialogUI touches only the dialog window and no bound field, so it can run before
        // ButterKnife.bind.
        setDialogUI();
        ButterKnife.bind(this, root);
        // setEvent dereferences the bound fields, so it must come after bind.
        setEvent();
        // The presenter gets this dialog as its view and reports back through
        // onGetPhotoCodeSuccess or onGetPhotoCodeError.
        mPresenter = new PhotoCodePresenterImpl(this);
        return root;
    }

    private void setDialogUI() {
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(layoutParams);
        // Touching outside the dialog or pressing back dismisses it.
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);
    }

    private void setEvent() {
        // Tapping the picture and tapping the refresh row do the same thing: fetch a new picture
        // and clear the entry.
        mIvPhotoCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getPhotoCode();
                mEtInputCode.setText("");
            }
        });
        mRefreshText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getPhotoCode();
                mEtInputCode.setText("");
            }
        });

        mButtonConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input_code = mEtInputCode.getText().toString();
                // Empty input is rejected here: the button shows the error look and a new picture
                // is requested; no other check is made before the callback.
                if (input_code.isEmpty()) {
                    mButtonConfirm.setText("输入有误");
                    mButtonConfirm.setBackground(mConfirmError);
                    mPresenter.getPhotoCode();
                } else {
                    // Non-empty text is passed to the callback exactly as typed, without trimming.
                    if (mOtherBussines != null) {
                        mOtherBussines.onOther1(input_code);
                    }
                }
            }
        });
        mEtInputCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This runs on every edit, including the setText("") calls in this class, so
                // clearing the entry also restores the normal button.
                mButtonConfirm.setText("确认");
                mButtonConfirm.setBackground(mConfirmNormal);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void setOtherBussines(OnOtherBussines otherBussines) {
        this.mOtherBussines = otherBussines;
    }

    @Override
    public void onGetPhotoCodeSuccess(byte[] stream) {
        // decodeByteArray returns null for bytes it cannot decode, and the image view then shows
        // nothing.
        Bitmap bitmap = BitmapFactory.decodeByteArray(stream, 0, stream.length);
        mIvPhotoCode.setImageBitmap(bitmap);
        // Only when something was typed: the text belonged to the previous picture, so the button
        // is reset and the entry cleared.
        if (mEtInputCode.length() > 0) {
            mButtonConfirm.setBackground(mConfirmNormal);
            mButtonConfirm.setText("确认");
            mEtInputCode.setText("");
        }
    }

    public void showPictureVerDialog(FragmentManager fragmentManager) {
        // When already attached, show() is called again with the current tag; otherwise the dialog
        // is added with commitNowAllowingStateLoss, which runs the transaction at once and does
        // not throw if the host's state is already saved.
        if (this.isAdded()) {
            show(fragmentManager, getTag());
        } else {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(this, getTag());
            fragmentTransaction.commitNowAllowingStateLoss();
        }
        // Every call requests a fresh picture, including when the dialog was already showing.
        mPresenter.getPhotoCode();
    }

    public void closePictureVerDialog() {
        // Clearing before dismiss means the same instance reopens with an empty entry.
        mEtInputCode.setText("");
        this.dismiss();
    }

    public void handleInputError () {
        // The entry is cleared before the error look is set, because clearing fires onTextChanged,
        // which would otherwise put the button straight back to normal.
        mEtInputCode.setText("");
        mButtonConfirm.setBackground(mConfirmError);
        mButtonConfirm.setText("输入有误");
        mPresenter.getPhotoCode();
    }

    /**
     * Fetches a new picture and clears the entry; the clear fires onTextChanged, so the button
     * ends in its normal look.
     */
    public void handleInputMore () {
        mPresenter.getPhotoCode();
        mEtInputCode.setText("");
    }

    /**
     * A failed picture load leaves the current image and input as they are.
     */
    @Override
    public void onGetPhotoCodeError() {

    }


    /**
     * Confirm callback; onOther1 receives the non-empty text the user typed.
     */
    public interface OnOtherBussines {
        void onOther1(String inputString);
    }
}
