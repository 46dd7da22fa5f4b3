/*
 * Mutable carrier for a saved design: a goods list, a cover bitmap and four strings. It declares
 * no constructor, so every field stays null until its setter runs.
 */
package com.dalrevia.zhijiabest.business.diy.event;

import android.graphics.Bitmap;

import com.dalrevia.zhijiabest.business.diy.bean.DIYGoodsBean;

import java.util.List;

public class SaveDIYEvent {
    /**
     * The list reference is stored and returned as given, so later changes a caller makes to that
     * list show through the getter.
     */
    private List<DIYGoodsBean> goodsList;
    private Bitmap coverBitmap;
    private String qrCode,bgId,diyId,skus;

    public String getBgId() {
        return bgId;
    }

    public void setBgId(String bgId) {
        this.bgId = bgId;
    }

    public String getDiyId() {
        return diyId;
    }

    public void setDiyId(String diyId) {
        this.diyId = diyId;
    }

    public String getSkus() {
        return skus;
    }

    public void setSkus(String skus) {
        this.skus = skus;
    }

    public List<DIYGoodsBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<DIYGoodsBean> goodsList) {
        this.goodsList = goodsList;
    }

    public Bitmap getCoverBitmap() {
        return coverBitmap;
    }

    public void setCoverBitmap(Bitmap coverBitmap) {
        this.coverBitmap = coverBitmap;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    @Override
    public String toString() {
        // Only goodsList, coverBitmap and qrCode appear in this text. bgId, diyId and skus are
        // left out, so a log line built from it does not show them.
        return "SaveDIYEvent{" +
                "goodsList=" + goodsList +
                ", coverBitmap=" + coverBitmap +
                ", qrCode='" + qrCode + '\'' +
                '}';
    }
}
