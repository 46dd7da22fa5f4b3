/*
 * Screen that builds its content list from a DynamicProfile of modules and then fills each module
 * with data from HomePresenterImpl. onUpdateHomeDyfile turns the profile into TemplateBlocks and
 * stacks the blocks that are adapters in one DelegateAdapter. It then requests each module's data
 * by module id, and onHomeModuleSuccess routes each reply to the block with the same id.
 * Pull-to-refresh repeats those requests and also asks for the unread message count, posting a
 * MineTabEvent when the count is above zero. A floating coupon bag is shown by showFloatBag,
 * claimed through CouponBagPresenterImpl, and hidden on a successful claim or on a closing
 * CouponBagEvent.
 */
package com.dalrevia.zhijiabest.business.bhome.fm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseFragment;
import com.dalrevia.zhijiabest.business.bcore.activity.SearchActivity;
import com.dalrevia.zhijiabest.business.bcore.util.CheckLoginUtil;
import com.dalrevia.zhijiabest.business.bgood.activity.ShopCartNewActivity;
import com.dalrevia.zhijiabest.business.bhome.activity.ScanActivity;
import com.dalrevia.zhijiabest.business.bhome.contract.HomeContract;
import com.dalrevia.zhijiabest.business.bhome.event.CouponBagEvent;
import com.dalrevia.zhijiabest.business.bhome.presenter.HomePresenterImpl;
import com.dalrevia.zhijiabest.business.bmain.bean.response.CouponBag;
import com.dalrevia.zhijiabest.business.bmain.config.DynamicProfile;
import com.dalrevia.zhijiabest.business.bmain.config.ModuleComponentTable;
import com.dalrevia.zhijiabest.business.bmain.config.ModuleContent;
import com.dalrevia.zhijiabest.business.bmain.config.TemplateBlock;
import com.dalrevia.zhijiabest.business.bmain.config.TemplateData;
import com.dalrevia.zhijiabest.business.bmain.contract.CouponBagContract;
import com.dalrevia.zhijiabest.business.bmain.event.MineTabEvent;
import com.dalrevia.zhijiabest.business.bmain.presenter.CouponBagPresenterImpl;
import com.dalrevia.zhijiabest.business.bmine.bean.UserInfomationBean;
import com.dalrevia.zhijiabest.business.bmine.bean.response.MsgCountBean;
import com.dalrevia.zhijiabest.business.bmine.contract.MyContract;
import com.dalrevia.zhijiabest.business.bmine.presenter.IPresenterMyImpl;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;
import com.dalrevia.zhijiabest.common.util.ToastUtil;
import com.dalrevia.zhijiabest.commponent.myview.ShopCartView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for three presenters: mPresenter from initPresenter, mMsgPresenter for user
 * and message data, and mBagPresenter for the coupon bag.
 */
