/*
 * Shows one styled text row built from a template block: the first content entry's title and
 * subtitle. Page margins, alignment, text sizes, bold flags, colors, a background color and an
 * optional bottom divider all come from the block style. updateModuleData stores the whole block
 * and copies the margin and the divider flag out of its style; onBindViewHolder reads the rest of
 * the style on each bind. initContent must run before any row is created, since it provides the
 * inflater. Views are looked up with findViewById in MyTextHolder.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bmain.config.ModuleContent;
import com.dalrevia.zhijiabest.business.bmain.config.TemplateBlock;
import com.dalrevia.zhijiabest.business.bmain.config.TemplateData;
import com.dalrevia.zhijiabest.common.util.DensityUtil;

public class TemplateTextViewAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> implements TemplateBlock<TemplateData> {

    private LayoutHelper mLayoutHelper;
    private LayoutInflater mInflater;
    /**
     * Whole block kept from the last update; each bind reads both its content and its style from
     * it.
     */
    private TemplateData mdata;
    private ModuleContent mModuleContent = new ModuleContent();

    private Context mContext;
    /**
     * Both copied from the style on update; has_bottom_line above 0 shows the divider, and
     * Page_margin is in dp.
     */
    private int has_bottom_line, Page_margin;

    public TemplateTextViewAdapter() {
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public MyTextHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.home_ty_home_text, parent, false);
        MyTextHolder holder = new MyTextHolder(view);
        return holder;
    }

    /**
     * Casting errors are caught here, as is the IllegalArgumentException Color.parseColor throws for
     * strings it cannot read.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            final MyTextHolder myHolder = (MyTextHolder) holder;
            // Only the first content entry is shown; getItemCount returns 1 only when the list has
            // an entry, so index 0 exists.
            myHolder.tv_title.setText(mdata.getContent().get(0).getTitle());
            myHolder.text_sub.setText(mdata.getContent().get(0).getSubtitle());
            // These casts assume a RelativeLayout parent. A mismatch throws ClassCastException,
            // which the catch below absorbs, and the later styling steps are then not applied.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) myHolder.tv_title.getLayoutParams();
            lp.leftMargin = DensityUtil.dip2px(mContext, Page_margin);
            lp.rightMargin = DensityUtil.dip2px(mContext, Page_margin);
            myHolder.tv_title.setLayoutParams(lp);
            RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) myHolder.text_sub.getLayoutParams();
            lp2.leftMargin = DensityUtil.dip2px(mContext, Page_margin);
            lp2.rightMargin = DensityUtil.dip2px(mContext, Page_margin);
            myHolder.text_sub.setLayoutParams(lp2);
            RelativeLayout.LayoutParams lp3 = (RelativeLayout.LayoutParams) myHolder.view_sub.getLayoutParams();
            lp3.leftMargin = DensityUtil.dip2px(mContext, Page_margin);
            lp3.rightMargin = DensityUtil.dip2px(mContext, Page_margin);
            myHolder.view_sub.setLayoutParams(lp3);
            if (has_bottom_line > 0) {
                myHolder.view_sub.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(myHolder.view_sub, View.VISIBLE);
            } else {
                myHolder.view_sub.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(myHolder.view_sub, View.GONE);
            }
            // Only "center", "left" and "right" change the alignment; any other value leaves both
            // texts with the gravity they already had, which on a reused row comes from an earlier
            // bind.
            if (mdata.getStyle().getPosition().equals("center")) {
                myHolder.text_sub.setGravity(Gravity.CENTER);
                myHolder.tv_title.setGravity(Gravity.CENTER);
            } else if (mdata.getStyle().getPosition().equals("left")) {
                myHolder.text_sub.setGravity(Gravity.LEFT);
                myHolder.tv_title.setGravity(Gravity.LEFT);
            } else if (mdata.getStyle().getPosition().equals("right")) {
                myHolder.text_sub.setGravity(Gravity.RIGHT);
                myHolder.tv_title.setGravity(Gravity.RIGHT);
            }
            // The one-argument setTextSize reads its value as sp, so a title_size of 16 gives 16sp
            // text.
            myHolder.tv_title.setTextSize(mdata.getStyle().getTitle_size());
            myHolder.text_sub.setTextSize(mdata.getStyle().getDesc_size());
            if (mdata.getStyle().getTitle_bold() > 0) {
                myHolder.tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                myHolder.tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            if (mdata.getStyle().getDesc_bold() > 0) {
                myHolder.text_sub.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                myHolder.text_sub.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            // Each color is applied only when it is set; parseColor takes forms such as "#FF0000".
            // Because all steps share one try, a color it cannot read stops the later title color
            // and background from being applied.
            if (!TextUtils.isEmpty(mdata.getStyle().getDesc_color())) {
                myHolder.text_sub.setTextColor(Color.parseColor(mdata.getStyle().getDesc_color()));
            }
            if (!TextUtils.isEmpty(mdata.getStyle().getTitle_color())) {
                myHolder.tv_title.setTextColor(Color.parseColor(mdata.getStyle().getTitle_color()));
            }

            if (!TextUtils.isEmpty(mdata.getStyle().getBg_color())) {
                myHolder.rela_text.setBackground(new ColorDrawable(Color.parseColor(mdata.getStyle().getBg_color())));
            }
        } catch (ClassCastException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // mdata.getContent() must be non-null here, as size() is called on it directly.
        if (mdata != null && mdata.getContent().size() > 0) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void initContent(ModuleContent content, LayoutHelper layoutHelper, Context context) {
        mModuleContent = content;
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mLayoutHelper = layoutHelper;
    }

    @Override
    public void updateModuleData(TemplateData data) {
        Page_margin = data.getStyle().getPage_margin();
        // Read once here so each bind uses the values of the most recent update.
        has_bottom_line = data.getStyle().getHas_bottom_line();
        mdata = data;
    }

    @Override
    public ModuleContent getModuleContent() {
        return mModuleContent;
    }

    @Override
    public int getItemViewType(int position) {
        // Constant view type 13, distinct from the 3 and 10 used by the other blocks;
        // onCreateViewHolder ignores it.
        return 13;
    }

    class MyTextHolder extends RecyclerView.ViewHolder {

        private TextView tv_title, text_sub;
        private RelativeLayout rela_text;
        private View view_sub;

        /**
         * Plain findViewById lookups; view_sub is kept as a View because only its visibility and
         * margins are changed.
         */
        public MyTextHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            text_sub = (TextView) itemView.findViewById(R.id.text_sub);
            rela_text = (RelativeLayout) itemView.findViewById(R.id.rela_text);
            view_sub = itemView.findViewById(R.id.view_sub);
        }
    }
}
