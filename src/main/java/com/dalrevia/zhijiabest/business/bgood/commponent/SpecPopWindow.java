/*
 * Shows a bottom popup over an Activity where the user picks a product's specification values and
 * a purchase quantity, then reports the choice to a listener. The product data goes to a
 * SpecModelController, which tracks which spec keys are selected. GoodSpecSelectorAdapter renders
 * those specs and calls back when a selection resolves to a SKU, and the popup then refreshes the
 * price, cover, code, label and stock. Either setGoodInfoData or setGoodData must run before
 * buildWindow, which reads the stored response at once. The chosen SKU, the quantity, the action
 * type and a flag saying a choice was kept all live in fields, so a later buildWindow reopens with
 * the earlier selection; results go out through the OtherBussiness callbacks on confirm and again
 * on dismiss.
 */
package com.dalrevia.zhijiabest.business.bgood.commponent;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import com.dalrevia.zhijiabest.business.bgood.commponent.spec.SpecModelController;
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
import java.util.Set;

/**
 * One instance holds the PopupWindow, the adapter and the selection state as fields, and every
 * buildWindow call reuses them.
 */
public class SpecPopWindow {

    /**
     * Starts as an empty Skus whose id is null; buildWindow treats a null id as nothing chosen yet
     * and asks the controller for a recommended SKU.
     */
    GoodsInfoResponse.Skus currentSku = new GoodsInfoResponse.Skus();
    private Activity mContext;
    /**
     * Created in buildWindow only while mIsPopChange is false, so after a kept choice the same
     * adapter, and the selection it shows, is reused.
     */
    GoodSpecSelectorAdapter mSpecAdapter;
    private GoodsInfoResponse mGoodInfoResponse;
    private OtherBussiness mOtherBussiness;
    /**
     * Cover URL of the SKU on display; the cover click reads it at click time and opens it in
     * PhotoZoomingActivity.
     */
    private String mGoodsCover;
    /**
     * A single PopupWindow is reused; each buildWindow replaces its content view and all its
     * listeners.
     */
    final PopupWindow popupWindow = new PopupWindow();
    /**
     * Host window attributes; alpha is lowered while the popup shows and set back to 1.0 on
     * dismiss.
     */
    private WindowManager.LayoutParams params;
    private TextView tv_activity_label;
    /**
     * Set by buildWindow(int), passed back through updateAddShopCart on confirm, then reset to 0.
     */
    private int mActionType;

    public SpecPopWindow(Activity activity) {
        this.mContext = activity;
    }

    /**
     * Quantity remembered between openings; buildWindow shows it, and confirm, dismiss and a SKU
     * change store the count read from the view.
     */
    private int mGoodNum = 1;
    /**
     * Becomes true once a full selection is confirmed or the popup closes with every spec chosen;
     * while true, buildWindow keeps currentSku and the adapter instead of rebuilding them.
     */
    private boolean mIsPopChange = false;
    /**
     * Holds the spec-to-SKU mapping and the selected state; the adapter gets this same instance,
     * so selections made in the list are what findUnSelectKeys and findSelectValues see here.
     */
    private SpecModelController mSpecModelController = new SpecModelController();
    private int mShoppingTvType = 0;//0 显示确定，其他显示加入购物车

    /**
     * Stores the response and rebuilds the controller's mapping without touching currentSku or
     * applying any selection.
     */
    public void setGoodInfoData(GoodsInfoResponse goodInfoResponse) {
        this.mGoodInfoResponse = goodInfoResponse;
        mSpecModelController.handleDataToMapping(mGoodInfoResponse);
    }

    /**
     * 支持改变选中
     */
    public void setGoodData(GoodsInfoResponse goodInfoResponse, Map<String, String> specMaps) {
        // A non-negative sku index picks that SKU; otherwise the first one is used, so an empty
        // skus list throws here.
        if (goodInfoResponse.getSku_index() >= 0) {
            currentSku = goodInfoResponse.getSkus().get(goodInfoResponse.getSku_index());
        } else {
            currentSku = goodInfoResponse.getSkus().get(0);
        }

        this.mGoodInfoResponse = goodInfoResponse;
        // The mapping is rebuilt before the selections are applied, since handleSkuInitSpec marks
        // values inside that mapping.
        mSpecModelController.handleDataToMapping(mGoodInfoResponse);

        handleSkuInitSpec(specMaps);
    }

