/*
 * Plain holders form a tree: a SpecMappingModel per key owns ValueMapping entries, each
 * ValueMapping owns SpecModel entries for other keys and the Sku objects that carry it, and each
 * Sku lists its SkuSpec name/value pairs. Every list starts as an empty ArrayList, so getters
 * return non-null lists until a setter stores null. Four of the five types base equals and
 * hashCode on one field each, so contains, indexOf and remove match by that field alone. The same
 * four build JSON-shaped text in toString; SkuSpec prints in the default Object form.
 */
package com.dalrevia.zhijiabest.business.bgood.commponent.spec;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One spec key of a goods (e.g. 颜色) with its values; each value knows the SKUs that carry it and
 * which values of the other keys those SKUs allow. SpecModelController finds keys, values and spec
 * models by a template holding only the key or value, and SKUs by otherId (a spot copy of a SKU
 * has its own), so equality follows those fields.
 */
public class SpecMappingModel {
    /**
     * Sole basis of equals and hashCode, so changing it while the model sits in a HashSet or as a
     * HashMap key leaves it under its old hash.
     */
    private String key;
    /**
     * Entries are matched by ValueMapping.equals, so adding a second mapping with an existing
     * value creates a duplicate that indexOf never reaches, since it returns the first.
     */
    private List<ValueMapping> valueMappings = new ArrayList<>();

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<ValueMapping> getValueMappings() {
        return valueMappings;
    }

    /**
     * Stores the given list itself rather than a copy, so later changes through the caller's
     * reference show here too.
     */
    public void setValueMappings(List<ValueMapping> valueMappings) {
        this.valueMappings = valueMappings;
    }

    /**
     * Compares only key, e.g. a bare model with key 颜色 equals one holding ten values under 颜色; two
     * models with a null key are equal too, since Objects.equals(null, null) is true.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof SpecMappingModel && Objects.equals(key, ((SpecMappingModel) o).key);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key);
    }

    /**
     * Builds the text by concatenation, e.g. key 颜色 with no values gives
     * {"key":"颜色","valueMappings":[]}; a null key prints as null inside the quotes, and the list
     * part comes from the list's toString calling each ValueMapping.toString.
     */
    @Override
    public String toString() {
        return "{\"key\":\"" + key + "\",\"valueMappings\":" + valueMappings + "}";
    }

    public static class ValueMapping {
        private String value;
        private boolean selected;
        /**
         * Starts true while selected and dirtyData start false, so a fresh value counts as usable
         * and unselected until code sets otherwise.
         */
        private boolean canUse = true;
        private boolean dirtyData;
        private List<SpecModel> specs = new ArrayList<>();
        /**
         * Has no setter, so it is filled only through getSkus().add; as a List it accepts the same
         * Sku twice unless the caller checks contains first, which matches by otherId.
         */
        private List<Sku> skus = new ArrayList<>();

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public boolean isCanUse() {
            return canUse;
        }

        public void setCanUse(boolean canUse) {
            this.canUse = canUse;
        }

        public boolean isDirtyData() {
            return dirtyData;
        }

        public void setDirtyData(boolean dirtyData) {
            this.dirtyData = dirtyData;
        }

        public List<SpecModel> getSpecs() {
            return specs;
        }

        public void setSpecs(List<SpecModel> specs) {
            this.specs = specs;
        }

        public List<Sku> getSkus() {
            return skus;
        }

        /**
         * Matches on value alone, so a template with only value set finds the entry whatever its
         * flags and lists hold, e.g. indexOf of a template with value 红 returns the first mapping
         * whose value is 红.
         */
        @Override
        public boolean equals(Object o) {
            return o instanceof ValueMapping && Objects.equals(value, ((ValueMapping) o).value);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(value);
        }

        /**
         * Prints value, selected, canUse, specs and skus; dirtyData is not part of the output.
         */
        @Override
        public String toString() {
            return "{\"value\":\"" + value + "\",\"selected\":" + selected + ",\"canUse\":" + canUse
                    + ",\"specs\":" + specs + ",\"skus\":" + skus + "}";
        }
    }

    /** The values of another key that the SKUs of a value allow. */
    public static class SpecModel {
        private String specKey;
        private List<String> specValue = new ArrayList<>();

        public String getSpecKey() {
            return specKey;
        }

        public void setSpecKey(String specKey) {
            this.specKey = specKey;
        }

        public List<String> getSpecValue() {
            return specValue;
        }

        public void setSpecValue(List<String> specValue) {
            this.specValue = specValue;
        }

        /**
         * Matches on specKey alone, so contains with a template key tells whether a ValueMapping
         * already has an entry for that other key, whatever values the entry lists.
         */
        @Override
        public boolean equals(Object o) {
            return o instanceof SpecModel && Objects.equals(specKey, ((SpecModel) o).specKey);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(specKey);
        }

        @Override
        public String toString() {
            return "{\"specKey\":\"" + specKey + "\",\"specValue\":" + specValue + "}";
        }
    }

    /**
     * Does not override equals or hashCode, so two SkuSpec objects with the same name and value
     * still count as different in contains or indexOf.
     */
    public static class SkuSpec {
        private String specName;
        private String specValue;

        public String getSpecName() {
            return specName;
        }

        public void setSpecName(String specName) {
            this.specName = specName;
        }

        public String getSpecValue() {
            return specValue;
        }

        public void setSpecValue(String specValue) {
            this.specValue = specValue;
        }
    }

    public static class Sku {
        private String id;
        /**
         * otherId, not id, is the identity used by equals and hashCode: two Skus with the same id
         * but different otherId are distinct, and two with a null otherId are equal.
         */
        private String otherId;
        private int spu_id;
        private String cover;
        private int price;
        private int inventory;
        private int is_duplicate;
        private int is_free;
        private int is_pre_sale;
        private int is_spike;
        private int defaultCount;
        private int isShowInterval;
        private int intervalValueMin;
        private int intervalValueMax;
        private List<SkuSpec> spec = new ArrayList<>();

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOtherId() {
            return otherId;
        }

        public void setOtherId(String otherId) {
            this.otherId = otherId;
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

        public List<SkuSpec> getSpec() {
            return spec;
        }

        public void setSpec(List<SkuSpec> spec) {
            this.spec = spec;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Sku && Objects.equals(otherId, ((Sku) o).otherId);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(otherId);
        }

        /**
         * Prints only id, otherId, price and inventory, e.g.
         * {"id":"5","otherId":"6","price":100,"inventory":3}; the spec list and the flags are left
         * out.
         */
        @Override
        public String toString() {
            return "{\"id\":\"" + id + "\",\"otherId\":\"" + otherId + "\",\"price\":" + price + ",\"inventory\":" + inventory + "}";
        }
    }
}
