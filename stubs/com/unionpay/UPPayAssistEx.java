// Stand-in for the UnionPay payment plug-in (com.unionpay): a plain stand-in for a billing service. There is no
// payment app to hand the order to, so nothing is paid and no result comes back.
package com.unionpay;

import android.content.Context;

public class UPPayAssistEx {

    /** What startPay answers: no payment app is there to pay with. */
    public static final int PLUGIN_NOT_FOUND = -1;

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        return PLUGIN_NOT_FOUND;
    }
}
