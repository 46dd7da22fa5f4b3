package com.dalrevia.zhijiabest.business.bsort.adapter;

/**
 * The category id of one feed tab, kept at the tab's index beside its fragment.
 */
public class CateFmAdapter {
    private int cateId;

    public CateFmAdapter(int cateId) {
        this.cateId = cateId;
    }

    public int getCateId() {
        return cateId;
    }
}
