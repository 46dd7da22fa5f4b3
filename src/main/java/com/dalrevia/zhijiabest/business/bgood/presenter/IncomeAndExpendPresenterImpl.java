/*
 * Loads one page of income and expenditure records filtered by type and passes them to the view.
 * getIncomeAndExpenditure builds an observer and gives it to the model together with type, page
 * and pageSize. The observer unwraps the response and sends the IncomeAndpostListBean to the view
 * on code 0. In every other case it sends the message or the error string to
 * getIncomeAndExpenditureError.
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.IncomeAndpostListBean;
import com.dalrevia.zhijiabest.business.bgood.contract.IncomeAndExpenditureContract;
import com.dalrevia.zhijiabest.business.bgood.model.IncomeAndExpendModelImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

public class IncomeAndExpendPresenterImpl extends BasePresenter<IncomeAndExpenditureContract.IView>
        implements IncomeAndExpenditureContract.IPresenter {

    /**
     * The model is typed as its concrete class here, not a contract interface, and is created once
     * per presenter.
     */
    private IncomeAndExpendModelImpl incomeAndExpendModel = new IncomeAndExpendModelImpl();

    @Override
    public void getIncomeAndExpenditure(int type, int page, int pageSize) {
        BaseObserver baseObserver = new BaseObserver<BaseResponse<IncomeAndpostListBean>>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<IncomeAndpostListBean> data) {
                if (data.getCode() == 0) {
                    getView().getIncomeAndExpenditure(data.getData());
                } else {
                    getView().getIncomeAndExpenditureError(data.getMsg());
                }
            }

            @Override
            protected void _onError(String errorMsg) {
                getView().getIncomeAndExpenditureError(errorMsg);
            }

            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };
        // The model takes the observer first and the query values after it, the reverse of most
        // model calls in these presenters; keep that order when changing arguments.
        incomeAndExpendModel.getIncomeAndExpenditure(baseObserver, type, page, pageSize);
    }
}
