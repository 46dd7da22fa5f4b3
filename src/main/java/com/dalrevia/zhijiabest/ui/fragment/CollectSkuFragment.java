package com.dalrevia.zhijiabest.ui.fragment;

/**
 * 收藏的商品: the list of the user's collected goods.
 */
public class CollectSkuFragment extends CollectZhijiaFragment {

    public CollectSkuFragment() {
        type = 0;
    }
}
