/*
 * Sends like and share requests through a single IModelAddCountImpl model. Each success hands an
 * integer count to the matching method on the IViewAddCount view. The two requests use separate
 * nested callback types from IModelAddCount.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.model.IModelAddCount;
import com.dalrevia.zhijiabest.model.IModelAddCountImpl;
import com.dalrevia.zhijiabest.view.IViewAddCount;

/**
 * 点赞及分享数量接口presenterImpl
 */
public class IPresenterAddCountImpl implements IPresenterAddCount {
    private IViewAddCount viewAddLike;
    private IModelAddCount modelAddLike;

    public IPresenterAddCountImpl(IViewAddCount viewAddLike) {
        this.viewAddLike = viewAddLike;
        modelAddLike=new IModelAddCountImpl();
    }
    @Override
    public void addUserLike(double version, String token, int id, int type) {
        modelAddLike.addUserLike(version, token, id, type, new IModelAddCount.AddLikeCallBack() {
            @Override
            public void success(int commonum) {
                viewAddLike.addUserLike(commonum);
            }

            @Override
            public void error(String msg) {

            }
        });
    }

    @Override
    public void addShareCount(double version, String id, int type, String sign) {
        modelAddLike.addShareCount(version, id, type, sign, new IModelAddCount.ShareCountCallBack() {
            // The share callback's success method is spelled suceess, so it must keep that exact
            // name to implement ShareCountCallBack.
            @Override
            public void suceess(int sharenum) {
                viewAddLike.addShareCount(sharenum);
            }

            @Override
            public void error(String msg) {

            }
        });
    }
}
