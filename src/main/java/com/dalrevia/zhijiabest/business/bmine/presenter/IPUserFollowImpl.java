/*
 * Loads one page of a user's follow list for the UserFollowContract view. getUserFollow builds a
 * BaseObserver and gives it, with page, type and userId, to the IMUserFollowImpl model; the
 * observer registers its Disposable through registerThing on subscription. A response code of 0
 * sends the UserFollowBean data to getUserFollow. Any other code, or an error passed to _onError,
 * sends a message to getUserFollowError.
 */
package com.dalrevia.zhijiabest.business.bmine.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bmine.bean.UserFollowBean;
import com.dalrevia.zhijiabest.business.bmine.contract.UserFollowContract;
import com.dalrevia.zhijiabest.business.bmine.model.IMUserFollowImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

/**
 * 获取用户关注接口逻辑
 */
public class IPUserFollowImpl extends BasePresenter<UserFollowContract.IView> implements UserFollowContract.IPresenter {
    UserFollowContract.IModel model = new IMUserFollowImpl();

    @Override
    public void getUserFollow(int page, int type, int userId) {
        BaseObserver o = new BaseObserver<BaseResponse<UserFollowBean>>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse<UserFollowBean> userFollowBeanBaseResponse) {
                // A reply with code 0 counts as success even if its page is empty, and its data
                // still reaches getUserFollow.
                if (userFollowBeanBaseResponse.getCode() == 0) {
                    getView().getUserFollow(userFollowBeanBaseResponse.getData());
                } else {
                    getView().getUserFollowError(userFollowBeanBaseResponse.getMsg());
                }
            }

            @Override
            protected void _onError(String msg) {
                getView().getUserFollowError(msg);
            }

            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };
        // page, type and userId are passed through in the same order, unchanged.
        model.getUserFollow(page, type, userId, o);
    }
}
