/*
 * Shows up to nine evaluation images, each loaded with center crop from its URI. Items whose
 * isPhoto() is false hide the delete button and register a child click on the image. Items whose
 * isPhoto() is true show the delete button and register the child click on it instead.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.bean.helper.EvaluatePhotoBean;

import java.util.List;

public class EvaluatePhotoAdapter extends BaseQuickAdapter<EvaluatePhotoBean,BaseViewHolder>{

    public EvaluatePhotoAdapter(int layoutResId,List<EvaluatePhotoBean> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, EvaluatePhotoBean item) {
        Glide.with(mContext).load(item.getImgUri()).transform(new CenterCrop(mContext)).into((ImageView) holder.getView(R.id.item_evaluate_img));
        if(!item.isPhoto()){
            holder.setVisible(R.id.item_evaluate_delete,false);
            holder.addOnClickListener(R.id.item_evaluate_img);
        }else{
            holder.setVisible(R.id.item_evaluate_delete,true);
            holder.addOnClickListener(R.id.item_evaluate_delete);
        }
    }

    @Override
    public int getItemCount() {
        // Caps the count at nine: with 12 items only the first 9 are shown, and with 5 all 5 are.
        return getData().size() <= 9?getData().size():9;
    }
}
