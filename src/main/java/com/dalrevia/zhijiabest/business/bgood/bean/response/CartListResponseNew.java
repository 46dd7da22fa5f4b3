/*
 * Models the grouped cart reply: a code and message around a DataBean that carries a cart total
 * and a list of groups. Each group has its own name, description, link, a pair of times and the
 * SKU lines in it. Each SKU line carries its variant as a list of name/value RuleBean pairs. Every
 * member is read-only, so values arrive from outside. The nested lists are returned by reference,
 * so editing one changes the response itself.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

import java.util.List;

public class CartListResponseNew {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The total is a double while each SKU price is an int, so a sum of SKU prices is an int
         * that must be widened before it is compared with this total.
         */
        private double price_total;
        private List<ListBean> list;

        public double getPrice_total() {
            return price_total;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One group of cart lines; activity_type is an int code kept as received, and skus stays
         * null unless it is filled.
         */
        public static class ListBean {
            private int activity_type;
            private String activity_name;
            private String act_desc;
            private String desc;
            private String url;
            private int current_time;
            private int end_time;
            private List<SkusBean> skus;

            public int getActivity_type() {
                return activity_type;
            }

            public String getActivity_name() {
                return activity_name;
            }

            public String getAct_desc() {
                return act_desc;
            }

            public String getDesc() {
                return desc;
            }

            public String getUrl() {
                return url;
            }

            public int getCurrent_time() {
                return current_time;
            }

            public int getEnd_time() {
                return end_time;
            }

            public List<SkusBean> getSkus() {
                return skus;
            }

            /**
             * Unlike CartListDataBean, this line has no style field and no setters, so any variant
             * text is in rule.
             */
            public static class SkusBean {
                private int id;
                private int pid;
                private String pname;
                private String pic;
                private int price;
                private int num;
                private int inventory;
                private int is_spot;
                private int is_ticked;
                private int state;
                /**
                 * is_seckill is a boolean, read through isIs_seckill, while the other flags here,
                 * is_spot and is_ticked, are ints.
                 */
                private boolean is_seckill;
                private List<RuleBean> rule;

                public int getId() {
                    return id;
                }

                public int getPid() {
                    return pid;
                }

                public String getPname() {
                    return pname;
                }

                public String getPic() {
                    return pic;
                }

                public int getPrice() {
                    return price;
                }

                public int getNum() {
                    return num;
                }

                public int getInventory() {
                    return inventory;
                }

                public int getIs_spot() {
                    return is_spot;
                }

                public int getIs_ticked() {
                    return is_ticked;
                }

                public int getState() {
                    return state;
                }

                public boolean isIs_seckill() {
                    return is_seckill;
                }

                public List<RuleBean> getRule() {
                    return rule;
                }

                /**
                 * Same name/value shape as CartListParaBean, but with getters only.
                 */
                public static class RuleBean {
                    private String name;
                    private String value;

                    public String getName() {
                        return name;
                    }

                    public String getValue() {
                        return value;
                    }
                }
            }
        }
    }
}
