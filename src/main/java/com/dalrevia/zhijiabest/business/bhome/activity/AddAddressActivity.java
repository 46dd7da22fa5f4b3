/*
 * Lets the user pick a place from an AMap POI search and hands it back to the calling activity.
 * onCreate starts a 20-per-page search within a fixed radius of a fixed point. Each keyword search
 * swaps in a new Query and PoiSearch, all reporting to this activity as listener. onPoiSearched
 * rebuilds the list on page 1 and appends on later pages, steered by the shared page counter that
 * refresh resets and load-more advances. Choosing a row returns result code 1 with the place's
 * title and coordinates; the cancel view returns code 2.
 */
package com.dalrevia.zhijiabest.business.bhome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bhome.adapter.RcAddAddressAdapter;
import com.dalrevia.zhijiabest.common.contants.AddressContants;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the PoiSearch listener for every search it starts, so all queries and pages report back
 * to onPoiSearched.
 */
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
    private RcAddAddressAdapter adapter;
    /**
     * Backing list shared with the adapter; it is cleared and refilled on page 1 and appended to
     * after that, so it holds every loaded page in order.
     */
    private List<PoiItem> poilist = new ArrayList<>();
    /**
     * One-based number of the most recent page request; onPoiSearched reads it to choose between
     * replacing and appending.
     */
    private int page = 1;
    /**
     * Current query and search pair; the editor action replaces both, while refresh and load-more
     * reuse whichever pair is current and change only its page number.
     */
    private PoiSearch.Query query;
    private PoiSearch poiSearch;

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        ButterKnife.bind(this);
        isHideActionBar(true );
        setSupportActionBar(addAddressToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        addAddressRefresh.autoRefresh();
        // Initial query has an empty keyword and passes AddressContants.ADDRESS as the city
        // argument.
        query = new PoiSearch.Query("", "", AddressContants.ADDRESS);
        query.setPageSize(20);
        query.setPageNum(page);
        poiSearch = new PoiSearch(this, query);
        // Bound is a circle of radius 100000 metres (100 km) around the fixed AddressContants
        // coordinate.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(AddressContants.LATITUDE, AddressContants.LONGITUDE), 100000));
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
        addAddressRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 so onPoiSearched replaces the list instead of
                // appending to it.
                page = 1;
                query.setPageNum(page);
                poiSearch.searchPOIAsyn();
            }
        });
        addAddressSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String s = v.getText().toString();
                // Only the IME search action starts a query; returning false in every case leaves
                // the editor's default handling of the action in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Empty text shows a toast asking for search input and sends no request.
                    if ("".equals(s)) {
                        showToast("请输入搜素内容");
                    }else {
                        addAddressRefresh.autoRefresh();
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        page = 1;
                        // A new query and PoiSearch replace the old pair, so later refresh and
                        // load-more calls page through this keyword's results.
                        query = new PoiSearch.Query(s, "", AddressContants.ADDRESS);
                        query.setPageSize(20);
                        query.setPageNum(page);
                        poiSearch = new PoiSearch(AddAddressActivity.this, query);
                        poiSearch.setOnPoiSearchListener(AddAddressActivity.this);
                        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(AddressContants.LATITUDE, AddressContants.LONGITUDE), 100000));
                        poiSearch.searchPOIAsyn();
                    }

                }
                return false;
            }
        });
        addAddressCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the click to the GrowingIO agent before handling it.
                VdsAgent.onClick(this, v);
                //取消
                setResult(2);
                // Returns result code 2 with no intent data and closes the screen.
                finish();
            }
        });
    }


    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // A non-success code or a null result only stops the spinners, so rows already shown stay
        // on screen.
        if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null) {
            // A failed load-more page is stepped back so the next load-more asks for it again.
            if (page > 1) {
                page--;
            }
            addAddressRefresh.finishRefresh();
            addAddressRefresh.finishLoadMore();
            return;
        }
        // Page 1 rebuilds the adapter and layout manager around poilist; later pages only append
        // and notify, which depends on page 1 having created the adapter. Example: after pages 1
        // and 2 of 20 items each, poilist holds 40 items.
        if (page == 1) {
            poilist.clear();
            poilist.addAll(poiResult.getPois());
            adapter = new RcAddAddressAdapter(R.layout.add_address_item, poilist);
            addAddressRv.setLayoutManager(new LinearLayoutManager(this));
            addAddressRv.setAdapter(adapter);
        } else {
            poilist.addAll(poiResult.getPois());
            adapter.notifyDataSetChanged();
        }
        addAddressRefresh.finishLoadMore();
        addAddressRefresh.finishRefresh();
        // The load-more listener is installed only after a successful result, so load-more works
        // once a first page has arrived; each call advances page and reuses the current query.
        addAddressRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page += 1;
                query.setPageNum(page);
                poiSearch.searchPOIAsyn();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // position indexes the adapter's full list, not only the last loaded page
                intent.putExtra("name", poilist.get(position).getTitle());
                // Location is written longitude first, so latitude 39.9 and longitude 116.4 give
                // "116.4&39.9".
                intent.putExtra("location",
                        poilist.get(position).getLatLonPoint().getLongitude() + "&" + poilist.get(position).getLatLonPoint().getLatitude()
                );
                // Result code 1 carries the name and location extras back to the caller.
                setResult(1, intent);
                finish();
            }
        });
        addAddressRefresh.finishRefresh();
        addAddressRefresh.finishLoadMore();
    }

    /**
     * Left empty because this activity only issues list searches through searchPOIAsyn.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
