package com.dalrevia.zhijiabest.business.bmain.config;

import java.util.List;

/**
 * The data of one home module (GET by module id): its title, style and items. _id is the module's
 * id, matched against ModuleContent.module_id.
 */
public class TemplateData {

    private String _id;
    private String title;
    private TemplateStyleBean style;
    private List<Content> content;

    public String get_id() {
        return _id;
    }

    public String getTitle() {
        return title;
    }

    public TemplateStyleBean getStyle() {
        return style;
    }

    public List<Content> getContent() {
        return content;
    }

    /**
     * One item of a module: a banner, a link, a goods card or a directory row. numerical is the
     * price and address is [longitude, latitude].
     */
    public static class Content {

        private String title;
        private String subtitle;
        private String image;
        private String sub_image;
        private String link_url;
        private int link_type;
        private int width;
        private int height;
        private double numerical;
        private long start_time;
        private List<Double> address;
        private List<Label> label;
        private List<CateGory> category;

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getImage() {
            return image;
        }

        public String getSub_image() {
            return sub_image;
        }

        public String getLink_url() {
            return link_url;
        }

        public int getLink_type() {
            return link_type;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public double getNumerical() {
            return numerical;
        }

        public long getStart_time() {
            return start_time;
        }

        public List<Double> getAddress() {
            return address;
        }

        public List<Label> getLabel() {
            return label;
        }

        public List<CateGory> getCategory() {
            return category;
        }
    }

    /**
     * A mark shown on a goods card.
     */
    public static class Label {

        private String name;
        private int type;

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * One tab of a directory row, with its goods.
     */
    public static class CateGory {

        private String name;
        private List<CateGoryItem> list;

        public String getName() {
            return name;
        }

        public List<CateGoryItem> getList() {
            return list;
        }
    }

    /**
     * One goods of a directory tab; numerical is the price, weak_numerical the struck-through one.
     */
    public static class CateGoryItem {

        private int id;
        private String name;
        private String img;
        private String link_url;
        private int width;
        private int height;
        private double numerical;
        private double weak_numerical;
        private List<Label> label;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getLink_url() {
            return link_url;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public double getNumerical() {
            return numerical;
        }

        public double getWeak_numerical() {
            return weak_numerical;
        }

        public List<Label> getLabel() {
            return label;
        }
    }
}
