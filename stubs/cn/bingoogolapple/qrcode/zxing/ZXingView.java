// Stand-in for BGAQRCode's ZXing scanner view (cn.bingoogolapple.qrcode.zxing): a plain stand-in for a camera. It
// is the served QRCodeView of bga-qrcodecore (camera preview, scan box, delegate) with a decoder that finds no
// code in any frame, so nothing is ever scanned.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {

    public ZXingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ZXingView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    public String processData(byte[] data, int width, int height, boolean isRetry) {
        return null;
    }
}
