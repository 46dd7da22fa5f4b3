/*
 * Sends a phone-number change, together with its code, through the model and relays the outcome to
 * the view. Success carries an int status and a message, and failure carries an error string.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.model.IModelSetTel;
import com.dalrevia.zhijiabest.model.IModelSetTelImpl;
import com.dalrevia.zhijiabest.view.IViewSetTel;

public class IPresenterSetTelImpl implements IPresenterSetTel {

    private IViewSetTel viewSetTel;
    private IModelSetTel modelSetTel;

    public IPresenterSetTelImpl(IViewSetTel viewSetTel) {
        this.viewSetTel = viewSetTel;
        this.modelSetTel = new IModelSetTelImpl();
    }

    @Override
    public void setUserTel(double version, String token, String tel, String code) {
        modelSetTel.setUserTel(version, token, tel, code, new IModelSetTel.SetTelCallBack() {
            @Override
            public void success(int error, String msg) {
                // Both the status and the message from the model are forwarded together, so the
                // view can show the message next to the status.
                viewSetTel.setUserTel(error, msg);
            }

            @Override
            public void error(String error) {
                viewSetTel.setUserTelError(error);
            }
        });
    }
}
