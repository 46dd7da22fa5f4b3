/*
 * Builds a DIY home screen from a vlayout DelegateAdapter that stacks sub-adapters for header
 * icons, the user's own list, a hot list, a title row and a forum list. Two independent loads fill
 * these sections: the DIY home request and the show-forum request. Pull-to-refresh reruns both
 * loads, and so do EventBus save events and confirmed deletes, through autoRefresh. Three buttons
 * open a daily-mission dialog, an exchange bottom sheet and a sign dialog. Tapping a mission
 * fetches its detail, which replaces the mission dialog with a room picker that launches
 * DiyNewActivity. The sign dialog reports a reward, shown either as a goods dialog followed by a
 * coin dialog or as the coin dialog alone.
 */
package com.dalrevia.zhijiabest.business.diy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseFragment;
import com.dalrevia.zhijiabest.business.bcore.util.CheckLoginUtil;
import com.dalrevia.zhijiabest.business.bgood.activity.ShopCartNewActivity;
import com.dalrevia.zhijiabest.business.bhome.event.DeletePostEvent;
import com.dalrevia.zhijiabest.business.bmain.activity.MainActivity;
import com.dalrevia.zhijiabest.business.breuse.activity.PhotoZoomingActivity;
import com.dalrevia.zhijiabest.business.breuse.commponent.PushDialog;
import com.dalrevia.zhijiabest.business.diy.activity.DiyNewActivity;
import com.dalrevia.zhijiabest.business.diy.adapter.MyMessionListAdapter;
import com.dalrevia.zhijiabest.business.diy.adapter.MyMessionSelectItemAdapter;
import com.dalrevia.zhijiabest.business.diy.adapter.ShowBottomInsAdapter;
import com.dalrevia.zhijiabest.business.diy.adapter.ShowBottomTitleAdapter;
import com.dalrevia.zhijiabest.business.diy.adapter.ShowHeaderAdapter;
import com.dalrevia.zhijiabest.business.diy.adapter.ShowHotAdapter;
import com.dalrevia.zhijiabest.business.diy.adapter.ShowMineAdapter;
import com.dalrevia.zhijiabest.business.diy.bean.CoinReceiveBean;
import com.dalrevia.zhijiabest.business.diy.bean.DIYHomeBean;
import com.dalrevia.zhijiabest.business.diy.bean.DailyMissionBean;
import com.dalrevia.zhijiabest.business.diy.bean.DiyMissionDetailBean;
import com.dalrevia.zhijiabest.business.diy.bean.ShowForumBean;
import com.dalrevia.zhijiabest.business.diy.contract.DIYHomeContract;
import com.dalrevia.zhijiabest.business.diy.contract.DailyMissionContract;
import com.dalrevia.zhijiabest.business.diy.contract.DiyMissionDetailContract;
import com.dalrevia.zhijiabest.business.diy.contract.ShowForumContract;
import com.dalrevia.zhijiabest.business.diy.event.SaveSuccessEvent;
import com.dalrevia.zhijiabest.business.diy.presenter.IPresenterDIYHomeImpl;
import com.dalrevia.zhijiabest.business.diy.presenter.IPresenterDailyMissionImpl;
import com.dalrevia.zhijiabest.business.diy.presenter.IPresenterDiyMissionDetailImpl;
import com.dalrevia.zhijiabest.business.diy.presenter.IPresenterShowForumImpl;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.util.ToastUtil;
import com.dalrevia.zhijiabest.commponent.myview.ShopCartView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements four view contracts plus the header's image-select callback, so each presenter's
 * results arrive as methods on this fragment.
 */
public class HomeShowFragment extends BaseFragment<IPresenterDIYHomeImpl> implements DIYHomeContract.IView, ShowForumContract.IView, ShowHeaderAdapter.ImageSelectListener, DailyMissionContract.IView, DiyMissionDetailContract.IView {

