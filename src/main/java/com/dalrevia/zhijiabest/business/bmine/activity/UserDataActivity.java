/*
 * Shows the user's profile (avatar, name, signature, gender and birthday) and lets each one be
 * changed. The name, signature and address rows only open other screens. Gender and birthday are
 * picked in bottom popups and sent to the IPUpdateInfo presenter as JSON key and value arrays. The
 * avatar goes through an album pick or a camera shot, then a system crop, compression and an
 * upload by the IPresenterAddAvatar presenter. Labels are refilled in onResume from static fields
 * of CommonContants, the same fields the edit paths write, and the presenters answer through
 * updateInfo, updateInfoError, addAvatar and addAvatarError.
 */
package com.dalrevia.zhijiabest.business.bmine.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.contrarywind.view.WheelView;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bcore.activity.NewWebActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.AddressActivity;
import com.dalrevia.zhijiabest.business.bmine.adapter.WheelGenderAdapter;
import com.dalrevia.zhijiabest.business.bmine.bean.response.ResultCodeBean;
import com.dalrevia.zhijiabest.business.bmine.contract.IPUpdateInfo;
import com.dalrevia.zhijiabest.business.bmine.contract.IPresenterAddAvatar;
import com.dalrevia.zhijiabest.business.bmine.contract.IVUpdateInfo;
import com.dalrevia.zhijiabest.business.bmine.contract.IViewAddAvatar;
import com.dalrevia.zhijiabest.business.bmine.presenter.IPUpdateInfoImpl;
import com.dalrevia.zhijiabest.business.bmine.presenter.IPresenterAddAvatarImpl;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.common.util.GlideCircleTransform;
import com.dalrevia.zhijiabest.common.util.PermissionListener;
import com.dalrevia.zhijiabest.commponent.myview.SharePopupWindow;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.json.JSONArray;

