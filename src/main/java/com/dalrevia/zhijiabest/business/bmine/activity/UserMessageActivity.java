/*
 * Message-center screen with four entries (likes, comments, new followers and system messages),
 * each with an unread-count badge. Two presenters share the work. The base presenter reloads the
 * counts on every resume and fills the badges in getMsgCount. A second presenter, attached and
 * detached through the base class hooks, marks a category read when its entry is tapped, and then
 * the matching screen opens. Coming back to this screen triggers onResume again, so the badges
 * show the counts after the read.
 */
package com.dalrevia.zhijiabest.business.bmine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bmine.bean.UserInfomationBean;
import com.dalrevia.zhijiabest.business.bmine.bean.response.MsgCountBean;
import com.dalrevia.zhijiabest.business.bmine.contract.MsgReadContract;
import com.dalrevia.zhijiabest.business.bmine.contract.MyContract;
import com.dalrevia.zhijiabest.business.bmine.presenter.IPMsgReadImpl;
import com.dalrevia.zhijiabest.business.bmine.presenter.IPresenterMyImpl;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public class UserMessageActivity extends BaseActivity<IPresenterMyImpl> implements MyContract.IView, MsgReadContract.IView {

    @BindView(R.id.message_toolbar)
    Toolbar messageToolbar;
    @BindView(R.id.message_be_like_count)
    TextView messageBeLikeCount;
    @BindView(R.id.message_be_like)
    FrameLayout messageBeLike;
    @BindView(R.id.message_be_comment_count)
    TextView messageBeCommentCount;
    @BindView(R.id.message_be_comment)
    FrameLayout messageBeComment;
    @BindView(R.id.message_follow_count)
    TextView messageFollowCount;
    @BindView(R.id.message_new_follow)
    FrameLayout messageNewFollow;
    @BindView(R.id.message_system_title)
    TextView messageSystemTitle;
    @BindView(R.id.message_system_count)
    TextView messageSystemCount;

    @BindView(R.id.message_system)
    RelativeLayout messageSystem;

    /**
     * Category codes sent to msgRead; each entry sends its own fixed value from 1 to 4.
     */
    private final int MSG_LIKE = 1;
    private final int MSG_COMMENT = 2;
    private final int MSG_FOLLOW = 3;
    private final int MSG_SYSTEM = 4;

    /**
     * Created in loadViewLayout, so that method has to run before onAttachMoreView or
     * onDetachMoreView use it.
     */
    private IPMsgReadImpl ipMsgRead;


    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_user_message);
        ButterKnife.bind(this);
        initToolbar(messageToolbar);

        ipMsgRead = new IPMsgReadImpl();

        messageBeLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The read request is sent before the new screen starts; its reply goes to the
                // empty msgRead callback, and the badge changes only when onResume fetches the
                // counts again.
                ipMsgRead.msgRead(MSG_LIKE);
                startActivity(new Intent(UserMessageActivity.this, BeLikeActivity.class));
            }
        });

        messageBeComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ipMsgRead.msgRead(MSG_COMMENT);
                startActivity(new Intent(UserMessageActivity.this, UserCommentActivity.class));
            }
        });

        messageNewFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ipMsgRead.msgRead(MSG_FOLLOW);
                Intent intent = new Intent(UserMessageActivity.this, UserFollowActivity.class);
                // Type 0 makes the follow list use its first title. No user_id is put in, so that
                // screen asks with user id 0.
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        });

        messageSystem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ipMsgRead.msgRead(MSG_SYSTEM);
                Intent intent = new Intent(UserMessageActivity.this, SystemMessageActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, not just the first show, so counts cleared by
        // tapping an entry are refetched.
        mPresenter.getMsgCount();
    }

    @Override
    public void getMsgCount(MsgCountBean bean) {

        // Only a positive count shows the badge: 3 gives a visible "3", while 0 or a negative
        // value hides it and clears the text.
        int likeVisibility = bean.getFavorites_count() > 0 ? View.VISIBLE : View.GONE;
        messageBeLikeCount.setVisibility(likeVisibility);
        // Keeps the GrowingIO agent's view state in step with the visibility just set.
        VdsAgent.onSetViewVisibility(messageBeLikeCount, likeVisibility);
        // The text is cleared when the badge is hidden, so a stale number never shows again if it
        // becomes visible.
        messageBeLikeCount.setText(bean.getFavorites_count() > 0 ? String.valueOf(bean.getFavorites_count()) : "");

        int commentVisibility = bean.getComment_count() > 0 ? View.VISIBLE : View.GONE;
        messageBeCommentCount.setVisibility(commentVisibility);
        VdsAgent.onSetViewVisibility(messageBeCommentCount, commentVisibility);
        messageBeCommentCount.setText(bean.getComment_count() > 0 ? String.valueOf(bean.getComment_count()) : "");

        int followVisibility = bean.getFollower_count() > 0 ? View.VISIBLE : View.GONE;
        messageFollowCount.setVisibility(followVisibility);
        VdsAgent.onSetViewVisibility(messageFollowCount, followVisibility);
        messageFollowCount.setText(bean.getFollower_count() > 0 ? String.valueOf(bean.getFollower_count()) : "");

        int systemVisibility = bean.getHelper_count() > 0 ? View.VISIBLE : View.GONE;
        messageSystemCount.setVisibility(systemVisibility);
        VdsAgent.onSetViewVisibility(messageSystemCount, systemVisibility);
        messageSystemCount.setText(bean.getHelper_count() > 0 ? String.valueOf(bean.getHelper_count()) : "");
    }

    @Override
    protected void onAttachMoreView() {
        super.onAttachMoreView();
        // Ties the read-marking presenter to this view alongside the base presenter.
        ipMsgRead.onAttachView(this);
    }

    @Override
    protected void onDetachMoreView() {
        super.onDetachMoreView();
        // Detaches the second presenter together with the base one.
        ipMsgRead.onDetachView();
    }

    @Override
    protected IPresenterMyImpl initPresenter() {
        return new IPresenterMyImpl();
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void msgRead(BaseResponse baseResponse) {

    }

    @Override
    public void msgReadError(String error) {

    }

    @Override
    public void getInformation(UserInfomationBean bean) {

    }

    @Override
    public void getInformationError(String error) {

    }

    @Override
    public void getMsgCountError(String error) {

    }

}
