/*
 * Lists the user's reservations, one row per booking, with a cover image, title, address, time,
 * party size, note and a status line. Each row shows either a cancel or a delete action depending
 * on the booking state. Taps on those actions go to the HomeOrderOptionClickInterface callback
 * with the booking's id, and the host does the actual work. Tapping the cover instead opens
 * ZhiJiaWebActivity on the experience page for the booked home, with a URL built from the home id
 * and the current user token.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.bean.HomeOrderListBean;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.ui.activity.ZhiJiaWebActivity;

import java.util.List;

public class RvHomeOrderAdapter extends RecyclerView.Adapter<RvHomeOrderAdapter.HomeOrderViewHolder> {

    private Context context;
    private List<HomeOrderListBean.DataBeanX.DataBean> beanList;

    /**
     * Both methods receive the booking's own id from getId, not the home id used by the cover
     * link.
     */
    public interface HomeOrderOptionClickInterface {
        void homCancleClick(int id);

        void homeDeleteClick(int id);
    }

    private HomeOrderOptionClickInterface optionClickInterface;

    /**
     * The cancel and delete handlers call this callback without a null check, so set it before the
     * list is shown.
     */
    public void setOptionClickInterface(HomeOrderOptionClickInterface optionClickInterface) {
        this.optionClickInterface = optionClickInterface;
    }

    public RvHomeOrderAdapter(Context context, List<HomeOrderListBean.DataBeanX.DataBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public HomeOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HomeOrderViewHolder viewHolder = new HomeOrderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rv_homeorder, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(HomeOrderViewHolder holder, final int position) {
        // Maps each state code to a label and to the one action shown. States 0, 1, 3 and 5 show
        // the failure label with delete; 2 shows waiting for confirmation and 6 waiting for the
        // visit, both with cancel; 4 shows completed with delete.
        switch (beanList.get(position).getState()) {
            // Each case sets the label and both visibilities, because a recycled holder may still
            // show another row's state. A code outside 0 to 6 matches no case, so whatever the
            // holder last displayed is left in place.
            case 0:
                holder.txtState.setText("预约状态：体验失败");
                holder.txtCancle.setVisibility(View.GONE);
                holder.txtDelete.setVisibility(View.VISIBLE);
                break;
            case 1:
                holder.txtState.setText("预约状态：体验失败");
                holder.txtCancle.setVisibility(View.GONE);
                holder.txtDelete.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.txtState.setText("预约状态：等待确认");
                holder.txtCancle.setVisibility(View.VISIBLE);
                holder.txtDelete.setVisibility(View.GONE);
                break;
            case 3:
                holder.txtState.setText("预约状态：体验失败");
                holder.txtCancle.setVisibility(View.GONE);
                holder.txtDelete.setVisibility(View.VISIBLE);
                break;
            case 4:
                holder.txtState.setText("预约状态：体验完成");
                holder.txtCancle.setVisibility(View.GONE);
                holder.txtDelete.setVisibility(View.VISIBLE);
                break;
            case 5:
                holder.txtState.setText("预约状态：体验失败");
                holder.txtCancle.setVisibility(View.GONE);
                holder.txtDelete.setVisibility(View.VISIBLE);
                break;
            case 6:
                holder.txtState.setText("预约状态：等待体验");
                holder.txtCancle.setVisibility(View.VISIBLE);
                holder.txtDelete.setVisibility(View.GONE);
                break;
        }
        Glide.with(context).load(beanList.get(position).getCover()).into(holder.imgCover);
        holder.txtTitle.setText(beanList.get(position).getTitle());
        holder.txtAddress.setText(beanList.get(position).getAddress());
        // Fixed prefixes are joined to the raw values; for example, a count of 3 renders as
        // 预约人数：3人.
        holder.txtTime.setText("时间：" + beanList.get(position).getTime());
        holder.txtCount.setText("预约人数：" + beanList.get(position).getCount() + "人");
        holder.txtRemark.setText("预留信息：" + beanList.get(position).getRemark());
        holder.txtCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This handler can only be reached while cancel is visible, which is in states 2
                // and 6.
                optionClickInterface.homCancleClick(beanList.get(position).getId());
            }
        });

        holder.txtDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This handler can only be reached in the states that show delete: 0, 1, 3, 4 and
                // 5.
                optionClickInterface.homeDeleteClick(beanList.get(position).getId());
            }
        });

        holder.imgCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ZhiJiaWebActivity.class);
                // The base URL is joined directly to the home id, and then the token is added as a
                // query parameter. For home id 12 the result is the base followed by 12&token= and
                // the token. The token is read when the tap happens, not when the row is bound.
                intent.putExtra("url", UrlContants.EXPERIENCE_URL + beanList.get(position).getHome_id() + "&token=" + CommonContants.USER_TOKEN);
                // The home id, title and cover are also passed under the keys id, title and
                // imgurl, alongside the URL.
                intent.putExtra("id", beanList.get(position).getHome_id());
                intent.putExtra("title", beanList.get(position).getTitle());
                intent.putExtra("imgurl", beanList.get(position).getCover());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class HomeOrderViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle;
        TextView txtState;
        TextView txtAddress;
        TextView txtTime;
        TextView txtCount;
        TextView txtRemark;
        TextView txtCancle;
        TextView txtDelete;
        ImageView imgCover;

        public HomeOrderViewHolder(View itemView) {
            super(itemView);
            txtTitle = (TextView) itemView.findViewById(R.id.item_homeorder_title);
            txtState = (TextView) itemView.findViewById(R.id.item_homeorder_state);
            txtAddress = (TextView) itemView.findViewById(R.id.item_homeorder_address);
            txtTime = (TextView) itemView.findViewById(R.id.item_homeorder_time);
            txtCount = (TextView) itemView.findViewById(R.id.item_homeorder_count);
            txtRemark = (TextView) itemView.findViewById(R.id.item_homeorder_remark);
            txtCancle = (TextView) itemView.findViewById(R.id.item_homeorder_cancle);
            txtDelete = (TextView) itemView.findViewById(R.id.item_homeorder_delete);
            imgCover = (ImageView) itemView.findViewById(R.id.item_homeorder_cover);
        }
    }
}
