/*
 * Shows a full-width popup where the user types a flight number, meant to be shown with
 * showAtLocation. About 200 ms after it appears, the soft keyboard is toggled on. When the
 * keyboard is hidden, the popup dismisses itself, so closing the keyboard closes the popup.
 * Callers read the typed text with getFlightNum and react to the OK button through
 * setOnOkListener. The context must be an Activity, because initViews casts it to one for the
 * keyboard listener.
 */
package com.tt.travel_and.home.pop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.PopupWindow;

import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.HandlerUtil;
import com.tt.travel_and.base.widget.ClearEditText;
import com.tt.travel_and.base.widget.SoftKeyBoardListener;

public class FlightNumPop extends PopupWindow {

    private  Context context;
    private View contentView;
    ClearEditText  flightNumInput;
    Button   okButton;

    @SuppressLint("WrongConstant")
    public FlightNumPop(Context context) {
        super(context);
        this.context = context;
        this.contentView = LayoutInflater.from(context).inflate(R.layout.layout_flight_num_pop, null);
        setContentView(contentView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews();
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // A non-null background is set so that taps outside the popup and the back key can dismiss
        // it on older Android versions.
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopupWindowAnimation);
        update();
    }


    private void initViews() {
        flightNumInput = contentView.findViewById(R.id.et_flight_num);
        okButton= contentView.findViewById(R.id.btn_flight_num_ok);

        // The listener is attached to the whole Activity, so any keyboard hide in that Activity
        // dismisses this popup.
        SoftKeyBoardListener.setListener((Activity) context, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }
            @Override
            public void keyBoardHide(int height) {
                dismiss();
            }
        });


    }


    public  String getFlightNum(){
       // Returns the raw text as typed, untrimmed, and empty when nothing was entered.
       return flightNumInput.getText().toString();
    }

    public  void setOnOkListener(View.OnClickListener onClickListener){
        okButton.setOnClickListener(onClickListener);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // The delay gives the popup window time to attach and its input to take focus before the
        // keyboard is requested. The toggle then shows the keyboard because it is hidden at that
        // moment.
        new HandlerUtil().handlerForDelayed(200,new HandlerUtil.MyHandlerListener() {
            @Override
            public void onHandler(int sec) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });

    }
}
