/*
 * Single callback delivering a SearchAllBean; no error callback is declared.
 */
package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.bean.SearchAllBean;

public interface IViewSearchAll {
    void getSearchAll(SearchAllBean mSearchAllBean);
}
