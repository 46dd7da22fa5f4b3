/*
 * Starts a paged keyword search through the model and routes the result to one of five view
 * methods chosen by type. The model hands back an untyped Object, and this presenter casts it to
 * the bean that matches the requested type. Errors are logged and then passed to the view.
 */
package com.dalrevia.zhijiabest.presenter;

import android.util.Log;

import com.dalrevia.zhijiabest.bean.SearchArticleBean;
import com.dalrevia.zhijiabest.bean.SearchGoodsBean;
import com.dalrevia.zhijiabest.bean.SearchPostBean;
import com.dalrevia.zhijiabest.bean.SearchTopicBean;
import com.dalrevia.zhijiabest.bean.SearchUserBean;
import com.dalrevia.zhijiabest.model.IModelNewSearch;
import com.dalrevia.zhijiabest.model.IModelNewSearchImpl;
import com.dalrevia.zhijiabest.view.IViewNewSearch;

public class IPresenterNewSearchImpl implements IPresenterNewSearch {

    private IViewNewSearch viewNewSearch;
    private IModelNewSearch modelNewSearch;

    public IPresenterNewSearchImpl(IViewNewSearch viewNewSearch) {
        this.viewNewSearch = viewNewSearch;
        this.modelNewSearch = new IModelNewSearchImpl();
    }

    @Override
    public void getNewSearch(String token, int page, String keyword, int type) {
        // The anonymous callback captures the type argument, so the routing in success uses the
        // type that was requested, not a value read later.
        modelNewSearch.getNewSearch(token, page, keyword, type, new IModelNewSearch.CallBack() {

            @Override
            public void success(Object data) {
                // The type decides both the cast and the target view method. For example, type 2
                // casts data to SearchPostBean and calls getSearchPost. A type outside 0 to 4
                // matches no case, so a successful result is dropped without any view call. The
                // cast works only if the model returns the bean class that goes with that type.
                switch (type) {
                    case 0:
                        viewNewSearch.getSearchGoods((SearchGoodsBean) data);
                        break;
                    case 1:
                        viewNewSearch.getSearchTopic((SearchTopicBean) data);
                        break;
                    case 2:
                        viewNewSearch.getSearchPost((SearchPostBean) data);
                        break;
                    case 3:
                        viewNewSearch.getSearchArticle((SearchArticleBean) data);
                        break;
                    case 4:
                        viewNewSearch.getSearchUser((SearchUserBean) data);
                        break;
                }
            }

            @Override
            public void error(String error) {
                // The message is logged under the "devlog" tag before the view receives the same
                // error text.
                Log.d("devlog", "error: " + error);
                viewNewSearch.getSearchError(error);
            }
        });
    }
}
