/*
 * Shows the DIY home screen: a profile header, a list of mission cards, and dialogs for sign-in
 * rewards, daily missions and mission details. Control runs as a chain of presenter callbacks.
 * initUIView requests the user info, getDiyUserInfo fills the header and asks for the mission
 * list, and getMissionList builds the cards. Tapping a playable card, or a mission in the
 * daily-mission dialog, requests a mission detail; its callback opens the detail dialog, where the
 * user picks a room before DiyNewActivity starts with room_id and house_id. The four extra
 * presenters are created in initUIView, attached in onAttachMoreView and detached in
 * onDetachMoreView, so they must exist before the attach step runs.
 */
package com.dalrevia.zhijiabest.business.diy.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseFragment;
import com.dalrevia.zhijiabest.business.bcore.util.CheckLoginUtil;
import com.dalrevia.zhijiabest.business.bgood.activity.ShopCartNewActivity;
import com.dalrevia.zhijiabest.business.bmain.activity.MainActivity;
import com.dalrevia.zhijiabest.business.bmine.bean.DIYUserInfoBean;
import com.dalrevia.zhijiabest.business.breuse.activity.PhotoZoomingActivity;
import com.dalrevia.zhijiabest.business.breuse.commponent.PushDialog;
import com.dalrevia.zhijiabest.business.diy.activity.DiyNewActivity;
import com.dalrevia.zhijiabest.business.diy.activity.DiyUserCenterActivity;
import com.dalrevia.zhijiabest.business.diy.adapter.DiyMissionCardAdapter;
import com.dalrevia.zhijiabest.business.diy.adapter.MyMessionListAdapter;
import com.dalrevia.zhijiabest.business.diy.adapter.MyMessionSelectItemAdapter;
import com.dalrevia.zhijiabest.business.diy.adapter.ShowHeaderAdapter;
import com.dalrevia.zhijiabest.business.diy.bean.CoinReceiveBean;
import com.dalrevia.zhijiabest.business.diy.bean.DailyMissionBean;
import com.dalrevia.zhijiabest.business.diy.bean.DiyMIssionListBean;
import com.dalrevia.zhijiabest.business.diy.bean.DiyMissionDetailBean;
import com.dalrevia.zhijiabest.business.diy.contract.DIYMIssionLIstContract;
import com.dalrevia.zhijiabest.business.diy.contract.DIYUserInfoContract;
import com.dalrevia.zhijiabest.business.diy.contract.DailyMissionContract;
import com.dalrevia.zhijiabest.business.diy.contract.DiyMissionDetailContract;
import com.dalrevia.zhijiabest.business.diy.presenter.IPrensterDIYUserInfoImpl;
import com.dalrevia.zhijiabest.business.diy.presenter.IPrensterDiyMissionImpl;
import com.dalrevia.zhijiabest.business.diy.presenter.IPresenterDailyMissionImpl;
import com.dalrevia.zhijiabest.business.diy.presenter.IPresenterDiyMissionDetailImpl;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.util.GlideCircleTransform;
import com.dalrevia.zhijiabest.common.util.ToastUtil;
import com.dalrevia.zhijiabest.commponent.myview.ShopCartView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for four presenter contracts. Each presenter reports back through a success
 * method and an error method, and every error method shows its message as a toast.
 */
public class HomeShowFragmentNew extends BaseFragment<IPrensterDIYUserInfoImpl> implements DIYUserInfoContract.IView, ShowHeaderAdapter.ImageSelectListener, DailyMissionContract.IView, DiyMissionDetailContract.IView, DIYMIssionLIstContract.IView {
    @BindView(R.id.home_show_shop)
    ShopCartView homeShowShop;

    @BindView(R.id.my_avatar)
    ImageView myAvatar;

    @BindView(R.id.rv_diy_task)
    RecyclerView rv_diy_task;


    @BindView(R.id.my_name)
    TextView my_name;

    @BindView(R.id.my_coin)
    TextView my_coin;

    @BindView(R.id.text_level)
    TextView text_level;

    @BindView(R.id.my_diy_gift)
    LinearLayout my_diy_gift;

    @BindView(R.id.fra_sign)
    FrameLayout fra_sign;

    @BindView(R.id.my_mession_layout)
    LinearLayout my_mession_layout;

    @BindView(R.id.my_diy_mine)
    LinearLayout my_diy_mine;

