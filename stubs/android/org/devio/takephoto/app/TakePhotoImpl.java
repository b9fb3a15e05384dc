// Stand-in for TakePhoto's TakePhotoImpl: starts ACTION_GET_CONTENT / ACTION_IMAGE_CAPTURE and turns the result into a TResult.
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The crop options travel with the request as the "crop", "aspectX", "aspectY" extras and the
 * output Uri as MediaStore.EXTRA_OUTPUT; the compress config is kept with the request.
 */
public class TakePhotoImpl implements TakePhoto {

    public static final int PICK_FROM_GALLERY = 1001;
    public static final int PICK_FROM_CAPTURE = 1002;

    private final Activity activity;
    private final TakeResultListener listener;
    private CompressConfig compressConfig;
    private boolean showCompressDialog;
    private CropOptions cropOptions;
    private Uri outPutUri;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        this.compressConfig = config;
        this.showCompressDialog = showCompressDialog;
    }

    @Override
    public void onPickFromGallery() {
        outPutUri = null;
        cropOptions = null;
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_FROM_GALLERY);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        activity.startActivityForResult(withCrop(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")), PICK_FROM_GALLERY);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        activity.startActivityForResult(withCrop(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)), PICK_FROM_CAPTURE);
    }

    private Intent withCrop(Intent intent) {
        return intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri)
                .putExtra("crop", "true")
                .putExtra("aspectX", cropOptions.getAspectX())
                .putExtra("aspectY", cropOptions.getAspectY());
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_FROM_GALLERY && requestCode != PICK_FROM_CAPTURE) {
            return;
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            listener.takeCancel();
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeFail(TResult.of(null), "resultCode " + resultCode);
            return;
        }
        try {
            String path;
            Uri picked = data != null ? data.getData() : null;
            if (requestCode == PICK_FROM_CAPTURE || (picked == null && outPutUri != null)) {
                path = outPutUri.getPath();
            } else if (picked == null) {
                listener.takeFail(TResult.of(null), "没有获取到图片");
                return;
            } else if ("file".equals(picked.getScheme()) && outPutUri == null) {
                path = picked.getPath();
            } else {
                File dest = outPutUri != null ? new File(outPutUri.getPath())
                        : new File(activity.getCacheDir(), "takephoto_" + System.currentTimeMillis() + ".jpg");
                try (InputStream in = activity.getContentResolver().openInputStream(picked);
                     OutputStream out = new FileOutputStream(dest)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                }
                path = dest.getPath();
            }
            if (!new File(path).isFile()) {
                listener.takeFail(TResult.of(TImage.of(path)), "图片不存在");
                return;
            }
            listener.takeSuccess(TResult.of(TImage.of(path)));
        } catch (IOException e) {
            listener.takeFail(TResult.of(null), e.getMessage());
        }
    }
}
