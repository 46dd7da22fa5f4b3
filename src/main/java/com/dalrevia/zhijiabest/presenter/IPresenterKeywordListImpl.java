/*
 * Fetches a list of keyword strings. getKeywordList passes version and guid to a model it builds
 * itself. The KeywordListCallBack hands the list from success directly to
 * viewKeywordList.getKeywordList.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.model.IModelKeywordList;
import com.dalrevia.zhijiabest.model.IModelKeywordListImpl;
import com.dalrevia.zhijiabest.view.IViewKeywordList;

import java.util.List;

public class IPresenterKeywordListImpl implements IPresenterKeywordList {
    private IViewKeywordList viewKeywordList;
    private IModelKeywordList modelKeywordList;
    public IPresenterKeywordListImpl(IViewKeywordList viewKeywordList) {
        this.viewKeywordList = viewKeywordList;
        modelKeywordList = new IModelKeywordListImpl();
    }

    @Override
    public void getKeywordList(double version, String guid) {
        modelKeywordList.getKeywordList(version, guid, new IModelKeywordList.KeywordListCallBack() {
            @Override
            public void success(List<String> list) {
                // The same List from the model goes to the view, so any change the view makes is
                // visible wherever the model still holds that list.
                viewKeywordList.getKeywordList(list);
            }

            @Override
            public void error(String error) {

            }
        });
    }
}
