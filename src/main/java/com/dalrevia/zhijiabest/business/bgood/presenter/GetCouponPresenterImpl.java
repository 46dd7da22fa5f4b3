/*
 * Lists the coupons for a goods item page by page, and claims one of them. Both methods build an
 * observer, register its subscription with the base presenter, and call the model; they share the
 * model and view but keep no state between calls. Listing reports code 0 with the list from
 * getData() and other codes with the server message. Claiming reports code 0 with a fixed text and
 * other codes with the server message. A failed request in either goes to that method's error
 * callback.
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CouponsItemResponse;
import com.dalrevia.zhijiabest.business.bgood.contract.GetCouponsContract;
import com.dalrevia.zhijiabest.business.bgood.model.GetCouponsModelImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class GetCouponPresenterImpl extends BasePresenter<GetCouponsContract.IView>
        implements GetCouponsContract.IPresenter {
    /**
     * Typed as the contract's model interface and shared by the listing and claiming requests.
     */
    private GetCouponsContract.IModel mModel = new GetCouponsModelImpl();

    /**
     * goodsId is a String here, while receiveCoupons takes an int id. Both are passed through
     * unchanged.
     */
    @Override
    public void getGoodsCoupons(String goodsId, int page) {
        BaseObserver<BaseResponse<List<CouponsItemResponse>>> baseObserver =
                new BaseObserver<BaseResponse<List<CouponsItemResponse>>>() {
                    @Override
                    protected void _onSub(Disposable d) {
                        registerThing(d);
                    }

                    @Override
                    protected void _onNext(BaseResponse<List<CouponsItemResponse>> listBaseResponse) {

                        // Code 841 and every other nonzero code end in onGoodsCouponsError with
                        // the server message, so the view gets the same callback either way.
                        if (listBaseResponse.getCode() == 0) {
                            getView().onGoodsCouponsSuccess(listBaseResponse.getData());
                        } else if (listBaseResponse.getCode() == 841) {
                            getView().onGoodsCouponsError(listBaseResponse.getMsg());

                        } else {
                            getView().onGoodsCouponsError(listBaseResponse.getMsg());
                        }
                    }

                    @Override
                    protected void _onError(String meg) {
                        getView().onGoodsCouponsError(meg);
                    }

                    @Override
                    protected void showDialog() {

                    }

                    @Override
                    protected void hideDialog() {

                    }
                };
        // page is passed as given; the presenter does not track which page was loaded last, so the
        // caller supplies the next page number.
        mModel.getGoodsCoupons(baseObserver, goodsId, page);
    }

    @Override
    public void receiveCoupons(int goods_coupon_id) {
        BaseObserver<BaseResponse<Object>> baseObserver = new BaseObserver<BaseResponse<Object>>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<Object> baseObject) {
                // For example, a code 832 response falls to its own branch and still shows the
                // server message through onReceiveCouponsError; only code 0 shows the fixed
                // success text.
                if (baseObject.getCode() == 0) {
                    getView().onReceiveCouponsSuccess("领取成功");
                } else  if (baseObject.getCode() == 831) {
                                getView().onReceiveCouponsError(baseObject.getMsg());

                }else  if (baseObject.getCode() == 832) {

                    getView().onReceiveCouponsError(baseObject.getMsg());
                }else  if (baseObject.getCode() == 833) {

                    getView().onReceiveCouponsError(baseObject.getMsg());
                } else {
                    getView().onReceiveCouponsError(baseObject.getMsg());
                }
            }

            @Override
            protected void _onError(String meg) {
                getView().onReceiveCouponsError(meg);

            }

            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };
        mModel.receiveCoupons(baseObserver, goods_coupon_id);
    }
}
