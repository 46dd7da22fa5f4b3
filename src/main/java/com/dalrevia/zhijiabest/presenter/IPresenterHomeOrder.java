/*
 * Declares an order request carrying id, contact fields, count, message and time.
 */
package com.dalrevia.zhijiabest.presenter;

public interface IPresenterHomeOrder {
    void homeOrderMsg(double version, String guid, int id, String name, String tel, int number, String message, String time);
}
