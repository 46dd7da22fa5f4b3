/*
 * Response body of the home call: a list of icon strings and two lists of work entries that reuse
 * DIYListBean.ListBean.
 */
package com.dalrevia.zhijiabest.business.diy.bean;

import java.util.List;

public class DIYHomeBean {
    /**
     * Icons are held as plain strings rather than beans.
     */
    private List<String> icons;
    /**
     * Both this list and hot_list use the same entry type as the paged DIY list response.
     */
    private List<DIYListBean.ListBean> my_list;
    private List<DIYListBean.ListBean> hot_list;

    public List<String> getIcons() {
        return icons;
    }

    public void setIcons(List<String> icons) {
        this.icons = icons;
    }

    public List<DIYListBean.ListBean> getMy_list() {
        return my_list;
    }

    public void setMy_list(List<DIYListBean.ListBean> my_list) {
        this.my_list = my_list;
    }

    public List<DIYListBean.ListBean> getHot_list() {
        return hot_list;
    }

    public void setHot_list(List<DIYListBean.ListBean> hot_list) {
        this.hot_list = hot_list;
    }
}
