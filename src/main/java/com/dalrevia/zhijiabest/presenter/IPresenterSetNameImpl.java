/*
 * Sends a user-name change through the model and reports back to the view in one of two ways.
 * Success delivers an int status and failure delivers an error string.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.model.IModelSetName;
import com.dalrevia.zhijiabest.model.IModelSetNameImpl;
import com.dalrevia.zhijiabest.view.IViewSetName;

public class IPresenterSetNameImpl implements IPresenterSetName {

    private IViewSetName viewSetName;
    private IModelSetName modelSetName;

    public IPresenterSetNameImpl(IViewSetName viewSetName) {
        this.viewSetName = viewSetName;
        this.modelSetName = new IModelSetNameImpl();
    }

    @Override
    public void setUserName(double version, String token, String userName) {
        modelSetName.setUserName(version, token, userName, new IModelSetName.SetNameCallBack() {
            // The int parameter named error is the success status from the model, and it is passed
            // on unchanged for the view to interpret.
            @Override
            public void success(int error) {
                viewSetName.setUserName(error);
            }

            @Override
            public void error(String error) {
                viewSetName.setUserNameError(error);
            }
        });
    }
}
