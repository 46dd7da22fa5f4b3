/*
 * Shows a horizontally paged gallery of ExpDetailBean.ContentBean entries passed in through the
 * intent, opened at a given index. A bottom panel holds a name line, a "current/total" counter and
 * the current entry's description. onCreate binds the views, reads the extras and wires a snapping
 * horizontal RecyclerView to HomeImgDetailAdapter. It then keeps the counter and description in
 * step with the first visible item on every scroll state change. Tapping an item flips the shared
 * isShowTag flag, which both shows or hides the bottom panel and tells the adapter whether to draw
 * its tags.
 */
package com.dalrevia.zhijiabest.business.bexphome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bexphome.adapter.HomeImgDetailAdapter;
import com.dalrevia.zhijiabest.business.bexphome.bean.ExpDetailBean;

import java.util.List;

public class ExpImgDetailActivity extends BaseActivity {
    @BindView(R.id.exp_img_detail_name)
    TextView expImgDetailName;
    @BindView(R.id.exp_img_detail_desc)
    TextView expImgDetailDesc;
    @BindView(R.id.exp_img_detail_page)
    TextView expImgDetailPage;
    @BindView(R.id.exp_img_detail_rv)
    RecyclerView expImgDetailRv;
    @BindView(R.id.exp_img_detail_bottom)
    RelativeLayout expImgDetailBottom;
    @BindView(R.id.exp_img_detail_back)
    ImageView expImgDetailBack;
    @BindView(R.id.exp_img_detail_toolbar)
    Toolbar expImgDetailToolbar;
    private HomeImgDetailAdapter imgDetailAdapter;
    /**
     * Starts true, so on entry the panel and the adapter's tags are visible. Each item tap inverts
     * it.
     */
    private boolean isShowTag = true;

    /**
     * loadViewLayout and setListener are left empty; the layout, the adapter and every listener
     * are set up in onCreate instead.
     */
    @Override
    protected void loadViewLayout() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exp_img_detail);
        ButterKnife.bind(this);
        isTransparentActionBarDark(true);
        setSupportActionBar(expImgDetailToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);

        Intent intent = getIntent();
        // "list" is the parcelable entry list, "name" is the nickname shown in the title line and
        // "index" is the starting entry, defaulting to 0. The code below calls list.size() and
        // list.get(index), so the caller has to supply a non-empty list with index inside its
        // range.
        List<ExpDetailBean.ContentBean> list = intent.getParcelableArrayListExtra("list");
        String nickName = intent.getStringExtra("name");
        int index = intent.getIntExtra("index", 0);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        expImgDetailRv.setLayoutManager(linearLayoutManager);
        // PagerSnapHelper makes each drag or fling settle on a single item instead of stopping
        // part-way between items.
        new PagerSnapHelper().attachToRecyclerView(expImgDetailRv);
        imgDetailAdapter = new HomeImgDetailAdapter(R.layout.item_exp_img_detail_rv, list);
        imgDetailAdapter.setShowTag(isShowTag);
        expImgDetailRv.setAdapter(imgDetailAdapter);
        expImgDetailPage.setText("1" + "/" + list.size());
        expImgDetailBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                finish();
            }
        });
        // Moves the gallery to the starting entry. The counter and description are then set
        // straight from index rather than waiting for scroll callbacks. Example: index 2 in a list
        // of 5 shows "3/5" and the description of list.get(2).
        expImgDetailRv.smoothScrollToPosition(index);
        expImgDetailName.setText(nickName + "的体验家");
        expImgDetailPage.setText((index+1) + "/" + list.size());
        expImgDetailDesc.setText(list.get(index).getDesc());
        expImgDetailRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                expImgDetailName.setText(nickName + "的体验家");
                expImgDetailPage.setText(layoutManager.findFirstVisibleItemPosition()+1 + "/" + list.size());
                expImgDetailDesc.setText(list.get(layoutManager.findFirstVisibleItemPosition()).getDesc());
            }
        });
        imgDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The same flag drives the panel and the adapter. The visibility change is also
                // reported to VdsAgent, and notifyDataSetChanged rebinds every item so each one
                // picks up the new tag setting.
                isShowTag = !isShowTag;
                if (isShowTag){
                    expImgDetailBottom.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(expImgDetailBottom, View.VISIBLE);
                }else {
                    expImgDetailBottom.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(expImgDetailBottom, View.GONE);
                }
                imgDetailAdapter.setShowTag(isShowTag);
                imgDetailAdapter.notifyDataSetChanged();
            }
        });
        // Returning true consumes every touch on the bottom panel, so touches there stop at the
        // panel instead of reaching the gallery views behind it.
        expImgDetailBottom.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });

    }

    @Override
    protected void setListener() {

    }

}
