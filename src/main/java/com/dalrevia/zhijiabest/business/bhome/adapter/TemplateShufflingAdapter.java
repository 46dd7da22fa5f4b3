/*
 * Shows a carousel of images as a single row of the home page. updateModuleData turns each
 * template content entry into a HomeBanner carrying the image, link, size and the block's page
 * margin. onBindViewHolder feeds the covers to a BGABanner, sizes the banner from the first
 * entry's proportions, and wires each tap back to the matching HomeBanner. initContent must run
 * first, because the inflater and context it sets are used when holders are created and bound.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bhome.bean.response.HomeBanner;
import com.dalrevia.zhijiabest.business.bmain.config.ModuleContent;
import com.dalrevia.zhijiabest.business.bmain.config.TemplateBlock;
import com.dalrevia.zhijiabest.business.bmain.config.TemplateData;
import com.dalrevia.zhijiabest.business.bmain.config.TemplateStyleBean;
import com.dalrevia.zhijiabest.common.imagesuffix.ListCoverLoad;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.common.util.StartActivityUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 轮播
 */

public class TemplateShufflingAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> implements TemplateBlock<TemplateData> {

    private LayoutHelper mLayoutHelper;
    /**
     * Rebuilt by every updateModuleData; its order matches the banner pages, and click handling
     * relies on that.
     */
    private List<HomeBanner> mBannerList = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context mContext;
    private ModuleContent mModuleContent=new ModuleContent();

    @Override
    public void initContent(ModuleContent content,LayoutHelper layoutHelper, Context context) {
        mContext = context;
        mLayoutHelper=layoutHelper;
        mInflater = LayoutInflater.from(mContext);
        this.mModuleContent = content;
    }



    @Override
    public void updateModuleData(TemplateData moudleData) {
        List<TemplateData.Content> contentList = moudleData.getContent();
        TemplateStyleBean style = moudleData.getStyle();
        // Clearing first makes each update replace the previous banners instead of appending to
        // them.
        mBannerList.clear();
        for (TemplateData.Content content : contentList) {
            HomeBanner homeBanner = new HomeBanner();
            homeBanner.setCover(content.getImage());
            homeBanner.setUrl(content.getLink_url());
            homeBanner.setHeight(content.getHeight());
            homeBanner.setWidth(content.getWidth());
            // The style's page margin is copied into every banner, so all of them share one value.
            homeBanner.setPage_margin(style.getPage_margin());
            mBannerList.add(homeBanner);
        }

    }
    @Override
    public ModuleContent getModuleContent() {
        return mModuleContent;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }


    @Override
    public ShufflingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_rec_banner, parent, false);
        return new ShufflingHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShufflingHolder mholder = (ShufflingHolder) holder;
        // Nothing to show; getItemCount also reports no row in this case.
        if (mBannerList.size() == 0) {
            return;
        }

        /*开始加载数据*/
        List<String> coverList = new ArrayList<>();
        for (int i = 0; i < mBannerList.size(); i++) {
            coverList.add(mBannerList.get(i).getCover());
        }
        // Each page loads its model, the cover string taken from coverList, into the banner_img
        // view of its own item layout.
        mholder.banner.setAdapter(new BGABanner.Adapter<LinearLayout, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, LinearLayout itemView, String model, int position) {
                ImageView mImageView = (ImageView) itemView.findViewById(R.id.banner_img);
                ListCoverLoad.loadCover(itemView.getContext(), model, mImageView);
            }
        });
        RelativeLayout.LayoutParams mLayoutParams = (RelativeLayout.LayoutParams) mholder.banner.getLayoutParams();
        // The height keeps the banner's proportions across the full screen width. Position is 0
        // for the only row, so the first banner sets the size: a 750 x 300 banner on a 1080 px
        // screen gives 1080 * 300 / 750 = 432 px.
        float bannerHeight = DensityUtil.getScreenWidth(mContext) * mBannerList.get(position).getHeight() / mBannerList.get(position).getWidth();
        mLayoutParams.height = (int) bannerHeight;
        mLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mholder.banner.setLayoutParams(mLayoutParams);
        // Passing coverList here supplies the models that fillBannerItem receives, one page per
        // cover.
        mholder.banner.setData(R.layout.item_rec_banner_img, coverList, null);
        mholder.banner.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
                // The page position indexes mBannerList directly, which works because coverList
                // was built from it in the same order.
                HomeBanner item = mBannerList.get(position);
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("s_carousel_map_image", item.getCover());
                    jsonObject.put("s_carousel_map_name_url", item.getUrl());
                    HommeyAnalytics.onGIOEvent("s_carousel_map", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                StartActivityUtil.startTo(mContext, item.getUrl());
            }
        });
    }

    @Override
    public int getItemCount() {
        // All banners live in one row, so the count is one whenever any exist.
        return mBannerList.size() == 0 ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    static class ShufflingHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up by id in the constructor rather than through ButterKnife.
         */
        BGABanner banner;

        public ShufflingHolder(View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.item_rec_banner);
        }
    }
}
