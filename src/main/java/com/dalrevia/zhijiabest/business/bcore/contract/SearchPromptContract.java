/*
 * MVP contract for search prompts. The presenter takes a keyword, a type and a page, the model
 * reports through a BaseObserver of a wrapped string list, and the view gets the strings or an
 * error text.
 */
package com.dalrevia.zhijiabest.business.bcore.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.List;

public interface SearchPromptContract {

    interface IPresenter {
        void getSearchPrompt(String keyword, int type, int page);

    }

    interface IModel {
        void getSearchPrompt(BaseObserver<BaseResponse<List<String>>> observer, String keyword, int type, int page);

    }

    interface IView extends IBaseView {

        void getSearchPromptError(String error);

        void getSearchPromptSuccess(List<String> data);
    }

}
