/*
 * Shows daily missions as rows, each with a channel icon, a name(done/total) title, a coin amount
 * and a status button. onCreateViewHolder inflates the row, and the holder binds its views through
 * ButterKnife and saves the icon's layout background. onBindViewHolder then restyles the icon,
 * texts and button from the mission at that position, so a recycled row shows nothing of its
 * previous mission. Tapping the button of an unfinished mission with a positive id passes that id,
 * as text, to the DiyMessionClick set through setDiyMessionClick.
 */
package com.dalrevia.zhijiabest.business.diy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.diy.bean.DailyMissionBean;

import java.util.ArrayList;
import java.util.List;

public class MyMessionListAdapter extends RecyclerView.Adapter<MyMessionListAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private List<DailyMissionBean> mItemList = new ArrayList<>();
    private Context mContext;
    /**
     * The button listener calls this without a null check, so it has to be set before an
     * unfinished mission's button can be tapped.
     */
    private DiyMessionClick diyMessionClick;

    public interface DiyMessionClick {
        void diyMessionClick(String id);
    }

    public MyMessionListAdapter(List<DailyMissionBean> itemList, Context context) {
        // Keeps the caller's list itself in place of the empty default, so its size and entries
        // are what getItemCount and binding read.
        this.mItemList = itemList;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_my_mession, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Only channels 2 and 4 set an icon. Any other channel shows the layout's default icon
        // background.
        if (mItemList.get(position).getChannel() == 2) {
            holder.iv_circle.setBackgroundResource(R.drawable.iv_diy_mession);
        } else if (mItemList.get(position).getChannel() == 4) {
            holder.iv_circle.setBackgroundResource(R.drawable.iv_diy_share);
        } else {
            // Puts back the background saved when the holder was made, because a recycled holder
            // may still carry the icon of a channel 2 or 4 mission.
            holder.iv_circle.setBackground(holder.circleBackground);
        }
        // For example, a mission with 1 of 3 done reads as its name followed by (1/3).
        holder.text_name.setText(mItemList.get(position).getMission_name() +
                "(" + mItemList.get(position).getNum_done() + "/" + mItemList.get(position).getNum_total() + ")");
        // Appending an empty string turns the amount into text; if the amount is an int, setText
        // would otherwise read it as a resource id.
        holder.text_num.setText(mItemList.get(position).getCoin_amount() + "");

        // Checked missions get the done style and no click listener. Unchecked ones get the go
        // style and a listener.
        if (mItemList.get(position).isIs_checked()) {
            holder.text_go.setBackgroundResource(R.drawable.shape_conrner_ceff24_12dp);
            holder.text_go.setText("已完成");
            holder.text_go.setTextColor(Color.parseColor("#000000"));
            // Clearing is needed because a recycled holder may still hold the listener from an
            // unfinished mission.
            holder.text_go.setOnClickListener(null);
        } else {
            holder.text_go.setBackgroundResource(R.drawable.shape_corner_c03_12dp);
            holder.text_go.setText("立即前往");
            holder.text_go.setTextColor(Color.parseColor("#ffffff"));
            holder.text_go.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Uses the position captured at bind time. Ids of 0 or below do nothing, and
                    // an id of 12 is passed as "12".
                    if (mItemList.get(position).getMission_id() > 0) {
                        diyMessionClick.diyMessionClick(mItemList.get(position).getMission_id() + "");
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_go)
        TextView text_go;
        @BindView(R.id.text_name)
        TextView text_name;
        @BindView(R.id.text_num)
        TextView text_num;

        @BindView(R.id.iv_circle)
        ImageView iv_circle;

        /**
         * The background the icon has in the inflated layout, read before any binding so it can be
         * put back for other channels.
         */
        Drawable circleBackground;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            circleBackground = iv_circle.getBackground();
        }
    }

    public void setDiyMessionClick(DiyMessionClick diyMessionClick) {
        this.diyMessionClick = diyMessionClick;
    }
}
