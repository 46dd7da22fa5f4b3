/*
 * Turns the feed model's results into view calls for a goods list that can be loaded fresh or
 * extended page by page. Each method builds a BaseObserver that registers its subscription, treats
 * code 0 as success, and forwards either the data or the message to the view. One counter, mPage,
 * is shared by all three methods. A successful default or filtered load resets it to 0. Each page
 * request advances it before sending and rolls it back when the answer fails or is empty. So the
 * first page request after a fresh load asks for page 1.
 */
package com.dalrevia.zhijiabest.business.bsort.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bsort.bean.response.MGood;
import com.dalrevia.zhijiabest.business.bsort.contract.MallGoodFeedContract;
import com.dalrevia.zhijiabest.business.bsort.model.MallGoodFeedModelImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class MallGoodFeedPresenterImpl extends BasePresenter<MallGoodFeedContract.IView> implements MallGoodFeedContract.IPresenter{

    private MallGoodFeedContract.IModel mModel;
    /**
     * Last page number the list holds, where 0 means only the fresh load. Example: a fresh load
     * sets 0, the next page request sends 1, and an empty answer puts it back to 0, so the
     * following request asks for page 1 again.
     */
    private int mPage = 0;

    public MallGoodFeedPresenterImpl() {
        this.mModel = new MallGoodFeedModelImpl();
    }

    @Override
    public void getDefaultGood(int id, int level, int isAll, int type) {
        BaseObserver<BaseResponse<List<MGood>>> baseObserver = new BaseObserver<BaseResponse<List<MGood>>>() {
            @Override
            protected void _onSub(Disposable d) {
                // RxJava calls this before any result, so the subscription is registered before
                // _onNext or _onError can run.
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<List<MGood>> result) {

                if (result.getCode() == 0){
                    // The new list replaces any earlier pages, so paging restarts from here.
                    mPage = 0;
                    getView().onGetDefaultGoodSuccess(result.getData());
                }else {
                    getView().onGetDefaultGoodError(result.getMsg());
                }

            }

            @Override
            protected void _onError(String message) {
                getView().onGetDefaultGoodError(message);
            }

            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };

        mModel.getDefaultGood(id,level,isAll,type,baseObserver);

    }

    @Override
    public void getByConditionsGood(int id, int level, int by, int priceBy, int type, int isAll) {
        BaseObserver<BaseResponse<List<MGood>>> baseObserver = new BaseObserver<BaseResponse<List<MGood>>>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<List<MGood>> result) {

                if (result.getCode() == 0){
                    // A change of filter or sort also restarts paging.
                    mPage = 0;
                    getView().onGetByConGoodSuccess(result.getData());
                }else {
                    getView().onGetByConGoodError(result.getMsg());
                }

            }

            @Override
            protected void _onError(String message) {
                getView().onGetByConGoodError(message);
            }

            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };

        mModel.getByConGood(id,level,by,priceBy,type,isAll,baseObserver);
    }

    @Override
    public void getByConditionsGoodPage(int id, int level, int by, int priceBy, int type, int isAll) {
        BaseObserver<BaseResponse<List<MGood>>> baseObserver = new BaseObserver<BaseResponse<List<MGood>>>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<List<MGood>> result) {

                // An empty page takes the error path even when code is 0. In that case the view
                // gets the message of a successful response.
                if (result.getCode() == 0 && result.getData().size() > 0){
                    getView().onGetByConGoodPageSuccess(result.getData());
                }else {
                    // Undo the advance so the same page is requested next time.
                    mPage--;
                    getView().onGetByConGoodPageError(result.getMsg());
                }

            }

            @Override
            protected void _onError(String message) {
                // A failed request also undoes the advance.
                mPage--;
                getView().onGetByConGoodPageError(message);
            }

            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };
        // Advance to the next page; the observer rolls it back when nothing is loaded
        mPage++;

        // Page size is fixed at 20. mPage is advanced before the response arrives, so two calls
        // made before either answers request consecutive pages, and each failure rolls back one
        // step.
        mModel.getByConGoodPage(id,level,by,priceBy,mPage,20,type,isAll,baseObserver);
    }
}
