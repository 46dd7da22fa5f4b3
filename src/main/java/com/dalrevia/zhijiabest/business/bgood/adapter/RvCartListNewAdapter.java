/*
 * Binds the goods rows of one cart group, one row per SkusBean in the list it is given. Each row
 * shows picture, name, price, quantity and optional state, limit, spot and rule views. User
 * actions become EventBus posts rather than edits to the list: quantity steps post
 * ChangeCartNumEvent, tick toggles post SelectCartEvent, and a confirmed delete posts
 * DeleShopCartEvent. A row tap opens GoodsInfoNewActivity. Every visibility change is also
 * reported to VdsAgent right after it is made. The type passed in by the owning adapter decides
 * only whether the purchase-limit label is shown.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.activity.GoodsInfoNewActivity;
import com.dalrevia.zhijiabest.business.bgood.bean.helper.spec.ChangeCartNumEvent;
import com.dalrevia.zhijiabest.business.bgood.bean.helper.spec.DeleShopCartEvent;
import com.dalrevia.zhijiabest.business.bgood.bean.helper.spec.SelectCartEvent;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CartListResponseNew;
import com.dalrevia.zhijiabest.common.util.GlideRoundImage;
import com.dalrevia.zhijiabest.common.util.ToastUtil;
import com.dalrevia.zhijiabest.commponent.myview.CustomClickListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RvCartListNewAdapter extends RecyclerView.Adapter<RvCartListNewAdapter.CartListViewHolder> {

    private Context context;
    private List<CartListResponseNew.DataBean.ListBean.SkusBean> cartListBeans;
    /**
     * Static, so every instance of this adapter shares one list. Each constructor call replaces it
     * with a new empty list, and setIsSelected replaces it as well.
     */
    private static List<Boolean> isSelected;
    private CheckInterface checkInterface;
    private SetCartNumInterface  numInterface;
    private DeleteCartInterface deleteCartInterface;
    /**
     * Activity type of the group that owns these rows. Values 5, 6 and 7 show the purchase-limit
     * label in onBindViewHolder; any other value hides it.
     */
    private int type;

    /**
     * Keeps the caller's list itself rather than a copy, so getItemCount and each bind read
     * whatever that list holds at the time.
     */
    public RvCartListNewAdapter(Context context, List<CartListResponseNew.DataBean.ListBean.SkusBean> cartListBeans,int type) {
        this.context = context;
        this.cartListBeans = cartListBeans;
        isSelected = new ArrayList<>();
        this.type = type;
    }


    @Override
    public CartListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_shopcart, viewGroup, false);
        return new CartListViewHolder(view);
    }

    /**
     * The RecyclerView lint suppression allows the click listeners below to keep the bind-time
     * position instead of asking the holder for its current one.
     */
    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(CartListViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // The bean is captured as final so the listeners set below act on the item bound here; a
        // recycled holder gets fresh listeners on its next bind.
        final CartListResponseNew.DataBean.ListBean.SkusBean shopCart = cartListBeans.get(position);
        // State 1 or 2 marks the item as expired: quantity controls and checkbox are hidden and
        // the check area is disabled, so it can be neither ticked nor stepped. Every other state
        // restores all three, which a recycled holder needs.
        if (shopCart.getState() == 1 || shopCart.getState() == 2) {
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

        // Types 5, 6 and 7 all show the same text built from getInventory; for example, inventory
        // 3 gives 限购 3 件.
        if (type == 5) {
            holder.tv_inventory.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.tv_inventory, View.VISIBLE);
            holder.tv_inventory.setText("限购 "+shopCart.getInventory()+" 件");
        } else if (type == 6) {
            holder.tv_inventory.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.tv_inventory, View.VISIBLE);
            holder.tv_inventory.setText("限购 "+shopCart.getInventory()+" 件");
        } else if (type == 7) {
            holder.tv_inventory.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.tv_inventory, View.VISIBLE);
            holder.tv_inventory.setText("限购 "+shopCart.getInventory()+" 件");
        } else {
            holder.tv_inventory.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.tv_inventory, View.GONE);
        }

        // Glide applies the transformations in the order given, so the centre crop runs before
        // rounding.
        Glide.with(context)
                .load(shopCart.getPic())
                .transform(
                        new CenterCrop(context),
                        new GlideRoundImage(context,2)
                )
                .into(holder.imgPhoto);
        holder.txtName.setText(shopCart.getPname());
        // An is_spot of 1 shows the spot label, and the same flag turns on the stock cap in the
        // plus handler.
        if (shopCart.getIs_spot() == 1) {
            holder.mTvSpot.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.mTvSpot, View.VISIBLE);
        } else {
            holder.mTvSpot.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.mTvSpot, View.GONE);
        }
        // A null rule list detaches the nested adapter, so a recycled row does not keep showing
        // another item's rules.
        if (shopCart.getRule() != null) {
            List<CartListResponseNew.DataBean.ListBean.SkusBean.RuleBean> rule = shopCart.getRule();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            holder.mRuleRv.setLayoutManager(linearLayoutManager);
            ShopCartRuleAdapter shopCartRuleAdapter = new ShopCartRuleAdapter(context, rule);
            holder.mRuleRv.setAdapter(shopCartRuleAdapter);
        } else {
            holder.mRuleRv.setAdapter(null);
        }
        // The price arrives in cents and is shown with two decimals, rounded half up; for example,
        // 1999 becomes 19.99 and 5 becomes 0.05.
        String priceStr = String.valueOf(new BigDecimal(shopCart.getPrice() / 100.0).setScale(2, BigDecimal.ROUND_HALF_UP));
        holder.txtPrice.setText("¥ " + priceStr);
        holder.txtCount.setText(String.valueOf(shopCart.getNum()));
        // Plus is re-enabled on every bind, undoing a disable that the stock cap left on an
        // earlier bind of this holder.
        holder.imgMax.setEnabled(true);
        holder.imgMax.setImageResource(R.drawable.icon_shop_max_black);
        // Minus is disabled at a quantity of 1 or below, and the minus handler never posts a count
        // under 1.
        if (shopCart.getNum() <= 1) {
            holder.imgMin.setEnabled(false);
            holder.imgMin.setImageResource(R.drawable.icon_shop_min_grey);
        } else {
            holder.imgMin.setEnabled(true);
            holder.imgMin.setImageResource(R.drawable.icon_shop_min_black);
        }
        holder.imgMax.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                // The new count starts from the bean's num, not from txtCount, so it is the bound
                // bean's num plus one however often the button is tapped.
                int count = shopCart.getNum();
                if (count <= 1) {
                    holder.imgMin.setEnabled(false);
                    holder.imgMin.setImageResource(R.drawable.icon_shop_min_grey);
                } else {
                    holder.imgMin.setEnabled(true);
                    holder.imgMin.setImageResource(R.drawable.icon_shop_min_black);
                }
                count += 1;
                // The cap applies only when inventory is positive and the item is spot stock. For
                // example, num 3, inventory 3 and is_spot 1 give count 4 > 3, so a toast shows,
                // plus is disabled and nothing is posted; inventory 0 means no cap.
                if (shopCart.getInventory()>0&&count>shopCart.getInventory()&&shopCart.getIs_spot()==1){
                    ToastUtil.showToast(context,"已到库存上限");
                    holder.imgMax.setEnabled(false);
                    holder.imgMax.setImageResource(R.drawable.icon_shop_max_grey);
                }else {
                    holder.txtCount.setText(String.valueOf(count));
                    // Only the shown text changes and the event is posted; the bean's num keeps
                    // its old value.
                    EventBus.getDefault().post(new ChangeCartNumEvent(shopCart.getId(), count));
                }
            }

            // Fast clicks end here instead of in onSingleClick: they show a toast and post
            // nothing.
            @Override
            protected void onFastClick() {
                ToastUtil.showMyToast(context, "你点的太快了");
            }
        });

        holder.imgMin.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                // At num 1 or below nothing is posted and minus stays disabled; otherwise num 2
                // posts 1 and num 5 posts 4.
                int count = shopCart.getNum();
                // Any minus tap re-enables plus, clearing a disable set earlier by the stock cap.
                holder.imgMax.setEnabled(true);
                holder.imgMax.setImageResource(R.drawable.icon_shop_max_black);
                if (count <= 1) {
                    holder.imgMin.setEnabled(false);
                    holder.imgMin.setImageResource(R.drawable.icon_shop_min_grey);
                } else {
                    count--;
                    holder.imgMin.setEnabled(true);
                    holder.imgMin.setImageResource(R.drawable.icon_shop_min_black);
                    holder.txtCount.setText(String.valueOf(count));
                    EventBus.getDefault().post(new ChangeCartNumEvent(shopCart.getId(), count));
                }
            }

            @Override
            protected void onFastClick() {
                ToastUtil.showMyToast(context, "你点的太快了");
            }
        });

        // The checkbox only mirrors is_ticked and is never toggled here, so the tick changes on
        // screen only when the row is bound again with new data.
        if (cartListBeans.get(position).getIs_ticked() == 1) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }
        holder.checkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Posts 2 for a ticked item and 1 for an unticked one, asking for the opposite of
                // the current tick; the item is looked up by its bind-time position.
                if (cartListBeans.get(position).getIs_ticked() == 1) {
                    EventBus.getDefault().post(new SelectCartEvent(shopCart.getId(), 2));
                } else {
                    EventBus.getDefault().post(new SelectCartEvent(shopCart.getId(), 1));
                }
            }
        });
        holder.txtDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The item is deleted only after the user confirms; the event carries both the
                // item id and its bind-time position.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("系统提示");
                builder.setMessage("请确认删除选中的商品");
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        VdsAgent.onClick(this, dialogInterface, i);
                        EventBus.getDefault().post(new DeleShopCartEvent(shopCart.getId(), position));
                    }
                });
                // Cancel only reports the click to VdsAgent; the dialog closes on any button
                // press.
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        VdsAgent.onClick(this, dialog, id);
                    }
                }).create();
                builder.setCancelable(true);
                AlertDialog alertDialog = builder.show();
                // The dialog that show() returns is passed to VdsAgent together with its builder.
                VdsAgent.showAlertDialogBuilder(builder, alertDialog);
            }
        });
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Opens the goods detail screen with the item's pid under the extra key id.
                Intent intent = new Intent(context, GoodsInfoNewActivity.class);
                intent.putExtra("id", shopCart.getPid());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return cartListBeans.size();
    }

    /**
     * Holds the row's views, looked up once for each inflated item_rv_shopcart view.
     */
    public class CartListViewHolder extends RecyclerView.ViewHolder {

        CheckBox checkBox;
        ImageView imgPhoto, imgMax, imgMin;
        TextView txtName,txtPrice, txtCount, txtDelete;
        RelativeLayout checkLayout, layout;
        TextView mTvState;
        TextView tv_inventory;
        TextView mTvSpot;
        RecyclerView mRuleRv;
        RelativeLayout mRlNum;
        public CartListViewHolder(View view) {
            super(view);
            mTvSpot = view.findViewById(R.id.tv_spot);
            checkBox = view.findViewById(R.id.item_shopcart_checked);
            imgPhoto = view.findViewById(R.id.item_shopcart_photo);
            txtName = view.findViewById(R.id.item_shopcart_name);
            txtPrice = view.findViewById(R.id.item_shopcart_price);
            imgMax = view.findViewById(R.id.item_shopcart_max);
            imgMin = view.findViewById(R.id.item_shopcart_min);
            txtCount = view.findViewById(R.id.item_shopcart_count);
            txtDelete = view.findViewById(R.id.item_shopcart_delete);

            checkLayout = view.findViewById(R.id.item_shopcart_checkedlayout);
            layout = view.findViewById(R.id.item_shopcart_layout);
            mRuleRv = view.findViewById(R.id.rv_rule);
            mRlNum = view.findViewById(R.id.rl_num);
            mTvState = view.findViewById(R.id.tv_state);

            tv_inventory = view.findViewById(R.id.tv_inventory);
        }
    }


    public interface CheckInterface {
        void onCheck(List<Boolean> isChecked);
    }

    public interface SetCartNumInterface {
        void setNum(int position, int count);
    }


    public void setIsSelected(List<Boolean> isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * Static getter for the shared list; it returns whatever the latest constructor call or
     * setIsSelected put there.
     */
    public static List<Boolean> getIsSelected() {
        return isSelected;
    }

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    public void setNumInterface(SetCartNumInterface numInterface) {
        this.numInterface = numInterface;
    }

    public interface DeleteCartInterface{
        void delete(int position, int shopId);
    }
    public void setDeleteCartInterface(DeleteCartInterface deleteCartInterface) {
        this.deleteCartInterface = deleteCartInterface;
    }

}
