/*
 * MVP contract for a home's detail page. The presenter's getExpDetail(home_id) maps to the model
 * call, which also takes a BaseObserver, and the view then receives either the ExpDetailBean or an
 * error string.
 */
package com.dalrevia.zhijiabest.business.bexphome.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bexphome.bean.ExpDetailBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface ExpDetailContract {
    interface IModel{
        void getExpDetail(int home_id , BaseObserver< BaseResponse<ExpDetailBean> > observer);
    }

    /**
     * getExpDetailError receives only a message string, not the underlying exception.
     */
    interface IView extends IBaseView {
        void getExpDetail(ExpDetailBean data);
        void getExpDetailError(String s);
    }

    interface IPresenter{
        void getExpDetail(int home_id);
    }
}
