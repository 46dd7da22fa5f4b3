/*
 * Model call that loads one info record by id and reports either the whole BaseResponse or an
 * error string through its own nested callback.
 */
package com.dalrevia.zhijiabest.business.bhome.contract;

import com.dalrevia.zhijiabest.business.bhome.bean.response.FindInfoBean;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface IModelFindInfo {
    void getFindInfo(int id, FindInfoCallBack findInfoCallBack);

    interface FindInfoCallBack {
        void success(BaseResponse<FindInfoBean> baseResponse);

        void error(String error);
    }
}
