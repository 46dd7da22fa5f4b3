/*
 * Shows the user's delivery addresses: recipient name, phone, a default badge and the full
 * address. Tapping delete asks for confirmation, then passes the address id to
 * AddressInterface.deleteAddress. Tapping the row passes the whole bean to startSetAddress. The
 * adapter never changes its list itself, so removing the item and refreshing are left to the
 * callback owner, which must be set with setAddressInterface before any tap.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.bean.AddressListBean;

import java.util.List;

public class RvAddressListAdapter extends RecyclerView.Adapter<RvAddressListAdapter.AddressListViewHolder> {

    private List<AddressListBean.DataBean> dataBeen;
    /**
     * Null until setAddressInterface is called; a delete confirmation or row tap before then
     * throws NullPointerException.
     */
    private AddressInterface addressInterface;
    private Context context;


    public RvAddressListAdapter(List<AddressListBean.DataBean> dataBeen, Context context) {
        this.dataBeen = dataBeen;
        this.context = context;
    }

    @Override
    public AddressListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddressListViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rv_addresslist, parent, false));
    }

    @Override
    public void onBindViewHolder(final AddressListViewHolder holder, final int position) {
        holder.txtName.setText("收货人：" + dataBeen.get(position).getName());
        holder.txtPhone.setText(dataBeen.get(position).getTel());
        // A defaultX of 0 hides the badge and any other value shows it; both branches set
        // visibility so a recycled row never keeps a stale badge.
        if (dataBeen.get(position).getDefaultX() == 0) {
            holder.txtDefault.setVisibility(View.GONE);
        } else {
            holder.txtDefault.setVisibility(View.VISIBLE);
        }
        // Location and street address are joined with no separator, so any spacing must already be
        // in the data.
        holder.txtAddress.setText("收货地址：" + dataBeen.get(position).getLocation() + dataBeen.get(position).getAddress());
        holder.txtDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built from the adapter's context, which must be one that can show
                // windows, such as an Activity.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("系统提示");
                builder.setMessage("请确认删除选中的地址");
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The id is read only on confirm, from the list at the bound
                                // position; cancelling leaves the data untouched.
                                addressInterface.deleteAddress(dataBeen.get(position).getId());
                            }
                        }
                ).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            // The negative button only needs to close the dialog, which
                            // AlertDialog does on any button press.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }
                ).create();
                // Cancelable lets back or an outside tap dismiss the prompt without deleting.
                builder.setCancelable(true);
                builder.show();
            }
        });

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressInterface.startSetAddress(dataBeen.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBeen.size();
    }

    public class AddressListViewHolder extends RecyclerView.ViewHolder {
        TextView txtName;
        TextView txtPhone;
        TextView txtDefault;
        TextView txtAddress;
        TextView txtDelete;
        RelativeLayout layout;

        public AddressListViewHolder(View itemView) {
            super(itemView);
            txtName = (TextView) itemView.findViewById(R.id.item_addresslist_name);
            txtPhone = (TextView) itemView.findViewById(R.id.item_addresslist_phone);
            txtDefault = (TextView) itemView.findViewById(R.id.item_addresslist_default);
            txtAddress = (TextView) itemView.findViewById(R.id.item_addresslist_address);
            txtDelete = (TextView) itemView.findViewById(R.id.item_addresslist_delete);
            layout = (RelativeLayout) itemView.findViewById(R.id.item_addresslist_layout);
        }
    }

    public void setAddressInterface(AddressInterface deleteAddressInterface) {
        this.addressInterface = deleteAddressInterface;
    }

    /**
     * Callbacks the host implements: deletion by address id after confirmation, and opening the
     * editor for a tapped address.
     */
    public interface AddressInterface {
        void deleteAddress(int id);

        void startSetAddress(AddressListBean.DataBean addressBean);
    }


}
