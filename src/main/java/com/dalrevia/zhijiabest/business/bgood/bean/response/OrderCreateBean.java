/*
 * Mutable holder for a response made of an int code, a msg string, a nested DataBean and a nested
 * OptsBean. None of these classes declares a constructor, so every int starts at 0 and every
 * reference starts at null until a setter runs. Callers must null-check data and opts before
 * reading through them.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

import java.util.List;

public class OrderCreateBean {

    private int code;
    private String msg;
    private DataBean data;
    private OptsBean opts;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public OptsBean getOpts() {
        return opts;
    }

    public void setOpts(OptsBean opts) {
        this.opts = opts;
    }

    /**
     * OptsBean carries only token_status. Both nested classes are static, so either can be created
     * on its own.
     */
    public static class OptsBean {
        private int token_status;

        public int getToken_status() {
            return token_status;
        }

        public void setToken_status(int token_status) {
            this.token_status = token_status;
        }
    }

    /**
     * DataBean combines an order_id string, six int fields, a sellout list of strings and a
     * locked_detail string.
     */
    public static class DataBean {

        private String order_id;
        /**
         * all_discountPrice is held as an int, so it cannot carry a fractional part.
         */
        private int all_discountPrice;
        private int close_time;
        /**
         * buy_all, buy_part and buy_spot share their names with CreateOrderSpecial's fields, but
         * no code here copies values between the two classes.
         */
        private int buy_all;
        private int buy_part;
        private int buy_spot;
        private int locked_time;
        private List<String> sellout;
        /**
         * locked_detail is a String, the same type that getOrderInfo takes for its locked_detail
         * query key.
         */
        private String locked_detail;

        public String getLocked_detail() {
            return locked_detail;
        }

        public void setLocked_detail(String locked_detail) {
            this.locked_detail = locked_detail;
        }

        /**
         * Returns the list field itself rather than a copy, so edits made by the caller change
         * this bean.
         */
        public List<String> getSellout() {
            return sellout;
        }

        public void setSellout(List<String> sellout) {
            this.sellout = sellout;
        }

        public int getBuy_all() {
            return buy_all;
        }

        public void setBuy_all(int buy_all) {
            this.buy_all = buy_all;
        }

        public int getBuy_part() {
            return buy_part;
        }

        public void setBuy_part(int buy_part) {
            this.buy_part = buy_part;
        }

        public int getBuy_spot() {
            return buy_spot;
        }

        public void setBuy_spot(int buy_spot) {
            this.buy_spot = buy_spot;
        }

        public int getLocked_time() {
            return locked_time;
        }

        public void setLocked_time(int locked_time) {
            this.locked_time = locked_time;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public int getAll_discountPrice() {
            return all_discountPrice;
        }

        public void setAll_discountPrice(int all_discountPrice) {
            this.all_discountPrice = all_discountPrice;
        }

        public int getClose_time() {
            return close_time;
        }

        public void setClose_time(int close_time) {
            this.close_time = close_time;
        }
    }
}
