/*
 * Binds search-result posts into cards whose image height follows the cover's aspect ratio, with a
 * play overlay for non-type-4 posts, the author's avatar and nickname, a like count and a like
 * toggle. Like state lives in booleanArray keyed by list position and is seeded once from is_like
 * in the constructor. Taps flip it locally and send the change through the shared like presenter.
 * Cover taps log an event and open a detail screen through the host fragment, so results come back
 * to that fragment.
 */
package com.dalrevia.zhijiabest.business.bcore.adapter;

import android.content.Intent;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.umeng.analytics.MobclickAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bcore.bean.response.SearchPostBean;
import com.dalrevia.zhijiabest.business.bcore.util.CheckLoginUtil;
import com.dalrevia.zhijiabest.business.bhome.activity.OtherUserDetailActivity;
import com.dalrevia.zhijiabest.business.bhome.bean.response.IntDataBean;
import com.dalrevia.zhijiabest.business.bhome.contract.IViewLike;
import com.dalrevia.zhijiabest.business.bhome.presenter.IPresenterLikeImpl;
import com.dalrevia.zhijiabest.business.diy.activity.PostDetailActivity;
import com.dalrevia.zhijiabest.business.diy.activity.PostVideoActivity;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.contants.LikeType;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.common.util.GlideRoundImage;
import com.dalrevia.zhijiabest.common.util.MyToast;
import com.dalrevia.zhijiabest.commponent.myview.AvatarView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索帖子结果
 */
public class SearchPostAdapter extends BaseQuickAdapter<SearchPostBean.DataBean, BaseViewHolder> {

    /**
     * One presenter serves the whole adapter, and convert re-registers its view callback on every
     * bind.
     */
    private IPresenterLikeImpl presenterLike = new IPresenterLikeImpl();

    private Fragment fragment;
    /**
     * Maps position to a liked flag. Positions never put, such as rows added after construction,
     * read as false.
     */
    private SparseBooleanArray booleanArray = new SparseBooleanArray();

    public SearchPostAdapter(int layoutResId, List<SearchPostBean.DataBean> data, Fragment fragment) {
        super(layoutResId, data);
        this.fragment = fragment;
        // Seeds entry i from the post at index i. convert and the like tap read it back by layout
        // position.
        for (int i = 0; i < data.size(); i++) {
            booleanArray.put(i, data.get(i).getIs_like() == 1);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchPostBean.DataBean item) {
        ImageView cover = helper.getView(R.id.searchpost_cover);

        //动态设置图片大小
        ViewGroup.LayoutParams params = helper.getView(R.id.searchpost_img_layout).getLayoutParams();
        // Both sizes must be nonzero to avoid dividing by zero; otherwise a fixed height of 600 px
        // is used.
        if (item.getImg_height() != 0 && item.getImg_width() != 0) {
            // Takes half the screen width minus 40 dp and scales it by height/width. For example,
            // a 1080 px screen with 40 dp = 120 px gives 420, and a 600x800 cover gives
            // 420*800/600 = 560. Multiplying before dividing keeps integer precision.
            int height = (DensityUtil.getScreenWidth(mContext) / 2 - DensityUtil.dip2px(mContext, 40)) * item.getImg_height() / item.getImg_width();
            params.height = height;
        } else {
            params.height = 600;
        }

        helper.getView(R.id.searchpost_img_layout).setLayoutParams(params);

        //加载图片
        Glide.with(mContext).load(item.getCover()).transform(new GlideRoundImage(mContext, 5)).into(cover);
        // Type 4 posts hide the overlay and play icon, and every other type shows them.
        if (item.getForum_type() == 4) {
            helper.setVisible(R.id.searchpost_bg, false);
            helper.setVisible(R.id.searchpost_start, false);
        } else {
            helper.setVisible(R.id.searchpost_bg, true);
            helper.setVisible(R.id.searchpost_start, true);
            Glide.with(mContext).load(R.drawable.icon_video_start).into((ImageView) helper.getView(R.id.searchpost_start));
        }

        //加载数据
        helper.setText(R.id.searchpost_title, item.getTitle());

        //头像，昵称，认证
        ((AvatarView) helper.getView(R.id.searchpost_avatar)).setAvatar(item.getUser_avatar(), item.getCertify());

        helper.setText(R.id.searchpost_name, item.getNickname());
        helper.setText(R.id.searchpost_count, String.valueOf(item.getCount_like()));

        //点击事件
        cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                Map<String, String> mapWW = new HashMap<>();
                mapWW.put("post_id", String.valueOf(item.getId()));
                mapWW.put("type", "search_postClick");
                MobclickAgent.onEvent(mContext, "goToPostDetail", mapWW);
                // Type 4 opens PostDetailActivity and other types open PostVideoActivity. Both
                // pass the post id under "id" and use request code 1 on the fragment.
                if (item.getForum_type() == 4) {
                    Intent intent = new Intent(mContext, PostDetailActivity.class);
                    intent.putExtra("id", item.getId());
                    fragment.startActivityForResult(intent, 1);
                } else {
                    Intent intent = new Intent(mContext, PostVideoActivity.class);
                    intent.putExtra("id", item.getId());
                    fragment.startActivityForResult(intent, 1);
                }

            }
        });


        // The icon reflects the stored flag, not item.getIs_like(), so a tap's change survives
        // rebinding.
        if (booleanArray.get(helper.getLayoutPosition())) {
            helper.setImageResource(R.id.searchpost_like, R.drawable.icon_homenew_like_select);
        } else {

            helper.setImageResource(R.id.searchpost_like, R.drawable.icon_homenew_like);
        }

        helper.getView(R.id.searchpost_like).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The toggle runs only when CheckLoginUtil.checkIsLogin returns false; otherwise
                // nothing further happens in this listener.
                if (!CheckLoginUtil.checkIsLogin(mContext)) {
                    // Liked posts are sent with 0 and switched off, and others with 1 and switched
                    // on. The flag and icon change at once without waiting for the request, and
                    // the like count text is left as it was.
                    if (booleanArray.get(helper.getLayoutPosition())) {
                        presenterLike.addLike(CommonContants.USER_TOKEN, item.getId(),0, LikeType.POST);
                        booleanArray.put(helper.getLayoutPosition(), false);
                        helper.setImageResource(R.id.searchpost_like, R.drawable.icon_homenew_like);
                    } else {
                        presenterLike.addLike(CommonContants.USER_TOKEN, item.getId(),1, LikeType.POST);
                        booleanArray.put(helper.getLayoutPosition(), true);
                        helper.setImageResource(R.id.searchpost_like, R.drawable.icon_homenew_like_select);
                        MyToast.showToast(mContext, "", 1);
                    }

                }
            }
        });


        //头像点击事件
        helper.getView(R.id.searchpost_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Opens the author's profile with the post's user id under "user_id".
                Intent intent = new Intent(mContext, OtherUserDetailActivity.class);
                intent.putExtra("user_id", item.getUser_id());
                mContext.startActivity(intent);
            }
        });


        // The callbacks are empty, so results and errors from addLike are ignored and the local
        // flag is not rolled back.
        presenterLike.setViewLike(new IViewLike() {
            @Override
            public void addLike(IntDataBean bean) {

            }

            @Override
            public void addLikeError(String error) {

            }
        });
    }
}
