/*
 * Updates info fields through an IMUpdateInfoImpl model that is created once in the constructor
 * and reused by every updateInfo call.
 */
package com.dalrevia.zhijiabest.business.bmine.presenter;

import com.dalrevia.zhijiabest.business.bmine.bean.response.ResultCodeBean;
import com.dalrevia.zhijiabest.business.bmine.contract.IMUpdateInfo;
import com.dalrevia.zhijiabest.business.bmine.contract.IPUpdateInfo;
import com.dalrevia.zhijiabest.business.bmine.contract.IVUpdateInfo;
import com.dalrevia.zhijiabest.business.bmine.model.IMUpdateInfoImpl;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

/**
 * Sends the keys and values to the model and reports the result or error to the view.
 */
public class IPUpdateInfoImpl implements IPUpdateInfo {
    private IVUpdateInfo ivUpdateInfo;
    private IMUpdateInfo imUpdateInfo;

    public IPUpdateInfoImpl(IVUpdateInfo ivUpdateInfo) {
        this.ivUpdateInfo = ivUpdateInfo;
        imUpdateInfo = new IMUpdateInfoImpl();
    }


    @Override
    public void updateInfo(String keys, String values) {
        // keys and values are two separate strings passed on unchanged; this presenter neither
        // splits nor pairs them, so their format is whatever the model takes.
        imUpdateInfo.updateInfo(keys, values, new MyCallBack<ResultCodeBean>() {
            @Override
            public void success(ResultCodeBean resultCodeBean) {
                ivUpdateInfo.updateInfo(resultCodeBean);
            }

            @Override
            public void error(String msg) {
                ivUpdateInfo.updateInfoError(msg);
            }
        });
    }
}
