/*
 * Shows a cropped image as the background of a tag layout and lets the user place, drag and delete
 * tags on it before publishing. onCreate reads the image uri from the intent and loads it with
 * Glide; the ready callback sizes the layout to the screen width and the image's aspect ratio, and
 * it adds a tag at the centre when the intent carries one. A delete callback from the layout opens
 * a bottom popup and dims the window until the popup closes. Results with code 1 add a tag, and
 * code 2 forwards the publish data to the caller and finishes. EventBus registration in onCreate
 * is paired with unregistration in onDestroy, and a save-success event also closes the screen.
 */
package com.dalrevia.zhijiabest.business.bhome.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.ViewTarget;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.diy.event.SaveSuccessEvent;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.commponent.myview.PictureTagLayout;
import com.dalrevia.zhijiabest.commponent.myview.SharePopupWindow;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReleasePostActivity extends BaseActivity {
    @BindView(R.id.release_post_taglayout)
    PictureTagLayout releasePostTaglayout;
    @BindView(R.id.release_post_back)
    ImageView releasePostBack;
    @BindView(R.id.release_post_toolbar)
    Toolbar releasePostToolbar;
    @BindView(R.id.release_post_next)
    TextView releasePostNext;
    @BindView(R.id.release_post_prompt)
    TextView releasePostPrompt;

    /**
     * Displayed image height in pixels, set when the image is ready; it stays 0 until then and is
     * used for tag placement and getData.
     */
    private int height;
    /**
     * A new popup is built on each delete request.
     */
    private PopupWindow popupWindow;
    /**
     * Window attributes that are reused to dim the window and then restore it.
     */
    private WindowManager.LayoutParams params;
    private Uri uri;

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

        // Registration needs at least one @Subscribe method, which onSaveSuccessEvent provides.
        EventBus.getDefault().register(this);

        ButterKnife.bind(this);
        isHideActionBar(true);

        //初始化工具条
        setSupportActionBar(releasePostToolbar);
        ActionBar supportActionBar = getSupportActionBar();
        // Hides the up arrow and the title, because the toolbar has its own back view.
        supportActionBar.setDisplayHomeAsUpEnabled(false);
        supportActionBar.setDisplayShowTitleEnabled(false);

        // The launching intent must carry "uri" as a string; OtherUserDetailActivity sends the
        // crop output here.
        uri = Uri.parse(getIntent().getStringExtra("uri"));
        showLog("sunuri:  " + uri);

        // Keeps the toolbar drawn above the tag layout.
        releasePostToolbar.bringToFront();

        progressDialog.show();
        VdsAgent.showDialog((Dialog) progressDialog);

        // The image becomes the tag layout's background rather than an ImageView. The progress
        // dialog shown above is dismissed when the load succeeds or fails.
        Glide.with(this).load(uri).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new ViewTarget<View, GlideDrawable>(releasePostTaglayout) {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) releasePostTaglayout.getLayoutParams();
                // Scales the image to the screen width and keeps its aspect ratio; for example, a
                // 1080 px screen and an 800x600 image give 1080*600/800 = 810. Multiplying before
                // dividing avoids losing precision in integer math.
                height = DensityUtil.getScreenWidth(ReleasePostActivity.this)
                        * resource.getIntrinsicHeight()
                        / resource.getIntrinsicWidth();
                relativeParams.height = height;

                // A short image is centred with a top margin; for example, on a 1920 px screen
                // with 810 px height, where 56 dp and 104 dp convert to 168 and 312 px, the margin
                // is (1920-810-168-312)/2 = 315.
                if (height < DensityUtil.getScreenHeight(ReleasePostActivity.this) / 2) {
                    relativeParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    relativeParams.setMargins(0,
                            (DensityUtil.getScreenHeight(ReleasePostActivity.this) - height - DensityUtil.dip2px(ReleasePostActivity.this, 56) - DensityUtil.dip2px(ReleasePostActivity.this, 104)) / 2,
                            0, 0);
                }
                releasePostTaglayout.setLayoutParams(relativeParams);
                // The image is set as the layout's background, so tags drawn by the layout sit on
                // top of it.
                releasePostTaglayout.setBackground(resource.getCurrent());

                //如果是标签数据
                if (getIntent().getIntExtra("id", 0) != 0) {
                    //创建标签
                    int id = getIntent().getIntExtra("id", 0);
                    String tagName = getIntent().getStringExtra("name");
                    int type = getIntent().getIntExtra("type", 0);
                    releasePostTaglayout.addData(tagName, id, type,
                            DensityUtil.getScreenWidth(ReleasePostActivity.this) / 2,
                            height / 2);
                }

                // Dismissed only after the optional initial tag has been added.
                progressDialog.dismiss();
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                // On failure the dialog still closes, but the height stays 0 and no background is
                // set.
                super.onLoadFailed(e, errorDrawable);
                progressDialog.dismiss();
            }
        });


        // Called by the tag layout when a tag should be deleted; the popup confirms or cancels.
        releasePostTaglayout.setDeleteLableInterface(new PictureTagLayout.DeleteLableInterface() {
            @Override
            public void deleteLable() {
                popupWindow = new SharePopupWindow(ReleasePostActivity.this);
                //加载布局
                View contentView = LayoutInflater.from(ReleasePostActivity.this)
                        .inflate(R.layout.layout_lable_delete,
                                null, false);
                TextView delete = contentView
                        .findViewById(R.id.layout_lable_delete);
                TextView cancel = contentView
                        .findViewById(R.id.layout_lable_cancel);
                popupWindow.setContentView(contentView);
                //指定宽度/高度
                popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

                //设置背景
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                //设置可用点击外部关闭
                popupWindow.setOutsideTouchable(true);
                //设置可以获取焦点
                popupWindow.setFocusable(true);
                //动画
                popupWindow.setAnimationStyle(R.style.popupwindow_anim);
                //删除标签
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // Asks the tag layout to remove its tag; dismissing the popup then
                        // triggers the dismiss listener, which restores the window alpha.
                        releasePostTaglayout.deleteLable();
                        popupWindow.dismiss();
                    }
                });
                //取消
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        popupWindow.dismiss();
                    }
                });
                //设置背景灰色
                params = ReleasePostActivity.this.getWindow().getAttributes();
                params = ReleasePostActivity.this.getWindow().getAttributes();
                params.alpha = 0.7f;
                ReleasePostActivity.this.getWindow().setAttributes(params);
                //popupWindow消失屏幕变为不透明
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        params = ReleasePostActivity.this.getWindow().getAttributes();
                        params.alpha = 1f;
                        ReleasePostActivity.this.getWindow().setAttributes(params);
                    }
                });
                View rootview = LayoutInflater.from(ReleasePostActivity.this).inflate(R.layout.activity_setting, null);
                popupWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
                VdsAgent.showAtLocation(popupWindow, rootview, Gravity.BOTTOM, 0, 0);
            }
        });


        releasePostNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Hands the current height, the image uri and this activity to the tag layout; the
                // height is 0 if the image has not loaded yet.
                releasePostTaglayout.getData(height, uri, ReleasePostActivity.this);
            }
        });
        releasePostBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 returns a chosen tag; data must not be null, and a missing tag id or type
        // reads as 0.
        if (resultCode == 1) {
            //添加标签
            releasePostPrompt.setText("标签可拖拽\n长按删除");
            releasePostTaglayout.addData(data.getStringExtra("name"), data.getIntExtra("tag_id", 0), data.getIntExtra("tag_type", 0));

        } else if (resultCode == 2) {
            //发布
            Intent intent = new Intent();
            intent.putExtra("uri", data.getStringExtra("uri"));
            intent.putParcelableArrayListExtra("mark", data.getParcelableArrayListExtra("mark"));
            intent.putExtra("img_height", data.getIntExtra("img_height", 0));
            intent.putExtra("img_width", data.getIntExtra("img_width", 0));
            intent.putExtra("position", data.getStringExtra("position"));
            intent.putExtra("location", data.getStringExtra("location"));
            intent.putExtra("desc", data.getStringExtra("desc"));
            // Returns code 2 to whichever activity started this one.
            setResult(2, intent);
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveSuccessEvent(SaveSuccessEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
