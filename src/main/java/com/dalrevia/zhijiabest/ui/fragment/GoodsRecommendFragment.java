/*
 * Shows three recommendation lists for a goods item: matching goods in a two-column grid, plus
 * home and article lists. onCreateView goes through FragmentAspectj, whose closure calls
 * createViewBody to inflate and bind the layout, create the presenter and request recommendations
 * for the "id" argument. The presenter answers through getGoodsRecommend, which hides each empty
 * section and attaches fresh adapters, and updateData repeats the request for another id. The
 * unbinder field acts as a bound-views flag: createViewBody sets it, onDestroyView nulls it, and
 * getGoodsRecommend checks it before touching the views.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sensorsdata.analytics.android.runtime.FragmentAspectj;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseFragment;
import com.dalrevia.zhijiabest.bean.GoodsRecommendBean;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.presenter.IPresenterGoodsRecommend;
import com.dalrevia.zhijiabest.presenter.IPresenterGoodsRecommendImpl;
import com.dalrevia.zhijiabest.business.bgood.activity.GoodsInfoNewActivity;
import com.dalrevia.zhijiabest.ui.adapter.RvRecommendArticleAAdapter;
import com.dalrevia.zhijiabest.ui.adapter.RvRecommendHomeAdapter;
import com.dalrevia.zhijiabest.ui.adapter.RvRecommendMatchAdapter;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.common.util.SpacesItemGridDecoration;
import com.dalrevia.zhijiabest.view.IViewGoodsRecommend;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GoodsRecommendFragment extends BaseFragment implements IViewGoodsRecommend {
    /**
     * Static description of onCreateView, used to build each join point; the static initializer
     * sets it once.
     */
    private static JoinPoint.StaticPart onCreateViewStaticPart = null;

    @BindView(R.id.goods_recommend_home_rv)
    RecyclerView goodsRecommendHomeRv;
    @BindView(R.id.goods_recommend_match_rv)
    RecyclerView goodsRecommendMatchRv;

    @BindView(R.id.goods_recommend_layout)
    FrameLayout goodsRecommendLayout;


    @BindView(R.id.goods_recommend_home_layout)
    LinearLayout goodsRecommendHomeLayout;
    @BindView(R.id.goods_recommend_match_layout)
    LinearLayout goodsRecommendMatchLayout;
    @BindView(R.id.goods_recommend_article_rv)
    RecyclerView goodsRecommendArticleRv;
    @BindView(R.id.goods_recommend_article_layout)
    LinearLayout goodsRecommendArticleLayout;
    Unbinder unbinder;

    /**
     * Created in createViewBody with this fragment as its view; updateData depends on it.
     */
    private IPresenterGoodsRecommend presenterGoodsRecommend;

    /**
     * Spacing applied only to the match grid, built from two 5dp values.
     */
    private SpacesItemGridDecoration spacesItemGridDecoration;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("GoodsRecommendFragment.java", GoodsRecommendFragment.class);
        onCreateViewStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateView",
                "com.dalrevia.zhijiabest.ui.fragment.GoodsRecommendFragment",
                "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
                "inflater:container:savedInstanceState", "", "android.view.View"), 68);
    }

    // View creation is routed through the analytics aspect, which calls createViewBody via the closure.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The fragment is passed as both this and target, followed by the three original
            // arguments.
            JoinPoint joinPoint = Factory.makeJP(onCreateViewStaticPart, this, this,
                    new Object[]{inflater, container, savedInstanceState});
            FragmentAspectj aspectj = FragmentAspectj.aspectOf();
            Object[] state = {this, inflater, container, savedInstanceState, joinPoint};
            return (View) aspectj.fragmentOnCreateViewMethod(new GoodsRecommendFragment$AjcClosure1(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows whatever the aspect or createViewBody threw, checked or not.
            throw sneakyThrow(throwable);
        }
    }

    static final View createViewBody(GoodsRecommendFragment recommendFragment, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, org.aspectj.lang.JoinPoint joinPoint) {
        View view = inflater.inflate(R.layout.fragment_goods_recommend, container, false);
        recommendFragment.unbinder = ButterKnife.bind(recommendFragment, view);
        GoodsInfoNewActivity activity = (GoodsInfoNewActivity) recommendFragment.getActivity();
        // The decoration is added once per created view, before any adapter exists, so later
        // responses that replace adapters keep the same spacing.
        recommendFragment.spacesItemGridDecoration = new SpacesItemGridDecoration(DensityUtil.dip2px(recommendFragment.getContext(), 5), DensityUtil.dip2px(recommendFragment.getContext(), 5));
        recommendFragment.goodsRecommendMatchRv.addItemDecoration(recommendFragment.spacesItemGridDecoration);
        // Results reach getGoodsRecommend, the IViewGoodsRecommend method this fragment
        // implements.
        recommendFragment.presenterGoodsRecommend = new IPresenterGoodsRecommendImpl(recommendFragment);
        // userToken comes from BaseFragment; a missing "id" argument sends 0, while null arguments
        // throw.
        recommendFragment.presenterGoodsRecommend.getGoodsRecommend(CommonContants.APP_VERSION_NEW, recommendFragment.userToken, recommendFragment.getArguments().getInt("id"));
        return view;
    }

    /**
     * Inflation happens in createViewBody, reached through onCreateView, so this override returns
     * null.
     */
    @Override
    protected View loadViewLayout(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    protected void initLoadView() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    public void getGoodsRecommend(GoodsRecommendBean recommendBean) {
        // unbinder is null after onDestroyView, so a response that arrives once the view is gone
        // is dropped instead of touching cleared fields; a response with no data is dropped too.
        if (unbinder != null && recommendBean.getData() != null) {
            // Each section is hidden when its list is empty and shown otherwise; for example, zero
            // matches and three articles hide the match block and show the article block. Each
            // list must be non-null.
            if (recommendBean.getData().getMatchData().size() == 0) {
                goodsRecommendMatchLayout.setVisibility(View.GONE);
            } else {
                goodsRecommendMatchLayout.setVisibility(View.VISIBLE);
            }
            if (recommendBean.getData().getHome().size() == 0) {
                goodsRecommendHomeLayout.setVisibility(View.GONE);
            } else {
                goodsRecommendHomeLayout.setVisibility(View.VISIBLE);
            }
            if (recommendBean.getData().getArticleData().size() == 0) {
                goodsRecommendArticleLayout.setVisibility(View.GONE);
            } else {
                goodsRecommendArticleLayout.setVisibility(View.VISIBLE);
            }
            // Matched goods are laid out two per row, so five items take three rows.
            GridLayoutManager gm = new GridLayoutManager(getContext(), 2);
            goodsRecommendMatchRv.setLayoutManager(gm);
            // Adapters are rebuilt on every response, so updateData replaces the shown items
            // rather than appending to them.
            goodsRecommendMatchRv.setAdapter(new RvRecommendMatchAdapter(recommendBean.getData().getMatchData(), getContext()));


            goodsRecommendHomeRv.setLayoutManager(new LinearLayoutManager(getContext()));
            goodsRecommendHomeRv.setAdapter(new RvRecommendHomeAdapter(getContext(), recommendBean.getData().getHome()));

            goodsRecommendArticleRv.setLayoutManager(new LinearLayoutManager(getContext()));
            goodsRecommendArticleRv.setAdapter(new RvRecommendArticleAAdapter(recommendBean.getData().getArticleData(), getContext()));
        }

    }

    public void updateData(int id) {

        // Throws if called before createViewBody has created the presenter; the answer arrives
        // later in getGoodsRecommend.
        presenterGoodsRecommend.getGoodsRecommend(CommonContants.APP_VERSION_NEW, userToken, id);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Nulling marks the views as unbound, which getGoodsRecommend checks before updating
        // anything.
        unbinder = null;
    }

    // Rethrows any throwable unchecked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked throwables pass
        // unchecked; the return type only lets callers write throw.
        throw (T) thrown;
    }

}
