/*
 * Drives the coupon sheet on the order screen, where the buyer picks saved coupons, validates a
 * typed promo code, or chooses neither. The list is set with setCouponData and read in handleUI
 * when PushDialog hands over the sheet's root view; that is where every view is bound and every
 * listener wired. couponState records the last confirmed choice, and the closing switch in
 * handleUI uses it to rebuild the sheet to match. A successful code check, a coupon tap and the
 * "not use" box each clear the other two choices. Confirm then reports the result to the activity,
 * or to the DataItemSelect listener for coupons.
 */
package com.dalrevia.zhijiabest.business.bgood.commponent;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.activity.CreateOrderActivity;
import com.dalrevia.zhijiabest.business.bgood.adapter.UseCouponsItemAdapter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CodeInfoBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CouponsItemResponse;
import com.dalrevia.zhijiabest.business.bgood.contract.IVCodeInfo;
import com.dalrevia.zhijiabest.business.bgood.presenter.IPCodeInfoImpl;
import com.dalrevia.zhijiabest.business.breuse.commponent.PushDialog;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.common.util.MyUtils;
import com.dalrevia.zhijiabest.common.util.ToastUtil;
import com.dalrevia.zhijiabest.commponent.base.HommeyProgress;

import java.util.ArrayList;
import java.util.List;

public class UseCouponsDialog {
    private TextView mConfirm;
    private RecyclerView mRv;
    private LinearLayout llNoCoupon;
    private ImageView ivClose;
    /**
     * Called only from confirm, and only when a coupon is selected; when it is null, confirm just
     * closes the sheet.
     */
    private DataItemSelect mItemSelectListener;
    private TextView text_toast;

    /**
     * 优惠码
     **/
    private EditText editCode;
    /**
     * 优惠码确认按钮
     **/
    private TextView codeConfirm;
    /**
     * 优惠码价格
     **/
    private TextView codePrice;
    /**
     * 不使用优惠券选择框
     **/
    private CheckImageView checkBoxNotUse;
    /**
     * 优惠码价格
     **/
    private String strCodePrice;
    /**
     * Discount returned by the last successful code check; confirm passes it to the activity when
     * couponState becomes 1.
     */
    private int promoCodePrice;
    private String promoCode;
    /**
     * True while no valid promo code is held. A successful check sets it to false; the "not use"
     * box and restoring couponState 2 set it back to true.
     */
    private boolean codeState = true;

    private List<CouponsItemResponse> mItemList = new ArrayList<>();
    /**
     * Coupon ids that were already selected when the view was built; restoreConfirmedCoupons
     * re-checks them when couponState is 2.
     */
    private List<String> mConfirmedCouponIds = new ArrayList<>();
    /**
     * 默认不选中状态
     **/
    private int mSelectPosition = -1;
    private int mCheckCouponPosition = -1;

    private IPCodeInfoImpl ipCodeInfo;
    private String cartIds;

    private int skuId;
    private int count;
    /**
     * 0、不勾选优惠码，不使用优惠券<br>
     * 1、使用优惠码<br>
     * 2、使用优惠券<br>
     **/
    private int couponState = 0;
    private CreateOrderActivity mContext;
    private PushDialog mCouponsDialog;
    protected HommeyProgress progressDialog;
    UseCouponsItemAdapter mCanUseAdapter;
    //第一次进入页面判断
    private boolean isFirstLoad = true;

    /**
     * @param cartId 商品Id (购物车ID)
     * @param id     购买的商品
     * @param count  数目
     */
    public UseCouponsDialog(CreateOrderActivity activity, String cartId, int id, int count) {
        // Cart ids, sku id and count are kept only as arguments for the promo-code check.
        mContext = activity;
        cartIds = cartId;
        skuId = id;
        this.count = count;
        progressDialog = new HommeyProgress(mContext);
        initDialog();
    }

    public void setCouponData(List<CouponsItemResponse> list) {
        // The list is read in handleUI when the view is built, so call this before
        // showCouponsDialog. Replacing the contents keeps the same list object the adapter and
        // decoration already hold.
        mItemList.clear();
        mItemList.addAll(list);
    }

