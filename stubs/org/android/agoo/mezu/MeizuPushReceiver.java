// Stand-in for the Meizu channel of Umeng push (org.android.agoo.mezu): a plain stand-in. Push can't be had here:
// the receiver does nothing with what it receives.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
