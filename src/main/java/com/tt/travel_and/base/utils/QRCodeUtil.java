/*
 * Turns text into a QR code image. zxing encodes the text into a bit matrix, and the matrix is
 * copied pixel by pixel into a black-and-white bitmap. An optional logo is drawn over the center,
 * and the result is saved as a JPEG. makeTempFile gives a destination File for the path.
 */
package com.tt.travel_and.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 二维码工具（zxing core）：生成带 logo 的二维码图片并保存为 JPEG 文件。
 */
public class QRCodeUtil {

    /**
     * 把 content 编码为 widthPix x heightPix 的二维码，logoBm 不为空时画在中央（宽度约 1/5），写入 filePath。
     *
     * @return 生成并写入成功返回 true
     */
    public static boolean createQRImage(String content, int widthPix, int heightPix, Bitmap logoBm, String filePath) {
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // 带 logo 时用高容错级别，遮挡中央后仍可识别
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // A margin of one module keeps the white border narrow. The writer scales the code to
            // fill widthPix by heightPix.
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
            // Pixels are stored row by row at index y * widthPix + x, so a 300 x 300 code needs
            // 90,000 ints. Set modules become opaque black and the rest opaque white.
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    pixels[y * widthPix + x] = bitMatrix.get(x, y) ? 0xff000000 : 0xffffffff;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            if (logoBm != null) {
                bitmap = addLogo(bitmap, logoBm);
            }
            FileOutputStream out = new FileOutputStream(filePath);
            try {
                // Returns the result of compress itself, and the stream is closed even when
                // compress fails or throws.
                return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } finally {
                out.close();
            }
        } catch (WriterException | IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    private static Bitmap addLogo(Bitmap src, Bitmap logo) {
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        // The logo's side is one fifth of the width: on a 300 px code it is 60 px, placed from 120
        // to 180 on both axes. It is scaled to that square whatever its own size.
        int logoSize = srcWidth / 5;
        Bitmap result = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(src, 0, 0, null);
        int left = (srcWidth - logoSize) / 2;
        int top = (srcHeight - logoSize) / 2;
        canvas.drawBitmap(logo, null, new Rect(left, top, left + logoSize, top + logoSize), null);
        return result;
    }

    /**
     * 在 dir 下准备文件 prefix + suffix（目录不存在则创建，同名旧文件被覆盖）。
     */
    public static File makeTempFile(Context context, File dir, String prefix, String suffix) {
        // A null dir means the app's cache directory is used.
        File folder = dir != null ? dir : context.getCacheDir();
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return new File(folder, prefix + suffix);
    }
}
