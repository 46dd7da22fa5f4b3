/*
 * Shows a category's cover image and a three-column grid of its entries, both taken from a
 * SortTypeMainBean.DataBean passed in the fragment arguments under "databean". onCreateView does
 * not build the view itself: it wraps the body, onCreateViewAroundBody0, in a
 * ChildSortTypeFragment$AjcClosure1 and hands that to the analytics FragmentAspectj. The body
 * binds the view fields through ButterKnife, and onDestroyView releases that binding.
 */
package com.dalrevia.zhijiabest.ui.fragment.childfragment;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.sensorsdata.analytics.android.runtime.FragmentAspectj;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseFragment;
import com.dalrevia.zhijiabest.business.bsort.bean.response.SortTypeMainBean;
import com.dalrevia.zhijiabest.ui.adapter.ChildRvTypeMainAdapter;
import com.dalrevia.zhijiabest.common.util.GlideRoundImage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ChildSortTypeFragment extends BaseFragment {
    /**
     * Static description of onCreateView, created once and combined with each call's arguments
     * into the join point the aspect receives.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @BindView(R.id.rv_sort_typemain)
    RecyclerView rvSortTypemain;
    @BindView(R.id.img_sort_typemain_cover)
    ImageView imgSortTypemainCover;
    Unbinder unbinder;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ChildSortTypeFragment.java", ChildSortTypeFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateView",
                "com.dalrevia.zhijiabest.ui.fragment.childfragment.ChildSortTypeFragment",
                "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
                "inflater:container:savedInstanceState", "", "android.view.View"), 49);
    }

    /**
     * Precondition: the arguments bundle must hold a serializable DataBean under "databean",
     * otherwise getArguments or getCover fails with a null error. Binding must come before
     * imgSortTypemainCover and rvSortTypemain are used below.
     */
    static final View onCreateViewAroundBody0(ChildSortTypeFragment fragment, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, JoinPoint point) {
        View rootView = inflater.inflate(R.layout.fragment_child_sort_type, container,false);
        fragment.unbinder = ButterKnife.bind(fragment, rootView);
        SortTypeMainBean.DataBean dataBean = (SortTypeMainBean.DataBean) fragment.getArguments().getSerializable("databean");
        // Transforms apply in the listed order: the cover is center-cropped first, then rounded by
        // GlideRoundImage with 5.
        Glide.with(fragment.getContext()).load(dataBean.getCover()).transform(new CenterCrop(fragment.getActivity()), new GlideRoundImage(fragment.getActivity(), 5)).into(fragment.imgSortTypemainCover);
        ChildRvTypeMainAdapter childRvTypeMainAdapter = new ChildRvTypeMainAdapter(fragment.getContext(),dataBean);
        fragment.rvSortTypemain.setLayoutManager(new GridLayoutManager(fragment.getContext(),3));
        fragment.rvSortTypemain.setAdapter(childRvTypeMainAdapter);
        return rootView;
    }

    // View creation runs through the analytics aspect around onCreateViewAroundBody0
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{inflater, container, savedInstanceState});
            FragmentAspectj aspectj = FragmentAspectj.aspectOf();
            // The order here must match the indices AjcClosure1.run reads: fragment, inflater,
            // container, saved state, join point.
            Object[] args = {this, inflater, container, savedInstanceState, point};
            return (View) aspectj.fragmentOnCreateViewMethod(new ChildSortTypeFragment$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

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
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife's unbind throws IllegalStateException on a second call, so each
        // onDestroyView needs a fresh binding from the onCreateView before it.
        unbinder.unbind();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
