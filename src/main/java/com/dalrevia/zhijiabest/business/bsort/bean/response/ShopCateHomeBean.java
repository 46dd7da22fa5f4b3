/*
 * Each category nests its sub-categories as the same type in children, so the tree can go several
 * levels deep.
 */
package com.dalrevia.zhijiabest.business.bsort.bean.response;

import java.util.List;

/**
 * A category of the Shop tab with its sub-categories; open is the client's expanded state.
 */
public class ShopCateHomeBean {
    private int id;
    private String name;
    private String en_name;
    private String icon;
    /**
     * Null for a category whose children were never filled, so check it before iterating.
     */
    private List<ShopCateHomeBean> children;
    /**
     * Defaults to false, so a category is collapsed until setOpen(true) is called.
     */
    private boolean open;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEn_name() {
        return en_name;
    }

    public String getIcon() {
        return icon;
    }

    public List<ShopCateHomeBean> getChildren() {
        return children;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
