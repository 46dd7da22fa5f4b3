package com.dalrevia.zhijiabest.bean;

import com.dalrevia.zhijiabest.business.bsort.bean.response.SortTypeGoodsBean;

import java.util.List;

/**
 * Reply of GET search_all: one page of the goods that match a keyword.
 */
public class SearchAllBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<SkuDataBean> sku_data;

        public List<SkuDataBean> getSku_data() {
            return sku_data;
        }

        /**
         * A goods card, as a category lists it (id, pname, pic, price in hundredths).
         */
        public static class SkuDataBean extends SortTypeGoodsBean.DataBean {
        }
    }
}
