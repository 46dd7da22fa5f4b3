/*
 * Settings screen whose rows open the about page or the address list, or log the user out.
 * onCreate binds the views, installs the layout's toolbar as the action bar, and wires click
 * listeners to the back image and three rows. Logging out wipes the saved user data and the shared
 * login fields, then sends the user to the login screen in a fresh task.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.contants.CommonContants;
import com.dalrevia.zhijiabest.contants.UrlContants;

public class NewSettingActivity extends BaseActivity {
    @BindView(R.id.new_setting_back)
    ImageView newSettingBack;
    @BindView(R.id.new_setting_about)
    RelativeLayout newSettingAbout;
    @BindView(R.id.new_setting_address)
    RelativeLayout newSettingAddress;
    @BindView(R.id.new_setting_delete)
    RelativeLayout newSettingDelete;
    @BindView(R.id.new_setting_logout)
    RelativeLayout newSettingLogout;
    @BindView(R.id.new_setting_toolbar)
    Toolbar newSettingToolbar;

    @Override
    protected void setListener() {

    }

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_setting);
        ButterKnife.bind(this);
        isHideActionBar(true);
        setSupportActionBar(newSettingToolbar);
        // This is non-null right after setSupportActionBar, and both flags are switched off so
        // only the layout's own back image and views show.
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(false);
        supportActionBar.setDisplayShowTitleEnabled(false);
        newSettingBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        newSettingAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewSettingActivity.this, WebViewContentActivity.class);
                intent.putExtra("title", "关于我们");
                // The page address carries the current token as a query parameter, so with an
                // empty token it ends in "?token=".
                intent.putExtra("url", UrlContants.MY_ABOUT + "?token=" + CommonContants.USER_TOKEN);
                NewSettingActivity.this.startActivity(intent);
            }
        });
        newSettingAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(NewSettingActivity.this, AddressActivity.class));
            }
        });
        newSettingLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every key in the "user" preferences, and commit writes synchronously, so
                // the data is gone before the login screen starts.
                SharedPreferences.Editor edit = getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                edit.clear();
                edit.commit();
                // The in-memory login state is reset as well, because clearing the preferences
                // alone would leave these static fields set for the rest of the process.
                CommonContants.IS_LOGIN = false;
                CommonContants.USER_TOKEN = "";
                CommonContants.USER_ID = 0;
                CommonContants.USER_NAME = "";
                Intent intent = new Intent(NewSettingActivity.this, LoginActivity.class);
                // NEW_TASK combined with CLEAR_TASK ends every activity in the task, so pressing
                // back on the login screen cannot return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
    }
}
