/*
 * Sends a code with cart ids, a SKU id and a count to the model, then relays the CodeInfoBean or
 * an error message to the view passed to the constructor. Like the other MyCallBack presenters, it
 * keeps no Disposable and does not extend BasePresenter.
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.business.bgood.bean.response.CodeInfoBean;
import com.dalrevia.zhijiabest.business.bgood.contract.IMCodeInfo;
import com.dalrevia.zhijiabest.business.bgood.contract.IPCodeInfo;
import com.dalrevia.zhijiabest.business.bgood.contract.IVCodeInfo;
import com.dalrevia.zhijiabest.business.bgood.model.IMCodeInfoImpl;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

public class IPCodeInfoImpl implements IPCodeInfo {

    private IVCodeInfo ivCodeInfo;
    private IMCodeInfo imCodeInfo;

    public IPCodeInfoImpl(IVCodeInfo ivCodeInfo) {
        this.ivCodeInfo = ivCodeInfo;
        imCodeInfo = new IMCodeInfoImpl();
    }

    @Override
    public void checkCodeInfo(String code, String cartIds, int skuId, int skuCount) {
        imCodeInfo.checkCodeInfo(code, cartIds,skuId, skuCount, new MyCallBack<CodeInfoBean>() {
            @Override
            public void success(CodeInfoBean codeInfoBean) {
                // The bean is forwarded without looking at its code, so the view decides whether
                // the check passed.
                ivCodeInfo.checkCodeInfo(codeInfoBean);
            }

            @Override
            public void error(String msg) {
                ivCodeInfo.checkCodeInfoError(msg);
            }
        });
    }
}