public class HomeFragment extends BaseFragment<HomePresenterImpl>
		implements HomeContract.IView,
		MyContract.IView,
		CouponBagContract.IView {

	@BindView(R.id.rv_content)
	RecyclerView mContentRv;
	@BindView(R.id.refresh)
	SmartRefreshLayout mRefreshLayout;
	@BindView(R.id.tv_search)
	TextView mTvSearch;
	@BindView(R.id.iv_search)
	ImageView mIvSearch;
	@BindView(R.id.home_scan)
	ImageView mHomeScan;
	@BindView(R.id.home_shop)
	ShopCartView mShopCartView;
	@BindView(R.id.iv_float_bag)
	ImageView mFloatBag;

	private VirtualLayoutManager mVlayoutManager;
	private DelegateAdapter mDelegateAdapter;
	/**
	 * Holds the blocks built by the last groupTemplate call, in profile order. Refresh requests
	 * and reply routing both iterate this list, so it stays empty until a profile is applied.
	 */
	private List<TemplateBlock<TemplateData>> mTemplateBlockList;
	private IPresenterMyImpl mMsgPresenter;
	private View mRootView;
	/**
	 * Created with the fragment itself, unlike mMsgPresenter, which is only created in initUIView.
	 */
	private CouponBagPresenterImpl mBagPresenter = new CouponBagPresenterImpl();


	public HomeFragment() {
		mTemplateBlockList = new ArrayList<>();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Paired with the unregister call in onDestroyView, so onHandleTabNavEvent only receives
		// CouponBagEvent between these two points.
		EventBus.getDefault().register(this);
	}

	@Override
	protected void onAttachMoreView() {
		super.onAttachMoreView();
		// Both extra presenters follow the base view's attach and detach cycle; mMsgPresenter must
		// already have been created by initUIView at this point.
		mMsgPresenter.onAttachView(this);
		mBagPresenter.onAttachView(this);
	}

	@Override
	protected void onDetachMoreView() {
		super.onDetachMoreView();
		mMsgPresenter.onDetachView();
		mBagPresenter.onDetachView();
	}

	@Override
	protected int setLayoutId() {
		return R.layout.home_fragment;
	}

	@Override
	protected void initUIView(View mRootView) {
		super.initUIView(mRootView);
		this.mRootView = mRootView;
		// getHomeData and onAttachMoreView call methods on mMsgPresenter, so both depend on this
		// assignment having run first.
		mMsgPresenter = new IPresenterMyImpl();
		initToolBar();
		initRefresh();

	}

	private void initRefresh() {
		// Only pull-down refresh is turned on; loading more, automatic or manual, is switched off.
		mRefreshLayout.setEnableAutoLoadMore(false);
		mRefreshLayout.setEnableRefresh(true);
		mRefreshLayout.setEnableLoadMore(false);
		mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				getHomeData();
			}
		});
	}

	private void getHomeData() {
		// Skips the message-count request when USER_TOKEN equals the empty string.
		if (!"".equals(CommonContants.USER_TOKEN)) {
			mMsgPresenter.getMsgCount();
		}
		// With no blocks, no module reply will come back to call finishRefresh, so the spinner is
		// ended here instead.
		if (mTemplateBlockList.isEmpty()) {
			mRefreshLayout.finishRefresh();
		}
		// Each request ends in onHomeModuleSuccess or onHomeModuleError, and both call
		// finishRefresh, so the first reply to arrive ends the refresh.
		for (TemplateBlock<TemplateData> templateBlock : mTemplateBlockList) {
			mPresenter.getHomeModuleInfo(templateBlock.getModuleContent().getModule_id());
		}
	}

	private void initToolBar() {
		mTvSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				VdsAgent.onClick(this, view);
				Intent i = new Intent(getActivity(), SearchActivity.class);
				// Passes the text currently shown in the search box as the "text_search" extra;
				// the icon click below opens the search screen without it.
				i.putExtra("text_search", mTvSearch.getText().toString());
				startActivity(i);
			}
		});
		mIvSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				startActivity(new Intent(getActivity(), SearchActivity.class));
			}
		});

		mShopCartView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				VdsAgent.onClick(this, view);
				HommeyAnalytics.onEvent(getContext(), HommeyAnalyticsConstant.HOMECARTCLICK);
				// The cart screen opens only when checkIsLogin returns false; the call receives
				// the activity and the login result code for its own handling.
				boolean needsLogin = CheckLoginUtil.checkIsLogin(getActivity(), CommonContants.LOGIN_RESULT_CODE);
				if (!needsLogin) {
					startActivity(new Intent(getContext(), ShopCartNewActivity.class));
				}
			}
		});

		mHomeScan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				HommeyAnalytics.onEvent(getContext(), HommeyAnalyticsConstant.HOMESCANCLICK);
				Intent intent = new Intent(getContext(), ScanActivity.class);
				startActivity(intent);
			}
		});
	}

	@Override
	protected HomePresenterImpl initPresenter() {
		return new HomePresenterImpl();
	}

	private void groupTemplate(DynamicProfile dyfile) {

		// Clearing first means a repeated profile update replaces the blocks instead of appending
		// duplicates.
		mTemplateBlockList.clear();
		for (ModuleContent content : dyfile.getHome().getContent()) {
			//根据模块ID获取相关UI组件
			TemplateBlock<TemplateData> templateBlock = ModuleComponentTable.createBlock(content,
					getChildFragmentManager(), getContext());

			// Modules for which ModuleComponentTable returns no block are left out of both the
			// layout and the data requests.
			if (null == templateBlock) {
				continue;
			}
			mTemplateBlockList.add(templateBlock);
		}

		//根据添加获取的UI进行动态布局处理
		mVlayoutManager = new VirtualLayoutManager(getContext());
		// A new layout manager and DelegateAdapter are built on every profile update and replace
		// the previous ones on the RecyclerView at the end of this method.
		mDelegateAdapter = new DelegateAdapter(mVlayoutManager, true);

		//添加之前移除所有Adpater
		if (null != mDelegateAdapter) {
			for (int i = 0; i < mDelegateAdapter.getAdaptersCount(); i++) {
				mDelegateAdapter.removeAdapter(i);
			}
		}
		//添加新的UI
		for (TemplateBlock<TemplateData> templateBlock : mTemplateBlockList) {
			// Only blocks that are RecyclerView adapters are displayed, each one inserted at the
			// position given by its module's sort value.
			if (templateBlock instanceof RecyclerView.Adapter) {
				mDelegateAdapter.addAdapter(templateBlock.getModuleContent().getSort(), (DelegateAdapter.Adapter) templateBlock);
			}
		}

		mContentRv.setLayoutManager(mVlayoutManager);
		mContentRv.setAdapter(mDelegateAdapter);


		// The data requests are made only after the list is rebuilt, because onHomeModuleSuccess
		// locates its target block by scanning mTemplateBlockList.
		for (TemplateBlock<TemplateData> templateBlock : mTemplateBlockList) {
			mPresenter.getHomeModuleInfo(templateBlock.getModuleContent().getModule_id());
		}
	}


	/**
	 * 获取首页UI组件数据返回
	 *
	 * @param templateData
	 */
	@Override
	public void onHomeModuleSuccess(TemplateData templateData) {

		// A null reply returns before finishRefresh, so it leaves any running refresh spinner in
		// place.
		if (templateData == null) {
			return;
		}

		for (TemplateBlock<TemplateData> templateBlock : mTemplateBlockList) {

			// A reply with a null _id matches no block. Otherwise the reply goes to the first
			// block whose module id equals _id: with blocks "A", "B", "A", a reply "A" updates
			// only the first block.
			if (null == templateData.get_id() ||
					!templateData.get_id()
							.equals(templateBlock.getModuleContent().getModule_id())) {
				continue;
			}

			// The matched block is cast to DelegateAdapter.Adapter so its rows can be redrawn with
			// the new data.
			templateBlock.updateModuleData(templateData);
			((DelegateAdapter.Adapter) templateBlock).notifyDataSetChanged();
			break;
		}
		// Reached after any non-null reply, whether or not a block matched it.
		mRefreshLayout.finishRefresh();
	}

	@Override
	public void onHomeModuleError(String message) {
		mRefreshLayout.finishRefresh();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		// Window insets are applied only while the fragment is visible; requestApplyInsets makes
		// the change take effect immediately in both directions.
		if (hidden) {
			mRootView.setFitsSystemWindows(false);
		} else {
			// A page-show analytics event is logged each time the fragment becomes visible again.
			HommeyAnalytics.onEvent(getContext(), HommeyAnalyticsConstant.HOMEPAGESHOW);
			mRootView.setFitsSystemWindows(true);
		}
		mRootView.requestApplyInsets();
		super.onHiddenChanged(hidden);
	}

	public void setSearchText(String searchText) {
		mTvSearch.setText(searchText);
	}

	public void setCartState(int count) {
		// This method can be called when the view is not bound, and the null check makes such a
		// call do nothing.
		if (mShopCartView != null) {
			mShopCartView.setState(count);
		}
	}

	/**
	 * Needed for MyContract.IView; user information results are not used by this screen.
	 */
	@Override
	public void getInformation(UserInfomationBean bean) {

	}

	@Override
	public void getInformationError(String message) {

	}

	@Override
	public void getMsgCount(MsgCountBean messageCount) {
		MineTabEvent mineTabEvent = new MineTabEvent();
		// An event is posted only for a positive total. For example, a total of 3 posts
		// changeTabIcon 1, while a total of 0 posts nothing and leaves the icon as it is.
		if (messageCount.getTotal_count() > 0) {
			mineTabEvent.setChangeTabIcon(1);
			EventBus.getDefault().post(mineTabEvent);
		}
	}

	@Override
	public void getMsgCountError(String message) {

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		EventBus.getDefault().unregister(this);
	}


	public void onUpdateHomeDyfile(DynamicProfile dynamicProfile) {
		groupTemplate(dynamicProfile);
	}

	/**
	 * Each call reloads the image from url and replaces the click listener, so the most recent
	 * gift_id is the one that gets claimed.
	 */
	public void showFloatBag(final Activity activity, String url, final int gift_id) {
		mFloatBag.setVisibility(View.VISIBLE);
		Glide.with(getContext()).load(url).into(mFloatBag);
		mFloatBag.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// The claim request is sent only when checkIsLogin returns false; its result comes
				// back in setRecord or setRecordError.
				boolean needsLogin = CheckLoginUtil.checkIsLogin(activity, CommonContants.LOGIN_RESULT_CODE);
				if (!needsLogin) {
					mBagPresenter.setRecord(gift_id);
				}
			}
		});

	}

	public void dismissFloatBag() {
		mFloatBag.setVisibility(View.GONE);
	}

	/**
	 * Delivered on the main thread, so the view can be hidden directly here.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onHandleTabNavEvent(CouponBagEvent event) {
		if (event.isCloseGift()) {
			dismissFloatBag();
		}
	}

	@Override
	public void onCouponBagSuccess(CouponBag data) {

	}

	@Override
	public void onCouponBagError(String errorM) {

	}

	@Override
	public void setPopCountSuccess(int couponCount) {

	}

	@Override
	public void setPopCountError(String errorMsg) {

	}

	@Override
	public void setRecord(boolean isSuccess) {
		// Hides the bag and shows the success toast whatever value isSuccess has.
		mFloatBag.setVisibility(View.GONE);
		ToastUtil.showMyToast(getContext(), "领取成功");

	}

	@Override
	public void setRecordError(String error) {
		// Shows the presenter's error text unchanged; the bag stays visible so the user can tap it
		// again.
		ToastUtil.showMyToast(getContext(), error);

	}
}
