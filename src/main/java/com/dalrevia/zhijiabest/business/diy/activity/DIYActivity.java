/*
 * Runs a landscape design editor where product images become draggable stickers over a chosen
 * background image, and hands the finished layout to a save screen. The presenter loads a default
 * design, whose background and product list arrive in getDIYDefault; more products and backgrounds
 * arrive as EventBus events from the two slide-in dialogs. goodsList and the StickerView are kept
 * in step through a running unique id stored both on each DIYGoodsBean and on its sticker, and the
 * list order follows the sticker stacking order. Saving snapshots the canvas and each sticker's
 * matrix into a sticky SaveDIYEvent before DIYSaveActivity opens, and a SaveSuccessEvent then
 * closes this screen.
 */
package com.dalrevia.zhijiabest.business.diy.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.umeng.socialize.UMShareAPI;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.ZoomIconEvent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bcore.util.PopupUtils;
import com.dalrevia.zhijiabest.business.bhome.presenter.IPPostImageImpl;
import com.dalrevia.zhijiabest.business.breuse.commponent.PushDialog;
import com.dalrevia.zhijiabest.business.diy.bean.DIYBgBean;
import com.dalrevia.zhijiabest.business.diy.bean.DIYDefaultBean;
import com.dalrevia.zhijiabest.business.diy.bean.DIYGoodsBean;
import com.dalrevia.zhijiabest.business.diy.contract.DIYEditContract;
import com.dalrevia.zhijiabest.business.diy.event.SaveDIYEvent;
import com.dalrevia.zhijiabest.business.diy.event.SaveSuccessEvent;
import com.dalrevia.zhijiabest.business.diy.fragment.DIYBgFragment;
import com.dalrevia.zhijiabest.business.diy.fragment.DIYGoodsFragment;
import com.dalrevia.zhijiabest.business.diy.presenter.IPresenterDIYEditImpl;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;
import com.dalrevia.zhijiabest.common.umpoint.HommeyDurationTime;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.common.util.MyToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the presenter's view, which answers with getDIYDefault, getDIYDefaultError, editDIY and
 * editDIYError.
 */
public class DIYActivity extends BaseActivity<IPresenterDIYEditImpl> implements DIYEditContract.IView {

    @BindView(R.id.diy_sticker)
    StickerView stickerView;
    @BindView(R.id.diy_back)
    ImageView diyBack;
    @BindView(R.id.diy_add_goods)
    ImageView diyAddGoods;
    @BindView(R.id.diy_add_bg)
    ImageView diyAddBg;
    @BindView(R.id.diy_clear)
    ImageView diyClear;
    @BindView(R.id.diy_photoview)
    ImageView diyPhotoview;
    @BindView(R.id.diy_next)
    ImageView diyNext;


