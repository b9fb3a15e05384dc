// Stand-in for TakePhoto's TakePhotoImpl: starts ACTION_GET_CONTENT / ACTION_IMAGE_CAPTURE and turns the result into a TResult.
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The crop options travel with the request as the "crop", "aspectX", "aspectY" extras and the
 * output Uri as MediaStore.EXTRA_OUTPUT; with compression on, a smaller JPEG copy goes with the
 * picked image.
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
        // Only stored: no progress dialog appears while compressing, where the library shows one
        // when this is true.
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

    /**
     * Cropping is only asked of the outside app through these extras, and no crop step follows the
     * pick, while the library runs a crop of its own before it reports the image.
     */
    private Intent withCrop(Intent intent) {
        return intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri)
                .putExtra("crop", "true")
                .putExtra("aspectX", cropOptions.getAspectX())
                .putExtra("aspectY", cropOptions.getAspectY());
    }

    /** Halves the image until its longer side fits maxPixel, then lowers the JPEG quality until it fits maxSize bytes. */
    private String compress(String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > compressConfig.getMaxPixel()) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("图片无法解码");
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 100;
        do {
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            quality -= 5;
        } while (bytes.size() > compressConfig.getMaxSize() && quality > 5);
        File dest = new File(activity.getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(dest)) {
            bytes.writeTo(out);
        }
        return dest.getPath();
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
            TImage image = TImage.of(path);
            if (compressConfig != null) {
                image.setCompressPath(compress(path));
            }
            listener.takeSuccess(TResult.of(image));
        } catch (IOException e) {
            listener.takeFail(TResult.of(null), e.getMessage());
        }
    }
}
