/*
 * Lets the user write a goods comment, mark it anonymous and attach up to four picked items, then
 * submits it through the comment presenter. onCreate reads the target ids from the intent, builds
 * the picture grid and wires the anonymous toggle and the send button. The list uris is shared by
 * the grid adapter, the picker result handler and the delete callback, and its last element is the
 * fixed add-button entry that onActivityResult re-appends after each pick. Sending resolves the
 * real file paths of the picked items, compresses them in the background and passes the output
 * paths to the presenter. The presenter's answer comes back through addComment or addCommentError,
 * which both close the progress dialog.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.presenter.IPresenterComment;
import com.dalrevia.zhijiabest.presenter.IPresenterCommentImpl;
import com.dalrevia.zhijiabest.ui.adapter.RvCommentImgAdapter;
import com.dalrevia.zhijiabest.common.util.PermissionListener;
import com.dalrevia.zhijiabest.util.UriToPathUtil;
import com.dalrevia.zhijiabest.view.IViewComment;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Receives presenter results through IViewComment and add or delete clicks from the picture grid
 * adapter through CommentImgInterface.
 */
public class CommentActivity extends BaseActivity implements IViewComment, RvCommentImgAdapter.CommentImgInterface {

    @BindView(R.id.comment_toolbar)
    Toolbar commentToolbar;
    @BindView(R.id.commemt_send)
    TextView commentSend;
    @BindView(R.id.comment_check_img)
    ImageView commentCheckImg;
    @BindView(R.id.comment_check_txt)
    TextView commentCheckTxt;
    @BindView(R.id.comment_anonymous_layout)
    LinearLayout commentAnonymousLayout;
    @BindView(R.id.comment_content)
    EditText commentContent;
    @BindView(R.id.comment_rv)
    RecyclerView commentRv;
    private RvCommentImgAdapter adapter;
    /**
     * Picked media URIs followed by the add-button entry; it is passed to the adapter, and each
     * change is followed by notifyDataSetChanged.
     */
    private List<Uri> uris;
    /**
     * The add-button entry, created once in onCreate and appended again after every pick so it
     * stays last.
     */
    private Uri uri;
    /**
     * Local file paths resolved from the picked URIs, rebuilt on each send.
     */
    private List<String> pathList;

    //匿名的状态
    private boolean isCheck = false;
    //操作流程所需的数据
    private String id, cid, uid, nickname;

    private IPresenterComment presenterComment;
    /**
     * Compressed output paths handed to the presenter, rebuilt on each send.
     */
    private List<String> imgPaths;
    private ProgressDialog progressDialog;

