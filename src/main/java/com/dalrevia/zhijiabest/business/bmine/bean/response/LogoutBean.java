package com.dalrevia.zhijiabest.business.bmine.bean.response;

/**
 * Reply of log out; its callers only learn that it went through.
 */
public class LogoutBean {
}
