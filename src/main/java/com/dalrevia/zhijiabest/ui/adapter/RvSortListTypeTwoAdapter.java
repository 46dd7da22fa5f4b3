/*
 * Second-level category names appear here as a tappable list, each coloured by a parallel list of
 * Boolean selection flags. Both setBooleens and setOnItemClickListener must be called before rows
 * are bound or tapped, because binding reads the flags and a tap calls the listener directly. The
 * flags list must be at least as long as the item list. On a tap the listener gets the row's
 * position, and then every row is redrawn, so flags the listener changed in the shared list show
 * at once.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bsort.bean.response.SortTypeMainBean;

import java.util.List;

public class RvSortListTypeTwoAdapter extends RecyclerView.Adapter<RvSortListTypeTwoAdapter.TypeTwoViewHolder> {

    private Context context;
    private List<SortTypeMainBean.DataBean> list;
    private List<Boolean> booleens;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setBooleens(List<Boolean> booleens) {
        this.booleens = booleens;
    }

    public RvSortListTypeTwoAdapter(Context context, List<SortTypeMainBean.DataBean> list) {
        this.context = context;
        this.list = list;

    }

    @Override
    public TypeTwoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        return new TypeTwoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rv_typetwo, parent, false));
    }

    @Override
    public void onBindViewHolder(TypeTwoViewHolder holder, final int position) {
        holder.textView.setText(list.get(position).getType());
        holder.textView.setTag(position);

        // The flag at the same index as the item picks the colour: true gives c03 and false gives
        // c9b.
        if (booleens.get(position)) {
            holder.textView.setTextColor(context.getResources().getColor(R.color.c03));
        } else {
            holder.textView.setTextColor(context.getResources().getColor(R.color.c9b));
        }

        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag was set to the position at bind time, so both values passed to the
                // listener are that same position, for example 3 and 3 for the fourth row.
                int tagPosition = (int) view.getTag();//用tag方式
                onItemClickListener.onItemClcik(tagPosition, position);
                // Rebinding every row applies any flag changes the listener just made, such as
                // moving the highlight from one row to another.
                notifyDataSetChanged();

            }
        });


    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The callback receives the position read from the view's tag and the position the row was
     * bound with.
     */
    public interface OnItemClickListener {
        void onItemClcik(int position, int boundPosition);
    }

    public class TypeTwoViewHolder extends RecyclerView.ViewHolder {

        TextView textView;

        public TypeTwoViewHolder(View itemView) {
            super(itemView);


            textView = (TextView) itemView.findViewById(R.id.item_rv_typetwo_txt);


        }
    }
}
