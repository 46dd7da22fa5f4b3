package com.dalrevia.zhijiabest.view;

/**
 * Cancel and delete each report an int code on success and a message on failure.
 */
public interface IViewHomeOrderOptioin {
    void setHomeCancle(int code);
    void setHomeDelete(int code);
    void setHomeCancleError(String msg);
    void setHomeDeleteError(String msg);
}
