/*
 * Loads the keyword list through a callback model instead of an observer. The constructor stores
 * the view and creates the model. getKeywordList passes the model's success data or error text
 * straight to that view.
 */
package com.dalrevia.zhijiabest.business.bcore.presenter;

import com.dalrevia.zhijiabest.business.bcore.contract.IModelKeywordList;
import com.dalrevia.zhijiabest.business.bcore.contract.IPresenterKeywordList;
import com.dalrevia.zhijiabest.business.bcore.contract.IViewKeywordList;
import com.dalrevia.zhijiabest.business.bcore.model.IModelKeywordListImpl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.List;

public class IPresenterKeywordListImpl implements IPresenterKeywordList {
    private IViewKeywordList viewKeywordList;
    private IModelKeywordList modelKeywordList;

    public IPresenterKeywordListImpl(IViewKeywordList viewKeywordList) {
        this.viewKeywordList = viewKeywordList;
        // Each presenter creates and owns its own model instance.
        modelKeywordList = new IModelKeywordListImpl();
    }


    @Override
    public void getKeywordList() {
        modelKeywordList.getKeywordList(new IModelKeywordList.KeywordListCallBack() {
            @Override
            public void success(BaseResponse<List<String>> response) {
                // No response code is checked here, and the data goes to the view as is.
                viewKeywordList.getKeywordList(response.getData());
            }

            @Override
            public void error(String text) {
                viewKeywordList.getKeywordListError(text);
            }
        });
    }
}
