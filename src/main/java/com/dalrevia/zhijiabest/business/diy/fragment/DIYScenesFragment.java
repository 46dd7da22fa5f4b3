/*
 * Shows the background scenes available for a house and room, marks the selected one, and turns
 * taps into events for other screens. initUIView reads the ids, requests the list and stays
 * registered on the default EventBus until onDestroyView. Each loaded list rebuilds the adapter
 * with the current bg_id and posts the coin count in a DiyCoinEvent. Tapping an unlocked scene
 * selects it and posts the scene itself; tapping a locked one posts a DIyBgUnlockEvent. A
 * CoinRedeemEvent sets a new bg_id and reloads, so the redeemed scene comes back selected.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseFragment;
import com.dalrevia.zhijiabest.business.diy.adapter.DIYBgNewAdapter;
import com.dalrevia.zhijiabest.business.diy.bean.CoinRedeemEvent;
import com.dalrevia.zhijiabest.business.diy.bean.DIYBgNewBean;
import com.dalrevia.zhijiabest.business.diy.bean.DIyBgUnlockEvent;
import com.dalrevia.zhijiabest.business.diy.bean.DiyCoinEvent;
import com.dalrevia.zhijiabest.business.diy.contract.DIYBgNewContract;
import com.dalrevia.zhijiabest.business.diy.presenter.IPrensterDIYBgNewImpl;
import com.dalrevia.zhijiabest.common.util.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DIYScenesFragment extends BaseFragment<IPrensterDIYBgNewImpl> implements DIYBgNewContract.IView {
    @BindView(R.id.diy_bg_rv)
    RecyclerView diyBgRv;
    Unbinder unbinder;
    private String house_id;
    private String room_id;
    private String bg_id;
    private View view;
    private DIYBgNewAdapter bgAdapter;
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_diy_bg_new;
    }

    @Override
    protected void initUIView(View view) {
        this.view = view;
        house_id = getArguments().getString("house_id");
        room_id = getArguments().getString("room_id");
        // bg_id is only read when initData builds a new adapter, so a later change shows only
        // after the list is reloaded.
        bg_id = getArguments().getString("bg_id");
        mPresenter.getDIYBgNewList(house_id, room_id);
        EventBus.getDefault().register(this);

    }

    @Override
    public void getDIYBgNewList(DIYBgNewBean bean) {
        initData(bean.getList());
        // The second argument is 1 here, while DIYGoodsNewFragment posts 2.
        EventBus.getDefault().post(new DiyCoinEvent(bean.getCoin(), 1));

    }

    @Override
    public void getDIYBgNewListError(String msg) {
        ToastUtil.showToast(getContext(), msg);
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected IPrensterDIYBgNewImpl initPresenter() {
        return new IPrensterDIYBgNewImpl();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here matches the register in initUIView, so no bus events reach this
        // fragment once its view is gone; unbind then clears diyBgRv.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    private void initData(List<DIYBgNewBean.ListBean> list) {
        // An empty list leaves the RecyclerView as it was, including any adapter from an earlier
        // load.
        if(list.size() > 0) {
            diyBgRv.setLayoutManager(new LinearLayoutManager(getContext()));
            // A new adapter is created on every load, which is how a changed bg_id reaches the
            // list.
            bgAdapter = new DIYBgNewAdapter(R.layout.item_diy_bg_new, list, bg_id);
            diyBgRv.setAdapter(bgAdapter);
            bgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (bgAdapter.getData().get(position).isIs_unlocked()) {
                            // The selection lives in the adapter's bgId field; refreshing all rows
                            // lets the adapter redraw with the new value.
                            bgAdapter.bgId = bgAdapter.getData().get(position).getId();
                            bgAdapter.notifyDataSetChanged();
                            // The ListBean object itself is the event, so subscribers must take
                            // DIYBgNewBean.ListBean rather than a wrapper type.
                            EventBus.getDefault().post(adapter.getData().get(position));

                        }else {
                        EventBus.getDefault().post(new DIyBgUnlockEvent(bgAdapter.getData().get(position)));
                        }
                }
            });
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCoinRedeemEvent(CoinRedeemEvent coinRedeemEvent) {
        // bg_id has to change before the reload, because the reload's result builds the new
        // adapter from it.
        bg_id = coinRedeemEvent.getBg_id();
        mPresenter.getDIYBgNewList(house_id, room_id);
    }
}
