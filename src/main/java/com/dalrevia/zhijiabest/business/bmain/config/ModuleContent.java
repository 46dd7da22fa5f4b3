package com.dalrevia.zhijiabest.business.bmain.config;

/**
 * One module of the home layout in a DynamicProfile: which template draws it (module_template_id,
 * see ModuleComponentTable), its place (sort) and the id its data is fetched by.
 */
public class ModuleContent {

    private String module_id;
    private int module_template_id;
    private int sort;

    public String getModule_id() {
        return module_id;
    }

    public int getModule_template_id() {
        return module_template_id;
    }

    public int getSort() {
        return sort;
    }
}
