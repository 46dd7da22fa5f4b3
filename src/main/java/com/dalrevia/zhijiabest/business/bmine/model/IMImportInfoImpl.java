/*
 * Sends openid, avatar, gender, nickname, type, tel and code to the server as seven text/plain
 * parts through ApiImportInfo. The request runs on an IO thread. The ResultCodeBean, or the
 * failure's message, is handed to the MyCallBack on the main thread.
 */
package com.dalrevia.zhijiabest.business.bmine.model;

import com.dalrevia.zhijiabest.business.bmine.api.ApiImportInfo;
import com.dalrevia.zhijiabest.business.bmine.bean.response.ResultCodeBean;
import com.dalrevia.zhijiabest.business.bmine.contract.IMImportInfo;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class IMImportInfoImpl extends BaseModel implements IMImportInfo {
    /**
     * code and gender arrive as ints, so their text never has leading zeros: a code of 123 is sent
     * as "123". A null String argument fails while its part is built, before anything is sent.
     */
    @Override
    public void importInfo(String openid, String avatar, int gender, String nickname, int type, String tel, int code, final MyCallBack<ResultCodeBean> callBack) {
        // A new proxy is built for each call; this model keeps no fields.
        ApiImportInfo apiImportInfo = getNewRetrofit().create(ApiImportInfo.class);
        // The parts are positional, so this order must match the parameter order of
        // ApiImportInfo.importInfo. Ints are sent as decimal text, e.g. type 4 becomes "4".
        apiImportInfo.importInfo(RequestBody.create(MediaType.parse("text/plain"), openid),
                RequestBody.create(MediaType.parse("text/plain"), avatar),
                RequestBody.create(MediaType.parse("text/plain"), String.valueOf(gender)),
                RequestBody.create(MediaType.parse("text/plain"), nickname),
                RequestBody.create(MediaType.parse("text/plain"), String.valueOf(type)),
                RequestBody.create(MediaType.parse("text/plain"), tel),
                RequestBody.create(MediaType.parse("text/plain"), String.valueOf(code))
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultCodeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultCodeBean resultCodeBean) {
                        // Runs on the main thread because of observeOn, so the callback may touch
                        // views.
                        callBack.success(resultCodeBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The callback gets only the message, not the exception, so it cannot tell
                        // a network failure from a parse failure.
                        callBack.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
