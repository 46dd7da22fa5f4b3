/*
 * Binds each shopping-cart entry of a CartListBean to a row showing photo, name, style, the fourth
 * parameter's content, price and count, and turns taps into callbacks to the hosting screen. A
 * static list of Booleans, one per entry and filled with false by the constructor, holds each
 * row's checked state and is passed whole to CheckInterface on every toggle. Count changes from
 * the plus and minus buttons or from a bottom popup editor go to SetCartNumInterface, and deletion
 * after a confirm dialog goes to DeleteCartInterface. Tapping the row opens GoodsInfoNewActivity.
 * The three callbacks must be set before rows are tapped, because the listeners call them without
 * null checks.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.bean.CartListBean;
import com.dalrevia.zhijiabest.ui.activity.GoodsInfoNewActivity;
import com.dalrevia.zhijiabest.commponent.myview.SharePopupWindow;
import com.dalrevia.zhijiabest.util.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RvCartListAdapter extends RecyclerView.Adapter<RvCartListAdapter.CartListViewHolder> {

    /**
     * Static, so every adapter instance shares one list, and each constructor call replaces it;
     * index i is the checked flag of data entry i.
     */
    private static List<Boolean> isSelected;
    private Context context;
    /**
     * Needed besides context because the popup dims and restores this activity's window.
     */
    private Activity activity;
    private CartListBean cartListBean;
    private CheckInterface checkInterface;
    private SetCartNumInterface numInterface;
    private DeleteCartInterface deleteCartInterface;

    /**
     * Reassigned with a new popup on every count tap; the Cancel, Confirm and dismiss listeners
     * use whichever popup was created last.
     */
    private PopupWindow popupWindow;
    private WindowManager.LayoutParams params;
    /**
     * Created on the constructing thread and used only to delay the keyboard toggle.
     */
    private Handler handler = new Handler();
    private InputMethodManager inputMethodManager;

    /**
     * Sizes the flag list to the data size at construction, all unchecked; getData() must be
     * non-null.
     */
    public RvCartListAdapter(Context context, CartListBean cartListBean, Activity activity){
        this.context = context;
        this.cartListBean = cartListBean;
        this.activity = activity;
        isSelected = new ArrayList<>();
        for (int i = 0; i < cartListBean.getData().size(); i++) {
            getIsSelected().add(false);
        }
    }

    public class CartListViewHolder extends RecyclerView.ViewHolder{

        CheckBox checkBox;
        ImageView imgPhoto;
        TextView txtName;
        TextView txtStyle;
        TextView txtSpec;
        TextView txtPrice;
        TextView txtMax;
        TextView txtMin;
        TextView txtCount;
        TextView txtDelete;
        RelativeLayout checkLayout;
        RelativeLayout layout;

        public CartListViewHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.item_shopcart_checked);
            imgPhoto = (ImageView) itemView.findViewById(R.id.item_shopcart_photo);
            txtName = (TextView) itemView.findViewById(R.id.item_shopcart_name);
            txtStyle = (TextView) itemView.findViewById(R.id.item_shopcart_style);
            txtSpec = (TextView) itemView.findViewById(R.id.item_shopcart_spec);
            txtPrice = (TextView) itemView.findViewById(R.id.item_shopcart_price);
            txtMax = (TextView) itemView.findViewById(R.id.item_shopcart_max);
            txtMin = (TextView) itemView.findViewById(R.id.item_shopcart_min);
            txtCount = (TextView) itemView.findViewById(R.id.item_shopcart_count);
            txtDelete = (TextView) itemView.findViewById(R.id.item_shopcart_delete);
            checkLayout = (RelativeLayout) itemView.findViewById(R.id.item_shopcart_checkedlayout);
            layout = (RelativeLayout) itemView.findViewById(R.id.item_shopcart_layout);
        }
    }

    @Override
    public CartListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_shopcart, parent, false);
        return new CartListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CartListViewHolder holder, final int position) {
        final CartListBean.DataBean dataBean = cartListBean.getData().get(position);
        Glide.with(context).load(dataBean.getPic()).into(holder.imgPhoto);
        holder.txtName.setText(dataBean.getPname());
        // "".equals is checked first and handles null itself, so both empty and null style show
        // the default label.
        if ("".equals(dataBean.getStyle()) || dataBean.getStyle() == null)
            holder.txtStyle.setText("默认");
        else
            holder.txtStyle.setText(dataBean.getStyle());
        // Reads the entry at index 3 of the parameter list, so every entry needs at least four
        // parameters or get throws IndexOutOfBoundsException.
        if ("".equals(dataBean.getPara().get(3).getArrrContent()) || dataBean.getPara().get(3).getArrrContent() == null)
            holder.txtSpec.setText("默认");
        else
            holder.txtSpec.setText(dataBean.getPara().get(3).getArrrContent());
        // Divides as a double, then rounds half-up to two places, e.g. price 1999 gives 19.99 and
        // the text "¥ 19.99".
        BigDecimal bigDecimal = new BigDecimal((double) dataBean.getPrice() / 100);
        String str = String.valueOf(bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP));
        holder.txtPrice.setText("¥ " + str);
        holder.txtCount.setText(String.valueOf(dataBean.getNum()));
        // Minus is disabled at a count of 1 or less, so the button cannot take the count below 1.
        if (dataBean.getNum() <= 1){
            holder.txtMin.setEnabled(false);
            holder.txtMin.setTextColor(context.getResources().getColor(R.color.textThreeContentColor));
        }

        else {
            holder.txtMin.setEnabled(true);
            holder.txtMin.setTextColor(context.getResources().getColor(R.color.colorTextTitle));
        }

        holder.txtMax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts from the bean's stored num, not the shown text; only the view and the
                // host callback get the new value, and the bean itself is not changed here.
                int num = dataBean.getNum();
                num++;
                // This enables or disables minus based on the count after the increment.
                if (num <= 1){
                    holder.txtMin.setEnabled(false);
                    holder.txtMin.setTextColor(context.getResources().getColor(R.color.textThreeContentColor));
                }else {
                    holder.txtMin.setEnabled(true);
                    holder.txtMin.setTextColor(context.getResources().getColor(R.color.colorTextTitle));
                }
                holder.txtCount.setText(String.valueOf(num));
                numInterface.setNum(dataBean.getId(), num);
            }
        });
        holder.txtMin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = dataBean.getNum();
                // At 1 or below nothing is sent; otherwise, e.g. num 3 shows 2 and reports 2 to
                // the host.
                if (num <= 1){
                    holder.txtMin.setEnabled(false);
                    holder.txtMin.setTextColor(context.getResources().getColor(R.color.textThreeContentColor));
                }else {
                    num--;
                    holder.txtMin.setEnabled(true);
                    holder.txtMin.setTextColor(context.getResources().getColor(R.color.colorTextTitle));
                    holder.txtCount.setText(String.valueOf(num));
                    numInterface.setNum(dataBean.getId(), num);
                }
            }
        });
        // Holders are recycled, so the checkbox state is restored from the shared flags on every
        // bind.
        holder.checkBox.setChecked(getIsSelected().get(position));
        holder.checkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the flag at the bound position, then hands the full flag list to the host
                // rather than the single changed value.
                if (getIsSelected().get(position)) {
                    getIsSelected().set(position, false);
                    setIsSelected(isSelected);
                    checkInterface.onCheck(isSelected);
                }
                else {
                    getIsSelected().set(position, true);
                    setIsSelected(isSelected);
                    checkInterface.onCheck(isSelected);
                }
            }
        });
        holder.txtDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("系统提示");
                builder.setMessage("请确认删除选中的商品");
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Passes the entry id and the position captured when this row was bound.
                        deleteCartInterface.delete(dataBean.getId(), position);
                    }
                });
                builder.setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).create();
                builder.setCancelable(true);
                builder.show();
            }
        });
       // Opens the detail screen with the entry's pid under the "id" extra.
       holder.layout.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               Intent intent = new Intent(context, GoodsInfoNewActivity.class);
               intent.putExtra("id", dataBean.getPid());
               context.startActivity(intent);
           }
       });
       holder.txtCount.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               // A new popup and content view are built on each tap of the count.
               View contentView = LayoutInflater.from(context).inflate(R.layout.popup_shopcart_count, null, false);
               popupWindow = new SharePopupWindow(context);
               popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
               popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
               popupWindow.setContentView(contentView);
               popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
               // Focusable lets the EditText take keyboard input; outside touches do not dismiss,
               // so only Cancel or Confirm close it.
               popupWindow.setOutsideTouchable(false);
               popupWindow.setFocusable(true);
               popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
               popupWindow.setAnimationStyle(R.style.popupwindow_anim);

              final EditText editText = contentView.findViewById(R.id.cart_count);
               TextView txtCancle = contentView.findViewById(R.id.cart_cancle);
               TextView txtConfirm = contentView.findViewById(R.id.cart_confirm);

               // Prefilled from the count the row currently shows.
               editText.setText(holder.txtCount.getText().toString());
               editText.setFocusable(true);
               editText.setFocusableInTouchMode(true);
               editText.requestFocus();
               // 调用系统输入法
               InputMethodManager inputManager = (InputMethodManager) editText
                       .getContext().getSystemService(
                               Context.INPUT_METHOD_SERVICE);
               inputManager.showSoftInput(editText, 0);
               editText.addTextChangedListener(new TextWatcher() {
                   @Override
                   public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                   }

                   @Override
                   public void onTextChanged(CharSequence s, int start, int before, int count) {
                       String str = s.toString();
                       // Zero or negative input is cleared with a toast. The cleared text
                       // re-enters this callback as "" and is skipped. Input that cannot be read
                       // as an int, including values beyond int range, is cleared the same way.
                       boolean invalid;
                       try {
                           invalid = !"".equals(str) && Integer.parseInt(str) <= 0;
                       } catch (NumberFormatException e) {
                           invalid = true;
                       }
                       if (invalid) {
                           ToastUtil.showToast(context, "请输入正确的数量");
                           editText.setText("");
                       }
                   }

                   @Override
                   public void afterTextChanged(Editable s) {

                   }
               });

               txtCancle.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       popupWindow.dismiss();
                   }
               });

               txtConfirm.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       // Empty text is refused with a toast; any non-empty text has already passed
                       // the watcher, so parseInt sees a positive int, e.g. "5" sets the row to 5
                       // and reports 5.
                       if ("".equals(editText.getText().toString())){
                           ToastUtil.showToast(context, "请输入商品数量");
                       }else{
                           holder.txtCount.setText(editText.getText().toString());
                           numInterface.setNum(dataBean.getId(), Integer.parseInt(editText.getText().toString()));
                           popupWindow.dismiss();
                       }
                   }
               });

               // Dims the activity to 0.7 alpha while the popup is open; the dismiss listener
               // below restores 1, and both Cancel and Confirm go through dismiss.
               params = activity.getWindow().getAttributes();
               params.alpha = 0.7f;
               activity.getWindow().setAttributes(params);

               popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                   @Override
                   public void onDismiss() {
                       params = activity.getWindow().getAttributes();
                       params.alpha = 1f;
                       activity.getWindow().setAttributes(params);
                   }
               });

               // A freshly inflated cart layout serves only as the anchor for bottom placement.
               View parentView = LayoutInflater.from(context).inflate(R.layout.activity_shop_cart, null, false);
               popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);

               // Called after showAtLocation so the delayed toggle runs once the popup is on
               // screen.
               popupInputMethodWindow(editText);
           }
       });

    }

    /**
     * Posts a keyboard toggle 100 ms later on the handler, in addition to the showSoftInput call
     * made before the popup is shown.
     */
    private void popupInputMethodWindow(final EditText editText) {
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                inputMethodManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 100);
    }

    @Override
    public int getItemCount() {
        // Row count is the data list size, read on each call.
        return cartListBean.getData().size();
    }

    /**
     * Returns the shared list itself, so callers that change it change the flags every row reads.
     */
    public static List<Boolean> getIsSelected() {
        return isSelected;
    }

    /**
     * Replaces the list for all adapter instances at once.
     */
    public static void setIsSelected(List<Boolean> isSelected) {
        RvCartListAdapter.isSelected = isSelected;
    }

    /**
     * Implemented by the host; receives the shared flag list after each checkbox toggle.
     */
    public interface CheckInterface{
        void onCheck(List<Boolean> checkBoxList);
    }

    public void setCheckInterface(CheckInterface checkInterface){
        this.checkInterface = checkInterface;
    }

    /**
     * Receives the cart entry id and the new count from the plus, minus and popup paths.
     */
    public interface SetCartNumInterface{
        void setNum(int id, int num);
    }

    public void setNumInterface(SetCartNumInterface numInterface){
        this.numInterface = numInterface;
    }

    /**
     * Receives the entry id and its bound row position after the user confirms deletion.
     */
    public interface DeleteCartInterface{
        void delete(int id, int pos);
    }

    public void setDeleteCartInterface(DeleteCartInterface deleteCartInterface){
        this.deleteCartInterface = deleteCartInterface;
    }


}
