/*
 * Screen that shows one category's goods in a two-column grid. newInstance stores the list in the
 * fragment arguments, and onCreate reads it back into mGoodsItemList. initUIView then builds the
 * grid, its spacing and its adapter from that list.
 */
package com.dalrevia.zhijiabest.business.bhome.fm;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseFragment;
import com.dalrevia.zhijiabest.business.bhome.adapter.EvenNumberRvDecoration;
import com.dalrevia.zhijiabest.business.bhome.adapter.ItemDirectoryAdapter;
import com.dalrevia.zhijiabest.business.bhome.bean.response.ProductCategoryBean;
import com.dalrevia.zhijiabest.business.bhome.constant.HomeConstant;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.common.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class ProductCgGoodsFragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Created in initRvItem and given the entire list in a single changeItem call.
     */
    ItemDirectoryAdapter mAdapter;

    private List<ProductCategoryBean.GoodsItem> mGoodsItemList = new ArrayList<>();


    @Override
    protected int setLayoutId() {
        return R.layout.home_fm_product_cg_goods;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mGoodsItemList.clear();
            // Replaces the field with the list stored by newInstance under
            // HomeConstant.PRODUCTCATEGORY_GOODS.
            mGoodsItemList = getArguments().getParcelableArrayList(HomeConstant.PRODUCTCATEGORY_GOODS);
        }
    }

    @Override
    protected void initUIView(View mRootView) {
       initRvItem();
    }

    private void initRvItem() {
        mAdapter = new ItemDirectoryAdapter(getContext());
        // Two items per row, so 5 goods are laid out as rows of 2, 2 and 1.
        mRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Spacing comes from the first item's img_padding in dp, so it is only added when the
        // list holds at least one item.
        if (!mGoodsItemList.isEmpty()) {
            mRv.addItemDecoration(new EvenNumberRvDecoration(DensityUtil.dip2px(getContext(),
                    mGoodsItemList.get(0).getImg_padding())));
        }
        mRv.setAdapter(mAdapter);

        Logger.showLongJsonLog("创建视图", mGoodsItemList.toString());
        // The full list is handed over after the adapter is attached, and notifyDataSetChanged
        // then draws every item.
        mAdapter.changeItem(mGoodsItemList);
        mAdapter.notifyDataSetChanged();

    }

    /**
     * Puts the list into the arguments Bundle rather than a field, which is where onCreate reads
     * it from.
     */
    public static ProductCgGoodsFragment newInstance(ArrayList<ProductCategoryBean.GoodsItem> goodsItemList){
        ProductCgGoodsFragment fragment = new ProductCgGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(HomeConstant.PRODUCTCATEGORY_GOODS,goodsItemList);
        fragment.setArguments(bundle);
        return fragment;
    }
}
