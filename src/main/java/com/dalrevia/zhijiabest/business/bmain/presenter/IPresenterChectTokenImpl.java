/*
 * Presenter that passes a token check from the view to a model it builds itself, then relays the
 * model's callback to the view.
 */
package com.dalrevia.zhijiabest.business.bmain.presenter;

import com.dalrevia.zhijiabest.business.bmain.contract.IModelCheckToken;
import com.dalrevia.zhijiabest.business.bmain.contract.IPresenterCheckToken;
import com.dalrevia.zhijiabest.business.bmain.contract.IViewCheckToken;
import com.dalrevia.zhijiabest.business.bmain.model.IModelCheckTokenImpl;

/**
 * Both outcomes reach the view. The boolean result goes through checkToken and the failure text
 * through checkTokenError.
 */
public class IPresenterChectTokenImpl implements IPresenterCheckToken {

    private IViewCheckToken viewCheckToken;
    private IModelCheckToken modelCheckToken;

    public IPresenterChectTokenImpl(IViewCheckToken viewCheckToken) {
        this.viewCheckToken = viewCheckToken;
        // The model is created here rather than passed in, so each presenter owns its own model
        // and callers cannot supply a different one.
        modelCheckToken = new IModelCheckTokenImpl();
    }

    @Override
    public void checkToken(double version, String token, String useragent) {
        // Version, token and user agent go to the model unchanged; nothing is checked here, so a
        // null token reaches the model as is.
        modelCheckToken.checkToken(version, token, useragent, new IModelCheckToken.CheckTokenCallBack() {
            @Override
            public void success(boolean outdate) {
                // The outdate flag is passed through without changes.
                viewCheckToken.checkToken(outdate);
            }

            @Override
            public void error(String error) {
                viewCheckToken.checkTokenError(error);
            }
        });
    }
}
