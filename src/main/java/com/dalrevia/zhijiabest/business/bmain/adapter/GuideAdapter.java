/*
 * Binds each image URL in the list to one guide page. Glide loads the URL into the cover view and
 * the guide_into view is hidden on every page. Only the final page registers its cover as a child
 * click, so clicks reach the host through the adapter's child-click listener.
 */
package com.dalrevia.zhijiabest.business.bmain.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrevia.zhijiabest.R;

import java.util.List;

public class GuideAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public GuideAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.guide_cover);
        Glide.with(mContext).load(item).into(imageView);
        // The last position is size minus one. With three images, only position 2 gets the cover
        // click.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            helper.setVisible(R.id.guide_into, false);
            helper.addOnClickListener(R.id.guide_cover);
        } else {
            helper.setVisible(R.id.guide_into, false);
        }

        // Positions 0 through 4 all get the same background color. Positions from 5 on are not
        // touched here.
        switch (helper.getLayoutPosition()) {
            case 0:
                helper.setBackgroundColor(R.id.guide_bg, Color.parseColor("#ffffff"));
                break;
            case 1:
                helper.setBackgroundColor(R.id.guide_bg, Color.parseColor("#ffffff"));
                break;
            case 2:
                helper.setBackgroundColor(R.id.guide_bg, Color.parseColor("#ffffff"));
                break;
            case 3:
                helper.setBackgroundColor(R.id.guide_bg, Color.parseColor("#ffffff"));
                break;
            case 4:
                helper.setBackgroundColor(R.id.guide_bg, Color.parseColor("#ffffff"));
                break;
        }
    }
}
