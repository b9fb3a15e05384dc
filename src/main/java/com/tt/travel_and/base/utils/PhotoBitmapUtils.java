/*
 * Fixes photo orientation. It reads the EXIF orientation tag, rotates the decoded bitmap by that
 * angle, and saves a JPEG copy in the app cache. Callers then use the returned path in place of
 * the original.
 */
package com.tt.travel_and.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 照片方向纠正：按 EXIF 方向旋转拍照/相册图片，另存后返回新路径。
 */
public class PhotoBitmapUtils {

    /**
     * 读取 originalPath 的旋转角度；为 0 时原样返回路径，否则旋转后保存到应用缓存目录并返回新文件路径。
     */
    public static String amendRotatePhoto(String originalPath, Context context) {
        int degree = readPictureDegree(originalPath);
        if (degree == 0) {
            return originalPath;
        }
        // A file that won't decode, or a failed write, falls back to the original path, so the
        // caller gets a path back and not an error.
        Bitmap bitmap = BitmapFactory.decodeFile(originalPath);
        if (bitmap == null) {
            return originalPath;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // The copy is named amend_ plus the original file name, so a later photo with the same
        // name overwrites the earlier copy.
        File out = new File(context.getCacheDir(), "amend_" + new File(originalPath).getName());
        try {
            FileOutputStream fos = new FileOutputStream(out);
            try {
                rotated.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            } finally {
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return originalPath;
        }
        return out.getAbsolutePath();
    }

    private static int readPictureDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            // Only the three plain rotations map to an angle. Flipped or transposed orientations,
            // and a missing tag, give 0 and leave the file as it is.
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
