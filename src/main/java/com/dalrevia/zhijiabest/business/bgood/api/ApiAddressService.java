/*
 * Declares Retrofit calls for the recipient address book: listing, adding and deleting addresses,
 * each returning an RxJava Observable of BaseResponse.
 */
package com.dalrevia.zhijiabest.business.bgood.api;

import com.dalrevia.zhijiabest.business.bgood.bean.response.AddressListBean;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * 收件人地址
 */

public interface ApiAddressService {
    /**
     * Takes no parameters, and the list arrives inside the BaseResponse data.
     */
    @GET("address/list")
    Observable<BaseResponse<List<AddressListBean>>> getAddressList();

    /**
     * Each map entry becomes one multipart part named by its key, so the caller decides every
     * field sent.
     */
    @Multipart
    @POST("address/add")
    Observable<BaseResponse<Integer>> addAddress(@PartMap Map<String, RequestBody> map);

    /**
     * The id is the only part sent.
     */
    @Multipart
    @POST("address/del")
    Observable<BaseResponse<Integer>> deleteAddress(@Part("id") RequestBody id);


}
