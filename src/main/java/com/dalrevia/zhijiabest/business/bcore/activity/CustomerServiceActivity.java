/*
 * Shows the page named by the launching intent's "url" extra in a WebView, titles the toolbar from
 * the loaded page and drives a progress bar from load progress. When the page asks for a file, the
 * WebChromeClient stores the page's callback in uploadMessage (single-URI form) or
 * uploadMessageAboveL (URI-array form) and opens a bottom popup offering the album or the camera.
 * Each choice asks for runtime permissions and starts an activity for a result, and
 * onActivityResult sends the picked or captured image back through the stored callback and clears
 * it. If the popup is dismissed while a callback is still pending, that callback gets null.
 */
package com.dalrevia.zhijiabest.business.bcore.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.common.util.PermissionListener;
import com.dalrevia.zhijiabest.commponent.myview.SharePopupWindow;

import java.io.File;
import java.util.List;

public class CustomerServiceActivity extends BaseActivity {


    @BindView(R.id.customer_toolbar)
    Toolbar customerToolbar;
    @BindView(R.id.customer_title)
    TextView customerTitle;
    @BindView(R.id.customer_progressbar)
    ProgressBar customerProgressbar;
    @BindView(R.id.customer_content)
    WebView customerWebview;
    /**
     * Pending callback for the single-URI openFileChooser overloads; it is set when the page
     * requests a file and cleared once a value has been sent to it.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Request codes that tell onActivityResult whether the answer came from the image picker or
     * from the camera.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 10000;
    private static final int TAKE_PHOTO_RESULT_CODE = 10001;
    /**
     * Pending callback from onShowFileChooser; it takes an array of URIs, or null when nothing was
     * chosen.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private PopupWindow popupWindow;
    private WindowManager.LayoutParams params;
    /**
     * Absolute path of the file the camera was told to write to; it is read back when
     * TAKE_PHOTO_RESULT_CODE returns, because the image comes from this file and not from the
     * result intent.
     */
    private String mCurrentPath;

    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_service);

        ButterKnife.bind(this);
        isHideActionBar(true);
        setSupportActionBar(customerToolbar);
        // The home-as-up arrow is shown and the built-in title is hidden, because customerTitle
        // displays the page title instead.
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowTitleEnabled(false);

        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);


        WebSettings settings = customerWebview.getSettings();
        //noinspection deprecation
        int width = wm.getDefaultDisplay().getWidth();
        // Picks the initial zoom percentage from the display width in pixels. For example, a width
        // of 600 fails the 650 test and passes the 520 one, so the page opens at 160. A width of
        // exactly 650 also gets 160, because each test is strictly greater-than.
        if (width > 650) {
            customerWebview.setInitialScale(190);
        } else if (width > 520) {
            customerWebview.setInitialScale(160);
        } else if (width > 450) {
            customerWebview.setInitialScale(140);
        } else if (width > 300) {
            customerWebview.setInitialScale(120);
        } else {
            customerWebview.setInitialScale(100);
        }

        //支持JS
        settings.setJavaScriptEnabled(true);
        String userAgentString = settings.getUserAgentString();
        // Keeps the default agent string and appends a fixed suffix directly after it, with no
        // separator, so every request from this view carries it.
        settings.setUserAgentString(userAgentString + "homeapp.example");
        //支持缩放
        settings.setSupportZoom(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        //自适应屏幕
        settings.setUseWideViewPort(true);
        // A wide viewport plus overview mode lets the page lay out at its own width and then zoom
        // out to fit the screen.
        settings.setLoadWithOverviewMode(true);
        customerWebview.setHorizontalScrollBarEnabled(false); //水平方向不显示
        customerWebview.setVerticalScrollBarEnabled(false); //垂直方向不显示


        customerWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Uses the loaded page's own title as the toolbar text each time a load finishes.
                customerTitle.setText(view.getTitle());
                showLog(url);
            }
        });

        WebChromeClient chromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                VdsAgent.onProgressChangedStart(view, newProgress);
                super.onProgressChanged(view, newProgress);
                // At 100 loading is complete, so the bar is hidden; any lower value shows the bar
                // and sets it to that percentage. The VdsAgent calls wrap the callback and mirror
                // each visibility change.
                if (newProgress == 100) {
                    customerProgressbar.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(customerProgressbar, View.GONE);
                } else {
                    customerProgressbar.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(customerProgressbar, View.VISIBLE);
                    customerProgressbar.setProgress(newProgress);
                }
                VdsAgent.onProgressChangedEnd(view, newProgress);
            }

            /**
             * 选择文件
             * @param valueCallback
             */
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                // None of the three openFileChooser overloads carries @Override. Each one only
                // stores the single-URI callback and opens the same popup, ignoring acceptType and
                // capture.
                uploadMessage = valueCallback;
                openImageChooserActivity();
            }

            /**
             * 选择文件
             * @param valueCallback
             * @param acceptType
             */
            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                uploadMessage = valueCallback;
                openImageChooserActivity();
            }

            /**
             * 选择文件
             * @param valueCallback
             * @param acceptType
             * @param capture
             */
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadMessage = valueCallback;
                openImageChooserActivity();
            }

            /**
             * 选择文件
             *
             * @param webView
             * @param valueCallback
             * @param fileChooserParams
             * @return
             */
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                // Returning true tells WebView that the app will answer through valueCallback,
                // which later receives the chosen URIs or null.
                uploadMessageAboveL = valueCallback;
                openImageChooserActivity();
                return true;
            }
        };
        customerWebview.setWebChromeClient(chromeClient);
        VdsAgent.setWebChromeClient(customerWebview, chromeClient);
        String url = getIntent().getStringExtra("url");
        showLog(url);
        customerWebview.loadUrl(getIntent().getStringExtra("url"));
        VdsAgent.loadUrl(customerWebview, url);
    }

    /**
     * Builds a new bottom popup with album, camera and cancel buttons each time the page asks for
     * a file. It dims the activity window to 0.7 alpha while the popup shows and restores full
     * opacity when it closes.
     */
    private void openImageChooserActivity() {
        popupWindow = new SharePopupWindow(CustomerServiceActivity.this);
        View contentView = LayoutInflater.from(CustomerServiceActivity.this).inflate(R.layout.popwindow_setting_photo, null, false);
        Button photoAlbum = (Button) contentView.findViewById(R.id.popwindow_photo_album);
        Button tokePhoto = (Button) contentView.findViewById(R.id.popwindow_photo_takephoto);
        Button bt_cancle = (Button) contentView.findViewById(R.id.popwindow_photo_cancle);
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // The transparent background, together with outside-touchable and focusable, lets a touch
        // outside the popup close it.
        popupWindow.setBackgroundDrawable(dw);

        //点击外部可关闭
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        //设置popWindow的显示和消失动画
        popupWindow.setAnimationStyle(R.style.popupwindow_anim);

        photoAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Album path: once both storage permissions are granted, it opens a system chooser
                // for any openable image. On denial nothing happens and the popup stays open.
                requestRuntimePermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionListener() {
                    @Override
                    public void onGranted() {
                        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                        i.addCategory(Intent.CATEGORY_OPENABLE);
                        i.setType("image/*");
                        startActivityForResult(Intent.createChooser(i,
                                "Image Chooser"),
                                FILE_CHOOSER_RESULT_CODE);
                    }

                    @Override
                    public void onDenied(List<String> deniedPermission) {

                    }
                });
            }
        });
        tokePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                requestRuntimePermission(new String[]{Manifest.permission.CAMERA}, new PermissionListener() {
                    @Override
                    public void onGranted() {
                        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // 文件夹不存在则创建
                        String IMAGE_CACHE_DIR = "customer";
                        // Photos go into a "customer" folder under the app's external cache
                        // directory, which is created on first use. A millisecond timestamp as the
                        // file name keeps successive shots from overwriting each other.
                        File tempDir = new File(getExternalCacheDir() + File.separator + IMAGE_CACHE_DIR);
                        if (!tempDir.exists()) {
                            tempDir.mkdirs();// 创建文件夹
                        }
                        // 用系统时间命名图片文件名,防止图片double,避免覆盖
                        String fileName = System.currentTimeMillis() + ".jpg";
                        // The path is kept in mCurrentPath because onActivityResultAboveL rebuilds
                        // the result URI from it.
                        File outputImage = new File(tempDir, fileName);
                        //记录照片地址
                        mCurrentPath = outputImage.getAbsolutePath();
                        Uri contentUri;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            contentUri = FileProvider.getUriForFile(CustomerServiceActivity.this, "com.dalrevia.zhijiabest.provider", outputImage);
                            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } else {
                            contentUri = Uri.fromFile(outputImage);
                        }

                        // EXTRA_OUTPUT makes the camera app write the full-size image to that URI.
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
                        startActivityForResult(takePictureIntent, TAKE_PHOTO_RESULT_CODE);

                    }

                    @Override
                    public void onDenied(List<String> deniedPermission) {

                    }
                });
            }
        });
        // Cancel only dismisses the popup; the dismiss listener then answers any pending callback
        // with null.
        bt_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                popupWindow.dismiss();
            }
        });
        params = getWindow().getAttributes();
        params = getWindow().getAttributes();
        // Dimming the activity window to 0.7 alpha shades the page behind the popup; the dismiss
        // listener sets it back to 1.
        params.alpha = 0.7f;
        getWindow().setAttributes(params);
        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        //设置PopupWindow监听器，当PopupWindow消失时，监听，将背景灰色取消
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            //在dismiss中恢复透明度
            @Override
            public void onDismiss() {
                // If the page is still waiting when the popup closes, it gets null so that WebView
                // can accept another file request. Only one of the two callbacks is answered, and
                // the single-URI one is checked first.
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                } else if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(null);
                    uploadMessageAboveL = null;
                }
                params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        View parent = LayoutInflater.from(CustomerServiceActivity.this).inflate(R.layout.activity_setting, null, false);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM,0,0);
        VdsAgent.showAtLocation(popupWindow, parent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results with other request codes pass through untouched, and a result that arrives with
        // no pending callback is dropped.
        if (requestCode == FILE_CHOOSER_RESULT_CODE || requestCode == TAKE_PHOTO_RESULT_CODE) {
            if (null == uploadMessage && null == uploadMessageAboveL) return;
            // This single URI is null on cancel or when the intent is missing. Only the legacy
            // callback uses it; the array form is built in onActivityResultAboveL.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            // The array callback takes precedence when both are set.
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
    }

    /**
     * Builds the URI array for onShowFileChooser's callback, sends it, clears the callback and
     * closes the popup.
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (uploadMessageAboveL == null)
            return;
        Uri[] results = null;
        // Any result code other than RESULT_OK sends null.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == FILE_CHOOSER_RESULT_CODE) {
                if (intent != null) {
                    String dataString = intent.getDataString();
                    ClipData clipData = intent.getClipData();
                    // Multiple picks arrive as ClipData and become one URI per item. A non-null
                    // data string then replaces that array with a single URI, so three clip items
                    // plus a data string give the page one URI.
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }
                    if (dataString != null)
                        results = new Uri[]{Uri.parse(dataString)};
                }
            } else if (requestCode == TAKE_PHOTO_RESULT_CODE) {
                // The camera's result intent is ignored here; the URI comes from the file path
                // recorded before the camera was launched.
                File file = new File(mCurrentPath);
                showLog(mCurrentPath);
                results = new Uri[]{Uri.fromFile(file)};
            }

        }
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;

        // The callback was already cleared, so the dismiss listener finds nothing pending and
        // sends no second value; it still restores the window's opacity.
        popupWindow.dismiss();

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

}
