/*
 * Binds posts from the follow feed: circular avatar, nickname, an optional line naming the
 * followed user, a relative post time, a rounded cover, title, and like and comment counts. The
 * time text comes from the seconds between now and the post's ctime, sorted into minute, hour,
 * day, month and year buckets.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import androidx.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bhome.bean.response.HomeFollowBean;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.common.util.GlideCircleTransform;

import java.util.Calendar;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class HomeFollowPostAdapter extends BaseQuickAdapter<HomeFollowBean.DataBean.ForumListBean,BaseViewHolder> {
    public HomeFollowPostAdapter(int layoutResId, @Nullable List<HomeFollowBean.DataBean.ForumListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeFollowBean.DataBean.ForumListBean item) {
        Glide.with(mContext).load(item.getUser_avatar())
                .transform(new BitmapTransformation[]{new GlideCircleTransform(mContext)})
                .into((ImageView) helper.getView(R.id.homefollow_post_img));
        helper.setText(R.id.homefollow_post_name,item.getNickname());
        // setGone's flag means visible, so the title line shows only for msg_type 1 with a follow
        // nickname.
        if(item.getMsg_type()==1&&item.getFollow_nickname()!=null){
            helper.setGone(R.id.homefollow_post_title_layout,true);
            helper.setText(R.id.homefollow_post_title_name,item.getFollow_nickname());
        }else{
            helper.setGone(R.id.homefollow_post_title_layout,false);
        }
        // Units are in seconds; a month is fixed at 30 days and a year at 360 days.
        int ONE_SECOND =1;
        int ONE_MINUTE = 60*ONE_SECOND;
        int ONE_Hour = 60*ONE_MINUTE;
        int ONE_Day = 24*ONE_Hour;
        int ONE_Month = 30*ONE_Day;
        int ONE_Year = 12*ONE_Month;

        Calendar postcal   =  Calendar.getInstance();
        Calendar cal   =  Calendar.getInstance();
        String strTime = null;
        // ctime is in seconds; the 1000L keeps the product in long.
        postcal.setTimeInMillis(item.getCtime()*1000L);
        long time = (cal.getTimeInMillis()-postcal.getTimeInMillis())/1000L;
        // Each bound belongs to the lower bucket: 60 seconds is "刚刚", 3600 gives 60 minutes. A
        // ctime in the future also lands here.
        if(time<=ONE_MINUTE) {
            strTime = "刚刚";
        }else if(time>=ONE_MINUTE&&time<=ONE_Hour){
            strTime = time/ONE_MINUTE+"分钟前";
        }else if(time>=ONE_Hour&&time<=ONE_Day){
            strTime = time/ONE_Hour+"小时前";
        }else if(time>=ONE_Day&&time<=ONE_Month){
            // Days are counted as calendar days. For a post on day 360 of a 365-day year seen on
            // day 5, 5 − 360 = −355, plus 365 gives 10.
            int day = cal.get(Calendar.DAY_OF_YEAR)-postcal.get(Calendar.DAY_OF_YEAR);
            if(day<0){
                day += postcal.getActualMaximum(Calendar.DAY_OF_YEAR);
            }
            strTime = day+"天前";
        }else if(time>=ONE_Month&&time<=ONE_Year){
            // 100 days is 8,640,000 s; divided by 2,592,000 that gives 3.
            strTime = time/ONE_Month+"月前";
        }else{
            strTime = time/ONE_Year+"年前";
        }
        helper.setText(R.id.homefollow_post_time,strTime);
        // Radius is 5dp converted to pixels, with zero margin on all corners.
        Glide.with(mContext).load(item.getCover())
                .bitmapTransform(new RoundedCornersTransformation(mContext,
                        DensityUtil.dip2px(mContext, 5.0F),0, RoundedCornersTransformation.CornerType.ALL))
                .into((ImageView) helper.getView(R.id.homefollow_post_cover));
        helper.setText(R.id.homefollow_post_title,item.getTitle());
        // Counts are passed as strings so setText does not read them as string resource ids.
        helper.setText(R.id.homefollow_post_likecount,String.valueOf(item.getCount_like()));
        helper.setText(R.id.homefollow_post_commentcount,String.valueOf(item.getCount_comment()));
    }
}
