/*
 * Holds the personal page figures that ApiMy.getUserInfo delivers inside a BaseResponse. Every
 * field is a mutable int with a matching getter and setter, and no method reads or combines
 * another field. A field that is never set reads as 0, so a missing value cannot be told apart
 * from a real zero.
 */
package com.dalrevia.zhijiabest.business.bmine.bean;

/**
 * && 个人主页数据信息bean
 */

public class UserInfomationBean {
    /**
     * Stored as a plain int; nothing here limits it to 0 or 1.
     */
    private int is_check;
    private int credit;//积分余额
    private int coupons;//优惠券数量
    private int diy;//帖子数量
    private int like;//点赞数量
    private int spirit;//收藏数量
    private int followed;//我关注的数量
    private int follower;//关注我的数量
    private int star;
    /**
     * The four order-stage fields below are independent ints; nothing here checks that they are
     * non-negative or that they add up to any total.
     */
    private int pending_payment;
    private int waiting_for_delivery;
    private int pending_receipt;
    private int waiting_for_evaluation;

    /**
     * Accessor names copy the field names underscore for underscore, so is_check maps to
     * getIs_check and setIs_check.
     */
    public int getIs_check() {
        return is_check;
    }

    /**
     * Setters take any int, including negative values, with no checks.
     */
    public void setIs_check(int is_check) {
        this.is_check = is_check;
    }

    public int getCredit() {
        return credit;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public int getCoupons() {
        return coupons;
    }

    public void setCoupons(int coupons) {
        this.coupons = coupons;
    }

    public int getDiy() {
        return diy;
    }

    public void setDiy(int diy) {
        this.diy = diy;
    }

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public int getSpirit() {
        return spirit;
    }

    public void setSpirit(int spirit) {
        this.spirit = spirit;
    }

    public int getFollowed() {
        return followed;
    }

    public void setFollowed(int followed) {
        this.followed = followed;
    }

    public int getFollower() {
        return follower;
    }

    public void setFollower(int follower) {
        this.follower = follower;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public int getPending_payment() {
        return pending_payment;
    }

    public void setPending_payment(int pending_payment) {
        this.pending_payment = pending_payment;
    }

    public int getWaiting_for_delivery() {
        return waiting_for_delivery;
    }

    public void setWaiting_for_delivery(int waiting_for_delivery) {
        this.waiting_for_delivery = waiting_for_delivery;
    }

    public int getPending_receipt() {
        return pending_receipt;
    }

    public void setPending_receipt(int pending_receipt) {
        this.pending_receipt = pending_receipt;
    }

    public int getWaiting_for_evaluation() {
        return waiting_for_evaluation;
    }

    public void setWaiting_for_evaluation(int waiting_for_evaluation) {
        this.waiting_for_evaluation = waiting_for_evaluation;
    }
}
