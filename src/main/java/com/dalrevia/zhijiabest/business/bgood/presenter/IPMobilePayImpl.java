/*
 * Starts a mobile payment for an order and later confirms a payment by order number, reporting
 * each outcome to a view given at construction. Each operation passes a MyCallBack to the model.
 * Even in success, the callback checks the bean's own code and routes non-zero codes to the
 * matching error method on the view.
 */
package com.dalrevia.zhijiabest.business.bgood.presenter;

import com.dalrevia.zhijiabest.business.bgood.bean.response.MobilePayBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.ObjectCodeBean;
import com.dalrevia.zhijiabest.business.bgood.contract.IMMobilePay;
import com.dalrevia.zhijiabest.business.bgood.contract.IPMobilePay;
import com.dalrevia.zhijiabest.business.bgood.contract.IVMobilePay;
import com.dalrevia.zhijiabest.business.bgood.model.IMMobilePayImpl;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

public class IPMobilePayImpl implements IPMobilePay {

    /**
     * The view is supplied by the caller, and both payment callbacks report to it.
     */
    private IVMobilePay ivMobilePay;
    private IMMobilePay imMobilePay;

    public IPMobilePayImpl(IVMobilePay ivMobilePay) {
        this.ivMobilePay=ivMobilePay;
        imMobilePay=new IMMobilePayImpl();
    }

    @Override
    public void mobilePay(int payType,String orderId) {
        imMobilePay.mobilePay(payType, orderId, new MyCallBack<MobilePayBean>() {
            @Override
            public void success(MobilePayBean mobilePayBean) {
                // A successful transport does not mean a successful payment request: with code 0
                // the whole bean goes to mobilePay, while code 1 sends only its message to
                // mobilePayError.
                if(mobilePayBean.getCode()==0){
                    ivMobilePay.mobilePay(mobilePayBean);
                }else{
                    ivMobilePay.mobilePayError(mobilePayBean.getMsg());
                }
            }

            @Override
            public void error(String message) {
                ivMobilePay.mobilePayError(message);
            }
        });
    }

    /**
     * Confirmation is keyed by order number, unlike mobilePay, which takes a pay type and an order
     * id.
     */
    @Override
    public void payConfirm(String orderNo) {
        imMobilePay.payConfirm(orderNo, new MyCallBack<ObjectCodeBean>() {
            @Override
            public void success(ObjectCodeBean objectCodeBean) {
                // The same code rule applies here: only 0 reaches payConfirm, and any other code
                // is reported through payConfirmError.
                if(objectCodeBean.getCode()==0){
                    ivMobilePay.payConfirm(objectCodeBean);
                }else{
                    ivMobilePay.payConfirmError(objectCodeBean.getMsg());
                }
            }

            @Override
            public void error(String message) {
                ivMobilePay.payConfirmError(message);
            }
        });
    }
}
