/*
 * Offers two actions, opening MainActivity or opening EvaluateDetailActivity for the comment id
 * this screen was given, and lists items still waiting for a comment. setListener wires both
 * clicks and then asks the presenter for the waiting items. The answer arrives in getWaitComment,
 * which shows the "go on" label only when the list is non-empty and fills the recycler view. A
 * failed request changes nothing on screen.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bgood.adapter.WaitCommentAdapter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.WaitCommentBean;
import com.dalrevia.zhijiabest.business.bgood.contract.WaitCommentCotract;
import com.dalrevia.zhijiabest.business.bgood.presenter.IPWaitCommentImpl;
import com.dalrevia.zhijiabest.business.bmain.activity.MainActivity;

import java.util.List;

public class EvaluateSuccessActivity extends BaseActivity<IPWaitCommentImpl> implements WaitCommentCotract.IView {
    @BindView(R.id.eva_success_toolbar)
    Toolbar evaSuccessToolbar;
    @BindView(R.id.eva_success_other)
    TextView evaSuccessOther;
    @BindView(R.id.eva_success_look)
    TextView evaSuccessLook;
    @BindView(R.id.eva_success_tv_go_on)
    TextView evaSuccessTvGoOn;
    @BindView(R.id.eva_success_rv)
    RecyclerView evaSuccessRv;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_evaluate_success);
        ButterKnife.bind(this);
        initToolbar(evaSuccessToolbar);
    }

    @Override
    protected void setListener() {
        // Starts MainActivity with selectTab=true and tab=2 without finishing, so this screen
        // stays on the back stack.
        evaSuccessOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(EvaluateSuccessActivity.this, MainActivity.class);
                intent.putExtra("selectTab", true);
                intent.putExtra("tab", 2);
                startActivity(intent);
            }
        });
        evaSuccessLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(EvaluateSuccessActivity.this, EvaluateDetailActivity.class);
                // Forwards the "comment_id" extra this activity was started with, and falls back
                // to 0 when it is missing.
                intent.putExtra("comment_id",getIntent().getIntExtra("comment_id",0));
                startActivity(intent);
            }
        });
        // The request is issued after the click listeners are set, and its result is handled
        // asynchronously in getWaitComment.
        mPresenter.getWaitComment();

    }

    @Override
    protected IPWaitCommentImpl initPresenter() {
        return new IPWaitCommentImpl();
    }

    @Override
    public void getWaitComment(List<WaitCommentBean> list) {
        // For example, a list of 3 items makes the label visible, while an empty list sets it to
        // GONE, which also removes its space from the layout. The list is assumed non-null.
        if (list.size()>0){
            evaSuccessTvGoOn.setVisibility(View.VISIBLE);
            // Each visibility change is also passed to VdsAgent with the same value.
            VdsAgent.onSetViewVisibility(evaSuccessTvGoOn, View.VISIBLE);
        }else {
            evaSuccessTvGoOn.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(evaSuccessTvGoOn, View.GONE);
        }
        // Every callback installs a new layout manager and adapter, replacing whatever list was
        // shown before.
        evaSuccessRv.setLayoutManager(new LinearLayoutManager(this));
        WaitCommentAdapter adapter = new WaitCommentAdapter(this,list);
        evaSuccessRv.setAdapter(adapter);
    }

    /**
     * Errors are ignored, so the label keeps the visibility set in the layout file and the list
     * stays empty.
     */
    @Override
    public void getWaitCommentError(String msg) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
