/*
 * Holds a user's order list as mutable holders. The top level keeps one list of orders, and each
 * order keeps its status, total, order and express codes and a list of product lines. Each field
 * at every level has a setter, so code can build or patch the tree field by field after a reply
 * arrives, rather than only reading it.
 */
package com.dalrevia.zhijiabest.bean;

import java.util.List;

/**
 * The user's orders of one status (user_orderlist), each with its products; IModelOrderListImpl
 * fills it from the reply. Amounts are in cents.
 */
public class OrderListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the given reference without copying, so later changes to the passed list show through
     * getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private int status;
        /**
         * Stored as given and not recomputed from products; this class does not check it against
         * the product lines.
         */
        private int all_cost;
        private String order_id;
        private String express_code;
        /**
         * A String here, while OrderCouponBean keeps coupon_id as an int, so comparing the two
         * needs a conversion.
         */
        private String coupon_id;
        private List<ProductsBean> products;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getAll_cost() {
            return all_cost;
        }

        public void setAll_cost(int all_cost) {
            this.all_cost = all_cost;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getExpress_code() {
            return express_code;
        }

        public void setExpress_code(String express_code) {
            this.express_code = express_code;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        /**
         * Same as setData: the list reference is kept, not copied.
         */
        public void setProducts(List<ProductsBean> products) {
            this.products = products;
        }

        public static class ProductsBean {

            private int skuId;
            /**
             * count and price are stored independently; this class computes no product or total
             * from them.
             */
            private int count;
            private int price;
            private String cover;
            private String skuName;
            private String style;
            private String spec;

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getSkuName() {
                return skuName;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public String getStyle() {
                return style;
            }

            public void setStyle(String style) {
                this.style = style;
            }

            public String getSpec() {
                return spec;
            }

            public void setSpec(String spec) {
                this.spec = spec;
            }
        }
    }
}
