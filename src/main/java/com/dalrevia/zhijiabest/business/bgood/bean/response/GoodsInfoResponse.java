/*
 * Holds the detail of one product: its brand, the main InfoBean, a current discount, the
 * purchasable Skus, DIY entries and coupon texts, plus coin figures and a free-freight price.
 * InfoBean lists each spec key with its possible values. Each Skus entry lists the concrete
 * spec_name/spec_value pairs it stands for. The top-level info and skus, most Skus fields and all
 * Specs fields have setters; the rest is read-only. Lists are returned by reference, and unset
 * fields keep Java defaults.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

import java.util.List;

public class GoodsInfoResponse {
    private int type;
    private BrandBean brand;
    private InfoBean info;
    private DiscountBean discount;
    private List<Skus> skus;
    /**
     * sku_index is a plain int that nothing here bounds against skus, so indexing skus with it
     * needs a size check; 0 is also what an unset value reads as.
     */
    private int sku_index;
    private int sku_coin;
    private int user_coin;
    /**
     * have_diy and diys are set independently, so a reader of diys still needs a null check even
     * when have_diy is true.
     */
    private boolean have_diy;
    private List<DiysBean> diys;
    /**
     * home holds boxed Integers, and unboxing a null element throws NullPointerException.
     */
    private List<Integer> home;
    private int freight_free_price;
    /**
     * The coupon texts come ready-made, as one list of lines and three single strings, so nothing
     * here formats them.
     */
    private List<String> coupon_desc_array;
    private String coupon_discount_text;
    private String coupon_expired_text;
    private String coupon_service_text;

    public int getType() {
        return type;
    }

    public BrandBean getBrand() {
        return brand;
    }

    public InfoBean getInfo() {
        return info;
    }

    /**
     * info, skus and each Skus field can be replaced through setters, so a holder can swap in
     * other data without building a new response.
     */
    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public DiscountBean getDiscount() {
        return discount;
    }

    public List<Skus> getSkus() {
        return skus;
    }

    public void setSkus(List<Skus> skus) {
        this.skus = skus;
    }

    public int getSku_index() {
        return sku_index;
    }

    public int getSku_coin() {
        return sku_coin;
    }

    public int getUser_coin() {
        return user_coin;
    }

    public boolean isHave_diy() {
        return have_diy;
    }

    public List<DiysBean> getDiys() {
        return diys;
    }

    public List<Integer> getHome() {
        return home;
    }

    public int getFreight_free_price() {
        return freight_free_price;
    }

    public List<String> getCoupon_desc_array() {
        return coupon_desc_array;
    }

    public String getCoupon_discount_text() {
        return coupon_discount_text;
    }

    public String getCoupon_expired_text() {
        return coupon_expired_text;
    }

    public String getCoupon_service_text() {
        return coupon_service_text;
    }

    public static class BrandBean {
        private String brand_name;
        private String brand_logo;
        private String brand_url;
        private int brand_count;

        public String getBrand_name() {
            return brand_name;
        }

        public String getBrand_logo() {
            return brand_logo;
        }

        public String getBrand_url() {
            return brand_url;
        }

        public int getBrand_count() {
            return brand_count;
        }
    }

    public static class InfoBean {
        /**
         * id is a String here, while DiysBean and the cart beans use int ids. Comparing them needs
         * a conversion such as Integer.parseInt, which throws NumberFormatException on non-numeric
         * text.
         */
        private String id;
        private String pname;
        private String desc;
        private String cover;
        /**
         * Three image sources sit side by side: the plain pic and atlas URL lists, and atlas_new,
         * whose entries pair a URL with an isContactUS string.
         */
        private List<String> pic;
        private List<String> atlas;
        private List<AtlasNewBean> atlas_new;
        /**
         * Three int prices are supplied, sale, original and lineation, and none is derived from
         * another here.
         */
        private int price_sale;
        private int price_original;
        private int lineation_price;
        private int state;
        private int is_new;
        private boolean is_like;
        /**
         * positive_rate is a float kept as given, with no range check here.
         */
        private float positive_rate;
        private String qrcode;
        private List<InfoSpecs> specs;
        private List<LabMark> label;

        public String getId() {
            return id;
        }

        public String getPname() {
            return pname;
        }

        public String getDesc() {
            return desc;
        }

        public String getCover() {
            return cover;
        }

        public List<String> getPic() {
            return pic;
        }

        public List<String> getAtlas() {
            return atlas;
        }

        public List<AtlasNewBean> getAtlas_new() {
            return atlas_new;
        }

        public int getPrice_sale() {
            return price_sale;
        }

        public int getPrice_original() {
            return price_original;
        }

        public int getLineation_price() {
            return lineation_price;
        }

        public int getState() {
            return state;
        }

        public int getIs_new() {
            return is_new;
        }

        public boolean isIs_like() {
            return is_like;
        }

        public float getPositive_rate() {
            return positive_rate;
        }

        public String getQrcode() {
            return qrcode;
        }

        public List<InfoSpecs> getSpecs() {
            return specs;
        }

        public List<LabMark> getLabel() {
            return label;
        }

        public static class AtlasNewBean {
            private String url;
            /**
             * isContactUS is a String, not a boolean, so a reader compares its text rather than
             * testing it directly; GoodsIntroduceBean carries the same field.
             */
            private String isContactUS;

            public String getUrl() {
                return url;
            }

            public String getIsContactUS() {
                return isContactUS;
            }
        }
    }

    /**
     * One spec dimension: key names it, value holds its choices in order, and default_index is an
     * int that nothing here checks against the size of value.
     */
    public static class InfoSpecs {
        private String key;
        private List<String> value;
        private int default_index;

        public String getKey() {
            return key;
        }

        public List<String> getValue() {
            return value;
        }

        public int getDefault_index() {
            return default_index;
        }
    }

    /**
     * A discount attached to the product: id and time_id are Strings, type and state are ints, and
     * three int times arrive together in one reply.
     */
    public static class DiscountBean {
        private String id;
        private int type;
        private int state;
        private String name;
        private String act_name;
        private String desc;
        private String url;
        private String time_id;
        private int start_time;
        private int end_time;
        private int current_time;

        public String getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public int getState() {
            return state;
        }

        public String getName() {
            return name;
        }

        public String getAct_name() {
            return act_name;
        }

        public String getDesc() {
            return desc;
        }

        public String getUrl() {
            return url;
        }

        public String getTime_id() {
            return time_id;
        }

        public int getStart_time() {
            return start_time;
        }

        public int getEnd_time() {
            return end_time;
        }

        public int getCurrent_time() {
            return current_time;
        }
    }

    /**
     * One purchasable variant. The fields from the reply are snake_case, while defaultCount,
     * isShowInterval, intervalValueMin, intervalValueMax and uddId are camelCase and all have
     * setters.
     */
    public static class Skus {
        private String id;
        private int spu_id;
        private String cover;
        private int price;
        private int inventory;
        /**
         * limit is the only Skus field with a getter and no setter, so it cannot be changed
         * through this class.
         */
        private int limit;
        private int is_duplicate;
        private int is_free;
        private int is_pre_sale;
        private int is_spike;
        private List<Specs> specs;
        private int defaultCount;
        private int isShowInterval;
        /**
         * intervalValueMin and intervalValueMax are two independent ints, and no setter checks
         * that min is at most max; setting min 5 and max 3 is accepted.
         */
        private int intervalValueMin;
        private int intervalValueMax;
        private String uddId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getSpu_id() {
            return spu_id;
        }

        public void setSpu_id(int spu_id) {
            this.spu_id = spu_id;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getInventory() {
            return inventory;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }

        public int getLimit() {
            return limit;
        }

        public int getIs_duplicate() {
            return is_duplicate;
        }

        public void setIs_duplicate(int is_duplicate) {
            this.is_duplicate = is_duplicate;
        }

        public int getIs_free() {
            return is_free;
        }

        public void setIs_free(int is_free) {
            this.is_free = is_free;
        }

        public int getIs_pre_sale() {
            return is_pre_sale;
        }

        public void setIs_pre_sale(int is_pre_sale) {
            this.is_pre_sale = is_pre_sale;
        }

        public int getIs_spike() {
            return is_spike;
        }

        public void setIs_spike(int is_spike) {
            this.is_spike = is_spike;
        }

        public List<Specs> getSpecs() {
            return specs;
        }

        public void setSpecs(List<Specs> specs) {
            this.specs = specs;
        }

        public int getDefaultCount() {
            return defaultCount;
        }

        public void setDefaultCount(int defaultCount) {
            this.defaultCount = defaultCount;
        }

        public int getIsShowInterval() {
            return isShowInterval;
        }

        public void setIsShowInterval(int isShowInterval) {
            this.isShowInterval = isShowInterval;
        }

        public int getIntervalValueMin() {
            return intervalValueMin;
        }

        public void setIntervalValueMin(int intervalValueMin) {
            this.intervalValueMin = intervalValueMin;
        }

        public int getIntervalValueMax() {
            return intervalValueMax;
        }

        public void setIntervalValueMax(int intervalValueMax) {
            this.intervalValueMax = intervalValueMax;
        }

        public String getUddId() {
            return uddId;
        }

        public void setUddId(String uddId) {
            this.uddId = uddId;
        }
    }

    /**
     * A single name/value pair of a variant; both fields can be set, so a Specs list can be built
     * by hand for a Skus entry.
     */
    public static class Specs {
        private String spec_name;
        private String spec_value;

        public String getSpec_name() {
            return spec_name;
        }

        public void setSpec_name(String spec_name) {
            this.spec_name = spec_name;
        }

        public String getSpec_value() {
            return spec_value;
        }

        public void setSpec_value(String spec_value) {
            this.spec_value = spec_value;
        }
    }

    /**
     * A DIY entry with an int id and a cover image, both read-only.
     */
    public static class DiysBean {
        private int id;
        private String cover;

        public int getId() {
            return id;
        }

        public String getCover() {
            return cover;
        }
    }
}
