// Stand-in for WheelView (com.contrarywind): a small working replacement written from the app's calls.
package com.contrarywind.adapter;

/** The items a {@link com.contrarywind.view.WheelView} shows; each is shown as its toString(). */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
