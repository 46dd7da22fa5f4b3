/*
 * Event holding a target tab and a location as ints, both of which can be changed after
 * construction.
 */
package com.dalrevia.zhijiabest.business.bmain.event;

public class TabNavEvent {
    private int toTab;
    private int toLocation;

    public int getToLocation() {
        return toLocation;
    }

    public void setToLocation(int toLocation) {
        this.toLocation = toLocation;
    }

    public int getToTab() {
        return toTab;
    }

    public void setToTab(int toTab) {
        this.toTab = toTab;
    }

    /**
     * Leaves toLocation at its default of 0, so receivers cannot tell an omitted location from an
     * explicit 0.
     */
    public TabNavEvent(int toTab) {
        this.toTab = toTab;
    }

    public TabNavEvent(int toTab, int toLocation) {
        this.toTab = toTab;
        this.toLocation = toLocation;
    }
}
