/*
 * MVP contract for the reservation list. The presenter loads a page or cancels a reservation by
 * id, the model runs each call with a BaseObserver, and the view gets a data callback or an error
 * callback for each call.
 */
package com.dalrevia.zhijiabest.business.bexphome.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bexphome.bean.ExpReserveLstBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface ExpReserveListContract {

    interface IModel{
        void getExpReserveList(int page, BaseObserver<BaseResponse<ExpReserveLstBean>> observer);
        /**
         * reserve_id is an int here, while the Retrofit call takes a RequestBody, so the model has
         * to convert it. The observer takes a raw BaseResponse.
         */
        void cancleReserve(int reserve_id, BaseObserver< BaseResponse> observer);
    }

    interface IView extends IBaseView{
        void getExpReserveList(ExpReserveLstBean data);
        void getExpReserveListError(String s);

        void cancleReserve(BaseResponse data);
        void cancleReserveError(String s);
    }

    interface IPresenter{
        void getExpReserveList(int page);
        void cancleReserve(int reserve_id);
    }

}
