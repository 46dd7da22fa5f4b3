/*
 * Shows a list of SKU data for the "id" passed in the launching intent. onCreate sets up the
 * toolbar and calls NetStateUtils.getNetworkType. On a nonzero result it asks the presenter for
 * data; on zero it shows an error layout whose button repeats the same check and request. The
 * presenter answers through getViewSku, which fills the RecyclerView. startTime, set in onCreate,
 * is read in onDestroy to report whole seconds spent on the screen.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.bean.ViewSkuBean;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.presenter.IPresenterViewSku;
import com.dalrevia.zhijiabest.presenter.IPresenterViewSkuImpl;
import com.dalrevia.zhijiabest.ui.adapter.RvViewSkuAdapter;
import com.dalrevia.zhijiabest.common.util.NetStateUtils;
import com.dalrevia.zhijiabest.view.IViewViewSku;

import java.util.HashMap;
import java.util.Map;

public class ViewSkuActivity extends BaseActivity implements IViewViewSku {

    /**
     * Filled in by ButterKnife.bind in onCreate and null until that call runs, so no code may
     * touch these views before it.
     */
    @BindView(R.id.viewsku_toolbar)
    Toolbar viewskuToolbar;
    @BindView(R.id.viewsku_rv)
    RecyclerView viewskuRv;
    /**
     * Read from the "id" intent extra; getStringExtra gives null when the extra is absent, and
     * that null is passed to the presenter unchanged.
     */
    private String id;
    private IPresenterViewSku presenterViewSku;
    private View errorLayout;
    /**
     * Wall-clock milliseconds taken in onCreate, used in onDestroy to work out how long the screen
     * stayed open.
     */
    private long startTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_sku);
        ButterKnife.bind(this);
        isHideActionBar(true);
        setSupportActionBar(viewskuToolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar is non-null here only because setSupportActionBar was called just
        // before; the toolbar shows the up arrow but no title.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        errorLayout = findViewById(R.id.viewsku_error_layout);
        id = getIntent().getStringExtra("id");
        startTime = System.currentTimeMillis();
        presenterViewSku = new IPresenterViewSkuImpl(this);
        // Any nonzero result takes the request path; zero hides the list and shows the error
        // layout instead.
        if (NetStateUtils.getNetworkType(this) != 0) {
            errorLayout.setVisibility(View.GONE);
            viewskuRv.setVisibility(View.VISIBLE);
            // When the user is not logged in, an empty token is sent in place of userToken.
            presenterViewSku.getViewSku(CommonContants.APP_VERSION, id, CommonContants.IS_LOGIN ? userToken : "");
        } else {
            errorLayout.setVisibility(View.VISIBLE);
            viewskuRv.setVisibility(View.GONE);
            // The retry listener is attached only in this offline branch, so a screen that started
            // with a network never wires the button.
            Button errorbBtn = errorLayout.findViewById(R.id.btn_network_error);
            errorbBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The check is repeated on every tap: success hides the error and sends the
                    // request, failure only shows a toast, so the user can retry any number of
                    // times.
                    if (NetStateUtils.getNetworkType(ViewSkuActivity.this) != 0) {
                        errorLayout.setVisibility(View.GONE);
                        viewskuRv.setVisibility(View.VISIBLE);
                        presenterViewSku.getViewSku(CommonContants.APP_VERSION, id, CommonContants.IS_LOGIN ? userToken : "");
                    } else {
                        showToast(getResources().getString(R.string.network_error));

                    }
                }
            });
        }
    }

    /**
     * Presenter callback. It sets a fresh layout manager and a new adapter on each call, so a
     * second response replaces the list instead of adding to it.
     */
    @Override
    public void getViewSku(ViewSkuBean viewSkuBean) {
        viewskuRv.setLayoutManager(new LinearLayoutManager(this));
        viewskuRv.setAdapter(new RvViewSkuAdapter(this, viewSkuBean.getData()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // report time spent on this screen, in seconds
        Map<String, String> mapCommodity = new HashMap<>();
        // Integer division truncates to whole seconds, for example 12,345 ms gives 12. The map is
        // empty, so the event carries only the duration.
        MobclickAgent.onEventValue(this, "B7", mapCommodity, (int) ((System.currentTimeMillis() - startTime) / 1000));
    }

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause in onPause so the analytics session matches the time
        // the screen is visible.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
