package com.dalrevia.zhijiabest.business.bsort.bean.response;

/**
 * The main categories of the sort screen; its callers only hand it on.
 */
public class SortTypeMainBean {
}
