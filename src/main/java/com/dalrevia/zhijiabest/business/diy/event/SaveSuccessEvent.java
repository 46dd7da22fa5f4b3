/*
 * Holds one boolean flag, false until setSave changes it.
 */
package com.dalrevia.zhijiabest.business.diy.event;

public class SaveSuccessEvent {
    private boolean isSave;

    public boolean isSave() {
        return isSave;
    }

    public void setSave(boolean save) {
        isSave = save;
    }
}
