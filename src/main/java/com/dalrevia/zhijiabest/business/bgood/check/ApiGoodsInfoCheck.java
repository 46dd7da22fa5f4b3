/*
 * Checks a goods-detail API response before the detail page uses it. checkGoodsModel stores the
 * response in mGoodsModel, then runs a fixed chain of null and emptiness checks over the brand,
 * info, discount, pictures, specs and skus. It returns false at the first missing piece and true
 * only when every check passes. The response itself must be non-null, since getData() is called on
 * it without a check.
 */
package com.dalrevia.zhijiabest.business.bgood.check;

import com.dalrevia.zhijiabest.business.bgood.bean.response.GoodsInfoResponse;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

/**
 * 商品详情接口检查
 */
public class ApiGoodsInfoCheck {
    /**
     * Holds the response from the latest checkGoodsModel call; only that method reads it.
     */
    private BaseResponse<GoodsInfoResponse> mGoodsModel;

    public ApiGoodsInfoCheck() {
    }

    /**
     * 检查商品详情接口数据
     */
    public boolean checkGoodsModel(BaseResponse<GoodsInfoResponse> goodsModel){
        this.mGoodsModel=goodsModel;
        if (this.mGoodsModel.getData() == null) {
            return false;
        }
        if (this.mGoodsModel.getData().getBrand() == null) {
            return false;
        }
        if (this.mGoodsModel.getData().getInfo() == null) {
            return false;
        }
        // An empty sku list fails here even though the per-sku loop further down would accept one.
        if (this.mGoodsModel.getData().getSkus() == null
                || this.mGoodsModel.getData().getSkus().size()==0) {
            return false;
        }
        if (this.mGoodsModel.getData().getDiscount() == null) {
            return false;
        }
        // Safe to dereference because a null brand has already returned false above.
        if (this.mGoodsModel.getData().getBrand().getBrand_url() == null) {
            return false;
        }
        if (this.mGoodsModel.getData().getInfo().getPic() == null
                || this.mGoodsModel.getData().getInfo().getPic().size()==0) {
            return false;
        }
        // One null entry fails the whole response, so a picture list such as [url, null] returns
        // false.
        for (String pic : this.mGoodsModel.getData().getInfo().getPic()) {
            if(pic==null){
                return false;
            }
        }
        if (this.mGoodsModel.getData().getInfo().getPname() == null) {
            return false;
        }
        if (this.mGoodsModel.getData().getInfo().getDesc() == null) {
            return false;
        }
        if (this.mGoodsModel.getData().getInfo().getSpecs() == null
                || this.mGoodsModel.getData().getInfo().getSpecs().size()==0) {
            return false;
        }
        // Each info spec needs a key and a non-null value list, and every value must be non-null
        // and not "", so values ["", "red"] fail while an empty value list passes.
        for (GoodsInfoResponse.InfoSpecs spec : this.mGoodsModel.getData().getInfo().getSpecs()) {
            if(spec.getKey()==null){
                return false;
            }
            if(spec.getValue()==null){
                return false;
            }
            for (String value : spec.getValue()) {
                if(value==null || "".equals(value)){
                    return false;
                }
            }
        }
        if (this.mGoodsModel.getData().getSkus()==null) {
            return false;
        }
        // Every sku needs a spec list. An empty one passes, but each entry in a non-empty one must
        // be non-null with both a spec name and a spec value.
        for (GoodsInfoResponse.Skus sku : this.mGoodsModel.getData().getSkus()) {
            if(sku.getSpecs()==null){
                return false;
            }
            for (GoodsInfoResponse.Specs spec : sku.getSpecs()) {
                if(spec==null){
                    return false;
                }
                if(spec.getSpec_name()==null){
                    return false;
                }
                if(spec.getSpec_value()==null){
                    return false;
                }
            }
        }
        // Reached only when no check above has returned false.
        return true;
    }
}
