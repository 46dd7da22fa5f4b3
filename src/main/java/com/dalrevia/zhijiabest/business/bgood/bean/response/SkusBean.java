/*
 * One item with ids, names, cover, price, count, specs, flags and states, plus an optional
 * evaluation. It implements Serializable, as do the nested EvaluationBean and the SpecModel type
 * it lists, so an item can be written with Java serialization. Setters exist only for the fields
 * code edits in memory; the state fields and evaluation are read-only.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
 * removing fields makes earlier serialized forms unreadable.
 */
public class SkusBean implements Serializable {
    private int id;
    private String pname;
    private String bname;
    private String cover;
    private int price;
    private int count;
    private List<SpecModel> specs;
    private int is_spot;
    /**
     * isCheck is an int with a setter, so code can mark items in memory; its getter is getIsCheck,
     * not an is-prefixed boolean getter.
     */
    private int isCheck;
    private int commentState;
    private int refund_state;
    private int return_state;
    private EvaluationBean evaluation;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public void setBname(String bname) {
        this.bname = bname;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<SpecModel> getSpecs() {
        return specs;
    }

    public void setSpecs(List<SpecModel> specs) {
        this.specs = specs;
    }

    public int getIs_spot() {
        return is_spot;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public int getCommentState() {
        return commentState;
    }

    public int getRefund_state() {
        return refund_state;
    }

    public int getReturn_state() {
        return return_state;
    }

    public EvaluationBean getEvaluation() {
        return evaluation;
    }

    public static class EvaluationBean implements Serializable {
        private int id;
        private int is_valued;

        public int getId() {
            return id;
        }

        public int getIs_valued() {
            return is_valued;
        }
    }
}
