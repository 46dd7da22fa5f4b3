/*
 * Binds search-result posts into list rows. Each row sizes its image box to the cover's aspect
 * ratio and shows the background and start-icon views unless forum_type is 4. It fills in title,
 * avatar, nickname and like count, and keeps a liked flag per position that the like button
 * toggles. Tapping the cover logs an analytics event, then starts PostDetailActivity (type 4) or
 * PostVideoActivity for a result through the hosting fragment; tapping the avatar opens
 * OtherUserDetailActivity. Like requests go through one IPresenterLikeImpl shared by all rows, and
 * the icon flips at once rather than after the server answers.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.bean.IntDataBean;
import com.dalrevia.zhijiabest.bean.SearchPostBean;
import com.dalrevia.zhijiabest.contants.CommonContants;
import com.dalrevia.zhijiabest.contants.LikeType;
import com.dalrevia.zhijiabest.presenter.IPresenterLikeImpl;
import com.dalrevia.zhijiabest.ui.activity.OtherUserDetailActivity;
import com.dalrevia.zhijiabest.ui.activity.PostDetailActivity;
import com.dalrevia.zhijiabest.ui.activity.PostVideoActivity;
import com.dalrevia.zhijiabest.ui.myview.AvatarView;
import com.dalrevia.zhijiabest.util.DensityUtil;
import com.dalrevia.zhijiabest.util.GlideRoundImage;
import com.dalrevia.zhijiabest.util.MyToast;
import com.dalrevia.zhijiabest.view.IViewLike;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchPostAdapter extends BaseQuickAdapter<SearchPostBean.DataBean, BaseViewHolder> {

    /**
     * A single presenter instance serves every row, and its view callback is replaced on each
     * bind.
     */
    private IPresenterLikeImpl presenterLike = new IPresenterLikeImpl();
    //记录点赞状态
    private SparseBooleanArray booleanArray = new SparseBooleanArray();

    /**
     * Held so the detail screens are started with startActivityForResult on the fragment, whose
     * onActivityResult then receives request code 1.
     */
    private Fragment fragment;

    public SearchPostAdapter(int layoutResId, @Nullable List<SearchPostBean.DataBean> data,Fragment fragment) {
        super(layoutResId, data);
        this.fragment=fragment;
        // Seeds the liked flags by list position, not by post id, and only an is_like of 1 counts
        // as liked. A position that was never put reads as false from SparseBooleanArray, so rows
        // appended to the data later show as not liked.
        for (int i=0;i<data.size();i++){
            booleanArray.put(i,data.get(i).getIs_like()==1);
        }
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SearchPostBean.DataBean item) {
        ImageView cover = helper.getView(R.id.searchpost_cover);
        ViewGroup.LayoutParams layoutParams = helper.getView(R.id.searchpost_img_layout).getLayoutParams();
        // Scales the image box to the image's aspect ratio at column width (half the screen minus
        // 40dp). Multiplying before dividing keeps integer precision. For example, 1080px at
        // density 3 with an 800x600 (w x h) image gives (540 - 120) * 600 / 800 = 315px. A zero
        // height or width falls back to 600px.
        if (item.getImg_height() !=0 && item.getImg_width() !=0){
            int i = (DensityUtil.getScreenWidth(mContext) / 2 - DensityUtil.dip2px(mContext, 40)) * item.getImg_height() / item.getImg_width();
            layoutParams.height = i;
        }else {
            layoutParams.height =600;
        }
        helper.getView(R.id.searchpost_img_layout).setLayoutParams(layoutParams);
        Glide.with(mContext)
                .load(item.getCover())
                .transform(new GlideRoundImage(mContext,5))
                .into(cover);
        // forum_type 4 hides the background and start-icon views. Every other value shows them,
        // and taps on such rows go to the video screen.
        if (item.getForum_type() == 4) {
            helper.setVisible(R.id.searchpost_bg, false);
            helper.setVisible(R.id.searchpost_start, false);
        } else {
            helper.setVisible(R.id.searchpost_bg, true);
            helper.setVisible(R.id.searchpost_start, true);
            Glide.with(mContext)
                    .load(R.drawable.icon_video_start)
                    .into((ImageView) helper.getView(R.id.searchpost_start));
        }
        helper.setText(R.id.searchpost_title, item.getTitle());
        AvatarView avatarView = helper.getView(R.id.searchpost_avatar);
        avatarView.setAvatar(item.getUser_avatar(),item.getCertify());
        helper.setText(R.id.searchpost_name, item.getNickname());
        helper.setText(R.id.searchpost_count, String.valueOf(item.getCount_like()));
        cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tracking call sits in its own try, so a JSON failure is only printed and the
                // navigation below still runs.
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("post_id",item.getId());
                    jsonObject.put("type", "search_postClick");
                    SensorsDataAPI.sharedInstance().track("goToPostDetail", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (item.getForum_type() == 4) {
                    Intent intent = new Intent(mContext, PostDetailActivity.class);
                    intent.putExtra("id", item.getId());
                    fragment.startActivityForResult(intent,1);
                } else {
                    Intent intent = new Intent(mContext, PostVideoActivity.class);
                    intent.putExtra("id", item.getId());
                    fragment.startActivityForResult(intent,1);
                }

            }
        });
        // The icon is picked from the stored flag on every bind, because a recycled row view would
        // otherwise keep the previous row's icon.
        if (booleanArray.get(helper.getLayoutPosition())) {
            helper.setImageResource(R.id.searchpost_like, R.drawable.icon_homenew_like_select);
        } else {
            helper.setImageResource(R.id.searchpost_like, R.drawable.icon_homenew_like);
        }
        helper.getView(R.id.searchpost_like).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored flag, not the icon, decides the request: a liked row sends 0 and a
                // not-liked row sends 1 to addLike. The flag and icon are then flipped without
                // waiting for a reply, and the like count text stays as it was bound.
                if (booleanArray.get(helper.getLayoutPosition())) {
                    presenterLike.addLike(CommonContants.USER_TOKEN, item.getId(), 0, LikeType.POST);
                    booleanArray.put(helper.getLayoutPosition(),false);
                    helper.setImageResource(R.id.searchpost_like, R.drawable.icon_homenew_like);
                } else {
                    presenterLike.addLike(CommonContants.USER_TOKEN, item.getId(), 1, LikeType.POST);
                    booleanArray.put(helper.getLayoutPosition(),true);
                    helper.setImageResource(R.id.searchpost_like, R.drawable.icon_homenew_like_select);
                    MyToast.showToast(mContext, "", 1);
                }
            }
        });
        helper.getView(R.id.searchpost_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, OtherUserDetailActivity.class);
                intent.putExtra("user_id",item.getUser_id());
                mContext.startActivity(intent);
            }
        });
        // Both callbacks are empty, so neither a success nor an error from addLike changes
        // anything on screen.
        presenterLike.setViewLike(new IViewLike() {
            @Override
            public void addLike(IntDataBean data) {

            }

            @Override
            public void addLikeError(String error) {

            }
        });
    }
}
