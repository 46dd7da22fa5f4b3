/*
 * Presenter calls, one per recommendation section; only the bottom one is paged.
 */
package com.dalrevia.zhijiabest.business.bhome.contract;

public interface IPHomeRec {

    void getRecBanner();

    void getRecIns();

    void getRecTimer();

    void getRecZhiJia();

    void getRecBottom(int page);


}
