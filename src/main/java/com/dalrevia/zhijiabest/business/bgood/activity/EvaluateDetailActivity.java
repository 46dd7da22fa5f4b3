/*
 * Shows a single posted review, opened with a comment id such as the one EvaluateActivity passes
 * on after submitting. loadViewLayout shows a progress dialog and asks the presenter for the
 * detail. The presenter answers through getEvaluateDetail, which fills the reviewer header, stars,
 * text and date, then a horizontal photo strip, a reply list and a two-column grid of recommended
 * goods. It closes the dialog when done. On error the dialog is only closed and the screen stays
 * empty.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bgood.adapter.EvaluateRecommendGoodsAdapter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.EvaluateDetailBean;
import com.dalrevia.zhijiabest.business.bgood.contract.EvaluateDetailContract;
import com.dalrevia.zhijiabest.business.bgood.presenter.IPEvaluateDetailImpl;
import com.dalrevia.zhijiabest.business.breuse.adapter.CommentReplyAdapter;
import com.dalrevia.zhijiabest.business.breuse.adapter.CommentSharePhotoAdapter;
import com.dalrevia.zhijiabest.business.bsort.adapter.TwoItemDecoration;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.commponent.myview.AvatarView;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class EvaluateDetailActivity extends BaseActivity<IPEvaluateDetailImpl> implements EvaluateDetailContract.IView {

    @BindView(R.id.evaluate_detail_toolbar)
    Toolbar evaluateDetailToolbar;
    @BindView(R.id.user_avatar)
    AvatarView userAvatar;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_user_info)
    LinearLayout llUserInfo;
    @BindView(R.id.evaluate_rating)
    MaterialRatingBar evaluateRating;
    @BindView(R.id.tv_comment_content)
    TextView tvCommentContent;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.rv_reply)
    RecyclerView rvReply;
    @BindView(R.id.evaluate_detail_rv)
    RecyclerView evaluateDetailRv;

    @Override
    protected void setListener() {

    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_evaluate_detail);
        ButterKnife.bind(this);

        initToolbar(evaluateDetailToolbar);

        showProgressDialog();
        // A missing comment_id extra falls back to 0, which is sent to the presenter unchanged.
        mPresenter.getEvaluateDetail(getIntent().getIntExtra("comment_id", 0));
    }

    /**
     * Only defers to the base class; layout and loading happen in loadViewLayout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void getEvaluateDetail(EvaluateDetailBean evaluateDetailBean) {
        EvaluateDetailBean.CommentBean commentBean = evaluateDetailBean.getComment();
        userAvatar.setAvatar(commentBean.getPhoto(), commentBean.getCertify());
        tvUsername.setText(commentBean.getNickname());
        evaluateRating.setRating(commentBean.getStar());
        tvCommentContent.setText(commentBean.getContent());
        // ctime is in seconds and is turned into milliseconds for Date, then formatted in the
        // device time zone, e.g. 86400 becomes 1970-01-02 under UTC.
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(commentBean.getCtime() * 1000L));
        tvDate.setText(date);

        // Review photos scroll sideways in a single row.
        rvPhoto.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        CommentSharePhotoAdapter commentSharePhotoAdapter = new CommentSharePhotoAdapter(this);
        commentSharePhotoAdapter.changeData(commentBean.getImage());
        rvPhoto.setAdapter(commentSharePhotoAdapter);

        rvReply.setLayoutManager(new LinearLayoutManager(this));
        CommentReplyAdapter commentReplyAdapter = new CommentReplyAdapter(this);
        commentReplyAdapter.changeData(commentBean.getReplyList());
        rvReply.setAdapter(commentReplyAdapter);

        evaluateDetailRv.setLayoutManager(new GridLayoutManager(this, 2));
        // Spacing of 4 dp, converted to pixels for this screen's density, separates the grid
        // cells.
        evaluateDetailRv.addItemDecoration(new TwoItemDecoration(DensityUtil.dip2px(this, 4)));
        evaluateDetailRv.setAdapter(new EvaluateRecommendGoodsAdapter(this, evaluateDetailBean.getGoods()));

        // Closed only after every list has been set up.
        dismissProgressDialog();
    }

    @Override
    public void getEvaluateDetailError(String err) {
        // Only closes the dialog; nothing on screen is filled.
        dismissProgressDialog();
    }

    @Override
    protected IPEvaluateDetailImpl initPresenter() {
        return new IPEvaluateDetailImpl();
    }
}
