/*
 * Runs a landscape room editor: a background image sits behind a StickerView whose stickers stand
 * for goods placed at locations sent by the server, and the finished layout is handed to
 * DIYSaveActivity. Setup starts two requests, one for the DIY record (kept for its QR code) and
 * one, when house and room ids are both present, for the room's default background and locations.
 * The second response loads the background and then adds the location stickers one Glide load at a
 * time. goodsList and locationsBean share indexes, and each goods entry's uniqueId equals its
 * sticker's stickerId, which is how clicks, deletes, replacements and the save pass find one
 * another. Goods and background choices and coin unlocks arrive as EventBus events or presenter
 * callbacks that swap a sticker or the background in place, and goods changes then call
 * checkDiyComplete to show or hide the save and clear buttons.
 */
package com.dalrevia.zhijiabest.business.diy.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.FlipHorizontallyEvent;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.ZoomIconEvent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bcore.util.PopupUtils;
import com.dalrevia.zhijiabest.business.bhome.presenter.IPPostImageImpl;
import com.dalrevia.zhijiabest.business.breuse.commponent.PushDialog;
import com.dalrevia.zhijiabest.business.diy.bean.CoinRedeemEvent;
import com.dalrevia.zhijiabest.business.diy.bean.DIYBgNewBean;
import com.dalrevia.zhijiabest.business.diy.bean.DIYDefaultBean;
import com.dalrevia.zhijiabest.business.diy.bean.DIYDefaultNewBean;
import com.dalrevia.zhijiabest.business.diy.bean.DIYGoodsBean;
import com.dalrevia.zhijiabest.business.diy.bean.DIyBgUnlockEvent;
import com.dalrevia.zhijiabest.business.diy.bean.DiyCoinEvent;
import com.dalrevia.zhijiabest.business.diy.bean.DiySkuListBean;
import com.dalrevia.zhijiabest.business.diy.contract.DIYEditContract;
import com.dalrevia.zhijiabest.business.diy.contract.DIYEditNewContract;
import com.dalrevia.zhijiabest.business.diy.contract.DiyCoinRedeemContract;
import com.dalrevia.zhijiabest.business.diy.event.MyDeleteIconEvent;
import com.dalrevia.zhijiabest.business.diy.event.SaveDIYEvent;
import com.dalrevia.zhijiabest.business.diy.event.SaveSuccessEvent;
import com.dalrevia.zhijiabest.business.diy.event.ShowUnclockGoodsEvent;
import com.dalrevia.zhijiabest.business.diy.event.StickerDelectEvent;
import com.dalrevia.zhijiabest.business.diy.fragment.DIYGoodsNewFragment;
import com.dalrevia.zhijiabest.business.diy.fragment.DIYPictureGoodsFragment;
import com.dalrevia.zhijiabest.business.diy.fragment.DIYScenesFragment;
import com.dalrevia.zhijiabest.business.diy.presenter.IPrensterDIYDefultNewImpl;
import com.dalrevia.zhijiabest.business.diy.presenter.IPrensterDiyCoinRedeemImpl;
import com.dalrevia.zhijiabest.business.diy.presenter.IPresenterDIYEditImpl;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;
import com.dalrevia.zhijiabest.common.umpoint.HommeyDurationTime;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.common.util.MyToast;
import com.dalrevia.zhijiabest.common.util.MyUtils;
import com.dalrevia.zhijiabest.common.util.ToastUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for three presenters: the base edit presenter (DIY record), the default-layout
 * presenter and the coin-redeem presenter, the last two attached in onAttachMoreView.
 */
public class DiyNewActivity extends BaseActivity<IPresenterDIYEditImpl> implements DIYEditContract.IView,DIYEditNewContract.IView,DiyCoinRedeemContract.IView {
    @BindView(R.id.diy_photoview)
    ImageView diyPhotoview;
    @BindView(R.id.diy_sticker)
    StickerView stickerView;
    @BindView(R.id.diy_back)
    ImageView diyBack;
    @BindView(R.id.line_share_save)
    LinearLayout line_share_save;
    @BindView(R.id.diy_clear)
    ImageView diyClear;
    @BindView(R.id.diy_add_bg)
    ImageView diyAddBg;
    @BindView(R.id.diy_picture_goods)
    ImageView diy_picture_goods;
    /**
     * One entry per location sticker, in the same order as locationsBean, so an index into one is
     * valid for the other; an entry whose id is 0 is a slot still showing its placeholder icon.
     */
    List<DIYGoodsBean> goodsList = new ArrayList<>();
    private Handler handler = new Handler();
    /**
     * Side-dialog width as a fraction of the longer screen side, from 280 dp; shared by the
     * background, goods and picture-goods dialogs.
     */
    private float addWidthP;
    private float shopWidthP;
    private PushDialog addBgDialog;
    private PushDialog addGoodsDialog;
    private PushDialog ShowPictureGoodsDialog;
    private List<Fragment> fragmentList;
    private List<Fragment> bgfragmentList;
    private FragmentManager childFragmentManager;
    private FragmentManager bgChildFragmentManager;
    private HommeyDurationTime mHommeyDuTime = new HommeyDurationTime();
    /**
     * Counter behind the sticker ids; it is raised before each default sticker, so the first id
     * handed out is 1.
     */
    private int uniqueStickerId;
    /**
     * Position in the locations list of the default sticker currently loading; advanced only from
     * inside the Glide callback.
     */
    private int addStickerIndex;
    private ArrayList<DIYDefaultNewBean.LocationsBean> locationsBean;
    /**
     * True until the background dialog has been shown once through showDialogSave; afterwards its
     * existing Dialog is re-shown. onResume sets it back when it dismisses the dialog.
     */
    private boolean isFirstClickBg = true;
    private boolean isFirstClickGoods = true;
    private Drawable bgDrawable;
    private IPPostImageImpl ipPostImage;
    private String room_id;
    private String diyId;
    private String house_id;
    private PushDialog showRedeemBgDialog;
    private PushDialog showRedeemGoodsDialog;

