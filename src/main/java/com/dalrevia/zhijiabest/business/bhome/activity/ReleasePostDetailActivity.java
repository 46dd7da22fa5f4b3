/*
 * Lets the user finish a post for one image they have already picked. It shows that image and its
 * tags, takes the post text and an optional place, and then publishes. Pressing post first
 * compresses the image with Tiny. It then uploads the compressed file through IPPostImageImpl.
 * Only when that upload reports errno 0 does it send the text, a JSON description of the image and
 * the place through IPPostContent. The progress dialog shown when posting starts is dismissed by
 * the failure callbacks and when the content call answers. A chosen place arrives in
 * onActivityResult and is kept in location and position until the post is sent.
 */
package com.dalrevia.zhijiabest.business.bhome.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bgood.bean.response.MarkBean;
import com.dalrevia.zhijiabest.business.bhome.adapter.RvReleaseDetailTopicAdapter;
import com.dalrevia.zhijiabest.business.bhome.bean.param.PostContentBean;
import com.dalrevia.zhijiabest.business.bhome.bean.response.ImageUploadBean;
import com.dalrevia.zhijiabest.business.bhome.bean.response.PostResultBean;
import com.dalrevia.zhijiabest.business.bhome.contract.IPPostContent;
import com.dalrevia.zhijiabest.business.bhome.contract.IVPostContent;
import com.dalrevia.zhijiabest.business.bhome.contract.IVPostImage;
import com.dalrevia.zhijiabest.business.bhome.presenter.IPPostContentImpl;
import com.dalrevia.zhijiabest.business.bhome.presenter.IPPostImageImpl;
import com.dalrevia.zhijiabest.business.diy.event.SaveSuccessEvent;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;
import com.dalrevia.zhijiabest.common.util.MyToast;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReleasePostDetailActivity extends BaseActivity implements IVPostContent {

    @BindView(R.id.releasepost_detail_back)
    ImageView releasepostDetailBack;
    @BindView(R.id.releasepost_detail_toolbar)
    Toolbar releasepostDetailToolbar;
    @BindView(R.id.releasepost_detail_content)
    EditText releasepostDetailContent;
    @BindView(R.id.releasepost_detail_cover)
    ImageView releasepostDetailCover;
    @BindView(R.id.releasepost_detail_address)
    TextView releasepostDetailAddress;
    @BindView(R.id.releasepost_detail_label)
    RecyclerView releasepostDetailLabel;
    @BindView(R.id.releasepost_detail_post)
    TextView releasepostDetailPost;
    @BindView(R.id.releasepost_detail_address_layout)
    RelativeLayout releasepostDetailAddressLayout;

    /**
     * Created in onCreate with this activity as its view, so publish results come back through
     * postContent and postContentError.
     */
    private IPPostContent ipPostContent;
    /**
     * Built with the activity, but it gets a new view callback each time the post button is
     * pressed.
     */
    private IPPostImageImpl ipPostImage = new IPPostImageImpl();
    /**
     * Display name of the chosen place, taken from the "name" extra; it stays null until a place
     * is picked and is sent as it is.
     */
    private String location;
    /**
     * Taken from the "location" extra of the place screen's result and sent next to location.
     */
    private String position;
    /**
     * Source for both the cover preview and the file that is compressed and uploaded.
     */
    private Uri imgUri;
    /**
     * The same list instance is shown in the tag row and attached as the image's marks when
     * posting.
     */
    private ArrayList<MarkBean> tagList;
    /**
     * The image size comes from the launching Intent, defaults to 0 and is sent as strings, so
     * 1080 becomes "1080".
     */
    private int imgHeight;
    private int imgWidth;

    /**
     * Left empty; the layout and listeners are set up directly in onCreate.
     */
    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_post_detail);
        ButterKnife.bind(this);
        isHideActionBar(true);
        // The layout's toolbar acts as the action bar with no up arrow and no title; the back
        // image below handles leaving.
        setSupportActionBar(releasepostDetailToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        ipPostContent = new IPPostContentImpl(this);
        Intent intent = getIntent();
        // The launching Intent is expected to carry "uri" as a string; "list", "img_height" and
        // "img_width" are read as passed.
        imgUri = Uri.parse(intent.getStringExtra("uri"));
        tagList = intent.getParcelableArrayListExtra("list");
        imgHeight = intent.getIntExtra("img_height", 0);
        imgWidth = intent.getIntExtra("img_width", 0);
        // Glide loads the picked image into the cover view straight from its Uri.
        Glide.with(this).load(imgUri).into(releasepostDetailCover);

        releasepostDetailAddressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click handler passes the click to VdsAgent's tracking hook before doing its
                // own work.
                VdsAgent.onClick(this, v);
                // Request code 1, but onActivityResult only looks at the result code.
                startActivityForResult(new Intent(ReleasePostDetailActivity.this, AddAddressActivity.class), 1);
            }
        });

        releasepostDetailBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });

        releasepostDetailPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                HommeyAnalytics.onEvent(ReleasePostDetailActivity.this, HommeyAnalyticsConstant.RELEASEPOSTCLICK);
                // Only an empty field is rejected; text made only of spaces passes, since the
                // length is checked without trimming.
                if (releasepostDetailContent.getText().toString().length() == 0) {
                    showToast("输入不能为空");
                    return;
                }
                // The upload callback is set before compression starts, so the upload result
                // reaches the handler for this press.
                ipPostImage.setIvPostImage(new IVPostImage() {
                    @Override
                    public void postImage(ImageUploadBean imageUploadBean) {
                        // Only errno 0 leads on to publishing the content.
                        if (imageUploadBean.getErrno() == 0) {
                            String s = imageUploadBean.getData().getUrl();
                            // Builds a one-element list describing the uploaded image: its URL,
                            // its size and the tag list.
                            List<PostContentBean> list = new ArrayList<>();
                            PostContentBean listBean = new PostContentBean();
                            listBean.setHomeImg(s);
                            listBean.setImg_height(String.valueOf(imgHeight));
                            listBean.setImg_width(String.valueOf(imgWidth));
                            listBean.setMark(tagList);
                            list.add(listBean);
                            // Gson turns the list into a JSON array string, which goes out as one
                            // parameter with the text, place and stored user token.
                            Gson gson = new Gson();
                            ipPostContent.postContent(CommonContants.USER_TOKEN,releasepostDetailContent.getText().toString(),gson.toJson(list), location, position);
                        }
                    }

                    @Override
                    public void postImageError(String error) {
                        MyToast.showToast(ReleasePostDetailActivity.this, "上传失败，请稍后重试", 4);
                        dismissProgressDialog();
                    }
                });
                // The dialog opens before compression and stays up through the upload until a
                // callback dismisses it.
                showProgressDialog();
                Tiny.FileCompressOptions compressOptions = new Tiny.FileCompressOptions();
                // Tiny compresses the picked image with default options and reports the output
                // file path to the callback.
                Tiny.getInstance().source(imgUri).asFile().withOptions(compressOptions).compress(new FileCallback() {
                    @Override
                    public void callback(boolean isSuccess, String outfile, Throwable t) {
                        if (!isSuccess || outfile == null) {
                            MyToast.showToast(ReleasePostDetailActivity.this, "上传失败，请稍后重试", 4);
                            dismissProgressDialog();
                            return;
                        }
                        // The upload presenter takes a list of file paths; here it always holds
                        // the single compressed file.
                        List<String> list = new ArrayList<>();
                        list.add(outfile);
                        // An exception thrown while starting the upload is logged and shown as a failure.
                        try {
                            ipPostImage.postImage(list);
                        } catch (Exception e) {
                            e.printStackTrace();
                            MyToast.showToast(ReleasePostDetailActivity.this, "上传失败，请稍后重试", 4);
                            dismissProgressDialog();
                        }
                    }
                });
            }
        });
        // The tags are shown in a horizontal list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        releasepostDetailLabel.setLayoutManager(linearLayoutManager);
        RvReleaseDetailTopicAdapter rvReleaseDetailTopicAdapter = new RvReleaseDetailTopicAdapter(ReleasePostDetailActivity.this, tagList);
        releasepostDetailLabel.setAdapter(rvReleaseDetailTopicAdapter);
    }

    @Override
    public void postContent(PostResultBean postResultBean) {
        dismissProgressDialog();
        if (postResultBean.getCode() == 0) {
            MyToast.showToast(this, "已发布到我的作品", 2);
            EventBus.getDefault().post(new SaveSuccessEvent());
            finish();
        } else {
            MyToast.showToast(this, "上传失败，请稍后重试", 4);
        }
    }

    @Override
    public void postContentError(String error) {
        dismissProgressDialog();
        MyToast.showToast(this, "上传失败，请稍后重试", 4);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            location = data.getStringExtra("name");
            position = data.getStringExtra("location");
            releasepostDetailAddress.setText(location);
        } else if (resultCode == 2) {
            location = "";
            releasepostDetailAddress.setText("请选择 >");
        }
    }
}
