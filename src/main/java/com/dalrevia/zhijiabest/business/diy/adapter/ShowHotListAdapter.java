/*
 * Binds a RecyclerView of hot DIY posts, each row showing a cover, a description and share, like
 * and comment controls. onBindViewHolder fills a row from one list entry and attaches click
 * handlers: the like handler flips the entry's like state locally and reports it through one
 * IPresenterLikeImpl shared by every row, share opens a popup built from the entry's fields, and
 * cover and comment taps open PostDetailActivity. Like and comment actions run only when
 * CheckLoginUtil.checkIsLogin returns false. The like handler edits the list entries in place, so
 * the caller's list holds the new state and count.
 */
package com.dalrevia.zhijiabest.business.diy.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bcore.util.CheckLoginUtil;
import com.dalrevia.zhijiabest.business.bcore.util.PopupUtils;
import com.dalrevia.zhijiabest.business.bhome.bean.response.IntDataBean;
import com.dalrevia.zhijiabest.business.bhome.contract.IViewLike;
import com.dalrevia.zhijiabest.business.bhome.presenter.IPresenterLikeImpl;
import com.dalrevia.zhijiabest.business.diy.activity.PostDetailActivity;
import com.dalrevia.zhijiabest.business.diy.bean.DIYListBean;
import com.dalrevia.zhijiabest.common.contants.LikeType;
import com.dalrevia.zhijiabest.common.imagesuffix.ListCoverLoad;
import com.dalrevia.zhijiabest.common.util.MyToast;

import java.util.List;

public class ShowHotListAdapter extends RecyclerView.Adapter<ShowHotListAdapter.ViewHolder> {
    private Activity context;
    private List<DIYListBean.ListBean> list;
    /**
     * One like presenter serves all rows, and its view callback is replaced at every bind.
     */
    private IPresenterLikeImpl presenterLike;

    public ShowHotListAdapter(Activity context, List<DIYListBean.ListBean> list) {
        this.context = context;
        this.list = list;
        presenterLike = new IPresenterLikeImpl();
    }

    @NonNull
    @Override
    public ShowHotListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated without attaching to the parent, because RecyclerView attaches them
        // itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_show_hot_rv, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ShowHotListAdapter.ViewHolder holder, final int position) {
        // The handlers below capture this same object, so their edits land on the list entry
        // rather than on a copy.
        final DIYListBean.ListBean bean = list.get(position);
        ListCoverLoad.loadCoverCenterCrop(context, bean.getCover(), holder.cover);
        holder.desc.setText(bean.getDiy_desc());
        // An is_like of 1 draws the pressed icon in c03, and any other value draws the plain icon
        // in c9f.
        if (bean.getIs_like() == 1) {
            holder.like.setTextColor(context.getResources().getColor(R.color.c03));
            holder.like.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.icon_feed_like_press), null, null, null);
        } else {
            holder.like.setTextColor(context.getResources().getColor(R.color.c9f));
            holder.like.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.icon_feed_like), null, null, null);
        }
        holder.like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The handler goes on only when this returns false.
                boolean needsLogin = CheckLoginUtil.checkIsLogin(context);
                if (!needsLogin) {
                    // Icon, color and count change before the request is sent, so the row updates
                    // without waiting for a reply. Example: is_like 0 with count 4 becomes pressed
                    // with count 5, and is_like 1 with count 5 becomes plain with count 4.
                    if (bean.getIs_like() == 0) {
                        holder.like.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.icon_feed_like_press), null, null, null);
                        bean.setLike_count(bean.getLike_count() + 1);
                        holder.like.setTextColor(context.getResources().getColor(R.color.c03));
                        MyToast.showToast(context, "", 1);
                    } else {
                        bean.setLike_count(bean.getLike_count() - 1);
                        holder.like.setTextColor(context.getResources().getColor(R.color.c9f));
                        holder.like.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.icon_feed_like), null, null, null);
                    }
                    // The state sent is computed from is_like before the next line flips it, so
                    // swapping the two lines would send the old state. Example: is_like 0 sends 1,
                    // is_like 1 sends 0.
                    presenterLike.addLike("", bean.getId(), bean.getIs_like() == 1 ? 0 : 1, LikeType.DIY);
                    // bean is this same list entry, so the flip also updates bean and sets which
                    // branch the next tap takes.
                    list.get(position).setIs_like(bean.getIs_like() == 1 ? 0 : 1);
                    // A zero count shows the placeholder label, as binding does.
                    holder.like.setText(bean.getLike_count() > 0 ? String.valueOf(bean.getLike_count()) : "点赞");

                }
            }
        });

        // Both callbacks are empty, so a reply or an error leaves the row as the local update set
        // it. Because the presenter is shared, the listener from the most recently bound row is
        // the one in effect.
        presenterLike.setViewLike(new IViewLike() {
            @Override
            public void addLike(IntDataBean bean) {
            }

            @Override
            public void addLikeError(String msg) {
            }
        });

        // A count above zero shows the number, and zero or less shows a fixed label instead.
        // Example: 3 likes shows 3, and 0 likes shows the label.
        if (bean.getLike_count() > 0) {
            holder.like.setText(String.valueOf(bean.getLike_count()));
        } else {
            holder.like.setText("点赞");
        }
        if (bean.getComment_count() > 0) {
            holder.comment.setText(String.valueOf(bean.getComment_count()));
        } else {
            holder.comment.setText("评论");
        }


        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // A new PopupUtils is made for each tap and given the cover, QR code, description
                // and the author's avatar and name.
                PopupUtils popupUtils = new PopupUtils();
                popupUtils.initShareLayout(context, bean.getCover(), bean.getQr_code(), bean.getDiy_desc(), bean.getUser_avatar(), bean.getUser_name());
            }
        });
        holder.cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Opens the post detail with the post id and type 7.
                Intent intent = new Intent(context, PostDetailActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("type", 7);
                context.startActivity(intent);
            }
        });
        holder.comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Uses the same login gate as the like button. The comment extra set to true is
                // the only difference from the cover tap's intent.
                boolean needsLogin = CheckLoginUtil.checkIsLogin(context);
                if (!needsLogin) {
                    Intent intent = new Intent(context, PostDetailActivity.class);
                    intent.putExtra("id", bean.getId());
                    intent.putExtra("type", 7);
                    intent.putExtra("comment", true);
                    context.startActivity(intent);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // One row per entry of the list passed to the constructor.
        return list.size();
    }

    /**
     * Looks up the row's five views once, when the holder is created, so binding does no view
     * lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView cover;
        TextView desc;
        TextView share;
        TextView like;
        TextView comment;

        public ViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.home_show_hot_rv_cover);
            desc = itemView.findViewById(R.id.home_show_hot_rv_desc);
            share = itemView.findViewById(R.id.home_show_hot_rv_share);
            like = itemView.findViewById(R.id.home_show_hot_rv_like);
            comment = itemView.findViewById(R.id.home_show_hot_rv_comment);
        }
    }


}
