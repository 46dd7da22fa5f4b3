/*
 * Confirmation screen that shows reservation details passed in through its starting intent.
 * onCreate reads the name, address, time and count extras and writes them into the text views. It
 * then wires three buttons: back closes the screen, the appointment button opens
 * ExpReserveListActivity, and the home button opens MainActivity. The last two also finish this
 * screen so that back navigation does not return to it.
 */
package com.dalrevia.zhijiabest.business.bexphome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bmain.activity.MainActivity;

public class ExpSuccessActivity extends BaseActivity {
    @BindView(R.id.exp_success_back)
    ImageView expSuccessBack;
    @BindView(R.id.exp_success_toolbar)
    Toolbar expSuccessToolbar;
    @BindView(R.id.exp_success_title)
    TextView expSuccessTitle;
    @BindView(R.id.exp_success_home_name)
    TextView expSuccessHomeName;
    @BindView(R.id.exp_success_location)
    TextView expSuccessLocation;
    @BindView(R.id.exp_success_time)
    TextView expSuccessTime;
    @BindView(R.id.exp_success_count)
    TextView expSuccessCount;
    @BindView(R.id.exp_success_view_appoint)
    TextView expSuccessViewAppoint;
    @BindView(R.id.exp_success_back_home)
    TextView expSuccessBackHome;

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exp_success);
        ButterKnife.bind(this);
        isHideActionBar(true);

        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        String location = intent.getStringExtra("address");
        String time = intent.getStringExtra("time");
        // A missing count extra defaults to 1, so the count line then reads 1 followed by the
        // fixed suffix.
        int count = intent.getIntExtra("count", 1);

        // The name is shown with a fixed suffix appended, and the count is converted to a string
        // before its own suffix is added.
        expSuccessHomeName.setText(name + "的体验家");
        expSuccessLocation.setText(location);
        expSuccessTime.setText(time);
        expSuccessCount.setText(String.valueOf(count) + "人");

        expSuccessBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });

        expSuccessViewAppoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Finishing after starting the list means that pressing back from the list skips
                // this screen.
                startActivity(new Intent(ExpSuccessActivity.this, ExpReserveListActivity.class));
                finish();
            }
        });

        expSuccessBackHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Opens MainActivity and finishes this screen, the same pattern as the appointment
                // button.
                startActivity(new Intent(ExpSuccessActivity.this, MainActivity.class));
                finish();
            }
        });
    }
}
