/*
 * Loads product information and a page of recommendations for the goods screen, passing each
 * result to a view given at construction. Both methods build a BaseObserver and give it to a model
 * the presenter creates for itself. Each observer checks the response code: 0 forwards the data,
 * and anything else forwards the message to the view's matching error method. Transport errors
 * take the same error path. The class does not extend BasePresenter, so it calls the stored view
 * reference directly instead of going through getView().
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.business.bexphome.bean.SupListBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.GoodsInfoResponse;
import com.dalrevia.zhijiabest.business.bgood.check.ApiGoodsInfoCheck;
import com.dalrevia.zhijiabest.business.bgood.contract.IMNewGoodsInfo;
import com.dalrevia.zhijiabest.business.bgood.contract.IPNewGoodsInfo;
import com.dalrevia.zhijiabest.business.bgood.contract.IVNewGoodsInfo;
import com.dalrevia.zhijiabest.business.bgood.model.IMNewGoodsInfoImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class IPNewGoodsInfoImpl implements IPNewGoodsInfo {

    /**
     * Received in the constructor and used by both observers, so one presenter serves one view.
     */
    private IVNewGoodsInfo ivNewGoodsInfo;
    private IMNewGoodsInfo imNewGoodsInfo;
    /**
     * Created in the constructor alongside the model.
     */
    ApiGoodsInfoCheck mModelCheck;

    public IPNewGoodsInfoImpl(IVNewGoodsInfo ivNewGoodsInfo) {
        this.ivNewGoodsInfo=ivNewGoodsInfo;
        imNewGoodsInfo=new IMNewGoodsInfoImpl();
        mModelCheck=new ApiGoodsInfoCheck();
    }

    @Override
    public void getGoodInfo(int productId) {
        BaseObserver<BaseResponse<GoodsInfoResponse>> observer=new BaseObserver<BaseResponse<GoodsInfoResponse>>() {
            @Override
            protected void _onSub(Disposable d) {
                
            }

            @Override
            protected void _onNext(BaseResponse<GoodsInfoResponse> goodsInfoResponseBaseResponse) {
                // Code 0 sends the GoodsInfoResponse to getGoodInfoSuccess. For example, code 1
                // sends getMsg() to getGoodInfoError, the same method _onError uses.
                if(goodsInfoResponseBaseResponse.getCode()==0){
                    ivNewGoodsInfo.getGoodInfoSuccess(goodsInfoResponseBaseResponse.getData());
                }else{
                    ivNewGoodsInfo.getGoodInfoError(goodsInfoResponseBaseResponse.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                ivNewGoodsInfo.getGoodInfoError(message);
            }

            @Override
            protected void showDialog() {
            }

            @Override
            protected void hideDialog() {
            }
        };
        // productId is passed to the model unchanged, ahead of the observer.
        imNewGoodsInfo.getGoodInfo(productId,observer);
    }

    /**
     * Requests one page of recommendations; page and goodsId are passed through without range
     * checks.
     */
    @Override
    public void getRecommend(int goodsId,int page) {
        BaseObserver<BaseResponse<List<SupListBean>>> observer=new BaseObserver<BaseResponse<List<SupListBean>>>() {
            @Override
            protected void _onSub(Disposable d) {

            }

            @Override
            protected void _onNext(BaseResponse<List<SupListBean>> listBaseResponse) {
                // The list is forwarded as received, so an empty page with code 0 reaches
                // getRecommend as a successful empty result.
                if (listBaseResponse.getCode()==0){
                    ivNewGoodsInfo.getRecommend(listBaseResponse.getData());
                }else{
                    ivNewGoodsInfo.getRecommendError(listBaseResponse.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                ivNewGoodsInfo.getRecommendError(message);
            }

            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };
        imNewGoodsInfo.getRecommend(goodsId,page,observer);
    }
}
