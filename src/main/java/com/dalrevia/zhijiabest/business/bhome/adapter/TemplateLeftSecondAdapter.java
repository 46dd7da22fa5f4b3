/*
 * Renders one home-page block as a single row with a title, one large image on the left and two
 * stacked images on the right, each image opening the link of its content entry. The host calls
 * initContent first, which supplies the layout helper, context and inflater. It then calls
 * updateModuleData, whose TemplateData drives both the margins and the images. onBindViewHolder
 * sizes the two columns from the screen width and page margin, loads up to three covers and
 * attaches click listeners that report an analytics event before navigating.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bmain.config.ModuleContent;
import com.dalrevia.zhijiabest.business.bmain.config.TemplateBlock;
import com.dalrevia.zhijiabest.business.bmain.config.TemplateData;
import com.dalrevia.zhijiabest.common.imagesuffix.ListCoverLoad;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.common.util.StartActivityUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class TemplateLeftSecondAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder>
        implements TemplateBlock<TemplateData> {

    /**
     * Starts as an empty ModuleContent, so getModuleContent returns a non-null value even before
     * initContent runs.
     */
    private ModuleContent mModuleContent = new ModuleContent();
    private TemplateData mData;
    private LayoutHelper mLayoutHelper;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Both are dp values copied from the data's style; Page_margin is converted to pixels for
     * every margin and column width below.
     */
    private int Page_margin, Img_padding;

    @Override
    public void initContent(ModuleContent content, LayoutHelper layoutHelper, Context context) {
        this.mModuleContent = content;
        this.mLayoutHelper = layoutHelper;
        this.mContext = context;
        // The inflater is created only here, so onCreateViewHolder needs initContent to have run
        // first.
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public void updateModuleData(TemplateData data) {
        // data and its style must be non-null, since the page margin and image padding are read at
        // once; the row appears only after this runs, because getItemCount counts mData.
        this.mData = data;
        this.Page_margin = data.getStyle().getPage_margin();
        this.Img_padding = data.getStyle().getImg_padding();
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
    public LeftSecondHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = mInflater.inflate(R.layout.template_left_second_right, parent, false);
        return new LeftSecondHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LeftSecondHolder holder1 = (LeftSecondHolder) holder;

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder1.mTv
                .getLayoutParams();
        layoutParams.leftMargin = DensityUtil.dip2px(mContext, Page_margin);
        holder1.mTv.setLayoutParams(layoutParams);


        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder1.mLeftImage
                .getLayoutParams();
        params.leftMargin = DensityUtil.dip2px(mContext, Page_margin);
        // Each column gets half of the screen width minus both page margins; with a 1080 px
        // screen, a 15 dp margin and a density of 3, the margins take 90 px and each column is
        // (1080 - 90) / 2 = 495 px.
        int width = (DensityUtil.getScreenWidth(mContext)
                - DensityUtil.dip2px(mContext, Page_margin * 2
                + DensityUtil.dip2px(mContext, 0))) / 2;

        params.width = width;
        holder1.mLeftImage.setLayoutParams(params);

        // right column: half of the width left after the page margins
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) holder1.line_right
                .getLayoutParams();
        params1.rightMargin = DensityUtil.dip2px(mContext, Page_margin);
        int width1 = (DensityUtil.getScreenWidth(mContext)
                - DensityUtil.dip2px(mContext, Page_margin * 2
                + DensityUtil.dip2px(mContext, 0))) / 2;

        params1.width = width1;
        holder1.line_right.setLayoutParams(params1);

        // Margins and widths are applied before this check, so a block with no content still keeps
        // its layout but gets no title or images.
        if (mData == null || mData.getContent() == null || mData.getContent().size() == 0) {
            return;
        }

        holder1.mTv.setText(mData.getTitle());
        ListCoverLoad.loadCover(mContext, mData.getContent().get(0).getImage(), holder1.mLeftImage);

        // Covers are loaded only for entries that exist; with two entries the bottom-right image
        // gets no load call.
        if (mData.getContent().size() > 1) {
            ListCoverLoad.loadCover(mContext, mData.getContent().get(1).getImage(),
                    holder1.mRightTopImage);
        }
        if (mData.getContent().size() > 2) {
            ListCoverLoad.loadCover(mContext, mData.getContent().get(2).getImage(),
                    holder1.mRightBottomImage);
        }

        // The listeners read mData when clicked, not when bound, so each size check is made
        // against the data current at click time; each click logs the title and link of its entry
        // and then opens that link.
        holder1.mLeftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (mData.getContent().size() == 0) {
                    return;
                }
                try {
                    JSONObject json = new JSONObject();
                    json.put("s_leftOne_rightTwo_name", mData.getTitle());
                    json.put("s_leftOne_rightTwo_url", mData.getContent().get(0).getLink_url());
                    // A JSONException only prints its trace, so the link below is opened even if
                    // building the event fails.
                    HommeyAnalytics.onGIOEvent("s_leftOne_rightTwo", json);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                StartActivityUtil.startTo(mContext, mData.getContent().get(0).getLink_url());
            }
        });

        holder1.mRightTopImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (mData.getContent().size() <= 1) {
                    return;
                }

                try {
                    JSONObject json = new JSONObject();
                    json.put("s_leftOne_rightTwo_name", mData.getTitle());
                    json.put("s_leftOne_rightTwo_url", mData.getContent().get(1).getLink_url());
                    HommeyAnalytics.onGIOEvent("s_leftOne_rightTwo", json);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                StartActivityUtil.startTo(mContext, mData.getContent().get(1).getLink_url());

            }
        });

        holder1.mRightBottomImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (mData.getContent().size() <= 2) {
                    return;
                }

                try {
                    JSONObject json = new JSONObject();
                    json.put("s_leftOne_rightTwo_name", mData.getTitle());
                    json.put("s_leftOne_rightTwo_url", mData.getContent().get(2).getLink_url());
                    HommeyAnalytics.onGIOEvent("s_leftOne_rightTwo", json);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                StartActivityUtil.startTo(mContext, mData.getContent().get(2).getLink_url());

            }
        });
    }

    @Override
    public int getItemCount() {
        // One row once updateModuleData has run, even with an empty content list, in which case
        // onBindViewHolder lays out the row and returns early.
        return mData == null ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 7;
    }

    /**
     * Holds the title, the three images and the right-column container; ButterKnife.bind fills the
     * annotated fields by their ids when the holder is built.
     */
    static class LeftSecondHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView mTv;
        @BindView(R.id.iv_left)
        ImageView mLeftImage;
        @BindView(R.id.iv_right_top)
        ImageView mRightTopImage;
        @BindView(R.id.iv_right_bottom)
        ImageView mRightBottomImage;

        @BindView(R.id.line_right)
        LinearLayout line_right;

        public LeftSecondHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
