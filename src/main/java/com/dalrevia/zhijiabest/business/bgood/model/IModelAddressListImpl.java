/*
 * Talks to ApiAddressService for the address list. getAddressList fetches every address wrapped in
 * a BaseResponse, and deleteAddress removes one by its numeric id. The callbacks are
 * AddressListCallBack and DeleteAddressCallBack rather than MyCallBack, but they follow the same
 * success and error pair. Requests run on the io scheduler.
 */
package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bgood.api.ApiAddressService;
import com.dalrevia.zhijiabest.business.bgood.bean.response.AddressListBean;
import com.dalrevia.zhijiabest.business.bgood.contract.IModelAddressList;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.response.BaseResponse;
import com.dalrevia.zhijiabest.common.util.MyUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Lists the user's delivery addresses and deletes one. The callbacks run on the main thread.
 */
public class IModelAddressListImpl extends BaseModel implements IModelAddressList {

    @Override
    public void getAddressList(final AddressListCallBack callBack) {
        ApiAddressService service = getNewRetrofit().create(ApiAddressService.class);
        service.getAddressList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse<List<AddressListBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse<List<AddressListBean>> baseResponse) {
                // The whole wrapper is handed on, so the caller reads its status and the list
                // itself; the list may be empty or null.
                callBack.success(baseResponse);
            }

            @Override
            public void onError(Throwable e) {
                callBack.error(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void deleteAddress(int id, final DeleteAddressCallBack callBack) {
        ApiAddressService service = getNewRetrofit().create(ApiAddressService.class);
        // The id is turned into text and wrapped by MyUtils.getRequestBody rather than the
        // inherited toRequestBody; for example, id 15 is sent as "15".
        service.deleteAddress(MyUtils.getRequestBody(String.valueOf(id))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse<Integer>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse<Integer> baseResponse) {
                // The Integer payload is passed on without being read.
                callBack.success(baseResponse);
            }

            @Override
            public void onError(Throwable e) {
                // Only the message is passed, and it may be null.
                callBack.error(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