    /**
     * Product entries now on the canvas, one per sticker and matched by uniqueId, ordered bottom
     * to top; used for saving, the back-press check and the visibility of Clear and Next.
     */
    List<DIYGoodsBean> goodsList = new ArrayList<>();
    private FragmentManager childFragmentManager;
    private List<Fragment> fragmentList;
    private IPPostImageImpl ipPostImage;
    private boolean isAddDesc = false;
    private DIYDefaultBean diyDefaultBean;
    private FragmentManager bgChildFragmentManager;
    private List<Fragment> bgfragmentList;
    private String bgCover;
    /**
     * Created on the main thread together with the activity, so the delayed save runnable runs on
     * the main thread and onDestroy can cancel it.
     */
    private Handler handler = new Handler();
    /**
     * Position in the default design's sku list of the sticker being loaded; it only moves
     * forward.
     */
    private int addStickerIndex;
    private Drawable bgDrawable;
    private HommeyDurationTime mHommeyDuTime = new HommeyDurationTime();
    /**
     * True until the background dialog has been shown once through showDialogSave; after that the
     * same dialog is shown again with its tab state kept, and onResume sets this back when it
     * dismisses the dialog.
     */
    private boolean isFirstClickBg = true;
    /**
     * Selected background tab: 0 for the type-1 DIYBgFragment, 1 for the type-2 one.
     */
    private int bgTabIndex;
    /**
     * Selected goods tab: 0 for the type-2 DIYGoodsFragment, 1 for the type-1 one.
     */
    private int addTabIndex;
    /**
     * Current background id, sent with the save event and passed to the fragments of both dialogs.
     */
    private int bgId;
    /**
     * Side dialog width as a fraction of the longer screen side.
     */
    private float addWidthP;
    private float shopWidthP;
    private String diyId;
    /**
     * Last id given to a goods entry and its sticker; it is incremented before each use, so the
     * first id is 1, and ids are not reused after a deletion or a clear.
     */
    private int uniqueStickerId;
    private PushDialog addGoodsDialog;
    private PushDialog addBgDialog;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_diy);
        ButterKnife.bind(this);
        isTransparentActionBar(true);
        EventBus.getDefault().register(this);
        // The delete icon sits at corner position 0 and the zoom icon at position 3, each wired to
        // the library event that removes or scales the touched sticker.
        BitmapStickerIcon deleteIcon = new BitmapStickerIcon(getResources().getDrawable(R.drawable.diy_delete), 0);
        deleteIcon.setIconEvent(new DeleteIconEvent());
        BitmapStickerIcon zoomIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.big_big_small_small), 3);
        zoomIcon.setIconEvent(new ZoomIconEvent());
        stickerView.setIcons(Arrays.asList(deleteIcon, zoomIcon));
        stickerView.setBackgroundColor(Color.WHITE);
        stickerView.setConstrained(true);
        // Clear and Next stay hidden until at least one product is on the canvas.
        hideMenu();
        // Divides by the longer side: on a 2340x1080 px screen at density 3, 280 dp is 840 px, so
        // addWidthP is 840 / 2340, about 0.36.
        if (DensityUtil.getScreenHeight(this) > DensityUtil.getScreenWidth(this)) {
            addWidthP = (float) DensityUtil.dip2px(this, 280) / (float) DensityUtil.getScreenHeight(this);
            shopWidthP = (float) DensityUtil.dip2px(this, 400) / (float) DensityUtil.getScreenHeight(this);
        } else {
            addWidthP = (float) DensityUtil.dip2px(this, 280) / (float) DensityUtil.getScreenWidth(this);
            shopWidthP = (float) DensityUtil.dip2px(this, 400) / (float) DensityUtil.getScreenWidth(this);
        }
        // Both side dialogs share the same width fraction and right gravity; their contents are
        // built later by the handleUI listeners set in setListener.
        addGoodsDialog = PushDialog.createDialog(R.layout.dialog_diy_add, addWidthP, 1f, 2, true, PushDialog.GRAVITY_RIGHT);
        addBgDialog = PushDialog.createDialog(R.layout.dialog_diy_add_bg, addWidthP, 1f, 2, true, PushDialog.GRAVITY_RIGHT);
        // The id goes to the presenter unchanged and is later copied into the save event.
        diyId = getIntent().getStringExtra("diy_id");
        mPresenter.getDIYDefault(diyId);
        HommeyAnalytics.onEvent(this, HommeyAnalyticsConstant.CREATEPAGESHOW);
        // The flag is cleared before the guide opens, so the guide shows only on the first visit;
        // commit writes it synchronously.
        SharedPreferences preferences = getSharedPreferences("guide", MODE_PRIVATE);
        boolean firstDIY = preferences.getBoolean("first_diy", true);
        if (firstDIY) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("first_diy", false);
            editor.commit();
            Intent intent = new Intent(this, DIYGuideActivity.class);
            startActivity(intent);
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }


    @Override
    public void getDIYDefault(final DIYDefaultBean bean) {
        // Maps the default scene to a background tab: scene 0 and scene 1 both select tab 0, and
        // scene 2 selects tab 1.
        bgTabIndex = (bean.getScene_id() == 0) ? 0 : bean.getScene_id() - 1;
        diyDefaultBean = bean;
        bgCover = bean.getBg_img();
        bgId = bean.getBg_id();
        // setStickerBg reads bgCover, so the field must be set first.
        setStickerBg();
        // With no skus the menu stays hidden and no stickers load; Next gets its listener only
        // here, once the default design has arrived.
        if (bean.getSkus() != null && !bean.getSkus().isEmpty()) {
            showMenu();
            addNormalSticker();
        }
        diyNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgressDialog();
                // The snapshot and the JSON are built half a second later on the main thread,
                // after the progress dialog has been shown.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SaveDIYEvent saveDIYEvent = new SaveDIYEvent();
                        saveDIYEvent.setGoodsList(goodsList);
                        // Captures the canvas as it is when the runnable runs, not when Next was
                        // tapped.
                        saveDIYEvent.setCoverBitmap(stickerView.createBitmap());
                        saveDIYEvent.setQrCode(bean.getQr_code());
                        saveDIYEvent.setDiyId(diyId);
                        saveDIYEvent.setBgId(String.valueOf(bgId));
                        try {
                            JSONArray jsonArray = new JSONArray();
                            List<Sticker> allSticker = stickerView.getAllSticker();
                            // Walks goodsList in stacking order and, for each entry, searches the
                            // stickers for the first one with the same id; m only advances on a
                            // mismatch, and an entry with no sticker adds no JSON object.
                            for (int i = 0; i < goodsList.size(); i++) {
                                JSONObject object = new JSONObject();
                                object.put("id", goodsList.get(i).getId());
                                int m = 0;
                                for (; m < allSticker.size(); ) {
                                    if (goodsList.get(i).getUniqueId() == allSticker.get(m).stickerId) {
                                        // Android matrix values are row-major, so index 2 is the x
                                        // translation and index 5 the y translation.
                                        float[] matrix = new float[9];
                                        allSticker.get(m).getMatrix().getValues(matrix);
                                        // Stores each translation as screen size divided by
                                        // offset: an x offset of 480 on a 1920 px wide screen is
                                        // saved as 4.0, which addNormalSticker turns back into
                                        // 1920 / 4.0 = 480.
                                        matrix[2] = DensityUtil.getScreenWidth(DIYActivity.this) / matrix[2];
                                        matrix[5] = DensityUtil.getScreenHeight(DIYActivity.this) / matrix[5];
                                        String s = Arrays.toString(matrix);
                                        // Arrays.toString gives "[a, b, ...]"; stripping the
                                        // brackets leaves the comma-separated list that
                                        // addNormalSticker splits.
                                        String matrixS = s.substring(1, s.length() - 1);
                                        object.put("matrix", matrixS);
                                        // only goods that still have a sticker are saved
                                        jsonArray.put(object);
                                        break;
                                    }
                                    m++;
                                }
                            }
                            // Not reached if a put throws, so the event then carries no skus.
                            saveDIYEvent.setSkus(jsonArray.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Sticky posting lets DIYSaveActivity receive the event when it registers,
                        // even though the event is posted before that activity starts.
                        EventBus.getDefault().postSticky(saveDIYEvent);
                        startActivity(new Intent(DIYActivity.this, DIYSaveActivity.class));
                        dismissProgressDialog();
                    }
                }, 500);
            }
        });
    }

    private void addNormalSticker() {
        // The goods entry joins goodsList before its image loads, so a save made meanwhile finds
        // no matching sticker and leaves that entry out.
        uniqueStickerId++;
        final DIYDefaultBean.SkusBean skusBean = diyDefaultBean.getSkus().get(addStickerIndex);
        final DIYGoodsBean goodsBean = new DIYGoodsBean();
        goodsBean.setId(skusBean.getId());
        goodsBean.setCover(skusBean.getCover());
        goodsBean.setName(skusBean.getName());
        goodsBean.setPrice(skusBean.getPrice());
        goodsBean.setUniqueId(uniqueStickerId);
        goodsList.add(goodsBean);
        // Each image is requested only after the previous one is ready, so stickers are added in
        // sku order and later skus sit on top.
        Glide.with(this).load(skusBean.getCover()).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(final GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                DrawableSticker drawableSticker = new DrawableSticker(resource);
                // Expects nine comma-separated numbers in the order the save step writes them;
                // Float.parseFloat trims the spaces that Arrays.toString leaves.
                String[] split = skusBean.getMatrix().split(",");
                drawableSticker.stickerId = goodsBean.getUniqueId();
                // Entries 2 and 5 are turned back from the stored ratio into pixel offsets for
                // this screen; the other seven values are used as stored.
                stickerView.addSticker(drawableSticker, new float[]{Float.parseFloat(split[0]), Float.parseFloat(split[1]), 1.0F / Float.parseFloat(split[2]) * DensityUtil.getScreenWidth(DIYActivity.this), Float.parseFloat(split[3]), Float.parseFloat(split[4]), 1.0F / Float.parseFloat(split[5]) * DensityUtil.getScreenHeight(DIYActivity.this), Float.parseFloat(split[6]), Float.parseFloat(split[7]), Float.parseFloat(split[8])});
                // load the default stickers one after another
                if (addStickerIndex < diyDefaultBean.getSkus().size() - 1) {
                    addStickerIndex++;
                    addNormalSticker();
                }
            }
        });
    }

    @Override
    protected void setListener() {

        diyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        diyAddGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HommeyAnalytics.onEvent(DIYActivity.this,HommeyAnalyticsConstant.CREATEDESIGNCLICK);
                addGoodsDialog.showDialog(getSupportFragmentManager());
            }
        });
        diyAddBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HommeyAnalytics.onEvent(DIYActivity.this,HommeyAnalyticsConstant.CREATEBACKGROUNDCLICK);
                // The first open builds the dialog through showDialogSave; later opens show the
                // hidden dialog again, so the chosen tab and list stay as they were.
                if (isFirstClickBg) {
                    addBgDialog.showDialogSave(getSupportFragmentManager(), true);
                    isFirstClickBg = false;
                } else {
                    addBgDialog.getDialog().show();
                }
            }
        });

        diyClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                HommeyAnalytics.onEvent(DIYActivity.this,HommeyAnalyticsConstant.CREATEEMPTYCLICK);
                final PopupUtils popupUtils = new PopupUtils();
                View contentView = LayoutInflater.from(DIYActivity.this).inflate(R.layout.activity_diy, null, false);
                // Confirming clears the stickers and goodsList together so they stay matched, then
                // hides Clear and Next.
                popupUtils.showPopWiderDialog(DIYActivity.this, contentView, "将清空所有设计", "清空可就啥都没有了哦", "清空").setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        stickerView.removeAllStickers();
                        goodsList.clear();
                        popupUtils.popDismiss();
                        hideMenu();
                    }
                });
            }
        });

        // Fills the background dialog's view: one DIYBgFragment per tab is created in the dialog's
        // child fragment manager, then the one for bgTabIndex is shown.
        addBgDialog.setHintLisenter(new PushDialog.ViewListener() {
            @Override
            public void handleUI(View view) {
                FrameLayout diyAddClose = (FrameLayout) view.findViewById(R.id.diy_add_close);
                FrameLayout diyAddFl = (FrameLayout) view.findViewById(R.id.diy_add_fl);
                FrameLayout diyAddSpace = (FrameLayout) view.findViewById(R.id.diy_add_space);
                FrameLayout diyAddBedroom = (FrameLayout) view.findViewById(R.id.diy_add_bedroom);
                final View diySpaceLine = view.findViewById(R.id.diy_add_space_line);
                final View diyBedroomLine = view.findViewById(R.id.diy_add_bedroom_line);
                final TextView diyAddTitle = (TextView) view.findViewById(R.id.diy_add_title);
                bgfragmentList = new ArrayList<>();
                DIYBgFragment spaceFragment = new DIYBgFragment();
                Bundle bundle = new Bundle();
                // Both tabs get the current bgId; type 1 backs the first tab and type 2 the
                // second.
                bundle.putInt("type", 1);
                bundle.putInt("bg_id", bgId);
                spaceFragment.setArguments(bundle);
                bgfragmentList.add(spaceFragment);
                DIYBgFragment bedroomFragment = new DIYBgFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putInt("type", 2);
                bundle2.putInt("bg_id", bgId);
                bedroomFragment.setArguments(bundle2);
                bgfragmentList.add(bedroomFragment);
                bgChildFragmentManager = addBgDialog.getChildFragmentManager();
                FragmentTransaction bgTransaction = bgChildFragmentManager.beginTransaction();
                for (int j = 0; j < bgfragmentList.size(); j++) {
                    if (!bgfragmentList.get(j).isAdded()) {
                        bgTransaction.add(R.id.diy_add_fl, bgfragmentList.get(j));
                    }
                }
                // Commit is asynchronous, but showBgFragment's transactions are queued after it,
                // so they run once the fragments are attached.
                bgTransaction.commit();
                showBgFragment(bgTabIndex);
                // Only the title and the underline are set here; a tab index other than 0 or 1
                // leaves them as the layout defines.
                switch (bgTabIndex) {
                    case 0:
                        diyAddTitle.setText("客厅");
                        diySpaceLine.setVisibility(View.VISIBLE);
                        diyBedroomLine.setVisibility(View.GONE);
                        break;
                    case 1:
                        diyAddTitle.setText("卧室");
                        diySpaceLine.setVisibility(View.GONE);
                        diyBedroomLine.setVisibility(View.VISIBLE);
                        break;
                }
                diyAddSpace.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        diyAddTitle.setText("客厅");
                        bgTabIndex = 0;
                        showBgFragment(bgTabIndex);
                        diySpaceLine.setVisibility(View.VISIBLE);
                        diyBedroomLine.setVisibility(View.GONE);
                    }
                });
                diyAddBedroom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        diyAddTitle.setText("卧室");
                        bgTabIndex = 1;
                        showBgFragment(bgTabIndex);
                        diySpaceLine.setVisibility(View.GONE);
                        diyBedroomLine.setVisibility(View.VISIBLE);
                    }
                });
                diyAddClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hides rather than dismisses, which lets the next tap on the background
                        // button show this same dialog again.
                        addBgDialog.getDialog().hide();
                    }
                });

            }
        });
        // Fills the goods dialog: the first tab (type 2) also gets the current bgId as its
        // "diy_id" string, while the second tab (type 1) gets no id.
        addGoodsDialog.setHintLisenter(new PushDialog.ViewListener() {
            @Override
            public void handleUI(View view) {
                final FrameLayout diyAddMark = (FrameLayout) view.findViewById(R.id.diy_add_mark);
                final FrameLayout diyAddFurniture = (FrameLayout) view.findViewById(R.id.diy_add_furniture);
                final View diyAddMarkLine = view.findViewById(R.id.diy_add_mark_line);
                final View diyAddFurnitureLine = view.findViewById(R.id.diy_add_furniture_line);
                final TextView diyAddTitle = (TextView) view.findViewById(R.id.diy_add_title);
                FrameLayout diyAddClose = (FrameLayout) view.findViewById(R.id.diy_add_close);
                fragmentList = new ArrayList<>();
                DIYGoodsFragment tjFragment = new DIYGoodsFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                bundle.putString("diy_id", String.valueOf(bgId));
                tjFragment.setArguments(bundle);
                fragmentList.add(tjFragment);
                DIYGoodsFragment otherFragment = new DIYGoodsFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putInt("type", 1);
                otherFragment.setArguments(bundle2);
                fragmentList.add(otherFragment);
                childFragmentManager = addGoodsDialog.getChildFragmentManager();
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                for (int j = 0; j < fragmentList.size(); j++) {
                    if (!fragmentList.get(j).isAdded()) {
                        transaction.add(R.id.diy_add_fl, fragmentList.get(j));
                    }
                }
                transaction.commit();
                // Restores the last chosen tab each time the dialog's view is filled.
                showFragment(addTabIndex);

                switch (addTabIndex) {
                    case 0:
                        diyAddTitle.setText("推荐");
                        diyAddFurnitureLine.setVisibility(View.VISIBLE);
                        diyAddMarkLine.setVisibility(View.GONE);
                        break;
                    case 1:
                        diyAddTitle.setText("收藏");
                        diyAddFurnitureLine.setVisibility(View.GONE);
                        diyAddMarkLine.setVisibility(View.VISIBLE);
                        break;
                }
                diyAddClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unlike the background dialog, this one is closed, and the goods button
                        // always opens it again through showDialog.
                        addGoodsDialog.closeDialog();
                    }
                });
                diyAddMark.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        diyAddTitle.setText("收藏");
                        addTabIndex = 1;
                        showFragment(addTabIndex);
                        // The selected tab has no background, and the other tab gets the cff_apa80
                        // colour.
                        diyAddMark.setBackground(null);
                        diyAddFurniture.setBackgroundColor(getResources().getColor(R.color.cff_apa80));
                        diyAddFurnitureLine.setVisibility(View.GONE);
                        diyAddMarkLine.setVisibility(View.VISIBLE);
                    }
                });
                diyAddFurniture.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        diyAddTitle.setText("推荐");
                        addTabIndex = 0;
                        showFragment(addTabIndex);
                        diyAddMark.setBackgroundColor(getResources().getColor(R.color.cff_apa80));
                        diyAddFurniture.setBackground(null);
                        diyAddFurnitureLine.setVisibility(View.VISIBLE);
                        diyAddMarkLine.setVisibility(View.GONE);
                    }
                });
            }
        });
        stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {
                // Removes the goods entry that carries the deleted sticker's id; because ids are
                // unique, at most one entry matches.
                for (int i = 0; i < goodsList.size(); i++) {
                    if (goodsList.get(i).getUniqueId() == sticker.stickerId) {
                        goodsList.remove(i);
                    }
                }
                // Hides Clear and Next once the last product is gone.
                if (goodsList.size() == 0) {
                    hideMenu();
                }
            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerTouchedDown(@NonNull Sticker sticker) {
                // the touched sticker moves to the top, keep goodsList in the same order
                int stickerPos = -1;
                for (int i = 0; i < goodsList.size(); i++) {
                    if (goodsList.get(i).getUniqueId() == sticker.stickerId) {
                        stickerPos = i;
                        break;
                    }
                }
                // Taken before the removal; after remove the list is one shorter, so adding at
                // this index appends the entry at the end. With three entries and the first one
                // touched, lastIndex is 2 and the entry moves from 0 to 2.
                int lastIndex = goodsList.size() - 1;
                // Skips the move when the sticker has no goods entry.
                if (stickerPos >= 0 && stickerPos <= goodsList.size() - 1) {
                    DIYGoodsBean touched = goodsList.get(stickerPos);
                    goodsList.remove(stickerPos);
                    goodsList.add(lastIndex, touched);
                }
            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {

            }
        });
    }

    @Override
    public void editDIY(int code) {
        MyToast.showWiderToast(this, "", 2);
    }

    @Override
    public void editDIYError(String msg) {

    }

    @Override
    public void getDIYDefaultError(String msg) {
        // Without the default design there is no background, bg id or QR code to save with.
        showToast(msg);
        finish();
    }

    /**
     * Needs the goods dialog's handleUI to have run, because childFragmentManager and fragmentList
     * are set there; every tab is hidden in one transaction, then the chosen one is shown in a
     * second.
     */
    public void showFragment(int position) {
        hideFragment();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        Fragment f = fragmentList.get(position);
        transaction.show(f);
        transaction.commit();
    }

    private void hideFragment() {
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        for (Fragment f : fragmentList) {
            transaction.hide(f);
        }
        transaction.commit();
    }

    /**
     * Works like showFragment for the background dialog, but commitAllowingStateLoss does not
     * throw when the activity's state has already been saved.
     */
    public void showBgFragment(int position) {
        hideBgFragment();
        FragmentTransaction transaction = bgChildFragmentManager.beginTransaction();
        Fragment f = bgfragmentList.get(position);
        transaction.show(f);
        transaction.commitAllowingStateLoss();
    }

    private void hideBgFragment() {
        FragmentTransaction transaction = bgChildFragmentManager.beginTransaction();
        for (Fragment f : bgfragmentList) {
            transaction.hide(f);
        }
        transaction.commitAllowingStateLoss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBgChangeEvent(DIYBgBean bean) {
        bgId = bean.getId();
        bgCover = bean.getImg_url();
        setStickerBg();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoodsSelectEvent(final DIYGoodsBean dataBean) {
        uniqueStickerId++;
        final DIYGoodsBean goodsBean = new DIYGoodsBean();
        goodsBean.setUniqueId(uniqueStickerId);
        goodsBean.setPrice(dataBean.getPrice());
        goodsBean.setName(dataBean.getName());
        goodsBean.setCover(dataBean.getCover());
        goodsBean.setId(dataBean.getId());
        goodsBean.setIs_spot(dataBean.isIs_spot());
        goodsList.add(goodsBean);
        Glide.with(this).load(dataBean.getCover()).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                DrawableSticker drawableSticker = new DrawableSticker(resource);
                drawableSticker.stickerId = goodsBean.getUniqueId();
                // Uses the library's default placement because a new pick has no stored matrix;
                // Clear and Next appear only once the image has loaded.
                stickerView.addSticker(drawableSticker);
                showMenu();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveSuccessEvent(SaveSuccessEvent event) {
        // Closes the editor when the save screen reports success.
        finish();
    }

    private void setStickerBg() {
        // Loads the plain image into the photo view, and separately a blurred copy (radius 40,
        // sampling 1) that is kept in bgDrawable.
        Glide.with(this).load(bgCover).into(diyPhotoview);
        Glide.with(this).load(bgCover).bitmapTransform(new BlurTransformation(this, 40, 1)).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                bgDrawable = resource.getCurrent();
            }
        });
    }

    private void showMenu() {
        diyClear.setVisibility(View.VISIBLE);
        diyNext.setVisibility(View.VISIBLE);
    }

    private void hideMenu() {
        diyClear.setVisibility(View.GONE);
        diyNext.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // With no products on the canvas the screen closes at once; otherwise it asks for
        // confirmation and closes only if the user confirms.
        if (goodsList.size() == 0) {
            finish();
        } else {
            PopupUtils popupUtils = new PopupUtils();

            View contentView = LayoutInflater.from(this).inflate(R.layout.activity_diy, null, false);
            popupUtils.showPopWiderDialog(DIYActivity.this, contentView, "真的要就这样离开吗", "退出后作品将无法保存哦", "确定").setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forces landscape orientation, then binds the views again after the base class setup.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending save runnable so it cannot open the save screen after destruction, and
        // unregisters from EventBus to match the register in loadViewLayout.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the visible-time measurement that onPause reports under "DiyPageShow".
        mHommeyDuTime.startDuTime();
        // If the background dialog is still attached on return, it is dismissed and the flag is
        // reset, so the next tap builds it anew through showDialogSave.
        if (addBgDialog.isAdded()) {
            addBgDialog.dismiss();
            isFirstClickBg = true;
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        mHommeyDuTime.analyticsShow(this,null, 0,"DiyPageShow");
    }

    @Override
    protected IPresenterDIYEditImpl initPresenter() {
        return new IPresenterDIYEditImpl();
    }

    @Override
    protected boolean setOrientation() {
        return false;
    }

    @Override
    protected void onAttachMoreView() {
        super.onAttachMoreView();
        ipPostImage = new IPPostImageImpl();
    }

    @Override
    protected void onDetachMoreView() {
        super.onDetachMoreView();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the UMShareAPI share library so that share flows started
        // from this screen receive their results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
