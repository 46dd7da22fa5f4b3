/*
 * Lets the user set a display name and a round avatar, typed and picked by hand or imported from a
 * WeChat profile, and saves both before opening RecommendFollowActivity. Values stored under the
 * "user" preferences fill the screen at start. A picked image goes through the system gallery, the
 * system cropper, Tiny compression and an upload whose returned URL replaces imgUrl. Pressing next
 * only calls the name check; its success callback sends avatar and nickname to the update
 * presenter, and a successful update writes both back to the same preferences and finishes this
 * screen.
 */
package com.dalrevia.zhijiabest.business.bmine.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bhome.bean.response.ImageUploadBean;
import com.dalrevia.zhijiabest.business.bhome.contract.IVPostImage;
import com.dalrevia.zhijiabest.business.bhome.presenter.IPPostImageImpl;
import com.dalrevia.zhijiabest.business.bmain.activity.RecommendFollowActivity;
import com.dalrevia.zhijiabest.business.bmine.bean.response.CheckNameBean;
import com.dalrevia.zhijiabest.business.bmine.bean.response.ResultCodeBean;
import com.dalrevia.zhijiabest.business.bmine.contract.IPCheckName;
import com.dalrevia.zhijiabest.business.bmine.contract.IPImportinfo;
import com.dalrevia.zhijiabest.business.bmine.contract.IPUpdateInfo;
import com.dalrevia.zhijiabest.business.bmine.contract.IVCheckName;
import com.dalrevia.zhijiabest.business.bmine.contract.IVImportInfo;
import com.dalrevia.zhijiabest.business.bmine.contract.IVUpdateInfo;
import com.dalrevia.zhijiabest.business.bmine.presenter.IPCheckNameImpl;
import com.dalrevia.zhijiabest.business.bmine.presenter.IPImportInfoImpl;
import com.dalrevia.zhijiabest.business.bmine.presenter.IPUpdateInfoImpl;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.contants.LoginType;
import com.dalrevia.zhijiabest.common.util.EditTextNameFilter;
import com.dalrevia.zhijiabest.common.util.GlideCircleTransform;
import com.dalrevia.zhijiabest.common.util.Logger;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class SetNameAvatarActivity extends BaseActivity implements IVImportInfo, IVCheckName, IVUpdateInfo {

    @BindView(R.id.img_set_avatar)
    ImageView imgSetAvatar;
    @BindView(R.id.tv_set_name)
    EditText tvSetName;
    @BindView(R.id.tv_set_wx)
    RelativeLayout tvSetWx;
    @BindView(R.id.txt_next)
    TextView txtNext;
    private UMShareAPI umShareAPI;

    /**
     * Time in milliseconds of the last Back press that showed the exit prompt; starting at 0 makes
     * the first press always prompt.
     */
    private long firstTime = 0;
    private IPImportinfo ipImportinfo;
    private IPCheckName ipCheckName;
    private IPUpdateInfo ipUpdateInfo;
    /**
     * Avatar URL sent with the update and saved locally. It starts as the stored photo and is
     * replaced by a WeChat icon URL or an upload result; until an upload returns, it still holds
     * the previous URL while the new local image is already shown.
     */
    private String imgUrl;
    /**
     * Request codes that let onActivityResult tell the gallery result from the cropper result.
     */
    private final int request_code_album = 1;
    private final int request_code_crop = 2;
    /**
     * Absolute path of the crop output file. cropRowPhoto sets it before starting the cropper, and
     * the crop result handler reads it back.
     */
    private String absPath;
    private IPPostImageImpl ipPostImage=new IPPostImageImpl();

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_name_avatar);
        ButterKnife.bind(this);
        isHideActionBar(true);
        umShareAPI = UMShareAPI.get(this);
        ipImportinfo = new IPImportInfoImpl(this);
        ipCheckName = new IPCheckNameImpl(this);
        ipUpdateInfo = new IPUpdateInfoImpl(this);
        // When THIRD_TYPE is WX, the WeChat import row is hidden, so authorization() cannot be
        // reached from this screen.
        if (CommonContants.THIRD_TYPE == LoginType.WX) {
            tvSetWx.setVisibility(View.GONE);
        }
        // Prefill from the saved profile; a missing key gives an empty string.
        SharedPreferences spf = getSharedPreferences("user", Context.MODE_PRIVATE);
        imgUrl = spf.getString("photo", "");
        tvSetName.setText(spf.getString("name", ""));
        Glide.with(this).load(imgUrl).transform(new GlideCircleTransform(this)).into(imgSetAvatar);
        // The prefill above runs before the watcher is added, so only this check sets the button
        // state for the stored name. A non-empty stored name leaves the button enabled until the
        // first edit.
        if (tvSetName.getText().toString().length() == 0) {
            txtNext.setEnabled(false);
            txtNext.setBackground(getResources().getDrawable(R.drawable.shape_corner_50c03_5dp));
        }
        tvSetName.setFilters(new InputFilter[]{new EditTextNameFilter(24)});
        tvSetName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // The threshold counts bytes in the default charset, not characters. With UTF-8,
                // two Chinese characters (3 bytes each, 6 in all) enable the button, while three
                // Latin letters (3 bytes) do not.
                if (charSequence.toString().getBytes().length >= 4) {
                    txtNext.setEnabled(true);
                    txtNext.setBackground(getResources().getDrawable(R.drawable.shape_corner_c03_5dp));
                } else {
                    txtNext.setEnabled(false);
                    txtNext.setBackground(getResources().getDrawable(R.drawable.shape_corner_50c03_5dp));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        imgSetAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any app that offers images can answer; the chosen URI comes back under
                // request_code_album.
                Intent intentgallery = new Intent(Intent.ACTION_GET_CONTENT);
                intentgallery.setType("image/*");
                SetNameAvatarActivity.this.startActivityForResult(intentgallery, request_code_album);
            }
        });
        tvSetWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed again in onStart of the authorization listener, or at
                // once when the client app is not installed.
                progressDialog.show();
                authorization(SHARE_MEDIA.WEIXIN, 0);
            }
        });

        txtNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the name check starts here; the update itself waits for the checkName
                // success callback.
                ipCheckName.checkName(tvSetName.getText().toString());
            }
        });
        // Upload results: success swaps imgUrl to the server URL. Failure reloads the previous
        // imgUrl into the avatar view, so the picture shown matches the URL that would be saved.
        ipPostImage.setIvPostImage(new IVPostImage() {
            @Override
            public void postImage(ImageUploadBean bean) {
                imgUrl = bean.getData().getUrl();
            }

            @Override
            public void postImageError(String errCode) {
                showToast("头像上传失败,请稍后重试");
                Glide.with(SetNameAvatarActivity.this).load(imgUrl).transform(new GlideCircleTransform(SetNameAvatarActivity.this)).into(imgSetAvatar);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The gallery result feeds the cropper, and the cropper result is compressed and then
        // uploaded. A result other than RESULT_OK stops the chain at either step.
        switch (requestCode) {
            case request_code_album:
                // 如果返回码是可以用的
                if (resultCode == RESULT_OK) {
                    cropRowPhoto(data.getData());
                }
                break;
            case request_code_crop:
                if (resultCode == RESULT_OK) {
                    // Tiny reads the file that the cropper wrote at absPath. The callback's
                    // outfile is the compressed copy, which is both shown and uploaded.
                    Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
                    Tiny.getInstance().source(absPath).asFile().withOptions(options).compress(new FileCallback() {
                        @Override
                        public void callback(boolean isSuccess, String outfile, Throwable t) {
                            if (!isSuccess) {
                                showToast("图片处理失败,请稍后重试");
                                return;
                            }
                            try {
                                Glide.with(SetNameAvatarActivity.this).load(outfile).transform(new GlideCircleTransform(SetNameAvatarActivity.this)).into(imgSetAvatar);
                                // postImage takes a list, so a one-element list uploads this
                                // single file.
                                List<String> imgs = new ArrayList<>();
                                imgs.add(outfile);
                                ipPostImage.postImage(imgs);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });
                }
                break;
        }
    }

    /**
     * Fetches the user's profile from platform through UMShareAPI and fills the name and avatar
     * from it. type 0 requires the client app to be installed, and any other type skips that
     * check. The earlier authorization is deleted first so that getPlatformInfo authorizes again,
     * and the config asks for authorization when user info is fetched.
     */
    private void authorization(SHARE_MEDIA platform, int type) {
        progressDialog.show();
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        if (type == 0 && !umShareAPI.isInstall(this, platform)) {
            showToast("本设备未安装微信客户端");
            progressDialog.dismiss();
            return;
        }
        umShareAPI.setShareConfig(config);
        umShareAPI.deleteOauth(this, platform, null);
        umShareAPI.getPlatformInfo(SetNameAvatarActivity.this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                progressDialog.dismiss();
                showLog("onstart");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                showToast("导入成功");

                Glide.with(SetNameAvatarActivity.this).load(map.get("iconurl")).transform(new GlideCircleTransform(SetNameAvatarActivity.this)).into(imgSetAvatar);
                tvSetName.setText(map.get("name"));
                // imgUrl follows the import, so a later update sends the WeChat icon URL unless an
                // upload replaces it. The import call sends gender 1 when the returned gender
                // equals 男 and 2 for anything else.
                imgUrl = map.get("iconurl");

                // 导入微信
                ipImportinfo.importInfo(map.get("openid"), map.get("iconurl"), map.get("gender").equals("男") ? 1 : 2, map.get("name"), LoginType.WX, "", 0);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                showToast("授权失败,请稍后重试");
                showLog(throwable.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
    }

    /**
     * Asks the system cropper to write a 1:1, 200x200 JPEG into the fixed file
     * icon/user_icon_crop.jpg under the external cache directory. Each crop reuses and overwrites
     * that same file, and its path is kept in absPath for the crop result handler.
     */
    private void cropRowPhoto(Uri inputUri) {
        File out = new File(getExternalCacheDir(), "icon");
        Logger.showLog("tag", "cropphoto: " + out);
        if (!out.exists()) {
            out.mkdir();
        }

        File toFile = new File(out, "user_icon_crop.jpg");
        if (!toFile.exists()) {
            try {
                toFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        absPath = toFile.getAbsolutePath();
        Intent intent = new Intent("com.android.camera.action.CROP");// 该操作为调用系统的裁剪功能
        // On API 24 and later, the cropper gets read access to the picked URI through this flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(inputUri, "image/*");// 设置图片源文件的路径及类型
        intent.putExtra("crop", "true");// 设置允许裁剪，如果不设置，就没有裁剪框
        intent.putExtra("aspectX", 1);// 设置宽高比例
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 200);// 作为输出到文件的像素宽
        intent.putExtra("outputY", 200);// 作为输出到文件的像素高
        intent.putExtra("return-data", false);// 设置是否在Intent对象中返回图像
        intent.putExtra(MediaStore.EXTRA_OUTPUT,  Uri.fromFile(toFile));// 指定图片输出地址
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());// 输出图片的格式
        intent.putExtra("noFaceDetection", true);// 设置是否去除面部检测
        startActivityForResult(intent, request_code_crop);// 启动调用
    }

    /**
     * Only dismisses the dialog; the fields were already filled in onComplete.
     */
    @Override
    public void importInfo(ResultCodeBean resultCodeBean) {
        progressDialog.dismiss();
    }

    @Override
    public void importInfoError(String errCode) {
    }

    /**
     * Runs once the name passes the check, whatever the bean holds, and builds the update as two
     * parallel JSON arrays matched by position. For example, keys become ["avatar","nickname"] and
     * values become [imgUrl, "abcd"] when the field holds abcd.
     */
    @Override
    public void checkName(CheckNameBean checkNameBean) {
        JSONArray updateKeys = new JSONArray();
        updateKeys.put("avatar");
        updateKeys.put("nickname");
        JSONArray updateValues = new JSONArray();
        updateValues.put(imgUrl);
        updateValues.put(tvSetName.getText().toString());
        ipUpdateInfo.updateInfo(updateKeys.toString(), updateValues.toString());
    }

    @Override
    public void checkNameError(String errCode) {
        showToast("修改失败");
    }

    /**
     * Code 0 saves the photo URL and the name locally, opens RecommendFollowActivity and finishes
     * this screen, so Back cannot return here. Any other code shows the failure toast and keeps
     * the user on this screen.
     */
    @Override
    public void updateInfo(ResultCodeBean resultCodeBean) {
        if (resultCodeBean.getCode() == 0) {
            SharedPreferences spf_set = getSharedPreferences("user", Context.MODE_PRIVATE);
            SharedPreferences.Editor sp = spf_set.edit();
            sp.putString("photo", imgUrl);
            sp.putString("name", tvSetName.getText().toString());
            sp.apply();
            startActivity(new Intent(SetNameAvatarActivity.this, RecommendFollowActivity.class));
            finish();
        } else {
            showToast("修改失败");
        }
    }

    @Override
    public void updateInfoError(String errCode) {
        showToast("修改失败");
    }

    /**
     * Back needs two presses within 2000 ms. The first press sets firstTime and is consumed, and a
     * second press inside the window ends the whole process. For example, presses at 10000 and
     * 11500 exit, while presses at 10000 and 12500 only prompt again.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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

    @Override
    protected void setListener() {

    }
}
