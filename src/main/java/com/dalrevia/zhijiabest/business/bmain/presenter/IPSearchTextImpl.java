/*
 * Requests the search text through IMSearchTextImpl and passes the StringCodeBean to the view's
 * getSearchText, or the error message to getSearchTextError. The model is created in the
 * constructor next to the view reference, and results arrive on the Android main thread because
 * the model observes there.
 */
package com.dalrevia.zhijiabest.business.bmain.presenter;

import com.dalrevia.zhijiabest.business.bgood.bean.response.StringCodeBean;
import com.dalrevia.zhijiabest.business.bmain.contract.IMSearchText;
import com.dalrevia.zhijiabest.business.bmain.contract.IPSearchText;
import com.dalrevia.zhijiabest.business.bmain.contract.IVSearchText;
import com.dalrevia.zhijiabest.business.bmain.model.IMSearchTextImpl;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

public class IPSearchTextImpl implements IPSearchText {
    private IVSearchText ivSearchText;
    private IMSearchText imSearchText;

    public IPSearchTextImpl(IVSearchText ivSearchText) {
        this.ivSearchText = ivSearchText;
        imSearchText = new IMSearchTextImpl();
    }


    @Override
    public void getSearchText() {
        imSearchText.getSearchText(new MyCallBack<StringCodeBean>() {
            @Override
            public void success(StringCodeBean stringCodeBean) {
                ivSearchText.getSearchText(stringCodeBean);
            }

            @Override
            public void error(String s) {
                // s is the exception message from the model and may be null.
                ivSearchText.getSearchTextError(s);
            }
        });
    }
}
