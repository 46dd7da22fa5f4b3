/*
 * An empty class with no fields or methods, so it carries no data.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.helper.spec;

public class HelperInfoSpec {
}
