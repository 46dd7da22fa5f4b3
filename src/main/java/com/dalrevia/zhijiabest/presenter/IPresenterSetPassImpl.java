/*
 * Sends a password change through the model and reports the outcome to the view. Success carries
 * an int status and failure carries an error string, each going to its own view method.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.model.IModelSetPass;
import com.dalrevia.zhijiabest.model.IModelSetPassImpl;
import com.dalrevia.zhijiabest.view.IViewSetPass;

public class IPresenterSetPassImpl implements IPresenterSetPass {

    private IViewSetPass viewSetPass;
    private IModelSetPass modelSetPass;

    public IPresenterSetPassImpl(IViewSetPass viewSetPass) {
        this.viewSetPass = viewSetPass;
        this.modelSetPass = new IModelSetPassImpl();
    }

    @Override
    public void setUserPass(double version, String token, String pass) {
        modelSetPass.setUserPass(version, token, pass, new IModelSetPass.SetPassCallBack() {
            @Override
            public void success(int error) {
                // The int status is handed to the view as is; this presenter applies no check to
                // it.
                viewSetPass.setUserPass(error);
            }

            @Override
            public void error(String error) {
                viewSetPass.setUserPassError(error);
            }

        });
    }
}
