/*
 * Shows goods search results in a two-column grid with pull-to-refresh and paging, reading the
 * keyword from the hosting parent fragment or activity on every request. The refresh listener
 * requests page 0 and the load-more listener requests the next page. Both go through the
 * presenter, which answers through getSearchGoods or getSearchError. The page counter and beanList
 * are shared by these callbacks: a page-0 result replaces the list and rebuilds the adapter, and
 * later pages append to it. Responses that arrive after onDestroyView are dropped, because
 * unbinder is then null.
 */
package com.dalrevia.zhijiabest.business.bcore.fm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseFragment;
import com.dalrevia.zhijiabest.business.bcore.adapter.SearchGoodsAdapter;
import com.dalrevia.zhijiabest.business.bcore.bean.response.SearchArticleBean;
import com.dalrevia.zhijiabest.business.bcore.bean.response.SearchBrandBean;
import com.dalrevia.zhijiabest.business.bcore.bean.response.SearchContentBean;
import com.dalrevia.zhijiabest.business.bcore.bean.response.SearchGoodsBean;
import com.dalrevia.zhijiabest.business.bcore.bean.response.SearchPostBean;
import com.dalrevia.zhijiabest.business.bcore.bean.response.SearchTopicBean;
import com.dalrevia.zhijiabest.business.bcore.bean.response.SearchUserBean;
import com.dalrevia.zhijiabest.business.bcore.contract.IPresenterNewSearch;
import com.dalrevia.zhijiabest.business.bcore.contract.SearchKeywordHost;
import com.dalrevia.zhijiabest.business.bcore.contract.IViewNewSearch;
import com.dalrevia.zhijiabest.business.bcore.presenter.IPresenterNewSearchImpl;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.common.util.SpacesItemGridDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchGoodsFragment extends BaseFragment implements IViewNewSearch {

    @BindView(R.id.searchgoods_rv)
    RecyclerView searchgoodsRv;
    @BindView(R.id.searchgoods_refresh)
    SmartRefreshLayout searchgoodsRefresh;
    @BindView(R.id.search_empty_layout)
    RelativeLayout searchEmptyLayout;
    /**
     * Set in onCreateView and cleared in onDestroyView; the result callbacks test it for null to
     * tell whether the bound views still exist.
     */
    Unbinder unbinder;
    private IPresenterNewSearch presenterNewSearch;
    /**
     * Page index of the request in flight, with 0 meaning the first page. It is incremented before
     * each load-more and stepped back by getSearchError, so getSearchGoods can tell a refresh (0)
     * from an append (>0).
     */
    private int page = 0;
    private String keyword="";
    private SpacesItemGridDecoration decoration;
    private SearchKeywordHost parentFragment;

    /**
     * The single backing list handed to each adapter, so the adapter built for page 0 sees later
     * appends and the filler item without being replaced.
     */
    private List<SearchGoodsBean.DataBean> beanList=new ArrayList<>();
    private SearchGoodsAdapter adapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_goods, container, false);
        unbinder= ButterKnife.bind(this,view);
        presenterNewSearch=new IPresenterNewSearchImpl(this);
        decoration=new SpacesItemGridDecoration(DensityUtil.dip2px(getContext(),5),DensityUtil.dip2px(getContext(),5));

        // The keyword's holder is the parent SearchAllFragment, or the search screen itself where
        // the tab sits in it directly (NewSearchAllActivity). Requests read its keyword every time
        // rather than this local copy.
        parentFragment= (SearchKeywordHost) (getParentFragment() != null ? getParentFragment() : getActivity());
        keyword=parentFragment.getKeyword();
        // Starts the first load: the refresh it begins is answered by the refresh listener set
        // below with a page-0 request.
        searchgoodsRefresh.autoRefresh();


        searchgoodsRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page before the request makes getSearchGoods treat the answer as a
                // fresh list rather than an append.
                page=0;
                presenterNewSearch.getNewSearch(CommonContants.USER_TOKEN, page, parentFragment.getKeyword(), 6);
            }
        });

        return view;
    }


    /**
     * Resets paging and triggers a refresh whose listener reads the host's current keyword; the
     * argument itself is not stored. It returns early when the views are not bound, since
     * searchgoodsRefresh is null then.
     */
    public void dataChange(String keyword)
    {
        page=0;
        if (searchgoodsRefresh==null) {
            return;
        }
        searchgoodsRefresh.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields, and nulling unbinder afterwards is the flag the
        // result callbacks check before touching any view.
        unbinder.unbind();
        unbinder=null;
    }

    /**
     * The view is built in onCreateView, so these base-class hooks do nothing here.
     */
    @Override
    protected void initLoadView() {

    }

    @Override
    protected View loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void getSearchGoods(SearchGoodsBean goodsBean) {
        if (unbinder==null)
        {
            return;
        }else {
            if (goodsBean.getData()!=null&&goodsBean.getData().size()>0)
            {
                // Any non-empty page re-enables load-more, which an earlier empty first page may
                // have switched off.
                searchgoodsRefresh.setEnableLoadMore(true);
                if (searchEmptyLayout != null) {
                    searchEmptyLayout.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(searchEmptyLayout, View.GONE);
                    searchgoodsRv.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(searchgoodsRv, View.VISIBLE);

                }
                //刷新
                if (page==0)
                {
                    // Clears the no-more-data state left by an earlier search, so paging can
                    // continue for the new results.
                    searchgoodsRefresh.setNoMoreData(false);
                    beanList.clear();
                    beanList.addAll(goodsBean.getData());
                    // Each page-0 result gets a fresh two-column manager and adapter over the same
                    // beanList. Later pages only append and rely on the adapter created here.
                    GridLayoutManager layoutManager=new GridLayoutManager(getContext(),2);
                    searchgoodsRv.setLayoutManager(layoutManager);
                    adapter=new SearchGoodsAdapter(R.layout.searchgoods_item,beanList);
                    searchgoodsRv.setAdapter(adapter);
                }else {
                    beanList.addAll(goodsBean.getData());
                }
                adapter.notifyDataSetChanged();
            }else {
                // An empty page ends paging; if items are already shown, the last grid row is
                // completed and marked as the bottom row.
                if(beanList.size()>0) {
                    // pad to an even count so the last grid row is complete
                    if(beanList.size()%2!=0) {
                        SearchGoodsBean.DataBean dataBean=new SearchGoodsBean.DataBean();
                        dataBean.setIsFill(1);
                        beanList.add(dataBean);
                    }
                    // After padding, the size is even and at least 2, so both indexes are valid.
                    // For example, 7 items become 8 with a filler and items 6 and 7 are flagged; 6
                    // items stay 6 and items 4 and 5 are flagged.
                    beanList.get(beanList.size() - 2).setShowVBottom(1);
                    beanList.get(beanList.size() - 1).setShowVBottom(1);
                    adapter.notifyDataSetChanged();
                }
                searchgoodsRefresh.finishLoadMoreWithNoMoreData();
                // An empty first page means nothing matched: hide the grid, show the empty layout
                // and turn off load-more.
                if (page==0)
                {
                    searchgoodsRv.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(searchgoodsRv, View.GONE);
                    searchEmptyLayout.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(searchEmptyLayout, View.VISIBLE);
                    searchgoodsRefresh.setEnableLoadMore(false);
                }
            }

           // Registered again on every result, replacing the previous listener; it advances page
           // and requests it with the host's current keyword.
           searchgoodsRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
               @Override
               public void onLoadMore(RefreshLayout refreshLayout) {
                   page++;
                   presenterNewSearch.getNewSearch(CommonContants.USER_TOKEN, page, parentFragment.getKeyword(), 6);
               }
           });
            // Both indicators are stopped because this response may answer either a refresh or a
            // load-more.
            searchgoodsRefresh.finishRefresh();
            searchgoodsRefresh.finishLoadMore();
        }
    }

    /**
     * Only goods results are handled here; the other callbacks of the shared search view interface
     * are left empty.
     */
    @Override
    public void getSearchArticle(SearchArticleBean articleBean) {

    }

    @Override
    public void getSearchPost(SearchPostBean postBean) {


    }

    @Override
    public void getSearchTopic(SearchTopicBean topicBean) {

    }

    @Override
    public void getContent(SearchContentBean contentBean) {

    }

    @Override
    public void getBrand(SearchBrandBean brandBean) {

    }

    @Override
    public void getSearchUser(SearchUserBean userBean) {

    }

    /**
     * Steps page back after a failed load-more and stops the refresh and load-more indicators.
     * The list is left as it was.
     */
    @Override
    public void getSearchError(String message) {
        // The step back happens even when the view is gone, so if page 2 fails, page returns to 1
        // and the next load-more asks for page 2 again.
        if (page>0) {
            page--;
        }
        if (unbinder==null) {
            return;
        }
        searchgoodsRefresh.finishRefresh();
        searchgoodsRefresh.finishLoadMore();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time this tab becomes visible to the user, an analytics event for the search-type
        // click is sent with its fixed type value.
        if (isVisibleToUser) {
            Map<String, String> map = new HashMap<>();
            map.put("type", "商品");
            HommeyAnalytics.onEvent(getContext(), HommeyAnalyticsConstant.SEARCHTYPECLICK, map);
        } }
}
