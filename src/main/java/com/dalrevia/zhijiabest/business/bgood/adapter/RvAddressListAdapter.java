/*
 * Shows saved addresses in a RecyclerView, one row per AddressListBean, with name, phone, a
 * default badge and the location joined to the detailed address. Row taps and confirmed deletes
 * are not handled here but handed to the AddressInterface set through setAddressInterface. The
 * edit icon instead opens EditAddressActivity from the host Activity, passing the row's fields as
 * extras. The adapter never changes dataBeen itself, so removing or editing entries is up to the
 * caller.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.activity.EditAddressActivity;
import com.dalrevia.zhijiabest.business.bgood.bean.response.AddressListBean;

import java.util.List;

/**
 * 地址列表适配器
 */
public class RvAddressListAdapter extends RecyclerView.Adapter<RvAddressListAdapter.AddressListViewHolder> {
    private Activity context;
    private List<AddressListBean> dataBeen;
    /**
     * Request code 1 for the edit screen, so the result comes back to the host Activity's
     * onActivityResult with this code.
     */
    private final int REQUEST_INSERT = 1;

    /**
     * The list is kept by reference, not copied. context must be an Activity because
     * startActivityForResult is called on it.
     */
    public RvAddressListAdapter(List<AddressListBean> dataBeen, Activity context){
        this.dataBeen = dataBeen;
        this.context = context;
    }

    @Override
    public AddressListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddressListViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rv_addresslist,parent,false));
    }

    @Override
    public void onBindViewHolder(AddressListViewHolder holder, final int position) {
        holder.txtName.setText(dataBeen.get(position).getName());
        holder.txtPhone.setText(dataBeen.get(position).getTel());
        // A getDefaultX of 0 hides the badge and any other value shows it. Both branches set
        // visibility explicitly because a recycled holder keeps the previous row's state.
        if(dataBeen.get(position).getDefaultX() == 0){
            holder.txtDefault.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.txtDefault, View.GONE);
        }else {
            holder.txtDefault.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.txtDefault, View.VISIBLE);
        }
        // Location and detailed address are joined with no separator, for example "A" + "B" gives
        // "AB".
        holder.txtAddress.setText(dataBeen.get(position).getLocation() + dataBeen.get(position).getAddress());

        holder.txtDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("系统提示");
                builder.setMessage("请确认删除选中的地址");
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        // Only the id is reported; removing the row and refreshing the list are
                        // left to the listener. position is the value captured when the row was
                        // bound.
                        addressInterface.deleteAddressCallBack(dataBeen.get(position).getId());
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
                // Tapping the row body hands the whole bean to the listener instead of opening
                // anything here.
                addressInterface.startSetAddress(dataBeen.get(position));
            }
        });

        holder.tv_edit_adress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(context, EditAddressActivity.class);
                // type 1 plus the row's id, name, tel, location, address and raw default flag are
                // the extras EditAddressActivity receives for this row.
                intent.putExtra("type", 1);
                intent.putExtra("id", dataBeen.get(position).getId());
                intent.putExtra("name", dataBeen.get(position).getName());
                intent.putExtra("tel", dataBeen.get(position).getTel());
                intent.putExtra("location", dataBeen.get(position).getLocation());
                intent.putExtra("address", dataBeen.get(position).getAddress());
                intent.putExtra("default", dataBeen.get(position).getDefaultX());
                context.startActivityForResult(intent, REQUEST_INSERT);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBeen.size();
    }

    /**
     * Implemented by the host. It must be set before a row is tapped or a delete confirmed, since
     * both listeners call addressInterface directly.
     */
    public interface AddressInterface {
        void startSetAddress(AddressListBean bean);
        void deleteAddressCallBack(int id);
    }

    private AddressInterface addressInterface;
    public void setAddressInterface(AddressInterface addressInterface){
        this.addressInterface = addressInterface;
    }

    /**
     * Looks up the item_rv_addresslist views once per holder, so binding only fills them in.
     */
    public class AddressListViewHolder extends RecyclerView.ViewHolder {
        TextView txtName,txtAddress,txtPhone,txtDefault,txtDelete;
        ImageView tv_edit_adress;
        RelativeLayout layout;
        public AddressListViewHolder(View view){
            super(view);
            tv_edit_adress = view.findViewById(R.id.tv_edit_adress);
            txtName = (TextView) view.findViewById(R.id.item_addresslist_name);
            txtPhone = (TextView) view.findViewById(R.id.item_addresslist_phone);
            txtDefault = (TextView) view.findViewById(R.id.item_addresslist_default);
            txtAddress = (TextView) view.findViewById(R.id.item_addresslist_address);
            txtDelete = (TextView) view.findViewById(R.id.item_addresslist_delete);
            layout = (RelativeLayout) view.findViewById(R.id.item_addresslist_layout);
        }
    }
}
