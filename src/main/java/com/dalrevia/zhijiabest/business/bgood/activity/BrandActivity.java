/*
 * Brand page: a header with brand info, a sticky sort bar and a two-column paged goods grid, all
 * in one RecyclerView. Loading runs as a chain: loadViewLayout requests the brand info, its
 * callback fills the header and requests list page 0, and each list response re-arms load-more for
 * the next page. Fields id, sort and page are shared by every list request. A scroll listener
 * fades the top bar from transparent to white over the first 56 dp of scrolling. The footer
 * listener moves the sticky bar's offset while the load-more footer is dragged.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bcore.util.PopupUtils;
import com.dalrevia.zhijiabest.business.bgood.adapter.BrandGoodAdapter;
import com.dalrevia.zhijiabest.business.bgood.adapter.BrandSortAdapter;
import com.dalrevia.zhijiabest.business.bgood.adapter.BrandTitleAdapter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.BrandInfoBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.BrandListBean;
import com.dalrevia.zhijiabest.business.bgood.contract.BrandContract;
import com.dalrevia.zhijiabest.business.bgood.presenter.IPBrandImpl;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.common.util.DensityUtil;

public class BrandActivity extends BaseActivity<IPBrandImpl> implements BrandContract.IView {

    @BindView(R.id.brand_rv)
    RecyclerView brandRv;
    @BindView(R.id.brand_share)
    ImageView brandShare;
    @BindView(R.id.brand_toolbar)
    Toolbar brandToolbar;
    @BindView(R.id.brand_view)
    View brandView;
    @BindView(R.id.brand_ll)
    LinearLayout brandLl;
    @BindView(R.id.brand_toolbar_title)
    TextView brandToolbarTitle;
    @BindView(R.id.brand_refresh)
    SmartRefreshLayout brandRefresh;
    @BindView(R.id.brand_back)
    ImageView brandBack;

    /**
     * Holds the three sub-adapters in order: header, sticky sort bar, goods grid.
     */
    private VirtualLayoutManager layoutManager;
    private DelegateAdapter delegateAdapter;
    private BrandTitleAdapter titleAdapter;
    private BrandSortAdapter sortAdapter;
    private BrandGoodAdapter goodAdapter;
    private StickyLayoutHelper stickyLayoutHelper;
    /**
     * Brand id taken from the launching intent; it is 0 when the extra is missing.
     */
    private int id;
    /**
     * Current sort value passed to every list request; changed only through setBrandSort.
     */
    private int sort;
    /**
     * Zero-based page of the next list request. It is raised before a load-more request and
     * lowered again if that request fails.
     */
    private int page;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_brand);
        ButterKnife.bind(this);
        isTransparentActionBarDark(true);
        showLoadingLayout();
        // Pull-down refresh is off; the refresh layout is used only for its load-more footer.
        brandRefresh.setEnableRefresh(false);
        // Sizes the spacer view to the status bar height so the bar below it is not drawn under
        // the system status bar.
        ViewGroup.LayoutParams layoutParams = brandView.getLayoutParams();
        layoutParams.height = DensityUtil.getStatusBarHeightPx(this);
        brandView.setLayoutParams(layoutParams);
        id = getIntent().getIntExtra("id", 0);
        initAdapter();
        // Starts the loading chain; the goods list is requested only once this info arrives in
        // getBrandInfo.
        mPresenter.getBrandInfo(id);
        brandBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        brandRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast relies on the VirtualLayoutManager set in initAdapter being usable as a
                // LinearLayoutManager.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //获取RecyclerView可见的第一个Item的位置数
                int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                View childAt = recyclerView.getLayoutManager().getChildAt(0);
                if (childAt != null) {
                    int itemTop = childAt.getTop();
                    final int itemMoveDistance = -itemTop;
                    // Records the height of the item now at the top, so later scrolls can add it
                    // into the total scroll distance.
                    mRecyclerItemHeight.put(firstItemPosition, childAt.getHeight());

                    // Total scroll = heights of all earlier positions + how far the top item is
                    // scrolled off. For example, item 0 of height 600 and item 1 with top at -30
                    // give pos = 30 + 600 = 630. Positions never recorded read as 0 from
                    // SparseIntArray.
                    int pos = itemMoveDistance;
                    for (int i = 0; i < firstItemPosition; i++) {
                        pos += mRecyclerItemHeight.get(i);
                    }
                    // At the very top the bar shows the gradient drawable with white icons and a
                    // hidden title.
                    if (pos <= 0) {
                        brandLl.setBackgroundColor(Color.argb(0, 255, 255, 255));
                        brandLl.setBackground(getResources().getDrawable(R.drawable.shape_brand_gradient));
                        brandToolbarTitle.setAlpha(0);
                        brandBack.setImageResource(R.drawable.icon_new_back_white);
                        brandBack.setAlpha(1f);
                        brandShare.setImageResource(R.drawable.icon_share_white);
                        brandShare.setAlpha(1f);
                        isTransparentActionBarDark(true);
                    } else if (pos > 0 && pos <= DensityUtil.dip2px(BrandActivity.this, 56)) {
                        float alpha = (float) pos / (float) DensityUtil.dip2px(BrandActivity.this, 56);
                        brandLl.setBackgroundColor(Color.argb((int) (alpha * 255), 255, 255, 255));
                        brandToolbarTitle.setAlpha(alpha);
                        brandBack.setImageResource(R.drawable.icon_new_back_black);
                        brandBack.setAlpha(alpha);
                        brandShare.setImageResource(R.drawable.icon_share_black);
                        brandShare.setAlpha(alpha);
                        isTransparentActionBar(true);
                    } else {
                        brandLl.setBackgroundColor(Color.argb(255, 255, 255, 255));
                        brandToolbarTitle.setAlpha(1f);
                        brandBack.setImageResource(R.drawable.icon_new_back_black);
                        brandBack.setAlpha(1f);
                        brandShare.setImageResource(R.drawable.icon_share_black);
                        brandShare.setAlpha(1f);
                        isTransparentActionBar(true);
                    }
                }

            }
        });
        brandRefresh.setOnMultiPurposeListener(new OnMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {

            }

            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {
                // Sticky offset = 56 dp bar + status bar + current footer offset. This keeps the
                // sort bar aligned while the footer pulls content up; at offset 0 it equals the
                // value set in initAdapter.
                int top = DensityUtil.dip2px(BrandActivity.this, 56) + DensityUtil.getStatusBarHeightPx(BrandActivity.this) + offset;
                stickyLayoutHelper.setOffset(top);
                // Re-sets the helper and notifies so the sort adapter lays out again with the new
                // offset.
                sortAdapter.setmLayoutHelper(stickyLayoutHelper);
                sortAdapter.notifyDataSetChanged();
                showLog("onFooterMoving-------" + offset + "---" + top);
            }

            @Override
            public void onFooterReleased(RefreshFooter footer, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

            }
        });
    }

    /**
     * Builds the vlayout stack: a single-item header, a sort bar that sticks below the top bar,
     * and a two-column goods grid. The order the adapters are added is the order they appear in
     * the list.
     */
    private void initAdapter() {
        layoutManager = new VirtualLayoutManager(this);
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        titleAdapter = new BrandTitleAdapter(this, new SingleLayoutHelper(), 0);
        delegateAdapter.addAdapter(titleAdapter);
        stickyLayoutHelper = new StickyLayoutHelper(true);
        // Sticks the sort bar just below the status bar plus the 56 dp top bar, matching the
        // height over which the scroll listener fades the bar in.
        stickyLayoutHelper.setOffset(DensityUtil.dip2px(BrandActivity.this, 56) + DensityUtil.getStatusBarHeightPx(BrandActivity.this));
        sortAdapter = new BrandSortAdapter(this, stickyLayoutHelper, 1);
        delegateAdapter.addAdapter(sortAdapter);
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
        // With auto-expand off, a lone item in an incomplete last row keeps one column's width
        // instead of stretching.
        gridLayoutHelper.setAutoExpand(false);
        goodAdapter = new BrandGoodAdapter(this, gridLayoutHelper, 2);
        delegateAdapter.addAdapter(goodAdapter);
        brandRv.setLayoutManager(layoutManager);
        brandRv.setAdapter(delegateAdapter);
    }

    @Override
    protected IPBrandImpl initPresenter() {
        return new IPBrandImpl();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void setListener() {

    }

    /**
     * Adapter position → last measured item height, filled by the scroll listener and read to sum
     * the scroll distance.
     */
    private final SparseIntArray mRecyclerItemHeight = new SparseIntArray();

    /**
     * Restarts the list for a new sort: resets to page 0, scrolls to the top, and requests the
     * first page. The response then replaces rather than appends.
     */
    public void setBrandSort(int sort) {
        this.sort = sort;
        page = 0;
        showProgressDialog();
        brandRv.scrollToPosition(0);
        mPresenter.getBrandList(0, id, page, sort);
    }

    @Override
    public void getBrandInfo(BrandInfoBean bean) {
        titleAdapter.setInfoBean(bean);
        titleAdapter.notifyDataSetChanged();
        mPresenter.getBrandList(0, id, page, sort);
        brandShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Shares the brand's name, description and logo, with a link built from
                // GOODINFO_PUSH_STORE plus the brand id.
                new PopupUtils().sharePopup(BrandActivity.this, bean.getName(), bean.getDesc(), bean.getLogo(), UrlContants.GOODINFO_PUSH_STORE + id);
            }
        });
    }

    @Override
    public void getBrandInfoError(String msg) {
        // An info failure only hides the loading layout; no list request follows, so the grid
        // stays empty.
        dismissLoadingLayout();
    }

    @Override
    public void getBrandList(BrandListBean bean) {
        // Page 0 replaces the list and clears any earlier no-more-data state. A later page with
        // items appends them. An empty later page adds the end filler and stops further load-more.
        if (page == 0) {
            brandRefresh.setNoMoreData(false);
            goodAdapter.setmList(bean.getList());
        } else if (bean.getList().size() > 0) {
            goodAdapter.addList(bean.getList());
        } else {
            goodAdapter.addFillEnd();
            brandRefresh.finishLoadMoreWithNoMoreData();
        }
        goodAdapter.notifyDataSetChanged();
        // Replaced on every response. Each load-more raises page before requesting, so after page
        // 0 the next pull asks for page 1.
        brandRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                mPresenter.getBrandList(0, id, page, sort);
            }
        });
        brandRefresh.finishLoadMore();
        dismissProgressDialog();
        dismissLoadingLayout();
    }

    @Override
    public void getBrandListError(String msg) {
        // Rolls back the increment made by a failed load-more, so the next pull asks for the same
        // page again; page 0 is never decremented.
        if (page > 0) {
            page--;
        }
        brandRefresh.finishLoadMore();
        dismissProgressDialog();
        dismissLoadingLayout();
    }

}
