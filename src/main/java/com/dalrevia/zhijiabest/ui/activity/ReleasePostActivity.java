/*
 * Shows the picture named by the "uri" extra at full screen width inside a PictureTagLayout, where
 * tags are added and removed before the post goes on. Glide loads the picture; once it is ready,
 * the layout is sized to the picture's aspect ratio, the picture is drawn as its background, and
 * the computed height is stored. The layout asks for deletion through a callback that opens a
 * bottom popup, and the next button passes the height and uri to the layout's getData. Results
 * from other screens either add a tag (code 1) or pass finished post data back to this page's
 * caller (code 2).
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.ViewTarget;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.commponent.myview.PictureTagLayout;
import com.dalrevia.zhijiabest.commponent.myview.SharePopupWindow;
import com.dalrevia.zhijiabest.util.DensityUtil;

public class ReleasePostActivity extends BaseActivity {

    @BindView(R.id.release_post_toolbar)
    Toolbar releasePostToolbar;
    @BindView(R.id.release_post_taglayout)
    PictureTagLayout releasePostTaglayout;
    @BindView(R.id.release_post_prompt)
    TextView releasePostPrompt;
    @BindView(R.id.release_post_next)
    ImageView releasePostNext;
    @BindView(R.id.release_post_back)
    ImageView releasePostBack;
    private Uri uri;
    private PopupWindow popupWindow;
    private WindowManager.LayoutParams params;
    /**
     * Picture height in pixels at screen width, set in onResourceReady; it stays 0 if next is
     * pressed before the picture has loaded.
     */
    private int height;


    @Override
    protected void loadViewLayout() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_post);
        ButterKnife.bind(this);
        isHideActionBar(true);
        setSupportActionBar(releasePostToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);

        // The launching intent must carry a "uri" string extra; it is parsed once and reused both
        // for loading and for getData.
        uri = Uri.parse(getIntent().getStringExtra("uri"));
        showLog("sunuri:  " + uri);

        // Raises the toolbar above its siblings so the resized tag layout does not cover it.
        releasePostToolbar.bringToFront();
        // The dialog is dismissed in onResourceReady once the picture has loaded, or in onLoadFailed.
        progressDialog.show();

        // DiskCacheStrategy.SOURCE caches the original file data rather than a resized copy.
        Glide.with(this)
                .load(uri)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(new ViewTarget<View, GlideDrawable>(releasePostTaglayout) {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) releasePostTaglayout.getLayoutParams();
                        // The height keeps the picture's aspect ratio at full screen width, and
                        // multiplying before dividing limits integer rounding. Example: on a
                        // 1080×1920 screen, an 800-wide, 600-high picture gives 1080×600/800 =
                        // 810. Since 810 < 960, the layout is centered, and if dip2px yields 168
                        // and 312, the top margin is (1920 − 810 − 168 − 312) / 2 = 315. A picture
                        // 1600 high gives 2160, so no rule or margin is added.
                        height = DensityUtil.getScreenWidth(ReleasePostActivity.this) * resource.getIntrinsicHeight() / resource.getIntrinsicWidth();
                        Log.d("sunxiaoyao", "height: " + height + "   " + resource.getIntrinsicHeight() + "     " + resource.getIntrinsicWidth());
                        layoutParams.height = height;
                        if (height < DensityUtil.getScreenHeight(ReleasePostActivity.this) / 2) {
                            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                            int marginTop = (DensityUtil.getScreenHeight(ReleasePostActivity.this) - height -
                                    DensityUtil.dip2px(ReleasePostActivity.this, 56) - DensityUtil.dip2px(ReleasePostActivity.this, 104)) / 2;
                            layoutParams.setMargins(0, marginTop, 0, 0);
                        }
                        releasePostTaglayout.setLayoutParams(layoutParams);
                        // The picture becomes the tag layout's own background, so the layout's
                        // children are drawn on top of it.
                        getView().setBackground(resource.getCurrent());
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                        progressDialog.dismiss();
                    }
                });
        releasePostTaglayout.setDeleteLableInterface(new PictureTagLayout.DeleteLableInterface() {
            @Override
            public void deleteLable() {
                // A new popup and content view are built on every delete request, and popupWindow
                // always points to the latest one, which the click listeners dismiss.
                popupWindow = new SharePopupWindow(ReleasePostActivity.this);
                View inflate = LayoutInflater.from(ReleasePostActivity.this).inflate(R.layout.layout_lable_delete, null, false);
                TextView lable_delete = (TextView) inflate.findViewById(R.id.layout_lable_delete);
                TextView lable_cancel = (TextView) inflate.findViewById(R.id.layout_lable_cancel);


                popupWindow.setContentView(inflate);
                popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
                popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
                ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
                popupWindow.setBackgroundDrawable(dw);
                // Outside touch and focus let a tap outside the popup or the back key close it,
                // which still runs the dismiss listener below.
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setAnimationStyle(R.style.popupwindow_anim);


                lable_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        releasePostTaglayout.deleteLable();
                        popupWindow.dismiss();
                    }
                });

                lable_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });

                params = ReleasePostActivity.this.getWindow().getAttributes();
                params = getWindow().getAttributes();
                // Dims the activity window to 70% opacity while the popup is open; every way of
                // dismissing it goes through onDismiss, which restores full opacity.
                params.alpha = 0.7f;
                getWindow().setAttributes(params);

                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        params = ReleasePostActivity.this.getWindow().getAttributes();
                        params.alpha = 1f;
                        getWindow().setAttributes(params);
                    }
                });
                View viewBottom = LayoutInflater.from(ReleasePostActivity.this)
                        .inflate(R.layout.activity_setting, null, false);
                popupWindow.showAtLocation(viewBottom, Gravity.BOTTOM, 0, 0);
            }
        });

        releasePostNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the stored height, which is 0 before loading finishes, together with the
                // uri and this activity to the tag layout.
                releasePostTaglayout.getData(height, uri, ReleasePostActivity.this);
            }
        });

        releasePostBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on resultCode, not requestCode, so any screen started from here that
        // returns 1 adds a tag, and any that returns 2 ends this page.
        switch (resultCode) {
            case 1:
                // The first returned tag changes the prompt to hints about dragging and long-press
                // deletion; the tag is added by name, with tag_id and tag_type defaulting to 0
                // when absent.
                releasePostPrompt.setText("标签可拖拽\n长按删除");
                releasePostTaglayout.addData(data.getStringExtra("name"), data.getIntExtra("tag_id", 0), data.getIntExtra("tag_type", 0));
                break;
            case 2:
                // Copies the post fields returned by the later screen into a fresh intent, returns
                // them to this page's caller with the same result code 2, and then closes this
                // page.
                Intent intent = new Intent();
                intent.putExtra("uri", data.getStringExtra("uri"));
                intent.putParcelableArrayListExtra("mark", data.getParcelableArrayListExtra("mark"));
                intent.putExtra("img_height", data.getIntExtra("img_height", 0));
                intent.putExtra("img_width", data.getIntExtra("img_width", 0));
                intent.putExtra("position", data.getStringExtra("position"));
                intent.putExtra("location", data.getStringExtra("location"));
                intent.putExtra("desc", data.getStringExtra("desc"));
                setResult(2, intent);
                finish();
                break;
        }
    }
}
