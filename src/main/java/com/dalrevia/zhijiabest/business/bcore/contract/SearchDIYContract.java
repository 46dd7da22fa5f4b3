/*
 * MVP contract for paging a DIY search. The presenter takes a keyword, a type and a page. The
 * model subscribes a BaseObserver to a BaseResponse holding a list of DIYListBean.ListBean, and
 * the view gets that list or an error text.
 */
package com.dalrevia.zhijiabest.business.bcore.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.diy.bean.DIYListBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.List;

public interface SearchDIYContract {

    interface IPresenter {
        void getSearchDIY(String keyword, int type, int page);

    }

    interface IModel {
        void getSearchDIY(BaseObserver<BaseResponse<List<DIYListBean.ListBean>>> observer, String keyword, int type, int page);

    }

    interface IView extends IBaseView {

        void getSearchDIYError(String error);

        void getSearchDIYSuccess(List<DIYListBean.ListBean> data);
    }

}
