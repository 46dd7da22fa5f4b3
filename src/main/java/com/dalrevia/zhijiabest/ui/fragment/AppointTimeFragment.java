/*
 * Fetches the bookable times for the user's token and shows them in a single-choice list. When
 * Next is tapped, it asks the server whether the home from the "id" argument accepts the checked
 * time. The presenter answers through the IViewHomeTime callbacks: getHomeTime fills the list, and
 * homeSetTime either hands the stored time to ZhiJiaAppointActivity or shows the server's message.
 * Both error callbacks show the same generic network toast. The time field carries the choice from
 * the Next tap to the later homeSetTime reply, so it is written just before the request.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseFragment;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.presenter.IPresenterHomeTime;
import com.dalrevia.zhijiabest.presenter.IPresenterHomeTimeImpl;
import com.dalrevia.zhijiabest.ui.activity.ZhiJiaAppointActivity;
import com.dalrevia.zhijiabest.view.IViewHomeTime;

import java.util.List;

/**
 * The second step of the older booking: the times that can be booked (home_time), one of which
 * is picked. "Next" asks whether the home (the "id" argument) takes a booking then (home_setime);
 * if it does, the time goes to ZhiJiaAppointActivity and the info step shows, else the reason is
 * shown. "Last" goes back to the address step.
 */
public class AppointTimeFragment extends BaseFragment implements IViewHomeTime {
    private ListView appointTimeList;
    private IPresenterHomeTime presenterHomeTime;
    private int id;
    /**
     * The time checked at the most recent Next tap; homeSetTime reads it, so a reply always uses
     * the latest choice.
     */
    private String time;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_appoint_time, container, false);
        appointTimeList = view.findViewById(R.id.appoint_time_list);
        // Without single-choice mode, getCheckedItemPosition stays INVALID_POSITION and Next would
        // always ask the user to pick a time.
        appointTimeList.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        // getArguments() must be set; with no arguments this line throws, and a missing "id" key
        // gives 0.
        id = getArguments().getInt("id");
        presenterHomeTime = new IPresenterHomeTimeImpl(this);
        // The request is sent before the list has an adapter; getHomeTime attaches one when the
        // reply arrives.
        presenterHomeTime.getHomeTime(CommonContants.APP_VERSION, userToken);
        TextView last = view.findViewById(R.id.appoint_time_last);
        last.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ZhiJiaAppointActivity) getActivity()).showFragment(0);
            }
        });
        TextView next = view.findViewById(R.id.appoint_time_next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is checked while the list is still empty, so a tap before the times load
                // also lands in the toast branch.
                int position = appointTimeList.getCheckedItemPosition();
                if (position == AbsListView.INVALID_POSITION) {
                    showToast("请选择时间");
                } else {
                    // The cast holds because the adapter is an ArrayAdapter built from the
                    // List<String> reply.
                    time = (String) appointTimeList.getItemAtPosition(position);
                    presenterHomeTime.homeSetTime(CommonContants.APP_VERSION, userToken, id, time);
                }
            }
        });
        return view;
    }

    @Override
    public void getHomeTime(List<String> mStringList) {
        // The reply can arrive after the view is destroyed; getView() is then null and the adapter
        // is not set.
        if (getView() != null) {
            appointTimeList.setAdapter(new ArrayAdapter<>(getContext(),
                    android.R.layout.simple_list_item_single_choice, mStringList));
        }
    }

    @Override
    public void getHomeTimeError(String s) {
        showToast("网络异常，请稍候重试");
    }

    @Override
    public void homeSetTime(boolean accepted, String msg) {
        if (accepted) {
            ZhiJiaAppointActivity activity = (ZhiJiaAppointActivity) getActivity();
            // The fragment may already be detached when the reply comes; returning avoids a
            // NullPointerException.
            if (activity == null) {
                return;
            }
            activity.setTime(time);
            // Index 2 is the step after this one in the activity's step order.
            activity.showFragment(2);
        } else {
            showToast(msg);
        }
    }

    @Override
    public void homeSetTimeError(String s) {
        showToast("网络异常，请稍候重试");
    }
}
