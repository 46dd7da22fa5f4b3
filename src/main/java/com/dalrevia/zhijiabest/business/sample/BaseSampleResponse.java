package com.dalrevia.zhijiabest.business.sample;

/**
 * Reply envelope of the sample scaffold, of which only the code is read: 200 is success there.
 * T is the type of its payload.
 */
public class BaseSampleResponse<T> {

    private int code;

    public int getCode() {
        return code;
    }
}
