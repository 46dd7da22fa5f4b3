/*
 * Describes one user coupon with its title, type, double value, minimum, state, usable and
 * receivable flags, reason, description lines, two long times, the goods, SKUs and category it
 * covers, and a coupon state. Most fields are read-only. Only is_select, checked and useTitle have
 * setters, so they are the state a holder can change.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

import java.util.List;

public class CouponsItemResponse {
    private int id;
    private int cd_id;
    private String title;
    private int type;
    private double info;
    private int min;
    private int state;
    private int useable;
    private int receivable;
    private String reason;
    private List<String> description;
    /**
     * Both times are longs here, while other beans in this package keep times as ints.
     */
    private long end_time;
    private long expire_time;
    private int goods_id;
    /**
     * SKU ids arrive as Long objects, so compare them with equals or after unboxing, not with ==,
     * which compares references outside the small cached range.
     */
    private List<Long> sku_list;
    private int is_select;
    /**
     * checked and useTitle are booleans kept alongside the int is_select; each has its own setter,
     * and none of them updates another.
     */
    private boolean checked;
    private boolean useTitle;
    private int category_id;
    private int category_level;
    private String category_name;
    private int coupon_state;

    public int getId() {
        return id;
    }

    public int getCd_id() {
        return cd_id;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public double getInfo() {
        return info;
    }

    public int getMin() {
        return min;
    }

    public int getState() {
        return state;
    }

    public int getUseable() {
        return useable;
    }

    public int getReceivable() {
        return receivable;
    }

    public String getReason() {
        return reason;
    }

    public List<String> getDescription() {
        return description;
    }

    public long getEnd_time() {
        return end_time;
    }

    public long getExpire_time() {
        return expire_time;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public List<Long> getSku_list() {
        return sku_list;
    }

    public int getIs_select() {
        return is_select;
    }

    public void setIs_select(int is_select) {
        this.is_select = is_select;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isUseTitle() {
        return useTitle;
    }

    public void setUseTitle(boolean useTitle) {
        this.useTitle = useTitle;
    }

    public int getCategory_id() {
        return category_id;
    }

    public int getCategory_level() {
        return category_level;
    }

    public String getCategory_name() {
        return category_name;
    }

    public int getCoupon_state() {
        return coupon_state;
    }
}
