package com.dalrevia.zhijiabest.ui.activity;

import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.bean.PostCommentBean;
import com.dalrevia.zhijiabest.bean.PostDetailBean;
import com.dalrevia.zhijiabest.broadcast.NetworkChangeReceiver;
import com.dalrevia.zhijiabest.contants.CommonContants;
import com.dalrevia.zhijiabest.presenter.IPPostComment;
import com.dalrevia.zhijiabest.presenter.IPPostCommentImpl;
import com.dalrevia.zhijiabest.presenter.IPresenterTopic;
import com.dalrevia.zhijiabest.presenter.IPresenterTopicImpl;
import com.dalrevia.zhijiabest.ui.adapter.PostVideoAdapter;
import com.dalrevia.zhijiabest.view.IVPostComment;
import com.dalrevia.zhijiabest.view.IViewTopic;

import java.util.LinkedList;
import java.util.List;

/**
 * Video post detail screen. The list is built from PostVideoAdapter sections inside one
 * DelegateAdapter, and nothing is requested until the first network-change callback arrives.
 */
public class PostVideoActivity extends BaseActivity implements IViewTopic, IVPostComment, NetworkChangeReceiver.NetChangeInterface {

    @BindView(R.id.post_video_rv)
    RecyclerView postVideoRv;
    private int id;
    private VirtualLayoutManager layoutManager;
    private List<DelegateAdapter.Adapter> adapters;
    private DelegateAdapter delegateAdapter;
    private PostVideoAdapter videoAdapter;
    /**
     * These values tell PostVideoAdapter which section to render, so each must stay distinct.
     */
    private int TYPE_PLAYER = 1;
    private int TYPE_TITLE = 2;
    private int TYPE_TOPIC = 3;
    private int TYPE_GOODS = 4;
    private int TYPE_COMMENT = 5;
    private int TYPE_ADDCOMMENT = 6;
    private IPPostComment ipPostComment;
    private PostDetailBean.DataBean postBean;
    /**
     * This guard makes only the first network callback load the page. Later connectivity changes
     * do not rebuild the list.
     */
    private boolean isLoad = false;
    private int netState = -1;
    private NetworkChangeReceiver networkChangeReceiver;


    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_video);
        ButterKnife.bind(this);
        isHideActionBarBlack(true);
        // The post id defaults to 0 when the extra is absent.
        id = getIntent().getIntExtra("id", 0);
        presenterTopic = new IPresenterTopicImpl(this);
        ipPostComment = new IPPostCommentImpl(this);


        networkChangeReceiver = new NetworkChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();

        //监听网络
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // The page content is requested only from netWorkChange, so loading depends on this
        // receiver firing at least once. It is unregistered in onDestroy.
        registerReceiver(networkChangeReceiver, intentFilter);
        networkChangeReceiver.setNetChangeInterface(this);

    }

    @Override
    public void netWorkChange(int netState) {
        // The first network state is kept and handed to the player section. Later states are
        // dropped along with the reload.
        if (!isLoad) {
            isLoad = true;
            this.netState = netState;
            presenterTopic.getTopic(CommonContants.USER_TOKEN, id);
        }
    }


    private IPresenterTopic presenterTopic;

    /**
     * DelegateAdapter shows its adapters in list order, so the header reads player, title, topic,
     * goods. Comment sections are appended after these later.
     */
    @Override
    public void getTopic(PostDetailBean bean) {
        postBean = bean.getData();
        layoutManager = new VirtualLayoutManager(PostVideoActivity.this);
        postVideoRv.setLayoutManager(layoutManager);
        adapters = new LinkedList<>();
        delegateAdapter = new DelegateAdapter(layoutManager);

        //头部播放器--B
        videoAdapter = new PostVideoAdapter(netState, bean.getData(), new SingleLayoutHelper(), 1, R.layout.postvideo_player, PostVideoActivity.this, TYPE_PLAYER, PostVideoActivity.this);
        adapters.add(videoAdapter);
        //头部播放器--E

        //标题--B
        PostVideoAdapter titleAdapter = new PostVideoAdapter(bean.getData(), new SingleLayoutHelper(), 1, R.layout.postdetail_title, PostVideoActivity.this, TYPE_TITLE, PostVideoActivity.this);
        adapters.add(titleAdapter);
        //标题--E

        //话题--B
        PostVideoAdapter topicdapter = new PostVideoAdapter(bean.getData(), new SingleLayoutHelper(), 1, R.layout.postdetail_topic_rv, PostVideoActivity.this, TYPE_TOPIC, PostVideoActivity.this);
        adapters.add(topicdapter);
        //话题--E

        //商品--B
        PostVideoAdapter goodsdapter = new PostVideoAdapter(bean.getData(), new SingleLayoutHelper(), 1, R.layout.postdetail_goods, PostVideoActivity.this, TYPE_GOODS, PostVideoActivity.this);
        adapters.add(goodsdapter);
        //商品--E
        delegateAdapter.setAdapters(adapters);
        postVideoRv.setAdapter(delegateAdapter);


        // Comments are requested only after delegateAdapter is created and attached, because
        // postComment appends to it.
        ipPostComment.postComment(CommonContants.USER_TOKEN, bean.getData().getId(), 0, 4);
    }

    @Override
    public void postComment(PostCommentBean bean) {
        //评论--B
        if (bean.getData().getList().size() > 0) {
            // With more than 3 comments, only 3 rows are shown, followed by an add-comment entry.
            // For example, 5 returned gives 3 rows plus 1 entry. With 1 to 3 comments, all are
            // shown with no entry. With none, only the entry is shown.
            if (bean.getData().getList().size() > 3) {
                PostVideoAdapter commentdapter = new PostVideoAdapter(postBean, bean.getData(), new LinearLayoutHelper(), 3, R.layout.postvideo_comment_item, PostVideoActivity.this, TYPE_COMMENT, PostVideoActivity.this);
                delegateAdapter.addAdapter(commentdapter);

                PostVideoAdapter addCommentAdapter = new PostVideoAdapter(postBean, bean.getData(), new SingleLayoutHelper(), 1, R.layout.postdetail_add_comment_first, PostVideoActivity.this, TYPE_ADDCOMMENT, PostVideoActivity.this);
                delegateAdapter.addAdapter(addCommentAdapter);
            } else {
                PostVideoAdapter commentdapter = new PostVideoAdapter(postBean, bean.getData(), new LinearLayoutHelper(), bean.getData().getList().size(), R.layout.postvideo_comment_item, PostVideoActivity.this, TYPE_COMMENT, PostVideoActivity.this);
                delegateAdapter.addAdapter(commentdapter);
            }
        } else {
            PostVideoAdapter addCommentAdapter = new PostVideoAdapter(postBean, bean.getData(), new SingleLayoutHelper(), 1, R.layout.postdetail_add_comment_first, PostVideoActivity.this, TYPE_ADDCOMMENT, PostVideoActivity.this);
            delegateAdapter.addAdapter(addCommentAdapter);
        }
        //评论--E


    }

    @Override
    public void postCommentError(String error) {

    }

    @Override
    public void getTopicError(String error) {

    }


    @Override
    protected void onPause() {
        super.onPause();
        // txVodPlayer can still be null if the player section has not created it yet.
        if (videoAdapter != null && videoAdapter.txVodPlayer != null) {
            videoAdapter.txVodPlayer.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoAdapter != null && videoAdapter.txVodPlayer != null) {
            videoAdapter.txVodPlayer.resume();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (networkChangeReceiver != null) {
            unregisterReceiver(networkChangeReceiver);
        }
        // stopPlay(true) runs on teardown so playback does not outlive the screen.
        if (videoAdapter != null && videoAdapter.txVodPlayer != null) {
            videoAdapter.txVodPlayer.stopPlay(true);
        }
    }
}
