/*
 * Fetches the user's messages of one type through the model and hands the resulting
 * UserMessageBean to the view. View and model are fixed at construction, and each call starts a
 * fresh request.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.bean.UserMessageBean;
import com.dalrevia.zhijiabest.model.IModelMessage;
import com.dalrevia.zhijiabest.model.IModelMessageImpl;
import com.dalrevia.zhijiabest.view.IViewMessage;

public class IPresenterMessageImpl implements IPresenterMessage {

    private IViewMessage viewMessage;
    private IModelMessage modelMessage;

    public IPresenterMessageImpl(IViewMessage viewMessage) {
        this.viewMessage = viewMessage;
        this.modelMessage = new IModelMessageImpl();
    }

    @Override
    public void getUserMessage(double version, String token, int type) {
        modelMessage.getUserMessage(version, token, type, new IModelMessage.MessageCallBack() {
            @Override
            public void success(UserMessageBean usermesbean) {
                viewMessage.getUserMessage(usermesbean);
            }

            // On failure the error text goes nowhere, so the view gets no call at all and must not
            // wait for an error callback from this presenter.
            @Override
            public void error(String error) {

            }
        });
    }
}
