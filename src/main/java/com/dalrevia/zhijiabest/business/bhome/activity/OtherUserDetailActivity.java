/*
 * Shows another user's detail page by embedding a web-view fragment, and runs a pick-then-crop
 * flow for a new post image. onCreate passes the incoming user id (and an optional main flag) to
 * the fragment and wires the back button to close the screen. startImageSelect asks for storage
 * permissions and then opens a single-image picker under request code 5. onActivityResult handles
 * that pick by starting a crop into a cache folder; when the crop succeeds it opens
 * ReleasePostActivity with the cropped image's uri under request code 2. The imgSelected field
 * carries the picked uris from the picker result to the crop start.
 */
package com.dalrevia.zhijiabest.business.bhome.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.model.AspectRatio;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bmine.fm.MyWebviewFragment;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.common.util.Logger;
import com.dalrevia.zhijiabest.common.util.PermissionListener;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OtherUserDetailActivity extends BaseActivity {
    @BindView(R.id.other_user_layout)
    RelativeLayout otherUserLayout;
    @BindView(R.id.other_user_detail_back)
    ImageView otherUserDetailBack;
    @BindView(R.id.other_user_detail_back_layout)
    LinearLayout otherUserDetailBackLayout;

    /**
     * Replaced wholesale by each picker result; only element 0 is read, because the picker allows
     * one selection.
     */
    private List<Uri> imgSelected = new ArrayList<>();

    /**
     * Left empty; layout, padding and listeners are all set up in onCreate instead.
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
        setContentView(R.layout.activity_other_user_detail);
        ButterKnife.bind(this);
        isTransparentActionBar(true);

        // Top padding is the status bar height plus 16 dp converted to pixels, so the back button
        // sits below the status bar.
        otherUserDetailBackLayout.setPadding(0, DensityUtil.getStatusBarHeightPx(
                this) + DensityUtil.dip2px(this, 16), 0, 0);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        MyWebviewFragment fragment = new MyWebviewFragment();
        Bundle bundle = new Bundle();
        // A missing extra gives the fragment a user id of 0.
        bundle.putInt("user_id", getIntent().getIntExtra("user_id", 0));
        // Only the presence of the extra matters; whatever value it carries, the fragment always
        // receives true.
        if (getIntent().hasExtra("is_main"))
            bundle.putBoolean("is_main", true);
        fragment.setArguments(bundle);
        // The add call runs as an argument of the analytics hook, so the fragment is added exactly
        // once; the commit below is still needed.
        VdsAgent.onFragmentTransactionAdd(fragmentTransaction, R.id.other_user_layout, fragment,
                fragmentTransaction.add(R.id.other_user_layout, fragment));
        fragmentTransaction.commit();

        otherUserDetailBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The analytics hook records the click before the screen closes.
                VdsAgent.onClick(this, view);
                finish();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful crop; UCrop.getOutput gives the destination uri, which is sent as a string
        // that ReleasePostActivity parses back with Uri.parse.
        if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            Intent intent = new Intent(this, ReleasePostActivity.class);
            intent.putExtra("uri", UCrop.getOutput(data).toString());

            startActivityForResult(intent, 2);
        } else if (requestCode == 5 && resultCode == RESULT_OK) {
            imgSelected = Matisse.obtainResult(data);
            // Crop outputs are written to an "imgcut" folder under the external cache; mkdirs also
            // creates any missing parent folders.
            File dir = new File(getExternalCacheDir() + File.separator + "imgcut");
            if (!dir.exists()) dir.mkdirs();
            String[] proj = {MediaStore.Images.Media.DATA};
            // Queries the picked uri for its file-system path in the DATA column and reads the
            // first row.
            Cursor actualimagecursor = managedQuery(imgSelected.get(0), proj, null, null, null);
            int actual_image_column_index = actualimagecursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            actualimagecursor.moveToFirst();
            String img_path = actualimagecursor.getString(actual_image_column_index);
            // Keeps only the file name; for example "/storage/emulated/0/DCIM/a.jpg" gives
            // "a.jpg", so the crop goes to imgcut/a.jpg, and a later pick with the same name
            // reuses that path.
            String[] split = img_path.split("/");
            Uri uri = Uri.fromFile(new File(dir, split[split.length - 1]));

            UCrop.Options options = new UCrop.Options();
            // UCrop takes one gesture setting per tab (scale, rotate, aspect ratio); passing SCALE
            // for all three allows only scaling.
            options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.SCALE, UCropActivity.SCALE);
            options.setStatusBarColor(getResources().getColor(R.color.statusbar));
            options.setToolbarColor(getResources().getColor(R.color.white));
            options.setToolbarWidgetColor(getResources().getColor(R.color.c00));
            // The first argument is the default index, so 4:3 starts selected, with 1:1 and 3:4
            // also offered.
            options.setAspectRatioOptions(1, (new AspectRatio("", 1f, 1f))
                    , (new AspectRatio("", 4f, 3f))
                    , (new AspectRatio("", 3f, 4f)));
            // start(this) launches the crop with UCrop.REQUEST_CROP, so its result returns to the
            // first branch above.
            UCrop.of(imgSelected.get(0), uri)
                    .withOptions(options)
                    .start(this);

            Logger.showLog("Matisse", "mSelected: " + split[split.length - 1]);
        }
    }

    /**
     * Requests read and write storage permission; only when both are granted does the picker open.
     */
    public void startImageSelect() {
        String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        requestRuntimePermission(permissions, new PermissionListener() {
            @Override
            public void onGranted() {
                // 选择照片
                Matisse.from(OtherUserDetailActivity.this)
                        .choose(MimeType.ofImage())
                        .theme(R.style.Matisse_Zhihu)
                        .countable(true)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .maxSelectable(1)
                        .imageEngine(new GlideEngine())
                        .forResult(5);

            }

            // When permission is denied nothing happens, and no picker is shown.
            @Override
            public void onDenied(List<String> deniedPermissions) {

            }
        });
    }
}
