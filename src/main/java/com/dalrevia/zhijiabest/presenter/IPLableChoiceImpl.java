/*
 * Loads two kinds of label data through one IMLableChoiceImpl model: the full label list and the
 * already-selected labels. Each request passes the token and keyword unchanged, and its result
 * goes to its own pair of view methods. Both methods share the view and model fields that the
 * constructor sets, and they can be called in any order because neither depends on the other's
 * result.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.bean.LableChoiceBean;
import com.dalrevia.zhijiabest.bean.SelectLableBean;
import com.dalrevia.zhijiabest.model.IMLableChoice;
import com.dalrevia.zhijiabest.model.IMLableChoiceImpl;
import com.dalrevia.zhijiabest.common.http.MyCallBack;
import com.dalrevia.zhijiabest.view.IVLableChoice;

public class IPLableChoiceImpl implements IPLableChoice {
    private IVLableChoice ivLableChoice;
    private IMLableChoice imLableChoice;

    public IPLableChoiceImpl(IVLableChoice ivLableChoice) {
        this.ivLableChoice = ivLableChoice;
        imLableChoice=new IMLableChoiceImpl();
    }
    @Override
    public void getLableChoice(String token, String keyword) {
        // A successful label list arrives as LableChoiceBean and goes to getLableChoice, while
        // failures go to getLableChoiceError.
        imLableChoice.getLableChoice(token, keyword, new MyCallBack<LableChoiceBean>() {
            @Override
            public void success(LableChoiceBean lableChoiceBean) {
                ivLableChoice.getLableChoice(lableChoiceBean);
            }

            @Override
            public void error(String msg) {
                ivLableChoice.getLableChoiceError(msg);
            }
        });
    }

    @Override
    public void getSelectLable(String token, String keyword) {
        // The selected-label result uses its own bean type, SelectLableBean, and its own error
        // method, so the two requests never share a view callback.
        imLableChoice.getSelectLable(token, keyword, new MyCallBack<SelectLableBean>() {
            @Override
            public void success(SelectLableBean selectLableBean) {
                ivLableChoice.getSelectLable(selectLableBean);
            }

            @Override
            public void error(String msg) {
                ivLableChoice.getSelectLableError(msg);
            }
        });
    }
}
