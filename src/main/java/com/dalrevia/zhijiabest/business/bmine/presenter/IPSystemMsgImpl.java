/*
 * Loads one page of system messages for the SystemMsgContract view. getSystemMsg creates a
 * BaseObserver, registers its Disposable through registerThing on subscription, and hands the
 * observer with the page to the IMSystemMsgImpl model. A response code of 0 delivers the
 * SystemMessageBean data to getSystemMsg. Any other code, or an error reported to the observer,
 * delivers a message to getSystemMsgError.
 */
package com.dalrevia.zhijiabest.business.bmine.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bmine.bean.SystemMessageBean;
import com.dalrevia.zhijiabest.business.bmine.contract.SystemMsgContract;
import com.dalrevia.zhijiabest.business.bmine.model.IMSystemMsgImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

/**
 * 系统消息逻辑实现
 */
public class IPSystemMsgImpl extends BasePresenter<SystemMsgContract.IView> implements SystemMsgContract.IPresenter {

    SystemMsgContract.IModel model = new IMSystemMsgImpl();

    @Override
    public void getSystemMsg(int page) {
        BaseObserver o = new BaseObserver<BaseResponse<SystemMessageBean>>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<SystemMessageBean> systemMessageBeanBaseResponse) {
                // Only code 0 counts as success, so a response with code 1 goes to
                // getSystemMsgError with its msg text even if data is present.
                if (systemMessageBeanBaseResponse.getCode() == 0) {
                    getView().getSystemMsg(systemMessageBeanBaseResponse.getData());
                } else {
                    getView().getSystemMsgError(systemMessageBeanBaseResponse.getMsg());
                }
            }

            @Override
            protected void _onError(String msg) {
                getView().getSystemMsgError(msg);
            }

            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };
        model.getSystemMsg(page, o);
    }


}
