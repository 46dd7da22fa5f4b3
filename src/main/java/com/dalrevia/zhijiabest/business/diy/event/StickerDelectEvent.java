package com.dalrevia.zhijiabest.business.diy.event;

import com.xiaopo.flying.sticker.Sticker;

/**
 * Holds a Sticker despite the field name. MyDeleteIconEvent creates one when the finger is lifted.
 */
public class StickerDelectEvent {
    private Sticker stickerView;

    public Sticker getStickerView() {
        return stickerView;
    }

    public void setStickerView(Sticker stickerView) {
        this.stickerView = stickerView;
    }

    public StickerDelectEvent(Sticker stickerView) {
        this.stickerView = stickerView;
    }
}
