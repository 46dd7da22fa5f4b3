/*
 * Wraps each page of a subclass in a ContentLayout that onCreate installs as the window's content,
 * so the page layout, a loading layout and a network-error layout share one container. Both
 * setContentView overloads forward to that container rather than to the window. A click on the
 * error layout's button comes back through onNetErrorClick to the subclass's onReload.
 */
package com.dalrevia.zhijiabest.base.mvp;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dalrevia.zhijiabest.commponent.base.ContentLayout;

public abstract class BasePlatformActivity extends AppCompatActivity implements ContentLayout.OnBtnClickListener{


    //页面容器
    private ContentLayout mContentLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs right after super.onCreate, and mContentLayout is null until then, so a subclass
        // must call setContentView only after super.onCreate has returned.
        initContentView();

    }

    @Override
    public void setContentView(View view){

        mContentLayout.setContentView(view);
    }

    @Override
    public void setContentView(int layoutResID) {

        mContentLayout.setContentView(layoutResID);
    }

    /**
     * 初始化content的View
     */
    private void initContentView() {

        // Clears whatever the window's content root already holds, then adds a vertical
        // LinearLayout whose single child is the ContentLayout, sized to fill it.
        ViewGroup contentView = findViewById(android.R.id.content);

        //清空content中布局
        contentView.removeAllViews();

        mContentLayout = new ContentLayout(this);
        mContentLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        mContentLayout.setOnBtnClickListener(this);

        LinearLayout llContent = new LinearLayout(this);
        llContent.setOrientation(LinearLayout.VERTICAL);

        //添加自定义View到content中
        llContent.addView(mContentLayout);

        contentView.addView(llContent);

    }

    @Override
    public void onNetErrorClick() {
        onReload();
    }

    /**
     * 重新加载数据
     */
    protected abstract void onReload();

    /**
     * 显示网络错误布局
     */
    protected void showNetErrorLayout(){

        mContentLayout.showNetConnectionLayout(true);

    }

    /**
     * 消失网络错误布局
     */
    protected void dismissNetErrorLayout(){

        mContentLayout.showNetConnectionLayout(false);
    }

    protected void showLoadingLayout(){

        mContentLayout.showLoadingLayout(true);
    }

    protected void dismissLoadingLayout(){

        mContentLayout.showLoadingLayout(false);
    }
}
