/*
 * Runs one paged search of a chosen result type and sends the result to the view method for that
 * type. getNewSearch passes token, page, keyword and type to the model with a callback. On success
 * the callback casts the untyped result to the bean that type selects. On error, text for every
 * type goes to getSearchError.
 */
package com.dalrevia.zhijiabest.business.bcore.presenter;

import com.dalrevia.zhijiabest.business.bcore.bean.response.SearchArticleBean;
import com.dalrevia.zhijiabest.business.bcore.bean.response.SearchBrandBean;
import com.dalrevia.zhijiabest.business.bcore.bean.response.SearchContentBean;
import com.dalrevia.zhijiabest.business.bcore.bean.response.SearchGoodsBean;
import com.dalrevia.zhijiabest.business.bcore.bean.response.SearchPostBean;
import com.dalrevia.zhijiabest.business.bcore.bean.response.SearchTopicBean;
import com.dalrevia.zhijiabest.business.bcore.bean.response.SearchUserBean;
import com.dalrevia.zhijiabest.business.bcore.contract.IModelNewSearch;
import com.dalrevia.zhijiabest.business.bcore.contract.IPresenterNewSearch;
import com.dalrevia.zhijiabest.business.bcore.contract.IViewNewSearch;
import com.dalrevia.zhijiabest.business.bcore.model.IModelNewSearchImpl;

public class IPresenterNewSearchImpl implements IPresenterNewSearch {

    private IViewNewSearch viewNewSearch;
    private IModelNewSearch modelNewSearch;

    public IPresenterNewSearchImpl(IViewNewSearch viewNewSearch) {
        this.viewNewSearch = viewNewSearch;
        // The model is created here, so each presenter owns one model instance for its whole life.
        modelNewSearch = new IModelNewSearchImpl();
    }

    /**
     * type is final so the anonymous callback can still read it when the response arrives later.
     */
    @Override
    public void getNewSearch(String token, int page, String keyword, final int type) {
        modelNewSearch.getNewSearch(token, page, keyword, type, new IModelNewSearch.CallBack() {
            @Override
            public void success(Object object) {
                // Each cast assumes the model returned the bean for this same type; a mismatch
                // throws ClassCastException. For example, type 6 casts to SearchGoodsBean and
                // calls getSearchGoods. A type outside 1 to 7 matches no case, so the result is
                // dropped and no view method runs.
                switch (type) {
                    case 1://话题
                        viewNewSearch.getSearchTopic((SearchTopicBean) object);
                        break;
                    case 2://帖子
                        viewNewSearch.getSearchPost((SearchPostBean) object);
                        break;
                    case 3://文章
                        viewNewSearch.getSearchArticle((SearchArticleBean) object);
                        break;
                    case 4://用户
                        viewNewSearch.getSearchUser((SearchUserBean) object);
                        break;
                    case 5://品牌
                        // Brand and content results go to getBrand and getContent.
                        viewNewSearch.getBrand((SearchBrandBean) object);
                        break;
                    case 6://商品
                        viewNewSearch.getSearchGoods((SearchGoodsBean) object);
                        break;
                    case 7://内容
                        viewNewSearch.getContent((SearchContentBean) object);
                        break;
                }
            }

            @Override
            public void error(String text) {
                // Errors are not split by type; every search type reports through this one method.
                viewNewSearch.getSearchError(text);
            }
        });
    }
}
