/*
 * Passes a paged collection request from the view to a model it builds itself and routes the
 * model's answer back. The view gets a CollectionBean on success, or a bare error notice with the
 * message dropped.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.bean.CollectionBean;
import com.dalrevia.zhijiabest.model.IModelCollection;
import com.dalrevia.zhijiabest.model.IModelCollectionImpl;
import com.dalrevia.zhijiabest.view.IViewCollection;

public class IPresenterCollectionImpl implements IPresenterCollecton {

    private IViewCollection viewCollection;
    private IModelCollection modelCollection;

    public IPresenterCollectionImpl(IViewCollection viewCollection) {
        this.viewCollection = viewCollection;
        modelCollection = new IModelCollectionImpl();
    }

    @Override
    public void getCollection(double version, String token, int page, int type) {
        modelCollection.getCollection(version, token, page, type, new IModelCollection.CollectionCallBack() {
            @Override
            public void success(CollectionBean collectionBean) {
                viewCollection.getCollection(collectionBean);
            }

            @Override
            public void error(String error) {
                // Only the fact of failure reaches the view; the error text is not passed on.
                viewCollection.getCollectionError();
            }
        });
    }
}
