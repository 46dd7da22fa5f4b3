/*
 * Plain event object carrying two ints, changeTabIcon and keFuCount. It has only the default
 * constructor, so both values start at 0 until they are set.
 */
package com.dalrevia.zhijiabest.business.bmain.event;

public class MineTabEvent {
    private int changeTabIcon;
    private int keFuCount;

    public int getChangeTabIcon() {
        return changeTabIcon;
    }

    public void setChangeTabIcon(int changeTabIcon) {
        this.changeTabIcon = changeTabIcon;
    }

    public int getKeFuCount() {
        return keFuCount;
    }

    public void setKeFuCount(int keFuCount) {
        this.keFuCount = keFuCount;
    }
}
