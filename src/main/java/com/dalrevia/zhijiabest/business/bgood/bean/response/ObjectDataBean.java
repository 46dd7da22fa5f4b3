/*
 * Declares no fields or methods, so instances carry no data beyond their type.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

public class ObjectDataBean {
}
