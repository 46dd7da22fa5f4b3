/*
 * Lists search suggestions and bolds the first place where the current query appears in each one.
 */
package com.dalrevia.zhijiabest.business.bcore.adapter;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrevia.zhijiabest.R;

import java.util.List;

/**
 * 搜索提示词
 */
public class SearchPromptAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Must be set before binding, because convert calls query.isEmpty() and a null query would
     * throw.
     */
    private String query;

    public void setQuery(String query) {
        this.query = query;
    }

    public SearchPromptAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        if (query.isEmpty()) {
            helper.setText(R.id.item_search_prompt_title, item);
        } else {
            SpannableString text = new SpannableString(item);
            // Only the first match is bolded: query "ab" in "xabab" spans indexes 1 to 3. Matching
            // is case-sensitive, and with no match the plain text is shown.
            if (item.indexOf(query) != -1) {
                text.setSpan(new StyleSpan(Typeface.BOLD), item.indexOf(query),
                        item.indexOf(query) + query.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            helper.setText(R.id.item_search_prompt_title, text);
        }

    }

}
