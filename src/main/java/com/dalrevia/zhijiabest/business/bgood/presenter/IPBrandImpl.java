/*
 * Serves a brand page with two independent requests: brand details by id, and a list of that
 * brand's goods. Both methods follow one pattern. Each builds a fresh BaseObserver, passes it with
 * the arguments to the shared model and registers the Disposable via registerThing. It then sends
 * data to the view on code 0, or a message to the matching error callback otherwise. The presenter
 * keeps no state linking the two requests.
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.BrandInfoBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.BrandListBean;
import com.dalrevia.zhijiabest.business.bgood.contract.BrandContract;
import com.dalrevia.zhijiabest.business.bgood.model.IMBrandImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

public class IPBrandImpl extends BasePresenter<BrandContract.IView> implements BrandContract.IPresenter {

    /**
     * One model shared by both requests.
     */
    private BrandContract.IModel model = new IMBrandImpl();

    @Override
    public void getBrandInfo(int brand_id) {
        BaseObserver<BaseResponse<BrandInfoBean>> observer = new BaseObserver<BaseResponse<BrandInfoBean>>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<BrandInfoBean> brandInfoBeanBaseResponse) {
                // Code 0 sends the BrandInfoBean to the view; any other code sends the server's
                // msg to getBrandInfoError, the same callback a transport error uses.
                if (brandInfoBeanBaseResponse.getCode() == 0) {
                    getView().getBrandInfo(brandInfoBeanBaseResponse.getData());
                } else {
                    getView().getBrandInfoError(brandInfoBeanBaseResponse.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                getView().getBrandInfoError(message);
            }

            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };
        // brand_id is passed on without any check.
        model.getBrandInfo(observer, brand_id);
    }

    /**
     * Values reach the model in this order: type, brandId, page, priceBy. The presenter keeps
     * none of them, so the caller tracks the page.
     */
    @Override
    public void getBrandList(int type, int brandId, int page, int priceBy) {
        BaseObserver<BaseResponse<BrandListBean>> observer = new BaseObserver<BaseResponse<BrandListBean>>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<BrandListBean> brandListBeanBaseResponse) {
                if (brandListBeanBaseResponse.getCode() == 0) {
                    // Mirrors the info request: the BrandListBean goes to getBrandList only when
                    // the code is 0.
                    getView().getBrandList(brandListBeanBaseResponse.getData());
                }else {
                    getView().getBrandListError(brandListBeanBaseResponse.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                getView().getBrandListError(message);
            }

            // The dialog hooks of both observers are empty, so neither request shows progress by
            // itself.
            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };
        model.getBrandList(observer,type, brandId, page, priceBy);
    }
}
