/*
 * Lets the user pick a tag and hands it back to the calling screen. onCreate asks the
 * IPLableChoiceImpl presenter for the tag groups, and the presenter answers through getLableChoice
 * or getLableChoiceError; getLableChoice fills four FlowLayout sections with clickable chips.
 * Pressing the keyboard's search action sends the typed text to the presenter's getSelectLable,
 * and its answer swaps the scrolling sections for a RecyclerView list; emptying the field swaps
 * them back. Every chip or list row click ends the activity with result code 1 and the extras
 * name, tag_id and tag_type.
 */
package com.dalrevia.zhijiabest.business.bhome.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bgood.bean.response.LableChoiceBean;
import com.dalrevia.zhijiabest.business.bhome.adapter.RcSelctLableAdapter;
import com.dalrevia.zhijiabest.business.bhome.bean.response.SelectLableBean;
import com.dalrevia.zhijiabest.business.bhome.contract.IPLableChoice;
import com.dalrevia.zhijiabest.business.bhome.contract.IVLableChoice;
import com.dalrevia.zhijiabest.business.bhome.presenter.IPLableChoiceImpl;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;
import com.dalrevia.zhijiabest.commponent.myview.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements IVLableChoice so that the presenter created in onCreate can deliver both the tag
 * group response and the search response back to this screen.
 */
public class SelectLableActivity extends BaseActivity implements IVLableChoice {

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
    @BindView(R.id.select_lable_brand)
    FlowLayout selectLableBrand;
    @BindView(R.id.select_title_goods)
    TextView selectTitleGoods;

    /**
     * Created in onCreate with this activity as its view; both requests made here go through it.
     */
    private IPLableChoice ipLableChoice;
    /**
     * Rows shown by the search adapter; refilled on each search response rather than appended to.
     */
    private List<SelectLableBean.DataBean> beanList = new ArrayList<>();
    /**
     * Replaced by a new instance on every search response.
     */
    private RcSelctLableAdapter adapter;

    /**
     * Left empty; the layout is set in onCreate.
     */
    @Override
    protected void loadViewLayout() {

    }

