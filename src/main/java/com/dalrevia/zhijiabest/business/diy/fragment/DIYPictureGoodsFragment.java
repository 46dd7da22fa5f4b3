/*
 * Lists the goods for the ids passed in the arguments and opens the goods detail screen for a
 * tapped row. initUIView sends the ids to the presenter, whose result arrives in
 * getDiyPicGoodsList or getDiyPicGoodsListError. ButterKnife fills diyBgRv in onCreateView from
 * the view the base class inflates.
 */
package com.dalrevia.zhijiabest.business.diy.fragment;

import android.content.Intent;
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
import com.dalrevia.zhijiabest.business.bgood.activity.GoodsInfoNewActivity;
import com.dalrevia.zhijiabest.business.diy.adapter.DIYPicGoodsAdapter;
import com.dalrevia.zhijiabest.business.diy.bean.DiyPictureGoodsBean;
import com.dalrevia.zhijiabest.business.diy.contract.DIYPictureGoodsContract;
import com.dalrevia.zhijiabest.business.diy.presenter.IPrensterDiyPicGoodsImpl;
import com.dalrevia.zhijiabest.common.util.ToastUtil;

import java.util.List;

public class DIYPictureGoodsFragment extends BaseFragment<IPrensterDiyPicGoodsImpl> implements DIYPictureGoodsContract.IView {
    @BindView(R.id.diy_bg_rv)
    RecyclerView diyBgRv;
    Unbinder unbinder;
    private View view;
    private String ids;
    private DIYPicGoodsAdapter diyPicGoodsAdapter;
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_diy_bg_new;
    }

    @Override
    protected void initUIView(View view) {
        this.view = view;
        // Requires an arguments bundle; a missing "ids" key yields null, which is passed to the
        // presenter as is.
        ids = getArguments().getString("ids");
        mPresenter.getDiyPicGoodsList(ids);

    }

    @Override
    public void getDiyPicGoodsList(List<DiyPictureGoodsBean> list) {
        initData(list);
    }
    private void initData(List<DiyPictureGoodsBean> list) {
        // An empty list sets neither a layout manager nor an adapter, so the RecyclerView stays
        // blank.
        if(list.size() > 0) {
            diyBgRv.setLayoutManager(new LinearLayoutManager(getContext()));
            diyPicGoodsAdapter = new DIYPicGoodsAdapter(R.layout.item_diy_pic_goods, list);
            diyPicGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), GoodsInfoNewActivity.class);
                    // The listener indexes the same list the adapter was built with, so position
                    // maps straight to a bean, whose id goes to GoodsInfoNewActivity under the
                    // "id" extra.
                    intent.putExtra("id", list.get(position).getId());
                    getContext().startActivity(intent);

                }
            });
            diyBgRv.setAdapter(diyPicGoodsAdapter);
        }
    }

    @Override
    public void getDiyPicGoodsListError(String msg) {
        ToastUtil.showMyToast(getContext(), msg);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The returned Unbinder is kept in unbinder; calling unbind on it clears diyBgRv.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected IPrensterDiyPicGoodsImpl initPresenter() {
        return new IPrensterDiyPicGoodsImpl();
    }

}
