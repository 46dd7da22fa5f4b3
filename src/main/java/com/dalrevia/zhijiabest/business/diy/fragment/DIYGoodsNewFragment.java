/*
 * Shows the SKU list for one house, room and location, grouped by style, and keeps one highlighted
 * item in step with position events from elsewhere. initUIView reads the ids from the arguments,
 * asks the presenter for the list and registers on the default EventBus. The presenter answers
 * through getDiySkuList or getDiySkuListError. A successful load stores the bean, builds the
 * adapter and posts the bean's coin count in a DiyCoinEvent. onGoodsListPositionEvent then
 * rewrites the click flags of that stored bean in place and refreshes the adapter, so it relies on
 * a load having completed first.
 */
package com.dalrevia.zhijiabest.business.diy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseFragment;
import com.dalrevia.zhijiabest.business.diy.adapter.DiySkuListTittleAdapter;
import com.dalrevia.zhijiabest.business.diy.bean.DiyCoinEvent;
import com.dalrevia.zhijiabest.business.diy.bean.DiySkuListBean;
import com.dalrevia.zhijiabest.business.diy.contract.GetDiySkuListContract;
import com.dalrevia.zhijiabest.business.diy.event.GoodsListPositionEvent;
import com.dalrevia.zhijiabest.business.diy.presenter.IPrenserDiySkuListImpl;
import com.dalrevia.zhijiabest.common.util.ToastUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DIYGoodsNewFragment extends BaseFragment<IPrenserDiySkuListImpl> implements GetDiySkuListContract.IView {
    private String house_id;
    private String room_id;
    private String location_id;
    private RecyclerView diy_goods_rv;
    private DiySkuListTittleAdapter diySkuListTittleAdapter;
    private int sku_id;
    private DiySkuListBean diySkuListBean;
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_diy_goods_new;
    }

    @Override
    protected void initUIView(View view) {
        super.initUIView(view);
        // The arguments bundle must be set before this runs; sku_id falls back to 0 through
        // Bundle.getInt when the key is absent.
        house_id = getArguments().getString("house_id");
        room_id = getArguments().getString("room_id");
        location_id = getArguments().getString("location_id");
        sku_id = getArguments().getInt("sku_id");
        mPresenter.getDiySkuList(location_id, house_id, room_id, sku_id);
        // This registration is paired with the unregister in onDestroy, not in onDestroyView.
        EventBus.getDefault().register(this);

    }
    @Override
    public void getDiySkuList(DiySkuListBean diySkuListBean) {
        // Kept so that onGoodsListPositionEvent can rewrite the click flags on this bean and then
        // refresh the adapter.
        this.diySkuListBean = diySkuListBean;
        initAdapter(diySkuListBean);
        // The second argument is 2 here, while DIYScenesFragment posts 1 with its own coin count.
        EventBus.getDefault().post(new DiyCoinEvent(diySkuListBean.getCoin(), 2));
    }

    private void initAdapter(DiySkuListBean diySkuListBean) {
        // The cast requires getSkus to return an actual ArrayList, or it throws
        // ClassCastException; each load replaces any earlier adapter with a new one.
        diySkuListTittleAdapter = new DiySkuListTittleAdapter(getContext(), (ArrayList<DiySkuListBean.SkusBean>) diySkuListBean.getSkus());
        diy_goods_rv.setLayoutManager(new LinearLayoutManager(getContext()));
        diy_goods_rv.setAdapter(diySkuListTittleAdapter);
    }

    @Override
    public void getDiySkuListError(String msg) {
        ToastUtil.showMyToast(getContext(), msg);
    }


    @Override
    protected IPrenserDiySkuListImpl initPresenter() {
        return new IPrenserDiySkuListImpl();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The RecyclerView is looked up in the view the base class inflates, before initAdapter
        // ever uses it.
        diy_goods_rv = (RecyclerView)view.findViewById(R.id.diy_goods_rv);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // Marks the item at the event's position within the matching style as clicked, clears all others
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoodsListPositionEvent(GoodsListPositionEvent goodsListPositionEvent) {
        // Example: skus with styles A and B, event style B and position 1. B's item 1 gets 1 and
        // B's other items get 0, and every item under A gets 0. A position past the end of the
        // matching style leaves all flags at 0. If several styles match, each one gets its item at
        // that position marked.
        for(int i = 0; i < diySkuListBean.getSkus().size(); i++){
            if(goodsListPositionEvent.getStytle().equals(diySkuListBean.getSkus().get(i).getStyle())){
                for(int j = 0; j < diySkuListBean.getSkus().get(i).getList().size(); j++){
                    if(j == goodsListPositionEvent.getPosition() ){
                        diySkuListBean.getSkus().get(i).getList().get(j).setIs_clilck(1);
                    }else {
                        diySkuListBean.getSkus().get(i).getList().get(j).setIs_clilck(0);
                    }
                }

            }else {
                for(int k =0; k < diySkuListBean.getSkus().get(i).getList().size(); k++){
                    diySkuListBean.getSkus().get(i).getList().get(k).setIs_clilck(0);
                }
            }
        }
        // One full refresh after every flag is rewritten, since flags can change in all groups,
        // not only the matching one.
        diySkuListTittleAdapter.notifyDataSetChanged();
    }
}
