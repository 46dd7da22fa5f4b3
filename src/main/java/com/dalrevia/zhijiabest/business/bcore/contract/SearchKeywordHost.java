package com.dalrevia.zhijiabest.business.bcore.contract;

/**
 * A search screen, or the tab host inside one, whose result tabs read the keyword it holds on
 * every request.
 */
public interface SearchKeywordHost {
    String getKeyword();
}