    public void showCouponsDialog() {
        mCouponsDialog.showDialog(mContext.getSupportFragmentManager());
    }

    private void initDialog() {
        mCouponsDialog = PushDialog.createDialog(R.layout.push_dialog_use_coupons, true);
        mCouponsDialog.setHintLisenter(new PushDialog.ViewListener() {
            @Override
            public void handleUI(View rootView) {

                llNoCoupon = (LinearLayout) rootView.findViewById(R.id.ll_no_coupons);
                ivClose = rootView.findViewById(R.id.iv_close);
                mRv = rootView.findViewById(R.id.rv_coupons);
                mConfirm = rootView.findViewById(R.id.tv_confirm);
                editCode = rootView.findViewById(R.id.edit_promo_code);
                codeConfirm = rootView.findViewById(R.id.edit_promo_code_confirm);
                codePrice = rootView.findViewById(R.id.edit_promo_code_price);
                checkBoxNotUse = rootView.findViewById(R.id.check_no_use);
                text_toast = rootView.findViewById(R.id.text_toast);

                // returnIsCheck also stores the selected index in mSelectPosition, so a
                // preselected coupon counts as selected for confirm.
                if (returnIsCheck(mItemList)) {
                    couponState = 2;
                    mConfirmedCouponIds = returnCheckList(mItemList);
                }


                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        mCouponsDialog.closeDialog();
                    }
                });

                //优惠码确定
                ipCodeInfo = new IPCodeInfoImpl(new IVCodeInfo() {
                    @Override
                    public void checkCodeInfo(CodeInfoBean codeInfoBean) {
                        // Code 0 means the code is valid. Accepting it greys out the code button,
                        // clears the "not use" box and drops any coupon choice, so only one
                        // discount stays active.
                        if (codeInfoBean.getCode() == 0) {
                            promoCode = codeInfoBean.getData().getDisCountCode();
                            promoCodePrice = codeInfoBean.getData().getDisCountPrice();
                            codePrice.setText("- ¥" + MyUtils.getPriceTwoDecimal(codeInfoBean.getData().getDisCountPrice()));
                            checkBoxNotUse.setChecked(false);
                            codeState = false;
                            setCouponState(false);
                            unCheckCoupon();
                        } else {
                            codePrice.setText("优惠码无效");
                        }
                        progressDialog.dismiss();
                    }

                    @Override
                    public void checkCodeInfoError(String errorMsg) {
                        progressDialog.dismiss();
                    }
                });
                codeConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // A blank or all-space entry only shows a toast; otherwise the progress
                        // dialog stays up until either presenter callback dismisses it.
                        if ("".equals(editCode.getText().toString().trim())) {
                            ToastUtil.showToast(mContext, "请输入优惠码");
                        } else {
                            progressDialog.show();
                            VdsAgent.showDialog((Dialog) progressDialog);
                            ipCodeInfo.checkCodeInfo(editCode.getText().toString(), cartIds, skuId, count);
                        }
                    }
                });
                //软件盘确认搜索方法
                editCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                        return true;
                    }
                });
                checkBoxNotUse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // Tapping flips the box by hand. The checked branch below disables the
                        // box, so the buyer cannot untick it directly; it is cleared only by
                        // choosing a coupon or a valid code.
                        if (checkBoxNotUse.isChecked()) {
                            checkBoxNotUse.setChecked(false);
                        } else {
                            checkBoxNotUse.setChecked(true);
                        }
                    }
                });
                checkBoxNotUse.setOnCheckedChangeListener(new CheckImageView.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChange(boolean isCheck) {
                        if (isCheck) {
                            // Choosing "not use" re-enables code entry, forgets the validated code
                            // and clears every coupon.
                            setCouponState(true);
                            codePrice.setText("");
                            codeState = true;
                            unCheckCoupon();
                            checkBoxNotUse.setEnabled(false);
                        } else {
                            checkBoxNotUse.setEnabled(true);
                        }
                    }
                });

                mConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // A selected coupon is checked before the promo code, so if both are set,
                        // the coupon is reported and couponState becomes 2.
                        if (!checkBoxNotUse.isChecked()) {
                            if (mSelectPosition != -1) {
                                if (mItemSelectListener != null) {

                                    mItemSelectListener.onItemSelect(MyUtils.dataToString(returnCheckList(mItemList)));
                                    mContext.showProgressDialog();
                                    couponState = 2;
                                }
                            } else {
                                if (!codeState) {
                                    mContext.setUseCodePrice(promoCodePrice, promoCode);
                                    strCodePrice = codePrice.getText().toString();
                                    couponState = 1;
                                } else {
                                    mContext.setUseOriginalPrice();
                                    checkBoxNotUse.setChecked(true);
                                    couponState = 0;
                                }

                            }
                        } else {
                            mContext.setUseOriginalPrice();
                            couponState = 0;

                        }
                        mCouponsDialog.closeDialog();
                    }
                });


                if (mItemList.size() != 0) {
                    mRv.setLayoutManager(new LinearLayoutManager(mContext));
                    mCanUseAdapter = new UseCouponsItemAdapter(mContext);
                    mCanUseAdapter.setUseCouponItemClick(new UseCouponsItemAdapter.UseCouponItemClick() {
                        @Override
                        public void onItemClick(int position, List<CouponsItemResponse> list) {
                            // A tap that leaves a coupon selected unticks "not use". If a code had
                            // already disabled the code button, it is re-enabled for entry and its
                            // price text cleared. A tap that leaves nothing selected ticks "not
                            // use".
                            if (returnIsCheck(list)) {
                                checkBoxNotUse.setChecked(false);

                                if (!codeConfirm.isEnabled()) {
                                    setCouponState(true);
                                }
                            } else {
                                checkBoxNotUse.setChecked(true);
                            }

                        }
                    });
                    /*处理分界线，给他增加一个背景，让他支持分界线*/
                    for (int i = 0; i < mItemList.size(); i++) {
                        if (mItemList.get(i).isUseTitle()) {
                            break;
                        }
                        if (mItemList.get(i).getUseable() == 0) {
                            CouponsItemResponse couponsItemResponse = new CouponsItemResponse();
                            couponsItemResponse.setUseTitle(true);
                            mItemList.add(i, couponsItemResponse);
                            break;
                        }
                    }
                    mCanUseAdapter.changeItemList(mItemList);
                    mRv.setAdapter(mCanUseAdapter);

                    // The previous build's decoration is removed first; otherwise each rebuild
                    // would stack another bottom offset.
                    if (mRv.getItemDecorationCount() > 0) {
                        mRv.removeItemDecorationAt(0);
                    }
                    mRv.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                            super.getItemOffsets(outRect, view, parent, state);

                            // Adds 117 dp below the last row only. The size is read from
                            // mItemList, which already includes any inserted title.
                            if (parent.getChildAdapterPosition(view) == mItemList.size() - 1) {
                                outRect.bottom = DensityUtil.dip2px(mContext, 117);
                            }
                        }
                    });
                } else {
                    // With no coupons the adapter is never created here, which is why
                    // unCheckCoupon and restoreConfirmedCoupons test it for null.
                    llNoCoupon.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(llNoCoupon, View.VISIBLE);
                    mRv.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(mRv, View.GONE);
                }
                /*显示不使用优惠券*/
                if (isFirstLoad) {
                    AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                    alphaAnimation.setDuration(500);//设置动画持续时间
                    text_toast.setAnimation(alphaAnimation);

                    text_toast.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(text_toast, View.VISIBLE);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                            alphaAnimation.setDuration(500);//设置动画持续时间
                            text_toast.setAnimation(alphaAnimation);
                            text_toast.setVisibility(View.GONE);
                            VdsAgent.onSetViewVisibility(text_toast, View.GONE);
                        }
                    }, 1500);
                    checkBoxNotUse.setEnabled(true);
                    isFirstLoad = false;
                }

                // Rebuilds the sheet to match the last confirmed choice, so unconfirmed edits are
                // discarded each time the view is built.
                switch (couponState) {
                    case 0:
                        setCouponState(true);
                        codePrice.setText("");
                        unCheckCoupon();
                        checkBoxNotUse.setChecked(true);


                        break;
                    case 1:
                        // The code button stays disabled and the saved price text is shown again;
                        // codeState is left false, so confirming again still applies the code.
                        setCouponState(false);
                        codePrice.setText(strCodePrice);
                        unCheckCoupon();
                        checkBoxNotUse.setChecked(false);
                        break;
                    case 2:
                        setCouponState(true);
                        codePrice.setText("");
                        // Any code validated but not confirmed is dropped. The confirmed coupons
                        // are re-checked only when none is selected, so a current selection is
                        // kept.
                        codeState = true;
                        if (!returnIsCheck(mItemList)) {
                            restoreConfirmedCoupons();
                        }
                        checkBoxNotUse.setChecked(false);
                        break;

                    default:
                        setCouponState(true);
                        codePrice.setText("");
                        unCheckCoupon();
                        checkBoxNotUse.setChecked(true);
                        break;
                }


            }
        });
    }

    /**
     * Clears both selection flags on every row, including the title placeholder, and resets
     * mSelectPosition to -1, which makes confirm skip the coupon branch.
     */
    private void unCheckCoupon() {
        for (int i = 0; i < mItemList.size(); i++) {
            mItemList.get(i).setChecked(false);
            mItemList.get(i).setIs_select(0);
        }
        mSelectPosition = -1;
        if (mCanUseAdapter != null) {
            mCanUseAdapter.changeItemList(mItemList);
            mCanUseAdapter.notifyDataSetChanged();
        }

    }

    /**
     * The parameter is a plain boolean and shadows the couponState field without changing it. True
     * enables the code button and clears the code price text; false greys it out and disables it,
     * but leaves the price text.
     */
    private void setCouponState(boolean couponState) {
        if (couponState) {
            codeConfirm.setBackgroundColor(mContext.getResources().getColor(R.color.cfed800));
            codeConfirm.setTextColor(mContext.getResources().getColor(R.color.c00));
            codeConfirm.setEnabled(true);
            codePrice.setText("");
        } else {
            codeConfirm.setBackgroundColor(mContext.getResources().getColor(R.color.cd4d4d4));
            codeConfirm.setTextColor(mContext.getResources().getColor(R.color.white));
            codeConfirm.setEnabled(false);
        }
    }

    public void setItemSelectListener(DataItemSelect listener) {
        mItemSelectListener = listener;
    }

    private void restoreConfirmedCoupons() {
        for (int i = 0; i < mItemList.size(); i++) {
            CouponsItemResponse item = mItemList.get(i);
            // Title placeholders are skipped. Ids are compared as strings; for example, a
            // confirmed "12" re-checks the row whose cd_id is 12.
            if (!item.isUseTitle() && mConfirmedCouponIds.contains(String.valueOf(item.getCd_id()))) {
                item.setChecked(true);
                item.setIs_select(1);
            }
        }
        // Called only for its side effect, which updates mSelectPosition to the first re-checked
        // row.
        returnIsCheck(mItemList);
        if (mCanUseAdapter != null) {
            mCanUseAdapter.changeItemList(mItemList);
            mCanUseAdapter.notifyDataSetChanged();
        }
    }


    /*是否有选中的*/
    private boolean returnIsCheck(List<CouponsItemResponse> orders) {
        // Only is_select == 1 counts; the checked flag is ignored. The first match sets
        // mSelectPosition. When nothing matches, including an empty list, it returns false and
        // mSelectPosition keeps its old value.
        for (int i = 0; i < orders.size(); i++) {
            if (orders.get(i).getIs_select() == 1) {
                mSelectPosition = i;
                return true;
            }
        }

        return false;
    }

    /*返回选中的数据*/
    private List<String> returnCheckList(List<CouponsItemResponse> orders) {
        // Returns the ids of all rows with is_select == 1, in list order, or an empty list when
        // none is selected.
        List<String> couponIds = new ArrayList<>();
        for (int i = 0; i < orders.size(); i++) {
            if (orders.get(i).getIs_select() == 1) {
                couponIds.add(String.valueOf(orders.get(i).getCd_id()));

            }
        }

        return couponIds;
    }


    /**
     * Receives the selected coupon ids as one string built by MyUtils.dataToString.
     */
    public interface DataItemSelect {
        void onItemSelect(String data);
    }
}
