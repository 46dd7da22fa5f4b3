/*
 * Collects the visitor's details in views bound with ButterKnife and sends them through
 * IPresenterHomeOrderImpl, with the parent activity's home id and chosen time. The presenter
 * answers on homeOrderMsg or homeOrderMsgError, and both check the unbinder, so a reply that
 * arrives after the view is destroyed changes nothing. The count label also holds the count
 * itself: the minus and plus taps read its text and write it back.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseFragment;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.presenter.IPresenterHomeOrder;
import com.dalrevia.zhijiabest.presenter.IPresenterHomeOrderImpl;
import com.dalrevia.zhijiabest.ui.activity.ZhiJiaAppointActivity;
import com.dalrevia.zhijiabest.view.IViewHomeOrder;

/**
 * The last step of the older booking: the visitor's name, phone, number of people (at least one)
 * and a message, sent with the home and the time that ZhiJiaAppointActivity holds. "Last" goes
 * back to the time step; a booking that the server takes closes the booking screen.
 */
public class AppointInfoFragment extends BaseFragment implements IViewHomeOrder {
    @BindView(R.id.appoint_info_name)
    EditText appointInfoName;
    @BindView(R.id.appoint_info_phone)
    EditText appointInfoPhone;
    @BindView(R.id.appoint_info_remark)
    EditText appointInfoRemark;
    @BindView(R.id.appoint_info_last)
    TextView appointInfoLast;
    @BindView(R.id.appoint_info_next)
    TextView appointInfoNext;
    @BindView(R.id.appoint_info_bottom_layout)
    LinearLayout appointInfoBottomLayout;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.appoint_info_phone_txt)
    TextView appointInfoPhoneTxt;
    @BindView(R.id.appoint_info_name_txt)
    TextView appointInfoNameTxt;
    @BindView(R.id.appoint_info_max)
    TextView appointInfoMax;
    @BindView(R.id.appoint_info_count)
    TextView appointInfoCount;
    @BindView(R.id.appoint_info_min)
    TextView appointInfoMin;
    /**
     * Set in onCreateView and cleared in onDestroyView, so it also tells whether the views still
     * exist.
     */
    Unbinder unbinder;
    private IPresenterHomeOrder presenterHomeOrder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_appoint_info, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A new presenter is made with each view, with this fragment as its view.
        presenterHomeOrder = new IPresenterHomeOrderImpl(this);
        appointInfoMin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = Integer.parseInt(appointInfoCount.getText().toString());
                // Keeps the count at one person or more: a minus tap at 1 leaves 1, and at 3 it
                // gives 2.
                if (count > 1) {
                    appointInfoCount.setText(String.valueOf(count - 1));
                }
            }
        });
        appointInfoMax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = Integer.parseInt(appointInfoCount.getText().toString());
                // No upper limit is applied here.
                appointInfoCount.setText(String.valueOf(count + 1));
            }
        });
        // Index 1 among the activity's fragments is the time step.
        appointInfoLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ZhiJiaAppointActivity) getActivity()).showFragment(1);
            }
        });
        appointInfoNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = appointInfoName.getText().toString().trim();
                String tel = appointInfoPhone.getText().toString().trim();
                // The name is checked after trimming, so a name made only of spaces is rejected.
                if ("".equals(name)) {
                    showToast("请输入姓名");
                } else if (tel.length() != 11 || !tel.startsWith("1")) {
                    showToast("请输入正确的手机号");
                } else {
                    ZhiJiaAppointActivity activity = (ZhiJiaAppointActivity) getActivity();
                    // The count is parsed from the label that the minus and plus taps keep
                    // current. The remark is sent untrimmed and may be empty.
                    presenterHomeOrder.homeOrderMsg(CommonContants.APP_VERSION, userToken, activity.id, name, tel,
                            Integer.parseInt(appointInfoCount.getText().toString()),
                            appointInfoRemark.getText().toString(), activity.getTime());
                }
            }
        });
        return view;
    }

    @Override
    public void homeOrderMsg(String msg) {
        if (unbinder != null) {
            showToast("预约成功");
            // Closes the whole booking activity, not only this fragment.
            getActivity().finish();
        }
    }

    @Override
    public void homeOrderMsgError(String s) {
        if (unbinder != null) {
            // The server's message is not shown; the user sees a fixed text.
            showToast("预约失败，请稍后再试");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The callbacks test for this null to know the views are gone.
        unbinder.unbind();
        unbinder = null;
    }
}
