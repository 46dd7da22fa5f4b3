/*
 * Sticker icon handler that ignores press and move. When the finger lifts, it posts a
 * StickerDelectEvent for the view's current sticker on the default EventBus, and whatever
 * subscribes decides what happens next.
 */
package com.dalrevia.zhijiabest.business.diy.event;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerIconEvent;
import com.xiaopo.flying.sticker.StickerView;

import org.greenrobot.eventbus.EventBus;

public class MyDeleteIconEvent implements StickerIconEvent {
    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        EventBus.getDefault().post(new StickerDelectEvent(stickerView.getCurrentSticker()));
    }
}
