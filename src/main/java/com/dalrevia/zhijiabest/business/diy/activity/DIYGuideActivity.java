/*
 * Runs a six-step DIY walkthrough in which each tap on the guide layout swaps the full-height
 * still image and the animated GIF for the next step. The field count holds the current step. It
 * starts at 1 because onCreate already loads the first GIF, and five taps move it through steps 2
 * to 6. Step 6 hides both images, dims the activity window and shows a centred popup with a
 * confirm button; confirming dismisses the popup, which restores the dim, and then finishes the
 * activity. While the popup is showing, dispatchTouchEvent swallows every touch sent to the
 * activity window.
 */
package com.dalrevia.zhijiabest.business.diy.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.breuse.commponent.PushDialog;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.commponent.myview.SharePopupWindow;

public class DIYGuideActivity extends AppCompatActivity {

    @BindView(R.id.diy_guide_img)
    ImageView diyGuideImg;
    @BindView(R.id.diy_guide_gif)
    ImageView diyGuideGif;
    @BindView(R.id.icon_diy_guide_layout)
    FrameLayout iconDiyGuideLayout;

    /**
     * Step counter read by the click listener. Cases 1 to 5 each advance it by one, and case 6
     * leaves it at 6.
     */
    private int count = 1;
    /**
     * Stays null until step 6 and is then read by dispatchTouchEvent to decide whether touches are
     * blocked.
     */
    private PopupWindow popupWindow;
    private PushDialog dialog;
    /**
     * Shared by the dim step and the dismiss listener, so both read and write the same window
     * attributes.
     */
    private WindowManager.LayoutParams params;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diyguide);
        ButterKnife.bind(this);
        ViewGroup.LayoutParams layoutParams = diyGuideImg.getLayoutParams();
        // The image's height is pinned to the screen height.
        layoutParams.height = DensityUtil.getScreenHeight(this);
        // The width follows a 1280:720 ratio from that height; multiplying before dividing keeps
        // integer precision, so a height of 1080 gives 1080 * 1280 / 720 = 1920.
        layoutParams.width = (DensityUtil.getScreenHeight(this)) * 1280 / 720;
        diyGuideImg.setLayoutParams(layoutParams);
        // Shows the first step's GIF before any tap. DiskCacheStrategy.SOURCE caches the original
        // resource data, not resized results.
        Glide.with(this)
                .load(R.drawable.gif_diy_guide_1)
                .asGif()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(diyGuideGif);
        iconDiyGuideLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Each tap shows the case for the current count and then moves it on. With count
                // at 1, a tap shows image and GIF 2 and sets count to 2; the fifth tap shows set 6
                // and leaves count at 6, so the next tap opens the popup.
                switch (count) {
                    case 1:
                        diyGuideImg.setImageResource(R.drawable.img_diy_guide_2);
                        Glide.with(DIYGuideActivity.this)
                                .load(R.drawable.gif_diy_guide_2)
                                .asGif()
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .into(diyGuideGif);
                        count++;
                        break;
                    case 2:
                        diyGuideImg.setImageResource(R.drawable.img_diy_guide_3);
                        Glide.with(DIYGuideActivity.this)
                                .load(R.drawable.gif_diy_guide_3)
                                .asGif()
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .into(diyGuideGif);
                        count++;
                        break;
                    case 3:
                        diyGuideImg.setImageResource(R.drawable.img_diy_guide_4);
                        Glide.with(DIYGuideActivity.this)
                                .load(R.drawable.gif_diy_guide_4)
                                .asGif()
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .into(diyGuideGif);
                        count++;
                        break;
                    case 4:
                        diyGuideImg.setImageResource(R.drawable.img_diy_guide_5);
                        Glide.with(DIYGuideActivity.this)
                                .load(R.drawable.gif_diy_guide_5)
                                .asGif()
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .into(diyGuideGif);
                        count++;
                        break;
                    case 5:
                        diyGuideImg.setImageResource(R.drawable.img_diy_guide_6);
                        Glide.with(DIYGuideActivity.this)
                                .load(R.drawable.gif_diy_guide_6)
                                .asGif()
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .into(diyGuideGif);
                        count++;
                       break;
                    case 6:
                        // Both guide images are hidden so only the popup and the layout beneath
                        // remain visible.
                        diyGuideImg.setVisibility(View.GONE);
                        diyGuideGif.setVisibility(View.GONE);
                        popupWindow=new SharePopupWindow(DIYGuideActivity.this);
                        View inflate = LayoutInflater.from(DIYGuideActivity.this).inflate(R.layout.layout_pop_small_dialog, null, false);
                        TextView layoutPopDialogConfirm = inflate.findViewById(R.id.layout_pop_dialog_confirm);
                        TextView title = inflate.findViewById(R.id.layout_pop_dialog_title);
                        TextView  content = inflate.findViewById(R.id.layout_pop_dialog_content);
                        title.setText("开始你的DIY创作吧");
                        layoutPopDialogConfirm.setText("开始创作");
                        content.setText("记得把作品分享给更多人哦");
                        popupWindow.setContentView(inflate);
                        // Fixed size of 250 by 146 dp, converted to pixels for the current screen
                        // density.
                        popupWindow.setWidth(DensityUtil.dip2px(DIYGuideActivity.this,250));
                        popupWindow.setHeight(DensityUtil.dip2px(DIYGuideActivity.this,146));
                        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        // With the popup neither outside-touchable nor focusable, a tap outside or
                        // the back key does not close it, so the confirm button is the way out.
                        popupWindow.setOutsideTouchable(false);
                        popupWindow.setFocusable(false);
                        popupWindow.setAnimationStyle(R.style.popupwindow_alpha_anim);

                        params = getWindow().getAttributes();
                        // Dims the activity window to 80% opacity while the popup is up; the
                        // dismiss listener below restores it to 1.
                        params.alpha = 0.8f;
                        getWindow().setAttributes(params);

                        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                params = getWindow().getAttributes();
                                params.alpha = 1f;
                                getWindow().setAttributes(params);
                            }
                        });
                        View parent = LayoutInflater.from(DIYGuideActivity.this).inflate(R.layout.activity_diyguide, null, false);
                        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
                        VdsAgent.showAtLocation(popupWindow, parent, Gravity.CENTER, 0, 0);
                        layoutPopDialogConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                VdsAgent.onClick(this, view);
                                // Dismissing first lets the onDismiss handler restore the window
                                // alpha before the activity finishes.
                                popupWindow.dismiss();
                                finish();
                            }
                        });
                        break;
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false without calling super means no view in the activity window gets the
        // event while the popup is showing, so further taps on the guide layout cannot rerun step
        // 6.
        if(popupWindow!=null && popupWindow.isShowing()){
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }
}