    /**
     * True once a response was stored, which buildWindow needs before it can run.
     */
    public boolean isInitGoodsInfoSku() {
        return mGoodInfoResponse != null;
    }

    /**
     * True when the controller reports no spec key left unselected.
     */
    public boolean isHasSelectSpec() {
        return mSpecModelController.findUnSelectKeys().size() == 0;
    }

    /**
     * 按传入的规格映射设置选中状态
     */
    public void handleSkuInitSpec(Map<String, String> specMaps) {
        // Each key is a spec name and its value the value to mark selected; a map holding colour
        // mapped to red selects red under colour. A null map throws on keySet.
        Set<String> keys = specMaps.keySet();
        Iterator<String> it = keys.iterator();
        while (it.hasNext()) {
            String key = it.next();
            mSpecModelController.handleSpecValueSelect(true, key, specMaps.get(key));
        }
    }

    /**
     * Records which action opened the popup so confirm can hand it to updateAddShopCart.
     */
    public void buildWindow(int actionType){
        this.mActionType = actionType;
        buildWindow();
    }

    /**
     * Inflates the popup content, wires every listener and shows it at the bottom of the screen.
     * The host window is dimmed to alpha 0.4 before showing and the dismiss listener restores it.
     */
    public void buildWindow() {
        //初始化参数
        params = mContext.getWindow().getAttributes();
        //透明度
        params.alpha = 0.4f;
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // Height is 80% of the screen height, so a 1920 px screen gives 1536.
        popupWindow.setHeight((int) (DensityUtil.getScreenHeight(mContext) * 0.8));
        //设置窗口背景为透明。设置点击窗口外部取消窗口显示.否则点击返回键和点击窗口外部都无法dismiss弹窗
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置为触摸外部取消窗口的模式必须设置背景色，否则无效。
        popupWindow.setOutsideTouchable(true);
        //使控件可以被选中。
        popupWindow.setFocusable(true);
        // 使窗口有动画效果
        popupWindow.setAnimationStyle(R.style.popupwindow_anim);
        //应用背景透明度
        mContext.getWindow().setAttributes(params);
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_popup_goods_style, null, false);
        RecyclerView recyclerView = view.findViewById(R.id.specs_rv);
        ImageView goods_style_cancle = view.findViewById(R.id.goods_style_cancle);
        final ImageView goods_style_count_max = view.findViewById(R.id.goods_style_count_max);
        final ImageView goods_style_cover = view.findViewById(R.id.goods_style_cover);
        final TextView goods_style_id = view.findViewById(R.id.goods_style_id);
        TextView goods_style_name = view.findViewById(R.id.goods_style_name);
        final TextView goods_style_price = view.findViewById(R.id.goods_style_price);
        tv_activity_label = view.findViewById(R.id.tv_activity_label);
        final ImageView goods_style_count_min = view.findViewById(R.id.goods_style_count_min);
        final TextView goods_style_count = view.findViewById(R.id.goods_style_count);
        final TextView mTVinventory = view.findViewById(R.id.tv_inventory_count);
        TextView goods_style_confirm = view.findViewById(R.id.goods_style_confirm);

        if (mShoppingTvType == 0) {
            goods_style_confirm.setText("确定");
        } else {
            goods_style_confirm.setText("加入购物车");
        }

        int sku_index = mGoodInfoResponse.getSku_index();
        List<GoodsInfoResponse.Skus> skus = mGoodInfoResponse.getSkus();
        // On a first opening, or until a choice is kept, the SKU at sku_index is taken and a fresh
        // adapter is built; a negative index or an empty list leaves currentSku as it was.
        if (!mIsPopChange) {
            if (sku_index >= 0 && skus.size() > 0) {
                currentSku = skus.get(sku_index);
            }

            mSpecAdapter = new GoodSpecSelectorAdapter(mContext, mSpecModelController);
        }

