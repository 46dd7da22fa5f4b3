/*
 * A spec_name and spec_value string pair; it is Serializable, so SkusBean, which lists it, can be
 * serialized.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

import java.io.Serializable;

public class SpecModel implements Serializable {
    private String spec_name;
    private String spec_value;

    public String getSpec_name() {
        return spec_name;
    }

    public String getSpec_value() {
        return spec_value;
    }
}
