/*
 * Lists, adds, edits and deletes a user's saved addresses through GET calls keyed by token; only
 * the list reply is mapped to a bean, and the three changes return raw bodies.
 */
package com.dalrevia.zhijiabest.api;

import com.dalrevia.zhijiabest.bean.AddressListBean;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiAddressService {
    @GET("user_addresslist")
    Observable<AddressListBean> getAddressList(@Query("version") double version, @Query("token") String token);

    @GET("add_address")
    Observable<ResponseBody> addAddress(@Query("version") double version, @Query("token") String token, @Query("location") String location, @Query("address") String address, @Query("name") String name, @Query("tel") String tel, @Query("default") int defAdress);

    /**
     * Takes the same fields as addAddress plus the id of the address to overwrite; the default
     * flag is sent as an int in both.
     */
    @GET("set_address")
    Observable<ResponseBody> setAddress(@Query("version") double version, @Query("token") String token, @Query("location") String location, @Query("address") String address, @Query("name") String name, @Query("tel") String tel, @Query("default") int defAdress,@Query("id") int id);

    @GET("del_address")
    Observable<ResponseBody> deleteAddress(@Query("version") double version, @Query("token") String token, @Query("id") int id);
}
