/*
 * Presenter that fetches a third-party status. getThirdStatus asks the IMThirdStatusImpl model for
 * it with no arguments and forwards the ThirdStatusBean to the view's getThirdStatus, or the error
 * message to getThirdStatusError.
 */
package com.dalrevia.zhijiabest.business.bmine.presenter;

import com.dalrevia.zhijiabest.business.bmine.bean.response.ThirdStatusBean;
import com.dalrevia.zhijiabest.business.bmine.contract.IMThirdStatus;
import com.dalrevia.zhijiabest.business.bmine.contract.IPThirdStatus;
import com.dalrevia.zhijiabest.business.bmine.contract.IVThirdStatus;
import com.dalrevia.zhijiabest.business.bmine.model.IMThirdStatusImpl;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

public class IPThirdStatusImpl implements IPThirdStatus {
    private IVThirdStatus ivThirdStatus;
    private IMThirdStatus imThirdStatus;

    public IPThirdStatusImpl(IVThirdStatus ivThirdStatus) {
        this.ivThirdStatus = ivThirdStatus;
        imThirdStatus = new IMThirdStatusImpl();
    }

    @Override
    public void getThirdStatus() {
        // No code check happens here, so the view receives the bean whatever its contents.
        imThirdStatus.getThirdStatus(new MyCallBack<ThirdStatusBean>() {
            @Override
            public void success(ThirdStatusBean thirdStatusBean) {
                ivThirdStatus.getThirdStatus(thirdStatusBean);
            }

            @Override
            public void error(String msg) {
                ivThirdStatus.getThirdStatusError(msg);
            }
        });
    }
}
