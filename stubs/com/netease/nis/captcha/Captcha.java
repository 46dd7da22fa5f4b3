// Stand-in for the NetEase captcha SDK (com.netease.nis.captcha): a plain stand-in for an outside service that
// can't be had. No challenge is shown: Validate() hands the listener a validation, a random token made for the call,
// which the backend (stubs/server) accepts as it accepts any non-empty one.
package com.netease.nis.captcha;

import android.content.Context;

import java.util.UUID;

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
            listener.onValidate("true", UUID.randomUUID().toString(), "");
        }
    }
}
