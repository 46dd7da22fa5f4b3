/*
 * Scans QR codes with the camera and opens the decoded text in WebViewContentActivity. In onCreate
 * it asks for the camera permission. On grant it starts the camera and spot detection and
 * registers itself as the scan delegate; on denial it finishes. The lifecycle methods then stop
 * the camera in onStop, restart it in onStart only if permission was given, and release the
 * scanner in onDestroy. onResume and onPause also report the screen to Umeng analytics.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.umeng.analytics.MobclickAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.util.PermissionListener;

import java.util.List;

public class ScanActivity extends BaseActivity
        implements QRCodeView.Delegate {

    @BindView(R.id.scan_toolbar)
    Toolbar scanToolbar;
    @BindView(R.id.scan_zxing)
    ZXingView scanZxing;

    /**
     * This flag is only set in the grant callback, so onStart does not start the camera before
     * permission has been given.
     */
    private boolean cameraGranted;

    @Override
    protected void loadViewLayout() {
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        ButterKnife.bind(this);
        isHideActionBar(true);
        setSupportActionBar(scanToolbar);
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setDisplayShowTitleEnabled(false);

        // Denying the camera permission closes the screen, because the scanner has no other way to
        // get input.
        requestRuntimePermission(new String[]{Manifest.permission.CAMERA}, new PermissionListener() {
            @Override
            public void onGranted() {
                cameraGranted = true;
                scanZxing.startCamera();
                // Spot detection needs a running camera, which is why startCamera comes first.
                scanZxing.startSpot();
                // Successful decodes arrive through onScanQRCodeSuccess once this delegate has
                // been registered.
                scanZxing.setDelegate(ScanActivity.this);
            }

            @Override
            public void onDenied(List<String> deniedPermission) {
                finish();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart redraws the scan frame and, once permission was granted, restarts the camera.
        if (cameraGranted) {
            scanZxing.startCamera();
            scanZxing.startSpot();
        }
        // The scan frame is redrawn every time onStart runs, whether permission has been granted
        // or not.
        scanZxing.showScanRect();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The camera is released whenever the screen stops being visible, and onStart starts it
        // again.
        scanZxing.stopCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This releases the scanner view's own resources once the activity has finished.
        scanZxing.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Whatever text was decoded is passed on as the url extra.
        Intent intent = new Intent(this, WebViewContentActivity.class);
        intent.putExtra("url", result);
        startActivity(intent);
        // Finishing means one successful scan opens one page and does not leave the scanner under
        // it.
        finish();
    }

    /**
     * A camera failure is ignored here, so the screen simply stays open without a preview.
     */
    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPause(this);
    }
}
