/*
 * Renders the shopping cart from a CartListResponse, one row per CartListDataBean, with image,
 * name, price, quantity stepper, selection checkbox and delete link. Quantity changes, selection
 * toggles and confirmed deletes are not applied here. They are reported through
 * SetCartNumInterface, CheckInterface and DeleteCartInterface, so all three setters must be called
 * before rows are clicked. Selection is kept in the static isSelected list, indexed by row
 * position and shared by every instance; the constructor resets it. Tapping a row's body opens
 * GoodsInfoNewActivity for that row's product id.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.activity.GoodsInfoNewActivity;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CartListDataBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CartListResponse;
import com.dalrevia.zhijiabest.common.util.GlideRoundImage;
import com.dalrevia.zhijiabest.common.util.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 购物车列表Recyclerview适配器
 */
public class RvCartListAdapter extends RecyclerView.Adapter<RvCartListAdapter.CartListViewHolder> {
    private CartListResponse cartListBean;
    private Context context;
    private CheckInterface checkInterface;
    /**
     * Static, so every adapter instance and any caller of getIsSelected see the same list; entry i
     * holds the checked state of row i.
     */
    private static List<Boolean> isSelected;
    private SetCartNumInterface numInterface;
    private DeleteCartInterface deleteCartInterface;
    private PopupWindow popupWindow;
    private InputMethodManager inputMethodManager;
    private android.view.WindowManager.LayoutParams params;
    private Activity activity;

    private String skus;

    private Handler handler = new Handler();

    public RvCartListAdapter(Context context, CartListResponse cartListBean, Activity activity, String skus) {
        this.context = context;
        this.cartListBean = cartListBean;
        this.activity = activity;
        this.skus = skus;
        // Replaces the shared list with one false per data item, which clears any selection made
        // through an earlier adapter. The list is only sized here, so the data must keep the same
        // length while this adapter is in use.
        isSelected = new ArrayList<>();
        for (int i = 0; i < cartListBean.getData().size(); i++) {
            getIsSelected().add(false);
        }
    }

