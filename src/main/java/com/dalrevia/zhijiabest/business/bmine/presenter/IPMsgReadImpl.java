/*
 * Sends a message-read request for a given type and reports the outcome to the MsgReadContract
 * view. msgRead builds a BaseObserver and passes it, with the type, to the IMMsgReadImpl model.
 * The observer's _onNext sends the whole BaseResponse to the view's msgRead when its code is 0 and
 * sends the message to msgReadError otherwise. _onError reports transport failures through
 * msgReadError as well.
 */
package com.dalrevia.zhijiabest.business.bmine.presenter;

import com.dalrevia.zhijiabest.base.mvp.BasePresenter;
import com.dalrevia.zhijiabest.business.bmine.contract.MsgReadContract;
import com.dalrevia.zhijiabest.business.bmine.model.IMMsgReadImpl;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.disposables.Disposable;

/**
 * 消息已读状态的逻辑实现
 */
public class IPMsgReadImpl extends BasePresenter<MsgReadContract.IView> implements MsgReadContract.IPresenter {

    MsgReadContract.IModel model =new IMMsgReadImpl();

    @Override
    public void msgRead(int type) {
        // BaseResponse is used raw because only its code and message are read, and the view
        // receives the whole response object.
        BaseObserver o = new BaseObserver<BaseResponse>() {
            @Override
            protected void _onSub(Disposable d) {
                registerThing(d);
            }

            @Override
            protected void _onNext(BaseResponse baseResponse) {
                if (baseResponse.getCode()==0){
                    getView().msgRead(baseResponse);
                }else {
                    getView().msgReadError(baseResponse.getMsg());
                }
            }

            @Override
            protected void _onError(String msg) {
                getView().msgReadError(msg);
            }


            @Override
            protected void showDialog() {

            }

            @Override
            protected void hideDialog() {

            }
        };
        model.msgRead(type,o);
    }
}
