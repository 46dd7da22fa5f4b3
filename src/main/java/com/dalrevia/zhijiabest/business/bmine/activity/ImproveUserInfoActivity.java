/*
 * Collects a birthday and a gender from two bottom pop-ups. It sends both through the update
 * presenter, and on a zero result code it stores them locally and moves on to
 * SetNameAvatarActivity. The date pop-up's view and DatePicker are built once in onCreate and
 * reused on every tap. The gender pop-up is rebuilt on each tap, and both pop-ups share the
 * popupWindow and params fields and dim the window while shown. The chosen values live in
 * timesTamp, gender and genderIndex, which the next button and the success callback read.
 */
package com.dalrevia.zhijiabest.business.bmine.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.contrarywind.view.WheelView;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bmine.adapter.WheelGenderAdapter;
import com.dalrevia.zhijiabest.business.bmine.bean.response.ResultCodeBean;
import com.dalrevia.zhijiabest.business.bmine.contract.IPUpdateInfo;
import com.dalrevia.zhijiabest.business.bmine.contract.IVUpdateInfo;
import com.dalrevia.zhijiabest.business.bmine.presenter.IPUpdateInfoImpl;
import com.dalrevia.zhijiabest.commponent.myview.SharePopupWindow;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

public class ImproveUserInfoActivity extends BaseActivity implements IVUpdateInfo {
    @BindView(R.id.user_date)
    TextView userDate;
    @BindView(R.id.user_gender)
    TextView userGender;
    private DatePicker datePicker;
    /**
     * Position of the chosen gender in the wheel's option list. This index is what gets sent to
     * the server, while gender holds the shown text for local storage.
     */
    private int genderIndex;
    private String gender;
    /**
     * Reassigned on each tap of either field, so the cancel, confirm and dismiss handlers act on
     * the most recently opened pop-up.
     */
    private PopupWindow popupWindow;
    private WindowManager.LayoutParams params;
    @BindView(R.id.user_next)
    TextView userNext;
    private IPUpdateInfo ipUpdateInfo;

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void setListener() {

    }

