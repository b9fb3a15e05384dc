/*
 * Loads images into ImageViews with Glide, binding every request to the Context given at
 * construction. Plain URL loads use one resource id as both placeholder and error image, and
 * setImgRound adds a center crop with a rounded-corner transform.
 */
package com.tt.travel_and.base.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tt.travel_and.base.widget.GlideRoundTransform;

public class GlideUtil {

    private Context context;

    public GlideUtil(Context context) {
        this.context = context;
    }

    public void setImg(String url, ImageView view) {
        setImg(0, url, view);
    }

    /**
     * The context argument only builds the transform; the request itself is bound to the
     * constructor's context.
     */
    public void setImgRound(Context context, String url, ImageView view) {

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform(new GlideRoundTransform(context, 10));

        Glide.with(this.context)
                .load(url)
                .apply(options)
                .into(view);
    }

    public void setImg(int failedImg, ImageView view) {

        Glide.with(context).load(failedImg).into(view);
    }

    public void setImg(int failedImg, String url, ImageView view) {
        RequestOptions options = new RequestOptions().placeholder(failedImg).error(failedImg);
        Glide.with(context).load(url).apply(options).into(view);
    }

}