    @Override
    public CartListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CartListViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rv_shopcart, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final CartListViewHolder holder, final int position) {
        final CartListDataBean dataBean = cartListBean.getData().get(position);
        // States 1 and 2 both mark the item as expired: label "已失效", hide the stepper and
        // checkbox, and disable checkLayout so the row can't be selected. The else branch restores
        // all of it, because recycled holders keep the previous row's visibility and enabled
        // state.
        if (dataBean.getState() == 1 || dataBean.getState() == 2) {
            holder.mTvState.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.mTvState, View.VISIBLE);
            holder.mRlNum.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.mRlNum, View.GONE);
            holder.mTvState.setText("已失效");
            holder.checkBox.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.checkBox, View.GONE);
            holder.checkLayout.setEnabled(false);
        } else {
            holder.mTvState.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.mTvState, View.GONE);
            holder.mRlNum.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.mRlNum, View.VISIBLE);
            holder.checkBox.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.checkBox, View.VISIBLE);
            holder.checkLayout.setEnabled(true);
        }
        // The image is center-cropped first, then passed through GlideRoundImage with 2.
        Glide.
                with(context).
                load(dataBean.getPic()).
                transform(new CenterCrop(context), new GlideRoundImage(context, 2))
                .into(holder.imgPhoto);
        holder.txtName.setText(dataBean.getPname());
        // is_spot of 1 shows the tv_spot label. The same flag also turns on the stock cap in the
        // plus handler.
        if (dataBean.getIs_spot() == 1) {
            holder.mTvSpot.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.mTvSpot, View.VISIBLE);
        } else {
            holder.mTvSpot.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.mTvSpot, View.GONE);
        }
        // Only a layout manager is attached to rv_rule, and only when a rule is present.
        if (dataBean.getRule() != null) {
            LinearLayoutManager manager = new LinearLayoutManager(context);
            holder.mRuleRv.setLayoutManager(manager);
        }
        // The integer price is divided by 100 as a double and rounded half-up to two places, for
        // example 1999 becomes "¥ 19.99" and 500 becomes "¥ 5.00".
        String price = String.valueOf(new BigDecimal((double) dataBean.getPrice() / 100).setScale(2, BigDecimal.ROUND_HALF_UP));
        holder.txtPrice.setText("¥ " + price);
        holder.txtCount.setText(String.valueOf(dataBean.getNum()));
        // At a count of 1 or less the minus button is disabled and greyed, so the stepper can't go
        // below 1.
        if (dataBean.getNum() <= 1) {
            holder.imgMin.setEnabled(false);
            holder.imgMin.setImageResource(R.drawable.icon_shop_min_grey);
        } else {
            holder.imgMin.setEnabled(true);
            holder.imgMin.setImageResource(R.drawable.icon_shop_min_black);
        }
        // Plus is re-enabled on every bind because a recycled holder may still be greyed from
        // another row's stock limit.
        holder.imgMax.setEnabled(true);
        holder.imgMax.setImageResource(R.drawable.icon_shop_max_black);

        holder.imgMax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Starts from the bean's stored count. This handler changes only the displayed
                // text and reports the new value; it does not update the bean.
                int num = dataBean.getNum();
                if (num <= 1) {
                    holder.imgMin.setEnabled(false);
                    holder.imgMin.setImageResource(R.drawable.icon_shop_min_grey);
                } else {
                    holder.imgMin.setEnabled(true);
                    holder.imgMin.setImageResource(R.drawable.icon_shop_min_black);
                }
                num = num + 1;
                // The cap applies only when inventory is positive and the item is spot stock. For
                // example, with count 5 and inventory 5, num becomes 6, which is over 5, so a
                // toast shows, plus is greyed and nothing is reported. With inventory 0 there is
                // no limit.
                if (dataBean.getInventory() > 0 && num > dataBean.getInventory() && dataBean.getIs_spot() == 1) {
                    ToastUtil.showToast(context, "已到库存上限");
                    holder.imgMax.setEnabled(false);
                    holder.imgMax.setImageResource(R.drawable.icon_shop_max_grey);
                } else {
                    // After an accepted increase the count is at least 2, so minus is enabled
                    // again.
                    holder.imgMin.setEnabled(true);
                    holder.imgMin.setImageResource(R.drawable.icon_shop_min_black);
                    holder.txtCount.setText(String.valueOf(num));
                    numInterface.setNum(dataBean.getId(), num);
                }
            }
        });
        holder.imgMin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                int num = dataBean.getNum();
                // Any decrease leaves room under the stock cap, so plus is always restored here.
                holder.imgMax.setEnabled(true);
                holder.imgMax.setImageResource(R.drawable.icon_shop_max_black);
                // At 1 the count stays put and no callback fires. Otherwise, for example, 3
                // becomes 2 and setNum(id, 2) is sent.
                if (num <= 1) {
                    holder.imgMin.setEnabled(false);
                    holder.imgMin.setImageResource(R.drawable.icon_shop_min_grey);
                } else {
                    num = num - 1;
                    holder.imgMin.setEnabled(true);
                    holder.imgMin.setImageResource(R.drawable.icon_shop_min_black);
                    holder.txtCount.setText(String.valueOf(num));
                    numInterface.setNum(dataBean.getId(), num);
                }
            }
        });
        // The checkbox only mirrors the shared list; clicks are taken by checkLayout, which flips
        // the list entry.
        holder.checkBox.setChecked(getIsSelected().get(position));
        holder.checkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Flips the entry at the position captured when the row was bound, then passes the
                // whole list to onCheck, so the listener sees every row's state at once.
                if (getIsSelected().get(position)) {
                    getIsSelected().set(position, false);
                    setIsSelected(isSelected);
                } else {
                    getIsSelected().set(position, true);
                    setIsSelected(isSelected);
                }
                checkInterface.onCheck(isSelected);
            }
        });
        holder.txtDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("系统提示");
                builder.setMessage(context.getResources().getString(R.string.delete_goods));
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        // Passes both the cart item id and the row position. Removing the row and
                        // its isSelected entry is left to the listener.
                        deleteCartInterface.delete(dataBean.getId(), position);
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                    }
                }).create();
                builder.setCancelable(true);
                builder.show();
            }
        });

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(context, GoodsInfoNewActivity.class);
                // Uses the product id from getPid, not the cart item id from getId used by the
                // stepper and delete.
                intent.putExtra("id", dataBean.getPid());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return cartListBean.getData().size();
    }

    /**
     * Static accessor for the shared selection list; it returns the live list, so changes made
     * through it affect every row.
     */
    public static List<Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(List<Boolean> isSelected) {
        RvCartListAdapter.isSelected = isSelected;
    }

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    public interface CheckInterface {
        void onCheck(List<Boolean> isSelected);
    }

    public void setNumInterface(SetCartNumInterface numInterface) {
        this.numInterface = numInterface;
    }

    public interface SetCartNumInterface {
        /**
         * goodsId receives the row's getId value and num the new count, which is at least 1.
         */
        void setNum(int goodsId, int num);
    }

    public void setDeleteCartInterface(DeleteCartInterface deleteCartInterface) {
        this.deleteCartInterface = deleteCartInterface;
    }

    public interface DeleteCartInterface {
        /**
         * id is the cart item's getId and position is the adapter position the row had when it was
         * bound.
         */
        void delete(int id, int position);
    }

    /**
     * Looks up the item_rv_shopcart views once per holder. mRlNum wraps the stepper that is hidden
     * for expired items, and mTvState is the expired label.
     */
    public class CartListViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        ImageView imgMax, imgMin, imgPhoto;
        TextView txtName, txtPrice, txtCount, txtDelete, mTvSpot, mTvState;
        RelativeLayout checkLayout, layout, mRlNum;
        RecyclerView mRuleRv;

        public CartListViewHolder(View view) {
            super(view);
            mTvSpot = view.findViewById(R.id.tv_spot);
            checkBox = (CheckBox) view.findViewById(R.id.item_shopcart_checked);
            imgPhoto = (ImageView) view.findViewById(R.id.item_shopcart_photo);
            txtName = (TextView) view.findViewById(R.id.item_shopcart_name);
            txtPrice = (TextView) view.findViewById(R.id.item_shopcart_price);
            imgMax = (ImageView) view.findViewById(R.id.item_shopcart_max);
            imgMin = (ImageView) view.findViewById(R.id.item_shopcart_min);
            txtCount = (TextView) view.findViewById(R.id.item_shopcart_count);
            txtDelete = (TextView) view.findViewById(R.id.item_shopcart_delete);
            checkLayout = (RelativeLayout) view.findViewById(R.id.item_shopcart_checkedlayout);
            layout = (RelativeLayout) view.findViewById(R.id.item_shopcart_layout);
            mRuleRv = view.findViewById(R.id.rv_rule);
            mRlNum = view.findViewById(R.id.rl_num);
            mTvState = view.findViewById(R.id.tv_state);
        }
    }
}
