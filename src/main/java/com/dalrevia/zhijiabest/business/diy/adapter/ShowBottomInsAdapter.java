/*
 * Binds a vLayout section of forum post cards, each showing a cover sized to the post image's
 * aspect ratio with tag points, a title, and like, comment and share buttons. The host fills the
 * rows through setList. The constructor supplies the layout helper and one fixed view type to the
 * DelegateAdapter. A like tap changes the bound ShowForumBean and the button at once, then sends
 * the new state through one IPresenterLikeImpl shared by all rows. Cover and comment taps open a
 * detail screen chosen by the post's forum type, and share opens a popup.
 */
package com.dalrevia.zhijiabest.business.diy.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bcore.util.CheckLoginUtil;
import com.dalrevia.zhijiabest.business.bcore.util.PopupUtils;
import com.dalrevia.zhijiabest.business.bhome.bean.response.IntDataBean;
import com.dalrevia.zhijiabest.business.bhome.contract.IViewLike;
import com.dalrevia.zhijiabest.business.bhome.presenter.IPresenterLikeImpl;
import com.dalrevia.zhijiabest.business.diy.activity.PostDetailActivity;
import com.dalrevia.zhijiabest.business.diy.activity.PostVideoActivity;
import com.dalrevia.zhijiabest.business.diy.bean.ShowForumBean;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.contants.LikeType;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.common.util.MyToast;
import com.dalrevia.zhijiabest.commponent.myview.ImageTagLayout;

import java.util.ArrayList;
import java.util.List;

public class ShowBottomInsAdapter extends DelegateAdapter.Adapter<ShowBottomInsAdapter.ViewHolder> {

    /**
     * Held as an Activity and used for inflating, resources, analytics events, the share popup and
     * startActivity.
     */
    private Activity context;
    /**
     * setList replaces this list itself and does not notify the adapter, so the caller refreshes
     * the view after setting new data.
     */
    private List<ShowForumBean> list = new ArrayList<>();

    /**
     * One presenter serves every row; each bind also resets its view callback.
     */
    private IPresenterLikeImpl presenterLike;

    private LayoutHelper mLayoutHelper;

    /**
     * Returned for every position, so the DelegateAdapter pools this section's holders under a
     * single type.
     */
    private int mItemViewType;

    public ShowBottomInsAdapter(Activity context, LayoutHelper layoutHelper, int itemViewType) {
        this.context = context;
        this.mLayoutHelper = layoutHelper;
        this.mItemViewType = itemViewType;
        presenterLike = new IPresenterLikeImpl();
    }

