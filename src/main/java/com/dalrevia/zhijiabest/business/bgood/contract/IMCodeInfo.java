package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.business.bgood.bean.response.CodeInfoBean;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

public interface IMCodeInfo {
    /**
     * skuId and skuCount are passed as ints beside the code and the cart ids.
     */
    void checkCodeInfo(String code, String cartIds, int skuId, int skuCount, MyCallBack<CodeInfoBean> callBack);
}
