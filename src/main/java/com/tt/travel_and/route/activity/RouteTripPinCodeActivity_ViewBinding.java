/*
 * Looks up the views of the pin-code trip screen in the activity's view tree, stores each one in a
 * field of the activity, and sends clicks on four of those views to the activity's single
 * onViewClicked method. The constructor does every lookup at once, and unbind later clears the
 * activity's fields and removes the listeners. Between those two calls the binding keeps the
 * activity and the four clickable views in its own fields, so unbind can undo exactly what the
 * constructor set up. Unbind may run only once for each instance.
 */
package com.tt.travel_and.route.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tt.travel_and.R;

public class RouteTripPinCodeActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, where a null value marks the bindings as already cleared.
     */
    private RouteTripPinCodeActivity target;
    /**
     * The binding keeps its own reference to each clickable view, so unbind can still remove the
     * listeners after it has nulled the activity's fields.
     */
    private View viewRoutePinCodeCarCall;
    private View viewRoutePinCodeLook;
    private View viewRoutePinCodeNav;
    private View viewRoutePinCodeCancel;

    @UiThread
    public RouteTripPinCodeActivity_ViewBinding(RouteTripPinCodeActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set. If it is not, the first required lookup fails with an IllegalStateException.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RouteTripPinCodeActivity_ViewBinding(final RouteTripPinCodeActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view is not of the given class.
        // The quoted text names the field in that error message.
        target.mIvRoutePinCode = Utils.findRequiredViewAsType(source, R.id.iv_route_pin_code, "field 'mIvRoutePinCode'", ImageView.class);
        target.mTvRoutePinCodeCarType = Utils.findRequiredViewAsType(source, R.id.tv_route_pin_code_car_type, "field 'mTvRoutePinCodeCarType'", TextView.class);
        target.mTvRoutePinCodeDriverName = Utils.findRequiredViewAsType(source, R.id.tv_route_pin_code_driver_name, "field 'mTvRoutePinCodeDriverName'", TextView.class);
        target.mTvRoutePinCodePlateNumber = Utils.findRequiredViewAsType(source, R.id.tv_route_pin_code_plate_number, "field 'mTvRoutePinCodePlateNumber'", TextView.class);
        // A clickable view is found without a type first, because the same instance is cast into
        // the activity field and is also given a listener.
        view = Utils.findRequiredView(source, R.id.iv_route_pin_code_car_call, "field 'mIvRoutePinCodeCarCall' and method 'onViewClicked'");
        target.mIvRoutePinCodeCarCall = Utils.castView(view, R.id.iv_route_pin_code_car_call, "field 'mIvRoutePinCodeCarCall'", ImageView.class);
        viewRoutePinCodeCarCall = view;
        // The debouncing listener drops a click that arrives while an earlier debounced click is
        // still pending on the main thread, so a quick double tap calls onViewClicked only once.
        // The anonymous listener captures the final target, which is why unbind must remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four listeners call the same method, so onViewClicked has to tell the views
                // apart by the View it receives.
                target.onViewClicked(v);
            }
        });
        target.mTvRoutePinCodeCarTime = Utils.findRequiredViewAsType(source, R.id.tv_route_pin_code_car_time, "field 'mTvRoutePinCodeCarTime'", TextView.class);
        target.mTvRoutePinCodeBaggageNum = Utils.findRequiredViewAsType(source, R.id.tv_route_pin_code_baggage_num, "field 'mTvRoutePinCodeBaggageNum'", TextView.class);
        target.mTvRoutePinCodeCarStart = Utils.findRequiredViewAsType(source, R.id.tv_route_pin_code_car_start, "field 'mTvRoutePinCodeCarStart'", TextView.class);
        target.mTvRoutePinCodeMemberNum = Utils.findRequiredViewAsType(source, R.id.tv_route_pin_code_member_num, "field 'mTvRoutePinCodeMemberNum'", TextView.class);
        target.mTvRoutePinCodeCarEnd = Utils.findRequiredViewAsType(source, R.id.tv_route_pin_code_car_end, "field 'mTvRoutePinCodeCarEnd'", TextView.class);
        target.mTvRoutePinCodeUnit = Utils.findRequiredViewAsType(source, R.id.tv_route_pin_code_unit, "field 'mTvRoutePinCodeUnit'", TextView.class);
        target.mRlRoutePinCodeMsgAll = Utils.findRequiredViewAsType(source, R.id.rl_route_pin_code_msg_all, "field 'mRlRoutePinCodeMsgAll'", RelativeLayout.class);
        target.mTvRouyePinCodePromptTime = Utils.findRequiredViewAsType(source, R.id.tv_rouye_pin_code_prompt_time, "field 'mTvRouyePinCodePromptTime'", TextView.class);
        target.mLlRoutePinCodePromptAll = Utils.findRequiredViewAsType(source, R.id.ll_route_pin_code_prompt_all, "field 'mLlRoutePinCodePromptAll'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_route_pin_code_look, "field 'mBtnRoutePinCodeLook' and method 'onViewClicked'");
        target.mBtnRoutePinCodeLook = Utils.castView(view, R.id.btn_route_pin_code_look, "field 'mBtnRoutePinCodeLook'", Button.class);
        viewRoutePinCodeLook = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_route_pin_code_nav, "field 'mTvRoutePinCodeNav' and method 'onViewClicked'");
        target.mTvRoutePinCodeNav = Utils.castView(view, R.id.tv_route_pin_code_nav, "field 'mTvRoutePinCodeNav'", TextView.class);
        viewRoutePinCodeNav = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_route_pin_code_cancel, "field 'mBtnRoutePinCodeCancel' and method 'onViewClicked'");
        // The view is cast as a TextView, so the layout element with this id must be a TextView or
        // a subclass of it, whatever the field name suggests.
        target.mBtnRoutePinCodeCancel = Utils.castView(view, R.id.tv_route_pin_code_cancel, "field 'mBtnRoutePinCodeCancel'", TextView.class);
        viewRoutePinCodeCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvRouyePinCodePromptOff = Utils.findRequiredViewAsType(source, R.id.tv_rouye_pin_code_prompt_off, "field 'mTvRouyePinCodePromptOff'", TextView.class);
        target.mTvRouyePinCodePrompt = Utils.findRequiredViewAsType(source, R.id.tv_rouye_pin_code_prompt, "field 'mTvRouyePinCodePrompt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RouteTripPinCodeActivity target = this.target;
        // Because target is cleared before any other step, a second call fails here and never
        // reaches the already-nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields lets the views be collected even if the activity object
        // outlives its layout.
        target.mIvRoutePinCode = null;
        target.mTvRoutePinCodeCarType = null;
        target.mTvRoutePinCodeDriverName = null;
        target.mTvRoutePinCodePlateNumber = null;
        target.mIvRoutePinCodeCarCall = null;
        target.mTvRoutePinCodeCarTime = null;
        target.mTvRoutePinCodeBaggageNum = null;
        target.mTvRoutePinCodeCarStart = null;
        target.mTvRoutePinCodeMemberNum = null;
        target.mTvRoutePinCodeCarEnd = null;
        target.mTvRoutePinCodeUnit = null;
        target.mRlRoutePinCodeMsgAll = null;
        target.mTvRouyePinCodePromptTime = null;
        target.mLlRoutePinCodePromptAll = null;
        target.mBtnRoutePinCodeLook = null;
        target.mTvRoutePinCodeNav = null;
        target.mBtnRoutePinCodeCancel = null;
        target.mTvRouyePinCodePromptOff = null;
        target.mTvRouyePinCodePrompt = null;

        // Removing each listener breaks the reference from the view back to the activity that the
        // anonymous listener holds. These view fields are dereferenced here, so unbind assumes the
        // constructor finished.
        viewRoutePinCodeCarCall.setOnClickListener(null);
        viewRoutePinCodeCarCall = null;
        viewRoutePinCodeLook.setOnClickListener(null);
        viewRoutePinCodeLook = null;
        viewRoutePinCodeNav.setOnClickListener(null);
        viewRoutePinCodeNav = null;
        viewRoutePinCodeCancel.setOnClickListener(null);
        viewRoutePinCodeCancel = null;
    }
}
