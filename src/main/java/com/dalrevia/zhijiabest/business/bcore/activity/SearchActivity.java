/*
 * Runs the search screen: a text box with live suggestions, a two-column grid of hot keywords from
 * a presenter, a tag list of past searches saved as a JSON string in the "keyword" preferences,
 * and a fragment that shows results for one keyword. Each search path (the keyboard search key, a
 * hot keyword, a suggestion or a history tag) sets the text box and ends in showSearchAll, and all
 * but the history tag first store the keyword through setKeywordData. Any later edit of the text
 * removes the results fragment, which returns the screen to editing mode. keywordList and
 * historyAdapter are shared by every history change, so initKeyWord has to run before anything
 * calls setKeywordData or removeKeywordData.
 */
package com.dalrevia.zhijiabest.business.bcore.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bcore.adapter.SearchHotAdapter;
import com.dalrevia.zhijiabest.business.bcore.adapter.SearchPromptAdapter;
import com.dalrevia.zhijiabest.business.bcore.contract.IPresenterKeywordList;
import com.dalrevia.zhijiabest.business.bcore.contract.IViewKeywordList;
import com.dalrevia.zhijiabest.business.bcore.contract.SearchPromptContract;
import com.dalrevia.zhijiabest.business.bcore.fm.SearchAllFragment;
import com.dalrevia.zhijiabest.business.bcore.presenter.IPSearchPromptImpl;
import com.dalrevia.zhijiabest.business.bcore.presenter.IPresenterKeywordListImpl;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索页
 */
public class SearchActivity extends BaseActivity implements IViewKeywordList, SearchPromptContract.IView {
    /**
     * Preference key under which the whole history list is stored as one JSON array string.
     */
    public static final String KEYWORD_SEARCH_HISTORY = "keyword_search_history";
    @BindView(R.id.search_toolbar)
    Toolbar searchToolbar;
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
    @BindView(R.id.search_history)
    TagFlowLayout searchHistory;
    @BindView(R.id.search_delete_state)
    ImageView searchDeleteState;
    @BindView(R.id.search_history_option)
    FrameLayout searchOptionLayout;
    @BindView(R.id.search_delete_menu_done)
    TextView searchDeleteMenuDone;
    @BindView(R.id.search_delete_menu_layout)
    LinearLayout searchDeleteMenuLayout;
    @BindView(R.id.search_hot_rv)
    RecyclerView searchHotRv;
    @BindView(R.id.search_prompt_rv)
    RecyclerView searchPromptRv;
    @BindView(R.id.search_clear)
    ImageView searchClear;
    @BindView(R.id.search_back)
    ImageView searchBack;

    /**
     * The results fragment most recently created by showSearchAll; it stays set after removal, so
     * later removes are issued against the same instance.
     */
    private SearchAllFragment searchAllFragment;
    private IPSearchPromptImpl ipSearchPrompt;
    private SearchPromptAdapter promptAdapter;
    private FragmentManager fragmentManager;
    private IPresenterKeywordList presenterKeywordList;
    /**
     * History in insertion order; mutated in place, and the history adapter is redrawn after each
     * change.
     */
    private List<String> keywordList;
    private TagAdapter<String> historyAdapter;
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;
    private int screenHeight;
    private boolean isFirst = true;
    /**
     * True while the history is in delete mode, where the tag view shows its delete layout and a
     * tap removes that tag instead of searching it.
     */
    private boolean isDelete = false;
    /**
     * Optional intent extra that only prefills the text box; unlike the "keyword" extra it starts
     * no search.
     */
    private String text_search = "";

