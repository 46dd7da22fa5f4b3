/*
 * Binds one section of a multi-section home list. Each instance is built with a fixed layout
 * helper, item count, layout resource and section type, and reports that one type for every
 * position. onCreateViewHolder inflates the given layout, the ViewHolder looks up only the views
 * that section needs, and onBindViewHolder fills them from the shared data bean as a join card,
 * the first home, a horizontal carousel of to_home entries, or the remaining homes. Taps open web
 * or user-detail activities, or pass the refresh to a registered callback. Distances are drawn
 * only when AddressContants holds a nonzero latitude.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.bean.HomeZhiJiaBean;
import com.dalrevia.zhijiabest.business.bhome.constant.HomeZhiJiaType;
import com.dalrevia.zhijiabest.common.contants.AddressContants;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.business.bcore.activity.NewWebActivity;
import com.dalrevia.zhijiabest.business.bhome.activity.OtherUserDetailActivity;
import com.dalrevia.zhijiabest.ui.activity.ZhiJiaWebActivity;
import com.dalrevia.zhijiabest.commponent.myview.AvatarView;
import com.dalrevia.zhijiabest.common.util.GlideRoundImage;
import com.dalrevia.zhijiabest.common.util.SpacesLeftDecoration;

/**
 * Each instance serves exactly one section type, so a page with several sections creates several
 * adapters that share the same bean.
 */
