/*
 * Mutable holder for a response made of an image string, four int fields and a list of
 * CheckListBean entries. Each entry carries its own credit_num, is_check and type ints.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

import java.util.List;

/**
 * No constructor sets any field, so the ints start at 0 and rule_img and check_list start at null
 * until set. Callers that iterate check_list must handle null.
 */
public class IntegreCenterBean  {

    private String rule_img;
    private int check_count;
    private int credit_num;
    private int is_check;
    private int is_waring;
    private List<CheckListBean> check_list;

    public String getRule_img() {
        return rule_img;
    }

    public void setRule_img(String rule_img) {
        this.rule_img = rule_img;
    }

    public int getCheck_count() {
        return check_count;
    }

    public void setCheck_count(int check_count) {
        this.check_count = check_count;
    }

    public int getCredit_num() {
        return credit_num;
    }

    public void setCredit_num(int credit_num) {
        this.credit_num = credit_num;
    }

    public int getIs_check() {
        return is_check;
    }

    public void setIs_check(int is_check) {
        this.is_check = is_check;
    }

    public int getIs_waring() {
        return is_waring;
    }

    public void setIs_waring(int is_waring) {
        this.is_waring = is_waring;
    }


    /**
     * Returns the stored list itself, so any change the caller makes to it is seen through this
     * bean.
     */
    public List<CheckListBean> getCheck_list() {
        return check_list;
    }

    public void setCheck_list(List<CheckListBean> check_list) {
        this.check_list = check_list;
    }

    /**
     * Static nested class, so entries can be created without an IntegreCenterBean instance. All
     * three of its fields default to 0.
     */
    public static class CheckListBean {

        private int credit_num;
        private int is_check;
        private int type;

        public int getCredit_num() {
            return credit_num;
        }

        public void setCredit_num(int credit_num) {
            this.credit_num = credit_num;
        }

        public int getIs_check() {
            return is_check;
        }

        public void setIs_check(int is_check) {
            this.is_check = is_check;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
