/*
 * MVP contract for the goods feed. The fragment calls IPresenter with its filter values, the
 * presenter calls IModel with a BaseObserver, and the results come back to IView through a
 * separate success or error callback for the default, filtered and paged loads.
 * IPresenter.getByConditionsGoodPage takes no page or pagesize, while IModel.getByConGoodPage
 * requires both, so the presenter has to supply them itself.
 */
package com.dalrevia.zhijiabest.business.bsort.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bsort.bean.response.MGood;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.List;

public interface MallGoodFeedContract {

    /**
     * Every load has its own success/error pair, letting the view treat a first page, a filtered
     * refresh and an appended page differently.
     */
    interface IView extends IBaseView {

        void onGetDefaultGoodSuccess(List<MGood> goodList);

        void onGetDefaultGoodError(String msg);

        void onGetByConGoodSuccess(List<MGood> goodList);

        void onGetByConGoodError(String msg);

        void onGetByConGoodPageSuccess(List<MGood> goodList);

        void onGetByConGoodPageError(String msg);

    }

    interface IPresenter {

        void getByConditionsGood(int id, int level, int by, int price_by, int type,int isAll);

        /**
         * The signature matches getByConditionsGood, so paging state cannot come from the caller.
         */
        void getByConditionsGoodPage(int id, int level, int by, int price_by, int type,int isAll);

        /**
         * The order is id, level, isAll, type, which differs from getByConditionsGood, where type
         * precedes isAll.
         */
        void getDefaultGood(int id, int level, int isAll,int type);

    }

    interface IModel {

        void getByConGood(int id, int level, int by, int price_by, int type, int isAll, BaseObserver<BaseResponse<List<MGood>>> baseCallBack);

        /**
         * page and pagesize sit before type and isAll, in the same order as
         * ApiMallService.getByConGoodPage.
         */
        void getByConGoodPage(int id, int level, int by, int price_by, int page, int pagesize, int type,int isAll, BaseObserver<BaseResponse<List<MGood>>> baseCallBack);


        void getDefaultGood(int id, int level,int isAll, int type, BaseObserver<BaseResponse<List<MGood>>> baseCallBack);

    }

}
