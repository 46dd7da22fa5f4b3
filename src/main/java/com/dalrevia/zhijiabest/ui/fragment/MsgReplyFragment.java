/*
 * Shows the user's reply messages in a list, or an empty-state layout when there are none.
 * onCreateView binds the views and creates a message presenter with this fragment as its view. It
 * then asks that presenter for reply-type messages, using the app version and the inherited
 * userToken. The answer arrives in getUserMessage, which switches between the list and the empty
 * layout. onDestroyView nulls unbinder so a late answer is ignored.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseFragment;
import com.dalrevia.zhijiabest.bean.UserMessageBean;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.presenter.IPresenterMessage;
import com.dalrevia.zhijiabest.presenter.IPresenterMessageImpl;
import com.dalrevia.zhijiabest.ui.adapter.RvMessageAdapter;
import com.dalrevia.zhijiabest.view.IViewMessage;

public class MsgReplyFragment extends BaseFragment implements IViewMessage {

    @BindView(R.id.msgsystem_rv)
    RecyclerView msgsystemRv;
    private IPresenterMessage presenterMessage;
    Unbinder unbinder;
    @BindView(R.id.msgsystem_layout)
    LinearLayout msgsystemLayout;

    @Override
    protected View loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    protected void initLoadView() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_msg_reply, container, false);
        unbinder = ButterKnife.bind(this, view);
        presenterMessage = new IPresenterMessageImpl(this);
        // The request is sent once per created view.
        presenterMessage.getUserMessage(CommonContants.APP_VERSION, userToken, CommonContants.MESSAGE_REPLY);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views; clearing unbinder is what getUserMessage checks.
        unbinder.unbind();
        unbinder = null;
    }

    @Override
    public void getUserMessage(UserMessageBean userMessageBean) {
        // A null unbinder means the view is gone, and the answer is dropped.
        if (unbinder != null) {
            // A non-empty answer gets a fresh layout manager and adapter each time and hides the
            // empty layout; an empty one shows the empty layout and hides the list.
            if (userMessageBean.getData().size() > 0) {
                msgsystemRv.setLayoutManager(new LinearLayoutManager(getContext()));
                msgsystemRv.setAdapter(new RvMessageAdapter(getContext(),userMessageBean.getData()));
                msgsystemLayout.setVisibility(View.GONE);
                msgsystemRv.setVisibility(View.VISIBLE);

            }else{
                msgsystemLayout.setVisibility(View.VISIBLE);
                msgsystemRv.setVisibility(View.GONE);

            }
        }
    }
}
