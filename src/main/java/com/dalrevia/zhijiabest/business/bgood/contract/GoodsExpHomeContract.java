/*
 * Declares the MVP contract for loading ExpHomeListBean data for a location. The request carries
 * longitude and latitude as doubles, a page size and one String of home ids. The view gets only
 * the list of HomeListBean entries rather than the whole ExpHomeListBean, or an error message.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bexphome.bean.ExpHomeListBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.List;

public interface GoodsExpHomeContract {
    interface IModel {

        /**
         * 获取实验家提交队列
         */
        void getGoodsExpHome(BaseObserver<BaseResponse<ExpHomeListBean>> expHomeObserver,
                             double longitude, double latitude, int pageSize, String homeIds);
    }

    interface IPresenter {

        /**
         * 获取实验家提交队列
         */
        void getGoodsExpHome(double longitude, double latitude, int pageSize, String homeIds);
    }

    interface IView extends IBaseView {
        void onGoodsExphomeSuccess(List<ExpHomeListBean.HomeListBean> listBeans);

        void onGoodsExpHomeError(String message);
    }
}
