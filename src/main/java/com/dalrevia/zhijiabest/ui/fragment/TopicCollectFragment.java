/*
 * Shows the user's collected topics in a two-column staggered grid. View creation passes through
 * an analytics aspect. onCreateView wraps its arguments in a join point and a closure, and the
 * aspect calls back into onCreateViewBody. That method inflates and binds the layout, builds the
 * item spacing and asks the presenter for the data. The presenter reports back through
 * getTopicCollect, which fills the grid only while unbinder is set; onDestroyView clears it.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sensorsdata.analytics.android.runtime.FragmentAspectj;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseFragment;
import com.dalrevia.zhijiabest.bean.TopicCollectBean;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.presenter.IPresenterTopicCollect;
import com.dalrevia.zhijiabest.presenter.IPresenterTopicCollectImpl;
import com.dalrevia.zhijiabest.ui.adapter.TopicCollectAdapter;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.common.util.SpacesStarggerDecoration;
import com.dalrevia.zhijiabest.view.IViewTopicCollect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TopicCollectFragment extends BaseFragment implements IViewTopicCollect {
    /**
     * Describes the onCreateView execution to the aspect; it is built once by the static
     * initializer and shared by every instance.
     */
    private static JoinPoint.StaticPart onCreateViewStaticPart = null;

    /**
     * Set only between binding in onCreateViewBody and onDestroyView; getTopicCollect uses it to
     * tell whether the views still exist.
     */
    Unbinder unbinder;
    @BindView(R.id.topic_collect_rv)
    RecyclerView topicCollectRv;
    private SpacesStarggerDecoration decoration;
    private IPresenterTopicCollect presenterTopicCollect;

    static {
        initJoinPoints();
    }

    /**
     * Builds the static signature that each join point made in onCreateView refers to: public
     * modifier, declaring class, parameter types and names, and the View return type.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("TopicCollectFragment.java", TopicCollectFragment.class);
        onCreateViewStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateView",
                "com.dalrevia.zhijiabest.ui.fragment.TopicCollectFragment",
                "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
                "inflater:container:savedInstanceState", "", "android.view.View"), 50);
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

    /**
     * Static, so the closure can call it with the fragment passed in explicitly; the join point
     * argument is not read here. The binder is set before the presenter request because the result
     * callback checks unbinder.
     */
    static final View onCreateViewBody(TopicCollectFragment fragment, LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState, JoinPoint joinPoint) {
        View view = inflater.inflate(R.layout.fragment_topic_collect, container, false);
        fragment.unbinder = ButterKnife.bind(fragment,view);
        // Both spacing values are 4 dp converted to pixels for the current screen density.
        fragment.decoration = new SpacesStarggerDecoration(DensityUtil.dip2px(fragment.getContext(), 4), DensityUtil.dip2px(fragment.getContext(), 4));
        fragment.presenterTopicCollect =new IPresenterTopicCollectImpl(fragment);
        fragment.presenterTopicCollect.getTopicCollect(CommonContants.USER_TOKEN, 10161, 1, 1);
        return view;
    }

    // Runs the view creation through the analytics aspect.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateViewStaticPart, this, this,
                    new Object[]{inflater, container, savedInstanceState});
            FragmentAspectj aspect = FragmentAspectj.aspectOf();
            Object[] state = {this, inflater, container, savedInstanceState, joinPoint};
            return (View) aspect.fragmentOnCreateViewMethod(new TopicCollectOnCreateClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Passes any throwable from the aspect or the body on unchanged, checked ones
            // included, rather than wrapping it.
            throw rethrow(throwable);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the binder after unbinding makes later presenter results skip all view work.
        unbinder.unbind();
        unbinder = null;
    }

    @Override
    public void getTopicCollect(TopicCollectBean topicCollect) {
        if (unbinder!=null){
            // The same decoration object is reused, so removing it before adding keeps a single
            // spacing decoration when results arrive more than once.
            topicCollectRv.removeItemDecoration(decoration);
            topicCollectRv.addItemDecoration(decoration);
            // Each result installs a fresh two-column vertical layout manager and a new adapter,
            // replacing whatever list was shown before.
            topicCollectRv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            topicCollectRv.setAdapter(new TopicCollectAdapter(R.layout.searchpost_item,topicCollect.getData().getForum_list(),1));
        }

    }

    @Override
    public void getTopicCollectError(String error) {

    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
