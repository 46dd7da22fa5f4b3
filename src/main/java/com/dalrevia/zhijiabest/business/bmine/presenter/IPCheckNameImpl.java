/*
 * Presenter for checking a user name. checkName passes the name straight to the IMCheckNameImpl
 * model and forwards the reply to the view: the CheckNameBean goes to checkName on success and the
 * message goes to checkNameError on failure.
 */
package com.dalrevia.zhijiabest.business.bmine.presenter;

import com.dalrevia.zhijiabest.business.bmine.bean.response.CheckNameBean;
import com.dalrevia.zhijiabest.business.bmine.contract.IMCheckName;
import com.dalrevia.zhijiabest.business.bmine.contract.IPCheckName;
import com.dalrevia.zhijiabest.business.bmine.contract.IVCheckName;
import com.dalrevia.zhijiabest.business.bmine.model.IMCheckNameImpl;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

public class IPCheckNameImpl implements IPCheckName {

    private IVCheckName ivCheckName;
    private IMCheckName imCheckName;

    public IPCheckNameImpl(IVCheckName ivCheckName) {
        this.ivCheckName = ivCheckName;
        imCheckName = new IMCheckNameImpl();
    }

    @Override
    public void checkName(String userName) {
        // No check of userName happens here, so empty or null values reach the model as given.
        imCheckName.checkName(userName, new MyCallBack<CheckNameBean>() {
            @Override
            public void success(CheckNameBean checkNameBean) {
                ivCheckName.checkName(checkNameBean);
            }

            @Override
            public void error(String msg) {
                ivCheckName.checkNameError(msg);
            }
        });

    }
}
