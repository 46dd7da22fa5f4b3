/*
 * Fetches a page of redeem records and relays the result to the view. The page values go straight
 * to the model along with a new BaseObserver. That observer registers its Disposable through
 * registerThing and forwards getData() to getRedeemList when the code is 0. Otherwise it passes
 * the server message, or the transport error message, to getRedeemListError.
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.RedeemBean;
import com.dalrevia.zhijiabest.business.bgood.contract.GetRedeemListContract;
import com.dalrevia.zhijiabest.business.bgood.model.GetRedeemModelImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

public class GetRedeemListPresenterImpl extends BasePresenter<GetRedeemListContract.IView> implements GetRedeemListContract.IPresenter {
    /**
     * One model instance serves every page request made through this presenter.
     */
    private GetRedeemListContract.IModel iModel = new GetRedeemModelImpl();

    /**
     * pageSize and page go to the model unchanged. The presenter keeps no paging state, so the
     * caller must track the page.
     */
    @Override
    public void getRedeemList(int pageSize, int page) {
        BaseObserver<BaseResponse<RedeemBean>> observer = new BaseObserver<BaseResponse<RedeemBean>>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<RedeemBean> RedeemBeanBaseResponse) {
                // Only code 0 counts as success; a reply with code 2 and msg "empty" would reach
                // the view as getRedeemListError("empty").
                if (RedeemBeanBaseResponse.getCode() == 0) {
                    getView().getRedeemList(RedeemBeanBaseResponse.getData());
                } else {
                    getView().getRedeemListError(RedeemBeanBaseResponse.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                getView().getRedeemListError(message);
            }

            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };
        iModel.getRedeemList(observer, pageSize, page);
    }
}
