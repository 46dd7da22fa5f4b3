/*
 * Screen for posting a text comment, either plain or addressed to another user as a reply. The
 * intent supplies the target id, type, cid, and the replied-to user's uid and nickname; a non-zero
 * uid puts "@" plus the nickname in the input hint. Tapping send rejects empty text, or else shows
 * a spinner that cannot be cancelled and passes everything to the presenter, built with this
 * activity as its view, with false and an empty list as the last two arguments. Its result
 * callbacks dismiss the spinner, and only an errno of 0 closes the screen.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.presenter.IPresenterComment;
import com.dalrevia.zhijiabest.presenter.IPresenterCommentImpl;
import com.dalrevia.zhijiabest.view.IViewComment;

import java.util.ArrayList;

public class FindCommentActivity extends BaseActivity implements IViewComment {

    @BindView(R.id.findcommemt_send)
    TextView findcommemtSend;
    @BindView(R.id.findcomment_toolbar)
    Toolbar findcommentToolbar;
    @BindView(R.id.findcommemt_content)
    EditText findcommemtContent;
    private IPresenterComment presenterComment;
    private ProgressDialog progressDialog;
    /**
     * Id of the item being commented on; the "id" extra defaults to 0 and is sent as a string.
     */
    private int id;
    private int type;
    private String uid;
    private String nickname;
    /**
     * Passed through to the presenter untouched; may be null when the extra is absent.
     */
    private String cid;

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_comment);
        ButterKnife.bind(this);
        isHideActionBar(true);
        setSupportActionBar(findcommentToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        presenterComment = new IPresenterCommentImpl(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Cannot be cancelled, unlike the address screen's spinner; only addComment or
        // addCommentError removes it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setTitle("提示");
        progressDialog.setMessage("正在发布...");

        Intent intent = getIntent();
        id = intent.getIntExtra("id", 0);
        type = intent.getIntExtra("type", 0);
        uid = intent.getStringExtra("uid");
        cid = intent.getStringExtra("cid");
        nickname = intent.getStringExtra("nickname");
        // Empty and null uid are checked before parsing, so Integer.parseInt only sees non-empty
        // text; "0" leaves the default hint, "25" shows "@" plus the nickname, and non-numeric
        // text throws NumberFormatException.
        if ("".equals(uid) || uid == null || Integer.parseInt(uid) == 0) {

        } else {
            findcommemtContent.setHint("@"+nickname);
        }
        findcommemtSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exact empty-string check, so text of only spaces is posted.
                if ("".equals(findcommemtContent.getText().toString())){
                    showToast("请输入内容");
                }else {
                    progressDialog.show();
                    // Text is sent as typed, without trimming; the uid and nickname go along even
                    // when no reply hint was shown.
                    presenterComment.addComment(CommonContants.APP_VERSION, type, userToken, String.valueOf(id), cid, uid, nickname, findcommemtContent.getText().toString(), false, new ArrayList<String>());
                }
            }
        });
    }

    @Override
    public void addComment(int errno) {
        // Only errno 0 returns result code 1 and closes the screen.
        if (errno == 0){
            progressDialog.dismiss();
            setResult(1);
            finish();
        } else {
            // A non-zero errno gets the same toast as a request error, and the screen stays open
            // for another try.
            showToast("评论失败，请稍后重试");
            progressDialog.dismiss();
        }
    }

    @Override
    public void addCommentError(String error) {
        showToast("评论失败，请稍后重试");
        progressDialog.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng analytics session tracking, paired with the onPause call below.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