    /**
     * Time of the last back press in milliseconds, compared against in onKeyDown's two-second
     * window.
     */
    private long firstTime = 0;
    /**
     * Birthday in seconds since the epoch. It keeps this start value until the date pop-up is
     * confirmed, is sent as a string and is stored as a long.
     */
    private long timesTamp = 631123200;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_improve_user_info);
        ButterKnife.bind(this);
        isHideActionBar(true);
        ipUpdateInfo = new IPUpdateInfoImpl(this);
        LayoutInflater lf = LayoutInflater.from(this);
        // Inflated once and reused on each date tap, so the picker keeps the last chosen date
        // between openings.
        View view = lf.inflate(R.layout.layout_pop_date, null, false);
        datePicker = view.findViewById(R.id.date_picker);
        TextView cancle = view.findViewById(R.id.date_cancle);
        TextView comfirm = view.findViewById(R.id.date_comfirm);

        // DatePicker months are zero-based, so 0 here is January.
        datePicker.init(1990, 0, 1, null);
        userDate.setOnClickListener(v -> {
            popupWindow = new SharePopupWindow(ImproveUserInfoActivity.this);
            cancle.setOnClickListener(v12 -> popupWindow.dismiss());
            comfirm.setOnClickListener(v1 -> {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date date = null;
                try {
                    // The month is shifted by one for display and parsing. For example, year 1995,
                    // month index 4 and day 7 give 1995-5-7, and the numeric pattern still parses
                    // the unpadded month.
                    userDate.setText(datePicker.getYear() + "-" + (datePicker.getMonth() + 1) + "-" + datePicker.getDayOfMonth());
                    datePicker.updateDate(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                    date = sdf.parse(datePicker.getYear() + "-" + (datePicker.getMonth() + 1) + "-" + datePicker.getDayOfMonth());
                    // getTime is in milliseconds, so dividing by 1000 gives seconds, with the
                    // parse using the default time zone. If parsing throws, the text is already
                    // updated but timesTamp and the pop-up stay unchanged.
                    timesTamp = date.getTime() / 1000;
                    popupWindow.dismiss();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            });

            popupWindow.setContentView(view);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // 设置外部可点击
            popupWindow.setOutsideTouchable(true);

            // 可聚集
            popupWindow.setFocusable(true);

            // 设置弹出窗体的动画效果
            popupWindow.setAnimationStyle(R.style.popupwindow_anim);

            // Dims the window to 0.7 alpha while the pop-up is up. The dismiss listener restores
            // 1, whether the pop-up closes through a button or an outside touch.
            params = getWindow().getAttributes();
            params = getWindow().getAttributes();
            params.alpha = 0.7f;
            getWindow().setAttributes(params);

            popupWindow.setOnDismissListener(() -> {
                params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            });
            // Shown along the bottom edge, at full width and content height.
            popupWindow.showAtLocation(LayoutInflater.from(ImproveUserInfoActivity.this).inflate(R.layout.activity_improve_user_info, null, false), Gravity.BOTTOM, 0, 0);

        });

        userGender.setOnClickListener(v -> {
            // A new pop-up, wheel and adapter are built on every tap of the gender field.
            popupWindow = new SharePopupWindow(ImproveUserInfoActivity.this);
            View view1 = LayoutInflater.from(ImproveUserInfoActivity.this).inflate(R.layout.layout_pop_gender, null, false);
            WheelView wheelView = view1.findViewById(R.id.popup_wheelview_gender);
            TextView can = view1.findViewById(R.id.popup_wheelview_cancle);
            TextView com = view1.findViewById(R.id.popup_wheelview_comfirm);
            wheelView.setCyclic(false);
            // The order added fixes the index that is sent: 0, 1 and 2 in this order.
            List<String> mOptionsItems = new ArrayList<>();
            mOptionsItems.add("其他");
            mOptionsItems.add("男");
            mOptionsItems.add("女");
            WheelGenderAdapter arrayWheelAdapter =
                    new WheelGenderAdapter(mOptionsItems);
            wheelView.setAdapter(arrayWheelAdapter);
            can.setOnClickListener(v13 -> popupWindow.dismiss());
            com.setOnClickListener(v14 -> {
                gender = mOptionsItems.get(wheelView.getCurrentItem());
                userGender.setText(gender);
                genderIndex = wheelView.getCurrentItem();
                // Confirming a gender is what enables the next button and gives it its active
                // background.
                userNext.setEnabled(true);
                userNext.setBackground(getResources().getDrawable(R.drawable.shape_corner_c03_5dp));
                popupWindow.dismiss();
            });

            popupWindow.setContentView(view1);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // 设置外部可点击
            popupWindow.setOutsideTouchable(true);
            // 可聚集
            popupWindow.setFocusable(true);
            // 设置弹出窗体的动画效果
            popupWindow.setAnimationStyle(R.style.popupwindow_anim);

            params = getWindow().getAttributes();
            params = getWindow().getAttributes();
            params.alpha = 0.7f;
            getWindow().setAttributes(params);

            popupWindow.setOnDismissListener(() -> {
                params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            });
            popupWindow.showAtLocation(LayoutInflater.from(ImproveUserInfoActivity.this).inflate(R.layout.activity_improve_user_info, null, false), Gravity.BOTTOM, 0, 0);

        });

        // Sends two JSON arrays matched by position, names and values. For example
        // ["birthday","gender"] pairs with [timesTamp as a string, genderIndex as a number such as
        // 1].
        userNext.setOnClickListener(v -> {
            JSONArray propertyName = new JSONArray();
            propertyName.put("birthday");
            propertyName.put("gender");
            JSONArray propertyValue = new JSONArray();
            propertyValue.put(String.valueOf(timesTamp));
            propertyValue.put(genderIndex);
            ipUpdateInfo.updateInfo(propertyName.toString(), propertyValue.toString());
        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down event of the back key is handled. A press more than 2000 ms after the last
        // one shows a hint and consumes the event, while a second press within that window ends
        // the whole process.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            long secondTime = System.currentTimeMillis();
            if (secondTime - firstTime > 2000) {
                showToast("再按一次退出程序");
                firstTime = secondTime;
                return true;
            } else {
                System.exit(0);
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void updateInfo(ResultCodeBean resultCodeBean) {
        // Only code 0 counts as success. Any other code leaves the user on this screen with
        // nothing stored.
        if(resultCodeBean.getCode() == 0) {
            // Saves the displayed gender text and the birthday seconds in the private "user"
            // preferences, written asynchronously by apply.
            SharedPreferences.Editor edit = getSharedPreferences("user", Context.MODE_PRIVATE).edit();
            edit.putString("gender", gender);
            edit.putLong("date",timesTamp);
            edit.apply();
            Intent intent = new Intent(this, SetNameAvatarActivity.class);
            startActivity(intent);
            // Finishing removes this screen, so going back from the next screen does not return
            // here.
            finish();
        }
    }

    @Override
    public void updateInfoError(String message) {

    }
}
