/*
 * Shows a finished DIY design for sharing and buying. A sticky SaveDIYEvent supplies the cover
 * bitmap, the QR code address and the goods list, which fill the cover, a de-duplicated two-column
 * goods grid and a count line. Checked goods go to the add-cart presenter, and a successful add
 * refreshes the cart badge through the cart-count presenter. Each share icon loads the user's
 * avatar and then the QR code with Glide, draws them with the cover, name and the intent's "desc"
 * text into an off-screen layout, and hands the bitmap to PopupUtils for the chosen platform.
 */
package com.dalrevia.zhijiabest.business.diy.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bcore.util.CheckLoginUtil;
import com.dalrevia.zhijiabest.business.bcore.util.PopupUtils;
import com.dalrevia.zhijiabest.business.bgood.activity.ShopCartNewActivity;
import com.dalrevia.zhijiabest.business.bgood.bean.response.AddCartBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.StringDataBean;
import com.dalrevia.zhijiabest.business.bgood.contract.IPAddCart;
import com.dalrevia.zhijiabest.business.bgood.contract.IPCartCount;
import com.dalrevia.zhijiabest.business.bgood.contract.IVAddCart;
import com.dalrevia.zhijiabest.business.bgood.contract.IVCartCount;
import com.dalrevia.zhijiabest.business.bgood.presenter.IPAddCartImpl;
import com.dalrevia.zhijiabest.business.bgood.presenter.IPCartCountImpl;
import com.dalrevia.zhijiabest.business.diy.adapter.DIYShopAdapter;
import com.dalrevia.zhijiabest.business.diy.bean.DIYGoodsBean;
import com.dalrevia.zhijiabest.business.diy.event.SaveDIYEvent;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.common.util.GlideCircleTransform;
import com.dalrevia.zhijiabest.common.util.MyToast;
import com.dalrevia.zhijiabest.commponent.myview.ShopCartView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements both presenter view contracts, so the two presenters built in loadViewLayout report
 * back through addCart, getCartCount and their error methods.
 */
public class DIYShareActivity extends BaseActivity implements IVAddCart, IVCartCount {


    @BindView(R.id.diy_share_shop)
    ShopCartView diyShareShop;
    @BindView(R.id.diy_share_toolbar)
    Toolbar diyShareToolbar;
    @BindView(R.id.diy_share_cover)
    ImageView diyShareCover;
    @BindView(R.id.diy_share_wb)
    ImageView diyShareWb;
    @BindView(R.id.diy_share_wx)
    ImageView diyShareWx;
    @BindView(R.id.diy_share_wp)
    ImageView diyShareWp;
    @BindView(R.id.diy_share_count)
    TextView diyShareCount;
    @BindView(R.id.diy_share_rv)
    RecyclerView diyShareRv;
    @BindView(R.id.diy_share_add_cart)
    FrameLayout diyShareAddCart;

    private DIYShopAdapter shopAdapter;
    private IPAddCart ipAddCart;
    private IPCartCount ipCartCount;
    /**
     * Set only in onSaveDataEvent and read when a share starts; both stay null until a
     * SaveDIYEvent has been delivered.
     */
    private Bitmap diyBitmap;
    private String qrCode;
    /**
     * Written in turn by the two Glide loads in shareDIY and read by initShareLayout; every share
     * overwrites them.
     */
    private Drawable drawableAvatar;
    private Drawable drawableQRCode;
    private PopupUtils popupUtils;

