/*
 * The rows sit two levels down: the reply's data is a DataBeanX whose own data field holds the
 * list of DataBean rows, so a caller reads getData().getData(). Each row keeps the booking's own
 * id apart from home_id, the home it refers to.
 */
package com.dalrevia.zhijiabest.bean;

import java.util.List;

/**
 * Reply of GET home_order: one page of the user's bookings of experience homes, each with its
 * state code, the home's cover, title and address, and what the user booked.
 */
public class HomeOrderListBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private int id;
            private int home_id;
            /**
             * A plain int code with no meanings defined in this class; it reads 0 when the reply
             * leaves it out.
             */
            private int state;
            private String cover;
            private String title;
            private String address;
            /**
             * Kept as the server's text; no date parsing happens here.
             */
            private String time;
            /**
             * An int that reads 0 when absent, so a zero is not told apart from a missing value.
             */
            private int count;
            private String remark;

            public int getId() {
                return id;
            }

            public int getHome_id() {
                return home_id;
            }

            public int getState() {
                return state;
            }

            public String getCover() {
                return cover;
            }

            public String getTitle() {
                return title;
            }

            public String getAddress() {
                return address;
            }

            public String getTime() {
                return time;
            }

            public int getCount() {
                return count;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