    /**
     * The room sent to DiyNewActivity. It starts as the first room of the detail being shown and
     * changes when the user taps another room in the detail dialog.
     */
    private String room_id;
    private IPresenterDailyMissionImpl presenterDailyMission;
    private IPresenterDiyMissionDetailImpl presenterDiyMissionDetail;
    private IPrensterDiyMissionImpl iPrensterDiyMission;
    private IPrensterDIYUserInfoImpl iPrensterDIYUserInfo;
    private View mRootView;
    /**
     * Created once in initUIView and reused on every sign tap. setListener registers the reward
     * callback on it, so initUIView must run before setListener or that call hits a null field.
     */
    private DiySignDialog diySignDialog;
    /**
     * Holds whichever reward dialog was built last, since both the coin dialog and the goods
     * dialog write it. Their click handlers read the field at click time, not at build time.
     */
    private PushDialog mDiyGoodsDialog;
    private PushDialog mMissionDialog;
    private PushDialog mMissionDetailDialog;
    /**
     * Replaced by a new adapter each time a mission-list result arrives.
     */
    private DiyMissionCardAdapter diyMissionCardAdapter;

    /**
     * Supplies the user-info presenter to the base fragment; initUIView sends the first user-info
     * request through mPresenter.
     */
    @Override
    protected IPrensterDIYUserInfoImpl initPresenter() {

        return new IPrensterDIYUserInfoImpl();
    }

    @Override
    protected void initUIView(View mRootView) {
        super.initUIView(mRootView);
        this.mRootView = mRootView;
        presenterDailyMission = new IPresenterDailyMissionImpl();
        presenterDiyMissionDetail = new IPresenterDiyMissionDetailImpl();
        iPrensterDiyMission = new IPrensterDiyMissionImpl();
        iPrensterDIYUserInfo = new IPrensterDIYUserInfoImpl();
        // Starts the load chain. The success callback getDiyUserInfo then requests the mission
        // list.
        mPresenter.getDiyUserInfo();
        diySignDialog = new DiySignDialog();
    }

    /**
     * Forwards the request to the host activity. The cast assumes the host is MainActivity and
     * throws ClassCastException under any other host.
     */
    @Override
    public void startImageSelect() {
        ((MainActivity) getActivity()).startImageSelect();
    }

