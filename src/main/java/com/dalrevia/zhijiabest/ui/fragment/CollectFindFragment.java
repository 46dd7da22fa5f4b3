package com.dalrevia.zhijiabest.ui.fragment;

/**
 * 收藏的发现: the list of the user's collected finds.
 */
public class CollectFindFragment extends CollectZhijiaFragment {

    public CollectFindFragment() {
        type = 1;
    }
}
