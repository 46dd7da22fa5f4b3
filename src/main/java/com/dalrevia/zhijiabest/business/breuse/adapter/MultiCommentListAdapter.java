/*
 * Binds product comments into rows of a vlayout DelegateAdapter. Each row shows the author's
 * avatar and name, the text, the time, the star rating, the joined goods specs, an optional
 * horizontal photo strip and an optional reply list. Photos and replies go through
 * CommentSharePhotoAdapter and CommentReplyAdapter, and a new one is built on every bind for that
 * row's nested RecyclerView. Callers set the layout helper before the adapter is handed to the
 * DelegateAdapter, fill the list with setGoodsData or addGoodsData, and may force the count with
 * setItemCount.
 */
package com.dalrevia.zhijiabest.business.breuse.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bhome.activity.OtherUserDetailActivity;
import com.dalrevia.zhijiabest.business.breuse.bean.response.MultiCommentResponse;
import com.dalrevia.zhijiabest.common.util.TimeTransformUtil;
import com.dalrevia.zhijiabest.commponent.myview.AvatarView;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * 评论页面的Adapter
 */
public class MultiCommentListAdapter extends DelegateAdapter.Adapter<MultiCommentListAdapter.HasPhotoHolder> {

    private List<MultiCommentResponse.Comment> mComments = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mInflater;
    private LayoutHelper mLayoutHelper;
    /**
     * Only the value 5 has an effect: getItemCount then reports 5 whatever the list size. Any
     * other value, including the default 0, leaves the count equal to the list size.
     */
    private int mItemCount;

    public MultiCommentListAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * onCreateLayoutHelper returns the helper given here, so this call must come before the
     * adapter is added to the DelegateAdapter. Until then that method returns null.
     */
    public void setLayouthelper(LayoutHelper layoutHelper) {
        mLayoutHelper = layoutHelper;
    }

    /**
     * Replaces all comments, while addGoodsData below appends to them instead. Neither method
     * sends a change notification.
     */
    public void setGoodsData(List<MultiCommentResponse.Comment> goods) {
        mComments.clear();
        mComments.addAll(goods);
    }

    public void addGoodsData(List<MultiCommentResponse.Comment> goods) {
        mComments.addAll(goods);
    }

    @Override
    public HasPhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_has_photo_comment, parent, false);
        return new HasPhotoHolder(view);
    }


    @Override
    public void onBindViewHolder(HasPhotoHolder holder, final int position) {
        //设置用户头像
        holder.mAvatarView.setAvatar(mComments.get(position).getPhoto(), 0);
        //设置用户昵称
        holder.mUserName.setText(mComments.get(position).getNickname());
        //设置评论内容
        holder.mCommentContent.setText(mComments.get(position).getContent());
        //设置评论时间
        holder.mCommentTime.setText(TimeTransformUtil.byTimeToStr(mComments.get(position).getCtime()));
        //用户信息跳转
        holder.mAvatorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                Intent intent = new Intent(mContext, OtherUserDetailActivity.class);
                // The uid is read from the list when the click happens, using the position from
                // bind time. It is passed as "user_id" to OtherUserDetailActivity.
                intent.putExtra("user_id", mComments.get(position).getUid());
                mContext.startActivity(intent);
            }
        });
        //设置评论的星星
        holder.mRatingBar.setRating(mComments.get(position).getStar());
        //设置评论的商品的规格
        if (mComments.get(position).getSpecs().size() > 0) {
            List<MultiCommentResponse.Spec> specs = mComments.get(position).getSpecs();
            String spec = "";
            for (int i = 0; i < specs.size(); i++) {
                if (i < specs.size() - 1) {
                    spec += specs.get(i).getName() + ": " + specs.get(i).getValue() + "; ";
                } else {
                    spec += specs.get(i).getName() + ": " + specs.get(i).getValue();
                }
            }
            holder.mGoodsSpec.setText(spec);
        } else {
            holder.mGoodsSpec.setText("");
        }
        // Only type 2 shows the photo strip. Every other type hides it with GONE, so the strip
        // takes no space.
        if (mComments.get(position).getType() == 2) {
            //设置图片的列表
            holder.mRvPhoto.setVisibility(View.VISIBLE);
            // VdsAgent is told about each visibility change right after setVisibility.
            VdsAgent.onSetViewVisibility(holder.mRvPhoto, View.VISIBLE);
            CommentSharePhotoAdapter adapter = new CommentSharePhotoAdapter(mContext);
            adapter.changeData(mComments.get(position).getImage());
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(OrientationHelper.HORIZONTAL);
            holder.mRvPhoto.setLayoutManager(layoutManager);
            holder.mRvPhoto.setAdapter(adapter);
        } else {
            holder.mRvPhoto.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.mRvPhoto, View.GONE);
        }
        //设置回复列表，数据可能为空，为空的话则不设置回复列表
        if (mComments.get(position).getReplyList() != null && mComments.get(position).getReplyList().size() != 0) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(OrientationHelper.VERTICAL);
            CommentReplyAdapter adapter = new CommentReplyAdapter(mContext);
            adapter.changeData(mComments.get(position).getReplyList());
            holder.mReply.setLayoutManager(layoutManager);
            holder.mReply.setAdapter(adapter);
        } else {
            // Clearing the adapter stops a recycled row from showing the replies of the comment it
            // held before.
            holder.mReply.setAdapter(null);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same view type, which matches onCreateViewHolder: it always inflates
        // the same layout.
        return 3;
    }

    @Override
    public int getItemCount() {
        // While the count is forced to 5, the list must hold at least five comments, because
        // binding indexes straight into it.
        if (mItemCount == 5) {
            return 5;
        }
        return mComments.size();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    public void setItemCount(int itemCount) {
        mItemCount = itemCount;
    }

    /**
     * Holds the views of one comment row. ButterKnife.bind in the constructor fills its fields
     * through the matching _ViewBinding class.
     */
    static class HasPhotoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.user_avatar)
        AvatarView mAvatarView;
        @BindView(R.id.tv_username)
        TextView mUserName;
        @BindView(R.id.tv_comment_content)
        TextView mCommentContent;
        @BindView(R.id.tv_comment_time)
        TextView mCommentTime;
        @BindView(R.id.ll_user_info)
        LinearLayout mAvatorLayout;
        @BindView(R.id.evaluate_rating)
        MaterialRatingBar mRatingBar;
        @BindView(R.id.tv_goods_spec)
        TextView mGoodsSpec;
        @BindView(R.id.rv_photo)
        RecyclerView mRvPhoto;
        @BindView(R.id.rv_reply)
        RecyclerView mReply;

        public HasPhotoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
