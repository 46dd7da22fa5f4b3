/*
 * View callbacks for posting: the server's PostResultBean on success, or an error string.
 */
package com.dalrevia.zhijiabest.business.bhome.contract;

import com.dalrevia.zhijiabest.business.bhome.bean.response.PostResultBean;

public interface IVPostContent {
    void postContent(PostResultBean postResultBean);

    void postContentError(String error);
}
