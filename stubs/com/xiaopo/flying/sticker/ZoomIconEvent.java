// Stand-in for StickerView (com.xiaopo.flying.sticker): a small working replacement written from the app's calls.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

/** Scales and turns the current sticker about its centre as its icon is dragged. */
public class ZoomIconEvent implements StickerIconEvent {
    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        stickerView.zoomAndRotateCurrentSticker(event);
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.zoomFinished();
    }
}
