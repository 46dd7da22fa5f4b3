/*
 * Shows a ready-made share image with buttons that share it to WeChat, WeChat Moments or Weibo, or
 * save it as a JPEG on external storage. The constructor keeps the caption and the bitmap.
 * showPopupWindow puts the bitmap in the cover view and wires every button. Each share goes
 * through one PopupUtils with the same caption and bitmap and then dismisses. Tapping the
 * background or cancel also dismisses, while saving dismisses only after the file is written.
 */
package com.dalrevia.zhijiabest.business.bgood.popup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bcore.util.PopupUtils;
import com.dalrevia.zhijiabest.common.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import razerdp.basepopup.BasePopupWindow;

public class GoodsShareImgPopup extends BasePopupWindow {

    @BindView(R.id.goods_share_img_wx)
    LinearLayout goodsShareImgWx;
    @BindView(R.id.goods_share_img_wxp)
    LinearLayout goodsShareImgWxp;
    @BindView(R.id.goods_share_img_weibo)
    LinearLayout goodsShareImgWeibo;
    @BindView(R.id.goods_share_img_pic)
    LinearLayout goodsShareImgPic;
    @BindView(R.id.goods_share_img_cancel)
    TextView goodsShareImgCancel;
    @BindView(R.id.goods_share_img_cover)
    ImageView goodsShareImgCover;
    @BindView(R.id.goods_share_img_parent)
    RelativeLayout goodsShareImgParent;


    /**
     * Image shown in the cover; it is shared as it is and drawn again into a new bitmap when
     * saved.
     */
    private Bitmap bitmap;

    private String desc;

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        ButterKnife.bind(this, contentView);

    }

    public GoodsShareImgPopup(Context context, String desc, Bitmap bitmap) {
        super(context);
        this.desc = desc;
        this.bitmap = bitmap;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_goods_share_img);
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();

        // Made on each show; the three share listeners below capture this instance.
        PopupUtils popupUtils = new PopupUtils(getContext());

        goodsShareImgCover.setImageBitmap(bitmap);

        // Listeners are set on every show, replacing any set by an earlier show.
        goodsShareImgPic.setOnClickListener(view -> {
            Drawable drawable = new BitmapDrawable(this.getContext().getResources(), bitmap);
            saveImageToGallery(drawable);
        });

        goodsShareImgWx.setOnClickListener(view -> {
            popupUtils.umImageShare(getContext(), desc, bitmap, SHARE_MEDIA.WEIXIN);
            dismiss();
        });

        goodsShareImgWxp.setOnClickListener(view -> {
            popupUtils.umImageShare(getContext(), desc, bitmap, SHARE_MEDIA.WEIXIN_CIRCLE);
            dismiss();
        });

        goodsShareImgWeibo.setOnClickListener(view -> {
            popupUtils.umImageShare(getContext(), desc, bitmap, SHARE_MEDIA.SINA);
            dismiss();
        });

        goodsShareImgCancel.setOnClickListener(view -> {
            dismiss();
        });

        goodsShareImgParent.setOnClickListener(view -> {
            dismiss();
        });

        // 拦截封面图上的触摸，避免点到背景而关闭弹框
        goodsShareImgCover.setOnTouchListener((view, motionEvent) -> true);

    }

    /**
     * Saves the drawable into a download folder on external storage, naming the file after
     * System.currentTimeMillis() with a .jpg suffix. It then asks the media scanner to index the
     * file, shows a toast and dismisses. On an IOException the stack trace is printed and the
     * popup stays open.
     */
    private void saveImageToGallery(Drawable drawable) {
        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "download";
        File albumFile = new File(filePath);

        if (!albumFile.exists()) {
            // The mkdir result is not checked; if the folder is still missing, opening the stream
            // throws and ends in the catch.
            albumFile.mkdir();
        }

        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(albumFile, fileName);
        try (FileOutputStream stream = new FileOutputStream(file)) {
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            // A drawable that is not fully opaque gets ARGB_8888 so its alpha survives drawing,
            // while an opaque one gets RGB_565. For a 500 by 500 image that is 1,000,000 bytes
            // against 500,000.
            Bitmap bitmap = Bitmap.createBitmap(width, height, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);

            // Without these bounds the drawable has no area to draw into, and the bitmap would
            // stay blank.
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
            // JPEG quality 60 of 100 gives a smaller file at the cost of detail, and any alpha is
            // dropped.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
            stream.flush();
            stream.close();

            Uri uri = Uri.fromFile(file);
            // Broadcasting the file's URI lets gallery apps list the picture without a full
            // rescan.
            Intent scanIntent = new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            getContext().sendBroadcast(scanIntent);

            ToastUtil.showToast(getContext(), "保存成功");

            dismiss();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Slides the panel vertically from offset 1f to 0f over 300 ms; dismissing reverses it in 200
     * ms.
     */
    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(1f, 0f, 300);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0f, 1f, 200);
    }


}
