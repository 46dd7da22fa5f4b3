/*
 * Single callback delivering a GoodsCommentBean; no error callback is declared.
 */
package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.bean.GoodsCommentBean;

public interface IViewGoodsComment {
    void getGoodsComment(GoodsCommentBean mGoodsCommentBean);
}
