package com.dalrevia.zhijiabest.bean;

import com.dalrevia.zhijiabest.business.bgood.bean.response.CartListParaBean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GET buy: the SKU line of a buy-now order. The cart builds the same lines from its
 * selected rows and hands them to the order screen, so a line is Serializable.
 */
public class BuyNowBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int id;
        private int pid;
        private String pname;
        private String pic;
        private int price;
        private int num;
        private List<CartListParaBean> rule;
        private String style;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setRule(List<CartListParaBean> rule) {
            this.rule = rule;
        }

        public void setStyle(String style) {
            this.style = style;
        }
    }
}
