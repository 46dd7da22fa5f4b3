/*
 * Requests default DIY content for a house and room and reports it to a DIYEditNewContract view.
 * The observer built in getDIYDefaultNew is handed to IModelDIYDefultNewImpl. Once a response
 * arrives, code 0 shows its data through getDIYDefaultNew and any other code shows getMsg()
 * through getDIYDefaultNewError.
 */
package com.dalrevia.zhijiabest.business.diy.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.diy.bean.DIYDefaultNewBean;
import com.dalrevia.zhijiabest.business.diy.contract.DIYEditNewContract;
import com.dalrevia.zhijiabest.business.diy.model.IModelDIYDefultNewImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

/**
 * Implements the edit contract but fetches default content; houseId and roomId pass
 * straight to the model.
 */
public class IPrensterDIYDefultNewImpl extends BasePresenter<DIYEditNewContract.IView> implements DIYEditNewContract.IPresenter {

    /**
     * Created in the constructor, so the model exists before getDIYDefaultNew can run.
     */
    private IModelDIYDefultNewImpl iModelDIYDefultNew;

    public IPrensterDIYDefultNewImpl() {
        iModelDIYDefultNew = new IModelDIYDefultNewImpl();
    }

    @Override
    public void getDIYDefaultNew(String houseId, String roomId) {
       BaseObserver<BaseResponse<DIYDefaultNewBean>>  baseObserver = new BaseObserver<BaseResponse<DIYDefaultNewBean>>() {
           @Override
           protected void _onSub(Disposable disposable) {
               registerThing(disposable);
           }

           @Override
           protected void _onNext(BaseResponse<DIYDefaultNewBean> response) {
               // Example: a response with code 0 and a bean calls getDIYDefaultNew(bean); code 2
               // with message m calls getDIYDefaultNewError(m).
               if (response.getCode() == 0) {
                   getView().getDIYDefaultNew(response.getData());
               } else {
                   getView().getDIYDefaultNewError(response.getMsg());
               }
           }

           @Override
           protected void _onError(String message) {
                // Failures that come before any response end in the same error callback, so the
                // view has a single error path.
                getView().getDIYDefaultNewError(message);
           }

           @Override
           protected void showDialog() {

           }

           @Override
           protected void hideDialog() {

           }
       };
        iModelDIYDefultNew.getDIYDefaultNew(houseId,roomId,baseObserver);
    }
}
