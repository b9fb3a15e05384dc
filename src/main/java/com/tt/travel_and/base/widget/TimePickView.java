/*
 * Adapts the CusTimePickView callbacks to a single-method listener and remembers the last
 * selection so the confirm callback can report it again.
 */
package com.tt.travel_and.base.widget;

import android.app.Activity;
import android.widget.Button;

import com.tt.travel_and.base.widget.pickview.CusTimePickView;

/**
 * 用车时间选择器（日期 / 小时 / 分钟三级），即 CusTimePickView 配上只有一个回调的监听：
 * 滚动时以及点击确定时，通过 getTimePickStr 报出当前选择（未滚动直接确定时报出初始的第一项）。
 */
public class TimePickView extends CusTimePickView {
    /**
     * Latest text, day, hour and minute, in that order; null until the picker reports an initial
     * or changed value.
     */
    private String[] lastPick;

    public TimePickView(Activity activity) {
        super(activity);
    }

    public void setTimePickListener(final MyTimePickListener listener) {
        super.setTimePickListener(new CusTimePickView.MyTimePickListener() {
            @Override
            public void onTimePickInit(String str, String day, String hour, String minute, Button submit) {
                // When no full text is given, it is built by joining day, hour and minute.
                lastPick = new String[]{str != null ? str : day + hour + minute, day, hour, minute};
            }

            @Override
            public void getTimePickStr(String str, String day, String hour, String minute, Button submit) {
                lastPick = new String[]{str, day, hour, minute};
                listener.getTimePickStr(str, day, hour, minute);
            }

            @Override
            public void onTimePickDismiss() {
            }

            @Override
            public void onTimePickOk() {
                // Confirming reports nothing if neither an init nor a change has been seen.
                if (lastPick != null) {
                    listener.getTimePickStr(lastPick[0], lastPick[1], lastPick[2], lastPick[3]);
                }
            }
        });
    }

    public interface MyTimePickListener {
        /**
         * @param tims   显示用的完整文字（日期+小时+分钟）
         * @param day    日期项，如 "03月05日 (星期三) "
         * @param hour   小时项，如 "8点"
         * @param minute 分钟项，如 "30分"
         */
        void getTimePickStr(String tims, String day, String hour, String minute);
    }
}
