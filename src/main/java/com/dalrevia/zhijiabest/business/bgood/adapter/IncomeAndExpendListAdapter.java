/*
 * Lists credit records as rows showing a title, a formatted creation time and a signed credit
 * amount. The sign and color come from the type fixed at construction. Rows come from one internal
 * list that changeItemData replaces and addItemData appends to. RecyclerView reads that list
 * through getItemCount and onBindViewHolder, and the row views are bound by ButterKnife in the
 * holder.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.bean.response.IncomeAndpostListBean;
import com.dalrevia.zhijiabest.common.util.MyUtils;

import java.util.ArrayList;
import java.util.List;

public class IncomeAndExpendListAdapter extends RecyclerView.Adapter<IncomeAndExpendListAdapter.incomeViewHolder> {

    private List<IncomeAndpostListBean.ListBean> mItemList = new ArrayList<>();

    /**
     * 上下文
     */
    private Context mContext;

    private LayoutInflater mInflater;

    /**
     * Fixed for the adapter's life: 1 shows every row as a gain and 2 as a spend. Any other value
     * leaves the amount text and color as the layout or a recycled row had them.
     */
    private int type;

    public IncomeAndExpendListAdapter(Context context,int type) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.type=type;
    }

    /**
     * 修改item 的值
     */
    public void changeItemData(List<IncomeAndpostListBean.ListBean> list) {
        // Changes the contents rather than the list reference, so the caller's list is copied in.
        // Unlike addItemData, it sends no notify, so the new rows appear only after a later
        // notify.
        mItemList.clear();
        mItemList.addAll(list);
    }

    /**
     * Appends a further batch after the current rows and redraws the whole list.
     */
    public void addItemData(List<IncomeAndpostListBean.ListBean> list) {
        mItemList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public incomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_my_income, parent, false);
        incomeViewHolder  holder = new incomeViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(incomeViewHolder holder, int position) {
        holder.text_name.setText(mItemList.get(position).getTitle());
        holder.text_time.setText(MyUtils.getDateToString2(mItemList.get(position).getCreate_time()));

         // Example: credit_num 20 shows as "+20积分" with cfe71b2d text for type 1, and as "-20积分"
         // with c00 text for type 2.
         if(type==1){
             holder.text_incomeOrExpend.setText("+"+mItemList.get(position).getCredit_num()+"积分");
             holder.text_incomeOrExpend.setTextColor(mContext.getResources().getColor(R.color.cfe71b2d));
        }else if(type==2){
             holder.text_incomeOrExpend.setText("-"+mItemList.get(position).getCredit_num()+"积分");
             holder.text_incomeOrExpend.setTextColor(mContext.getResources().getColor(R.color.c00));
        }
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    static class incomeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_name)
        TextView text_name;
        @BindView(R.id.text_time)
        TextView text_time;
        @BindView(R.id.text_incomeOrExpend)
        TextView text_incomeOrExpend;

        public incomeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
