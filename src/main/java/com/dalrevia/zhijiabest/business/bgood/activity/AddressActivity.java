/*
 * Lists the user's saved addresses and either opens one for editing or returns it to the caller,
 * depending on the type extra: 0 manages, and any other value picks. onCreate does all the setup.
 * It binds the views, creates IPresenterAddressListImpl with this activity as its view and
 * requests the list, and the presenter answers through getAddressList, getAddressListError and
 * deleteAddress. The adapter calls back into deleteAddressCallBack and startSetAddress. Adding or
 * editing runs EditAddressActivity under REQUEST_INSERT, and a result code of 1 triggers a reload;
 * pull-to-refresh also reloads, and load-more is switched off.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bgood.adapter.RvAddressListAdapter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.AddressListBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.UserAddressBean;
import com.dalrevia.zhijiabest.business.bgood.contract.IPresenterAddressList;
import com.dalrevia.zhijiabest.business.bgood.contract.IViewAddressList;
import com.dalrevia.zhijiabest.business.bgood.presenter.IPresenterAddressListImpl;

import java.util.List;

public class AddressActivity extends BaseActivity implements IViewAddressList, RvAddressListAdapter.AddressInterface {


    @BindView(R.id.address_toolbar)
    Toolbar addressToolbar;
    @BindView(R.id.addresslist_layout)
    LinearLayout addresslistLayout;
    @BindView(R.id.addresslist_rv)
    RecyclerView addresslistRv;
    @BindView(R.id.addresslist_insert)
    FrameLayout addresslistInsert;
    @BindView(R.id.addresslist_refresh)
    SmartRefreshLayout addresslistRefresh;

    private IPresenterAddressList presenterAddressList;
    /**
     * This request code is shared by the add button and by editing an existing entry, so both
     * results go through the same branch in onActivityResult.
     */
    private final int REQUEST_INSERT = 1;
    /**
     * 0 means address management; any other value means the caller wants a chosen address back.
     */
    private int type;

    private RvAddressListAdapter adapter;
    /**
     * Created on the main thread while the activity is constructed, so runnables posted to it run
     * on the UI thread.
     */
    private Handler handler = new Handler();

    /**
     * Left empty because layout inflation and binding happen in onCreate.
     */
    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        ButterKnife.bind(this);
        isHideActionBar(true);
        initToolbar(addressToolbar);
        // Read before any list arrives so that startSetAddress can branch on it.
        type = getIntent().getIntExtra("type", 0);
        addresslistRefresh.setEnableLoadMore(false);
        presenterAddressList = new IPresenterAddressListImpl(this);
        presenterAddressList.getAddressList();
        addresslistInsert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(AddressActivity.this, EditAddressActivity.class);
                // Type 0 asks the edit screen for a new address; editing an entry passes 1
                // together with its existing fields.
                intent.putExtra("type", 0);
                startActivityForResult(intent, REQUEST_INSERT);
            }
        });

        addresslistRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenterAddressList.getAddressList();
            }
        });
    }

    @Override
    public void getAddressList(List<AddressListBean> dataBeans) {
        // A non-empty result replaces the layout manager and adapter each time, so the list is
        // rebuilt rather than merged. An empty result hides the list and shows the placeholder
        // layout.
        if (dataBeans.size() > 0) {
            addresslistLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(addresslistLayout, View.GONE);
            addresslistRv.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(addresslistRv, View.VISIBLE);
            addresslistRv.setLayoutManager(new LinearLayoutManager(this));

            adapter = new RvAddressListAdapter(dataBeans, this);
            adapter.setAddressInterface(this);
            addresslistRv.setAdapter(adapter);

        } else {
            addresslistRv.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(addresslistRv, View.GONE);
            addresslistLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(addresslistLayout, View.VISIBLE);
        }
        // Stops the pull-to-refresh indicator whether or not data came back.
        addresslistRefresh.finishRefresh();
    }

    @Override
    public void getAddressListError(String msg) {
        // Only stops the indicator; the current list or placeholder stays as it was.
        addresslistRefresh.finishRefresh();
    }

    @Override
    public void deleteAddress(int id) {
        // After a delete the whole list is fetched again; the passed id is not used.
        presenterAddressList.getAddressList();
    }

    @Override
    public void deleteAddressError(String msg) {
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        VdsAgent.onOptionsItemSelected(this, item);
        // The home arrow finishes the screen, but the item is still passed to super, and that
        // result is what gets tracked and returned.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        boolean handled = super.onOptionsItemSelected(item);
        VdsAgent.handleClickResult(new Boolean(handled));
        return handled;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_INSERT:
                switch (resultCode) {
                    // Code 1 is the confirm result from EditAddressActivity; any other code leaves
                    // the list unchanged.
                    case 1://确定
                        // autoRefresh starts the refresh animation, which also fires the refresh
                        // listener, and the delayed call requests the list once more 500 ms later.
                        addresslistRefresh.autoRefresh();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                presenterAddressList.getAddressList();
                            }
                        }, 500);
                        break;
                }
                break;
        }
    }

    @Override
    public void deleteAddressCallBack(int position) {
        // Forwards the value the adapter supplies straight to the presenter; the list reloads when
        // the presenter reports back through deleteAddress.
        presenterAddressList.deleteAddress(position);
    }

    @Override
    public void startSetAddress(AddressListBean addressListBean) {

        // Management mode opens the entry in EditAddressActivity as an edit (type 1) with every
        // field, using the same request code as adding.
        if (type == 0) {
            //普通的地址管理
            Intent intent = new Intent(AddressActivity.this, EditAddressActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("location", addressListBean.getLocation());
            intent.putExtra("address", addressListBean.getAddress());
            intent.putExtra("name", addressListBean.getName());
            intent.putExtra("tel", addressListBean.getTel());
            intent.putExtra("default", addressListBean.getDefaultX());
            intent.putExtra("id", addressListBean.getId());
            startActivityForResult(intent, REQUEST_INSERT);
        } else {
            //选择地址后返回结果
            Intent intent = new Intent();
            UserAddressBean.DataBean dataBean = new UserAddressBean.DataBean();
            dataBean.setId(addressListBean.getId());
            dataBean.setAddress(addressListBean.getAddress());
            dataBean.setDefaultX(addressListBean.getDefaultX());
            dataBean.setLocation(addressListBean.getLocation());
            dataBean.setName(addressListBean.getName());
            dataBean.setTel(addressListBean.getTel());
            intent.putExtra("addressbean", dataBean);
            setResult(1, intent);
            finish();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
