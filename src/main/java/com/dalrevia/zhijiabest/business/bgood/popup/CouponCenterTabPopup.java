/*
 * Shows a popup grid of tab titles, four per row, with one title highlighted, and reports the
 * tapped position to a listener. The constructor keeps the titles and the selected position. Each
 * call to showPopupWindow(View) builds a fresh adapter from the current list and index, so
 * setIndex only takes effect on the next show.
 */
package com.dalrevia.zhijiabest.business.bgood.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrevia.zhijiabest.R;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class CouponCenterTabPopup extends BasePopupWindow {

    @BindView(R.id.popup_coupon_center_tab_rv)
    RecyclerView popupCouponCenterTabRv;

    private OnTabClickListener onTabClickListener;

    private List<String> tabList;

    /**
     * Position highlighted in the grid; it is read only when showPopupWindow builds the adapter.
     */
    private int index;

    public void setIndex(int index) {
        this.index = index;
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    public interface OnTabClickListener {
        void tabClick(int index);

    }

    public CouponCenterTabPopup(Context context, List<String> list, int index) {
        super(context);
        tabList = list;
        this.index = index;
    }


    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        ButterKnife.bind(this, contentView);
    }

    @Override
    public void showPopupWindow(View v) {
        super.showPopupWindow(v);
        // Because the adapter is rebuilt on each show, it picks up any index set since the last
        // show.
        CouponCenterTabPopupAdapter couponCenterTabAdapter = new CouponCenterTabPopupAdapter(R.layout.item_popup_coupon_center_tab, tabList, index);
        popupCouponCenterTabRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        popupCouponCenterTabRv.setAdapter(couponCenterTabAdapter);
        couponCenterTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // There is no null check, so setOnTabClickListener must be called before a tab is
                // tapped. The popup stays open and the highlight does not move after a tap.
                onTabClickListener.tabClick(position);
            }
        });

    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_coupon_center_tab);
    }
}
