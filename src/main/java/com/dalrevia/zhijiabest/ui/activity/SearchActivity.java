/*
 * Shows a search screen with hot keywords from the server in a flow layout and the user's past
 * searches in a list. The past searches are stored as a JSON string array in the "keyword"
 * SharedPreferences file. onCreate binds views, asks the presenter for hot keywords (delivered
 * back through getKeywordList) and installs the listeners; onResume reloads the history from
 * preferences and rebuilds the list adapter. Submitting from the keyboard or tapping a hot label
 * adds the keyword to the history if it is not already there, saves it, and opens
 * NewSearchAllActivity with the keyword in the "keyword" extra. The clear link empties both the
 * in-memory list and the preferences file.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.contants.CommonContants;
import com.dalrevia.zhijiabest.presenter.IPresenterKeywordList;
import com.dalrevia.zhijiabest.presenter.IPresenterKeywordListImpl;
import com.dalrevia.zhijiabest.ui.adapter.SearchKeywordAdapter;
import com.dalrevia.zhijiabest.ui.myview.FlowLayout;
import com.dalrevia.zhijiabest.view.IViewKeywordList;

import java.util.ArrayList;
import java.util.List;

/**
 * 界面：搜索历史和热搜关键词界面
 */

public class SearchActivity extends BaseActivity implements IViewKeywordList, SearchKeywordAdapter.ClearKeywordInterface {
    @BindView(R.id.search_toolbar)
    Toolbar searchToolbar;
    @BindView(R.id.search_flowlayout)
    FlowLayout searchFlowlayout;
    @BindView(R.id.search_rv)
    RecyclerView searchRv;
    @BindView(R.id.search_clearkeyword)
    TextView searchClearkeyword;
    @BindView(R.id.search_txt_history)
    TextView searchTxtHistory;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.search_txt_search)
    TextView searchTxtSearch;
    @BindView(R.id.search_mysearch)
    EditText searchMysearch;
    private IPresenterKeywordList presenterKeywordList;//搜索关键词
    private List<String> keywordList;
    private boolean isFirst = true;
    public static final String KEYWORD_SEARCH_HISTORY = "keyword_search_history";
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;
    private int screenHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        isHideActionBar(true);
        setSupportActionBar(searchToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        presenterKeywordList = new IPresenterKeywordListImpl(this);
        // The user token is sent only when CommonContants.IS_LOGIN is true; otherwise an empty
        // string is passed.
        presenterKeywordList.getKeywordList(CommonContants.APP_VERSION, CommonContants.IS_LOGIN ? userToken : "");
        // Starts empty; onResume runs after onCreate and replaces this list with the stored one
        // when stored history exists.
        keywordList = new ArrayList<>();
        // sp must be assigned here, because onResume reads from it.
        sp = getSharedPreferences("keyword", Context.MODE_PRIVATE);

        searchMysearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                String keyword = textView.getText().toString();
                // Only the keyboard's search action triggers a search; any other action skips the
                // block and returns false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if ("".equals(keyword)) {
                        showToast("请输入搜素内容");
                    } else {
                        if (keywordList != null) {
                            if (keywordList.size() <= 0) {
                                setKeywordData(keyword);
                            } else {
                                // The duplicate test is an exact, case-sensitive equals. For
                                // example, with history ["sofa"] and input "sofa", flag becomes
                                // true and nothing is saved, but the search still opens below.
                                boolean flag = false;
                                for (int i = 0; i < keywordList.size(); i++) {
                                    if (keyword.equals(keywordList.get(i))) {
                                        flag = true;
                                    }
                                }
                                if (!flag) {
                                    setKeywordData(keyword);
                                }
                            }
                            // The history section is shown even when nothing new was added. The
                            // adapter is not rebuilt here; onResume rebuilds it when the user
                            // returns to this screen.
                            setViewVisible();
                        }
                        Intent intent = new Intent(SearchActivity.this, NewSearchAllActivity.class);
                        intent.putExtra("keyword", keyword);
                        startActivity(intent);
                    }
                }
                // Returning false leaves the action to the editor's default handling as well.
                return false;
            }
        });
        searchClearkeyword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                keywordList.clear();
                // editor.clear() removes every key in the "keyword" preferences file, not just the
                // history entry, and commit() writes synchronously.
                editor = sp.edit();
                editor.clear();
                editor.commit();
                setViewGone();
            }
        });
        searchTxtSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts Umeng session tracking for this screen, paired with MobclickAgent.onPause in
        // onPause.
        MobclickAgent.onResume(this);
        // A missing entry comes back as "", which hides the history section.
        String keyword_local = sp.getString("keyword_search_history", "");
        Gson gson = new Gson();
        if ("".equals(keyword_local)) {
            setViewGone();
        } else {
            // The parsed list becomes keywordList and is handed to the adapter. Later calls to
            // setKeywordData therefore append to the same list the adapter shows.
            keywordList = gson.fromJson(keyword_local, new TypeToken<List<String>>() {
            }.getType());
            if (keywordList.size() == 0) {
                setViewGone();
            } else {
                setViewVisible();
                searchRv.setLayoutManager(new LinearLayoutManager(this));
                SearchKeywordAdapter searchKeywordAdapter = new SearchKeywordAdapter(keywordList, SearchActivity.this);
                searchKeywordAdapter.setClearKeywordInterface(this);
                searchRv.setAdapter(searchKeywordAdapter);
            }
        }
    }

    /**
     * Appends the keyword and rewrites the whole list as JSON. For example, ["sofa"] plus "lamp"
     * is stored as ["sofa","lamp"]. There is no length limit here, and callers do the duplicate
     * check before calling.
     */
    private void setKeywordData(String keyword) {
        keywordList.add(keyword);
        Gson gson = new Gson();
        String data = gson.toJson(keywordList);
        editor = sp.edit();
        editor.putString("keyword_search_history", data);
        editor.commit();
    }

    /**
     * Hides the list, the clear link and the history title together so the three never get out of
     * step.
     */
    private void setViewGone() {
        searchRv.setVisibility(View.GONE);
        searchClearkeyword.setVisibility(View.GONE);
        searchTxtHistory.setVisibility(View.GONE);
    }

    private void setViewVisible() {
        searchClearkeyword.setVisibility(View.VISIBLE);
        searchRv.setVisibility(View.VISIBLE);
        searchTxtHistory.setVisibility(View.VISIBLE);
    }

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void setListener() {

    }

    /**
     * Presenter callback with the hot keywords. Each keyword becomes a TextView label appended to
     * the flow layout; labels already in the layout are left in place.
     */
    @Override
    public void getKeywordList(final List<String> list) {
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < list.size(); i++) {
            // The index is copied into a final local so each click listener reads its own keyword.
            final int finalI = i;
            TextView tv_label = (TextView) inflater.inflate(R.layout.item_search_label_tv, searchFlowlayout, false);
            tv_label.setText(list.get(i));
            tv_label.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Applies the same add-if-absent, save, show and navigate steps as the
                    // keyboard search path.
                    if (keywordList != null) {
                        if (keywordList.size() <= 0) {
                            setKeywordData(list.get(finalI));
                        } else {
                            boolean flag = false;
                            for (int i = 0; i < keywordList.size(); i++) {
                                if (list.get(finalI).equals(keywordList.get(i))) {
                                    flag = true;
                                }
                            }
                            if (!flag) {
                                setKeywordData(list.get(finalI));
                            }
                        }
                        setViewVisible();
                    }
                    Intent intent = new Intent(SearchActivity.this, NewSearchAllActivity.class);
                    intent.putExtra("keyword", list.get(finalI));
                    startActivity(intent);
                }
            });
            searchFlowlayout.addView(tv_label);
        }
    }

    private int getNavigationBarHeight() {
        Resources resources = this.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height",
                "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    /**
     * Adapter callback; it only hides the history views and does not touch keywordList or
     * preferences here.
     */
    @Override
    public void clearKeyword() {
        setViewGone();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
