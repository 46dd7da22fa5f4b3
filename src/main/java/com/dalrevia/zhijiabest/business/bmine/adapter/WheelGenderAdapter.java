package com.dalrevia.zhijiabest.business.bmine.adapter;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

/**
 * The gender labels of the wheel (其他, 男, 女); their position is the value sent to the server.
 */
public class WheelGenderAdapter implements WheelAdapter<String> {

    private List<String> items;

    public WheelGenderAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public String getItem(int index) {
        return items.get(index);
    }
}
