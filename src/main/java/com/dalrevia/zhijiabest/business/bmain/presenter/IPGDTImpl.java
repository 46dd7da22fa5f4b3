/*
 * Passes a map of string parameters to IMGDTImpl through two upload methods and reports the
 * Integer result or the error message to the IVGDT view. Both methods use the same view callbacks,
 * gdtAdd and gdtAddError, so the view cannot tell which upload produced a result.
 */
package com.dalrevia.zhijiabest.business.bmain.presenter;

import com.dalrevia.zhijiabest.business.bmain.contract.IMGDT;
import com.dalrevia.zhijiabest.business.bmain.contract.IPGDT;
import com.dalrevia.zhijiabest.business.bmain.contract.IVGDT;
import com.dalrevia.zhijiabest.business.bmain.model.IMGDTImpl;
import com.dalrevia.zhijiabest.common.http.MyCallBack;
import com.dalrevia.zhijiabest.common.util.MyUtils;

import java.util.Map;

public class IPGDTImpl implements IPGDT {
    private IVGDT ivgdt;
    private IMGDT imgdt;

    public IPGDTImpl(IVGDT ivgdt) {
        this.ivgdt = ivgdt;
        imgdt = new IMGDTImpl();
    }

    @Override
    public void gdtAdd(Map<String, String> map) {
        imgdt.gdtAdd(map, new MyCallBack<Integer>() {
            @Override
            public void success(Integer integer) {
                ivgdt.gdtAdd(integer);
            }

            @Override
            public void error(String s) {
                ivgdt.gdtAddError(s);
            }
        });
    }

    @Override
    public void byteDanceUpload(Map<String, String> map) {
        // The whole map is logged through MyUtils.debugLarge first. String.valueOf renders it like
        // {key=value}, and the same map is then passed on unchanged.
        MyUtils.debugLarge("byte dance+++", String.valueOf(map));
        imgdt.byteDanceUpload(map, new MyCallBack<Integer>() {
            @Override
            public void success(Integer integer) {
                // Results from this upload go to the same gdtAdd callback as gdtAdd's own.
                ivgdt.gdtAdd(integer);
            }

            @Override
            public void error(String s) {
                ivgdt.gdtAddError(s);
            }
        });
    }
}
