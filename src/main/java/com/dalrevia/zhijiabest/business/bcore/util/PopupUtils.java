/*
 * Builds and shows PopupWindow share sheets, confirm dialogs and a filter drop-down for an
 * Activity, and starts Umeng share actions from their buttons. Each show method replaces the
 * shared popupWindow field, dims the host window by lowering its alpha, and sets the alpha back to
 * 1 in its dismiss listener, so isShowing and popDismiss always act on the popup created most
 * recently. Share buttons go to umShare, umMiniShare, umMiniShare_activity or umImageShare, which
 * show progressDialog while the SDK starts and report results through EventBus or
 * ShareImageListener. initShareLayout draws an offscreen layout into a bitmap after three chained
 * Glide loads and passes it to shareImagePopup. The share methods call progressDialog.show(), so
 * progressDialog must already exist, set either by the Activity constructor or by a share popup
 * method.
 */
package com.dalrevia.zhijiabest.business.bcore.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.MyApp;
import com.dalrevia.zhijiabest.business.bcore.adapter.FilterPopupAdapter;
import com.dalrevia.zhijiabest.business.bgood.bean.param.ShareSuccessEvent;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.common.util.GlideCircleTransform;
import com.dalrevia.zhijiabest.common.util.ToastUtil;
import com.dalrevia.zhijiabest.commponent.base.HommeyProgress;
import com.dalrevia.zhijiabest.commponent.myview.SharePopupWindow;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * One instance keeps the latest popup, window params, listeners and progress dialog between calls,
 * so opening a second popup through the same instance replaces the reference to the first.
 */
public class PopupUtils {

    /**
     * The popup built by the latest show method. isShowing and popDismiss read it, and so do the
     * dismiss steps at the start of umShare and umImageShare.
     */
    private PopupWindow popupWindow;
    /**
     * Attributes of the host Activity window. They are read again before each alpha change, so a
     * dim or restore never writes stale values back.
     */
    private WindowManager.LayoutParams params;
    private ShareImageListener shareImageListener;
    private FilterPopupInterface filterPopupInterface;
    /**
     * Shown just before a share action starts. It is dismissed in the SDK onStart callback, or at
     * once in umShare when the target client is missing.
     */
    private HommeyProgress progressDialog;

    /**
     * In sharePopup, a value of 0 sends the WEIXIN button to umMiniShare. Any other value,
     * including the default -1, uses the web-link umShare.
     */
    private int type = -1;

    public PopupUtils() {
    }

    /**
     * This constructor does not create progressDialog. The share popup methods create their own,
     * but calling umShare or the other share methods directly on this instance needs one first.
     */
    public PopupUtils(int type, int id) {
        this.type = type;
        this.id = id;
    }

    /**
     * Creates the progress dialog up front, so umShare, umMiniShare and umImageShare can be called
     * without opening a share sheet first.
     */
    public PopupUtils(Activity context) {
        initProgress(context);
    }

    public void setShareImageListener(ShareImageListener shareImageListener) {
        this.shareImageListener = shareImageListener;
    }

