/*
 * Offers two ways to share a product: as a link to WeChat, WeChat Moments or Weibo, or as a
 * rendered poster image. The constructor keeps the product response. showPopupWindow gives its id
 * to a new PopupUtils and wires the buttons. The link buttons share the name, the description, the
 * first picture and a share URL, then dismiss. The poster button builds an off-screen card and
 * waits for the product picture and then the QR code to load through Glide. It draws the card into
 * a bitmap and passes it to the listener, leaving the popup open.
 */
package com.dalrevia.zhijiabest.business.bgood.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bcore.util.PopupUtils;
import com.dalrevia.zhijiabest.business.bgood.bean.response.GoodsInfoResponse;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.common.util.MyUtils;

import razerdp.basepopup.BasePopupWindow;

public class GoodsSharePopup extends BasePopupWindow {

    @BindView(R.id.goods_share_wx)
    LinearLayout goodsShareWx;
    @BindView(R.id.goods_share_wxp)
    LinearLayout goodsShareWxp;
    @BindView(R.id.goods_share_weibo)
    LinearLayout goodsShareWeibo;
    @BindView(R.id.goods_share_pic)
    LinearLayout goodsSharePic;
    @BindView(R.id.goods_share_cancel)
    TextView goodsShareCancel;

    /**
     * Source of every shared field; its info must carry a numeric id and at least one picture,
     * which is read with get(0).
     */
    private GoodsInfoResponse goodsInfoBean;

    /**
     * Receives the finished poster bitmap. It must be set before the poster button is tapped,
     * because it is called with no null check.
     */
    private OnShareImageListener shareImageListener;

    public void setShareImageListener(OnShareImageListener shareImageListener) {
        this.shareImageListener = shareImageListener;
    }

    public interface OnShareImageListener {
        void onShareImage(Bitmap bitmap);
    }

    public GoodsSharePopup(Context context, GoodsInfoResponse goodsInfoBean) {
        super(context);
        this.goodsInfoBean = goodsInfoBean;
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        ButterKnife.bind(this, contentView);
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();

        PopupUtils popupUtils = new PopupUtils(getContext());

        // Integer.valueOf throws NumberFormatException when the id is not a decimal number, and
        // this happens before any button is wired.
        popupUtils.setId(Integer.valueOf(goodsInfoBean.getInfo().getId()));

        goodsSharePic.setOnClickListener(view -> {
            // The card is inflated with no parent, so it is never shown; it exists only to be
            // drawn into a bitmap.
            View view1 = LayoutInflater.from(getContext()).inflate(R.layout.layout_goods_card_share, null, false);

            ImageView imageView = view1.findViewById(R.id.goods_share_cover);

            TextView price = view1.findViewById(R.id.goods_share_price);
            TextView origin = view1.findViewById(R.id.goods_share_origin_price);
            TextView name = view1.findViewById(R.id.goods_share_title);
            ImageView qr = view1.findViewById(R.id.goods_share_qr);

            origin.setText("市场价 ¥" + MyUtils.getPriceTwoDecimal(goodsInfoBean.getInfo().getPrice_original()));
            name.setText(goodsInfoBean.getInfo().getPname());
            price.setText("¥" + MyUtils.getPriceTwoDecimal(goodsInfoBean.getInfo().getPrice_sale()));

            // The card is a fixed 271 by 415 dp. For example, if dip2px maps 1 dp to 3 px, the
            // bitmap is 813 by 1245 px.
            int width = DensityUtil.dip2px(getContext(), 271);
            int height = DensityUtil.dip2px(getContext(), 415);

            // A detached view has no size until it is measured and laid out by hand, and until
            // then draw would produce nothing; EXACTLY pins it to the card size.
            view1.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            view1.layout(0, 0, view1.getMeasuredWidth(), view1.getMeasuredHeight());

            // The QR load is nested inside the picture's callback, so the bitmap is drawn only
            // after both images are set.
            Glide.with(getContext()).load(goodsInfoBean.getInfo().getPic().get(0)).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {

                    imageView.setImageDrawable(resource.getCurrent());

                    // 二维码为 data URI，取逗号后的 Base64 部分
                    String baseStr = goodsInfoBean.getInfo().getQrcode().split(",")[1];

                    byte[] bytes = Base64.decode(baseStr, Base64.DEFAULT);

                    Glide.with(getContext()).load(bytes).into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            qr.setImageDrawable(resource.getCurrent());

                            // The bitmap is filled with color c09 first, so any area the card
                            // leaves transparent gets that color in the image.
                            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(bitmap);
                            canvas.drawColor(getContext().getResources().getColor(R.color.c09));
                            view1.draw(canvas);


                            // Each tap on the poster button starts new loads and ends in another
                            // call here with a new bitmap.
                            shareImageListener.onShareImage(bitmap);
                        }
                    });
                }
            });

        });

        // WeChat goes through umMiniShare, while Moments and Weibo use umShare, all with the same
        // arguments. The link is GOODS_SHARE_URL followed by the product id.
        goodsShareWx.setOnClickListener(view -> {
            popupUtils.umMiniShare(getContext(),
                    goodsInfoBean.getInfo().getPname(),
                    goodsInfoBean.getInfo().getDesc(),
                    goodsInfoBean.getInfo().getPic().get(0),
                    UrlContants.GOODS_SHARE_URL + goodsInfoBean.getInfo().getId(),
                    SHARE_MEDIA.WEIXIN);
            dismiss();
        });

        goodsShareWxp.setOnClickListener(view -> {
            popupUtils.umShare(getContext(),
                    goodsInfoBean.getInfo().getPname(),
                    goodsInfoBean.getInfo().getDesc(),
                    goodsInfoBean.getInfo().getPic().get(0),
                    UrlContants.GOODS_SHARE_URL + goodsInfoBean.getInfo().getId(),
                    SHARE_MEDIA.WEIXIN_CIRCLE);
            dismiss();
        });

        goodsShareWeibo.setOnClickListener(view -> {
            popupUtils.umShare(getContext(),
                    goodsInfoBean.getInfo().getPname(),
                    goodsInfoBean.getInfo().getDesc(),
                    goodsInfoBean.getInfo().getPic().get(0),
                    UrlContants.GOODS_SHARE_URL + goodsInfoBean.getInfo().getId(),
                    SHARE_MEDIA.SINA);
            dismiss();
        });

        goodsShareCancel.setOnClickListener(view -> {
            dismiss();
        });

    }

    /**
     * Both directions slide vertically between offsets 1f and 0f over 200 ms.
     */
    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(1f, 0f, 200);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0f, 1f, 200);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_goods_share);
    }


}
