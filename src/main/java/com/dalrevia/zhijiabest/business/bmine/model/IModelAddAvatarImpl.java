/*
 * Builds a multipart part from the file and posts it through ApiAddAvatarService on an IO thread.
 * The raw ResponseBody is then parsed on the main thread with org.json instead of a bean. Results
 * reach AvatarCallBack as success with the URL, or as error with the server's msg, a parse
 * failure's message or the transport error. The version and token parameters do not appear in the
 * request body.
 */
package com.dalrevia.zhijiabest.business.bmine.model;

import com.dalrevia.zhijiabest.business.bmine.api.ApiAddAvatarService;
import com.dalrevia.zhijiabest.business.bmine.contract.IModelAddAvatar;
import com.dalrevia.zhijiabest.common.http.BaseModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Uploads the avatar image at the given path as the part "file". The reply ({code, msg, data:{url}})
 * reaches the callback as the new avatar's URL on code 0, else as its message. The user goes with
 * the request's token.
 */
public class IModelAddAvatarImpl extends BaseModel implements IModelAddAvatar {

    @Override
    public void addAvatar(double version, String token, String path, final AvatarCallBack avatarCallBack) {
        File file = new File(path);
        // The part is named "file", takes the file's own name, and is always declared image/jpeg,
        // whatever the file holds.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/jpeg"), file));
        getNewRetrofit().create(ApiAddAvatarService.class).addAvatar(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // string() reads and consumes the whole body, so the body is read once
                            // into a single JSONObject.
                            JSONObject reply = new JSONObject(responseBody.string());
                            // The -1 default makes a reply with no numeric code count as a
                            // failure: for example, {"msg":"x"} gives -1, and then error("x").
                            if (reply.optInt("code", -1) == 0) {
                                // getJSONObject and getString throw a JSONException if data or url
                                // is missing, and the catch below turns it into an error call.
                                avatarCallBack.success(reply.getJSONObject("data").getString("url"));
                            } else {
                                // optString returns "" when msg is absent, so error can receive an
                                // empty string.
                                avatarCallBack.error(reply.optString("msg"));
                            }
                        } catch (Exception e) {
                            // Catches the IOException from string() and the JSONException from
                            // parsing.
                            avatarCallBack.error(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures, such as a failed connection or an HTTP error status,
                        // arrive here instead of in onNext.
                        avatarCallBack.error(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
