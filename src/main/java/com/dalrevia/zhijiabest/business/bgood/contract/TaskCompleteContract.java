/*
 * Declares completion of a task identified by a String taskId; the model takes its observer before
 * taskId, the observer gets BaseResponse<TaskCompleteBean>, and the view's postComplete takes the
 * unwrapped bean.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bgood.bean.response.TaskCompleteBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface TaskCompleteContract {
    interface IModel {
        void postComplete(BaseObserver<BaseResponse<TaskCompleteBean>> baseObserver, String taskId);
    }

    interface IView extends IBaseView {
        void postComplete(TaskCompleteBean result);

        void postCompleteError(String msg);
    }

    interface IPresenter {
        void postComplete(String taskId);
    }
}
