/*
 * Posts a comment as a multipart form. addComment wraps each field as a text part in a map, and
 * adds one file part per image path when there are images. It then picks the matching addComments
 * overload and reads the integer code of the reply for success; failures go to error.
 */
package com.dalrevia.zhijiabest.model;

import com.dalrevia.zhijiabest.api.ApiCommentService;
import com.dalrevia.zhijiabest.common.http.BaseModel;
import com.dalrevia.zhijiabest.common.http.TransformControl;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 发表评论的model实现类: posts add_comments as form parts, with the picked images as files when
 * there are any; success gets the reply's code (0: the comment is added). The arguments come in
 * the order IPresenterCommentImpl passes them.
 */
public class IModelCommentImpl extends BaseModel implements IModelComment {

    @Override
    public void addComment(double version, int type, String token, String id, String cid, String uid, String name,
                           String content, boolean invisible, List<String> imgList, final CommentCallBack callBack) {
        ApiCommentService api = getRetrofit().create(ApiCommentService.class);
        Map<String, RequestBody> partMap = new HashMap<>();
        partMap.put("version", toRequestBody(String.valueOf(version)));
        partMap.put("type", toRequestBody(String.valueOf(type)));
        partMap.put("token", toRequestBody(token));
        partMap.put("id", toRequestBody(id));
        // A missing cid or uid is sent as "0" and a missing name as an empty nickname, so these
        // parts are present even when the caller has no value.
        partMap.put("cid", toRequestBody(cid == null ? "0" : cid));
        partMap.put("uid", toRequestBody(uid == null ? "0" : uid));
        partMap.put("nickname", toRequestBody(name == null ? "" : name));
        partMap.put("content", toRequestBody(content));
        partMap.put("invisible", toRequestBody(invisible ? "1" : "0"));
        Observable<ResponseBody> observable;
        // A null or empty list takes the overload without files.
        if (imgList == null || imgList.isEmpty()) {
            observable = api.addComments(partMap);
        } else {
            List<MultipartBody.Part> files = new ArrayList<>();
            for (String path : imgList) {
                File file = new File(path);
                // Each image becomes a part named images[] carrying the file's own name, so the
                // server receives them as an array. OkHttp reads the file only when the request
                // body is written.
                files.add(MultipartBody.Part.createFormData("images[]", file.getName(),
                        RequestBody.create(MediaType.parse("multipart/form-data"), file)));
            }
            observable = api.addComments(partMap, files);
        }
        // Both overloads share the same thread switch and reply handling.
        observable.compose(TransformControl.switchSchedulers())
                .subscribe(body -> callBack.success(new JSONObject(body.string()).getInt("code")),
                        e -> callBack.error(e.getMessage()));
    }
}
