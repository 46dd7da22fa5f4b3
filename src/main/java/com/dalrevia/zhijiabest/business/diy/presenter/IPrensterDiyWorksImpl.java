/*
 * Presenter for the paged DIY works list. Each getDiyWorks call builds an observer that reports to
 * the view and hands it to IModelDiyWorksImpl. Code 0 sends the page data to getDiyWorks; any
 * other code sends getMsg() to getDiyWorksError, which also receives the messages of failed
 * requests.
 */
package com.dalrevia.zhijiabest.business.diy.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.diy.bean.DIYWorksListBean;
import com.dalrevia.zhijiabest.business.diy.contract.DiyWorksListContract;
import com.dalrevia.zhijiabest.business.diy.model.IModelDiyWorksImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

/**
 * Paged list of works; page and pageSize go unchanged to the model.
 */
public class IPrensterDiyWorksImpl extends BasePresenter<DiyWorksListContract.IView> implements DiyWorksListContract.IPresenter {

    private IModelDiyWorksImpl iModelDiyWorks;

    public IPrensterDiyWorksImpl() {
        iModelDiyWorks =new IModelDiyWorksImpl();
    }


    @Override
    public void getDiyWorks(int page, int pageSize) {
        BaseObserver<BaseResponse<DIYWorksListBean>> baseObserver  =new BaseObserver<BaseResponse<DIYWorksListBean>>(){

            @Override
            protected void _onSub(Disposable disposable) {
                // Each page request registers its own Disposable, so requesting page 1 and then
                // page 2 makes two registrations.
                registerThing(disposable);
            }

            @Override
            protected void _onNext(BaseResponse<DIYWorksListBean> response) {
                // Example: page 2 answered with code 0 shows that page's bean; a non-zero code
                // shows the message instead.
                if (response.getCode()==0){
                    getView().getDiyWorks(response.getData());
                }else {
                    getView().getDiyWorksError(response.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                getView().getDiyWorksError(message);
            }

            // No loading dialog is shown for page requests.
            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };
        iModelDiyWorks.getDiyWorks(page,pageSize,baseObserver);
    }
}