    /**
     * Stores the given reference with no copy, so later changes the caller makes to that list show
     * on the next bind.
     */
    public void setList(List<ShowForumBean> list) {
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.mLayoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_show_ins, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Guards against binding with no data; getItemCount is also 0 then, so rows normally
        // aren't requested.
        if (list.size() == 0) {
            return;
        }
        // Final because the click lambdas capture it. Like taps change this same object, so a
        // rebind of this position shows the toggled state.
        final ShowForumBean bean = list.get(position);
        // Target width passed to setImgBg: screen width minus 60dp, the same width the height
        // below is scaled against.
        int width = DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 60);
        int height;
        // Keeps the image aspect ratio, multiplying before dividing so integer precision is kept.
        // For example, a 600x800 image at width 900 gives 900 * 800 / 600 = 1200px. When the
        // width or height is 0, a fixed 200dp is used instead.
        if (bean.getImg_height() != 0 && bean.getImg_width() != 0) {
            height = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 60)) * bean.getImg_height() / bean.getImg_width();
        } else {
            height = DensityUtil.dip2px(context, 200);
        }

        // Set on every bind because recycled holders carry the previous post's height.
        ViewGroup.LayoutParams params = holder.cover.getLayoutParams();
        params.height = height;
        holder.cover.setLayoutParams(params);


        // Expects content to hold at least one entry; the marks of the first one become the
        // cover's tag points.
        holder.cover.setPoints(bean.getContent().get(0).getMark());
        String image_url;
        // A cover that already has an "?imageMogr2" query is used as is; any other gets
        // CommonContants.IMAGE_THUMB appended, so the suffix is never added twice.
        if (bean.getCover().contains("?imageMogr2")) {
            image_url = bean.getCover();
        } else {
            image_url = bean.getCover() + CommonContants.IMAGE_THUMB;
        }
        holder.cover.setImgBg(width, height, image_url, 0);

        //简介
        holder.desc.setText(bean.getTitle());


        // A zero count shows the label word instead of "0"; the comment count below follows the
        // same rule.
        if (bean.getCount_like() == 0) {
            holder.like.setText("点赞");
        } else {
            holder.like.setText(String.valueOf(bean.getCount_like()));
        }

        if (bean.getCount_comment() == 0) {
            holder.comment.setText("评论");
        } else {
            holder.comment.setText(String.valueOf(bean.getCount_comment()));
        }

        // is_like 1 selects the pressed icon and color c03; any other value shows the plain icon
        // and c9f.
        if (bean.getIs_like() == 1) {
            holder.like.setTextColor(context.getResources().getColor(R.color.c03));
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_feed_like_press);
            holder.like.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            holder.like.setTextColor(context.getResources().getColor(R.color.c9f));
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_feed_like);
            holder.like.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }

        //点赞
        holder.like.setOnClickListener(v -> {
            // The analytics event is logged before the login check, so it counts taps even when
            // checkIsLogin returns true and the tap stops there.
            HommeyAnalytics.onEvent(context, HommeyAnalyticsConstant.CHOSENIDEALIKECLICK);
            if (CheckLoginUtil.checkIsLogin(context)) {
                return;
            }
            // Toggles locally before the request. Unliking at a count of 5 shows 4; at a count of
            // 1 it drops to 0 and the label reverts to "点赞". Liking always shows the number.
            if (bean.getIs_like() == 1) {
                bean.setIs_like(0);
                bean.setCount_like(bean.getCount_like() - 1);
                holder.like.setText(bean.getCount_like() == 0 ? "点赞" : String.valueOf(bean.getCount_like()));
                holder.like.setTextColor(context.getResources().getColor(R.color.c9f));
                Drawable drawable = context.getResources().getDrawable(R.drawable.icon_feed_like);
                holder.like.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            } else {
                bean.setIs_like(1);
                bean.setCount_like(bean.getCount_like() + 1);
                holder.like.setText(String.valueOf(bean.getCount_like()));
                holder.like.setTextColor(context.getResources().getColor(R.color.c03));
                Drawable drawable = context.getResources().getDrawable(R.drawable.icon_feed_like_press);
                holder.like.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                MyToast.showToast(context, "", Toast.LENGTH_LONG);
            }
            // Sends the is_like value as it stands after the toggle, e.g. 1 right after a like.
            presenterLike.addLike("", bean.getId(), bean.getIs_like(), LikeType.POST);
        });

        // Only forum types 4 and 6 navigate; any other type ignores the tap. Both pass the post id
        // and the type as extras.
        holder.cover.setOnClickListener(v -> {
            HommeyAnalytics.onEvent(context, HommeyAnalyticsConstant.DIYIDEACLICK);
            if (bean.getForum_type() == 4) {
                Intent intent = new Intent(context, PostDetailActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("type", 4);
                context.startActivity(intent);
            } else if (bean.getForum_type() == 6) {
                Intent intent = new Intent(context, PostVideoActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("type", 6);
                context.startActivity(intent);
            }
        });

        // Replaced on every bind with empty callbacks, so neither success nor error from addLike
        // changes the row that was already updated.
        presenterLike.setViewLike(new IViewLike() {
            @Override
            public void addLike(IntDataBean data) {

            }

            @Override
            public void addLikeError(String error) {

            }
        });

        //分享
        holder.share.setOnClickListener(v -> {
            PopupUtils popupUtils = new PopupUtils();
            // The share image is the raw cover without the thumbnail suffix, and the link is
            // UrlContants.POST_SHARE followed by the post id.
            popupUtils.sharePopup(context, "居家达人「" + bean.getNickname() + "」的灵感分享给你", bean.getTitle(), bean.getCover(), UrlContants.POST_SHARE + bean.getId());
        });

        //评论
        holder.comment.setOnClickListener(v -> {
            // After the login check, type 4 opens PostDetailActivity with the "comment" extra set
            // to true. Type 6 also opens PostDetailActivity with type 6 but without that extra.
            if (CheckLoginUtil.checkIsLogin(context)) {
                return;
            }

            if (bean.getForum_type() == 4) {
                Intent intent = new Intent(context, PostDetailActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("type", 4);
                intent.putExtra("comment", true);
                context.startActivity(intent);
            } else if (bean.getForum_type() == 6) {
                Intent intent = new Intent(context, PostDetailActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("type", 6);
                context.startActivity(intent);
            }

        });

    }

    @Override
    public int getItemViewType(int position) {
        return this.mItemViewType;
    }

    @Override
    public int getItemCount() {
        // One row per post, so an empty list gives an empty section.
        return list.size();
    }

    /**
     * Looks up the five card views once per inflated row so binds reuse them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageTagLayout cover;
        TextView desc;
        TextView share;
        TextView like;
        TextView comment;

        public ViewHolder(View itemView) {
            super(itemView);
            cover = (ImageTagLayout) itemView.findViewById(R.id.home_show_ins_cover);
            desc = (TextView) itemView.findViewById(R.id.home_show_ins_rv_desc);
            share = (TextView) itemView.findViewById(R.id.home_show_ins_share);
            like = (TextView) itemView.findViewById(R.id.home_show_ins_like);
            comment = (TextView) itemView.findViewById(R.id.home_show_ins_comment);
        }

    }
}
