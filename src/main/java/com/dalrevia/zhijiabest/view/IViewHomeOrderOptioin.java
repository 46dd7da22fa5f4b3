package com.dalrevia.zhijiabest.view;

/**
 * Cancel and delete each report an int id on success and a message on failure.
 */
public interface IViewHomeOrderOptioin {
    void setHomeCancle(int id);
    void setHomeDelete(int id);
    void setHomeCancleError(String msg);
    void setHomeDeleteError(String msg);
}
