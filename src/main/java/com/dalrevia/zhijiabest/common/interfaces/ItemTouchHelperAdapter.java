/*
 * A single callback that hands an adapter position to the implementer, which removes that item.
 */
package com.dalrevia.zhijiabest.common.interfaces;

public interface ItemTouchHelperAdapter {
    //数据删除
    void onItemDissmiss(int position);
}
