/*
 * Two callbacks, for share count and user likes, each taking an int, with no error path.
 */
package com.dalrevia.zhijiabest.view;

public interface IViewAddCount {
    void addShareCount(int count);
    void addUserLike(int count);
}
