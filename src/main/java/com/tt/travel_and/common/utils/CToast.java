/*
 * Displays a short or long toast from the application context. It reuses the one cached Toast by
 * overwriting its text and duration instead of making a new one.
 */
package com.tt.travel_and.common.utils;

import android.widget.Toast;

import com.tt.travel_and.base.MyApplication;

/**
 * Shows toasts through one shared Toast instance.
 */
public class CToast {
    /**
     * Created lazily by whichever show method runs first; later calls only update it.
     */
    static Toast toast;

    public static void showLong(CharSequence txt){

        // Null text returns before the toast is touched; any exception from Toast is printed and
        // swallowed.
        if (txt == null){
            return;
        }
        try {
            if(toast == null){
                toast = Toast.makeText(MyApplication.getInstance(), txt, Toast.LENGTH_LONG);
            }else{
                toast.setText(txt);
                toast.setDuration(Toast.LENGTH_LONG);
            }
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void showShort(CharSequence txt){
        if (txt == null){
            return;
        }
        try {
            if(toast == null){
                toast = Toast.makeText(MyApplication.getInstance(), txt, Toast.LENGTH_SHORT);
            }else{
                toast.setText(txt);
                toast.setDuration(Toast.LENGTH_SHORT);
            }
            toast.show();
        } catch (Exception e) {
           e.printStackTrace();
        }
    }

}
