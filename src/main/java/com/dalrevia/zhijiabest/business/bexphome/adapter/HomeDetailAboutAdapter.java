/*
 * Supplies one vlayout section on the home detail screen showing the host's avatar, nickname,
 * description, a follow button and a horizontal strip of the host's forum posts. Data comes from
 * setBeanList; the section always reports one item, and nothing is bound while the bean is null.
 * Following goes through an IPresenterFollowImpl created with the adapter. The button click asks
 * it to follow the host, and an IViewFollow callback registered on every bind hides the button
 * once the response code is 0. The isFirstLoad flag lets the bean's followed state set the
 * button's visibility only on the first bind.
 */
package com.dalrevia.zhijiabest.business.bexphome.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bcore.util.CheckLoginUtil;
import com.dalrevia.zhijiabest.business.bexphome.bean.ExpDetailBean;
import com.dalrevia.zhijiabest.business.bhome.activity.OtherUserDetailActivity;
import com.dalrevia.zhijiabest.business.bhome.contract.IViewFollow;
import com.dalrevia.zhijiabest.business.bhome.presenter.IPresenterFollowImpl;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.response.BaseResponse;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.common.util.GlideCircleTransform;
import com.dalrevia.zhijiabest.common.util.ToastUtil;

public class HomeDetailAboutAdapter extends DelegateAdapter.Adapter<HomeDetailAboutAdapter.ViewHolder> {

    private int mViewTypeItem = -1;
    private ExpDetailBean expDetailBean = null;
    private Context mContext;
    private LayoutHelper mLayoutHelper;
    private IPresenterFollowImpl iPresenterFollow;
    /**
     * The flag is public and can also be set through setFirstLoad; setting it back to true makes
     * the next bind reapply the bean's is_followed value to the follow button.
     */
    public boolean isFirstLoad = true;

    public HomeDetailAboutAdapter(LayoutHelper helper, int mViewTypeItem, Context mContext) {
        mLayoutHelper = helper;
        this.mViewTypeItem = mViewTypeItem;
        this.mContext = mContext;
        iPresenterFollow = new IPresenterFollowImpl();
    }

    public void setBeanList(ExpDetailBean list) {
        this.expDetailBean = list;
    }

    public void setFirstLoad(boolean firstLoad) {
        this.isFirstLoad = firstLoad;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.exp_home_detail_about, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (expDetailBean == null) {
            return;
        }
        Glide.with(mContext)
                .load(expDetailBean.getUser_avatar())
                .transform(new CenterCrop(mContext), new GlideCircleTransform(mContext))
                .into(holder.avatar);
        // Only the first bind reads is_followed, and later binds leave the button as it is. This
        // means hiding the button after a successful follow is not undone when the row rebinds
        // with the unchanged bean.
        if (isFirstLoad) {
            isFirstLoad = false;
            if (expDetailBean.isIs_followed()) {
                holder.follow.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.follow, View.GONE);
            } else {
                holder.follow.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.follow, View.VISIBLE);
            }
        }
        // A null or empty description falls back to a fixed placeholder phrase.
        if (expDetailBean.getUser_desc() == null || expDetailBean.getUser_desc().equals("")) {
            holder.desc.setText("这个人很懒，什么也没说");
        } else {
            holder.desc.setText(expDetailBean.getUser_desc());
        }
        holder.name.setText(expDetailBean.getNickname());
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.aboutRv.setLayoutManager(manager);
        // The decoration is added only once per RecyclerView, because a recycled holder already
        // carries it. Position 0 gets 0 left and 5dp right; position 2 gets 5dp left and 0 right;
        // any other position gets 5dp on each side. So items 0, 1 and 2 sit 10dp apart with no
        // outer margin.
        if (holder.aboutRv.getItemDecorationCount() == 0) {
            holder.aboutRv.addItemDecoration(new RecyclerView.ItemDecoration() {

                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);

                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.left = 0;
                        outRect.right = DensityUtil.dip2px(mContext, 5);
                    } else if (parent.getChildAdapterPosition(view) == 2) {
                        outRect.right = 0;
                        outRect.left = DensityUtil.dip2px(mContext, 5);
                    } else {
                        outRect.left = DensityUtil.dip2px(mContext, 5);
                        outRect.right = DensityUtil.dip2px(mContext, 5);
                    }
                }
            });
        }
        // A new HomeDetailAboutRvAdapter is built from the forum list on every bind, replacing any
        // earlier one.
        HomeDetailAboutRvAdapter adapter = new HomeDetailAboutRvAdapter(mContext, expDetailBean.getForum_list());
        holder.aboutRv.setAdapter(adapter);
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                Intent intent = new Intent(mContext, OtherUserDetailActivity.class);
                intent.putExtra("user_id", expDetailBean.getUser_id());
                mContext.startActivity(intent);
            }
        });
        holder.follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The follow request is sent only when CheckLoginUtil.checkIsLogin returns false.
                // It uses the token held in CommonContants.USER_TOKEN and the host's user id.
                if (!CheckLoginUtil.checkIsLogin(mContext)) {
                    iPresenterFollow.addFollow(CommonContants.USER_TOKEN, expDetailBean.getUser_id());
                }
            }
        });
        // The view callback is replaced on each bind, so it refers to the holder bound most
        // recently. A response code of 0 shows a success toast and hides the button; other codes
        // leave the button visible.
        iPresenterFollow.setViewFollow(new IViewFollow() {
            @Override
            public void addFollow(BaseResponse response) {
                if(response.getCode()==0){

                    ToastUtil.showToast(mContext,"关注成功");
                    holder.follow.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(holder.follow, View.GONE);
                }
            }

            @Override
            public void addFollowError(String msg) {

            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return mViewTypeItem;
    }

    @Override
    public int getItemCount() {
        // The section is a single row, whatever the bean holds.
        return 1;
    }

    /**
     * Looks up its five views by id in the constructor rather than through ButterKnife, so the
     * fields are set once per holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView desc;
        TextView follow;
        ImageView avatar;
        RecyclerView aboutRv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.exp_home_detail_about_avatar);
            name = itemView.findViewById(R.id.exp_home_detail_about_name);
            desc = itemView.findViewById(R.id.exp_home_detail_about_desc);
            follow = itemView.findViewById(R.id.exp_home_detail_about_follow);
            aboutRv = itemView.findViewById(R.id.exp_home_detail_about_rv);
        }
    }
}
