/*
 * Fills the activity's view fields by looking up each id in a root view and casting it to the
 * field's type. It wires both buttons to target.onClick through debouncing listeners and keeps the
 * button views so unbind can detach those listeners. unbind clears every field it set and may run
 * only once.
 */
package com.tt.travel_and.face.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tt.travel_and.R;

public class FaceInterCityComfirmActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind, so a null value marks the binding as already released.
     */
    private FaceInterCityComfirmActivity target;

    private View choosePassengerView;

    private View confirmOrderView;

    @UiThread
    public FaceInterCityComfirmActivity_ViewBinding(FaceInterCityComfirmActivity target) {
        // Uses the window's decor view as the lookup root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FaceInterCityComfirmActivity_ViewBinding(final FaceInterCityComfirmActivity target, View source) {
        this.target = target;

        View view;
        // The lookup throws if the id is absent or the view has another type; the quoted text
        // names the field in that error.
        target.tvFaceInterCityStartPoint = Utils.findRequiredViewAsType(source, R.id.tv_face_inter_city_start_point, "field 'tvFaceInterCityStartPoint'", TextView.class);
        target.tvFaceInterCityEndPoint = Utils.findRequiredViewAsType(source, R.id.tv_face_inter_city_end_point, "field 'tvFaceInterCityEndPoint'", TextView.class);
        target.tvFaceInterCityNumber = Utils.findRequiredViewAsType(source, R.id.tv_face_inter_city_number, "field 'tvFaceInterCityNumber'", TextView.class);
        target.tvFaceInterCityChoosePassenger = Utils.findRequiredViewAsType(source, R.id.tv_face_inter_city_choose_passenger, "field 'tvFaceInterCityChoosePassenger'", TextView.class);
        // The button is first fetched as a plain View so the same object can be cast into the
        // field and also receive the click listener.
        view = Utils.findRequiredView(source, R.id.bt_face_inter_city_choose_passenger, "field 'btFaceInterCityChoosePassenger' and method 'onClick'");
        target.btFaceInterCityChoosePassenger = Utils.castView(view, R.id.bt_face_inter_city_choose_passenger, "field 'btFaceInterCityChoosePassenger'", Button.class);
        choosePassengerView = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap does not run onClick
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rclvFaceInterCityPassengerList = Utils.findRequiredViewAsType(source, R.id.rclv_face_inter_city_passenger_list, "field 'rclvFaceInterCityPassengerList'", RecyclerView.class);
        target.tvFaceInterCityPrice = Utils.findRequiredViewAsType(source, R.id.tv_face_inter_city_price, "field 'tvFaceInterCityPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_face_inter_city_comfirm_order, "field 'btFaceInterCityComfirmOrder' and method 'onClick'");
        target.btFaceInterCityComfirmOrder = Utils.castView(view, R.id.bt_face_inter_city_comfirm_order, "field 'btFaceInterCityComfirmOrder'", Button.class);
        confirmOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FaceInterCityComfirmActivity target = this.target;
        // A second call throws instead of clearing the bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFaceInterCityStartPoint = null;
        target.tvFaceInterCityEndPoint = null;
        target.tvFaceInterCityNumber = null;
        target.tvFaceInterCityChoosePassenger = null;
        target.btFaceInterCityChoosePassenger = null;
        target.rclvFaceInterCityPassengerList = null;
        target.tvFaceInterCityPrice = null;
        target.btFaceInterCityComfirmOrder = null;

        // Detaching the listeners removes the listener objects that hold a reference to the
        // activity.
        choosePassengerView.setOnClickListener(null);
        choosePassengerView = null;
        confirmOrderView.setOnClickListener(null);
        confirmOrderView = null;
    }
}
