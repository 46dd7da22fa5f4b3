package com.dalrevia.zhijiabest.business.diy.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.diy.bean.ShowForumBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.List;

public interface ShowForumContract {
    interface IModel {
        /**
         * Paged by index and filtered by type. The response body is a bare list, so the view
         * receives that list rather than a wrapper bean.
         */
        void getShowForum(int index,int type,BaseObserver<BaseResponse<List<ShowForumBean>>> observer);
    }

    interface IPresenter {
        void getShowForum(int index,int type);
    }

    interface IView extends IBaseView {
        void getShowForum(List<ShowForumBean> list);
        void getShowForumError(String message);
    }
}