    @Override
    protected void setListener() {

    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_diyshare);
        ButterKnife.bind(this);
        // This dialog is dismissed at the end of onSaveDataEvent.
        showProgressDialog();
        // Registering delivers a SaveDIYEvent that was already posted as sticky, so
        // onSaveDataEvent can run inside this call; it must stay after ButterKnife.bind because
        // the handler writes to bound views, while the presenters and popupUtils it needs are only
        // used from click listeners.
        EventBus.getDefault().register(this);
        initToolbar(diyShareToolbar);
        ipAddCart = new IPAddCartImpl(this);
        ipCartCount = new IPCartCountImpl(this);
        popupUtils = new PopupUtils(this);
        // The first badge count; the reply arrives in getCartCount.
        ipCartCount.getCartCount();
    }


    /**
     * Sticky, so the last posted SaveDIYEvent reaches this screen even though it was posted before
     * the screen registered.
     */
    @Subscribe(sticky = true)
    public void onSaveDataEvent(SaveDIYEvent saveDIYEvent) {
        diyShareCover.setImageBitmap(saveDIYEvent.getCoverBitmap());
        diyBitmap = saveDIYEvent.getCoverBitmap();
        qrCode = saveDIYEvent.getQrCode();
        List<DIYGoodsBean> goodsList = saveDIYEvent.getGoodsList();
        // Drops every later entry whose getId() matches an earlier one by ==, keeping the first of
        // each; it edits the event's own list. Example: ids 5,7,5,9,7 become 5,7,9 and the count
        // reads 3. An empty or one-item list skips the loop.
        for (int i = 0; i < goodsList.size() - 1; i++) {
            for (int j = goodsList.size() - 1; j > i; j--) {
                if (goodsList.get(j).getId() == goodsList.get(i).getId()) {
                    goodsList.remove(j);
                }
            }
        }
        diyShareCount.setText("共 " + goodsList.size() + " 件商品");
        // The adapter receives the same de-duplicated list instance.
        shopAdapter = new DIYShopAdapter(R.layout.item_dialog_shop_rv, goodsList);
        GridLayoutManager layoutManager = new GridLayoutManager(DIYShareActivity.this, 2);
        diyShareRv.setLayoutManager(layoutManager);
        diyShareRv.setAdapter(shopAdapter);


        // The button starts enabled before any check changes, so this click can still find nothing
        // checked and show the toast instead of calling the presenter.
        diyShareAddCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                HommeyAnalytics.onEvent(DIYShareActivity.this, HommeyAnalyticsConstant.CREATECARTCLICK);
                if (!shopAdapter.isHavaCheck()) {
                    showToast("请至少选择一个呦~");
                } else {
                    ipAddCart.addCart(1, shopAdapter.getCheckList());
                }
            }
        });

        // A disabled FrameLayout fires no click, so once the first check change has run, the
        // add-cart click only happens with at least one item checked; the faded background marks
        // that state.
        shopAdapter.setShopCheckedListener(new DIYShopAdapter.ShopCheckedListener() {
            @Override
            public void onShopChecked() {
                if (!shopAdapter.isHavaCheck()) {
                    diyShareAddCart.setEnabled(false);
                    diyShareAddCart.setBackground(getResources().getDrawable(R.drawable.shape_corner_20dp_c03_apa40));
                } else {
                    diyShareAddCart.setEnabled(true);
                    diyShareAddCart.setBackground(getResources().getDrawable(R.drawable.shape_corner_20dp_c03));
                }


            }
        });


        // The three share icons differ only in the SHARE_MEDIA platform they pass.
        diyShareWb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                shareDIY(SHARE_MEDIA.SINA);
            }
        });
        diyShareWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                shareDIY(SHARE_MEDIA.WEIXIN);
            }
        });
        diyShareWp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                shareDIY(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });

        dismissProgressDialog();
    }

    @Override
    public void addCart(AddCartBean addCartBean) {
        // Only code 0 counts as success; any other code is ignored here.
        if (addCartBean.getCode() == 0) {
            MyToast.showToast(this, "", 3);
            // Refreshes the badge so it includes the items just added.
            ipCartCount.getCartCount();
        }
    }

    @Override
    public void addCartError(String error) {

    }

    /**
     * The avatar and the QR code load one after the other. The share image is built only once both
     * have arrived, so drawableAvatar and drawableQRCode are set before initShareLayout reads
     * them. If either fails to load, the dialog goes and the user is told the share failed.
     */
    private void shareDIY(SHARE_MEDIA media) {
        // Dismissed either by initShareLayout after the share image is handed off, or by one of
        // the two onLoadFailed callbacks.
        showProgressDialog();
        Glide.with(this)
                .load(CommonContants.USER_AVATAR)
                .transform(new GlideCircleTransform(this))
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        drawableAvatar = resource.getCurrent();
                        // The QR code load starts only after the avatar is ready, so both
                        // drawables are present when initShareLayout runs.
                        Glide.with(DIYShareActivity.this)
                                .load(qrCode)
                                .into(new SimpleTarget<GlideDrawable>() {
                                    @Override
                                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                        drawableQRCode = resource.getCurrent();
                                        // The description is the "desc" extra of the launching
                                        // intent; if it is absent, the text view shows nothing.
                                        initShareLayout(diyBitmap, getIntent().getStringExtra("desc"), media);
                                    }

                                    @Override
                                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                        dismissProgressDialog();
                                        showToast("分享失败");
                                    }
                                });

                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        dismissProgressDialog();
                        showToast("分享失败");
                    }
                });

    }

    @Override
    public void getCartCount(StringDataBean stringDataBean) {

        if (stringDataBean.getCode() == 0) {
            // Data must be a decimal integer string, as Integer.parseInt throws
            // NumberFormatException otherwise.
            diyShareShop.setState(Integer.parseInt(stringDataBean.getData()));
            // Each successful count replaces the previous listener.
            diyShareShop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Opens the cart only when checkIsLogin returns false.
                    if (!CheckLoginUtil.checkIsLogin(DIYShareActivity.this, CommonContants.LOGIN_RESULT_CODE)) {
                        startActivity(new Intent(DIYShareActivity.this, ShopCartNewActivity.class));
                    }
                }
            });
        }
    }

    @Override
    public void getCartCountError(String error) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a finishing screen drops its SaveDIYEvent, with the cover bitmap, so a later share
        // screen gets no stale design; one recreated after a configuration change receives it
        // again. Other sticky events on the default bus stay.
        EventBus.getDefault().unregister(this);
        if (isFinishing()) {
            EventBus.getDefault().removeStickyEvent(SaveDIYEvent.class);
        }
    }

    /**
     * Only delegates; the layout and bindings are set up in loadViewLayout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initShareLayout(Bitmap bitmap, String desc, SHARE_MEDIA platform) {
        // Inflated with no parent, so nothing measures or lays it out until the calls below.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_diy_share, null, false);
        view.setDrawingCacheEnabled(true);
        // W and H size both the exact measure specs and the bitmap, so the laid-out view fills the
        // bitmap edge to edge.
        int W = DensityUtil.dip2px(this, 640);
        int H = DensityUtil.dip2px(this, 440);
        view.measure(
                View.MeasureSpec.makeMeasureSpec(W, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(H, View.MeasureSpec.EXACTLY));
        // Without this layout pass the children would have no bounds and draw would paint nothing
        // onto the canvas.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        ImageView shareCover = view.findViewById(R.id.layout_share_cover);
        ImageView shareAvatar = view.findViewById(R.id.layout_share_avatar);
        TextView shareName = view.findViewById(R.id.layout_share_name);
        TextView shareDesc = view.findViewById(R.id.layout_share_desc);
        ImageView shareCode = view.findViewById(R.id.layout_share_code);

        shareCover.setImageBitmap(bitmap);
        shareAvatar.setImageDrawable(drawableAvatar);
        shareCode.setImageDrawable(drawableQRCode);
        shareName.setText(CommonContants.USER_NAME);
        shareDesc.setText(desc);

        // RGB_565 stores no alpha channel.
        Bitmap shareBitmap = Bitmap.createBitmap(W, H, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(shareBitmap);
        canvas.drawColor(Color.WHITE);   // 防止透明背景變成黑色
        view.draw(canvas);
        // The bitmap goes to PopupUtils together with the activity, an empty string and the chosen
        // platform.
        popupUtils.umImageShare(this, "", shareBitmap, platform);
        dismissProgressDialog();
    }


}
