/*
 * A loading dialog built through create(). create() sets the layout, shows the message or hides it
 * when empty, picks one of two animated GIFs by type through Glide, and places the window near the
 * top. The class also holds a frame loop that sweeps a radial gradient across the message text. A
 * runnable steps a counter back and forth, recolours the text, and reposts itself through the
 * message view's handler.
 */
package com.tt.travel_and.common.widget.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tt.travel_and.R;
import com.tt.travel_and.common.utils.StringUtil;

public class CommonProgressDialog extends Dialog {

    public CommonProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    public static CommonProgressDialog create(Context context, CharSequence message, String type) {
        CommonProgressDialog dialog = new CommonProgressDialog(context, R.style.CommonProgressDialog);
        // layoutRes is a public static, so a change affects every later dialog. Any replacement
        // layout must contain the message and both image view ids used below.
        dialog.setContentView(layoutRes);
        if (message == null || message.length() == 0) {
            dialog.findViewById(R.id.common_pdialog_message_tv).setVisibility(View.GONE);
        } else {
            TextView txt = dialog.findViewById(R.id.common_pdialog_message_tv);
            txt.setText(message);
        }
        ImageView imageView = dialog.findViewById(R.id.common_pdialog_car_iv);
        ImageView iv = dialog.findViewById(R.id.common_pdialog_progress_iv);
        // Only the exact type "1" shows the progress GIF. Null, empty or any other value shows the
        // car GIF.
        if (StringUtil.isNotEmpty(type) && StringUtil.equals(type, "1")) {
            iv.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            Glide.with(context).asGif().load(R.mipmap.common_progress_loading).into(iv);
        } else {
            iv.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            Glide.with(context).asGif().load(R.mipmap.common_car_loading).into(imageView);
        }


        dialog.getWindow().getAttributes().gravity = Gravity.TOP;
        // verticalMargin is a fraction of the screen height, so with TOP gravity the dialog starts
        // about 38% of the way down.
        dialog.getWindow().getAttributes().verticalMargin =0.38f;
        return dialog;
    }

    private static final Interpolator interpolator = new LinearInterpolator();
    private static final float minSweep = 10f;
    private static final float maxSweep = 300f;
    public static int layoutRes = R.layout.layout_dialog_common_loading;
    /**
     * Milliseconds between frames: 40 ms gives about 25 frames per second, and maxStep 32 makes
     * one sweep about 1.3 s.
     */
    private int frameDelay = 40;
    private int step = 0;
    private int maxStep = 32;
    private boolean forward = true;
    private Runnable animationRunnable = new Runnable() {
        @Override
        public void run() {
            // Update the gradient
            float interpolation = interpolator.getInterpolation((float) step / maxStep);
            // Example: step 16 of 32 gives interpolation 0.5 and sweep 10 + 0.5 * 290 = 155. Step
            // 0 gives 10 and step 32 gives 300.
            float sweep = minSweep + interpolation * (maxSweep - minSweep);
            updateGradient((sweep));
            // At either end the direction flips without moving step, so the end frames 0 and 32
            // are each drawn twice before turning back.
            if (forward) {
                if (step < maxStep) {
                    step += 1;
                } else {
                    forward = false;
                }
            } else {
                if (step > 0) {
                    step -= 1;
                } else {
                    forward = true;
                }
            }
            // Schedule the next frame.
            postAnimation(true);
        }

    };

    private void updateGradient(float sweep) {
        TextView textView = findViewById(R.id.common_pdialog_message_tv);
        int startColor = Color.WHITE;
        int endColor = Color.GRAY;
        // The sweep value is the gradient centre's x position in pixels, so the white spot moves
        // along the text from x 10 to x 300, at y 20 with radius 50.
        RadialGradient shader = new RadialGradient(sweep, 20, 50, startColor, endColor, Shader.TileMode.CLAMP);
        textView.getPaint().setShader(shader);
        textView.invalidate();
    }

    /**
     * Posts the animation runnable to the message view's handler.
     *
     * @param isDelayed boolean False action post immediately. Otherwise, delay
     *                  action to fit the specified frame rate.
     */
    private void postAnimation(boolean isDelayed) {
        TextView textView = findViewById(R.id.common_pdialog_message_tv);
        // The handler is null when the text view is not attached to a window, so nothing is posted
        // and the loop stops.
        Handler handler = textView.getHandler();
        if (handler != null) {
            if (isDelayed) {
                handler.postDelayed(this.animationRunnable, frameDelay);
            } else {
                handler.post(animationRunnable);
            }
        }
    }

    public void setMessage(CharSequence message) {
        // Null or empty text leaves the current message and its visibility unchanged.
        if (message != null && message.length() > 0) {
            TextView messageTv = findViewById(R.id.common_pdialog_message_tv);
            messageTv.setVisibility(View.VISIBLE);
            TextView textView = findViewById(R.id.common_pdialog_message_tv);
            textView.setText(message);
            textView.invalidate();
        }
    }
}
