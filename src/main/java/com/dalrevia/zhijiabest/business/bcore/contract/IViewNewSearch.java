/*
 * View callbacks for the combined search. Each result kind has its own method and its own bean,
 * and there is one shared error callback. A screen that shows only one kind can leave the other
 * methods empty, as the article fragment here does.
 */
package com.dalrevia.zhijiabest.business.bcore.contract;

import com.dalrevia.zhijiabest.business.bcore.bean.response.SearchArticleBean;
import com.dalrevia.zhijiabest.business.bcore.bean.response.SearchBrandBean;
import com.dalrevia.zhijiabest.business.bcore.bean.response.SearchContentBean;
import com.dalrevia.zhijiabest.business.bcore.bean.response.SearchGoodsBean;
import com.dalrevia.zhijiabest.business.bcore.bean.response.SearchPostBean;
import com.dalrevia.zhijiabest.business.bcore.bean.response.SearchTopicBean;
import com.dalrevia.zhijiabest.business.bcore.bean.response.SearchUserBean;

public interface IViewNewSearch {
    //获取商品
    void getSearchGoods(SearchGoodsBean bean);
    //获取品牌
    void getBrand(SearchBrandBean bean);
    //设计
    void getContent(SearchContentBean bean);
    //获取帖子
    void getSearchPost(SearchPostBean bean);
    //用户
    void getSearchUser(SearchUserBean bean);
    // 文章
    void getSearchArticle(SearchArticleBean bean);
    //话题
    void getSearchTopic(SearchTopicBean bean);
    /**
     * Single error path for every result kind; the String carries no hint of which request failed.
     */
    void getSearchError(String error);
}