    private DIYDefaultBean diyDefaultBean;
    private IPrensterDIYDefultNewImpl iPrensterDIYDefultNew;
    private IPrensterDiyCoinRedeemImpl iPrensterDiyCoinRedeem;
    private String bgCover;
    private int bgId;
    private DIYDefaultNewBean diyDefaultNewBean;
    /**
     * Index into goodsList and locationsBean of the last clicked sticker; goods selection and
     * goods redeem both overwrite that slot.
     */
    private int goodsCheckIndex;
    private String bgIdnew;

    @Override
    public void getDIYDefaultNew(DIYDefaultNewBean diyDefaultBean) {
        bgCover = diyDefaultBean.getBg_cover();
        bgIdnew = diyDefaultBean.getBg_id();
        diyDefaultNewBean = diyDefaultBean;
        locationsBean = (ArrayList<DIYDefaultNewBean.LocationsBean>) diyDefaultBean.getLocations();

        setStickerBg();
        if (diyDefaultBean.getLocations() != null && !diyDefaultBean.getLocations().isEmpty()) {
            addDefaultSticker();
        }
    }

    @Override
    public void getDIYDefaultNewError(String str) {
        ToastUtil.showMyToast(this, str);
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_diy_new);
        ButterKnife.bind(this);
        isTransparentActionBar(true);
        EventBus.getDefault().register(this);
        iPrensterDIYDefultNew = new IPrensterDIYDefultNewImpl();
        iPrensterDiyCoinRedeem = new IPrensterDiyCoinRedeemImpl();

        // The integer after each drawable is the icon's position index in the sticker library;
        // delete goes through MyDeleteIconEvent, while flip and zoom use the library's own events.
        BitmapStickerIcon deleteIcon = new BitmapStickerIcon(getResources().getDrawable(R.drawable.diy_delete),
                0);
        deleteIcon.setIconEvent(new MyDeleteIconEvent());

        BitmapStickerIcon flipIcon = new BitmapStickerIcon(getResources().getDrawable(R.drawable.diy_mirror),
                1);
        flipIcon.setIconEvent(new FlipHorizontallyEvent());

