/*
 * View callbacks that receive the search-text bean, or an error message when the fetch fails.
 */
package com.dalrevia.zhijiabest.business.bmain.contract;

import com.dalrevia.zhijiabest.business.bgood.bean.response.StringCodeBean;

public interface IVSearchText {
    void getSearchText(StringCodeBean stringCodeBean);

    void getSearchTextError(String err);
}
