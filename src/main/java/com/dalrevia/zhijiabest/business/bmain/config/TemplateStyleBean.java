/*
 * Holds a flat set of style settings: five as strings and eleven as ints, each reached only
 * through a plain getter and setter pair with no checks or conversion. No defaults are assigned,
 * so a string that was never set reads as null and an int reads as 0. Callers must treat those
 * values as the unset case. The class keeps no rules linking one field to another, so any
 * combination of values can be stored.
 */
package com.dalrevia.zhijiabest.business.bmain.config;

/**
 * 模板样式通用模型
 */
public class TemplateStyleBean {
    /**
     * Position and the colour values are kept as raw strings and never parsed here, so a malformed
     * value reaches whoever reads it unchanged.
     */
    private String position;
    private String text_color;
    private String title_color;
    private String desc_color;
    private String bg_color;

    /**
     * Sizes, spacing and the flag-like values are plain ints with no range check, so zero and
     * negative values are stored just as given.
     */
    private int page_margin;
    private int img_padding;
    private int has_bottom_line;
    private int title_size;
    private int desc_size;
    private int title_bold;
    private int desc_bold;
    private int list_style;
    private int sku_style;
    private int plate_type;
    /**
     * The only field that mixes camelCase with an underscore. Its getter and setter repeat that
     * exact spelling, so any code that reaches it by name must match it.
     */
    private int imageNav_layout;

    public int getImageNav_layout() {
        return imageNav_layout;
    }

    public void setImageNav_layout(int imageNav_layout) {
        this.imageNav_layout = imageNav_layout;
    }

    public int getPlate_type() {
        return plate_type;
    }

    public void setPlate_type(int plate_type) {
        this.plate_type = plate_type;
    }

    public int getSku_style() {
        return sku_style;
    }

    public void setSku_style(int sku_style) {
        this.sku_style = sku_style;
    }

    public int getList_style() {
        return list_style;
    }

    public void setList_style(int list_style) {
        this.list_style = list_style;
    }

    public int getTitle_size() {
        return title_size;
    }

    public void setTitle_size(int title_size) {
        this.title_size = title_size;
    }

    public int getDesc_size() {
        return desc_size;
    }

    public void setDesc_size(int desc_size) {
        this.desc_size = desc_size;
    }

    public int getTitle_bold() {
        return title_bold;
    }

    public void setTitle_bold(int title_bold) {
        this.title_bold = title_bold;
    }

    public int getDesc_bold() {
        return desc_bold;
    }

    public void setDesc_bold(int desc_bold) {
        this.desc_bold = desc_bold;
    }

    public int getHas_bottom_line() {
        return has_bottom_line;
    }

    public void setHas_bottom_line(int has_bottom_line) {
        this.has_bottom_line = has_bottom_line;
    }

    public int getPage_margin() {
        return page_margin;
    }

    public void setPage_margin(int page_margin) {
        this.page_margin = page_margin;
    }

    public int getImg_padding() {
        return img_padding;
    }

    public void setImg_padding(int img_padding) {
        this.img_padding = img_padding;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getText_color() {
        return text_color;
    }

    public void setText_color(String text_color) {
        this.text_color = text_color;
    }

    public String getTitle_color() {
        return title_color;
    }

    public void setTitle_color(String title_color) {
        this.title_color = title_color;
    }

    public String getDesc_color() {
        return desc_color;
    }

    public void setDesc_color(String desc_color) {
        this.desc_color = desc_color;
    }

    public String getBg_color() {
        return bg_color;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }
}
