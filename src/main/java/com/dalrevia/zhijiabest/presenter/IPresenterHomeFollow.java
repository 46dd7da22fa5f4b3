/*
 * Declares the follow-feed request, taking a guid and an oldId.
 */
package com.dalrevia.zhijiabest.presenter;

public interface IPresenterHomeFollow {
   void getHomeFollow(String guid, int oldId);
}
