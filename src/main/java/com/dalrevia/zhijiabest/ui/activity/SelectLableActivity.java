/*
 * Lets the user pick one tag and returns it to the calling activity as a result. onCreate passes
 * the activity to IPLableChoiceImpl as its view and requests the choice lists, and the
 * IVLableChoice methods below take the answers. getLableChoice fills four FlowLayout groups with
 * clickable chips. Submitting text with the keyboard's search action sends a second request, and
 * getSelectLable answers it by swapping the scroll of groups for a RecyclerView of matches, while
 * clearing the text swaps them back. Picking any chip or row sets result code 1 with name, tag_id
 * and tag_type extras and finishes.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.bean.LableChoiceBean;
import com.dalrevia.zhijiabest.bean.SelectLableBean;
import com.dalrevia.zhijiabest.contants.CommonContants;
import com.dalrevia.zhijiabest.presenter.IPLableChoice;
import com.dalrevia.zhijiabest.presenter.IPLableChoiceImpl;
import com.dalrevia.zhijiabest.ui.adapter.RcSelctLableAdapter;
import com.dalrevia.zhijiabest.ui.myview.FlowLayout;
import com.dalrevia.zhijiabest.view.IVLableChoice;

import java.util.ArrayList;
import java.util.List;

public class SelectLableActivity extends BaseActivity implements IVLableChoice {
    private IPLableChoice ipLableChoice;

    private RcSelctLableAdapter adapter;
    /**
     * The adapter built in getSelectLable shares this list; it is cleared and refilled from each
     * search response, so row positions match indexes into that response.
     */
    private List<SelectLableBean.DataBean> beanList = new ArrayList<>();
    @BindView(R.id.select_lable_toolbar)
    Toolbar selectLableToolbar;
    @BindView(R.id.select_lable_view)
    View selectLableView;
    @BindView(R.id.select_lable_search)
    EditText selectLableSearch;
    @BindView(R.id.select_lable_topic)
    FlowLayout selectLableTopic;
    @BindView(R.id.select_lable_lable)
    FlowLayout selectLableLable;
    @BindView(R.id.select_lable_brand)
    FlowLayout selectLableBrand;
    @BindView(R.id.select_lable_goods)
    FlowLayout selectLableGoods;
    @BindView(R.id.select_lable_cancle)
    LinearLayout selectLableCancle;
    @BindView(R.id.select_lable_bottom_layout)
    RelativeLayout selectLableBottomLayout;
    @BindView(R.id.select_lable_rv)
    RecyclerView selectLableRv;
    @BindView(R.id.select_lable_scroll)
    NestedScrollView selectLableScroll;

    @BindView(R.id.select_title_goods)
    TextView selectTitleGoods;

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_lable);
        // Binding has to follow setContentView so the @BindView ids exist in the inflated layout;
        // until then the toolbar and other fields are null.
        ButterKnife.bind(this);
        isHideActionBar(true);
        setSupportActionBar(selectLableToolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns the toolbar installed just above, so it is non-null here;
        // the up arrow and title are both turned off.
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        ipLableChoice = new IPLableChoiceImpl(this);
        // Passes an empty string as the second argument, while searches below send the typed text
        // through getSelectLable instead.
        ipLableChoice.getLableChoice(CommonContants.USER_TOKEN, "");

        selectLableSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String content = v.getText().toString();
                // Other editor actions are ignored.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Only an exactly empty string is rejected with a toast; text made of spaces
                    // is still sent as a search.
                    if ("".equals(content)) {
                        showToast("请输入搜素内容");
                    } else {
                        // The dialog shown here is dismissed by getSelectLable or
                        // getSelectLableError, whichever receives the answer.
                        progressDialog.show();
                        hideInput();
                        ipLableChoice.getSelectLable(CommonContants.USER_TOKEN, content);
                    }

                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // for it still runs.
                return false;
            }
        });
        selectLableSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only emptying the field brings the groups back; editing non-empty text leaves
                // whichever view is showing, and results appear only after a submitted search.
                if (selectLableSearch.getText().toString().length() == 0) {
                    selectLableRv.setVisibility(View.GONE);
                    selectLableScroll.setVisibility(View.VISIBLE);
                }
            }
        });


    }

    @Override
    public void getLableChoice(LableChoiceBean bean) {
        // Expects getData() to hold at least four lists, indexed 0 topics, 1 labels, 2 brands, 3
        // goods; a shorter outer list throws on get.
        LayoutInflater mInflater = LayoutInflater.from(this);
        for (int i = 0; i < bean.getData().get(0).size(); i++) {
            //topic
            LinearLayout itemView = (LinearLayout) mInflater.inflate(R.layout.item_select_lable, selectLableTopic, false);
            TextView txtTopic = (TextView) itemView.findViewById(R.id.item_lable_name);
            ImageView imgTopic = (ImageView) itemView.findViewById(R.id.item_lable_icon);
            imgTopic.setVisibility(View.VISIBLE);
            imgTopic.setImageResource(R.drawable.icon_topic);
            itemView.setBackgroundResource(R.drawable.shape_corner_c2046_12dp);
            txtTopic.setText(bean.getData().get(0).get(i).getTitle());
            // An effectively final copy of the loop index so the anonymous listener can read the
            // entry it was built for; i itself changes each pass and could not be captured.
            int finalI = i;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("name", txtTopic.getText().toString());
                    // Extras are read from bean when the chip is clicked, while the name comes
                    // from the chip text set from the same entry's title.
                    intent.putExtra("tag_id", bean.getData().get(0).get(finalI).getTagId());
                    intent.putExtra("tag_type", bean.getData().get(0).get(finalI).getTagType());
                    // Result code 1 equals Activity.RESULT_FIRST_USER, not RESULT_OK, so a caller
                    // checking for RESULT_OK will not match it.
                    setResult(1, intent);
                    finish();
                }
            });
            selectLableTopic.addView(itemView);
        }
        //lable
        for (int i = 0; i < bean.getData().get(1).size(); i++) {
            LinearLayout itemView = (LinearLayout) mInflater.inflate(R.layout.item_select_lable, selectLableTopic, false);
            TextView txtTopic = (TextView) itemView.findViewById(R.id.item_lable_name);
            ImageView imgTopic = (ImageView) itemView.findViewById(R.id.item_lable_icon);
            // Labels and brands show no icon and use the plain 12dp shape, while topics and goods
            // show an icon on the c2046 shape.
            imgTopic.setVisibility(View.GONE);
            itemView.setBackgroundResource(R.drawable.shape_corner_12dp);
            txtTopic.setText(bean.getData().get(1).get(i).getTitle());
            int finalI = i;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("name", txtTopic.getText().toString());
                    intent.putExtra("tag_id", bean.getData().get(1).get(finalI).getTagId());
                    intent.putExtra("tag_type", bean.getData().get(1).get(finalI).getTagType());
                    setResult(1, intent);
                    finish();
                }
            });
            selectLableLable.addView(itemView);
        }
        //brand
        for (int i = 0; i < bean.getData().get(2).size(); i++) {
            LinearLayout itemView = (LinearLayout) mInflater.inflate(R.layout.item_select_lable, selectLableTopic, false);
            TextView txtTopic = (TextView) itemView.findViewById(R.id.item_lable_name);
            ImageView imgTopic = (ImageView) itemView.findViewById(R.id.item_lable_icon);
            imgTopic.setVisibility(View.GONE);
            itemView.setBackgroundResource(R.drawable.shape_corner_12dp);
            txtTopic.setText(bean.getData().get(2).get(i).getTitle());
            int finalI = i;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("name", txtTopic.getText().toString());
                    intent.putExtra("tag_id", bean.getData().get(2).get(finalI).getTagId());
                    intent.putExtra("tag_type", bean.getData().get(2).get(finalI).getTagType());
                    setResult(1, intent);
                    finish();
                }
            });
            selectLableBrand.addView(itemView);
        }
        //goods
        if (bean.getData().get(3).size() == 0) {
            selectTitleGoods.setVisibility(View.GONE);
            selectLableGoods.setVisibility(View.GONE);
        } else {
            selectTitleGoods.setVisibility(View.VISIBLE);
            selectLableGoods.setVisibility(View.VISIBLE);
            for (int i = 0; i < bean.getData().get(3).size(); i++) {
                LinearLayout itemView = (LinearLayout) mInflater.inflate(R.layout.item_select_lable, selectLableTopic, false);
                TextView txtTopic = (TextView) itemView.findViewById(R.id.item_lable_name);
                ImageView imgTopic = (ImageView) itemView.findViewById(R.id.item_lable_icon);
                imgTopic.setVisibility(View.VISIBLE);
                imgTopic.setImageResource(R.drawable.icon_new_goods);
                itemView.setBackgroundResource(R.drawable.shape_corner_c2046_12dp);
                txtTopic.setText(bean.getData().get(3).get(i).getTitle());
                int finalI = i;
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("name", txtTopic.getText().toString());
                        intent.putExtra("tag_id", bean.getData().get(3).get(finalI).getTagId());
                        intent.putExtra("tag_type", bean.getData().get(3).get(finalI).getTagType());
                        setResult(1, intent);
                        finish();
                    }
                });
                selectLableGoods.addView(itemView);
            }
        }

        // The cancel button is wired here and in getLableChoiceError, once the choice request
        // has finished.
        selectLableCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void getLableChoiceError(String erroe) {
        // The error text is shown as received; no chips are added, so the groups stay empty while
        // search still works.
        showToast(erroe);
        selectLableCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void getSelectLable(SelectLableBean bean) {
        progressDialog.dismiss();

        // Refilling the list in place keeps beanList as the adapter's backing data; a new adapter
        // and layout manager are set on every search.
        beanList.clear();
        beanList.addAll(bean.getData());
        selectLableScroll.setVisibility(View.GONE);
        selectLableRv.setVisibility(View.VISIBLE);
        adapter = new RcSelctLableAdapter(R.layout.add_address_item, beanList);
        selectLableRv.setLayoutManager(new LinearLayoutManager(this));
        selectLableRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // The position indexes bean.getData() directly, which matches the adapter's row
                // because beanList was just filled from that same list in order.
                intent.putExtra("name", bean.getData().get(position).getTitle());
                intent.putExtra("tag_id", bean.getData().get(position).getTagId());
                intent.putExtra("tag_type", bean.getData().get(position).getTagType());
                setResult(1, intent);
                finish();
            }
        });
    }

    @Override
    public void getSelectLableError(String erroe) {
        // Only the dialog is closed: no toast is shown and the views keep their state, so earlier
        // results or the groups stay on screen.
        progressDialog.dismiss();

    }
}
