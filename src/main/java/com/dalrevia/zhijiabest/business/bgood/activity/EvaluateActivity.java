/*
 * Lets the user review one purchased item by showing its cover, name and specs, and collecting
 * review text, a star rating and up to nine photos. The photos live in photoBeanList, whose
 * add-image placeholder ends up last because picked photos are inserted at index 0.
 * selectPhotoCount is recomputed after every change to that list. Sending either compresses the
 * photos with Tiny, uploads them through ipImgMultiUpload and then calls mPresenter.orderValue
 * with the returned URLs, or calls orderValue directly when there are no photos. On success it
 * posts an OrderEvent, opens EvaluateSuccessActivity with the new comment id and closes itself.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bgood.adapter.EvaluatePhotoAdapter;
import com.dalrevia.zhijiabest.business.bgood.adapter.OrderSpecListAdapter;
import com.dalrevia.zhijiabest.business.bgood.bean.helper.EvaluatePhotoBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.ImgMultiUploadBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.SkusBean;
import com.dalrevia.zhijiabest.business.bgood.contract.ImgMultiUploadContract;
import com.dalrevia.zhijiabest.business.bgood.contract.OrderValueContract;
import com.dalrevia.zhijiabest.business.bgood.event.OrderEvent;
import com.dalrevia.zhijiabest.business.bgood.presenter.IPImgMultiUploadImpl;
import com.dalrevia.zhijiabest.business.bgood.presenter.IPresenterOrderValueImpl;
import com.dalrevia.zhijiabest.common.util.GlideRoundImage;
import com.dalrevia.zhijiabest.common.util.PermissionListener;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

public class EvaluateActivity extends BaseActivity<IPresenterOrderValueImpl> implements OrderValueContract.IView,
        ImgMultiUploadContract.IView {

    @BindView(R.id.evaluate_toolbar)
    Toolbar evaluateToolbar;
    @BindView(R.id.sku_photo)
    ImageView skuPhoto;
    @BindView(R.id.sku_name)
    TextView skuName;
    @BindView(R.id.rv_spec)
    RecyclerView rvSpec;
    @BindView(R.id.evaluate_content)
    EditText evaluateContent;
    @BindView(R.id.evaluate_send)
    TextView evaluateSend;
    @BindView(R.id.evaluate_content_count)
    TextView evaluateContentCount;
    @BindView(R.id.evaluate_rv)
    RecyclerView evaluateRv;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.evaluate_rating)
    MaterialRatingBar evaluateRating;

    /**
     * Order id and item read from the launching Intent; both go into the orderValue request, and
     * skusBean must be present or the loadViewLayout calls on it fail.
     */
    private String orderId;
    private SkusBean skusBean;
    private EvaluatePhotoAdapter photoAdapter;
    /**
     * How many more photos the picker may return: 9 minus the real photos, that is the list size
     * minus the one placeholder.
     */
    private int selectPhotoCount;
    /**
     * Review photos followed by the trailing add-image placeholder, which has isPhoto() false; the
     * list is shared with photoAdapter, so each change must be followed by notifyDataSetChanged.
     */
    private List<EvaluatePhotoBean> photoBeanList = new ArrayList<>();
    /**
     * Second presenter, for photo upload only; it is created here in loadViewLayout, which
     * onAttachMoreView relies on when it attaches it to this view.
     */
    private IPImgMultiUploadImpl ipImgMultiUpload;

    @Override
    protected void setListener() {

    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_evaluate);
        ButterKnife.bind(this);

        initToolbar(evaluateToolbar);

        orderId = getIntent().getStringExtra("order_id");
        skusBean = (SkusBean) getIntent().getSerializableExtra("sku_bean");

        ipImgMultiUpload = new IPImgMultiUploadImpl();

        Glide.with(this).load(skusBean.getCover())
                .transform(new CenterCrop(this),
                        new GlideRoundImage(this, 2))
                .into(skuPhoto);
        skuName.setText(skusBean.getPname());

        OrderSpecListAdapter adapter = new OrderSpecListAdapter(this, skusBean.getSpecs());
        rvSpec.setLayoutManager(new LinearLayoutManager(this));
        rvSpec.setAdapter(adapter);

        Resources resources = getResources();
        Uri imgUri = Uri.parse((ContentResolver.SCHEME_ANDROID_RESOURCE + "://")
                + resources.getResourcePackageName(R.drawable.icon_evaluate_add_img)
                + "/" + resources.getResourceTypeName(R.drawable.icon_evaluate_add_img)
                + "/" + resources.getResourceEntryName(R.drawable.icon_evaluate_add_img));
        photoBeanList.add(new EvaluatePhotoBean(imgUri, false));
        // With only the placeholder the size is 1, so 9 - 0 = 9 photos may still be picked.
        selectPhotoCount = 9 - (photoBeanList.size() - 1);

        evaluateRv.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = new EvaluatePhotoAdapter(R.layout.item_rv_evaluate_photo, photoBeanList);
        evaluateRv.setAdapter(photoAdapter);
        photoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_evaluate_delete:
                        // Removes the tapped entry by adapter position and recomputes the limit,
                        // e.g. 4 entries (3 photos) drop to 3, giving 9 - 2 = 7.
                        photoBeanList.remove(position);
                        selectPhotoCount = 9 - (photoBeanList.size() - 1);
                        photoAdapter.notifyDataSetChanged();
                        break;
                    case R.id.item_evaluate_img:
                        // Only the placeholder opens the picker; taps on real photos are ignored.
                        if (!photoBeanList.get(position).isPhoto()) {
                            startImageSelect();
                        }
                        break;
                    default:
                }
            }
        });

        evaluateContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counter shows the current length out of 300; from 290 characters on, the first
                // three characters, the digits of e.g. "295/300", are colored red.
                int textLength = evaluateContent.getText().toString().length();
                String countStr = textLength + "/300";
                if (textLength >= 290) {
                    SpannableString spannableString = new SpannableString(countStr);
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.cff4040)),
                            0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    evaluateContentCount.setText(spannableString);
                } else {
                    evaluateContentCount.setText(countStr);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        evaluateSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the click to the GrowingIO analytics agent before handling it.
                VdsAgent.onClick(this, v);
                showProgressDialog();
                // More than one entry means at least one real photo beside the placeholder.
                if (photoBeanList.size() > 1) {
                    Uri[] imgUris = new Uri[photoBeanList.size() - 1];
                    // Stops one short of the end so the trailing placeholder is left out, e.g. 4
                    // entries give 3 URIs.
                    for (int i = 0; i < photoBeanList.size() - 1; i++) {
                        imgUris[i] = photoBeanList.get(i).getImgUri();
                    }
                    Tiny.FileCompressOptions compressOptions = new Tiny.FileCompressOptions();
                    Tiny.getInstance().source(imgUris).batchAsFile().withOptions(compressOptions).batchCompress(new FileBatchCallback() {
                        @Override
                        public void callback(boolean isSuccess, String[] outfile, Throwable t) {
                            // On a failed or empty compression the dialog is closed and nothing is
                            // uploaded or submitted.
                            if (!isSuccess || outfile == null) {
                                dismissProgressDialog();
                                return;
                            }
                            // The compressed files go to the upload presenter, whose success
                            // callback imgMultiUpload sends the review.
                            ipImgMultiUpload.imgMultiUpload("img", outfile);
                        }
                    });
                } else {
                    // No photos, so the review goes out at once with an empty image string.
                    mPresenter.orderValue(orderId, String.valueOf(skusBean.getId()),
                            evaluateContent.getText().toString(), String.valueOf(evaluateRating.getRating()), "");
                }
            }
        });

        // Rating starts at five stars, and the listener below pushes any value under 1 back to 1,
        // so zero stars can't be submitted.
        evaluateRating.setRating(5f);
        evaluateRating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                VdsAgent.onRatingChanged(this, ratingBar, rating, fromUser);
                if (rating < 1) {
                    ratingBar.setRating(1f);
                }
            }
        });
    }

    @Override
    public void orderValue(int commentId) {
        dismissProgressDialog();
        // Posts an OrderEvent so other screens can react to the finished review before this screen
        // closes.
        EventBus.getDefault().post(new OrderEvent(-1, true));
        Intent intent = new Intent(EvaluateActivity.this, EvaluateSuccessActivity.class);
        intent.putExtra("comment_id", commentId);
        startActivity(intent);
        finish();
    }

    @Override
    public void orderValueError(String err) {
        // Only closes the dialog, leaving the form filled so the user can send again.
        dismissProgressDialog();
    }

    @Override
    public void imgMultiUpload(List<ImgMultiUploadBean> list) {
        // Collects the uploaded URLs into a JSON array string such as ["u1","u2"], passed as
        // orderValue's last argument.
        JSONArray imgArray = new JSONArray();
        for (ImgMultiUploadBean bean : list) {
            imgArray.put(bean.getUrl());
        }
        mPresenter.orderValue(orderId, String.valueOf(skusBean.getId()), evaluateContent.getText().toString(),
                String.valueOf(evaluateRating.getRating()), imgArray.toString());
    }

    @Override
    public void imgMultiUploadError(String err) {
        dismissProgressDialog();
        // Closes the dialog and logs the error; the review is not submitted.
        showLog(err);
    }

    @Override
    protected IPresenterOrderValueImpl initPresenter() {
        return new IPresenterOrderValueImpl();
    }

    @Override
    protected void onAttachMoreView() {
        super.onAttachMoreView();
        // Ties the upload presenter to this view alongside the base presenter so its results reach
        // imgMultiUpload and imgMultiUploadError.
        ipImgMultiUpload.onAttachView(this);
    }

    @Override
    protected void onDetachMoreView() {
        super.onDetachMoreView();
        // Detaches the upload presenter along with the base presenter.
        ipImgMultiUpload.onDetachView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views again after the base class setup.
        ButterKnife.bind(this);
    }

    /**
     * Asks for storage read and write permission, then opens the Matisse image picker limited to
     * selectPhotoCount picks; a refusal does nothing.
     */
    public void startImageSelect() {
        String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        requestRuntimePermission(permissions, new PermissionListener() {
            @Override
            public void onGranted() {
                Matisse.from(EvaluateActivity.this)
                        .choose(MimeType.ofImage())
                        .theme(R.style.Matisse_Zhihu)
                        .countable(true)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .maxSelectable(selectPhotoCount)
                        .imageEngine(new GlideEngine())
                        .forResult(5);
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a confirmed result from the picker started with request code 5.
        if (requestCode == 5 && resultCode == Activity.RESULT_OK) {
            for (Uri uri : Matisse.obtainResult(data)) {
                // Each picked photo is inserted at the front, which keeps the placeholder last and
                // reverses the pick order in the grid.
                photoBeanList.add(0, new EvaluatePhotoBean(uri, true));
            }
            photoAdapter.notifyDataSetChanged();
            // E.g. picking 3 photos into a list holding only the placeholder gives size 4 and a
            // new limit of 9 - 3 = 6.
            selectPhotoCount = 9 - (photoBeanList.size() - 1);
        }
    }
}
