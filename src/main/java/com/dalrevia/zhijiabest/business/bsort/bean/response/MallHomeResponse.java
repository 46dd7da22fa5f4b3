package com.dalrevia.zhijiabest.business.bsort.bean.response;

/**
 * Reply of the mall home list; nothing reads it.
 */
public class MallHomeResponse {
}
