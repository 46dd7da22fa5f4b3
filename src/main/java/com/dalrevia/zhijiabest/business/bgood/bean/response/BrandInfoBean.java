/*
 * Describes one brand: its name, logo, cover, description and SKU count, read-only after parsing.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

public class BrandInfoBean {
    private String name;
    private String logo;
    private String cover;
    private String desc;
    /**
     * An int that is 0 when the reply omits the key.
     */
    private int count_sku;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getCover() {
        return cover;
    }

    public String getDesc() {
        return desc;
    }

    public int getCount_sku() {
        return count_sku;
    }
}
