// Stand-in for the Tencent video player (com.tencent.rtmp): a plain stand-in for a renderer (the served player
// holds native code for Android devices only). The view the video would be drawn in; nothing is drawn.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
