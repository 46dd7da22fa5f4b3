/*
 * Presenter that asks the IMChangeTokenImpl model for a token change and relays the outcome to the
 * view: the ChangeTokenBean goes to changeToken and an error message to changeTokenError.
 * changeToken takes no arguments, so the presenter supplies no request data of its own.
 */
package com.dalrevia.zhijiabest.business.bmine.presenter;

import com.dalrevia.zhijiabest.business.bmine.bean.response.ChangeTokenBean;
import com.dalrevia.zhijiabest.business.bmine.contract.IMChangeToken;
import com.dalrevia.zhijiabest.business.bmine.contract.IPChangeToken;
import com.dalrevia.zhijiabest.business.bmine.contract.IVChangeToken;
import com.dalrevia.zhijiabest.business.bmine.model.IMChangeTokenImpl;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

public class IPChangeTokenImpl implements IPChangeToken {
    private IVChangeToken ivChangeToken;
    private IMChangeToken imChangeToken;

    public IPChangeTokenImpl(IVChangeToken ivChangeToken) {
        this.ivChangeToken = ivChangeToken;
        // The model is created in the constructor, so it exists before any changeToken call.
        imChangeToken = new IMChangeTokenImpl();
    }

    @Override
    public void changeToken() {
        imChangeToken.changeToken(new MyCallBack<ChangeTokenBean>() {
            @Override
            public void success(ChangeTokenBean changeTokenBean) {
                ivChangeToken.changeToken(changeTokenBean);
            }

            @Override
            public void error(String msg) {
                ivChangeToken.changeTokenError(msg);
            }
        });
    }
}
