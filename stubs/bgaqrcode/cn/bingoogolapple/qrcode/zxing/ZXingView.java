// Stand-in for BGAQRCode's ZXing scanner view (camera device, not rebuilt): see QRCodeView. Runs hand
// it codes with setCodeInView and setCodeInImage.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {
    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZXingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The code now in front of the camera: the spotting view reports it once. */
    public static void setCodeInView(String code) {
        offer(code);
    }

    /** The code that the picture at path holds, for decodeQRCode(path). */
    public static void setCodeInImage(String path, String code) {
        CODES_IN_IMAGES.put(path, code);
    }
}
