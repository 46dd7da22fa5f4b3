/*
 * Activity that only sets its content view in onCreate, after the base call, and leaves the
 * BaseActivity layout and listener hooks empty.
 */
package com.dalrevia.zhijiabest.business.sample;

import android.os.Bundle;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;

public class Sample2Activity extends BaseActivity {
    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_list_web_view);
    }
}
