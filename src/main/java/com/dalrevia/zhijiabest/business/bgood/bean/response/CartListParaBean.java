/*
 * One name/value pair in a cart row's rule list, saved by LitePal as its own table; it has setters
 * only and is Serializable.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

public class CartListParaBean extends LitePalSupport implements Serializable {
    private String name;
    private String value;

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
