package com.dalrevia.zhijiabest.business.bmine.bean;

/**
 * Reply of GET check_captcha; nothing reads it.
 */
public class CheckPhotoBean {
}
