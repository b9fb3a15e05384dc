// Stand-in for BGA QRCode's QRCodeView: the scanner view holding the scan box and the scan state, reporting to its Delegate.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * No camera frames are read here (there is no camera on the host): the view keeps the camera and
 * spotting state the caller asks for and shows the scan box while spotting with the rect shown.
 * Images are decoded through QRCodeDecoder.
 */
public abstract class QRCodeView extends RelativeLayout {

    protected final ScanBoxView mScanBoxView;
    protected Delegate mDelegate;
    protected boolean mCameraOpen;
    protected boolean mSpotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScanBoxView = new ScanBoxView(context);
        mScanBoxView.setVisibility(View.GONE);
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    public void startCamera() {
        mCameraOpen = true;
    }

    public void stopCamera() {
        mSpotting = false;
        mCameraOpen = false;
        mScanBoxView.setVisibility(View.GONE);
    }

    public void startSpot() {
        mSpotting = true;
    }

    public void startSpotAndShowRect() {
        startSpot();
        mScanBoxView.setVisibility(View.VISIBLE);
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
