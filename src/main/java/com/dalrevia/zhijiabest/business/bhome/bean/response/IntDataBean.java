package com.dalrevia.zhijiabest.business.bhome.bean.response;

/**
 * Reply of POST msg/like; its callers only learn that the request went through.
 */
public class IntDataBean {
}
