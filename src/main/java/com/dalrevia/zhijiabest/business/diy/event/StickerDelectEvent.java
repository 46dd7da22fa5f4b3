package com.dalrevia.zhijiabest.business.diy.event;

import com.xiaopo.flying.sticker.Sticker;

/**
 * Holds a Sticker. MyDeleteIconEvent creates one when the finger is lifted.
 */
public class StickerDelectEvent {
    private Sticker sticker;

    public Sticker getSticker() {
        return sticker;
    }

    public void setSticker(Sticker sticker) {
        this.sticker = sticker;
    }

    public StickerDelectEvent(Sticker sticker) {
        this.sticker = sticker;
    }
}
