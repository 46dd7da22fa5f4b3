/*
 * Declares one callback that receives the adapter position of an item that was dismissed.
 */
package com.dalrevia.zhijiabest.interfaces;

public interface ItemTouchHelperAdapter {
    void onItemDissmiss(int position);
}
