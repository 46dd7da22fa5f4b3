/*
 * Loads two kinds of sort data through separate model requests and hands each bean to its own view
 * method. The model callbacks use successed and failed rather than success and error. Only the
 * main-data request forwards its failure to the view.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.business.bsort.bean.response.SortTypeListBean;
import com.dalrevia.zhijiabest.business.bsort.bean.response.SortTypeMainBean;
import com.dalrevia.zhijiabest.model.IModelSort;
import com.dalrevia.zhijiabest.model.IModelSortImpl;
import com.dalrevia.zhijiabest.business.bhome.contract.IViewSort;

public class IPresenterSortImpl implements IPresenterSort {

    private IViewSort viewSort;
    private IModelSort modelSort;

    public IPresenterSortImpl(IViewSort viewSort) {
        this.viewSort = viewSort;
        this.modelSort = new IModelSortImpl();
    }

    @Override
    public void getSortListBean(double version, String token) {
        // This request is independent of getSortMainBean, so the two can be called in any order
        // and their results may arrive in either order.
        modelSort.getSortTypeList(version, token, new IModelSort.SortTypeListCallBack() {
            @Override
            public void successed(SortTypeListBean sorttypelistbean) {
                viewSort.getSortListBeanData(sorttypelistbean);
            }

            // A failure to load the sort type list is not forwarded, unlike the main-data request
            // below.
            @Override
            public void failed(String error) {

            }
        });
    }

    @Override
    public void getSortMainBean(double version, String token) {
        modelSort.getSortTypeMain(version, token, new IModelSort.SortTypeMainCallBack() {
            @Override
            public void successed(SortTypeMainBean sorttypemainbean) {
                viewSort.getSortMainBeanData(sorttypemainbean);
            }

            @Override
            public void failed(String error) {
                // Main-data failures go to a dedicated view error method, so the view can react to
                // this request failing.
                viewSort.getSortMainBeanDataError(error);
            }
        });
    }
}
