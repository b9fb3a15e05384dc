/*
 * Static wrapper over the default greenrobot EventBus.
 */
package com.tt.travel_and.base.utils;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtil {

    /**
     * Registering twice is ignored.
     */
    public static void register(Object subscriber) {
        // The isRegistered check stops a second register call from throwing inside EventBus.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        // Unregistering an object that was never registered does nothing here.
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    public static void postSticky(Object event) {
        // A sticky event stays stored after delivery. Subscribers that register later still get
        // the latest event of that type until removeSticky is called with it.
        EventBus.getDefault().postSticky(event);
    }

    public static void removeSticky(Object event) {
        EventBus.getDefault().removeStickyEvent(event);
    }
}
