/*
 * One daily mission from the coin daily mission call. It holds the mission's name, id and url, a
 * channel number, progress as done against total, the coin reward and a checked flag.
 */
package com.dalrevia.zhijiabest.business.diy.bean;

public class DailyMissionBean {
    private String mission_name;
    private int mission_id;
    private String url;

    private int channel;
    private int num_total;
    /**
     * Progress toward num_total; for example, num_done 2 with num_total 5 leaves 3 completions to
     * go.
     */
    private int num_done;
    /**
     * Coins awarded for the mission, kept as an int.
     */
    private int coin_amount;
    private boolean is_checked;

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getNum_total() {
        return num_total;
    }

    public void setNum_total(int num_total) {
        this.num_total = num_total;
    }

    public int getNum_done() {
        return num_done;
    }

    public void setNum_done(int num_done) {
        this.num_done = num_done;
    }

    public int getCoin_amount() {
        return coin_amount;
    }

    public void setCoin_amount(int coin_amount) {
        this.coin_amount = coin_amount;
    }

    /**
     * The getter is named isIs_checked because the field already starts with is_ and boolean
     * getters add another is prefix.
     */
    public boolean isIs_checked() {
        return is_checked;
    }

    public void setIs_checked(boolean is_checked) {
        this.is_checked = is_checked;
    }

    public String getMission_name() {
        return mission_name;
    }

    public void setMission_name(String mission_name) {
        this.mission_name = mission_name;
    }

    public int getMission_id() {
        return mission_id;
    }

    public void setMission_id(int mission_id) {
        this.mission_id = mission_id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
