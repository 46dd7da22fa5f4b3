/*
 * Fetches third-level categories for its view in two forms, one taking an isAll flag and one an
 * attribute id, and reports both through the same view callbacks. Each method builds a
 * BaseObserver that registers its subscription, treats code 0 as success and passes either the
 * Cate list or the response message to the view. Failures that come in through _onError go to the
 * same error callback as a nonzero code. No state is kept between calls, so the calls can be made
 * in any order, but the view cannot tell which request a callback answers.
 */
package com.dalrevia.zhijiabest.business.bsort.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bsort.bean.response.Cate;
import com.dalrevia.zhijiabest.business.bsort.contract.MallSoftDetailContract;
import com.dalrevia.zhijiabest.business.bsort.model.MallSoftDetailModelImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class MallSoftDetailPresenterImpl extends BasePresenter<MallSoftDetailContract.IView>
        implements MallSoftDetailContract.IPresenter {

    /**
     * Built in the constructor; every request goes through it.
     */
    private MallSoftDetailContract.IModel mModel;

    public MallSoftDetailPresenterImpl() {
        this.mModel = new MallSoftDetailModelImpl();
    }

    @Override
    public void getCurrentThirdCateIsAll(String cateId, int level, int isAll) {
        BaseObserver<BaseResponse<List<Cate>>> baseObserver = new BaseObserver<BaseResponse<List<Cate>>>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<List<Cate>> result) {

                if (result.getCode() == 0){
                    // Same success callback as getCurrentThirdCate; the data is passed on without
                    // checking whether it is empty.
                    getView().onCurrentThirdCateSuccess(result.getData());
                }else {
                    getView().onCurrentThirdCateError(result.getMsg());
                }

            }

            @Override
            protected void _onError(String message) {
                // A request failure and a nonzero code end in the same view call.
                getView().onCurrentThirdCateError(message);
            }

            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };

        // cateId, level and isAll are passed through unchanged.
        mModel.getCurrentThidCateIsAll(cateId,level,isAll,baseObserver);

    }

    @Override
    public void getCurrentThirdCate(String cateId, int level, int attrId) {

        BaseObserver<BaseResponse<List<Cate>>> baseObserver = new BaseObserver<BaseResponse<List<Cate>>>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<List<Cate>> result) {

                if (result.getCode() == 0){
                    // Identical handling to the isAll variant, so both requests update the view
                    // through one pair of callbacks.
                    getView().onCurrentThirdCateSuccess(result.getData());
                }else {
                    getView().onCurrentThirdCateError(result.getMsg());
                }

            }

            @Override
            protected void _onError(String message) {
                getView().onCurrentThirdCateError(message);
            }

            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };

        // attrId goes in the position where the other method passes isAll.
        mModel.getCurrentThidCate(cateId,level,attrId,baseObserver);

    }
}
