package com.dalrevia.zhijiabest.business.diy.bean;

import java.util.List;

/**
 * The starting state of a design: its background, scene and the goods already placed. matrix holds
 * a sticker's nine matrix values separated by commas.
 */
public class DIYDefaultBean {
    private int bg_id;
    private String bg_img;
    private int scene_id;
    private String qr_code;
    private List<SkusBean> skus;

    public int getBg_id() {
        return bg_id;
    }

    public String getBg_img() {
        return bg_img;
    }

    public int getScene_id() {
        return scene_id;
    }

    public String getQr_code() {
        return qr_code;
    }

    public List<SkusBean> getSkus() {
        return skus;
    }

    public static class SkusBean {
        private int id;
        private String name;
        private String cover;
        private int price;
        private String matrix;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCover() {
            return cover;
        }

        public int getPrice() {
            return price;
        }

        public String getMatrix() {
            return matrix;
        }
    }
}
