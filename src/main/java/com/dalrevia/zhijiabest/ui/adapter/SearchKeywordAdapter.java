/*
 * Shows saved search keywords as a RecyclerView list backed by a caller-supplied List<String>.
 * Tapping a row opens NewSearchAllActivity with that keyword. Tapping a row's delete icon removes
 * the entry, writes the whole list back as JSON to the "keyword" SharedPreferences file, and tells
 * the registered ClearKeywordInterface once the list is empty. The list is changed in place, so
 * the caller's reference sees every removal.
 */
package com.dalrevia.zhijiabest.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.ui.activity.NewSearchAllActivity;

import java.util.List;

/**
 * 描述：键入框搜索历史Adapter
 */
public class SearchKeywordAdapter extends RecyclerView.Adapter<SearchKeywordAdapter.SearchKeywordViewholder> {

    /**
     * Preference key, inside the "keyword" preferences file, under which the keyword list is
     * stored as a JSON array.
     */
    public static final String KEYWORD_SEARCH_HISTORY = "keyword_search_history";
    private List<String> list;
    private Context context;
    /**
     * Invoked only when a deletion empties the list, so it must be set through
     * setClearKeywordInterface before the last entry can be deleted.
     */
    private ClearKeywordInterface clearKeywordInterface;

    public void setClearKeywordInterface(ClearKeywordInterface clearKeywordInterface) {
        this.clearKeywordInterface = clearKeywordInterface;
    }

    public SearchKeywordAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public SearchKeywordViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchKeywordViewholder(LayoutInflater.from(context).inflate(R.layout.item_searchkeyword, parent, false));
    }

    @Override
    public void onBindViewHolder(SearchKeywordViewholder holder, final int position) {
        holder.txtKeyword.setText(list.get(position));
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NewSearchAllActivity.class);
                intent.putExtra("keyword", list.get(position));
                context.startActivity(intent);
            }
        });

        holder.txtDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.remove(position);
                //更新搜索历史数据
                SharedPreferences.Editor editor = context.getSharedPreferences("keyword", Context.MODE_PRIVATE).edit();
                Gson gson = new Gson();
                // The whole remaining list is serialized and overwrites the stored value. Because
                // commit writes synchronously, storage matches the in-memory list before the rows
                // refresh.
                String json = gson.toJson(list);
                editor.putString(KEYWORD_SEARCH_HISTORY, json);
                editor.commit();
                if (list.size() == 0) {
                    clearKeywordInterface.clearKeyword();
                }
                // A full refresh rebinds every row, which reattaches the listeners with the
                // positions as they stand after the removal shifted them.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class SearchKeywordViewholder extends RecyclerView.ViewHolder  {

        TextView txtKeyword;
        ImageView txtDelete;
        RelativeLayout layout;

        public SearchKeywordViewholder(final View itemView) {
            super(itemView);
            txtKeyword = itemView.findViewById(R.id.item_searchkeyword_keyword);
            txtDelete = itemView.findViewById(R.id.item_searchkeyword_delete);
            layout = itemView.findViewById(R.id.item_searchkeyword_layout);
        }
    }

    public interface ClearKeywordInterface {
        void clearKeyword();
    }
}
