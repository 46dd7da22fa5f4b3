/*
 * Shows the user's saved addresses, fetched through IPresenterAddressList. Depending on the type
 * extra, tapping a row either opens that address for editing or returns it to the caller. Each
 * fetch is guarded by a network check; without a connection an error layout replaces the list. The
 * presenter reports back through getAddressList and deleteAddress(String), while the adapter calls
 * deleteAddress(int) and startSetAddress through AddressInterface. Adding and editing both go
 * through EditAddressActivity with request code REQUEST_INSERT, and a result code of 1 from it
 * triggers a reload.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.bean.AddressListBean;
import com.dalrevia.zhijiabest.bean.UserAddressBean;
import com.dalrevia.zhijiabest.contants.CommonContants;
import com.dalrevia.zhijiabest.presenter.IPresenterAddressList;
import com.dalrevia.zhijiabest.presenter.IPresenterAddressListImpl;
import com.dalrevia.zhijiabest.ui.adapter.RvAddressListAdapter;
import com.dalrevia.zhijiabest.util.NetStateUtils;
import com.dalrevia.zhijiabest.view.IViewAddressList;

public class AddressActivity extends BaseActivity implements IViewAddressList, RvAddressListAdapter.AddressInterface {
	@BindView(R.id.address_toolbar)
	Toolbar addressToolbar;
	@BindView(R.id.addresslist_layout)
	LinearLayout addresslistLayout;
	@BindView(R.id.addresslist_rv)
	RecyclerView addresslistRv;
	@BindView(R.id.addresslist_insert)
	TextView addresslistInsert;
	@BindView(R.id.addresslist_swiperefresh)
	SwipeRefreshLayout addresslistSwiperefresh;
	private RvAddressListAdapter adapter;
	private IPresenterAddressList presenterAddressList;
	private View errorLayout;
	/**
	 * 0, the default when the extra is absent, means tapping a row edits the address; any other
	 * value means the row is returned to the caller.
	 */
	private int type;
	/**
	 * Used for both adding and editing, so onActivityResult reloads after either.
	 */
	private final int REQUEST_INSERT = 1;
	/**
	 * Created on the UI thread and used to delay the reload after an add or edit.
	 */
	private Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_address);
		ButterKnife.bind(this);
		isHideActionBar(true);
		setSupportActionBar(addressToolbar);
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowTitleEnabled(false);
		errorLayout = findViewById(R.id.addresslist_error_layout);
		type = getIntent().getIntExtra("type", 0);
		// The spinner is shown before the first fetch and turned off in getAddressList or in the
		// offline branches.
		addresslistSwiperefresh.setRefreshing(true);
		presenterAddressList = new IPresenterAddressListImpl(this);


		// A network type of 0 is treated as no connection.
		if (NetStateUtils.getNetworkType(this) != 0) {
			errorLayout.setVisibility(View.GONE);
			addresslistInsert.setVisibility(View.VISIBLE);
			presenterAddressList.getAddressList(CommonContants.APP_VERSION, userToken);

		} else {
			addresslistSwiperefresh.setRefreshing(false);
			errorLayout.setVisibility(View.VISIBLE);
			addresslistRv.setVisibility(View.GONE);
			addresslistLayout.setVisibility(View.GONE);
			addresslistInsert.setVisibility(View.GONE);
			// The retry button is wired only when the screen starts offline; it repeats the same
			// network check and fetch.
			Button errorButton = (Button) errorLayout.findViewById(R.id.btn_network_error);
			errorButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (NetStateUtils.getNetworkType(AddressActivity.this) != 0) {
						errorLayout.setVisibility(View.GONE);
						addresslistInsert.setVisibility(View.VISIBLE);
						presenterAddressList.getAddressList(CommonContants.APP_VERSION, userToken);

					} else {
						showToast(getResources().getString(R.string.network_error));
						addresslistInsert.setVisibility(View.GONE);
						addresslistSwiperefresh.setRefreshing(false);

					}
				}
			});
		}

		addresslistInsert.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(AddressActivity.this, EditAddressActivity.class);
				// Type 0 tells EditAddressActivity to create a new address; startSetAddress passes
				// type 1 together with the existing fields.
				intent.putExtra("type", 0);
				startActivityForResult(intent, REQUEST_INSERT);
			}
		});
		addresslistSwiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				if (NetStateUtils.getNetworkType(AddressActivity.this) != 0) {
					errorLayout.setVisibility(View.GONE);
					addresslistInsert.setVisibility(View.VISIBLE);
					presenterAddressList.getAddressList(CommonContants.APP_VERSION, userToken);

				} else {
					showToast("网络错误");
					addresslistInsert.setVisibility(View.GONE);
					addresslistSwiperefresh.setRefreshing(false);

				}
			}
		});
	}

	@Override
	protected void loadViewLayout() {

	}

	@Override
	protected void setListener() {

	}

	@Override
	public void getAddressList(AddressListBean bean) {
		// A non-empty list hides the empty-state layout and gets a new adapter on every fetch; an
		// empty list shows the empty-state layout instead.
		if (bean.getData().size() > 0) {
			addresslistLayout.setVisibility(View.GONE);
			addresslistRv.setVisibility(View.VISIBLE);
			addresslistRv.setLayoutManager(new LinearLayoutManager(this));
			adapter = new RvAddressListAdapter(bean.getData(), this);
			adapter.setAddressInterface(this);
			addresslistRv.setAdapter(adapter);
		} else {
			addresslistRv.setVisibility(View.GONE);
			addresslistLayout.setVisibility(View.VISIBLE);
		}
		addresslistSwiperefresh.setRefreshing(false);


	}

	@Override
	public void deleteAddress(String msg) {
		// The message is ignored; the list is fetched again so that getAddressList rebuilds the
		// adapter without the deleted row.
		presenterAddressList.getAddressList(CommonContants.APP_VERSION, userToken);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				this.finish();
				break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case REQUEST_INSERT:
				// Only result code 1 reloads; the spinner shows at once and the fetch runs 500 ms
				// later.
				if (resultCode == 1) {
					addresslistSwiperefresh.setRefreshing(true);
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							presenterAddressList.getAddressList(CommonContants.APP_VERSION, userToken);
						}
					}, 500);
				}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Umeng analytics session tracking is paired across onResume and onPause.
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void deleteAddress(int id) {
		// Forwards the row's id to the presenter along with the app version and user token.
		presenterAddressList.deleteAddress(CommonContants.APP_VERSION, userToken, id);
	}

	@Override
	public void startSetAddress(AddressListBean.DataBean dataBean) {

		// Edit mode: every field plus the id goes to EditAddressActivity as type 1, so it can
		// prefill and update that address.
		if (type == 0) {
			Intent intent = new Intent(this, EditAddressActivity.class);
			intent.putExtra("type", 1);
			intent.putExtra("location", dataBean.getLocation());
			intent.putExtra("address", dataBean.getAddress());
			intent.putExtra("name", dataBean.getName());
			intent.putExtra("tel", dataBean.getTel());
			intent.putExtra("default", dataBean.getDefaultX());
			intent.putExtra("id", dataBean.getId());
			startActivityForResult(intent, REQUEST_INSERT);
		} else {
			// Pick mode: the row is copied field by field into a UserAddressBean.DataBean and
			// returned under "addressbean" with result code 1.
			Intent intent = new Intent();

			UserAddressBean.DataBean addressBean = new UserAddressBean.DataBean();
			addressBean.setId(dataBean.getId());
			addressBean.setAddress(dataBean.getAddress());
			addressBean.setDefaultX(dataBean.getDefaultX());
			addressBean.setLocation(dataBean.getLocation());
			addressBean.setName(dataBean.getName());
			addressBean.setTel(dataBean.getTel());

			intent.putExtra("addressbean", addressBean);
			setResult(1, intent);


			finish();
		}
	}
}
