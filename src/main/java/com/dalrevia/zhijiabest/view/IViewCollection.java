/*
 * Collection callbacks: a CollectionBean on success, and an error callback that carries no
 * argument.
 */
package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.bean.CollectionBean;

public interface IViewCollection {
    void getCollection(CollectionBean mCollectionBean);
    void getCollectionError();
}
