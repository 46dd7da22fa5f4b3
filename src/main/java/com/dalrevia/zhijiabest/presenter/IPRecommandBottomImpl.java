/*
 * Fetches the home label-category content for a list value and page through an
 * IModelRecommandBottomImpl model. A RecommandBottomBean goes to the view's getRecommandBottom,
 * and a message goes to getRecommandBottomError. The view comes from the constructor, which also
 * creates the model.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.bean.RecommandBottomBean;
import com.dalrevia.zhijiabest.model.IModelRecommandBottom;
import com.dalrevia.zhijiabest.model.IModelRecommandBottomImpl;
import com.dalrevia.zhijiabest.common.http.MyCallBack;
import com.dalrevia.zhijiabest.view.IViewRecommandBottom;

public class IPRecommandBottomImpl implements IPRecommandBottom {
    private IViewRecommandBottom viewRecommandBottom;
    private IModelRecommandBottom modelRecommandBottom;

    public IPRecommandBottomImpl(IViewRecommandBottom viewRecommandBottom) {
        this.viewRecommandBottom = viewRecommandBottom;
        modelRecommandBottom=new IModelRecommandBottomImpl();
    }
    @Override
    public void getRecommandBottom(String lists, int page) {
        // The presenter method getRecommandBottom maps to the model's getHomeRecommandBottom, and
        // lists and page are passed unchanged.
        modelRecommandBottom.getHomeRecommandBottom(lists, page, new MyCallBack<RecommandBottomBean>() {
            @Override
            public void success(RecommandBottomBean recommandBottomBean) {
                viewRecommandBottom.getRecommandBottom(recommandBottomBean);
            }

            @Override
            public void error(String msg) {
                viewRecommandBottom.getRecommandBottomError(msg);
            }
        });
    }
}
