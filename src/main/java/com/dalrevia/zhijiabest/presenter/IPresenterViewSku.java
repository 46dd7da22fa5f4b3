/*
 * Contract for fetching view-SKU data for one id, with version and token.
 */
package com.dalrevia.zhijiabest.presenter;

public interface IPresenterViewSku {
    void getViewSku(double version, String id, String token);
}
