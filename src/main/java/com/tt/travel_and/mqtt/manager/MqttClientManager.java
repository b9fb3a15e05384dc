/*
 * Owns the app's single MQTT client as a lazily created static instance and offers fire-and-forget
 * subscribe and unsubscribe helpers for the app's topics. Each helper builds its topic by
 * appending an id to a fixed prefix and goes through getMqttClient, so calling any helper first
 * creates the client. MqttException is printed and swallowed everywhere, so callers get no signal
 * that a request failed. distanceMqtt drops the instance so the next access builds a fresh one,
 * and that is also the only way a changed userUuid reaches the client id.
 */
package com.tt.travel_and.mqtt.manager;

import com.tt.travel_and.base.MyApplication;
import com.tt.travel_and.common.utils.SPUtils;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.MqttException;

public class MqttClientManager {
    /**
     * This is null until getMqttClient first succeeds, and null again after distanceMqtt;
     * unregisterResources leaves it set.
     */
    private static MqttAndroidClient client;
    /**
     * Prefixes end in an underscore and the id is appended as is, e.g. orderTopic plus "42" gives
     * "/monitor/order_42". Unsubscribing needs the same id that was used to subscribe.
     */
    public static String orderTopic = "/monitor/order_";
    public static String orderForceTopic = "/monitor/order_force_custom_";
    // 传输订阅用户的通知信息
    public static String pushTopic = "/monitor/push_";
    public static String discountTopic = "/monitor/discount_";
    public static String vehicleTopic = "/monitor/vehicle_";
    public static String memberTopic = "/monitor/member_";

    /**
     * MyMqttService forwards messages on these topics, and on the /monitor/ topics other than
     * pushTopic, to the event bus rather than showing them as notifications.
     */
    public static String tripStatusTopic = "/mqtt/tripStatus_";
    public static String pieceStatusTopic = "/mqtt/pieceStatus_";
    public static String pickTimeTopic = "/mqtt/member/pickup_time_";
    // 传输订单状态
    public static String orderStatusTopic = "/mqtt/orderStatus_";


    /**
     * 断开连接
     * A client that is not connected (never bound to paho's service, or still trying) is only dropped.
     */
    public static void distanceMqtt() {
        // If disconnect throws, the catch skips the null assignment, so the same instance stays
        // cached and later calls still return it.
        if (client != null) {
            try {
                if (client.isConnected())
                    client.disconnect();
                client = null;
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取Mqtt客户端 没有则创建单例
     */
    public static MqttAndroidClient getMqttClient() {
        if (client == null) {
            try {
                // The client id is read once, when the client is built; a userUuid saved later
                // takes effect only after distanceMqtt clears the cached client.
                String clientId = SPUtils.getString("userUuid", "");
                // If construction throws, client stays null and getMqttClient returns null, which
                // every helper below checks before using it. The next call tries to build the
                // client again.
                client = new MqttAndroidClient(MyApplication.getInstance(), "tcp://mqtt.travel.example:58919", clientId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return client;
    }

    public static void subscribeMember_(String orgId) {
        try {
            // Both calls return the same instance once the first has built it. QoS 0 is used here
            // and in the other per-id subscriptions.
            if (getMqttClient() != null) {
                getMqttClient().subscribe(memberTopic + orgId, 0);
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }


    public static void subscribeOrderForce_(String orgId) {
        try {
            if (getMqttClient() != null) {
                getMqttClient().subscribe(orderForceTopic + orgId, 0);
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }


    /**
     * 传输订单状态
     */
    public static void subscribeOrderStatus_(String orgId) {
        try {
            if (getMqttClient() != null) {
                getMqttClient().subscribe(orderStatusTopic + orgId, 0);
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * 订阅orderTopic
     */
    public static void subscribeOrder_(String orgId) {
        try {
            if (getMqttClient() != null) {
                getMqttClient().subscribe(orderTopic + orgId, 0);
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }


    public static void subscribePickStatus_(String memberId) {
        try {
            if (getMqttClient() != null) {
                getMqttClient().subscribe(pickTimeTopic + memberId, 0);
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }


    public static void subscribePieceStatus_(String memberId) {
        try {
            if (getMqttClient() != null) {
                getMqttClient().subscribe(pieceStatusTopic + memberId, 0);
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the others, the push topic is subscribed with no id appended and at QoS 2.
     * MyMqttService calls this on every connect and reconnect.
     */
    public static void subscribePush_() {
        try {
            if (getMqttClient() != null) {
                getMqttClient().subscribe(pushTopic, 2);
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }


    /**
     * 订阅tripStatus
     */
    public static void subscribeTripStatus_(String ordId) {
        try {
            if (getMqttClient() != null) {
                getMqttClient().subscribe(tripStatusTopic + ordId, 0);
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    public static void subscribeVehicle_(String driverId) {
        try {
            if (getMqttClient() != null) {
                getMqttClient().subscribe(vehicleTopic + driverId, 0);
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    public static void unSubscribeMember_(String orgId) {
        try {
            if (getMqttClient() != null) {
                getMqttClient().unsubscribe(memberTopic + orgId);
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    public static void unSubscribeOrderForce_(String orgId) {
        try {
            if (getMqttClient() != null) {
                getMqttClient().unsubscribe(orderForceTopic + orgId);
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }
    /**
     * 取消订阅 order状态
     */
    public static void unSubscribeOrderStatus_(String orgId) {
        try {
            if (getMqttClient() != null) {
                getMqttClient().unsubscribe(orderStatusTopic + orgId);
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }


    /**
     * The parameter is named memberId here while subscribeOrder_ calls it orgId. The topic is
     * built the same way in both, so the two calls must be given the same value.
     */
    public static void unSubscribeOrder_(String memberId) {
        try {
            if (getMqttClient() != null) {
                getMqttClient().unsubscribe(orderTopic + memberId);
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }


    public static void unSubscribePickStatus_(String memberId) {
        try {
            if (getMqttClient() != null) {
                getMqttClient().unsubscribe(pickTimeTopic + memberId);
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    public static void unSubscribePieceStatus_(String memberId) {
        try {
            if (getMqttClient() != null) {
                getMqttClient().unsubscribe(pieceStatusTopic + memberId);
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    public static void unSubscribePush_() {
        try {
            if (getMqttClient() != null) {
                getMqttClient().unsubscribe(pushTopic);
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }


    public static void unSubscribeTripStatus_(String ordId) {
        try {
            if (getMqttClient() != null) {
                getMqttClient().unsubscribe(tripStatusTopic + ordId);
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    public static void unSubscribeVehicle_(String driverId) {
        try {
            if (getMqttClient() != null) {
                getMqttClient().unsubscribe(vehicleTopic + driverId);
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * 注销注册资源。
     */
    public static void unregisterResources() {
        // Releases the client's binding to the paho service and closes it, but keeps the static
        // reference; only distanceMqtt makes getMqttClient build a new client.
        if (client != null) {
            //注销注册资源
            client.unregisterResources();
            client.close();
        }
    }


}
