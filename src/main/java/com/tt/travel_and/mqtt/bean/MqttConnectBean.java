package com.tt.travel_and.mqtt.bean;

import com.tt.travel_and.common.bean.BaseModel;

/**
 * EventBus event posted by MyMqttService when the MQTT connection is (re)established, so that the
 * screens subscribe to their topics again.
 */
public class MqttConnectBean extends BaseModel {
    private boolean connected;

    public MqttConnectBean(boolean connected) {
        this.connected = connected;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }
}