        BitmapStickerIcon zoomIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this,
                R.drawable.big_big_small_small),
                3);
        zoomIcon.setIconEvent(new ZoomIconEvent());

        stickerView.setIcons(Arrays.asList(deleteIcon, zoomIcon, flipIcon));
        stickerView.setBackgroundColor(Color.WHITE);
        // Constrained mode is a StickerView setting; the view starts with a white background until
        // the background image loads behind it.
        stickerView.setConstrained(true);


        // Divides by whichever side is longer, so in landscape the width is used. If 280 dp comes
        // to 840 px on a 1920 px wide screen, addWidthP is 840 / 1920 = 0.4375.
        if (DensityUtil.getScreenHeight(this) > DensityUtil.getScreenWidth(this)) {
            addWidthP = (float) DensityUtil.dip2px(this, 280) / (float) DensityUtil.getScreenHeight(this);
            shopWidthP = (float) DensityUtil.dip2px(this, 400) / (float) DensityUtil.getScreenHeight(this);
        } else {
            addWidthP = (float) DensityUtil.dip2px(this, 280) / (float) DensityUtil.getScreenWidth(this);
            shopWidthP = (float) DensityUtil.dip2px(this, 400) / (float) DensityUtil.getScreenWidth(this);
        }
        addBgDialog = PushDialog.createDialog(R.layout.dialog_diy_add_bg_new, addWidthP, 1f, 2,
                true, PushDialog.GRAVITY_RIGHT);
        addGoodsDialog = PushDialog.createDialog(R.layout.dialog_diy_add_new, addWidthP, 1f, 2, true,
                PushDialog.GRAVITY_RIGHT);
        ShowPictureGoodsDialog = PushDialog.createDialog(R.layout.dialog_diy_pictured_goods, addWidthP, 1f,
                2, true,
                PushDialog.GRAVITY_RIGHT);
        diyId = getIntent().getStringExtra("diy_id");
        room_id = getIntent().getStringExtra("room_id");
        house_id = getIntent().getStringExtra("house_id");
        // the QR code that 保存 hands to the share poster, from diy/default as DIYActivity has it
        mPresenter.getDIYDefault(diyId);
        // Both ids are needed for the default-layout request; without them no background or
        // stickers are loaded and goodsList stays empty.
        if (house_id != null & room_id != null){
            iPrensterDIYDefultNew.getDIYDefaultNew(house_id, room_id);
        }

        HommeyAnalytics.onEvent(DiyNewActivity.this, HommeyAnalyticsConstant.CREATEPAGESHOW);
        // On the first visit the flag is cleared with a synchronous commit before the guide opens,
        // so the guide is shown only once per install.
        SharedPreferences preferences = getSharedPreferences("guide", MODE_PRIVATE);
        boolean isFirst = preferences.getBoolean("first_diy", true);
        if (isFirst) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("first_diy", false);
            editor.commit();
            startActivity(new Intent(this, DIYGuideActivity.class));
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Adds one placeholder sticker for the location at addStickerIndex, then, from the image
     * callback, moves to the next one. The goods entry is added before the image arrives, so
     * goodsList keeps location order even though stickers appear later.
     */
    private void addDefaultSticker() {
        uniqueStickerId++;
        DIYDefaultNewBean.LocationsBean locationsBean = diyDefaultNewBean.getLocations().get(addStickerIndex);
        DIYGoodsBean diyGoodsBean = new DIYGoodsBean();
        // The placeholder takes the location's icon and name; its id stays unset, which is what
        // keeps the save button hidden until real goods replace it.
        diyGoodsBean.setCover(locationsBean.getIcon());
        diyGoodsBean.setName(locationsBean.getName());
        diyGoodsBean.setUniqueId(uniqueStickerId);
        goodsList.add(diyGoodsBean);

        Glide.with(this).load(locationsBean.getIcon()).into(new SimpleTarget<GlideDrawable>() {

            @Override
            public void onResourceReady(GlideDrawable glideDrawable, GlideAnimation<? super GlideDrawable> glideAnimation) {
                DrawableSticker drawableSticker = new DrawableSticker(glideDrawable);

                // The location matrix is a comma-separated string of nine numbers in Android
                // Matrix value order: scale X, skew X, translate X, skew Y, scale Y, translate Y,
                // then the perspective values.
                String[] matrix = locationsBean.getMatrix().split(",");
                drawableSticker.stickerId = diyGoodsBean.getUniqueId();
                Log.e("withAndheight", DensityUtil.getScreenWidth(DiyNewActivity.this) + ",,,,,,,,,," + DensityUtil.getScreenHeight(DiyNewActivity.this));
                // Scale X and Y are doubled, and the translations are fractions of the screen. For
                // "0.5,0,0.25,0,0.5,0.1,0,0,1" on a 1920x1080 screen this gives scale 1.0 and 1.0
                // with offsets 480 and 108 px.
                stickerView.addSticker(drawableSticker, Float.parseFloat(matrix[0])*2, Float.parseFloat(matrix[1]), Float.parseFloat(matrix[2]) * DensityUtil.getScreenWidth(DiyNewActivity.this), Float.parseFloat(matrix[3]), Float.parseFloat(matrix[4])*2.0f, Float.parseFloat(matrix[5]) * DensityUtil.getScreenHeight(DiyNewActivity.this), Float.parseFloat(matrix[6]), Float.parseFloat(matrix[7]), Float.parseFloat(matrix[8]));
                // Load the remaining default stickers one after another
                if (addStickerIndex < diyDefaultNewBean.getLocations().size() - 1) {
                    addStickerIndex++;
                    addDefaultSticker();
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

        // 保存: the save step of DIYActivity's 下一步, with this room's background
        line_share_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event carries the goods list, a bitmap of the current canvas as cover, the
                // DIY id, the chosen background id and the QR code, or null if the DIY record has
                // not arrived.
                SaveDIYEvent saveDIYEvent = new SaveDIYEvent();
                saveDIYEvent.setGoodsList(goodsList);
                saveDIYEvent.setCoverBitmap(stickerView.createBitmap());
                saveDIYEvent.setDiyId(diyId);
                saveDIYEvent.setBgId(bgIdnew);
                saveDIYEvent.setQrCode(diyDefaultBean != null ? diyDefaultBean.getQr_code() : null);
                JsonArray skus = new JsonArray();
                // For each goods entry, looks for the sticker with the same id; an entry whose
                // sticker is not on the canvas yet is left out of skus.
                for (DIYGoodsBean goods : goodsList) {
                    for (Sticker sticker : stickerView.getAllSticker()) {
                        if (goods.getUniqueId() == sticker.stickerId) {
                            // the offsets stored as DIYActivity stores them: screen size divided by the offset
                            float[] matrix = new float[9];
                            sticker.getMatrix().getValues(matrix);
                            // Translate X and Y are replaced by screen size divided by the offset.
                            // An offset of 480 px on a 1920 px screen is written as 4.0.
                            matrix[2] = DensityUtil.getScreenWidth(DiyNewActivity.this) / matrix[2];
                            matrix[5] = DensityUtil.getScreenHeight(DiyNewActivity.this) / matrix[5];
                            String values = Arrays.toString(matrix);
                            JsonObject sku = new JsonObject();
                            sku.addProperty("id", goods.getId());
                            // Arrays.toString gives "[a, b, ...]"; stripping the brackets leaves a
                            // comma-and-space list, which Float.parseFloat can still read after
                            // split(",") because it trims surrounding spaces.
                            sku.addProperty("matrix", values.substring(1, values.length() - 1));
                            skus.add(sku);
                        }
                    }
                }
                saveDIYEvent.setSkus(skus.toString());
                // Posted sticky so that DIYSaveActivity, which starts right after, can still
                // receive it; onSaveSuccessEvent closes this screen when saving succeeds.
                EventBus.getDefault().postSticky(saveDIYEvent);
                startActivity(new Intent(DiyNewActivity.this, DIYSaveActivity.class));
            }
        });

        diy_picture_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the ids of all slots, including 0 for unfilled ones, as strings. With
                // ids 12 and 0 the dialog gets two entries and the title count 2.
                List<String> stringList = new ArrayList<>();
                for (int i = 0; i < goodsList.size(); i++) {
                    stringList.add(goodsList.get(i).getId() + "");
                }
                ShowPictureGoodsDialog(MyUtils.dataToString(stringList), stringList.size());
            }
        });

        // The first click creates the dialog through showDialogSave; later clicks show the already
        // built Dialog again, which keeps the scenes fragment and its state.
        diyAddBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HommeyAnalytics.onEvent(DiyNewActivity.this, HommeyAnalyticsConstant.CREATEBACKGROUNDCLICK);
                if (isFirstClickBg) {
                    addBgDialog.showDialogSave(getSupportFragmentManager(), true);
                    isFirstClickBg = false;
                } else {
                    addBgDialog.getDialog().show();
                }
            }
        });

        addBgDialog.setHintLisenter(new PushDialog.ViewListener() {
            @Override
            public void handleUI(View dialogView) {
                // tv_coin_num is captured here so changeCoinNumEvent can update it later; it is
                // null until this dialog has built its view.
                FrameLayout diy_add_close = dialogView.findViewById(R.id.diy_add_close);
                tv_coin_num= dialogView.findViewById(R.id.tv_coin_num);
                bgfragmentList = new ArrayList<>();
                DIYScenesFragment fragment = new DIYScenesFragment();
                Bundle bundle = new Bundle();
                bundle.putString("house_id", house_id);
                bundle.putString("room_id", room_id);
                // The scenes fragment gets the room ids and the current background id, which it
                // can use to mark the selected scene.
                bundle.putString("bg_id", bgIdnew);
                fragment.setArguments(bundle);
                bgfragmentList.add(fragment);

                bgChildFragmentManager = addBgDialog.getChildFragmentManager();
                FragmentTransaction transaction = bgChildFragmentManager.beginTransaction();
                for (int i = 0; i < bgfragmentList.size(); i++) {
                    // Adds only fragments not yet attached, so a rebuilt view does not add the
                    // same fragment twice to the container.
                    if (!bgfragmentList.get(i).isAdded()) {
                        transaction.add(R.id.diy_add_fl, bgfragmentList.get(i));
                    }
                }
                transaction.commit();
                showBgFragment(0);

                diy_add_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Hides rather than dismisses, so the dialog and its fragment stay in
                        // place for the next click on the add-background button.
                        addBgDialog.getDialog().hide();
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
                // Stickers carry unique ids, so at most one index matches. The goods dialog is
                // opened for the location at that index, and goodsCheckIndex records which slot a
                // later selection or redeem will replace.
                for (int index = 0; index < goodsList.size(); index++) {
                    if (sticker.stickerId == goodsList.get(index).getUniqueId()) {
                        ShowDIYGoodsDialog(locationsBean.get(index).getId(), 0);
                        goodsCheckIndex=index;
                    }
                }
            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {
                // goodsList keeps its size when a goods item is deleted, so this is true only when
                // the room had no locations.
                if (goodsList.size() == 0) {
                    checkDiyComplete();
                }
            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerTouchedDown(@NonNull Sticker sticker) {
                stickerView.findStickerPos(sticker);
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
        // Shows the wide toast with empty text and type 2 whenever the edit call reports back,
        // whatever the code.
        MyToast.showWiderToast(this, "", 2);
    }

    @Override
    public void editDIYError(String msg) {

    }

    @Override
    public void getDIYDefault(DIYDefaultBean diyDefaultBean) {
        this.diyDefaultBean = diyDefaultBean;
    }

    @Override
    public void getDIYDefaultError(String msg) {

    }

    @Override
    protected boolean setOrientation() {
        return false;
    }

    /**
     * Hides all fragments in fragmentList in one transaction, then shows the one at position in a
     * second. fragmentList and childFragmentManager belong to whichever of the goods or picture
     * dialogs built its view last.
     */
    public void showFragment(int position) {
        hideFragment();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        Fragment fragment = fragmentList.get(position);
        transaction.show(fragment);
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
     * Latest coin balance from changeCoinNumEvent; both redeem dialogs compare the price against
     * it and treat it as 0 until an event arrives.
     */
    private int my_coin_num;
    TextView tv_coin_num;
    TextView tv_goods_coin_num;
    /**
     * Same hide-then-show as showFragment for the background dialog, but commits with state loss
     * allowed, so it does not throw if the activity state has already been saved.
     */
    public void showBgFragment(int position) {
        hideBgFragment();
        FragmentTransaction transaction = bgChildFragmentManager.beginTransaction();
        Fragment fragment = bgfragmentList.get(position);
        transaction.show(fragment);
        transaction.commitAllowingStateLoss();
    }

    private void hideBgFragment() {
        FragmentTransaction transaction = bgChildFragmentManager.beginTransaction();
        for (Fragment f : bgfragmentList) {
            transaction.hide(f);
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Forces landscape; the other layout code, such as the longer-side choice in
        // loadViewLayout and the screen-scaled matrices, works from the current screen size.
        super.onCreate(savedInstanceState);
        //设置成横屏，适配
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any callbacks still queued on the handler so none run after the activity is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the visit timer that onPause reports as "DiyPageShow".
        mHommeyDuTime.startDuTime();
        // Dismisses any dialog still attached on return and resets the first-click flags, so the
        // next add-background click builds the dialog afresh with showDialogSave.
        if (addBgDialog.isAdded()) {
            addBgDialog.dismiss();
            isFirstClickBg = true;
        }
        if (addGoodsDialog.isAdded()) {
            addGoodsDialog.dismiss();
            isFirstClickGoods = true;
        }
        if (ShowPictureGoodsDialog.isAdded()) {
            ShowPictureGoodsDialog.dismiss();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mHommeyDuTime.analyticsShow(this, null, 0, "DiyPageShow");
    }

    @Override
    protected IPresenterDIYEditImpl initPresenter() {
        return new IPresenterDIYEditImpl();
    }

    @Override
    protected void onAttachMoreView() {
        super.onAttachMoreView();
        // Creates the image-post presenter and attaches the default-layout and redeem presenters
        // so their results reach getDIYDefaultNew and getDiyCoinRedeem; onDetachMoreView detaches
        // them.
        ipPostImage = new IPPostImageImpl();
        iPrensterDIYDefultNew.onAttachView(this);
        iPrensterDiyCoinRedeem.onAttachView(this);
    }

    @Override
    protected void onDetachMoreView() {
        super.onDetachMoreView();
        iPrensterDIYDefultNew.onDetachView();
        iPrensterDiyCoinRedeem.onDetachView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBgChangeEvent(DIYBgNewBean.ListBean listBean) {
        bgIdnew =listBean.getId();
        bgCover = listBean.getImg_url();
        setStickerBg();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowBgUnclockEvent(DIyBgUnlockEvent unlockEvent) {
        showDiyRedeemBgDialog(unlockEvent.getListBean());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void myDeleteiconEvent(StickerDelectEvent deleteEvent) {
        stickerView.removeCurrentSticker();
        for (int i = 0; i < goodsList.size(); i++) {
            if (deleteEvent.getSticker().stickerId == goodsList.get(i).getUniqueId()) {
                goodsList.get(i).setId(0);
                String[] matrix = locationsBean.get(i).getMatrix().split(",");
                int finalI = i;
                Glide.with(this).load(locationsBean.get(i).getIcon()).into(new SimpleTarget<GlideDrawable>() {

                    @Override
                    public void onResourceReady(GlideDrawable glideDrawable, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        DrawableSticker drawableSticker = new DrawableSticker(glideDrawable);
                        drawableSticker.stickerId = goodsList.get(finalI).getUniqueId();

                        stickerView.addSticker(drawableSticker, Float.parseFloat(matrix[0]) * 2, Float.parseFloat(matrix[1]), Float.parseFloat(matrix[2]) * DensityUtil.getScreenWidth(DiyNewActivity.this), Float.parseFloat(matrix[3]), Float.parseFloat(matrix[4]) * 2.0f, Float.parseFloat(matrix[5]) * DensityUtil.getScreenHeight(DiyNewActivity.this), Float.parseFloat(matrix[6]), Float.parseFloat(matrix[7]), Float.parseFloat(matrix[8]));
                    }
                });
            }
        }
        checkDiyComplete();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ShowSkuGoodsDialog(ShowUnclockGoodsEvent goodsEvent) {
        if (goodsEvent.isShow()) {
            showDiySkuGoodsDialog(goodsEvent.getListBean());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    //添加商品
    public void onGoodsSelectEvent(DiySkuListBean.SkusBean.ListBean goodsBean) {
        if (addGoodsDialog != null) {
            addGoodsDialog.dismiss();
        }
        // goodsList is updated before the image loads, so the checkDiyComplete at the end already
        // sees the new id.
        goodsList.get(goodsCheckIndex).setId(goodsBean.getId());
        goodsList.get(goodsCheckIndex).setCover(goodsBean.getCover());
        goodsList.get(goodsCheckIndex).setName(goodsBean.getName());
        stickerView.removeCurrentSticker();
        Glide.with(this).load(goodsBean.getCover()).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable glideDrawable, GlideAnimation<? super GlideDrawable> glideAnimation) {
                DrawableSticker drawableSticker = new DrawableSticker(glideDrawable);
                // The target width is x_axis_ratio times screen width and the height is
                // y_axis_ratio times screen height; DensityUtil turns each into the value passed
                // in the matrix's scale positions.
                double addDrableWith = DensityUtil.getDrableWithProportion(glideDrawable, locationsBean.get(goodsCheckIndex).getX_axis_ratio() * DensityUtil.getScreenWidth(DiyNewActivity.this));
                double addDrableHight = DensityUtil.getDrableWithProportion(glideDrawable, locationsBean.get(goodsCheckIndex).getY_axis_ratio() * DensityUtil.getScreenHeight(DiyNewActivity.this));
                String[] matrix = locationsBean.get(goodsCheckIndex).getMatrix().split(",");

                drawableSticker.stickerId = goodsList.get(goodsCheckIndex).getUniqueId();
                stickerView.addSticker(drawableSticker, Float.parseFloat(String.valueOf(addDrableWith)), Float.parseFloat(matrix[1]), Float.parseFloat(matrix[2]) * DensityUtil.getScreenWidth(DiyNewActivity.this), Float.parseFloat(matrix[3]), Float.parseFloat(String.valueOf(addDrableHight)), Float.parseFloat(matrix[5]) * DensityUtil.getScreenHeight(DiyNewActivity.this), Float.parseFloat(matrix[6]), Float.parseFloat(matrix[7]), Float.parseFloat(matrix[8]));
            }
        });

        checkDiyComplete();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveSuccessEvent(SaveSuccessEvent successEvent) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeCoinNumEvent(DiyCoinEvent coinEvent){
        my_coin_num = coinEvent.getCoin_num();
        if(coinEvent.getType() == 1){
            tv_coin_num.setText(""+ coinEvent.getCoin_num());
        }else if(coinEvent.getType() == 2){
            tv_goods_coin_num.setText(""+coinEvent.getCoin_num());
        }

    }

    /**
     * Loads the cover into the background ImageView and, separately, a blurred copy with radius 40
     * and sampling 1, kept in bgDrawable.
     */
    private void setStickerBg() {
        Glide.with(this).load(bgCover).into(diyPhotoview);
        Glide.with(this).load(bgCover)
                .bitmapTransform(new BlurTransformation(this, 40, 1))
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        bgDrawable = resource.getCurrent();
                    }
                });
    }


    @Override
    public void onBackPressed() {
        if (goodsList.size() == 0) {
            finish();
        } else {
            View contentView = LayoutInflater.from(this).inflate(R.layout.activity_diy, null, false);
            new PopupUtils().showPopWiderDialog(this, contentView, "真的要就这样离开吗", "退出后作品将无法保存哦", "确定")
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to the share SDK so its share and login flows receive their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds a new full-screen dialog for each locked background. Background redeem requests use
     * type code 9, and getDiyCoinRedeem reacts to 9 by applying the background.
     */
    private void showDiyRedeemBgDialog(DIYBgNewBean.ListBean listBean) {
        showRedeemBgDialog = PushDialog.createDialog(R.layout.dialog_diy_bg, 1f,
                1f, 2, true,
                PushDialog.GRAVITY_TOP);
        showRedeemBgDialog.setHintLisenter(new PushDialog.ViewListener() {
            @Override
            public void handleUI(View dialogView) {
                ImageView ivContent = dialogView.findViewById(R.id.iv_content);
                ImageView ivClose = dialogView.findViewById(R.id.iv_close);
                ImageView ivReddemd = dialogView.findViewById(R.id.iv_redeemd);
                TextView textReddemd = dialogView.findViewById(R.id.text_redeemed);
                LinearLayout lineRedeemd = dialogView.findViewById(R.id.line_redeemd);

                // A price above the balance disables the unlock button and shows "not enough
                // coins". With a price of 50 and a balance of 30 it is disabled; with a balance of
                // 50 it is enabled.
                if (listBean.getCoin_needed() > my_coin_num) {
                    lineRedeemd.setBackgroundResource(R.drawable.shape_bg_ccb46_33);
                    ivReddemd.setVisibility(View.GONE);
                    textReddemd.setText("金币不足");
                    lineRedeemd.setEnabled(false);
                } else {
                    lineRedeemd.setBackgroundResource(R.drawable.shape_bg_c03_to_c80_2dp);
                    ivReddemd.setVisibility(View.VISIBLE);
                    textReddemd.setText(listBean.getCoin_needed() + " 确认解锁");
                    lineRedeemd.setEnabled(true);
                }
                Glide.with(DiyNewActivity.this).load(listBean.getImg_url()).into(ivContent);

                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showRedeemBgDialog.dismiss();
                    }
                });

                lineRedeemd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends type 9 with the image URL and id, which the success callback uses
                        // as the new cover and background id.
                        iPrensterDiyCoinRedeem.getDiyCoinRedeem(9, listBean.getImg_url(), listBean.getId());
                    }
                });
            }
        });
        showRedeemBgDialog.showDialog(getSupportFragmentManager());
    }

    /**
     * Same layout and coin check as the background unlock dialog, for goods, using type code 10.
     */
    private void showDiySkuGoodsDialog(DiySkuListBean.SkusBean.ListBean listBean) {
        showRedeemGoodsDialog = PushDialog.createDialog(R.layout.dialog_diy_goods, 1f,
                1f, 2, true,
                PushDialog.GRAVITY_TOP);
        showRedeemGoodsDialog.setHintLisenter(new PushDialog.ViewListener() {
            @Override
            public void handleUI(View dialogView) {
                ImageView ivContent = dialogView.findViewById(R.id.iv_content);
                ImageView ivClose = dialogView.findViewById(R.id.iv_close);
                ImageView ivReddemd = dialogView.findViewById(R.id.iv_redeemd);
                TextView textReddemd = dialogView.findViewById(R.id.text_redeemed);
                LinearLayout lineRedeemd = dialogView.findViewById(R.id.line_redeemd);

                if (listBean.getCoin_needed() > my_coin_num) {
                    lineRedeemd.setBackgroundResource(R.drawable.shape_bg_ccb46_33);
                    ivReddemd.setVisibility(View.GONE);
                    textReddemd.setText("金币不足");
                    lineRedeemd.setEnabled(false);
                } else {
                    lineRedeemd.setBackgroundResource(R.drawable.shape_bg_c03_to_c80_2dp);
                    ivReddemd.setVisibility(View.VISIBLE);
                    textReddemd.setText(listBean.getCoin_needed() + " 确认解锁");
                    lineRedeemd.setEnabled(true);
                }

                Glide.with(DiyNewActivity.this).load(listBean.getCover()).into(ivContent);

                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showRedeemGoodsDialog.dismiss();
                    }
                });

                lineRedeemd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The goods id is sent as a string; on success getDiyCoinRedeem parses it
                        // back with Integer.parseInt.
                        iPrensterDiyCoinRedeem.getDiyCoinRedeem(10, listBean.getCover(), String.valueOf(listBean.getId()));
                    }
                });
            }
        });
        showRedeemGoodsDialog.showDialog(getSupportFragmentManager());
    }

    @Override
    public void getDiyCoinRedeem(double status, String cover, String id) {
        if (status == 9) {
            showRedeemBgDialog.dismiss();
            bgCover=cover;
            bgIdnew = id;
            setStickerBg();
            EventBus.getDefault().post(new CoinRedeemEvent(id));
        } else if (status == 10) {
            showRedeemGoodsDialog.dismiss();
            addGoodsDialog.dismiss();

            goodsList.get(goodsCheckIndex).setCover(cover);
            // The slot takes the redeemed goods' cover and id; its name is not changed here.
            goodsList.get(goodsCheckIndex).setId(Integer.parseInt(id));
            stickerView.removeCurrentSticker();
            Glide.with(this).load(cover).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable glideDrawable, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    DrawableSticker drawableSticker = new DrawableSticker(glideDrawable);
                    double addDrableWith = DensityUtil.getDrableWithProportion(glideDrawable, locationsBean.get(goodsCheckIndex).getX_axis_ratio() * DensityUtil.getScreenWidth(DiyNewActivity.this));
                    double addDrableHight = DensityUtil.getDrableWithProportion(glideDrawable, locationsBean.get(goodsCheckIndex).getY_axis_ratio() * DensityUtil.getScreenHeight(DiyNewActivity.this));
                    String[] matrix = locationsBean.get(goodsCheckIndex).getMatrix().split(",");

                    drawableSticker.stickerId = goodsList.get(goodsCheckIndex).getUniqueId();
                    stickerView.addSticker(drawableSticker, Float.parseFloat(String.valueOf(addDrableWith)), Float.parseFloat(matrix[1]), Float.parseFloat(matrix[2]) * DensityUtil.getScreenWidth(DiyNewActivity.this), Float.parseFloat(matrix[3]), Float.parseFloat(String.valueOf(addDrableHight)), Float.parseFloat(matrix[5]) * DensityUtil.getScreenHeight(DiyNewActivity.this), Float.parseFloat(matrix[6]), Float.parseFloat(matrix[7]), Float.parseFloat(matrix[8]));
                }
            });
            // Runs before the image loads; the slot id is already set, so the buttons reflect the
            // new goods at once.
            checkDiyComplete();
        }

        ToastUtil.showMyToast(this, "兑换成功");
    }

    @Override
    public void getDiyCoinRedeemError(String str) {
        ToastUtil.showToast(this, str);
    }

    /**
     * Rebuilds the goods dialog content each time: one goods fragment for this location, room and
     * sku_id. Its fragment list and manager replace those in fragmentList and
     * childFragmentManager, which showFragment then uses.
     */
    private void ShowDIYGoodsDialog(String locationId, int sku_id) {

        addGoodsDialog.setHintLisenter(new PushDialog.ViewListener() {
            @Override
            public void handleUI(View dialogView) {
                TextView diy_add_title = dialogView.findViewById(R.id.diy_add_title);
                tv_goods_coin_num=  dialogView.findViewById(R.id.tv_coin_num);
                FrameLayout diy_add_close = dialogView.findViewById(R.id.diy_add_close);

                fragmentList = new ArrayList<>();
                DIYGoodsNewFragment fragment = new DIYGoodsNewFragment();
                Bundle bundle = new Bundle();
                bundle.putString("location_id", locationId);
                bundle.putString("house_id",house_id);
                bundle.putString("room_id", room_id);
                bundle.putInt("sku_id", sku_id);
                fragment.setArguments(bundle);
                fragmentList.add(fragment);

                childFragmentManager = addGoodsDialog.getChildFragmentManager();
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                for (int i = 0; i < fragmentList.size(); i++) {
                    if (!fragmentList.get(i).isAdded()) {
                        transaction.add(R.id.diy_add_fl, fragmentList.get(i));
                    }
                }
                transaction.commit();
                showFragment(0);

                diy_add_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // closeDialog is used here, so the next sticker click reopens the dialog
                        // through showDialogSave.
                        addGoodsDialog.closeDialog();
                    }
                });
            }
        });
        addGoodsDialog.showDialogSave(getSupportFragmentManager(), false);

    }

    /**
     * Same construction as the goods dialog, with a picture-goods fragment that gets the joined id
     * string and a title showing the count.
     */
    private void ShowPictureGoodsDialog(String data, int dateSize) {

        ShowPictureGoodsDialog.setHintLisenter(new PushDialog.ViewListener() {
            @Override
            public void handleUI(View dialogView) {
                TextView diy_add_title = dialogView.findViewById(R.id.diy_add_title);
                FrameLayout diy_add_close = dialogView.findViewById(R.id.diy_add_close);
                diy_add_title.setText("图中商品(" + dateSize + ")");
                fragmentList = new ArrayList<>();
                DIYPictureGoodsFragment fragment = new DIYPictureGoodsFragment();
                Bundle bundle = new Bundle();
                bundle.putString("ids", data);
                fragment.setArguments(bundle);
                fragmentList.add(fragment);

                childFragmentManager = ShowPictureGoodsDialog.getChildFragmentManager();
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                for (int i = 0; i < fragmentList.size(); i++) {
                    if (!fragmentList.get(i).isAdded()) {
                        transaction.add(R.id.diy_add_fl, fragmentList.get(i));
                    }
                }
                transaction.commit();
                showFragment(0);

                diy_add_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ShowPictureGoodsDialog.closeDialog();
                    }
                });
            }
        });
        ShowPictureGoodsDialog.showDialogSave(getSupportFragmentManager(), false);

    }

    /**
     * Save and clear are shown together or hidden together, depending on IsGoDiyNext.
     */
    private void checkDiyComplete() {
        if (IsGoDiyNext()) {
            line_share_save.setVisibility(View.VISIBLE);
            diyClear.setVisibility(View.VISIBLE);
        } else {
            line_share_save.setVisibility(View.GONE);
            diyClear.setVisibility(View.GONE);
        }
    }

    /**
     * True only when no slot has id 0, and also for an empty list. Ids 12, 0, 7 give false; ids
     * 12, 7 give true.
     */
    private boolean IsGoDiyNext() {
        boolean isGo = true;
        for (int i = 0; i < goodsList.size(); i++) {
            if (goodsList.get(i).getId() == 0) {
                isGo = false;
            }
        }
        return isGo;
    }

}
