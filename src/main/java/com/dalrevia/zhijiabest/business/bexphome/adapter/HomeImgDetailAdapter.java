/*
 * Binds each content item into an ImageTagLayout. The layout is as wide as the screen, and its
 * height keeps the image's aspect ratio. The adapter sets the item's tag points and shows or hides
 * the tags according to isShowTag, which setShowTag changes.
 */
package com.dalrevia.zhijiabest.business.bexphome.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bexphome.bean.ExpDetailBean;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.commponent.myview.ImageTagLayout;

import java.util.List;

public class HomeImgDetailAdapter extends BaseQuickAdapter<ExpDetailBean.ContentBean, BaseViewHolder> {
    /**
     * setShowTag affects only rows bound after the call. The caller must refresh the adapter for
     * visible rows to change.
     */
    private boolean isShowTag;

    public HomeImgDetailAdapter(int layoutId, List<ExpDetailBean.ContentBean> list) {
        super(layoutId, list);
    }

    @Override
    protected void convert(final BaseViewHolder helper, ExpDetailBean.ContentBean item) {
        ImageTagLayout imageTagLayout = helper.getView(R.id.item_exp_img_detail_tag);
        //设置标签
        imageTagLayout.setPoints(item.getMark());
        //获取服务端返回的尺寸
        int width = item.getWidth();
        int height = item.getHeight();
        //根据图片实际尺寸 计算绘制尺寸
        int tempHeight;
        // If either server dimension is 0, the height falls back to a 554:375 ratio. For example,
        // a 1080 px screen gives 1080*554/375 = 1595 after integer division.
        if (height != 0 && width != 0) {
            // Multiplying before dividing keeps integer precision. For example, a 750x1000 image
            // on a 1080 px screen gives 1000*1080/750 = 1440.
            tempHeight = height * DensityUtil.getScreenWidth(mContext) / width;
        } else {
            //服务端没有返回尺寸
            tempHeight = DensityUtil.getScreenWidth(mContext) * 554 / 375;
        }

        //根据传入图片尺寸进行show
        imageTagLayout.setImgBg(DensityUtil.getScreenWidth(mContext), tempHeight, item.getHomeImg(), 0);

        //根据选定 隐藏或显示标签
        imageTagLayout.setTagVisibleState(isShowTag);
    }


    public void setShowTag(boolean showTag) {
        isShowTag = showTag;
    }
}
