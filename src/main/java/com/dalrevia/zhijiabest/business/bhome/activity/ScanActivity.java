package com.dalrevia.zhijiabest.business.bhome.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bcore.util.CheckLoginUtil;
import com.dalrevia.zhijiabest.business.bgood.activity.ShopCartNewActivity;
import com.dalrevia.zhijiabest.common.util.PermissionListener;
import com.dalrevia.zhijiabest.common.util.StartActivityUtil;

import java.util.List;

public class ScanActivity extends BaseActivity implements QRCodeView.Delegate {

    @BindView(R.id.scan_toolbar)
    Toolbar scanToolbar;
    @BindView(R.id.scan_zxing)
    ZXingView scanZxing;

    private int flag = 0;
    private int size = 0;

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
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        // If the camera permission is refused, the screen closes instead of scanning.
        requestRuntimePermission(new String[]{Manifest.permission.CAMERA}, new PermissionListener() {
            @Override
            public void onGranted() {
                scanZxing.startCamera();
                scanZxing.startSpot();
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
        // Draws the scan frame each time the activity becomes visible.
        scanZxing.showScanRect();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The camera is stopped while the screen is hidden and started again in onResume.
        scanZxing.stopCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        scanZxing.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        if (result != null && !"".equals(result) && result.length() >= 5) {
            String prefix = result.substring(0, 5);
            String info = result.substring(5, result.length());
            // The "AddCart" test runs before the prefix check, so it wins whatever the code's
            // scheme is.
            if (info.indexOf("AddCart") != -1){
                // When checkIsLogin returns true the code is not used, and spotting restarts for
                // the next scan.
                if (CheckLoginUtil.checkIsLogin(this)) {
                    scanZxing.startSpot();
                    return;
                }
                progressDialog.show();
                VdsAgent.showDialog((Dialog) progressDialog);
                // 加购码：取 "?" 后首个参数的值作为商品 id，多个以逗号分隔
                String data = info.substring(info.indexOf("?") + 1, info.length());
                data = data.substring(data.indexOf("=") + 1, data.length());
                Intent intent = new Intent(this, ShopCartNewActivity.class);
                // A single id is wrapped in an array, so the "ids" extra is always a String[]. For
                // "12,34" the split gives {"12","34"}.
                if (data.indexOf(",") == -1) {
                    intent.putExtra("ids", new String[]{data});
                } else {
                    intent.putExtra("ids", data.split(","));
                }
                intent.putExtra("scan", true);
                progressDialog.dismiss();
                startActivity(intent);
                finish();
                return;
            } else if ("zj://".equals(prefix)) {
                // Everything after the five-character scheme is handed to StartActivityUtil.
                StartActivityUtil.startTo(this, result.substring(5, result.length()));
                finish();
                return;
            }
        }
        // Reached when a result was not acted on; spotting restarts so the next code can be read.
        scanZxing.startSpot();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
    }


    @Override
    protected void onResume() {
        super.onResume();
        scanZxing.startCamera();
        scanZxing.startSpot();
        scanZxing.setDelegate(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
