/*
 * Single callback delivering a list of keyword strings; no error callback is declared.
 */
package com.dalrevia.zhijiabest.view;

import java.util.List;

public interface IViewKeywordList {
    void getKeywordList(List<String> mStringList);
}
