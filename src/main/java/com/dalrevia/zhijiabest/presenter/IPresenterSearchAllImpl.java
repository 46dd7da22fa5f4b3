/*
 * Sends a paged search for the input text through the model and passes the SearchAllBean to the
 * view. View and model are set once in the constructor.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.bean.SearchAllBean;
import com.dalrevia.zhijiabest.model.IModelSearchAll;
import com.dalrevia.zhijiabest.model.IModelSearchAllImpl;
import com.dalrevia.zhijiabest.view.IViewSearchAll;

public class IPresenterSearchAllImpl implements IPresenterSearchAll {

    private IViewSearchAll viewSearchAll;
    private IModelSearchAll modelSearchAll;

    public IPresenterSearchAllImpl(IViewSearchAll viewSearchAll) {
        this.viewSearchAll = viewSearchAll;
        this.modelSearchAll = new IModelSearchAllImpl();
    }

    @Override
    public void getSearchAll(double version, String input, String token, int page) {
        modelSearchAll.getSearchAll(version, input, token, page, new IModelSearchAll.SearchAllCallBack() {
            @Override
            public void success(SearchAllBean search) {
                viewSearchAll.getSearchAll(search);
            }

            // A failed search reaches neither the view nor any log, so only successful pages
            // arrive at the view.
            @Override
            public void error(String error) {

            }
        });
    }
}
