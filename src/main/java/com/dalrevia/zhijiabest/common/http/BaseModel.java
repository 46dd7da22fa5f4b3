package com.dalrevia.zhijiabest.common.http;

import android.text.TextUtils;

import com.dalrevia.zhijiabest.common.APIs;
import com.dalrevia.zhijiabest.common.contants.CommonContants;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Model base: Retrofit (Gson, RxJava2) on the app's server. The logged-in user's token goes with
 * every request as the header "token", since most API methods carry none. The system property
 * "zhijiabest.api", when set, replaces the server's base URL.
 */
public class BaseModel {

    private static final String API_PROPERTY = "zhijiabest.api";

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    if (!TextUtils.isEmpty(CommonContants.USER_TOKEN)) {
                        request = request.newBuilder().header("token", CommonContants.USER_TOKEN).build();
                    }
                    return chain.proceed(request);
                }
            })
            .build();

    /**
     * 当前接口，NEW_BASE_URL
     */
    public Retrofit getNewRetrofit() {
        String api = System.getProperty(API_PROPERTY);
        return createRetrofit(api == null ? APIs.NEW_BASE_URL : api);
    }

    /**
     * 旧接口，BASE_URL
     */
    public Retrofit getRetrofit() {
        String api = System.getProperty(API_PROPERTY);
        return createRetrofit(api == null ? APIs.BASE_URL : api + "api/api_base/");
    }

    private Retrofit createRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(CLIENT)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * A form field as a text/plain part.
     */
    public RequestBody toRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }
}
