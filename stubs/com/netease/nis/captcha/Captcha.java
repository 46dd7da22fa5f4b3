// Stand-in for the NetEase captcha SDK (com.netease.nis.captcha): a plain stand-in for an outside service that
// can't be had. No captcha can be loaded or verified here: Validate() reports an error to the listener.
package com.netease.nis.captcha;

import android.content.Context;

public class Captcha {

    private String captchaId;
    private CaptchaListener listener;

    public Captcha(Context context) {
    }

    public void setCaptchaId(String captchaId) {
        this.captchaId = captchaId;
    }

    public void setCaListener(CaptchaListener listener) {
        this.listener = listener;
    }

    public void start() {
    }

    public void Validate() {
        if (listener != null) {
            listener.onError("no captcha service is reachable");
        }
    }
}
