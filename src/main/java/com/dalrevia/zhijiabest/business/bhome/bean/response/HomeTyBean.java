/*
 * Holds an Info header with a title and a list of TyItem entries, each with desc, subtittle, cover
 * and url Strings and a coordinate list.
 */
package com.dalrevia.zhijiabest.business.bhome.bean.response;

import java.util.List;

/**
 * The list block of the home feed; address is [longitude, latitude].
 */
public class HomeTyBean {
    private Info info;
    /**
     * May be null when never set.
     */
    private List<TyItem> list;

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public List<TyItem> getList() {
        return list;
    }

    public void setList(List<TyItem> list) {
        this.list = list;
    }

    public static class Info {
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class TyItem {
        private String desc;
        /**
         * The field and its accessors all use the spelling subtittle; keep them matching if any of
         * them is renamed.
         */
        private String subtittle;
        private String cover;
        private String url;
        /**
         * Read address.get(0) as longitude and get(1) as latitude. The list may be null or have
         * fewer than two entries, so check its size first.
         */
        private List<Double> address;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getSubtittle() {
            return subtittle;
        }

        public void setSubtittle(String subtittle) {
            this.subtittle = subtittle;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public List<Double> getAddress() {
            return address;
        }

        public void setAddress(List<Double> address) {
            this.address = address;
        }
    }
}