    private File fileImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        ButterKnife.bind(this);
        isHideActionBar(true);
        setSupportActionBar(commentToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        uid = intent.getStringExtra("uid");
        cid = intent.getStringExtra("cid");
        nickname = intent.getStringExtra("nickname");

        // The hint only names a user when uid is non-empty and parses to a non-zero number; for
        // example uid "0" keeps the default hint.
        if (!"".equals(uid) && uid != null && Integer.parseInt(uid) != 0) {
            commentContent.setHint("@" + nickname);
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The back key can cancel the dialog, but a touch outside it cannot.
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setTitle("提示");
        progressDialog.setMessage("正在发布...");

        presenterComment = new IPresenterCommentImpl(this);


        uris = new ArrayList<>();
        //判断默认最后一项是加号

        uri = Uri.parse("android.resource://" + getPackageName() + "/2130837765");
        // The grid starts with only the add-button entry, so uris.size() - 1 is always the number
        // of picked items.
        uris.add(uri);
        // Four columns, matching the four-item limit set in the picker.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        commentRv.setLayoutManager(gridLayoutManager);
        adapter = new RvCommentImgAdapter(this, uris);
        commentRv.setAdapter(adapter);
        // The adapter calls addCommentImgClick and deleteCommentImgClick on this activity.
        adapter.setImgInterface(this);


        /**
         * 匿名的点击事件
         */
        commentAnonymousLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips isCheck, the anonymity flag later sent with the comment, and swaps the
                // icon and text color to show its state.
                if (isCheck) {
                    isCheck = false;
                    commentCheckImg.setImageResource(R.drawable.icon_completed_nor);
                    commentCheckTxt.setTextColor(getResources().getColor(R.color.colorRadioButtonNormal));
                } else {
                    isCheck = true;
                    commentCheckImg.setImageResource(R.drawable.icon_completed_press);
                    commentCheckTxt.setTextColor(getResources().getColor(R.color.colorRadioButtonPress));
                }
            }
        });
        fileImg = new File(getExternalCacheDir(), "img");
        Log.d("tag", "cropphoto: " + fileImg);
        // Creates the img cache folder on first use.
        if (!fileImg.exists()) {
            fileImg.mkdir();
        }

        /**
         * 发送评论
         */
        commentSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a completely empty field is rejected; text made of spaces passes.
                if ("".equals(commentContent.getText().toString())) {
                    showToast("请输入内容");
                    progressDialog.dismiss();
                } else {
                    //展示
                    progressDialog.show();
                    // New lists on every send, so a retry after a failure does not carry paths
                    // from the previous attempt.
                    pathList = new ArrayList<>();
                    imgPaths = new ArrayList<>();
                    //如果有图片就上传图片
                    if (uris.size() > 0) {
                        //判断并获取到uri集合里除了边后面一个加号的其余
                        if (uris.size() > 1) {
                            // The last index is the add-button entry and is skipped; with three
                            // picks plus the entry, size is 4 and indices 0 to 2 are resolved.
                            for (int i = 0; i < uris.size(); i++) {
                                if (i != uris.size() - 1) {
                                    String realFilePath = UriToPathUtil.getRealFilePath(CommentActivity.this, uris.get(i));
                                    pathList.add(realFilePath);
                                }
                            }
                            //压缩
                            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
                            // Tiny takes its sources as an array, so the paths are copied over in
                            // order.
                            String[] strFiles = new String[pathList.size()];
                            for (int i = 0; i < pathList.size(); i++) {
                                strFiles[i] = pathList.get(i);
                            }
                            // Compression runs in the background with default options, and the
                            // callback reports success together with the output file paths.
                            Tiny.getInstance().source(strFiles).batchAsFile().withOptions(options).batchCompress(new FileBatchCallback() {
                                @Override
                                public void callback(boolean isSuccess, String[] outfile, Throwable t) {
                                    // On failure no request is sent; the user sees a toast and the
                                    // dialog closes.
                                    if (!isSuccess) {
                                        showToast("评论失败，请稍后重试");
                                        progressDialog.dismiss();
                                        return;
                                    }
                                    for (int i = 0; i < outfile.length; i++) {
                                        imgPaths.add(outfile[i]);
                                    }
                                    // Submits with the compressed paths and the text as it reads
                                    // when the callback runs.
                                    presenterComment.addComment(CommonContants.APP_VERSION, CommonContants.COMMENT_TYPE_GOODS, userToken, id, cid, uid, nickname, commentContent.getText().toString(), isCheck, imgPaths);

                                }

                            });


                        } else {
                            // Only the add-button entry is present, so the comment is sent with an
                            // empty image list.
                            presenterComment.addComment(CommonContants.APP_VERSION, CommonContants.COMMENT_TYPE_GOODS, userToken, id, cid, uid, nickname, commentContent.getText().toString(), isCheck, imgPaths);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    public void addComment(int errno) {
        // errno 0 means success: result code 1 is returned to the caller and the screen closes;
        // any other code keeps the screen open for a retry.
        if (errno == 0) {
            progressDialog.dismiss();
            setResult(1);
            finish();
        } else {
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one passed to Matisse forResult.
        switch (requestCode) {
            //相册
            case 1:
                if (resultCode == RESULT_OK) {
                    //先移除最后的加号，再添加选中的数据，最后重新添加加号
                    uris.remove(uris.size() - 1);
                    uris.addAll(Matisse.obtainResult(data));
                    uris.add(uri);
                    adapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void addCommentImgClick() {

        // The picker opens only after both storage permissions are granted; a denial does nothing.
        requestRuntimePermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission
                .READ_EXTERNAL_STORAGE}, new PermissionListener() {
            @Override
            public void onGranted() {
                //选择视屏与图片
                if (uris.size() == 1) {
                    Matisse.from(CommentActivity.this)
                            .choose(MimeType.ofAll())//照片视屏全部选择
                            .countable(true)//true:选中后显示数字;false:选中后显示对号
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//横屏或竖屏
                            .thumbnailScale(0.85f)
                            .maxSelectable(4)
                            .imageEngine(new GlideEngine())  // 选择图片时加载的图片引擎
                            .forResult(1);
                } else if (uris.size() == 2) {
                    Matisse.from(CommentActivity.this)
                            .choose(MimeType.ofAll())//照片视屏全部选择
                            .countable(true)//true:选中后显示数字;false:选中后显示对号
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//横屏或竖屏
                            .thumbnailScale(0.85f)
                            .maxSelectable(3)
                            .imageEngine(new GlideEngine())  // 选择图片时加载的图片引擎
                            .forResult(1);
                } else if (uris.size() == 3) {
                    Matisse.from(CommentActivity.this)
                            .choose(MimeType.ofAll())//照片视屏全部选择
                            .countable(true)//true:选中后显示数字;false:选中后显示对号
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//横屏或竖屏
                            .thumbnailScale(0.85f)
                            .maxSelectable(2)
                            .imageEngine(new GlideEngine())  // 选择图片时加载的图片引擎
                            .forResult(1);
                } else if (uris.size() == 4) {
                    Matisse.from(CommentActivity.this)
                            .choose(MimeType.ofAll())//照片视屏全部选择
                            .countable(true)//true:选中后显示数字;false:选中后显示对号
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//横屏或竖屏
                            .thumbnailScale(0.85f)
                            .maxSelectable(1)
                            .imageEngine(new GlideEngine())  // 选择图片时加载的图片引擎
                            .forResult(1);
                }
            }

            @Override
            public void onDenied(List<String> deniedPermission) {

            }
        });
    }

    @Override
    public void deleteCommentImgClick(int position) {
        // Removes by the adapter position, which is the same index in uris.
        uris.remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session tracking, paired with the call in onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