    @Override
    protected void setListener() {
        super.setListener();
        homeShowShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The cart screen opens only when checkIsLogin returns false; a true result does
                // nothing further in this handler.
                if (CheckLoginUtil.checkIsLogin(getActivity(), CommonContants.LOGIN_RESULT_CODE)) {

                } else {
                    startActivity(new Intent(getContext(), ShopCartNewActivity.class));
                }
            }
        });
        my_diy_gift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                //　"我的礼品"
                    MyBottomSheetDialog dialog = new MyBottomSheetDialog();
                    // Each tap builds a fresh gift sheet and shows it with an empty tag.
                    FragmentManager fragmentManager = getFragmentManager();
                    dialog.show(fragmentManager, "");
                    VdsAgent.showDialogFragment(dialog, fragmentManager, "");
            }
        });
        fra_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                FragmentManager fragmentManager = getFragmentManager();
                diySignDialog.show(fragmentManager, "");
                VdsAgent.showDialogFragment(diySignDialog, fragmentManager, "");
            }
        });
        // The sign dialog reports the received reward here. An empty cover means a coin-only
        // reward and opens the coin dialog; otherwise the goods dialog opens, and its button leads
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
        my_mession_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The result arrives in getDailyMission, which opens the daily-mission dialog; a
                // failure arrives in getDailyMissionError as a toast.
                presenterDailyMission.getDailyMission();
            }
        });
    }

    /**
     * The null check is needed because the bound views are null before binding and again after the
     * view binding's unbind clears them.
     */
    public void setCartState(int state) {
        if (homeShowShop != null) {
            homeShowShop.setState(state);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only a shown fragment fits system windows. requestApplyInsets has the insets dispatched
        // again so the changed flag takes effect at once.
        if (hidden) {
            mRootView.setFitsSystemWindows(false);
        } else {
            mRootView.setFitsSystemWindows(true);
        }
        mRootView.requestApplyInsets();
        super.onHiddenChanged(hidden);
    }

    @Override
    public void getDailyMission(List<DailyMissionBean> list) {
        showDialyMissionDialog(list);
    }

    @Override
    public void getDailyMissionError(String msg) {
        ToastUtil.showMyToast(getContext(), msg);
    }

    @Override
    public void getDailyMissionDetail(DiyMissionDetailBean diyMissionDetailBean) {
        // The field is null when a mission card led here before the daily list was ever opened.
        // Otherwise the daily list closes, so the detail dialog replaces it rather than stacking
        // on it.
        if (mMissionDialog != null) {
            mMissionDialog.dismiss();
        }
        showCheckpointDialog(diyMissionDetailBean);
    }

    @Override
    public void getDailyMissionDetailError(String msg) {
        ToastUtil.showMyToast(getContext(), msg);
    }

    @Override
    protected void onAttachMoreView() {
        super.onAttachMoreView();
        // Needs initUIView to have run first, because the presenters are created there.
        presenterDailyMission.onAttachView(this);
        presenterDiyMissionDetail.onAttachView(this);
        iPrensterDiyMission.onAttachView(this);
        iPrensterDIYUserInfo.onAttachView(this);

    }

    @Override
    protected void onDetachMoreView() {
        super.onDetachMoreView();
        presenterDailyMission.onDetachView();
        presenterDiyMissionDetail.onDetachView();
        iPrensterDiyMission.onDetachView();
        iPrensterDIYUserInfo.onDetachView();
    }

    @Override
    public void getMissionList(DiyMIssionListBean diyMIssionListBean) {
        // The adapter gets the playable index along with the cards.
        diyMissionCardAdapter = new DiyMissionCardAdapter(R.layout.diy_mission_item_card, diyMIssionListBean.getList(), diyMIssionListBean.getCan_play_index());
        rv_diy_task.setLayoutManager(new LinearLayoutManager(getContext()));
        diyMissionCardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only cards marked playable start a detail request. The position indexes the same
                // list given to the adapter.
                if (diyMIssionListBean.getList().get(position).isCan_play())
                    presenterDiyMissionDetail.getDailyMissionDetail(diyMIssionListBean.getList().get(position).getMission_id());
            }
        });
        rv_diy_task.setAdapter(diyMissionCardAdapter);
    }

    @Override
    public void getMissionListError(String msg) {
        ToastUtil.showMyToast(getContext(), msg);
    }

    @Override
    public void getDiyUserInfo(DIYUserInfoBean diyUserInfoBean) {
        // Every user-info result also reloads the mission list, so the cards are refreshed
        // whenever the header is.
        iPrensterDiyMission.getMissionList();
        // The avatar is center-cropped and drawn as a circle through GlideCircleTransform.
        Glide.with(getContext())
                .load(diyUserInfoBean.getAvatar())
                .transform(new GlideCircleTransform(getContext()), new CenterCrop(getContext()))
                .into(myAvatar);
        my_name.setText(diyUserInfoBean.getNickname());
        // Appending an empty string turns the value into text before setText.
        my_coin.setText(diyUserInfoBean.getCoin_remain() + "");
        // For example, a user level of 3 shows as "LV.3".
        text_level.setText("LV." + diyUserInfoBean.getUser_level());
        my_diy_mine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(getContext(), DiyUserCenterActivity.class);
                // The whole bean travels as an extra, so it must be Serializable or Parcelable for
                // putExtra to accept it.
                intent.putExtra("DIYUserInfoBean", diyUserInfoBean);
                getContext().startActivity(intent);
            }
        });
    }

    @Override
    public void getDiyUserInfoError(String msg) {
        ToastUtil.showMyToast(getContext(), msg);
    }

    /**
     * 显示金币奖励弹窗
     */

    private void showCoinDialog(CoinReceiveBean coinReceiveBean) {

        // Built anew on each call, which replaces whatever mDiyGoodsDialog held before.
        mDiyGoodsDialog = PushDialog.createDialog(R.layout.dialog_goods_layout,
                1.0f,
                1.0f,
                1,
                false,
                PushDialog.GRAVITY_CENTER);

        mDiyGoodsDialog.setHintLisenter(new PushDialog.ViewListener() {
            @Override
            public void handleUI(View view) {
                TextView coinNumText = view.findViewById(R.id.text_coin_num);
                TextView goText = view.findViewById(R.id.text_go);
                // For example, a coin_num of 20 shows as "金币+20".
                coinNumText.setText("金币+" + coinReceiveBean.getCoin_num());
                goText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // Dismisses the dialog held in the field when the button is clicked.
                        mDiyGoodsDialog.dismiss();
                    }
                });
            }
        });
        mDiyGoodsDialog.showDialog(getFragmentManager());
    }

    /**
     * 显示商品奖励弹窗
     */

    private void showGoodsDialogs(CoinReceiveBean coinReceiveBean) {

        mDiyGoodsDialog = PushDialog.createDialog(R.layout.dialog_goods_coin_layout,
                1.0f,
                1.0f,
                1,
                false,
                PushDialog.GRAVITY_CENTER);

        mDiyGoodsDialog.setHintLisenter(new PushDialog.ViewListener() {
            @Override
            public void handleUI(View view) {
                ImageView contentImage = view.findViewById(R.id.iv_content);
                TextView goText = view.findViewById(R.id.text_go);
                TextView nameText = view.findViewById(R.id.text_name);
                Glide.with(getContext())
                        .load(coinReceiveBean.getCover())
                        .into(contentImage);
                nameText.setText(coinReceiveBean.getName());
                goText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        mDiyGoodsDialog.dismiss();
                        // Dismissing first and then showing the coin dialog means a goods reward
                        // is always followed by the coin dialog for the same bean. That call
                        // reassigns mDiyGoodsDialog.
                        showCoinDialog(coinReceiveBean);
                    }
                });
            }
        });
        mDiyGoodsDialog.showDialog(getFragmentManager());
    }

    /**
     * 显示每日任务
     */

    private void showDialyMissionDialog(List<DailyMissionBean> beanList) {

        mMissionDialog = PushDialog.createDialog(R.layout.dialog_daily_mission,
                0.9f,
                1.0f,
                1,
                false,
                PushDialog.GRAVITY_CENTER);

        mMissionDialog.setHintLisenter(new PushDialog.ViewListener() {
            @Override
            public void handleUI(View view) {
                ImageView closeIcon = view.findViewById(R.id.iv_close);
                RecyclerView missionList = view.findViewById(R.id.rv_mission);
                MyMessionListAdapter adapter = new MyMessionListAdapter(beanList, getContext());
                missionList.setLayoutManager(new LinearLayoutManager(getContext()));
                missionList.setAdapter(adapter);
                closeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        mMissionDialog.dismiss();
                    }
                });
                adapter.setDiyMessionClick(new MyMessionListAdapter.DiyMessionClick() {
                    @Override
                    public void diyMessionClick(String id) {
                        // The detail result lands in getDailyMissionDetail, which closes this
                        // dialog before opening the detail dialog.
                        presenterDiyMissionDetail.getDailyMissionDetail(id);
                    }
                });
            }
        });
        mMissionDialog.showDialog(getFragmentManager());
    }

    /**
     * 显示任务详情弹窗
     */

    private void showCheckpointDialog(DiyMissionDetailBean diyMissionDetailBean) {

        // Defaults the room to the first entry, so getRooms must hold at least one room; an empty
        // list throws IndexOutOfBoundsException.
        room_id = diyMissionDetailBean.getRooms().get(0).getId();

        mMissionDetailDialog = PushDialog.createDialog(R.layout.dialog_daily_mission_detail,
                0.9f,
                1.0f,
                1,
                false,
                PushDialog.GRAVITY_CENTER);

        mMissionDetailDialog.setHintLisenter(new PushDialog.ViewListener() {
            @Override
            public void handleUI(View view) {
                ImageView closeIcon = view.findViewById(R.id.iv_close);
                ImageView contentImage = view.findViewById(R.id.iv_content);
                RecyclerView selectList = view.findViewById(R.id.rv_select);
                TextView titleText = view.findViewById(R.id.text_title);
                TextView goText = view.findViewById(R.id.text_go);
                // For example, the name "Loft" with an area of 90 gives the title "Loft·90m²".
                titleText.setText(diyMissionDetailBean.getName() + "·" + diyMissionDetailBean.getArea() + "m²");
                Glide.with(getContext())
                        .load(diyMissionDetailBean.getImage())
                        .into(contentImage);
                MyMessionSelectItemAdapter myMessionSelectItemAdapter = new MyMessionSelectItemAdapter(diyMissionDetailBean.getRooms(), getContext());
                // More than three rooms scroll in one horizontal row, and up to three sit in a
                // three-column grid. For example, 4 rooms scroll sideways, while 2 rooms fill two
                // of the three grid cells.
                if (diyMissionDetailBean.getRooms().size() > 3) {
                    selectList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                } else {
                    selectList.setLayoutManager(new GridLayoutManager(getContext(), 3));
                }
                selectList.setAdapter(myMessionSelectItemAdapter);
                closeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        mMissionDetailDialog.dismiss();
                    }
                });
                contentImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // Opens the mission image full screen through a one-item photo list.
                        Intent intent = new Intent(getContext(), PhotoZoomingActivity.class);
                        ArrayList<String> list = new ArrayList<>();
                        list.add(diyMissionDetailBean.getImage());
                        intent.putStringArrayListExtra(PhotoZoomingActivity.PHOTO_LIST, list);
                        getContext().startActivity(intent);
                    }
                });
                myMessionSelectItemAdapter.setOnItemListener(new MyMessionSelectItemAdapter.OnItemListener() {
                    @Override
                    public void onClick(View view, int position, String roomId) {
                        // Highlights the tapped room and makes it the room that the go button
                        // sends.
                        myMessionSelectItemAdapter.setDefSelect(position);
                        room_id = roomId;
                    }
                });
                goText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // room_id is read at tap time, so it holds the last room picked, or the
                        // first room if none was picked. house_id is the detail's own id.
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

     /**
      * The layout whose views HomeShowFragmentNew_ViewBinding looks up by id.
      */
     @Override
    protected int setLayoutId() {
        return R.layout.fragment_home_show_new;
    }
}
