/*
 * Publishes a post through an IMPostContentImpl model and reports the result to the IVPostContent
 * view. A PostResultBean goes to postContent, and a message goes to postContentError. The five
 * string arguments reach the model unchanged.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.bean.PostResultBean;
import com.dalrevia.zhijiabest.model.IMPostContent;
import com.dalrevia.zhijiabest.model.IMPostContentImpl;
import com.dalrevia.zhijiabest.common.http.MyCallBack;
import com.dalrevia.zhijiabest.view.IVPostContent;

public class IPPostContentImpl implements IPPostContent {
    private IVPostContent ivPostContent;
    private IMPostContent imPostContent;

    public IPPostContentImpl(IVPostContent ivPostContent) {
        this.ivPostContent = ivPostContent;
        imPostContent=new IMPostContentImpl();
    }
    @Override
    public void postContent(String token, String desc, String content, String location, String position) {
        // The argument order token, desc, content, location, position must match the model's
        // signature, because swapping any of the strings would still compile.
        imPostContent.postContent(token, desc, content, location, position, new MyCallBack<PostResultBean>() {
            @Override
            public void success(PostResultBean postResultBean) {
                ivPostContent.postContent(postResultBean);
            }

            @Override
            public void error(String msg) {
                ivPostContent.postContentError(msg);
            }
        });
    }
}
