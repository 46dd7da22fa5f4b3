/*
 * Shows a post as a vertical stack of sections in one RecyclerView: a video player, title, topics,
 * goods, then comments. Loading starts on the first network-change callback. That callback fetches
 * the post through the topic presenter. getTopic builds the four fixed sections with a
 * DelegateAdapter and then asks the comment presenter for comments, and getCommentList appends the
 * comment sections to that same DelegateAdapter. The player section's adapter is kept in a field
 * so that the lifecycle callbacks can pause, resume and stop its player, and onDestroy also
 * unregisters the network receiver that onCreate registered.
 */
package com.dalrevia.zhijiabest.business.diy.activity;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bhome.bean.response.PostDetailBean;
import com.dalrevia.zhijiabest.broadcast.NetworkChangeReceiver;
import com.dalrevia.zhijiabest.business.bhome.contract.IPCommentList;
import com.dalrevia.zhijiabest.business.bhome.contract.IPresenterTopic;
import com.dalrevia.zhijiabest.business.bhome.contract.IVCommentList;
import com.dalrevia.zhijiabest.business.bhome.contract.IViewTopic;
import com.dalrevia.zhijiabest.business.bhome.presenter.IPCommentListImpl;
import com.dalrevia.zhijiabest.business.bhome.presenter.IPresenterTopicImpl;
import com.dalrevia.zhijiabest.business.bmine.bean.response.CommentListBean;
import com.dalrevia.zhijiabest.business.diy.adapter.PostVideoAdapter;
import com.dalrevia.zhijiabest.common.contants.CommentType;

import java.util.LinkedList;
import java.util.List;

public class PostVideoActivity extends BaseActivity implements IViewTopic, IVCommentList, NetworkChangeReceiver.NetChangeInterface {

    @BindView(R.id.post_video_rv)
    RecyclerView postVideoRv;
    /**
     * Post id and type read from the launching intent, defaulting to 0 and 6 when the extras are
     * absent; both go to the topic request.
     */
    private int id;
    private int type;
    private VirtualLayoutManager layoutManager;
    private List<DelegateAdapter.Adapter> adapters;
    private DelegateAdapter delegateAdapter;
    private PostVideoAdapter videoAdapter;
    /**
     * Section codes, one per section built in getTopic and getCommentList, each passed to the
     * PostVideoAdapter that renders that section.
     */
    private int TYPE_PLAYER = 1;
    private int TYPE_TITLE = 2;
    private int TYPE_TOPIC = 3;
    private int TYPE_GOODS = 4;
    private int TYPE_COMMENT = 5;
    private int TYPE_ADDCOMMENT = 6;
    private IPCommentList ipPostComment;
    /**
     * Post data kept from getTopic so getCommentList can hand it to the comment adapters.
     */
    private PostDetailBean.DataBean postBean;
    /**
     * Guards the load so only the first network callback requests the post; later connectivity
     * changes are ignored.
     */
    private boolean isLoad = false;
    /**
     * Network state captured at that first callback and given to the player adapter; it is -1
     * until then.
     */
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
        id = getIntent().getIntExtra("id", 0);
        type = getIntent().getIntExtra("type", 6);
        presenterTopic = new IPresenterTopicImpl(this);
        ipPostComment = new IPCommentListImpl(this);


        // The post is not requested here: loading waits for the receiver's first call into
        // netWorkChange, so the network state is known before the player section is built.
        networkChangeReceiver = new NetworkChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();

        //监听网络
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkChangeReceiver, intentFilter);
        networkChangeReceiver.setNetChangeInterface(this);

    }

    @Override
    public void netWorkChange(int netState) {
        if (!isLoad) {
            isLoad = true;
            this.netState = netState;
            // The result arrives in getTopic. getTopicError does nothing, and isLoad stays true,
            // so later network changes do not request the post again.
            presenterTopic.getTopic(id, type);
        }
    }


    private IPresenterTopic presenterTopic;

    @Override
    public void getTopic(PostDetailBean bean) {
        postBean = bean.getData();
        // The layout manager, adapter list and DelegateAdapter are created anew on each call, so a
        // second getTopic would replace every section, including comments already appended.
        layoutManager = new VirtualLayoutManager(PostVideoActivity.this);
        postVideoRv.setLayoutManager(layoutManager);
        adapters = new LinkedList<>();
        delegateAdapter = new DelegateAdapter(layoutManager);

        //头部播放器--B
        videoAdapter = new PostVideoAdapter(netState, bean.getData(), new SingleLayoutHelper(), 1, R.layout.postvideo_player, PostVideoActivity.this, TYPE_PLAYER, PostVideoActivity.this);
        // Only the player adapter receives netState and is kept in a field, because onPause,
        // onResume and onDestroy reach its player through it.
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
        // Sections appear in the order they were added to the list: player, title, topics, goods.
        postVideoRv.setAdapter(delegateAdapter);


        // Comments are requested only after delegateAdapter is created and attached, because
        // getCommentList appends to it.
        ipPostComment.getCommentList(bean.getData().getId(), CommentType.COMMENT_TYPE_POST, 0);
    }

    @Override
    public void getCommentList(CommentListBean bean) {
        //评论--B
        if (bean.getData().getList().size() > 0) {
            // Example: 7 comments give a three-row comment section plus an add-comment row, 2
            // comments give a two-row section with no add-comment row, and 0 comments give only
            // the add-comment row. All of these are appended after the goods section.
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

    /**
     * Comment errors are ignored, which leaves only the four post sections on the page.
     */
    @Override
    public void getCommentListError(String error) {

    }

    @Override
    public void getTopicError(String error) {

    }


    @Override
    protected void onPause() {
        super.onPause();
        // videoAdapter is null until getTopic runs, and its player may also be unset, so both are
        // checked before each lifecycle call.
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
            // Unregisters the receiver registered in onCreate so it stops calling into this
            // activity.
            unregisterReceiver(networkChangeReceiver);
        }
        if (videoAdapter != null && videoAdapter.txVodPlayer != null) {
            // Stops the player with stopPlay(true); the null checks cover a page that is closed
            // before the post loaded.
            videoAdapter.txVodPlayer.stopPlay(true);
        }
    }
}
