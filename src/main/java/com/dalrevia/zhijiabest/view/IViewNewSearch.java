/*
 * One success callback per search kind (goods, post, article, topic, user), each with its own
 * bean. All five share getSearchError, whose message string does not name the kind that failed.
 */
package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.bean.SearchArticleBean;
import com.dalrevia.zhijiabest.bean.SearchGoodsBean;
import com.dalrevia.zhijiabest.bean.SearchPostBean;
import com.dalrevia.zhijiabest.bean.SearchTopicBean;
import com.dalrevia.zhijiabest.bean.SearchUserBean;

public interface IViewNewSearch {
    void getSearchGoods(SearchGoodsBean mBean);
    void getSearchPost(SearchPostBean mBean);
    void getSearchArticle(SearchArticleBean mBean);
    void getSearchTopic(SearchTopicBean mBean);
    void getSearchUser(SearchUserBean mBean);
    void getSearchError(String s);
}