    @BindView(R.id.home_show_refresh)
    SmartRefreshLayout homeShowRefresh;
    @BindView(R.id.home_show_rv)
    RecyclerView homeShowRv;
    @BindView(R.id.home_show_shop)
    ShopCartView homeShowShop;
    @BindView(R.id.button_mission)
    Button button_mission;
    @BindView(R.id.button_exchange)
    Button button_exchange;
    @BindView(R.id.button_sign)
    Button button_sign;
    private View mRootView;
    private ShowHeaderAdapter headerAdapter;
    private ShowMineAdapter mineAdapter;
    private ShowHotAdapter hotAdapter;
    private ShowBottomTitleAdapter titleAdapter;
    private ShowBottomInsAdapter bottomInsAdapter;
    private VirtualLayoutManager mVlayoutManager;
    private DelegateAdapter mDelegateAdapter;
    private IPresenterShowForumImpl presenterShowForum;
    private IPresenterDailyMissionImpl presenterDailyMission;
    private PushDialog mMissionDialog, mMissionDetailDialog, mDiyGoodsDialog;
    private IPresenterDiyMissionDetailImpl presenterDiyMissionDetail;
    /**
     * Room chosen in the mission-detail dialog. It is set to the first room when the dialog opens,
     * replaced on each room tap and read when Go is tapped.
     */
    private String room_id;
    /**
     * Created once and reused by every tap of the sign button, so the goods callback set in
     * setListener stays attached between shows.
     */
    private DiySignDialog diySignDialog;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_home_show;
    }

    @Override
    protected void initUIView(View mRootView) {
        super.initUIView(mRootView);
        this.mRootView = mRootView;
        presenterShowForum = new IPresenterShowForumImpl();
        presenterDailyMission = new IPresenterDailyMissionImpl();
        presenterDiyMissionDetail = new IPresenterDiyMissionDetailImpl();
        diySignDialog = new DiySignDialog();
    }

    @Override
    protected void setListener() {
        super.setListener();
        homeShowRefresh.setEnableLoadMore(false);
        homeShowRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Both requests are sent together, and their results arrive separately in
                // getDIYHome and getShowForum.
                mPresenter.getDIYHome();
                presenterShowForum.getShowForum(0, 0);
            }
        });

        homeShowShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // a true result means the login flow took over, so the cart is not opened
                if (CheckLoginUtil.checkIsLogin(getActivity(), CommonContants.LOGIN_RESULT_CODE)) {
                    return;
                }
                startActivity(new Intent(getContext(), ShopCartNewActivity.class));
            }
        });

        // The adapters must exist before the first loads, because the result callbacks write
        // straight into them.
        initAdapter();
        mPresenter.getDIYHome();
        presenterShowForum.getShowForum(0, 0);
        button_mission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The mission dialog opens only when getDailyMission delivers a list; a failed
                // request shows nothing.
                presenterDailyMission.getDailyMission();
            }
        });

        button_exchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // A new bottom sheet is built for each tap, unlike the sign dialog, which is
                // reused.
                MyBottomSheetDialog myBottomSheetDialog = new MyBottomSheetDialog();
                FragmentManager fragmentManager = getFragmentManager();
                myBottomSheetDialog.show(fragmentManager, "");
                VdsAgent.showDialogFragment(myBottomSheetDialog, fragmentManager, "");
            }
        });

        button_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                FragmentManager fragmentManager = getFragmentManager();
                diySignDialog.show(fragmentManager, "");
                VdsAgent.showDialogFragment(diySignDialog, fragmentManager, "");
            }
        });

        // Picks the reward dialog from the received bean. With a null or empty cover, only the
        // coin dialog is shown. With a cover, the goods dialog opens first and its Go button leads
        // on to the coin dialog.
        diySignDialog.setShowGoodsDialog(new DiySignDialog.ShowGoodsDialog() {
            @Override
            public void showGoodsDialog(CoinReceiveBean coinReceiveBean) {
                if (TextUtils.isEmpty(coinReceiveBean.getCover())) {
                    showCoinDialog(coinReceiveBean);
                } else {
                    showGoodsDialogs(coinReceiveBean);
                }

            }
        });

    }

    /**
     * Sets the section order as header, hot, title, then forum list. The mine adapter is created
     * but not added here; getDIYHome inserts it only when there are items.
     */
    private void initAdapter() {

        mVlayoutManager = new VirtualLayoutManager(getContext());
        mDelegateAdapter = new DelegateAdapter(mVlayoutManager, true);
        headerAdapter = new ShowHeaderAdapter(getContext(), new SingleLayoutHelper(), 0);
        headerAdapter.setImageSelectListener(this);
        mDelegateAdapter.addAdapter(headerAdapter);
        mineAdapter = new ShowMineAdapter(getContext(), new SingleLayoutHelper(), 1);

        hotAdapter = new ShowHotAdapter(getActivity(), new SingleLayoutHelper(), 2);
        mDelegateAdapter.addAdapter(hotAdapter);
        titleAdapter = new ShowBottomTitleAdapter(getContext(), new SingleLayoutHelper(), 3);
        mDelegateAdapter.addAdapter(titleAdapter);

        bottomInsAdapter = new ShowBottomInsAdapter(getActivity(), new LinearLayoutHelper(), 4);
        mDelegateAdapter.addAdapter(bottomInsAdapter);

        homeShowRv.setLayoutManager(mVlayoutManager);
        homeShowRv.setAdapter(mDelegateAdapter);

    }

    @Override
    public void getDIYHome(DIYHomeBean diyHomeBean) {
        showLog(diyHomeBean.toString());

        headerAdapter.setList(diyHomeBean.getIcons());
        // getMy_list must be non-null here. Removing before re-adding keeps the mine section from
        // appearing twice over repeated refreshes, and index 1 places it right below the header.
        // Example: after initAdapter the order is header, hot, title, forum. A non-empty my_list
        // gives header, mine, hot, title, forum, and a later empty one drops mine again.
        if (diyHomeBean.getMy_list().size() > 0) {
            mineAdapter.setList(diyHomeBean.getMy_list());
            mDelegateAdapter.removeAdapter(mineAdapter);
            mDelegateAdapter.addAdapter(1, mineAdapter);
        } else {
            mDelegateAdapter.removeAdapter(mineAdapter);
        }

        hotAdapter.setList(diyHomeBean.getHot_list());
        // One full notify covers the header and hot list updates as well as any insertion or
        // removal of the mine section.
        mDelegateAdapter.notifyDataSetChanged();
        // Only this response and its error path end the refresh; the forum response never does.
        homeShowRefresh.finishRefresh(100);
    }

    @Override
    public void getDIYHomeError(String msg) {
        showLog(msg);
        homeShowRefresh.finishRefresh(100);
    }


    @Override
    public void getShowForum(List<ShowForumBean> list) {
        bottomInsAdapter.setList(list);
        bottomInsAdapter.notifyDataSetChanged();
    }

    @Override
    public void getShowForumError(String msg) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveSuccessEvent(SaveSuccessEvent saveSuccessEvent) {
        homeShowRefresh.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeletSuccessEvent(DeletePostEvent deletePostEvent) {
        if (deletePostEvent.isDelete()) {
            homeShowRefresh.autoRefresh();
        }
    }

    @Override
    protected IPresenterDIYHomeImpl initPresenter() {
        return new IPresenterDIYHomeImpl();
    }

    /**
     * May be called while homeShowShop is not bound. In that case the size is dropped, not stored
     * for later.
     */
    public void setCartState(int size) {
        if (homeShowShop != null) {
            homeShowShop.setState(size);
        }
    }

    @Override
    protected void onAttachMoreView() {
        super.onAttachMoreView();
        presenterShowForum.onAttachView(this);
        presenterDailyMission.onAttachView(this);
        presenterDiyMissionDetail.onAttachView(this);
    }

    @Override
    protected void onDetachMoreView() {
        super.onDetachMoreView();
        presenterShowForum.onDetachView();
        presenterDailyMission.onDetachView();
        presenterDiyMissionDetail.onDetachView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden){
            mRootView.setFitsSystemWindows(false);
        }else {
            mRootView.setFitsSystemWindows(true);
        }
        mRootView.requestApplyInsets();
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Registration lasts until onDestroy, where the matching unregister runs.
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Forwards the header's image-select request to the host activity, which must be a
     * MainActivity or the cast throws.
     */
    @Override
    public void startImageSelect() {
        ((MainActivity) getActivity()).startImageSelect();
    }

    /**
     * Each result builds a new mission dialog and stores it in mMissionDialog, which
     * getDailyMissionDetail later dismisses.
     */
    @Override
    public void getDailyMission(List<DailyMissionBean> missions) {
        showDialyMissionDialog(missions);
    }

    @Override
    public void getDailyMissionError(String msg) {

    }

    /**
     * The list adapter and the close and item listeners are wired in handleUI, on the dialog's
     * inflated view. A mission tap only requests its detail; the list stays open until that detail
     * arrives.
     */
    private void showDialyMissionDialog(List<DailyMissionBean> bean) {
        mMissionDialog = PushDialog.createDialog(R.layout.dialog_daily_mission, 0.9f, 1.0f, 1, false, PushDialog.GRAVITY_CENTER);
        mMissionDialog.setHintLisenter(new PushDialog.ViewListener() {
            @Override
            public void handleUI(View view) {
                ImageView ivClose = view.findViewById(R.id.iv_close);
                RecyclerView rvMission = view.findViewById(R.id.rv_mission);
                MyMessionListAdapter myMessionListAdapter = new MyMessionListAdapter(bean, getContext());
                rvMission.setLayoutManager(new LinearLayoutManager(getContext()));
                rvMission.setAdapter(myMessionListAdapter);
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        mMissionDialog.dismiss();
                    }
                });

                myMessionListAdapter.setDiyMessionClick(new MyMessionListAdapter.DiyMessionClick() {
                    @Override
                    public void diyMessionClick(String id) {
                        // The detail result lands in getDailyMissionDetail; a failure lands in
                        // getDailyMissionDetailError as a toast.
                        presenterDiyMissionDetail.getDailyMissionDetail(id);
                    }
                });


            }
        });
        mMissionDialog.showDialog(getFragmentManager());
    }

    private void showCheckpointDialog(DiyMissionDetailBean diyMissionDetailBean) {
        // Requires at least one room. The first room's id is the default selection, so Go works
        // without any tap.
        room_id = diyMissionDetailBean.getRooms().get(0).getId();
        mMissionDetailDialog = PushDialog.createDialog(R.layout.dialog_daily_mission_detail, 0.9f, 1.0f, 1, false, PushDialog.GRAVITY_CENTER);
        mMissionDetailDialog.setHintLisenter(new PushDialog.ViewListener() {
            @Override
            public void handleUI(View view) {
                ImageView ivClose = view.findViewById(R.id.iv_close);
                ImageView ivContent = view.findViewById(R.id.iv_content);
                RecyclerView rvSelect = view.findViewById(R.id.rv_select);
                TextView textTitle = view.findViewById(R.id.text_title);
                TextView textGo = view.findViewById(R.id.text_go);
                // The title is the name, a middle dot, the area and square metres; for example,
                // name Loft with area 45 reads Loft·45m².
                textTitle.setText(diyMissionDetailBean.getName() + "·" + diyMissionDetailBean.getArea() + "m\u00B2");
                Glide.with(getContext()).load(diyMissionDetailBean.getImage()).into(ivContent);
                MyMessionSelectItemAdapter myMessionSelectItemAdapter = new MyMessionSelectItemAdapter(diyMissionDetailBean.getRooms(), getContext());
                // More than three rooms scroll in one horizontal row, while three or fewer sit in
                // a three-column grid. For example, 5 rooms scroll, and 2 rooms fill two of three
                // cells.
                if (diyMissionDetailBean.getRooms().size() > 3) {
                    rvSelect.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                } else {
                    rvSelect.setLayoutManager(new GridLayoutManager(getContext(), 3));
                }

                rvSelect.setAdapter(myMessionSelectItemAdapter);
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        mMissionDetailDialog.dismiss();
                    }
                });

                ivContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // The zoom screen takes a list of photo URLs; this passes a one-item list
                        // holding the detail image.
                        Intent intent = new Intent(getContext(), PhotoZoomingActivity.class);
                        ArrayList<String> strings = new ArrayList<>();
                        strings.add(diyMissionDetailBean.getImage());
                        intent.putStringArrayListExtra(PhotoZoomingActivity.PHOTO_LIST, strings);
                        getContext().startActivity(intent);
                    }
                });

                myMessionSelectItemAdapter.setOnItemListener(new MyMessionSelectItemAdapter.OnItemListener() {
                    @Override
                    public void onClick(View view, int posi, String roomId) {
                        // Marks the tapped position as selected in the adapter and keeps its id
                        // for Go.
                        myMessionSelectItemAdapter.setDefSelect(posi);
                        room_id = roomId;
                    }
                });

                textGo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);

                        // room_id is the last tapped room, or the first room by default, and
                        // house_id is the mission detail's own id. The detail dialog is not
                        // dismissed before the new activity starts.
                        Intent intent = new Intent(getContext(), DiyNewActivity.class);
                        intent.putExtra("room_id", room_id);
                        intent.putExtra("house_id", diyMissionDetailBean.getId());

                        getContext().startActivity(intent);
                    }
                });

            }
        });
        mMissionDetailDialog.showDialog(getFragmentManager());
    }

    private void showCoinDialog(CoinReceiveBean coinReceiveBean) {
        // Shares mDiyGoodsDialog with showGoodsDialogs. Whichever method ran last owns the field,
        // so dismiss acts on the most recent dialog.
        mDiyGoodsDialog = PushDialog.createDialog(R.layout.dialog_goods_layout, 1.0f, 1.0f, 1, false, PushDialog.GRAVITY_CENTER);
        mDiyGoodsDialog.setHintLisenter(new PushDialog.ViewListener() {
            @Override
            public void handleUI(View view) {

                TextView textCoinNum = view.findViewById(R.id.text_coin_num);
                TextView textGo = view.findViewById(R.id.text_go);
                // The label is a fixed prefix followed by coin_num; for example, coin_num 20 shows
                // 金币+20.
                textCoinNum.setText("金币+" + coinReceiveBean.getCoin_num());

                textGo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        mDiyGoodsDialog.dismiss();
                    }
                });

            }
        });
        mDiyGoodsDialog.showDialog(getFragmentManager());
    }

    private void showGoodsDialogs(CoinReceiveBean coinReceiveBean) {
        mDiyGoodsDialog = PushDialog.createDialog(R.layout.dialog_goods_coin_layout, 1.0f, 1.0f, 1, false, PushDialog.GRAVITY_CENTER);
        mDiyGoodsDialog.setHintLisenter(new PushDialog.ViewListener() {
            @Override
            public void handleUI(View view) {
                ImageView ivContent = view.findViewById(R.id.iv_content);
                TextView textGo = view.findViewById(R.id.text_go);
                TextView textName = view.findViewById(R.id.text_name);
                Glide.with(getContext()).load(coinReceiveBean.getCover()).into(ivContent);
                textName.setText(coinReceiveBean.getName());
                textGo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // Dismissing first matters because showCoinDialog reassigns
                        // mDiyGoodsDialog. After that call, the field no longer points at this
                        // goods dialog.
                        mDiyGoodsDialog.dismiss();
                        showCoinDialog(coinReceiveBean);
                    }
                });

            }
        });
        mDiyGoodsDialog.showDialog(getFragmentManager());
    }

    @Override
    public void getDailyMissionDetail(DiyMissionDetailBean bean) {
        mMissionDialog.dismiss();
        showCheckpointDialog(bean);
    }

    @Override
    public void getDailyMissionDetailError(String msg) {
        ToastUtil.showToast(getContext(), msg);
    }
}
