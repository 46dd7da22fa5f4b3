/*
 * Shows a bottom popup where the user picks a spec combination and a quantity for a product, then
 * reports the choice through a callback. Call setGoodInfoData or setGoodData first, because
 * buildWindow reads the stored GoodsInfoResponse and SpecModelController holds the spec mapping
 * and selection state. buildWindow dims the activity, fills the views from currentSku and wires
 * the spec adapter, the quantity buttons, confirm, cancel and dismiss. currentSku, mGoodNum and
 * mIsPopChange outlive one showing, so reopening the popup after a confirm keeps the same adapter
 * and quantity. Confirm and dismiss both push the joined spec string and the count to the
 * OtherBussiness callback.
 */
package com.dalrevia.zhijiabest.business.bgood.commponent.spec;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.adapter.GoodSpecSelectorAdapter;
import com.dalrevia.zhijiabest.business.bgood.bean.helper.spec.HelperInfoSpec;
import com.dalrevia.zhijiabest.business.bgood.bean.response.GoodsInfoResponse;
import com.dalrevia.zhijiabest.business.bgood.commponent.SpecPopWindow;
import com.dalrevia.zhijiabest.business.breuse.activity.PhotoZoomingActivity;
import com.dalrevia.zhijiabest.common.debugutil.DebugToast;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.common.util.GlideRoundBorderTransform;
import com.dalrevia.zhijiabest.common.util.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SpecPopWindowForVoucher {

    private Activity mContext;

    private WindowManager.LayoutParams params;

    /**
     * Starts as an empty Skus so the popup can read it before any SKU is chosen; a null id on it
     * means no SKU has been picked yet.
     */
    GoodsInfoResponse.Skus currentSku = new GoodsInfoResponse.Skus();

    private GoodsInfoResponse mGoodInfoResponse;

    private TextView tv_xiangou;

    private TextView tv_activity_label;

    //规格
    GoodSpecSelectorAdapter mSpecAdapter;

    //适配规格处理类
    private SpecModelController mSpecModelController = new SpecModelController();

    /**
     * One PopupWindow is reused by every buildWindow call; each call gives it a new content view
     * and new listeners.
     */
    final PopupWindow popupWindow = new PopupWindow();

    /**
     * Typed as SpecPopWindow's callback interface, which is the type setOtherBussiness accepts;
     * every use checks it for null first.
     */
    private SpecPopWindow.OtherBussiness mOtherBussiness;
    /**
     * Quantity carried between openings; it starts at 1 and is overwritten on confirm, on a
     * dismiss with every spec chosen, and when the SKU changes.
     */
    private int mGoodNum = 1;
    /**
     * Stays false until a confirm or a complete dismiss; once true, buildWindow keeps the existing
     * adapter and currentSku instead of rebuilding them.
     */
    private boolean mIsPopChange = false;
    /**
     * Image URL handed to the zoom screen; it follows the cover of whichever SKU is shown.
     */
    private String mGoodsCover;

    /**
     * 0 labels the confirm button "确定"; any other value labels it "加入购物车".
     */
    private int mShoppingTvType = 0;

    /**
     * Passed to updateAddShopCart on confirm, then reset to 0.
     */
    private int mActionType;


    public SpecPopWindowForVoucher(Activity context) {
        this.mContext = context;
    }

    /**
     * Only stores the response and builds the spec mapping; currentSku is left as it was.
     */
    public void setGoodInfoData(GoodsInfoResponse goodInfo) {
        this.mGoodInfoResponse = goodInfo;
        mSpecModelController.handleDataToMapping(goodInfo);
    }

    /**
     * Needs a non-empty sku list; a negative sku_index falls back to the first SKU, e.g. -1 picks
     * skus.get(0). Preselected specs from skuMap are then applied.
     */
    public void setGoodData(GoodsInfoResponse goodInfo, Map<String, String> skuMap) {
        if (goodInfo.getSku_index() >= 0) {
            currentSku = goodInfo.getSkus().get(goodInfo.getSku_index());
        } else {
            currentSku = goodInfo.getSkus().get(0);
        }
        this.mGoodInfoResponse = goodInfo;
        mSpecModelController.handleDataToMapping(goodInfo);
        handleSkuInitSpec(skuMap);
    }

    /**
     * 是否已填充商品数据
     */
    public boolean isInitGoodsInfoSku() {
        return this.mGoodInfoResponse != null;
    }

    /**
     * 是否选择规格
     */
    public boolean isHasSelectSpec() {
        // An empty list of unselected keys from the controller means every spec row has a value.
        List<String> tempsList = mSpecModelController.findUnSelectKeys();
        if (tempsList.size() == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 初始化选中规格
     */
    public void handleSkuInitSpec(Map<String, String> skuMap) {
        // Each entry is a spec key and its chosen value, and each is marked as selected in the
        // controller in the map's iteration order.
        Iterator<String> iterator = skuMap.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            mSpecModelController.handleSpecValueSelect(true, key, skuMap.get(key));
        }
    }

    /**
     * Stores the action type for the next confirm, then builds the popup.
     */
    public void buildWindow(int mActionType) {
        this.mActionType = mActionType;
        buildWindow();
    }

    public void buildWindow() {
        params = mContext.getWindow().getAttributes();
        // Dims the activity window to 40% opacity; onDismiss sets it back to 1.
        params.alpha = 0.4f;

        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The popup is 40% of the screen height, e.g. 800 px on a 2000 px screen.
        popupWindow.setHeight((int) (DensityUtil.getScreenHeight(mContext) * 0.4));
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        // Focusable plus outside-touchable lets a tap outside close the popup, which runs the
        // dismiss listener below.
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.popupwindow_anim);
        mContext.getWindow().setAttributes(params);

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_popup_goods_style_for_voucher, null, false);
        ImageView cancle = (ImageView) view.findViewById(R.id.goods_style_cancle);
        ImageView add = (ImageView) view.findViewById(R.id.goods_style_count_max);
        ImageView image = (ImageView) view.findViewById(R.id.goods_style_cover);
        TextView number = (TextView) view.findViewById(R.id.goods_style_id);
        tv_xiangou = (TextView) view.findViewById(R.id.tv_xiangou);
        TextView productName = (TextView) view.findViewById(R.id.goods_style_name);
        TextView price = (TextView) view.findViewById(R.id.goods_style_price);
        tv_activity_label = (TextView) view.findViewById(R.id.tv_activity_label);
        ImageView minus = (ImageView) view.findViewById(R.id.goods_style_count_min);
        TextView goodsNum = (TextView) view.findViewById(R.id.goods_style_count);
        TextView confirm = (TextView) view.findViewById(R.id.goods_style_confirm);
        TextView tv_inventory = (TextView) view.findViewById(R.id.tv_inventory_count);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.specs_rv);

        if (mShoppingTvType == 0) {
            confirm.setText("确定");
        } else {
            confirm.setText("加入购物车");
        }

        int skuIndex = mGoodInfoResponse.getSku_index();

        List<GoodsInfoResponse.Skus> skus = mGoodInfoResponse.getSkus();
        // On the first opening, currentSku is taken from a valid sku_index and a fresh adapter is
        // made; later openings keep the adapter so its selections survive.
        if (!mIsPopChange) {
            if (skuIndex >= 0 && skus.size() > 0) {
                currentSku = skus.get(skuIndex);
            }

            mSpecAdapter = new GoodSpecSelectorAdapter(mContext, mSpecModelController);
        }

        // Set again on every build because the listener captures this build's views.
        mSpecAdapter.setMeetCondListener(new GoodSpecSelectorAdapter.MeetCondListener() {
            @Override
            public void updateSkuInfo() {
                currentSku = mSpecAdapter.getCurrentSku();
                DebugToast.showToast(mContext, "id=" + currentSku.getId());
                String priceStr = "";
                if (currentSku.getIsShowInterval() == 1) {
                    // Prices are in cents: a double division and a half-up rounding to 2 places
                    // turn 12345 into 123.45, and an interval of 990 and 1990 into "9.90-19.90".
                    BigDecimal tempMinValue = new BigDecimal((double) currentSku.getIntervalValueMin() / 100);
                    BigDecimal tempMaxValue = new BigDecimal((double) currentSku.getIntervalValueMax() / 100);

                    priceStr = tempMinValue.setScale(2, BigDecimal.ROUND_HALF_UP) + "-"
                            + tempMaxValue.setScale(2, BigDecimal.ROUND_HALF_UP);
                } else {
                    BigDecimal tempPrice = new BigDecimal((double) currentSku.getPrice() / 100);
                    priceStr = String.valueOf(tempPrice.setScale(2, BigDecimal.ROUND_HALF_UP));
                }

                price.setText("¥" + priceStr);
                number.setText("编号：" + currentSku.getId());
                setActivityLabal(currentSku);
                Glide.with(mContext).load(currentSku.getCover()).transform(new CenterCrop(mContext),
                        new GlideRoundBorderTransform(mContext, 2, 1,
                                mContext.getResources().getColor(R.color.cDE))).into(image);
                mGoodsCover = currentSku.getCover();
                // The count is reported and saved here before it is reset to 1 below, so mGoodNum
                // keeps the previous quantity while the display shows 1.
                if (mOtherBussiness != null) {
                    mOtherBussiness.updateGoodCount(Integer.parseInt(goodsNum.getText().toString()));
                }

                mGoodNum = Integer.parseInt(goodsNum.getText().toString());

                // Stock is shown only when is_duplicate is 1 and the inventory is nonzero, e.g.
                // "库存5件".
                if (currentSku.getIs_duplicate() == 1) {

                    tv_inventory.setText(currentSku.getInventory() != 0 ? "库存" + currentSku.getInventory() + "件"
                            :
                            "");
                } else {
                    tv_inventory.setText("");
                }

                // After a SKU change the quantity goes back to 1 and plus is enabled; minus is
                // left enabled with the grey icon.
                goodsNum.setText(String.valueOf(1));
                add.setImageResource(R.drawable.icon_plus_black);
                add.setEnabled(true);
                minus.setEnabled(true);
                minus.setImageResource(R.drawable.icon_minus_grey);
            }

            @Override
            public void updateAllInfoSpec(List<HelperInfoSpec> hispecs) {
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mSpecAdapter);

        //按是否有默认 sku 下标设置封面、价格和标签
        if (skuIndex >= 0) {
            Glide.with(mContext).load(currentSku.getCover()).transform(new CenterCrop(mContext),
                    new GlideRoundBorderTransform(mContext, 2, 1,
                            mContext.getResources().getColor(R.color.cDE))).into(image);
            price.setText("¥" + new BigDecimal((double) currentSku.getPrice() / 100).setScale(2,
                    BigDecimal.ROUND_HALF_UP));

            setActivityLabal(currentSku);
            mGoodsCover = currentSku.getCover();

            // This overwrites the limit text that setActivityLabal has just set.
            if (currentSku.getLimit() > 0) {
                tv_xiangou.setVisibility(View.VISIBLE);
                tv_xiangou.setText("(限购" + currentSku.getLimit() + "件）");
            } else {
                tv_xiangou.setVisibility(View.GONE);
            }

        } else {

            // When no SKU has been chosen, the controller supplies a recommended one to display.
            if (currentSku.getId() == null) {
                currentSku = mSpecModelController.findRecSku();
            }

            Glide.with(mContext).load(currentSku.getCover()).transform(new CenterCrop(mContext),
                    new GlideRoundBorderTransform(mContext, 2, 1,
                            mContext.getResources().getColor(R.color.cDE))).into(image);

            String priceStr = "";
            if (currentSku.getIsShowInterval() == 1) {
                BigDecimal tempMinValue = new BigDecimal((double) currentSku.getIntervalValueMin() / 100);
                BigDecimal tempMaxValue = new BigDecimal((double) currentSku.getIntervalValueMax() / 100);
                priceStr = tempMinValue.setScale(2, BigDecimal.ROUND_HALF_UP) + "-"
                        + tempMaxValue.setScale(2, BigDecimal.ROUND_HALF_UP);
            } else {
                BigDecimal tempPrice = new BigDecimal((double) currentSku.getPrice() / 100);
                priceStr = String.valueOf(tempPrice.setScale(2, BigDecimal.ROUND_HALF_UP));
            }

            price.setText("¥" + priceStr);


            setActivityLabal(currentSku);
            // The cover of the sku being shown is used for zooming.
            if (mGoodsCover == null) {
                mGoodsCover = currentSku.getCover();
            } else {
                mGoodsCover = currentSku.getCover();
            }

        }

        // The listener reads mGoodsCover when clicked, so it zooms the cover of whichever SKU is
        // current at that moment.
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, PhotoZoomingActivity.class);
                ArrayList<String> mImgList = new ArrayList<>();
                mImgList.add(mGoodsCover);
                intent.putStringArrayListExtra(PhotoZoomingActivity.PHOTO_LIST, mImgList);
                mContext.startActivity(intent);
            }
        });

        //sku编号字段
        number.setText("编号：" + currentSku.getId());
        //商品名字
        productName.setText(mGoodInfoResponse.getInfo().getPname());
        //商品数量
        goodsNum.setText(String.valueOf(mGoodNum));
        //按钮
        if (mGoodNum > 1) {
            minus.setEnabled(true);
            minus.setImageResource(R.drawable.icon_minus_black);
        } else {
            minus.setEnabled(false);
            minus.setImageResource(R.drawable.icon_minus_grey);
        }

        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The display is incremented before the stock check. An inventory of 0 is treated
                // as no cap; with an inventory of 3, going from 2 to 3 disables plus.
                int n = Integer.parseInt(goodsNum.getText().toString()) + 1;

                minus.setEnabled(true);
                minus.setImageResource(R.drawable.icon_minus_black);

                goodsNum.setText(String.valueOf(n));

                if (currentSku.getInventory() == 0) {
                    return;
                }

                if (n >= currentSku.getInventory()) {
                    add.setImageResource(R.drawable.icon_plus_grey);
                    add.setEnabled(false);
                }

            }
        });

        minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The display never drops below 1, and reaching exactly 1 disables minus.
                int n = Integer.parseInt(goodsNum.getText().toString()) - 1;

                if (n == 1) {
                    minus.setEnabled(false);
                    minus.setImageResource(R.drawable.icon_minus_grey);
                }

                goodsNum.setText(n < 1 ? String.valueOf(1) : String.valueOf(n));

                if (currentSku.getInventory() == 0) {
                    return;
                }

                // Plus comes back once the count is within stock, e.g. inventory 3 and going from
                // 3 to 2.
                if (n <= currentSku.getInventory()) {
                    if (add.isEnabled() == false) {
                        add.setImageResource(R.drawable.icon_plus_black);
                        add.setEnabled(true);
                    }
                }

            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm is blocked until every spec is chosen; the toast lists each missing key
                // with a leading space.
                List<String> tempsList = mSpecModelController.findUnSelectKeys();
                if (tempsList.size() > 0) {
                    String specStr = "";
                    for (String key : tempsList) {
                        specStr += " " + key;
                    }
                    ToastUtil.showToast(mContext, "请选择" + specStr);
                    return;
                }

                // Selected values are joined with commas, e.g. Red and XL give "Red,XL".
                String selSpesStr = "";
                int i = -1;
                List<String> specValues = mSpecModelController.findSelectValues();
                for (String value : specValues) {
                    i++;
                    if (i == 0) {
                        selSpesStr += value;
                    } else {
                        selSpesStr += "," + value;
                    }
                }

                // The callback receives the spec string, then the count, then the add request with
                // the action type. The type is reset so later confirms pass 0 unless
                // buildWindow(int) is called again.
                if (mOtherBussiness != null) {
                    mOtherBussiness.updateSelectSpecStr(selSpesStr, currentSku);
                    mOtherBussiness.updateGoodCount(Integer.parseInt(goodsNum.getText().toString()));
                    mOtherBussiness.updateAddShopCart(mActionType, currentSku);
                    mActionType = 0;
                }
                mGoodNum = Integer.parseInt(goodsNum.getText().toString());
                // Marks the popup as changed so the next build reuses the adapter and keeps this
                // quantity.
                mIsPopChange = true;
                // Dismissing runs onDismiss, which reports the spec string and the count a second
                // time.
                popupWindow.dismiss();
            }
        });

        //取消
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        //弹出框  消失事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity on the activity window, undoing the dimming done in
                // buildWindow.
                params = mContext.getWindow().getAttributes();
                params.alpha = 1f;
                mContext.getWindow().setAttributes(params);

                // When the selection is incomplete, only "未选择" is reported, and mGoodNum and
                // mIsPopChange stay unchanged.
                List<String> tempsList = mSpecModelController.findUnSelectKeys();
                if (tempsList.size() > 0) {
                    if (mOtherBussiness != null) {
                        mOtherBussiness.updateSelectSpecStr("未选择", currentSku);
                    }
                } else {
                    String selSpesStr = "";
                    int i = -1;
                    List<String> specValues = mSpecModelController.findSelectValues();
                    for (String value : specValues) {
                        i++;
                        if (i == 0) {
                            selSpesStr += value;
                        } else {
                            selSpesStr += "," + value;
                        }
                    }

                    if (mOtherBussiness != null) {
                        mOtherBussiness.updateSelectSpecStr(selSpesStr, currentSku);
                        mOtherBussiness.updateGoodCount(Integer.parseInt(goodsNum.getText().toString()));
                    }
                    mIsPopChange = true;
                    mGoodNum = Integer.parseInt(goodsNum.getText().toString());
                }


            }
        });
        popupWindow.setContentView(view);
        // Shown at the bottom with zero offsets, anchored to a newly inflated view of the
        // goods-info layout.
        popupWindow.showAtLocation(LayoutInflater.from(mContext).inflate(R.layout.activity_goods_info_new, null, false),
                Gravity.BOTTOM, 0, 0);
    }

    /**
     * 设置标签
     */
    private void setActivityLabal(GoodsInfoResponse.Skus sku) {
        // Presale wins over spike, so a SKU flagged as both shows "预售".
        if (sku.getIs_pre_sale() > 0) {
            tv_activity_label.setVisibility(View.VISIBLE);
            tv_activity_label.setText("预售");
            tv_activity_label.setBackgroundResource(R.drawable.shape_17_yushou);
        } else if (sku.getIs_spike() > 0) {
            tv_activity_label.setVisibility(View.VISIBLE);
            tv_activity_label.setText("秒杀");
            tv_activity_label.setBackgroundResource(R.drawable.shape_17_miaosha);
        } else {
            tv_activity_label.setVisibility(View.GONE);
        }
        // A positive limit shows the purchase cap, e.g. "(限购2件)"; zero or less hides it.
        if (sku.getLimit() > 0) {
            tv_xiangou.setVisibility(View.VISIBLE);
            tv_xiangou.setText("(限购" + sku.getLimit() + "件)");
        } else {
            tv_xiangou.setVisibility(View.GONE);
        }
    }

    /**
     * Takes effect only on the next buildWindow, where the confirm label is chosen.
     */
    public void setShoppingTvType(int type) {
        this.mShoppingTvType = type;
    }


    /**
     * Has the same three callbacks as the one held in mOtherBussiness, but setOtherBussiness takes
     * SpecPopWindow's interface, not this one.
     */
    public interface OtherBussiness {
        void updateSelectSpecStr(String specValues, GoodsInfoResponse.Skus skus);

        void updateGoodCount(int num);

        void updateAddShopCart(int addType, GoodsInfoResponse.Skus skus);

    }

    /**
     * May be null; every callback call in this class checks for null first.
     */
    public void setOtherBussiness(SpecPopWindow.OtherBussiness otherBussiness) {
        this.mOtherBussiness = otherBussiness;
    }
}
