/*
 * Pull-to-refresh handler for SortFragment: each refresh re-requests the main category data
 * through the fragment's presenter, with the same version and login-dependent token as the first
 * load.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrevia.zhijiabest.common.contants.CommonContants;

class SortRefreshListener implements OnRefreshListener {
    final SortFragment sortFragment;

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        this.sortFragment.presenterSort.getSortMainBean(CommonContants.APP_VERSION, CommonContants.IS_LOGIN ? this.sortFragment.userToken : "");
    }

    SortRefreshListener(SortFragment sortFragment) {
        this.sortFragment = sortFragment;
    }
}