    /**
     * Builds the screen, starts the hot-keyword request and loads the saved history before
     * applying the two optional intent extras.
     */
    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_search);
        getWindow().setBackgroundDrawable(null);
        ButterKnife.bind(this);
        getWindow().setBackgroundDrawable(null);
        HommeyAnalytics.onEvent(this, HommeyAnalyticsConstant.SEARCHPAGESHOW);
        isHideActionBar(true);
        setSupportActionBar(searchToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        searchMysearch.requestFocus();
        ipSearchPrompt = new IPSearchPromptImpl();
        presenterKeywordList = new IPresenterKeywordListImpl(this);
        presenterKeywordList.getKeywordList();
        text_search = getIntent().getStringExtra("text_search");
        // Must come before initKeyWord: when nothing is saved, this empty list is the one the
        // history adapter is built over.
        keywordList = new ArrayList<>();
        sp = getSharedPreferences("keyword", MODE_PRIVATE);
        fragmentManager = getSupportFragmentManager();
        // Runs before the "keyword" extra is handled because setKeywordData calls
        // historyAdapter.notifyDataChanged, which needs the adapter this creates.
        initKeyWord();

        searchPromptRv.setLayoutManager(new LinearLayoutManager(this));
        promptAdapter = new SearchPromptAdapter(R.layout.item_search_prompt, new ArrayList<String>());
        searchPromptRv.setAdapter(promptAdapter);
        String keyword = getIntent().getStringExtra("keyword");
        // A non-empty "keyword" extra searches at once: it is stored in history, results are shown
        // and focus leaves the box so the prompt list does not come back.
        if (keyword != null && !"".equals(keyword)) {
            searchMysearch.setText(keyword);
            setKeywordData(keyword);
            setViewVisible();
            searchMysearch.clearFocus();
        }
        // Applied after the keyword search, so if both extras are set the box shows text_search
        // while the results still belong to keyword; the cursor is put at the end.
        if (!TextUtils.isEmpty(text_search)) {
            searchMysearch.setText(text_search);
            searchMysearch.setSelection(text_search.length());
        }
    }

    /**
     * Wires the text box, the buttons and the history tags; the handlers switch between editing
     * mode (cancel text shown, back icon hidden) and result mode (the reverse, set in
     * showSearchAll).
     */
    @Override
    protected void setListener() {
        searchMysearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String keyword = v.getText().toString();
                // Only the keyboard search action is handled; an exactly empty text is consumed
                // with true, while any other text, whitespace included, is searched and false is
                // returned.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if ("".equals(keyword)) {
                        return true;
                    }
                    Map<String, String> argMap = new HashMap<>();
                    argMap.put("query", keyword);
                    HommeyAnalytics.onEvent(SearchActivity.this, HommeyAnalyticsConstant.SEARCHNOWCLICK, argMap);
                    setKeywordData(keyword);
                    setViewVisible();
                    searchMysearch.clearFocus();
                    hideInput();
                }
                return false;
            }
        });

        searchMysearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().isEmpty()) {
                    searchPromptRv.setVisibility(View.GONE);
                    searchClear.setVisibility(View.GONE);
                } else {
                    searchPromptRv.setVisibility(View.VISIBLE);
                    searchClear.setVisibility(View.VISIBLE);
                    ipSearchPrompt.getSearchPrompt(editable.toString().trim(), 9, 0);
                }
                // Every text change drops the shown results, so results only stay visible while
                // the text is unchanged.
                if (searchAllFragment != null) {
                    fragmentManager.beginTransaction().remove(searchAllFragment).commit();
                }

            }
        });
        searchMysearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Regaining focus returns to editing mode; results are removed only when there is
                // text, since with empty text no results can be showing from the box.
                if (hasFocus) {
                    searchTxtSearch.setVisibility(View.VISIBLE);
                    searchBack.setVisibility(View.GONE);
                    if (!searchMysearch.getText().toString().trim().isEmpty()) {
                        searchClear.setVisibility(View.VISIBLE);
                        searchPromptRv.setVisibility(View.VISIBLE);
                        if (searchAllFragment != null) {
                            fragmentManager.beginTransaction().remove(searchAllFragment).commit();
                        }
                    }
                }
            }
        });
        searchClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchMysearch.setText("");
                searchClear.setVisibility(View.GONE);
                searchPromptRv.setVisibility(View.GONE);
                if (searchAllFragment != null) {
                    fragmentManager.beginTransaction().remove(searchAllFragment).commit();
                }
            }
        });
        searchTxtSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        searchBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Clears the in-memory list and every entry in the "keyword" preferences, then hides the
        // history block; the tag views are not redrawn here because the block is hidden.
        searchClearkeyword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isDelete = false;
                keywordList.clear();
                editor = sp.edit();
                editor.clear();
                editor.commit();
                setViewGone();
            }
        });
        // Enters delete mode and redraws every tag so getView switches each to its delete layout.
        searchDeleteState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isDelete = true;
                searchDeleteState.setVisibility(View.GONE);
                searchDeleteMenuLayout.setVisibility(View.VISIBLE);
                if (historyAdapter != null) {
                    historyAdapter.notifyDataChanged();
                }
            }
        });
        searchDeleteMenuDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isDelete = false;
                searchDeleteState.setVisibility(View.VISIBLE);
                searchDeleteMenuLayout.setVisibility(View.GONE);
                if (historyAdapter != null) {
                    historyAdapter.notifyDataChanged();
                }

            }
        });
        // Returns true so the tap is treated as handled.
        searchHistory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (isDelete) {
                    removeKeywordData(position);
                } else {
                    // The text is set before showSearchAll because the TextWatcher removes
                    // searchAllFragment on each change; in the reverse order it would remove the
                    // fragment just shown. A history tap is not stored again, so the list order
                    // does not change.
                    searchMysearch.setText(keywordList.get(position));
                    searchMysearch.clearFocus();
                    showSearchAll(keywordList.get(position));
                }
                return true;
            }
        });

    }

    /**
     * 搜索历史
     */
    private void initKeyWord() {

        String json = sp.getString(KEYWORD_SEARCH_HISTORY, "");
        Gson gson = new Gson();
        if ("".equals(json)) {
            setViewGone();
        } else {
            keywordList = gson.fromJson(json, new TypeToken<List<String>>() {
            }.getType());
            if (keywordList.size() == 0) {
                setViewGone();
            } else {
                setViewVisible();
            }
        }
        historyAdapter = new TagAdapter<String>(keywordList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                LinearLayout mView = (LinearLayout) LayoutInflater.from(SearchActivity.this).inflate(R.layout.item_search_history, searchHistory, false);
                TextView tv1 = (TextView) mView.findViewById(R.id.item_search_history_name);
                LinearLayout layout = (LinearLayout) mView.findViewById(R.id.item_search_history_delete_layout);
                TextView tv2 = (TextView) mView.findViewById(R.id.item_search_history_delete_name);
                ImageView delete = (ImageView) mView.findViewById(R.id.item_search_history_delete);
                tv1.setText(s);
                tv2.setText(s);
                if (isDelete) {
                    layout.setVisibility(View.VISIBLE);
                    tv1.setVisibility(View.GONE);
                } else {
                    layout.setVisibility(View.GONE);
                    tv1.setVisibility(View.VISIBLE);
                }
                return mView;
            }

        };

        searchHistory.setAdapter(historyAdapter);
    }

    /**
     * 显示搜索结果fragment
     */
    private void showSearchAll(String keyword) {
        searchBack.setVisibility(View.VISIBLE);
        searchTxtSearch.setVisibility(View.GONE);
        searchPromptRv.setVisibility(View.GONE);
        searchClear.setVisibility(View.GONE);
        searchAllFragment = new SearchAllFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        searchAllFragment.setArguments(bundle);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.search_fragment_container, searchAllFragment);
        transaction.commit();
        showLog("fragmentManagerCount       " + fragmentManager.getBackStackEntryCount() + "      " + fragmentManager.getFragments().size());
    }

    /**
     * 设置历史
     */
    private void setKeywordData(String keyword) {
        boolean isLike = false;
        // An empty list takes the keyword directly; the loop below would reach the same result.
        if (keywordList.size() <= 0) {
            keywordList.add(keyword);
        } else {
            for (int i = 0; i < keywordList.size(); i++) {
                if (keyword.equals(keywordList.get(i))) {
                    isLike = true;
                }
            }
            if (!isLike) {
                keywordList.add(keyword);
            }
        }
        historyAdapter.notifyDataChanged();
        String json = new Gson().toJson(keywordList);
        editor = sp.edit();
        editor.putString(KEYWORD_SEARCH_HISTORY, json);
        editor.commit();
        showSearchAll(keyword);
    }

    /**
     * 删除历史
     */
    private void removeKeywordData(int position) {
        keywordList.remove(position);
        historyAdapter.notifyDataChanged();
        String json = new Gson().toJson(keywordList);
        editor = sp.edit();
        editor.putString(KEYWORD_SEARCH_HISTORY, json);
        editor.commit();
        if (keywordList.size() == 0) {
            setViewGone();
        }
    }

    private void setViewGone() {
        searchHistory.setVisibility(View.GONE);
        searchClearkeyword.setVisibility(View.GONE);
        searchOptionLayout.setVisibility(View.GONE);
    }

    private void setViewVisible() {
        searchHistory.setVisibility(View.VISIBLE);
        searchClearkeyword.setVisibility(View.VISIBLE);
        searchOptionLayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void getKeywordList(final List<String> keywords) {
        searchHotRv.setLayoutManager(new GridLayoutManager(this, 2));
        SearchHotAdapter adapter = new SearchHotAdapter(R.layout.item_search_hot_key, keywords);
        searchHotRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                searchMysearch.setText(keywords.get(position));
                searchMysearch.clearFocus();
                setKeywordData(keywords.get(position));
                setViewVisible();
            }
        });
    }

    @Override
    public void getKeywordListError(String error) {
    }

    @Override
    public void getSearchPromptSuccess(final List<String> list) {
        promptAdapter.setQuery(searchMysearch.getText().toString().trim());
        promptAdapter.setNewData(list);
        promptAdapter.notifyDataSetChanged();

        promptAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                searchMysearch.setText(list.get(position));
                searchMysearch.clearFocus();
                setKeywordData(list.get(position));
                setViewVisible();
            }
        });
    }

    @Override
    public void getSearchPromptError(String error) {

    }

    @Override
    protected void onAttachMoreView() {
        super.onAttachMoreView();
        ipSearchPrompt.onAttachView(this);
    }

    @Override
    protected void onDetachMoreView() {
        super.onDetachMoreView();
        ipSearchPrompt.onDetachView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