public class UserDataActivity extends BaseActivity implements IViewAddAvatar,IVUpdateInfo {
    /**
     * Request codes tell onActivityResult which of the three chained steps returned: album pick
     * (1), camera capture (2) or crop (3).
     */
    private final int request_code_album = 1;
    private final int request_code_takephoto = 2;
    private final int request_code_croprowphoto = 3;
    private IPresenterAddAvatar presenterAddAvatar;
    private IPUpdateInfo ipUpdateInfo;
    /**
     * Birthday in seconds since the epoch; it is overwritten with the confirmed date just before
     * that date is sent.
     */
    private long timesTamp = 631123200;
    private int updateType = 0;
    private DatePicker datePicker;
    @BindView(R.id.user_data_toolbar)
    Toolbar userDataToolbar;
    @BindView(R.id.user_data_avatar)
    ImageView userDataAvatar;
    @BindView(R.id.user_data_name)
    TextView userDataName;
    @BindView(R.id.user_title_name)
    TextView userTitleName;
    @BindView(R.id.user_gender_name)
    TextView userGenderName;
    @BindView(R.id.user_date_name)
    TextView userDateName;
    @BindView(R.id.user_data_avatar_enter)
    ImageView userDataAvatarEnter;
    @BindView(R.id.user_data_avatar_layout)
    RelativeLayout userDataAvatarLayout;
    @BindView(R.id.user_data_name_layout)
    RelativeLayout userDataNameLayout;
    @BindView(R.id.user_data_name_enter)
    ImageView userDataNameEnter;
    @BindView(R.id.user_data_title_layout)
    RelativeLayout userDataTitleLayout;
    @BindView(R.id.user_data_title_enter)
    ImageView userDataTitleEnter;
    @BindView(R.id.user_data_address_layout)
    RelativeLayout userDataAddressLayout;
    @BindView(R.id.user_data_date_layout)
    RelativeLayout userDataDateLayout;
    @BindView(R.id.user_data_gender_layout)
    RelativeLayout userDataGenderLayout;
    /**
     * Absolute path of the crop output file. cropRowPhoto sets it, and it is read again when the
     * crop result returns, to compress and upload the file.
     */
    private String absPath;
    /**
     * Shared by the avatar, birthday and gender popups. Each row click replaces it, so every
     * dismiss call acts on whichever popup was created last.
     */
    private PopupWindow popupWindow;
    /**
     * Window attributes used to dim the activity while a popup is open and to restore full opacity
     * when it is dismissed.
     */
    private WindowManager.LayoutParams params;
    /**
     * Label of the gender last confirmed in the wheel popup.
     */
    private String gender;
    /**
     * Left empty because the layout and all listeners are set up in onCreate.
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
        setContentView(R.layout.activity_user_data);
        getWindow().setBackgroundDrawable(null);
        // Binding has to follow setContentView so that the @BindView fields exist before the
        // listeners below are attached to them.
        butterknife.ButterKnife.bind(this);
        isHideActionBar(true);
        // The toolbar serves as the action bar, with its title hidden and only the back icon
        // shown.
        setSupportActionBar(userDataToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        userDataToolbar.setNavigationIcon(R.drawable.icon_new_back_black);
        // Both presenters get this activity as their view and call back into the IViewAddAvatar
        // and IVUpdateInfo methods further down.
        presenterAddAvatar  = new IPresenterAddAvatarImpl(UserDataActivity.this);
        ipUpdateInfo = new IPUpdateInfoImpl(UserDataActivity.this);
        userDataNameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserDataActivity.this,SetNameActivity.class);
                startActivity(intent);
            }
        });
        userDataTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The signature row opens a web page whose address, UrlContants.USER_SIGN, is
                // passed under the extra key url.
                Intent intent = new Intent(UserDataActivity.this,NewWebActivity.class);
                intent.putExtra("url",UrlContants.USER_SIGN);
                startActivity(intent);
            }
        });
        userDataAddressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(UserDataActivity.this, AddressActivity.class));
            }
        });
        // Each click builds a new popup with album, camera and cancel buttons. Either photo source
        // ends in onActivityResult, which then starts the crop.
        userDataAvatarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 用一个PopupWindow 弹出popwindow_setting_photo.xml的布局
                popupWindow = new SharePopupWindow(UserDataActivity.this);
                View view = LayoutInflater.from(UserDataActivity.this).inflate(R.layout.popwindow_setting_photo, null, false);

                Button photo_album = (Button) view.findViewById(R.id.popwindow_photo_album);
                Button photo_takephoto = (Button) view.findViewById(R.id.popwindow_photo_takephoto);
                Button photo_cancle = (Button) view.findViewById(R.id.popwindow_photo_cancle);
                popupWindow.setContentView(view);
                popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                // 设置背景，不然无法点击外部取消
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // 设置点击外部可取消
                popupWindow.setOutsideTouchable(true);
                // 设置获得焦点，不然无法点击
                popupWindow.setFocusable(true);
                // 设置渐变效果
                popupWindow.setAnimationStyle(R.style.popupwindow_anim);


                photo_album.setOnClickListener(new View.OnClickListener() { // 本地相册

                    @Override
                    public void onClick(View v) {
                        // The album needs storage read and write permission. If it is refused,
                        // onDenied does nothing and the popup stays open.
                        requestRuntimePermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                                new PermissionListener() {

                                    @Override
                                    public void onGranted() {
                                        // ACTION_GET_CONTENT with an image MIME type lets the user
                                        // pick any image, and its URI comes back in the result
                                        // intent.
                                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                        intent.setType("image/*");
                                        startActivityForResult(intent, request_code_album);
                                    }

                                    @Override
                                    public void onDenied(List<String> deniedPermissions) {

                                    }
                                });
                    }
                });
                photo_takephoto.setOnClickListener(new View.OnClickListener() {// 拍照

                    @Override
                    public void onClick(View v) {
                        requestRuntimePermission(new String[]{Manifest.permission.CAMERA},
                                new PermissionListener() {
                                    @Override
                                    public void onGranted() {

                                        // The photo is written to a fixed path under the external
                                        // cache, icon/user_icon.jpg. onActivityResult rebuilds
                                        // this path to find the picture, because EXTRA_OUTPUT is
                                        // set and return-data is false.
                                        File picture_file = new File(getExternalCacheDir() + File.separator + "icon");
                                        if (!picture_file.exists()) {
                                            picture_file.mkdirs();
                                        }
                                        File file = new File(picture_file, "user_icon.jpg");
                                        Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                        Uri photoUri = null;
                                        intent1.putExtra("return-data", false);
                                        // From Android 7 on, handing a file URI to another app
                                        // throws, so a FileProvider content URI with a read grant
                                        // is used there; older versions take the plain file URI.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            photoUri = FileProvider.getUriForFile(UserDataActivity.this, "com.dalrevia.zhijiabest.provider", file);
                                            intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        } else {
                                            photoUri = Uri.fromFile(file);
                                        }
                                        // 输出Uri
                                        intent1.putExtra(MediaStore.EXTRA_OUTPUT,photoUri);
                                        startActivityForResult(intent1, request_code_takephoto);
                                    }

                                    @Override
                                    public void onDenied(List<String> deniedPermissions) {

                                    }
                                });
                    }
                });
                photo_cancle.setOnClickListener(new View.OnClickListener() {// 取消

                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                // Dims the activity to 30% opacity while the popup shows; the dismiss listener
                // sets it back to 1.
                params = getWindow().getAttributes();
                params = getWindow().getAttributes();
                params.alpha = 0.30f;
                getWindow().setAttributes(params);
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        params = getWindow().getAttributes();
                        params.alpha = 1f;
                        getWindow().setAttributes(params);
                    }
                });
                // Shown full width at the bottom of the screen, with no offset.
                popupWindow.showAtLocation(LayoutInflater.from(UserDataActivity.this).inflate(R.layout.activity_setting, null, false), Gravity.BOTTOM, 0, 0);
            }
        });



        // The birthday view is inflated once and reused on every click, so the picker keeps the
        // last date chosen. It starts at 1 January 1990, since month index 0 is January.
        View popdateview = LayoutInflater.from(UserDataActivity.this).inflate(R.layout.layout_pop_date,null,false);
        datePicker = (DatePicker) popdateview.findViewById(R.id.date_picker);
        TextView tv_cancle = (TextView) popdateview.findViewById(R.id.date_cancle);
        TextView tv_comfirm = (TextView) popdateview.findViewById(R.id.date_comfirm);
        datePicker.init(1990, 0, 1, null);
        userDataDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow = new SharePopupWindow(UserDataActivity.this);

                // The listeners are set again on the same TextViews at each click, which replaces
                // the old ones, so they always act on the newest popupWindow.
                tv_cancle.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                tv_comfirm.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            // DatePicker months are zero-based, hence the +1. Picking year 2000,
                            // month index 4 and day 9 shows 2000-5-9.
                            userDateName.setText(datePicker.getYear() + "-" + (datePicker.getMonth() + 1) + "-" + datePicker.getDayOfMonth());
                            datePicker.updateDate(datePicker.getYear(),datePicker.getMonth(),datePicker.getDayOfMonth());

                            SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd");
                            Date date = null;
                            // The same text is parsed as local midnight, and yyyy-MM-dd parsing
                            // also accepts a single-digit month and day. Dividing by 1000 turns
                            // milliseconds into the seconds setDate expects: in a UTC zone,
                            // 2000-5-9 gives 957830400.
                            date = sdf.parse(datePicker.getYear() + "-" + (datePicker.getMonth() + 1) + "-" + datePicker.getDayOfMonth());
                            timesTamp = date.getTime()/1000;
                            // The server call takes parallel JSON arrays as strings, here keys
                            // ["birthday"] and values ["957830400"], with the seconds as a quoted
                            // string.
                            JSONArray keys = new JSONArray();
                            keys.put("birthday");

                            JSONArray values = new JSONArray();
                            values.put(String.valueOf(timesTamp));
                            ipUpdateInfo.updateInfo(keys.toString(),values.toString());
                            // The shared value changes before the server answers, so onResume
                            // shows the new date at once; updateInfo only reports failures.
                            CommonContants.USER_DATE = timesTamp;
                            popupWindow.dismiss();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                });
                popupWindow.setContentView(popdateview);
                popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                // 设置背景，不然无法点击外部取消
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // 设置点击外部可取消
                popupWindow.setOutsideTouchable(true);
                // 设置获得焦点，不然无法点击
                popupWindow.setFocusable(true);
                // 设置渐变效果
                popupWindow.setAnimationStyle(R.style.popupwindow_anim);
                params = getWindow().getAttributes();
                params = getWindow().getAttributes();
                // Dims the window to 70% while the picker shows; it is restored on dismiss.
                params.alpha = 0.7f;
                getWindow().setAttributes(params);
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {
                        params = getWindow().getAttributes();
                        params.alpha = 1f;
                        getWindow().setAttributes(params);
                    }
                });
                popupWindow.showAtLocation(LayoutInflater.from(UserDataActivity.this).inflate(R.layout.activity_improve_user_info, null, false), Gravity.BOTTOM, 0, 0);
            }
        });
        // In the gender popup, the wheel position is both the label index and the number sent to
        // the server.
        userDataGenderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 用一个PopupWindow 弹出layout_pop_gender.xml的布局
                popupWindow = new SharePopupWindow(UserDataActivity.this);

                View view = LayoutInflater.from(UserDataActivity.this).inflate(R.layout.layout_pop_gender, null, false);
                WheelView wheelView = (WheelView) view.findViewById(R.id.popup_wheelview_gender);
                TextView tv_cancle = (TextView) view.findViewById(R.id.popup_wheelview_cancle);
                TextView tv_comfirm = (TextView) view.findViewById(R.id.popup_wheelview_comfirm);
                wheelView.setCyclic(false);
                final List<String> mOptionsItems = new ArrayList<>();
                // Order matters: index 0 其他, 1 男 and 2 女 must match setGender, which maps the
                // stored number back to these same labels.
                mOptionsItems.add("其他");
                mOptionsItems.add("男");
                mOptionsItems.add("女");
                wheelView.setAdapter(new WheelGenderAdapter(mOptionsItems));
                // 取消按钮
                tv_cancle.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();

                    }
                });
                // 确定按钮
                tv_comfirm.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // If the wheel rests on position 1, the label becomes 男, the values array
                        // is [1] as a JSON number, and USER_GENDER becomes 1.
                        gender = mOptionsItems.get(wheelView.getCurrentItem());
                        userGenderName.setText(gender);
                        JSONArray keys = new JSONArray();
                        keys.put("gender");

                        JSONArray values = new JSONArray();
                        values.put(wheelView.getCurrentItem());
                        ipUpdateInfo.updateInfo(keys.toString(),values.toString());
                        CommonContants.USER_GENDER = wheelView.getCurrentItem();
                        popupWindow.dismiss();
                    }
                });

                popupWindow.setContentView(view);
                popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                // 设置背景，不然无法点击外部取消
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // 设置点击外部可取消
                popupWindow.setOutsideTouchable(true);
                // 设置获得焦点，不然无法点击
                popupWindow.setFocusable(true);
                // 设置渐变效果
                popupWindow.setAnimationStyle(R.style.popupwindow_anim);
                params = getWindow().getAttributes();
                params = getWindow().getAttributes();
                // Same 70% dimming as the birthday popup, undone by the dismiss listener.
                params.alpha = 0.7f;
                getWindow().setAttributes(params);
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {
                        params = getWindow().getAttributes();
                        params.alpha = 1f;
                        getWindow().setAttributes(params);
                    }
                });
                popupWindow.showAtLocation(LayoutInflater.from(UserDataActivity.this).inflate(R.layout.activity_improve_user_info, null, false), Gravity.BOTTOM, 0, 0);
            }
        });
    }

    /**
     * Chains the avatar steps. An album or camera result is passed to cropRowPhoto, and a crop
     * result is compressed and uploaded. A cancelled album or camera result only closes the popup.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        switch (requestCode){
            case request_code_album:
                if(resultCode == RESULT_OK){
                    Uri uri = data.getData();

                    cropRowPhoto(uri);
                }
                popupWindow.dismiss();
                break;
            case  request_code_takephoto:
                if(resultCode == RESULT_OK){
                    // The camera wrote to the file named in EXTRA_OUTPUT, so the same path and the
                    // same per-version URI rule as at capture are used to find it.
                    File picture_file = new File(getExternalCacheDir() + File.separator + "icon");
                    if (!picture_file.exists()) {
                        picture_file.mkdirs();
                    }
                    File out_file = new File(picture_file, "user_icon.jpg");
                    Uri imageUri = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        imageUri = FileProvider.getUriForFile(UserDataActivity.this, "com.dalrevia.zhijiabest.provider", out_file);
                    } else {
                        imageUri = Uri.fromFile(out_file);
                    }
                    cropRowPhoto(imageUri);
                }
                popupWindow.dismiss();
                break;
            case request_code_croprowphoto:
                // A cancelled crop uploads nothing and leaves the popup as it is.
                if (resultCode == Activity.RESULT_OK) {
                    Tiny.FileCompressOptions compressOptions = new Tiny.FileCompressOptions();
                    // Tiny compresses the file at absPath with default options. The upload starts
                    // inside its callback, so it runs only after compression ends, and it is given
                    // the app version, the inherited userToken and absPath.
                    Tiny.getInstance().source(absPath).asFile().withOptions(compressOptions).compress(new FileCallback() {
                        @Override
                        public void callback(boolean isSuccess, String outfile,Throwable t) {
                            presenterAddAvatar.addAvatar(CommonContants.APP_VERSION,userToken,absPath);
                            popupWindow.dismiss();
                        }
                    });

                }
                break;
            default:
                break;

        }
    }

    /**
     * Reloads every label from the CommonContants fields each time the screen comes to the front,
     * so the labels follow whatever those shared fields hold.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Glide shapes the avatar with a circle transform and a center crop.
        Glide.with(UserDataActivity.this)
                .load(CommonContants.USER_AVATAR)
                .transform(new GlideCircleTransform(UserDataActivity.this),new CenterCrop(UserDataActivity.this))
                .into(userDataAvatar);
        userDataName.setText(CommonContants.USER_NAME);
        userTitleName.setText(CommonContants.USER_SIGN);
        setGender(CommonContants.USER_GENDER);
        setDate(CommonContants.USER_DATE);
    }

    /**
     * Sends the image at photoUri to the system crop action and names a fixed output file,
     * icon/user_icon_crop.jpg under the external cache, whose path is kept in absPath for the crop
     * result.
     */
    private void cropRowPhoto(Uri photoUri) {
        File picture_file = new File(getExternalCacheDir(),"icon");
        if(!picture_file.exists()){
            picture_file.mkdir();
        }
        File out_file = new File(picture_file,"user_icon_crop.jpg");
        // The target file is created up front so the crop has a file to write; an IOException is
        // only printed.
        if(!out_file.exists()){
            try {
                out_file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        absPath = out_file.getAbsolutePath();
        Intent intent = new Intent("com.android.camera.action.CROP");
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The read grant lets the crop activity open a FileProvider content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(photoUri, "image/*");
        intent.putExtra("crop","true");
        // Requests a 1:1 crop area scaled to 200 by 200 pixels, written as JPEG to the output file
        // rather than returned in the intent, with face detection off.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(out_file));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, request_code_croprowphoto);
    }

    /**
     * Success is silent, and any nonzero code shows a failure toast. The label and the shared
     * value were set before the request and are not touched here.
     */
    @Override
    public void updateInfo(ResultCodeBean resultBean) {
        if (resultBean.getCode() != 0) {
            showToast("修改失败，请稍后重试");
        }
    }

    @Override
    public void updateInfoError(String errorMessage) {
        showToast("修改失败，请稍后重试");
    }

    /**
     * The uploaded avatar arrives as a string that Glide loads directly with a circle crop. It is
     * also saved under photo in the user preferences, with commit writing it synchronously, and in
     * CommonContants.USER_AVATAR, so onResume shows it next time.
     */
    @Override
    public void addAvatar(String avatarResultBean) {
        SharedPreferences.Editor sp_edit = getSharedPreferences("user",MODE_PRIVATE).edit();
        sp_edit.putString("photo",avatarResultBean);
        sp_edit.commit();
        Glide.with(UserDataActivity.this).load(avatarResultBean)
                .bitmapTransform(new CropCircleTransformation(UserDataActivity.this))
                .into(userDataAvatar);
        CommonContants.USER_AVATAR = avatarResultBean;
        showToast("修改成功");
    }

    @Override
    public void addAvatarError(String errorMessage) {
        showToast("修改失败，请稍后重试");
    }
    /**
     * Maps the stored number to the same labels the wheel uses; any other value leaves the label
     * unchanged.
     */
    private void setGender(int gender){
       switch (gender){
            case 0:
                userGenderName.setText("其他");
                break;
            case 1:
                userGenderName.setText("男");
                break;
            case 2:
                userGenderName.setText("女");
                break;
        }
    }
    /**
     * Takes seconds since the epoch and multiplies by 1000 for Date, then formats in the local
     * zone with zero padding. So 957830400 in a UTC zone shows 2000-05-09, where the birthday
     * confirm had written 2000-5-9 until the next onResume.
     */
    private void setDate(long currentDate){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String dataStr = sdf.format(new Date(currentDate*1000));
        userDateName.setText(dataStr);
    }
}
