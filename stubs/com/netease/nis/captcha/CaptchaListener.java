// Stand-in for the NetEase captcha SDK (com.netease.nis.captcha): a plain stand-in. The callbacks of one captcha.
package com.netease.nis.captcha;

public interface CaptchaListener {

    void onReady(boolean ready);

    void onValidate(String result, String validate, String message);

    void onError(String error);

    void onCancel();

    void closeWindow();
}