    public void setFilterPopupInterface(FilterPopupInterface filterPopupInterface) {
        this.filterPopupInterface = filterPopupInterface;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Goods id appended to the mini-program path in umMiniShare. If it is never set, the path ends
     * with "goodid=-1".
     */
    private int id = -1;

    /**
     * The dialog can be closed with the back key but not by touching outside it, so the user can
     * still leave a share that never starts.
     */
    private void initProgress(final Activity context) {
        progressDialog = new HommeyProgress(context);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Works like sharePopup except for the WEIXIN button, which always shares a mini-program
     * through umMiniShare_activity using the given path instead of checking type.
     */
    @SuppressLint("WrongConstant")
    public void sharePopupWeb(final Activity context, final String title,
                              final String desc, final String thumb_img, final String url, String path) {
        // A fresh progress dialog for this Activity replaces any earlier one, so the share
        // callbacks below dismiss the dialog tied to this sheet.
        this.progressDialog = new HommeyProgress(context);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);

        LayoutInflater inflater = LayoutInflater.from(context);
        View popContentView = inflater.inflate(R.layout.popupwindow_share, null, false);
        popupWindow = new SharePopupWindow(context);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(popContentView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.popupwindow_anim);//设置动画


        // Takes the text after the first '='. For "pages/a?id=42" this gives "42". With no '='
        // present, indexOf returns -1, so substring(0) keeps the whole path.
        String urlpath = path.substring(path.indexOf("=")+1,path.length());
        Map<String,String> map=new HashMap<>();
        map.put(" shared_product_name",title);
        // The SHARE_BUTTON analytics event is logged each time the sheet opens, not when a share
        // finishes.
        HommeyAnalytics.onEvent(context, HommeyAnalyticsConstant.SHARE_BUTTON);
        ImageView postWebWx = popContentView.findViewById(R.id.share_weixin);
        ImageView postWeibo = popContentView.findViewById(R.id.share_weibo);
        ImageView postBrowser = popContentView.findViewById(R.id.share_browser);
        TextView bottomExit = popContentView.findViewById(R.id.share_exit);


        // Only this button passes path along. The other two share a web link built from url.
        postWebWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                umMiniShare_activity(context, title, desc, thumb_img, url, path, SHARE_MEDIA.WEIXIN);
            }
        });

        // The view with id share_browser shares to WEIXIN_CIRCLE, not to a browser.
        postBrowser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                umShare(context, title, desc, thumb_img, url, SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
        postWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                umShare(context, title, desc, thumb_img, url, SHARE_MEDIA.SINA);
            }
        });
        bottomExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                popupWindow.dismiss();
            }
        });

        // Dims the whole Activity to 30% opacity while the sheet is up. The dismiss listener below
        // sets it back to fully opaque on every close path: exit button, outside touch, back key
        // or a share tap.
        params = context.getWindow().getAttributes();
        params.alpha = 0.3f;
        context.getWindow().setAttributes(params);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params = context.getWindow().getAttributes();
                params.alpha = 1f;
                context.getWindow().setAttributes(params);
            }
        });
        // The anchor is a freshly inflated layout rather than a view already on screen. Only
        // gravity BOTTOM with zero offsets sets the position.
        PopupWindow popupWindow1 = this.popupWindow;
        View inflate1 = LayoutInflater.from(context).inflate(R.layout.activity_goods_info_new, null,
                false);
        popupWindow1.showAtLocation(inflate1,
                Gravity.BOTTOM, 0, 0);
        // Passes the same show call to the VdsAgent tracking agent so it sees the popup appear.
        // The popup itself has already been shown on the line above.
        VdsAgent.showAtLocation(popupWindow1, inflate1,
                Gravity.BOTTOM, 0, 0);

    }
    /**
     * Same sheet as sharePopupWeb without the path. The type field set in the two-argument
     * constructor decides how the WEIXIN button shares.
     */
    @SuppressLint("WrongConstant")
    public void sharePopup(final Activity context, final String title,
                           final String desc, final String thumb_img, final String url) {

        this.progressDialog = new HommeyProgress(context);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);

        LayoutInflater inflater = LayoutInflater.from(context);
        View popContentView = inflater.inflate(R.layout.popupwindow_share, null, false);
        popupWindow = new SharePopupWindow(context);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(popContentView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.popupwindow_anim);//设置动画

        Map<String,String> map=new HashMap<>();
        map.put(" shared_product_name",title);
        HommeyAnalytics.onEvent(context, HommeyAnalyticsConstant.SHARE_BUTTON);
        ImageView postWebWx = popContentView.findViewById(R.id.share_weixin);
        ImageView postWeibo = popContentView.findViewById(R.id.share_weibo);
        ImageView postBrowser = popContentView.findViewById(R.id.share_browser);
        TextView bottomExit = popContentView.findViewById(R.id.share_exit);


        postWebWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // type == 0 sends a mini-program card built from the id field. Any other type
                // sends a plain web link.
                if (type == 0) {
                    umMiniShare(context, title, desc, thumb_img, url, SHARE_MEDIA.WEIXIN);
                } else {
                    umShare(context, title, desc, thumb_img, url, SHARE_MEDIA.WEIXIN);
                }
            }
        });

        postBrowser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                umShare(context, title, desc, thumb_img, url, SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
        postWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                umShare(context, title, desc, thumb_img, url, SHARE_MEDIA.SINA);
            }
        });
        bottomExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                popupWindow.dismiss();
            }
        });

        params = context.getWindow().getAttributes();
        params.alpha = 0.3f;
        context.getWindow().setAttributes(params);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params = context.getWindow().getAttributes();
                params.alpha = 1f;
                context.getWindow().setAttributes(params);
            }
        });
        PopupWindow popupWindow1 = this.popupWindow;
        View inflate1 = LayoutInflater.from(context).inflate(R.layout.activity_goods_info_new, null,
                false);
        popupWindow1.showAtLocation(inflate1,
                Gravity.BOTTOM, 0, 0);
        VdsAgent.showAtLocation(popupWindow1, inflate1,
                Gravity.BOTTOM, 0, 0);

    }

    /**
     * Shares a ready bitmap rather than a URL. The always flag controls whether the sheet gets a
     * transparent background and becomes focusable and dismissable by outside touch. When always
     * is false, those three settings stay at the PopupWindow defaults.
     */
    @SuppressLint("WrongConstant")
    public void shareImagePopup(final Activity context,
                                final String desc, final Bitmap thumb_img, boolean always) {
        progressDialog = new HommeyProgress(context);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);

        LayoutInflater inflater = LayoutInflater.from(context);
        View popContentView = inflater.inflate(R.layout.popupwindow_share, null, false);
        popupWindow = new SharePopupWindow(context);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(popContentView);
        if (always) {
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
        }
        popupWindow.setAnimationStyle(R.style.popupwindow_anim);//设置动画

        ImageView postWebWx = popContentView.findViewById(R.id.share_weixin);
        ImageView postBrowser = popContentView.findViewById(R.id.share_browser);
        ImageView postWeibo = popContentView.findViewById(R.id.share_weibo);
        TextView bottomExit = popContentView.findViewById(R.id.share_exit);


        // All three buttons pass the same bitmap and desc. Only the target platform differs.
        postWebWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                umImageShare(context, desc, thumb_img, SHARE_MEDIA.WEIXIN);
            }
        });
        postBrowser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                umImageShare(context, desc, thumb_img, SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
        postWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                umImageShare(context, desc, thumb_img, SHARE_MEDIA.SINA);
            }
        });
        bottomExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                popupWindow.dismiss();
            }
        });

        params = context.getWindow().getAttributes();
        params.alpha = 0.3f;
        context.getWindow().setAttributes(params);

        // Besides restoring the alpha, this reports exitShare. umImageShare dismisses the sheet
        // before sharing, so a share tap triggers exitShare first and shareResult later.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params = context.getWindow().getAttributes();
                params.alpha = 1f;
                context.getWindow().setAttributes(params);
                if (shareImageListener != null) {
                    shareImageListener.exitShare();
                }
            }
        });
        PopupWindow popupWindow1 = this.popupWindow;
        View inflate1 = LayoutInflater.from(context).inflate(R.layout.activity_goods_info_new, null,
                false);
        popupWindow1.showAtLocation(inflate1,
                Gravity.BOTTOM, 0, 0);
        VdsAgent.showAtLocation(popupWindow1, inflate1,
                Gravity.BOTTOM, 0, 0);
    }

    /**
     * title becomes the share text and the Bitmap parameter url becomes the image. Results go only
     * to shareImageListener, never to EventBus.
     */
    public void umImageShare(final Activity context, final String title, final Bitmap url, final SHARE_MEDIA umeng) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        // Requires progressDialog to be set, either by the Activity constructor or by
        // shareImagePopup or initShareLayout.
        progressDialog.show();
        VdsAgent.showDialog((Dialog) progressDialog);
        UMImage image = new UMImage(context, url);//bitmap文件
        // The image is set as its own thumbnail, so the preview and the full image come from the
        // same bitmap.
        image.setThumb(image);  //缩略图

        new ShareAction(context)
                .withText(title)
                .withMedia(image)
                .setPlatform(umeng)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        if (shareImageListener != null) {
                            shareImageListener.shareResult(1);
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        if (shareImageListener != null) {
                            shareImageListener.shareResult(0);
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        if (shareImageListener != null) {
                            shareImageListener.shareResult(2);
                        }
                    }
                }).share();
    }


    /**
     * Shows the spinner and closes the sheet before checking that the target client is installed.
     * That check fails early, before any share media is built.
     */
    public void umShare(final Activity context, final String title,
                        final String desc, final String thumb_img, final String url, final SHARE_MEDIA umeng) {
        progressDialog.show();
        VdsAgent.showDialog((Dialog) progressDialog);
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        UMShareAPI umShareAPI = UMShareAPI.get(context);
        boolean isInstallshare = umShareAPI.isInstall(context, umeng);
        // When the client is missing, a toast names the client for WEIXIN or WEIXIN_CIRCLE and for
        // SINA. Other platforms get no toast. In every case the spinner is closed and the method
        // returns without sharing.
        if (!isInstallshare) {
            if (umeng == SHARE_MEDIA.WEIXIN || umeng == SHARE_MEDIA.WEIXIN_CIRCLE) {
                ToastUtil.showToast(context, "本设备未安装微信客户端");
            } else if (umeng == SHARE_MEDIA.SINA) {
                ToastUtil.showToast(context, "本设备未安装微博客户端");
            }

            progressDialog.dismiss();
            return;
        }
        // thumb_img is a string, used here as a network image for the web card's thumbnail.
        UMImage image = new UMImage(context, thumb_img);//网络图片

        UMWeb web = new UMWeb(url);
        web.setThumb(image);  //缩略图
        web.setDescription(desc);//描述
        web.setTitle(title);//标题

        new ShareAction(context)
                .withMedia(web)
                .setPlatform(umeng)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        // A successful web share shows a toast and posts ShareSuccessEvent(1) on
                        // the default EventBus, where any registered subscriber can react. Errors
                        // and cancels are silent.
                        ToastUtil.showToast(context, "分享成功");
                        EventBus.getDefault().post(new ShareSuccessEvent(1));
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {

                    }
                }).share();
    }

    /**
     * Builds a mini-program card. Unlike umShare, it neither checks that the client is installed
     * nor closes the popup itself.
     */
    public void umMiniShare(final Activity context, final String title, final String desc, final String thumb_img, final String url, final SHARE_MEDIA umeng) {
        this.progressDialog.show();
        VdsAgent.showDialog((Dialog) this.progressDialog);
        UMMin umMin = new UMMin(url);
        umMin.setThumb(new UMImage(context, thumb_img));
        umMin.setTitle(title);
        umMin.setDescription(desc);
        // The goods id is appended to a fixed page path. With id 42 the path ends with
        // "index?goodid=42".
        umMin.setPath("package_goods/pages/goodDetail/index?goodid="+ id);
        umMin.setUserName("YOUR_MINIPROGRAM_ORIGINAL_ID");

        new ShareAction(context)
                .withMedia(umMin)
                .setPlatform(umeng)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        // A mini-program success posts the same ShareSuccessEvent(1) as umShare
                        // but shows no toast.
                        EventBus.getDefault().post(new ShareSuccessEvent(1));
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {

                    }
                }).share();
    }

    /**
     * Mini-program share whose page path comes from the caller. It does not close the popup, check
     * the client or report any result.
     */
    public void umMiniShare_activity(final Activity context, final String title,
                                     final String desc, final String thumb_img, final String url,
                                     final String path, final SHARE_MEDIA umeng) {
        // Only in a debug build is the SDK switched to mini-program preview mode before sharing.
        if (MyApp.isApkInDebug(MyApp.getAppContext())){
            Config.setMiniPreView();
        }

        String url_path;
        // At most one leading slash is removed: "/pages/a?x=1" becomes "pages/a?x=1", and "//a"
        // becomes "/a". A path with no leading slash is used unchanged.
        if (path.startsWith("/")) {//startsWith 判断字符串开头
//            substring 从指定位置开始取字符串
            url_path = path.substring(1);
        } else {
            url_path = path;
        }
        this.progressDialog.show();
        VdsAgent.showDialog((Dialog) this.progressDialog);
        UMMin umMin = new UMMin(url);
        umMin.setThumb(new UMImage(context, thumb_img));
        umMin.setTitle(title);//分享标题
        umMin.setDescription(desc);//分享描述
        umMin.setPath(url_path);
        umMin.setUserName("YOUR_MINIPROGRAM_ORIGINAL_ID");//微信小程序原始id

        new ShareAction(context)
                .withMedia(umMin)
                .setPlatform(umeng)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {

                    }
                }).share();
    }
    /**
     * Bottom sheet with delete and cancel. Cancel only dismisses. The delete view is returned
     * without a listener, so the caller attaches its own action and must also dismiss the popup,
     * for example through popDismiss.
     */
    @SuppressLint("WrongConstant")
    public View deletePopup(final Activity context) {
        popupWindow = new SharePopupWindow(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View popContentView = inflater.inflate(R.layout.layout_lable_delete, null, false);
        TextView layoutDelete = popContentView.findViewById(R.id.layout_lable_delete);
        TextView layoutCancel = popContentView.findViewById(R.id.layout_lable_cancel);

        popupWindow.setContentView(popContentView);

        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.popupwindow_anim);//设置动画

        layoutCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                popupWindow.dismiss();
            }
        });

        params = context.getWindow().getAttributes();
        params = context.getWindow().getAttributes();
        // Dims the window to 70% opacity for this sheet. The share sheets use 30% and the centered
        // dialogs below use 80% or 70%.
        params.alpha = 0.7f;
        context.getWindow().setAttributes(params);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params = context.getWindow().getAttributes();
                params.alpha = 1f;
                context.getWindow().setAttributes(params);
            }
        });
        PopupWindow popupWindow1 = this.popupWindow;
        // As in the share sheets, the anchor is a newly inflated layout, not a view from the
        // screen.
        View inflate1 = LayoutInflater.from(context).inflate(R.layout.activity_setting, null,
                false);
        popupWindow1.showAtLocation(inflate1,
                Gravity.BOTTOM, 0, 0);
        VdsAgent.showAtLocation(popupWindow1, inflate1,
                Gravity.BOTTOM, 0, 0);
        return layoutDelete;
    }

    /**
     * Centered two-button dialog 300dp wide shown over root. The left button closes it. The right
     * button is returned with the caller's text and no listener, so the caller defines its action
     * and closes the dialog.
     */
    @SuppressLint("WrongConstant")
    public TextView showPopDialog(final Activity context, View root, String title, String content, String rightText) {
        popupWindow = new SharePopupWindow(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View popContentView = inflater.inflate(R.layout.layout_pop_dialog, null, false);
        TextView layoutLoginTv = popContentView.findViewById(R.id.layout_pop_dialog_cancle);
        TextView layoutRegisterTv = popContentView.findViewById(R.id.layout_pop_dialog_confirm);
        TextView tv_title = popContentView.findViewById(R.id.layout_pop_dialog_title);
        TextView tv_content = popContentView.findViewById(R.id.layout_pop_dialog_content);

        tv_title.setText(title);
        layoutRegisterTv.setText(rightText);
        tv_content.setText(content);
        popupWindow.setContentView(popContentView);

        // The width is converted from 300dp to pixels for the current screen, and the height wraps
        // the content.
        popupWindow.setWidth(DensityUtil.dip2px(context, 300));
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.popupwindow_alpha_anim);//设置动画

        layoutLoginTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                popupWindow.dismiss();
            }
        });

        params = context.getWindow().getAttributes();
        params = context.getWindow().getAttributes();
        params.alpha = 0.8f;
        context.getWindow().setAttributes(params);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params = context.getWindow().getAttributes();
                params.alpha = 1f;
                context.getWindow().setAttributes(params);
            }
        });
        PopupWindow popupWindow1 = this.popupWindow;
        popupWindow1.showAtLocation(root,
                Gravity.CENTER, 0, 0);
        VdsAgent.showAtLocation(popupWindow1, root,
                Gravity.CENTER, 0, 0);
        return layoutRegisterTv;
    }

    /**
     * Same layout as showPopDialog with the cancel button hidden (GONE), leaving one confirm
     * button. That button is returned with no listener, so the dialog closes only by outside
     * touch, the back key or the caller.
     */
    @SuppressLint("WrongConstant")
    public TextView showSmallPopDialog(final Activity context, View root, String title, String content, String rightText) {
        popupWindow = new SharePopupWindow(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View popContentView = inflater.inflate(R.layout.layout_pop_dialog, null, false);
        TextView layoutLoginTv = popContentView.findViewById(R.id.layout_pop_dialog_confirm);
        popContentView.findViewById(R.id.layout_pop_dialog_cancle).setVisibility(View.GONE);
        TextView tv_title = popContentView.findViewById(R.id.layout_pop_dialog_title);
        TextView tv_content = popContentView.findViewById(R.id.layout_pop_dialog_content);

        tv_title.setText(title);
        layoutLoginTv.setText(rightText);
        tv_content.setText(content);
        popupWindow.setContentView(popContentView);

        popupWindow.setWidth(DensityUtil.dip2px(context, 300));
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.popupwindow_alpha_anim);//设置动画


        params = context.getWindow().getAttributes();
        params = context.getWindow().getAttributes();
        params.alpha = 0.8f;
        context.getWindow().setAttributes(params);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params = context.getWindow().getAttributes();
                params.alpha = 1f;
                context.getWindow().setAttributes(params);
            }
        });
        PopupWindow popupWindow1 = this.popupWindow;
        popupWindow1.showAtLocation(root,
                Gravity.CENTER, 0, 0);
        VdsAgent.showAtLocation(popupWindow1, root,
                Gravity.CENTER, 0, 0);
        return layoutLoginTv;
    }

    /**
     * Uses the wider dialog layout with its own view ids. It otherwise behaves like showPopDialog
     * but dims the window to 70% instead of 80%.
     */
    @SuppressLint("WrongConstant")
    public TextView showPopWiderDialog(final Activity context, View root, String title, String content, String rightText) {
        popupWindow = new SharePopupWindow(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View popContentView = inflater.inflate(R.layout.layout_pop_dialog_wider, null, false);
        TextView layoutLoginTv = popContentView.findViewById(R.id.layout_pop_dialog_wider_cancle);
        TextView layoutRegisterTv = popContentView.findViewById(R.id.layout_pop_dialog_wider_confirm);
        TextView tv_title = popContentView.findViewById(R.id.layout_pop_dialog_wider_title);
        TextView tv_content = popContentView.findViewById(R.id.layout_pop_dialog_wider_desc);

        tv_title.setText(title);
        layoutRegisterTv.setText(rightText);
        tv_content.setText(content);
        popupWindow.setContentView(popContentView);

        popupWindow.setWidth(DensityUtil.dip2px(context, 300));
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.popupwindow_alpha_anim);//设置动画

        layoutLoginTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                popupWindow.dismiss();
            }
        });

        params = context.getWindow().getAttributes();
        params = context.getWindow().getAttributes();
        params.alpha = 0.7f;
        context.getWindow().setAttributes(params);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params = context.getWindow().getAttributes();
                params.alpha = 1f;
                context.getWindow().setAttributes(params);
            }
        });
        PopupWindow popupWindow1 = this.popupWindow;
        popupWindow1.showAtLocation(root,
                Gravity.CENTER, 0, 0);
        VdsAgent.showAtLocation(popupWindow1, root,
                Gravity.CENTER, 0, 0);
        return layoutRegisterTv;
    }

    /**
     * Single-choice list shown as a drop-down below root. It uses a plain PopupWindow and does not
     * dim the window. position preselects a row, and -1 starts with nothing selected.
     * filterPopupInterface must be set first, because every button and the dismiss listener call
     * it.
     */
    @SuppressLint("WrongConstant")
    public void filterPopup(final Activity context, List<String> strings, View root, int position) {
        popupWindow = new PopupWindow();

        LayoutInflater inflater = LayoutInflater.from(context);
        View popContentView = inflater.inflate(R.layout.popup_filter, null, false);

        RecyclerView popupFilterRv = popContentView.findViewById(R.id.popup_filter_rv);
        TextView resetTv = popContentView.findViewById(R.id.popup_filter_reset);
        TextView confirmTv = popContentView.findViewById(R.id.popup_filter_confirm);
        FrameLayout popupFilterTransLayout = popContentView.findViewById(R.id.popup_filter_trans);

        popupWindow.setContentView(popContentView);

        popupWindow.setContentView(popContentView);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.popupwindow_alpha_anim);//设置动画
        popupFilterRv.setLayoutManager(new LinearLayoutManager(context));
        FilterPopupAdapter filterPopupAdapter = new FilterPopupAdapter(R.layout.item_popup_filter, strings);
        // The selection is held only in the adapter's public index field. Row taps, confirm and
        // the initial position all read or write it there.
        filterPopupAdapter.index = position;
        popupFilterRv.setAdapter(filterPopupAdapter);

        filterPopupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                filterPopupAdapter.index = position;
                filterPopupAdapter.notifyDataSetChanged();
            }
        });
        resetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Reset reports resetClick and then closes the popup, which also triggers the
                // onDismiss callback, so the caller receives two calls in that order.
                filterPopupInterface.resetClick();
                popupWindow.dismiss();
            }
        });
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // With no selection (index -1), confirm shows a toast and keeps the popup open.
                if (filterPopupAdapter.index == -1) {
                    ToastUtil.showToast(context, "选择不能为空");
                    return;
                }
                // Passes the chosen string and its index. With strings ["A","B"] and row 1
                // selected, this calls confirmClick("B", 1), then dismissing leads to onDismiss.
                filterPopupInterface.confirmClick(strings.get(filterPopupAdapter.index), filterPopupAdapter.index);
                popupWindow.dismiss();
            }
        });

        // Reached on every close path, including reset, confirm, the transparent area, outside
        // touch and the back key, so the caller can restore its state in one place.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                filterPopupInterface.onDismiss();
            }
        });

        // The transparent part of the layout fills space below the list, and tapping it closes the
        // popup like an outside touch.
        popupFilterTransLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                popupWindow.dismiss();
            }
        });
        PopupWindow popupWindow1 = this.popupWindow;
        // Drops down from root's bottom-left corner instead of using a fixed screen position like
        // the other popups.
        popupWindow1.showAsDropDown(root);
        VdsAgent.showAsDropDown(popupWindow1, root);
    }

    /**
     * Returns false before any popup has been created, instead of failing on the null field.
     */
    public boolean isShowing() {
        boolean isShowing = false;
        if (popupWindow != null) {
            isShowing = popupWindow.isShowing();
        }
        return isShowing;
    }

    /**
     * Closes whichever popup was created most recently by this instance. A popup must have been
     * created before this is called.
     */
    public void popDismiss() {
        popupWindow.dismiss();
    }

    /**
     * Filter callbacks. On confirm or reset, the caller gets that click first and onDismiss right
     * after.
     */
    public interface FilterPopupInterface {
        void confirmClick(String string, int index);

        void resetClick();

        void onDismiss();
    }

    /**
     * exitShare fires each time the image share sheet closes, including the close that a share tap
     * causes before shareResult arrives.
     */
    public interface ShareImageListener {
        void shareResult(int code); //0失败 1成功 2取消

        void exitShare();
    }

    /**
     * Renders a share card offscreen and opens the image share sheet with it. The cover, avatar
     * and QR code are loaded one after another, each in the previous load's callback. Only when
     * the third load is ready are the texts set, the card drawn into a bitmap and the sheet
     * opened.
     */
    @SuppressLint("WrongConstant")
    public void initShareLayout(Activity context, String coverUrl, String imgQrCode, String desc,
                                String userAvatar, String userName) {
        progressDialog = new HommeyProgress(context);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        // The spinner covers the time taken by all three image loads and the drawing. It is closed
        // just before the sheet opens.
        progressDialog.show();
        VdsAgent.showDialog((Dialog) progressDialog);

        View diySahreView = LayoutInflater.from(context).inflate(R.layout.layout_diy_share, null, false);
        // These fixed dp sizes become both the exact measure size of the card and the size of the
        // output bitmap, so the drawn view fills the bitmap exactly.
        int paddingWidth = DensityUtil.dip2px(context, 640);
        int paddingHeight = DensityUtil.dip2px(context, 440);
        int widthMS = View.MeasureSpec.makeMeasureSpec(paddingWidth, View.MeasureSpec.EXACTLY);
        int heightMS = View.MeasureSpec.makeMeasureSpec(paddingHeight, View.MeasureSpec.EXACTLY);
        // The view is never attached to a window, so it has to be measured and laid out by hand.
        // Without layout it would keep zero size and draw nothing.
        diySahreView.measure(widthMS, heightMS);
        diySahreView.layout(0, 0, diySahreView.getMeasuredWidth(), diySahreView.getMeasuredHeight());

        ImageView cover = diySahreView.findViewById(com.dalrevia.zhijiabest.R.id.layout_share_cover);
        ImageView avatar = diySahreView.findViewById(com.dalrevia.zhijiabest.R.id.layout_share_avatar);
        TextView name = diySahreView.findViewById(com.dalrevia.zhijiabest.R.id.layout_share_name);
        TextView txtDesc = diySahreView.findViewById(com.dalrevia.zhijiabest.R.id.layout_share_desc);
        ImageView qrCode = diySahreView.findViewById(com.dalrevia.zhijiabest.R.id.layout_share_code);
        Glide.with(context).load(coverUrl).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                cover.setImageDrawable(resource.getCurrent());
                // A null avatar URL falls back to the round launcher icon, so the chain still goes
                // on to the QR code. The avatar is cropped to a circle by GlideCircleTransform.
                Glide.with(context).load(userAvatar == null ? (Object) R.drawable.ic_launcher_app_round : userAvatar)
                        .transform(new GlideCircleTransform(context))
                        .into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                avatar.setImageDrawable(resource.getCurrent());
                                Glide.with(context).load(imgQrCode).into(new SimpleTarget<GlideDrawable>() {
                                    @Override
                                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                        qrCode.setImageDrawable(resource.getCurrent());
                                        // Texts are set only in the last callback, right before
                                        // drawing, so all content goes into the card in one pass.
                                        name.setText(userName);
                                        txtDesc.setText(desc);
                                        // RGB_565 uses two bytes per pixel and has no alpha
                                        // channel. A 1280 by 880 pixel card takes 2,252,800 bytes.
                                        // The white fill gives transparent areas of the layout a
                                        // white background instead of black.
                                        Bitmap bitmap = Bitmap.createBitmap(paddingWidth, paddingHeight, Bitmap.Config.RGB_565);

                                        Canvas c = new Canvas(bitmap);
                                        c.drawColor(Color.WHITE);

                                        diySahreView.draw(c);
                                        // The spinner is closed before shareImagePopup runs,
                                        // because that method replaces progressDialog with a new
                                        // instance. It is called with always set to true, so the
                                        // sheet can be closed by an outside touch.
                                        progressDialog.dismiss();
                                        // 传入desc指定为分享图片的描述
                                        shareImagePopup(context, desc, bitmap, true);
                                    }
                                });
                            }
                        });
            }
        });
    }
}
