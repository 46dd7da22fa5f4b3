package com.dalrevia.zhijiabest.bean;

import java.util.List;

/**
 * Reply of GET goods_info_best: one sku of a goods with its pictures, prices (in cents), brand (as
 * goods_info gives it), the styles and specs to choose from, and which of them this sku is
 * (styleIndex, specIndex).
 */
public class GoodsInfoBestBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String pname;
        private String desc;
        private String content;
        private List<String> pic;
        private int price_sale;
        private int price_timer;
        private int price_original;
        private boolean likestate;
        private GoodsInfoBean.DataBean.BrandDataBean brand;
        private List<AttrArrayBean> attrArray;
        private int styleIndex;
        private int specIndex;

        public int getId() {
            return id;
        }

        public String getPname() {
            return pname;
        }

        public String getDesc() {
            return desc;
        }

        public String getContent() {
            return content;
        }

        public List<String> getPic() {
            return pic;
        }

        public int getPrice_sale() {
            return price_sale;
        }

        public int getPrice_timer() {
            return price_timer;
        }

        public int getPrice_original() {
            return price_original;
        }

        public boolean isLikestate() {
            return likestate;
        }

        public GoodsInfoBean.DataBean.BrandDataBean getBrand() {
            return brand;
        }

        public List<AttrArrayBean> getAttrArray() {
            return attrArray;
        }

        public int getStyleIndex() {
            return styleIndex;
        }

        public int getSpecIndex() {
            return specIndex;
        }

        /**
         * A style with its specs, as goods_info gives it.
         */
        public static class AttrArrayBean extends GoodsInfoBean.DataBean.AttrArrayBean {
        }
    }
}
