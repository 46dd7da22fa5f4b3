/*
 * Shows a home-page navigation block as a single row item holding a nested grid, for a vlayout
 * DelegateAdapter. updateModuleData copies the style values and the entry list. onBindViewHolder
 * then uses them to set the background, choose the grid's column count and hand the whole list to
 * a TemplateGradeAdapter. initContent must run before onCreateViewHolder, since it creates the
 * inflater.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bmain.config.ModuleContent;
import com.dalrevia.zhijiabest.business.bmain.config.TemplateBlock;
import com.dalrevia.zhijiabest.business.bmain.config.TemplateData;

import java.util.ArrayList;
import java.util.List;

public class TemplateITNavigationNewAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder>
        implements TemplateBlock<TemplateData> {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<TemplateData.Content> mContentList = new ArrayList<>();
    private ModuleContent mModuleContent = new ModuleContent();
    private LayoutHelper mLayoutHelper;
    //样式参数
    private int mageNav_layout;//一列展示个数
    private int plate_type;
    private String bg_color;//背景色
    private String text_color;//字体颜色

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public ITNavigationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_home_service_new, parent, false);
        return new ITNavigationHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception during binding is printed and ends the bind early, leaving the grid
        // without a new layout manager or adapter. One example is Color.parseColor failing on an
        // unparsable bg_color.
        try {
            final ITNavigationHolder holder1 = (ITNavigationHolder) holder;
            if (!TextUtils.isEmpty(bg_color)) {
                holder1.rv_service_gride.setBackground(new ColorDrawable(Color.parseColor(bg_color)));
            }

            // GridLayoutManager here uses its default vertical orientation, so the span count is
            // the number of columns in a row. With layout 1 every entry gets its own column in one
            // row, so 4 entries give 4 columns.
            if (mageNav_layout == 1) {//一列显示一个
                holder1.rv_service_gride.setLayoutManager(new GridLayoutManager
                        (mContext, mContentList.size()));
            } else {
                // With mageNav_layout 2, 5 entries give 5 % 2 = 1, so 5 / 2 + 1 = 3 columns, while
                // 6 entries give 6 / 2 = 3 columns. A mageNav_layout of 0 makes the modulo throw
                // ArithmeticException, which the catch absorbs.
                if (mContentList.size() % mageNav_layout > 0) {//一列显示两个
                    holder1.rv_service_gride.setLayoutManager(new GridLayoutManager
                            (mContext, mContentList.size() / 2 + 1));
                } else {
                    holder1.rv_service_gride.setLayoutManager(new GridLayoutManager
                            (mContext, mContentList.size() / 2));
                }

            }

            // A fresh child adapter is built on every bind from the shared list and the style
            // values captured by updateModuleData.
            TemplateGradeAdapter templateAdapter = new TemplateGradeAdapter(mContentList, mContext, plate_type, text_color);
            holder1.rv_service_gride.setAdapter(templateAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Every entry lives inside the one grid row, so the count is 1 whenever any entry exists.
        if (mContentList.size() == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void initContent(ModuleContent moduleContent, LayoutHelper layoutHelper, Context context) {
        this.mModuleContent = moduleContent;
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.mLayoutHelper = layoutHelper;
    }

    @Override
    public void updateModuleData(TemplateData data) {
        // Style fields are read before the entries are copied, and neither data.getStyle() nor
        // data.getContent() may be null. The adapter is not notified here, so the new values take
        // effect at the next bind.
        mContentList.clear();
        mageNav_layout = data.getStyle().getImageNav_layout();
        plate_type = data.getStyle().getPlate_type();
        bg_color = data.getStyle().getBg_color();
        text_color = data.getStyle().getText_color();
        mContentList.addAll(data.getContent());
    }

    @Override
    public ModuleContent getModuleContent() {
        return mModuleContent;
    }

    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    static class ITNavigationHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_service_gride)
        RecyclerView rv_service_gride;

        public ITNavigationHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
