/*
 * EventBus event for a session state; BeanNetUnit posts state 401 (login expired).
 */
package com.tt.travel_and.common.net.bean;

import com.tt.travel_and.common.bean.BaseModel;

public class BaseStateModel extends BaseModel {
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
