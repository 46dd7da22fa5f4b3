package com.dalrevia.zhijiabest.business.bhome.bean.response;

/**
 * The inspiration block of the older home recommendation.
 * Its callers only hand it on.
 */
public class RecInsBean {
}
