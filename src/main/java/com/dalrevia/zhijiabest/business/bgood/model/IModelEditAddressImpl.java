/*
 * Saves a shipping address by sending each field as a form part to the address API, and includes
 * the id only for an existing address. Results go to an EditAddressCallBack rather than a
 * BaseObserver. Threading is set up inline instead of through TransformControl.
 */
package com.dalrevia.zhijiabest.business.bgood.model;

import com.dalrevia.zhijiabest.business.bgood.api.ApiAddressService;
import com.dalrevia.zhijiabest.business.bgood.contract.IModelEditAddress;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.response.BaseResponse;
import com.dalrevia.zhijiabest.common.util.MyUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Retrofit;

public class IModelEditAddressImpl extends BaseModel implements IModelEditAddress {

    @Override
    public void addAddress(int id, String location, String address, String name, String tel, int isDefault, EditAddressCallBack callBack) {
        // Every call builds a new Retrofit and service here, while the other models keep their
        // service in a field.
        Retrofit retrofit = getNewRetrofit();
        ApiAddressService service = retrofit.create(ApiAddressService.class);
        // Each value is wrapped with MyUtils.getRequestBody and keyed by its form field name.
        Map<String, RequestBody> map = new HashMap<>();
        // id 0 means a new address, so it is not sent
        if (id != 0) {
            map.put("id", MyUtils.getRequestBody(String.valueOf(id)));
        }
        // The form keys follow the parameter names; only isDefault goes out as "is_default".
        map.put("name", MyUtils.getRequestBody(name));
        map.put("tel", MyUtils.getRequestBody(tel));
        map.put("address", MyUtils.getRequestBody(address));
        map.put("location", MyUtils.getRequestBody(location));
        map.put("is_default", MyUtils.getRequestBody(String.valueOf(isDefault)));
        // The request runs on the io scheduler and the callback fires on the Android main thread,
        // so callBack may update views directly.
        service.addAddress(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<Integer>>() {
                               @Override
                               public void onSubscribe(Disposable d) {

                               }

                               @Override
                               public void onNext(BaseResponse<Integer> baseResponse) {
                                   // The whole BaseResponse goes to the callback, and the Integer
                                   // payload is neither unwrapped nor checked here.
                                   callBack.success(baseResponse);
                               }

                               @Override
                               public void onError(Throwable e) {
                                   // Only the message string is passed on, and
                                   // Throwable.getMessage can return null, so callBack.error has
                                   // to handle null.
                                   callBack.error(e.getMessage());
                               }

                               // Nothing happens on completion, so success is reported only
                               // through onNext.
                               @Override
                               public void onComplete() {

                               }
                           }
                );
    }
}
