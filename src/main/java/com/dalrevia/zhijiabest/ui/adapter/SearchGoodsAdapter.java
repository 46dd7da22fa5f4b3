/*
 * Binds search-result goods into rows. Each cover's height is set to half the screen width less
 * 42dp, and the cover is loaded with rounded corners. Brand, name and a two-decimal price are
 * filled in. Tapping the cover opens GoodsInfoNewActivity with the item id.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.bean.SearchGoodsBean;
import com.dalrevia.zhijiabest.ui.activity.GoodsInfoNewActivity;
import com.dalrevia.zhijiabest.util.DensityUtil;
import com.dalrevia.zhijiabest.util.GlideRoundImage;
import com.dalrevia.zhijiabest.util.MyUtils;

import java.math.BigDecimal;
import java.util.List;

public class SearchGoodsAdapter extends BaseQuickAdapter<SearchGoodsBean.DataBean, BaseViewHolder> {
    public SearchGoodsAdapter(int layoutResId, @Nullable List<SearchGoodsBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SearchGoodsBean.DataBean item) {
        //修改高度
        ImageView cover = helper.getView(R.id.searchgoods_cover);
        ViewGroup.LayoutParams layoutParams = cover.getLayoutParams();
        int width = DensityUtil.getScreenWidth(mContext) -
                DensityUtil.dip2px(mContext, 42);
        // The height is half of the screen width minus 42dp of margins. For example, a 1080px
        // screen where 42dp is 126px gives (1080 - 126) / 2 = 477px. Only the height is changed,
        // so the width still comes from the item layout.
        int i = width / 2;
        layoutParams.height = i;
        cover.setLayoutParams(layoutParams);
        Glide.with(mContext)
                .load(item.getPic())
                .transform(new GlideRoundImage(mContext,5))
                .into(cover);
        helper.setText(R.id.searchgoods_brand, item.getBrand_name());
        helper.setText(R.id.searchgoods_name, item.getPname());
        // The price is divided by 100 as a double and then rounded half up to two places, so 1999
        // becomes 19.99. The setScale call also trims any long binary fraction the double would
        // otherwise carry into the BigDecimal.
        BigDecimal bigDecimal = new BigDecimal((double) item.getPrice() / 100);
        String price = String.valueOf(bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP));
        helper.setText(R.id.searchgoods_price, MyUtils.setPriceSize(mContext, "¥ " + price, 10));
        cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GoodsInfoNewActivity.class);
                intent.putExtra("id", item.getId());
                mContext.startActivity(intent);
            }
        });
    }
}
