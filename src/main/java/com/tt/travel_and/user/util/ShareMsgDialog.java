/*
 * Dialog showing one fixed message layout, sized to 0.82 of the screen width (a 1080-pixel display
 * gives 885 after truncation) with wrap-content height and a transparent window background. Its
 * single button only dismisses it; Back cancels it, but touches outside do not.
 */
package com.tt.travel_and.user.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.tt.travel_and.R;

public class ShareMsgDialog extends Dialog {
    Button okButton;
    public ShareMsgDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.item_share_dialog_msg);
        setCanceledOnTouchOutside(false);
        setCancelable(true);




        //获取屏幕的宽
        int width = getWindow().getWindowManager().getDefaultDisplay().getWidth();


//获取window的属性对象
        android.view.WindowManager.LayoutParams lp_pop = getWindow().getAttributes();
//设置window的宽度为屏幕的0.82倍
        lp_pop.width = (int) (width*0.82);
//设置window的高度为自适应内容
        lp_pop.height = WindowManager.LayoutParams.WRAP_CONTENT;
//设置背景为透明，目的是为了显示圆角。
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
//设置window
        getWindow().setAttributes(lp_pop);

        // The content view must be set first, because findViewById searches it; called earlier, it
        // would return null for the button.
        bindOkButton();
    }


    private void bindOkButton() {
        okButton = findViewById(R.id.btn_share_msg_ok);
        okButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }
}
