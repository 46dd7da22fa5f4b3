/*
 * Presenter that submits imported profile data. importInfo forwards openid, avatar, gender,
 * nickname, type, tel and code to the IMImportInfoImpl model and maps the callback onto the view:
 * a ResultCodeBean goes to importInfo and an error message goes to importInfoError.
 */
package com.dalrevia.zhijiabest.business.bmine.presenter;

import com.dalrevia.zhijiabest.business.bmine.bean.response.ResultCodeBean;
import com.dalrevia.zhijiabest.business.bmine.contract.IMImportInfo;
import com.dalrevia.zhijiabest.business.bmine.contract.IPImportinfo;
import com.dalrevia.zhijiabest.business.bmine.contract.IVImportInfo;
import com.dalrevia.zhijiabest.business.bmine.model.IMImportInfoImpl;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

public class IPImportInfoImpl implements IPImportinfo {

    private IVImportInfo ivImportInfo;
    private IMImportInfo imImportInfo;

    public IPImportInfoImpl(IVImportInfo ivImportInfo) {
        this.ivImportInfo = ivImportInfo;
        imImportInfo = new IMImportInfoImpl();
    }

    @Override
    public void importInfo(String openid,String avatar,int gender,String nickname,int type,String tel,int code) {
        // No result-code check is made here, so whatever ResultCodeBean the model's success
        // delivers goes to the view as is.
        imImportInfo.importInfo(openid, avatar, gender, nickname, type, tel, code, new MyCallBack<ResultCodeBean>() {
            @Override
            public void success(ResultCodeBean resultCodeBean) {
                ivImportInfo.importInfo(resultCodeBean);
            }

            @Override
            public void error(String msg) {
                ivImportInfo.importInfoError(msg);
            }
        });
    }
}
