/*
 * Runs label lookups through an IMLableChoiceImpl model created here and forwards each answer to
 * the view given in the constructor. Every call is a fresh request with no stored results. Each
 * success or error reaches the view through exactly one of the two methods for that lookup.
 */
package com.dalrevia.zhijiabest.business.bhome.presenter;

import com.dalrevia.zhijiabest.business.bgood.bean.response.LableChoiceBean;
import com.dalrevia.zhijiabest.business.bhome.bean.response.SelectLableBean;
import com.dalrevia.zhijiabest.business.bhome.contract.IMLableChoice;
import com.dalrevia.zhijiabest.business.bhome.contract.IPLableChoice;
import com.dalrevia.zhijiabest.business.bhome.contract.IVLableChoice;
import com.dalrevia.zhijiabest.business.bhome.model.IMLableChoiceImpl;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

/**
 * Two lookups that share the same token and keyword arguments. They return different beans and report to
 * separate view methods.
 */
public class IPLableChoiceImpl implements IPLableChoice {
    /**
     * Set once in the constructor and used by all four callbacks without a null check.
     */
    private IVLableChoice ivLableChoice;
    private IMLableChoice imLableChoice;

    public IPLableChoiceImpl(IVLableChoice ivLableChoice) {
        this.ivLableChoice = ivLableChoice;
        this.imLableChoice = new IMLableChoiceImpl();
    }

    @Override
    public void getLableChoice(String token, String keyword) {
        // LableChoiceBean comes from the bgood package, while the select result is a bhome
        // SelectLableBean, so the two view methods receive unrelated types.
        imLableChoice.getLableChoice(token, keyword, new MyCallBack<LableChoiceBean>() {
            @Override
            public void success(LableChoiceBean response) {
                ivLableChoice.getLableChoice(response);
            }

            @Override
            public void error(String msg) {
                ivLableChoice.getLableChoiceError(msg);
            }
        });
    }

    @Override
    public void getSelectLable(String token, String keyword) {
        imLableChoice.getSelectLable(token, keyword, new MyCallBack<SelectLableBean>() {
            @Override
            public void success(SelectLableBean response) {
                ivLableChoice.getSelectLable(response);
            }

            @Override
            public void error(String msg) {
                ivLableChoice.getSelectLableError(msg);
            }
        });
    }
}