        // The listener is set on every build because the views it captures belong to the layout
        // just inflated.
        mSpecAdapter.setMeetCondListener(new GoodSpecSelectorAdapter.MeetCondListener() {
            /**
             * 多规格商品选中某一规格时的回调
             */
            @Override
            public void updateSkuInfo() {
                // The adapter resolves the full selection to a SKU, and the rest of this callback
                // refreshes the header for that SKU.
                currentSku = mSpecAdapter.getCurrentSku();
                DebugToast.showToast(mContext, "id=" + currentSku.getId());

                String price;
                // Prices are in cents and rounded half-up to two places: an interval SKU with 1000
                // and 2550 shows ¥10.00-25.50, otherwise a price of 1999 shows ¥19.99.
                if (currentSku.getIsShowInterval() == 1) {
                    BigDecimal bigDecimal = new BigDecimal(currentSku.getIntervalValueMin() / 100.0);
                    BigDecimal bigDecimal2 = new BigDecimal(currentSku.getIntervalValueMax() / 100.0);
                    price = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP) + "-" + bigDecimal2.setScale(2, BigDecimal.ROUND_HALF_UP);
                } else {
                    BigDecimal bigDecimal = new BigDecimal(currentSku.getPrice() / 100.0);
                    price = String.valueOf(bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP));
                }

                goods_style_price.setText("¥" + price);
                goods_style_id.setText("编号：" + currentSku.getId());

                setActivityLabal(currentSku);

                Glide.with(mContext)
                        .load(currentSku.getCover())
                        .transform(new CenterCrop(mContext), new GlideRoundBorderTransform(mContext, 2, 1, mContext.getResources().getColor(R.color.cDE)))
                        .into(goods_style_cover);

                mGoodsCover = currentSku.getCover();


                // The count still shown is reported and kept in mGoodNum before the display is
                // reset to 1 further down.
                if (mOtherBussiness != null) {
                    mOtherBussiness.updateGoodCount(Integer.parseInt(goods_style_count.getText().toString()));
                }
                mGoodNum = Integer.parseInt(goods_style_count.getText().toString());

                //判断是否支持多件，并显示库存
                if (currentSku.getIs_duplicate() == 1) {
                    String inventory = "";
                    if (currentSku.getInventory() != 0) {
                        inventory = "库存" + currentSku.getInventory() + "件";
                    }
                    mTVinventory.setText(inventory);
                } else {
                    mTVinventory.setText("");
                }

                //将购买数量重置为 1
                goods_style_count.setText(String.valueOf(1));
                //可以加入购物车
                goods_style_count_max.setImageResource(R.drawable.icon_plus_black);
                //重置内部状态
                goods_style_count_max.setEnabled(true);
                goods_style_count_min.setEnabled(true);
                goods_style_count_min.setImageResource(R.drawable.icon_minus_grey);

            }

            @Override
            public void updateAllInfoSpec(List<HelperInfoSpec> allInfoSpecs) {

            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mSpecAdapter);

