/*
 * Shows a rule page as one image loaded from the "url" intent extra, under a toolbar whose title
 * comes from the "tittle" extra and whose back icon closes the activity. All setup happens in
 * loadViewLayout, which binds the views before initToolbar and the extras use them.
 */
package com.dalrevia.zhijiabest.business.bgood;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;

public class SpikeRuleActivity extends BaseActivity {
    @BindView(R.id.new_web_toolbar)
    Toolbar newWebToolbar;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.new_web_title)
    TextView new_web_title;
    String url;
    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_spike_rule);
        // Binding must follow setContentView, because the toolbar, title and image fields stay
        // null until it runs.
        ButterKnife.bind(this);
        isHideActionBar(true);
        initToolbar();
        url = getIntent().getStringExtra("url");
        new_web_title.setText(getIntent().getStringExtra("tittle"));
        // Glide.with(this) ties the image request to this activity's lifecycle.
        Glide.with(this).load(url).into(image);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * Installs the bound toolbar as the support action bar with its built-in title and home-as-up
     * hidden, so only new_web_title and the custom back icon show.
     */
    protected void initToolbar() {
        isHideActionBar(true);
        setSupportActionBar(newWebToolbar);
        ActionBar actionBar = getSupportActionBar();

        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        newWebToolbar.setNavigationIcon(R.drawable.icon_new_back_black);
        newWebToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click is reported to VdsAgent before finish closes the page.
                VdsAgent.onClick(this, view);

                finish();
            }
        });


    }

}
