/*
 * Glide bitmap transformation that center-crops the image to the requested size and redraws it
 * into a pooled bitmap with rounded corners of a fixed pixel radius.
 */
package com.tt.travel_and.base.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.tt.travel_and.common.utils.DisplayUtil;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide 圆角变换：先居中裁剪，再按 radius（dp）画圆角。
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "com.tt.travel_and.base.widget.GlideRoundTransform";

    /**
     * Corner radius already converted to pixels; it is also the only value that tells instances
     * apart for equality and cache keys.
     */
    private final int radius;

    public GlideRoundTransform(Context context, int dp) {
        this.radius = DisplayUtil.dp2px(context, dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // Taken from Glide's bitmap pool at the cropped size so Glide can reuse bitmap memory.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader paints the cropped image's pixels inside the rounded rectangle, which matches
        // the bitmap size, so the clamp mode barely comes into play.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0f, 0f, source.getWidth(), source.getHeight()), radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // equals, hashCode and updateDiskCacheKey all depend only on the radius, so Glide treats
        // transforms with the same radius as one for memory and disk caching.
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }
}
