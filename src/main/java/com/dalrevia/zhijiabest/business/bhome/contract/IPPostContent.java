package com.dalrevia.zhijiabest.business.bhome.contract;

public interface IPPostContent {
    /**
     * Mirrors the model call without the callback; all fields are strings.
     */
    void postContent(String description, String title, String imgs, String id, String supportGoodsIds);
}
