package com.dalrevia.zhijiabest.business.bsort.bean.response;

/**
 * The category list of the sort screen; its callers only hand it on.
 */
public class SortTypeListBean {
}
