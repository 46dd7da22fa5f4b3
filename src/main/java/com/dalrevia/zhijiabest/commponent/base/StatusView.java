/*
 * Declares an empty StatusView class with no fields or methods.
 */
package com.dalrevia.zhijiabest.commponent.base;

public class StatusView {
}
