/*
 * MVP contract for the experience-home listing, covering three requests: recommendations, filter
 * options for a city, and a paged list. Each IPresenter method matches an IModel method without
 * its observer. Each result reaches IView through either a data method or an error method that
 * takes a message string.
 */
package com.dalrevia.zhijiabest.business.bexphome.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bexphome.bean.ExpHomeFilterBean;
import com.dalrevia.zhijiabest.business.bexphome.bean.ExpHomeListBean;
import com.dalrevia.zhijiabest.business.bexphome.bean.ExpHomeRecBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface ExpHomeContract {

    interface IModel{
        void getExpHomeRecData(BaseObserver< BaseResponse<ExpHomeRecBean> > observer);
        void getExpHomeFilterData(String city, BaseObserver<BaseResponse<ExpHomeFilterBean>> observer);
        /**
         * The list filters match ApiExpHome.getExpList one to one. This contract has no ids-based
         * list method.
         */
        void getExpHomeList(int sortType,
                            double lon,
                            double lat,
                            int page,
                            int pagesize,
                            String city,
                            String district,
                            String style,
                            BaseObserver< BaseResponse<ExpHomeListBean> > observer);
    }

    interface IView extends IBaseView{
        void getExpHomeRecData(ExpHomeRecBean data);
        void getExpHomeRecDataError(String s);

        void getExpHomeFilterData(ExpHomeFilterBean data);
        /**
         * The error method for filter data is named getExpHomeDataFilterError, so search for that
         * name rather than getExpHomeFilterDataError.
         */
        void getExpHomeDataFilterError(String s);

        void getExpHomeList(ExpHomeListBean data);
        void getExpHomeListError(String s);
    }

    interface IPresenter{
        void getExpHomeRecData();
        void getExpHomeFilterData(String city);
        /**
         * This method is named getExpList here but getExpHomeList on IModel and IView.
         */
        void getExpList(int sortType,
                        double lon,
                        double lat,
                        int page,
                        int pagesize,
                        String city,
                        String district,
                        String style);

    }

}
