/*
 * Lets the user pick a place from AMap point-of-interest search results near a fixed center and
 * hands it back to the activity that started this one. onCreate starts a search with no keyword.
 * Pressing the search key replaces the query and the PoiSearch with a keyword search. Both report
 * to onPoiSearched, which either rebuilds the list (page 1) or appends to it. The page field,
 * query and poiSearch are shared by the refresh, load-more and search handlers, so each handler
 * resets or advances page before calling searchPOIAsyn. Tapping a row finishes with result code 1
 * and name/location extras; the cancel view finishes with result code 2.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.contants.AddressContants;
import com.dalrevia.zhijiabest.ui.adapter.RcAddAddressAdapter;

import java.util.ArrayList;
import java.util.List;

public class AddAddressActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {
	@BindView(R.id.add_address_toolbar)
	Toolbar addAddressToolbar;
	@BindView(R.id.add_address_search)
	EditText addAddressSearch;
	@BindView(R.id.add_address_rv)
	RecyclerView addAddressRv;
	@BindView(R.id.add_address_cancle)
	LinearLayout addAddressCancle;
	@BindView(R.id.add_address_refresh)
	SmartRefreshLayout addAddressRefresh;
	/**
	 * A keyword search replaces query and poiSearch; refresh and load-more read these fields when
	 * they run, so they page through whichever query was set last.
	 */
	private PoiSearch.Query query;
	private PoiSearch poiSearch;
	private RcAddAddressAdapter adapter;

	/**
	 * One-based page number sent to the search; 1 means the next result replaces the list, and
	 * anything higher means it is appended.
	 */
	private int page = 1;
	/**
	 * The same list instance is handed to every adapter built in onPoiSearched, so appended pages
	 * show up after notifyDataSetChanged.
	 */
	private List<PoiItem> poilist = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_address);
		ButterKnife.bind(this);
		isHideActionBar(true);
		setSupportActionBar(addAddressToolbar);
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);
		addAddressRefresh.autoRefresh();
		// An empty keyword and category with the city constant give a first page of 20 results
		// with no keyword.
		query = new PoiSearch.Query("", "", AddressContants.ADDRESS);
		query.setPageSize(20);
		query.setPageNum(page);
		poiSearch = new PoiSearch(this, query);
		// Limits results to a 100000 m (100 km) radius around the configured latitude/longitude.
		poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(AddressContants.LATITUDE,
				AddressContants.LONGITUDE), 100000));
		poiSearch.setOnPoiSearchListener(this);
		poiSearch.searchPOIAsyn();
		addAddressRefresh.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshlayout) {
				// Pull-to-refresh reloads page 1 of the current query, which after a keyword
				// search is that keyword rather than the initial empty one.
				page = 1;
				query.setPageNum(page);
				poiSearch.searchPOIAsyn();
			}
		});
		addAddressSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				String text = v.getText().toString();
				// Only the IME search action is handled; empty text shows a toast asking for input
				// and starts no search.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					if ("".equals(text)) showToast("请输入搜素内容");
					else {
						addAddressRefresh.autoRefresh();
						((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
						page = 1;
						// A new Query and PoiSearch are built rather than changing the old
						// keyword, so the listener and bound must be set again on the new object.
						query = new PoiSearch.Query(text, "", AddressContants.ADDRESS);
						query.setPageSize(20);
						query.setPageNum(page);
						poiSearch = new PoiSearch(AddAddressActivity.this, query);
						poiSearch.setOnPoiSearchListener(AddAddressActivity.this);
						poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(AddressContants.LATITUDE,
								AddressContants.LONGITUDE), 100000));
						poiSearch.searchPOIAsyn();

					}
				}
				// Returning false leaves the editor's default handling of the action in place.
				return false;
			}
		});
		addAddressCancle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Result code 2 tells the caller nothing was chosen; no intent is attached.
				setResult(2);
				finish();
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
	public void onPoiSearched(final PoiResult result, int i) {
		// On an error code or a null result, both spinners are stopped and the current list is
		// left as it is.
		if (i != AMapException.CODE_AMAP_SUCCESS || result == null) {
			addAddressRefresh.finishRefresh();
			addAddressRefresh.finishLoadmore();
			return;
		}

		// Page 1 clears the list and builds a fresh adapter and layout manager; a successful
		// result with zero POIs leaves the list empty.
		if (page == 1) {
			poilist.clear();
			poilist.addAll(result.getPois());
			adapter = new RcAddAddressAdapter(R.layout.add_address_item, poilist);
			addAddressRv.setLayoutManager(new LinearLayoutManager(this));
			addAddressRv.setAdapter(adapter);

		} else {

			poilist.addAll(result.getPois());
			adapter.notifyDataSetChanged();
		}
		addAddressRefresh.finishLoadmore();
		addAddressRefresh.finishRefresh();
		// These listeners are attached only after the first successful response, so load-more and
		// row taps do nothing before results arrive. Each load-more advances page, e.g. from 1 to
		// 2, and reuses the current query and PoiSearch.
		addAddressRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
			@Override
			public void onLoadmore(RefreshLayout refreshlayout) {
				page++;
				query.setPageNum(page);
				poiSearch.searchPOIAsyn();
			}
		});
		// position indexes poilist, which is the adapter's own data list, including appended
		// pages.
		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				Intent intent = new Intent();
				intent.putExtra("name", poilist.get(position).getTitle());
				// location is passed as "longitude&latitude"
				intent.putExtra("location", poilist.get(position).getLatLonPoint().getLongitude()
						+ "&" + poilist.get(position).getLatLonPoint().getLatitude());
				// Result code 1 carries the POI title as name and its coordinates as location.
				setResult(1, intent);
				finish();
			}
		});
		addAddressRefresh.finishRefresh();
		addAddressRefresh.finishLoadmore();

	}

	/**
	 * Single-item POI lookups are not started here, so this callback has nothing to do.
	 */
	@Override
	public void onPoiItemSearched(PoiItem poiItem, int i) {

	}
}