public class HomeZhiJiaAdapter extends DelegateAdapter.Adapter<HomeZhiJiaAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Read afresh on every bind rather than copied into fields, so a bind always shows the bean's
     * current contents.
     */
    private HomeZhiJiaBean.DataBean bean;
    /**
     * Stays null until setRefreshAddressInterface is called; only the TYPE_JOIN refresh button
     * uses it.
     */
    private RefreshAddressInterface refreshAddressInterface;
    private int mCount = -1;
    private int mLayoutId = -1;
    private int mViewTypeItem = -1;
    private LayoutHelper mLayoutHelper;
    /**
     * One decoration instance per adapter, created with 16, so TYPE_TALKHOME binds can remove and
     * re-add the same object.
     */
    private SpacesLeftDecoration spacesLeftDecoration;

    /**
     * The count, layout id and view type are fixed for the adapter's lifetime; the -1 field
     * defaults are always overwritten here.
     */
    public HomeZhiJiaAdapter(HomeZhiJiaBean.DataBean bean, LayoutHelper layoutHelper, int count, int layoutId, Context context, int viewTypeItem) {
        this.bean = bean;
        this.mLayoutHelper = layoutHelper;
        this.mCount = count;
        this.mLayoutId = layoutId;
        this.mContext = context;
        this.mViewTypeItem = viewTypeItem;
        spacesLeftDecoration = new SpacesLeftDecoration(mContext, 16);
    }

    /**
     * Must be called before the TYPE_JOIN refresh button can be tapped, because the click handler
     * calls the listener without a null check.
     */
    public void setRefreshAddressInterface(RefreshAddressInterface refreshAddressInterface) {
        this.refreshAddressInterface = refreshAddressInterface;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public HomeZhiJiaAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType reports mViewTypeItem for every position, so this branch is the one
        // taken for this adapter's items; any other type yields null.
        if (viewType == mViewTypeItem) {
            return new ViewHolder(LayoutInflater.from(this.mContext).inflate(mLayoutId, parent, false));
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(final HomeZhiJiaAdapter.ViewHolder holder, final int position) {
        // Switches on the adapter's type rather than the holder's, and each case uses only the
        // views the ViewHolder constructor looked up for that same type.
        switch (mViewTypeItem) {
            case HomeZhiJiaType.TYPE_JOIN:
                Glide.with(mContext).load(bean.getAbout_home_cover()).transform(new GlideRoundImage(mContext, 5)).into(holder.joinCover);
                holder.joinCount.setText(String.valueOf(bean.getHome_count()));
                holder.joinRefresh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        refreshAddressInterface.refreAddress();
                    }
                });
                // The cover image and the join text open the same web page, so both carry
                // identical handlers.
                holder.joinCover.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, NewWebActivity.class);
                        intent.putExtra("url", UrlContants.ADD_ZHIJIA);
                        mContext.startActivity(intent);
                    }
                });
                holder.join.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, NewWebActivity.class);
                        intent.putExtra("url", UrlContants.ADD_ZHIJIA);
                        mContext.startActivity(intent);
                    }
                });
                break;
            case HomeZhiJiaType.TYPE_HOMEONE:
                // The TYPE_HOMEONE item always shows the first home, so the home list must hold at least
                // one entry.
                final HomeZhiJiaBean.DataBean.HomeListBean beanIndexOne = bean.getHome_list().get(0);
                holder.homeIcon.setAvatar(beanIndexOne.getUser_avatar(), beanIndexOne.getCertify());
                holder.homeName.setText(beanIndexOne.getNickname());
                String countSee = String.valueOf(beanIndexOne.getCount_look());
                String countBook = String.valueOf(beanIndexOne.getCount_reserve());
                // Counts are joined around a middle dot, so 12 views and 3 reservations give
                // "12人看过 · 3人预约".
                holder.homeCount.setText(countSee + "人看过" + " · " + countBook + "人预约");
                Glide.with(mContext).load(beanIndexOne.getHome_cover()).transform(new CenterCrop(mContext), new GlideRoundImage(mContext, 5)).into(holder.homeCover);
                holder.homeAddress.setText(beanIndexOne.getAddress());
                // With no known location (latitude 0) the distance view is left as it is.
                if (AddressContants.LATITUDE != 0) {
                    // position is stored as [longitude, latitude]
                    LatLng llStart = new LatLng(AddressContants.LATITUDE, AddressContants.LONGITUDE);
                    LatLng llEnd = new LatLng(beanIndexOne.getPosition().get(1), beanIndexOne.getPosition().get(0));
                    float distance = AMapUtils.calculateLineDistance(llStart, llEnd);
                    // The cast applies to distance before the division, so the kilometres are
                    // truncated: 2500.7 m becomes 2500, then 2500 / 1000 gives "2km", and anything
                    // under 1000 m shows "0km".
                    holder.homeDistance.setText(((int) distance / 1000 + "km"));
                }
                holder.homeCover.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, ZhiJiaWebActivity.class);
                        // The URL is built by appending the home id and the current user token;
                        // id, title and cover are also passed as separate extras.
                        intent.putExtra("url", UrlContants.EXPERIENCE_URL + beanIndexOne.getId() + "&token=" + CommonContants.USER_TOKEN);
                        intent.putExtra("id", beanIndexOne.getId());
                        intent.putExtra("title", beanIndexOne.getTitle());
                        intent.putExtra("imgurl", beanIndexOne.getHome_cover());
                        mContext.startActivity(intent);
                    }
                });
                // Tapping the avatar opens the owner's profile, keyed only by user_id.
                holder.homeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, OtherUserDetailActivity.class);
                        intent.putExtra("user_id", beanIndexOne.getUser_id());
                        mContext.startActivity(intent);
                    }
                });
                break;
            case HomeZhiJiaType.TYPE_TALKHOME:
                // A new inner adapter and layout manager are created on every bind, so the
                // carousel always reflects the current to_home list.
                RvHomeZhijiaTalkAdapter rvHomeZhijiaAdapter = new RvHomeZhijiaTalkAdapter(mContext, bean.getTo_home());
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
                mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                holder.talkRv.setLayoutManager(mLayoutManager);
                // Removing before adding stops repeated binds of a recycled holder from stacking
                // the spacing more than once.
                holder.talkRv.removeItemDecoration(spacesLeftDecoration);
                holder.talkRv.addItemDecoration(spacesLeftDecoration);
                holder.talkRv.setAdapter(rvHomeZhijiaAdapter);
                break;
            case HomeZhiJiaType.TYPE_HOMETWO:
                // the first home is shown by the TYPE_HOMEONE item, so this list starts one further on
                final HomeZhiJiaBean.DataBean.HomeListBean beanIndextwo = bean.getHome_list().get(position == bean.getHome_list().size() - 1 ? position : position + 1);
                holder.homeIcon.setAvatar(beanIndextwo.getUser_avatar(), beanIndextwo.getCertify());
                holder.homeName.setText(beanIndextwo.getNickname());
                String countSeetwo = String.valueOf(beanIndextwo.getCount_look());
                String countBooktwo = String.valueOf(beanIndextwo.getCount_reserve());
                holder.homeCount.setText(countSeetwo + "人看过" + " · " + countBooktwo + "人预约");
                Glide.with(mContext).load(beanIndextwo.getHome_cover()).transform(new CenterCrop(mContext), new GlideRoundImage(mContext, 5)).into(holder.homeCover);
                holder.homeAddress.setText(beanIndextwo.getAddress());
                // Same distance rule as the TYPE_HOMEONE card: skipped at latitude 0, truncated to
                // whole kilometres otherwise.
                if (AddressContants.LATITUDE != 0) {
                    LatLng llStart = new LatLng(AddressContants.LATITUDE, AddressContants.LONGITUDE);
                    LatLng llEnd = new LatLng(beanIndextwo.getPosition().get(1), beanIndextwo.getPosition().get(0));
                    float distance = AMapUtils.calculateLineDistance(llStart, llEnd);
                    holder.homeDistance.setText(((int) distance / 1000 + "km"));
                }
                holder.homeCover.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, ZhiJiaWebActivity.class);
                        intent.putExtra("url", UrlContants.EXPERIENCE_URL + beanIndextwo.getId() + "&token=" + CommonContants.USER_TOKEN);
                        intent.putExtra("id", beanIndextwo.getId());
                        intent.putExtra("title", beanIndextwo.getTitle());
                        intent.putExtra("imgurl", beanIndextwo.getHome_cover());
                        mContext.startActivity(intent);
                    }
                });
                holder.homeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, OtherUserDetailActivity.class);
                        intent.putExtra("user_id", beanIndextwo.getUser_id());
                        mContext.startActivity(intent);
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Comes from the constructor, not from the bean's lists, so for TYPE_HOMETWO it alone
        // decides how many positions read from home_list.
        return mCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, which the DelegateAdapter uses together with
        // onCreateLayoutHelper to place this section.
        return mViewTypeItem;

    }


    /**
     * A non-static inner class, so it can read the adapter's mViewTypeItem to decide which view
     * ids to look up.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView homeCover, joinCover, joinRefresh;
        AvatarView homeIcon;
        TextView homeAddress, joinAddress, join, homeName, homeCount, homeDistance, joinCount;
        RecyclerView talkRv;

        public ViewHolder(View itemView) {
            super(itemView);
            // Only the fields for the adapter's own type are assigned; fields belonging to other
            // section types stay null in this holder.
            switch (mViewTypeItem) {
                case HomeZhiJiaType.TYPE_JOIN:
                    joinAddress = itemView.findViewById(R.id.homezhijia_join_address);
                    joinCount = itemView.findViewById(R.id.homezhijia_join_count);
                    joinCover = itemView.findViewById(R.id.homezhijia_join_cover);
                    joinRefresh = itemView.findViewById(R.id.homezhijia_join_refresh);
                    join = itemView.findViewById(R.id.homezhijia_join_join);
                    break;
                case HomeZhiJiaType.TYPE_HOMEONE:
                    homeIcon = itemView.findViewById(R.id.homezhijia_home_icon);
                    homeName = itemView.findViewById(R.id.homezhijia_home_name);
                    homeCount = itemView.findViewById(R.id.homezhijia_home_count);
                    homeCover = itemView.findViewById(R.id.homezhijia_home_cover);
                    homeDistance = itemView.findViewById(R.id.homezhijia_home_distance);
                    homeAddress = itemView.findViewById(R.id.homezhijia_home_address);
                    break;
                case HomeZhiJiaType.TYPE_TALKHOME:
                    talkRv = itemView.findViewById(R.id.homezhijia_talkhome_rv);
                    break;
                // Uses the same view ids as TYPE_HOMEONE, so both home layouts must contain all
                // six of these views.
                case HomeZhiJiaType.TYPE_HOMETWO:
                    homeIcon = itemView.findViewById(R.id.homezhijia_home_icon);
                    homeName = itemView.findViewById(R.id.homezhijia_home_name);
                    homeCount = itemView.findViewById(R.id.homezhijia_home_count);
                    homeCover = itemView.findViewById(R.id.homezhijia_home_cover);
                    homeDistance = itemView.findViewById(R.id.homezhijia_home_distance);
                    homeAddress = itemView.findViewById(R.id.homezhijia_home_address);
                    break;
            }
        }
    }

    /**
     * Called when the refresh button on the TYPE_JOIN card is tapped.
     */
    public interface RefreshAddressInterface {
        void refreAddress();
    }
}