    /**
     * Left empty; listeners are attached in onCreate and in the presenter callbacks.
     */
    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_lable);
        // Binding must follow setContentView so the @BindView fields resolve against the inflated
        // layout, and it must precede the toolbar use on the next lines.
        ButterKnife.bind(this);
        isHideActionBar(true);
        setSupportActionBar(selectLableToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);

        ipLableChoice = new IPLableChoiceImpl(this);
        // Starts the tag group request as soon as the presenter exists; the result arrives in
        // getLableChoice or getLableChoiceError.
        ipLableChoice.getLableChoice(CommonContants.USER_TOKEN,"");

        selectLableSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String search = v.getText().toString();
                // Only the search key sends a request; any other editor action goes straight to
                // the false return.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if ("".equals(search)) {
                        showToast("请输入搜素内容");
                    } else {
                        // The dialog shown here is closed by getSelectLable or
                        // getSelectLableError, whichever the presenter calls.
                        progressDialog.show();
                        VdsAgent.showDialog((Dialog) progressDialog);
                        hideInput();
                        ipLableChoice.getSelectLable(CommonContants.USER_TOKEN, search);
                    }
                }
                // Returning false leaves the editor action unconsumed, so default handling still
                // runs after the request is sent.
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
                // Only the empty case is handled: an emptied field brings back the tag groups,
                // while typed text keeps the current view until a search completes.
                if (selectLableSearch.getText().toString().length() == 0){
                    selectLableRv.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(selectLableRv, View.GONE);
                    selectLableScroll.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(selectLableScroll, View.VISIBLE);
                }
            }
        });

    }

    @Override
    public void getLableChoice(final LableChoiceBean bean) {
        // The response is read as four groups: 0 fills selectLableTopic, 1 selectLableLable, 2
        // selectLableBrand and 3 selectLableGoods. With fewer than four groups, get(3) throws
        // IndexOutOfBoundsException. Chips are appended without clearing the sections, so this
        // relies on being called once per activity.
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < bean.getData().get(0).size(); i++) {
            // Every chip, in all four groups, is inflated with selectLableTopic as parent only for
            // layout params (attachToRoot is false) and is then added to its own section.
            LinearLayout layout = (LinearLayout) inflater.inflate
                    (R.layout.item_select_lable, selectLableTopic, false);
            final TextView txtTopic = (TextView) layout.findViewById(R.id.item_lable_name);
            ImageView iv = (ImageView) layout.findViewById(R.id.item_lable_icon);
            // Topic chips show the topic icon and the highlighted background; groups 1 and 2 hide
            // the icon and use the plain background.
            iv.setVisibility(View.VISIBLE);
            iv.setImageResource(R.drawable.icon_topic);
            layout.setBackgroundResource(R.drawable.shape_corner_c2046_12dp);
            txtTopic.setText(bean.getData().get(0).get(i).getTitle());
            // Copied to a final local because the click listener needs this chip's index after the
            // loop has moved on.
            final int finalI = i;
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Groups 0 and 1 report a click event before returning; groups 2 and 3 do not.
                    HommeyAnalytics.onEvent(SelectLableActivity.this,HommeyAnalyticsConstant.HOTTOPICCLICK);
                    Intent intent = new Intent();
                    // The name extra is the chip's displayed text, which is the item's title set
                    // above.
                    intent.putExtra("name",txtTopic.getText().toString());
                    intent.putExtra("tag_id",bean.getData().get(0).get(finalI).getTagId());
                    intent.putExtra("tag_type",bean.getData().get(0).get(finalI).getTagType());
                    // Result code 1 is used for every selection on this screen, so the returned
                    // data tells groups and search rows apart only by tag_type and tag_id.
                    setResult(1,intent);
                    finish();
                }
            });
            selectLableTopic.addView(layout);
        }
        for (int i = 0; i < bean.getData().get(1).size(); i++) {
            LinearLayout layout = (LinearLayout) inflater.inflate
                    (R.layout.item_select_lable, selectLableTopic, false);
            final TextView txtTopic = (TextView) layout.findViewById(R.id.item_lable_name);
            ImageView iv = (ImageView) layout.findViewById(R.id.item_lable_icon);
            iv.setVisibility(View.GONE);
            layout.setBackgroundResource(R.drawable.shape_corner_12dp);
            txtTopic.setText(bean.getData().get(1).get(i).getTitle());
            final int finalI = i;
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    HommeyAnalytics.onEvent(SelectLableActivity.this,HommeyAnalyticsConstant.OFTENTAGCLICK);
                    Intent intent = new Intent();
                    intent.putExtra("name",txtTopic.getText().toString());
                    intent.putExtra("tag_id",bean.getData().get(1).get(finalI).getTagId());
                    intent.putExtra("tag_type",bean.getData().get(1).get(finalI).getTagType());
                    setResult(1,intent);
                    finish();
                }
            });
            selectLableLable.addView(layout);
        }
        for (int i = 0; i < bean.getData().get(2).size(); i++) {
            LinearLayout layout = (LinearLayout) inflater.inflate
                    (R.layout.item_select_lable, selectLableTopic, false);
            final TextView txtTopic = (TextView) layout.findViewById(R.id.item_lable_name);
            ImageView iv = (ImageView) layout.findViewById(R.id.item_lable_icon);
            iv.setVisibility(View.GONE);
            layout.setBackgroundResource(R.drawable.shape_corner_12dp);
            txtTopic.setText(bean.getData().get(2).get(i).getTitle());
            final int finalI = i;
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    Intent intent = new Intent();
                    intent.putExtra("name",txtTopic.getText().toString());
                    intent.putExtra("tag_id",bean.getData().get(2).get(finalI).getTagId());
                    intent.putExtra("tag_type",bean.getData().get(2).get(finalI).getTagType());
                    setResult(1,intent);
                    finish();
                }
            });
            selectLableBrand.addView(layout);
        }
        // Only the goods group hides its whole section, title included, when empty; the other
        // sections stay visible even with no chips.
        if (bean.getData().get(3).size() == 0){
            selectTitleGoods.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(selectTitleGoods, View.GONE);
            selectLableGoods.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(selectLableGoods, View.GONE);
        }else{
            selectTitleGoods.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(selectTitleGoods, View.VISIBLE);
            selectLableGoods.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(selectLableGoods, View.VISIBLE);
            for (int i = 0; i < bean.getData().get(3).size(); i++) {
                LinearLayout layout = (LinearLayout) inflater.inflate
                        (R.layout.item_select_lable, selectLableTopic, false);
                final TextView txtTopic = (TextView) layout.findViewById(R.id.item_lable_name);
                ImageView iv = (ImageView) layout.findViewById(R.id.item_lable_icon);
                // Goods chips share the topic chips' highlighted background but carry the
                // new-goods icon.
                iv.setVisibility(View.VISIBLE);
                iv.setImageResource(R.drawable.icon_new_goods);
                layout.setBackgroundResource(R.drawable.shape_corner_c2046_12dp);
                txtTopic.setText(bean.getData().get(3).get(i).getTitle());
                final int finalI = i;
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        Intent intent = new Intent();
                        intent.putExtra("name",txtTopic.getText().toString());
                        intent.putExtra("tag_id",bean.getData().get(3).get(finalI).getTagId());
                        intent.putExtra("tag_type",bean.getData().get(3).get(finalI).getTagType());
                        setResult(1,intent);
                        finish();
                    }
                });
                selectLableGoods.addView(layout);
            }
        }
        // The cancel button gets its listener here or in getLableChoiceError, so it does nothing
        // until the tag group request has finished.
        selectLableCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                SelectLableActivity.this.finish();
            }
        });
    }

    @Override
    public void getLableChoiceError(String error) {
        // On failure the sections stay empty, but the cancel button is still wired so the user can
        // leave.
        showToast(error);
        selectLableCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                SelectLableActivity.this.finish();
            }
        });
    }

    @Override
    public void getSelectLable(final SelectLableBean bean) {
        // Closes the dialog opened by the search action before the list is shown.
        progressDialog.dismiss();
        // Show only the latest results so list positions match bean's data
        beanList.clear();
        beanList.addAll(bean.getData());
        selectLableScroll.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(selectLableScroll, View.GONE);
        selectLableRv.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(selectLableRv, View.VISIBLE);
        // A new adapter and layout manager are set on every search response, so rows from an
        // earlier query are never mixed in.
        adapter = new RcSelctLableAdapter(R.layout.add_address_item,beanList);
        selectLableRv.setLayoutManager(new LinearLayoutManager(this));
        selectLableRv.setAdapter(adapter);
        // position indexes this response's bean directly rather than beanList, relying on both
        // holding the same rows in the same order.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("name",bean.getData().get(position).getTitle());
                intent.putExtra("tag_id",bean.getData().get(position).getTagId());
                intent.putExtra("tag_type",bean.getData().get(position).getTagType());
                setResult(1,intent);
                finish();
            }
        });

    }

    @Override
    public void getSelectLableError(String error) {
        // Only the dialog is closed: the message is not shown, and whatever was on screen, tag
        // groups or earlier results, stays as it was.
        progressDialog.dismiss();
    }
}
