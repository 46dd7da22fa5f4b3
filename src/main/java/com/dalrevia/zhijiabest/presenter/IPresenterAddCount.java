/*
 * Declares the like and share counter calls; addShareCount takes a String id and puts the token
 * last.
 */
package com.dalrevia.zhijiabest.presenter;

/**
 * 点赞及分享数量接口presenter
 */
public interface IPresenterAddCount {
    void addUserLike(double version, String token, int id, int type);
    void addShareCount(double version, String id, int type, String token);
}
