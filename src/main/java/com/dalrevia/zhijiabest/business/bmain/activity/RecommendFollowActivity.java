/*
 * Shows recommended users to follow, asked for on creation with a sex code taken from the stored
 * "gender" preference. When the list arrives, the count label and adapter are filled and the enter
 * button is wired. Enter shows the progress dialog, reports a register action and an analytics
 * event, and collects the user ids of checked rows into a JSON array. With nothing checked it
 * opens MainActivity at once; otherwise it sends a follow request, and the addFollow callback
 * opens MainActivity in a new task when the code is 0. Pressing back twice within two seconds ends
 * the process.
 */
package com.dalrevia.zhijiabest.business.bmain.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.umeng.analytics.MobclickAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bmain.adapter.RecommendFollowAdapter;
import com.dalrevia.zhijiabest.business.bmain.bean.response.RecommendFollowBean;
import com.dalrevia.zhijiabest.business.bmain.contract.IPGDT;
import com.dalrevia.zhijiabest.business.bmain.contract.IPRecommendFollow;
import com.dalrevia.zhijiabest.business.bmain.contract.IVGDT;
import com.dalrevia.zhijiabest.business.bmain.contract.IVRecommendFollow;
import com.dalrevia.zhijiabest.business.bmain.presenter.IPGDTImpl;
import com.dalrevia.zhijiabest.business.bmain.presenter.IPRecommendFollowImpl;
import com.dalrevia.zhijiabest.business.bmine.bean.response.ResultCodeBean;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.contants.GDTContants;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public class RecommendFollowActivity extends BaseActivity implements IVRecommendFollow, IVGDT {
    @BindView(R.id.recommend_follow_title)
    TextView recommendFollowTitle;
    @BindView(R.id.recommend_follow_count)
    TextView recommendFollowCount;
    @BindView(R.id.recommend_follow_rv)
    RecyclerView recommendFollowRv;
    @BindView(R.id.recommend_follow_enter)
    TextView recommendFollowEnter;
    private IPRecommendFollow ipRecommendFollow;
    private IPGDT ipgdt;
    /**
     * Last back-press time in milliseconds. It starts at 0, so the first press always shows the
     * toast.
     */
    private long firstTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_follow);
        ButterKnife.bind(this);
        isHideActionBar(true);
        ipRecommendFollow = new IPRecommendFollowImpl(this);
        ipgdt = new IPGDTImpl(this);
        SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
        String gender = sharedPreferences.getString("gender", "");
        // Mapping: "男" gives 1, "女" gives 2, and anything else gives 0, including an unset key
        // that reads as "".
        int sex = 0;
        if ("男".equals(gender)) {
            sex = 1;
        } else if ("女".equals(gender)) {
            sex = 2;
        }
        ipRecommendFollow.getRecommendFollow(sex);
    }

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void setListener() {

    }

    /**
     * Does nothing, so the screen stays with no list, and the enter button never gets its
     * listener, which is set only when the list arrives.
     */
    @Override
    public void getRecommendFollowError(String msg) {

    }

    @Override
    public void getRecommendFollow(RecommendFollowBean recommendFollowBean) {
        // The count is the list size. With 8 users the label reads 已为你找到8位值得关注的用户.
        recommendFollowCount.setText("已为你找到" + recommendFollowBean.getData().getList().size() + "位值得关注的用户");
        recommendFollowRv.setLayoutManager(new LinearLayoutManager(this));
        // Declared final so the click listener below can read this adapter's booleanArray.
        final RecommendFollowAdapter recommendFollowAdapter = new RecommendFollowAdapter(R.layout.item_recommend_follow, recommendFollowBean.getData().getList());
        recommendFollowRv.setAdapter(recommendFollowAdapter);
        recommendFollowEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                progressDialog.show();
                VdsAgent.showDialog((Dialog) progressDialog);
                Map<String, String> map = new HashMap<String, String>();
                map.put("imei", CommonContants.DEVICE_ID);
                map.put("type", String.valueOf(1));
                map.put("action_type", GDTContants.REGISTER);
                // Time in whole seconds by integer division. For example, 12345678 ms gives
                // "12345".
                map.put("action_time", String.valueOf(System.currentTimeMillis() / 1000));
                map.put("phone", CommonContants.USER_TEL);
                // Nothing waits for this report. Its callbacks, gdtAdd and gdtAddError, are empty,
                // so the result never changes navigation.
                ipgdt.gdtAdd(map);
                MobclickAgent.onEvent(RecommendFollowActivity.this, "isNewUser");
                JSONArray jsonArray = new JSONArray();
                // Index i of booleanArray is taken as position i in the list. If rows 0 and 2 are
                // checked, the array holds those two users' ids.
                for (int i = 0; i < recommendFollowAdapter.booleanArray.size(); i++) {
                    if (recommendFollowAdapter.booleanArray.get(i)) {
                        jsonArray.put(recommendFollowBean.getData().getList().get(i).getUser_id());
                    }
                }
                // With nothing checked, the follow request is skipped. This path replaces the
                // task with MainActivity, like a successful follow.
                if (jsonArray.length() == 0) {
                    progressDialog.dismiss();
                    Intent intent = new Intent(RecommendFollowActivity.this, MainActivity.class);
                    // NEW_TASK together with CLEAR_TASK removes the current task's activities, so
                    // back from MainActivity cannot return to this screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    ipRecommendFollow.addFollow(jsonArray.toString());
                }
            }
        });
    }

    @Override
    public void addFollow(ResultCodeBean resultCodeBean) {
        // Only code 0 moves on. Any other code leaves the user here with their selections, so they
        // can press enter again.
        if (resultCodeBean.getCode() == 0) {
            progressDialog.dismiss();
            Intent intent = new Intent(RecommendFollowActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
        // Runs for every result code, so a non-zero code also closes the dialog. For code 0 it
        // repeats the dismiss made above.
        progressDialog.dismiss();
    }

    @Override
    public void addFollowError(String msg) {
        // On failure the dialog closes and the screen stays as it is, so the follow can be
        // retried.
        progressDialog.dismiss();
    }

    @Override
    public void gdtAdd(int result) {

    }

    @Override
    public void gdtAddError(String msg) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same two-second double-press exit as elsewhere, but it acts on the key-down event
        // instead of key-up.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            long secondTime = System.currentTimeMillis();
            if (secondTime - firstTime > 2000) {
                showToast("再按一次退出程序");
                firstTime = secondTime;
                return true;
            } else {
                System.exit(0);
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
