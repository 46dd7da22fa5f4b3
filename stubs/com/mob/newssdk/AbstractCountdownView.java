// Stand-in for the Mob news SDK's internals (com.mob.newssdk): a plain stand-in. The base of the reading
// countdown view that the app puts on news pages.
package com.mob.newssdk;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class AbstractCountdownView extends FrameLayout {

    public AbstractCountdownView(Context context) {
        super(context);
    }
}