        // A preset sku index shows that SKU's single price without the interval check; otherwise
        // the same interval rule as in updateSkuInfo applies.
        if (sku_index >= 0) {
            Glide.with(mContext)
                    .load(currentSku.getCover())
                    .transform(new CenterCrop(mContext), new GlideRoundBorderTransform(mContext, 2, 1, mContext.getResources().getColor(R.color.cDE)))
                    .into(goods_style_cover);
            BigDecimal bigDecimal = new BigDecimal(currentSku.getPrice() / 100.0);
            String price = String.valueOf(bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP));
            goods_style_price.setText("¥" + price);
            setActivityLabal(currentSku);
            mGoodsCover = currentSku.getCover();
        } else {
            // A null id means no SKU was ever chosen, so the controller's recommended SKU is shown
            // instead.
            if (currentSku.getId() == null) {
                currentSku = mSpecModelController.findRecSku();
            }

            Glide.with(mContext)
                    .load(currentSku.getCover())
                    .transform(new CenterCrop(mContext), new GlideRoundBorderTransform(mContext, 2, 1, mContext.getResources().getColor(R.color.cDE)))
                    .into(goods_style_cover);
            String price;
            if (currentSku.getIsShowInterval() == 1) {
                BigDecimal bigDecimal = new BigDecimal(currentSku.getIntervalValueMin() / 100.0);
                BigDecimal bigDecimal2 = new BigDecimal(currentSku.getIntervalValueMax() / 100.0);
                price = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP) + "-" + bigDecimal2.setScale(2, BigDecimal.ROUND_HALF_UP);
            } else {
                BigDecimal bigDecimal = new BigDecimal(currentSku.getPrice() / 100.0);
                price = String.valueOf(bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP));
            }
            goods_style_price.setText("¥" + price);

            setActivityLabal(currentSku);

            // The cover of the sku being shown is used for zooming.
            if (mGoodsCover == null) {
                mGoodsCover = currentSku.getCover();
            } else {
                mGoodsCover = currentSku.getCover();
            }
        }

        // The listener reads mGoodsCover when clicked, so it follows later SKU changes.
        goods_style_cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, PhotoZoomingActivity.class);
                ArrayList<String> photoList = new ArrayList<>();
                photoList.add(mGoodsCover);
                intent.putStringArrayListExtra(PhotoZoomingActivity.PHOTO_LIST, photoList);
                mContext.startActivity(intent);
            }
        });
        goods_style_id.setText("编号：" + currentSku.getId());
        goods_style_name.setText(mGoodInfoResponse.getInfo().getPname());


        String goodNum = String.valueOf(mGoodNum);
        goods_style_count.setText(goodNum);
        // Minus starts disabled at a quantity of 1, so the count cannot go below 1 from the start.
        if (mGoodNum > 1) {
            //可以加入购物车
            goods_style_count_min.setEnabled(true);
            goods_style_count_min.setImageResource(R.drawable.icon_minus_black);
        } else {
            //不可加入购物车
            goods_style_count_min.setEnabled(false);
            goods_style_count_min.setImageResource(R.drawable.icon_minus_grey);
        }

        goods_style_count_max.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is parsed back from the TextView, which holds the quantity while the
                // popup is open.
                int i = Integer.parseInt(goods_style_count.getText().toString());
                i++;

                //可以加入购物车
                goods_style_count_min.setEnabled(true);
                goods_style_count_min.setImageResource(R.drawable.icon_minus_black);

                goods_style_count.setText(String.valueOf(i));

                //添加库存判断。库存为 0 不做限制
                if (currentSku.getInventory() == 0) {
                    return;
                }
                // Once the count reaches stock the plus button is disabled; with stock 3, a count
                // of 2 becomes 3 and 3 >= 3 turns plus grey.
                if (i >= currentSku.getInventory()) {
                    //库存不够，不可再加入购物车
                    goods_style_count_max.setImageResource(R.drawable.icon_plus_grey);
                    goods_style_count_max.setEnabled(false);
                }
            }
        });

        goods_style_count_min.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = Integer.parseInt(goods_style_count.getText().toString());
                // Decrementing from 2 gives 1, which disables minus; any i below 1 is still shown
                // as 1.
                i--;
                //只能加入一件购物车。底线来啦
                if (i == 1) {
                    //不可加入购物车
                    goods_style_count_min.setEnabled(false);
                    goods_style_count_min.setImageResource(R.drawable.icon_minus_grey);
                }

                if (i < 1) {
                    //至少加入一件购物车。底线来啦
                    goods_style_count.setText(String.valueOf(1));
                } else {
                    goods_style_count.setText(String.valueOf(i));
                }

                //添加库存判断。库存为 0 不做限制
                if (currentSku.getInventory() == 0) {
                    return;
                }
                // Any count at or under stock re-enables plus if an earlier increment disabled it;
                // with stock 3, going from 3 to 2 turns plus black again.
                if (i <= currentSku.getInventory()) {
                    //库存够，可以再加入购物车
                    if (!goods_style_count_max.isEnabled()) {
                        goods_style_count_max.setImageResource(R.drawable.icon_plus_black);
                        goods_style_count_max.setEnabled(true);
                    }

                }
            }
        });

        goods_style_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Missing spec keys are joined with leading spaces into a prompt, so keys 颜色 and
                // 尺码 give 请选择 颜色 尺码, and nothing is reported to the listener.
                List<String> unSelectKeys = mSpecModelController.findUnSelectKeys();
                String cartSpecStr = "";
                if (unSelectKeys.size() > 0) {
                    for (String selectKey : unSelectKeys) {
                        cartSpecStr += " " + selectKey;
                    }

                    ToastUtil.showToast(mContext, "请选择" + cartSpecStr);
                    return;
                }

                //添加到购物车
                List<String> specValueSet = mSpecModelController.findSelectValues();
                // Selected values are joined with commas and no trailing separator, so 红 and XL
                // give 红,XL.
                int i = -1;
                cartSpecStr = "";
                for (String specName : specValueSet) {
                    i++;
                    if (i == 0) {
                        cartSpecStr += specName;
                    } else {
                        cartSpecStr += "," + specName;
                    }
                }

                // The three callbacks run in this order, and mActionType is reset only when a
                // listener is set.
                if (mOtherBussiness != null) {
                    mOtherBussiness.updateSelectSpecStr(cartSpecStr, currentSku);
                    mOtherBussiness.updateGoodCount(Integer.parseInt(goods_style_count.getText().toString()));
                    mOtherBussiness.updateAddShopCart(mActionType,currentSku);
                    mActionType=0;
                }
                mGoodNum = Integer.parseInt(goods_style_count.getText().toString());
                // Marks the choice as kept, so the next buildWindow reuses currentSku and the
                // adapter.
                mIsPopChange = true;

                // dismiss also runs the dismiss listener, which reports the spec string and the
                // count a second time.
                popupWindow.dismiss();
            }
        });

        goods_style_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //弹窗关闭的时候背景透明
                params = mContext.getWindow().getAttributes();
                // Restores full opacity to the host window that buildWindow dimmed.
                params.alpha = 1.0f;
                mContext.getWindow().setAttributes(params);

                // With any spec unselected, only 未选择 and the current SKU are reported and the kept
                // state is left alone. A complete selection is reported as on confirm, but without
                // updateAddShopCart.
                List<String> unSelectKeys = mSpecModelController.findUnSelectKeys();
                String cartSpecStr = "";
                if (unSelectKeys.size() > 0) {
                    if (mOtherBussiness != null) {
                        mOtherBussiness.updateSelectSpecStr("未选择", currentSku);
                    }
                } else {
                    //添加到购物车
                    List<String> specValueSet = mSpecModelController.findSelectValues();
                    int i = -1;
                    cartSpecStr = "";
                    for (String specName : specValueSet) {
                        i++;
                        if (i == 0) {
                            cartSpecStr += specName;
                        } else {
                            cartSpecStr += "," + specName;
                        }
                    }

                    if (mOtherBussiness != null) {
                        mOtherBussiness.updateSelectSpecStr(cartSpecStr, currentSku);
                        mOtherBussiness.updateGoodCount(Integer.parseInt(goods_style_count.getText().toString()));
                    }

                    //状态变更
                    mIsPopChange = true;
                    mGoodNum = Integer.parseInt(goods_style_count.getText().toString());
                }

            }
        });
        popupWindow.setContentView(view);
        View view1 = LayoutInflater.from(mContext).inflate(R.layout.activity_goods_info_new, null, false);
        // The popup is placed at the bottom with no offset; the freshly inflated layout serves
        // only as the parent argument.
        popupWindow.showAtLocation(view1, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Pre-sale takes precedence over spike, and a SKU with neither hides the label;
     * tv_activity_label is assigned in buildWindow, so this runs only after that.
     */
    private void setActivityLabal(GoodsInfoResponse.Skus sku) {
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
    }

    /**
     * Read only when buildWindow runs, so it must be set before building to change the button
     * text.
     */
    public void setShoppingTvType(int shoppingTvType) {
        this.mShoppingTvType = shoppingTvType;
    }

    /**
     * May stay null; every callback site checks for it before calling.
     */
    public void setOtherBussiness(OtherBussiness otherBussiness) {
        this.mOtherBussiness = otherBussiness;
    }

    /**
     * Receives the results: the joined spec string with its SKU, the quantity, and, on confirm,
     * the action type with the SKU.
     */
    public interface OtherBussiness {
        void updateSelectSpecStr(String cartSpecStr, GoodsInfoResponse.Skus skus);

        void updateGoodCount(int goodNum);

        void updateAddShopCart(int actionType,GoodsInfoResponse.Skus sku);
    }

}
