/*
 * Shows the image named by the "url" intent extra in a zoomable PhotoView, with the screen forced
 * to landscape. The save button gets its click handler only after Glide has delivered the image,
 * so taps before loading do nothing. On a tap, the handler asks for storage read and write
 * permissions, and only when they are granted does it call saveImageToGallery with the loaded
 * drawable. That method renders the drawable into a bitmap and writes a JPEG into a download
 * folder on external storage. It then broadcasts a media scan for the new file and shows a toast.
 */
package com.dalrevia.zhijiabest.business.diy.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.github.chrisbanes.photoview.PhotoView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.common.util.MyToast;
import com.dalrevia.zhijiabest.common.util.PermissionListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class DIYImgDetailActivity extends BaseActivity {


    @BindView(R.id.diy_img_detail_cover)
    PhotoView diyImgDetailCover;
    @BindView(R.id.diy_img_detail_save)
    ImageView diyImgDetailSave;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_diyimg_detail);
        ButterKnife.bind(this);
        isTransparentActionBar(true);
    }

    @Override
    protected void setListener() {
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        // Loaded into a SimpleTarget rather than straight into the view, so this code receives the
        // drawable and can reuse it for saving.
        Glide.with(this).load(url).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(final GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                diyImgDetailCover.setImageDrawable(resource.getCurrent());
                // Attached inside onResourceReady because the save needs the loaded resource
                // captured by this callback.
                diyImgDetailSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        //动态申请读写权限
                        requestRuntimePermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionListener() {
                            @Override
                            public void onGranted() {
                                // Saves the drawable's current state at the moment permission is
                                // granted, which is the same resource shown in the cover view.
                                saveImageToGallery(resource.getCurrent());
                            }

                            @Override
                            public void onDenied(List<String> deniedPermission) {

                            }
                        });
                    }
                });
            }
        });
    }

    private void saveImageToGallery(Drawable resource) {
        //首先保存图片
        String storePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "download";
        File appDir = new File(storePath);
        // mkdir creates only this last folder; if that fails, opening the stream below throws
        // FileNotFoundException, which the IOException handler catches.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // Named after the current time in milliseconds with a .jpg extension.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            int width = resource.getIntrinsicWidth();
            int height = resource.getIntrinsicHeight();
            // ARGB_8888 keeps an alpha channel for drawables that are not opaque, while RGB_565
            // uses 2 bytes per pixel instead of 4, so an opaque 1000 by 800 image takes about 1.6
            // MB instead of 3.2 MB.
            Bitmap.Config config = resource.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
            // Intrinsic sizes are -1 for drawables without one, and createBitmap rejects sizes of
            // zero or less with an IllegalArgumentException, which the IOException handler does
            // not catch.
            Bitmap bitmap = Bitmap.createBitmap(width, height, config);
            Canvas canvas = new Canvas(bitmap);
            // The bounds must match the bitmap so draw fills it exactly at the intrinsic size.
            resource.setBounds(0, 0, width, height);
            resource.draw(canvas);
            // Written as JPEG at quality 60, so any alpha channel is dropped in the saved file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            // The finally block closes the stream again to cover paths where an exception skipped
            // this line; closing a FileOutputStream a second time has no effect.
            fos.close();
            //更新图库
            Uri uri = Uri.fromFile(file);
            // Asks the media scanner to index the new file so it appears in gallery apps.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            MyToast.showWiderToast(this, "", 4);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forces landscape when the activity is created.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    protected boolean setOrientation() {
        return false;
    }
}
