package com.dalrevia.zhijiabest.business.bhome.bean.response;

/**
 * Reply of the home follow feed; its callers only hand it on.
 */
public class HomeFollowBean {
}
