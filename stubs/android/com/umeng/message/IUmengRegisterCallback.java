// Stand-in for the Umeng push SDK's IUmengRegisterCallback: the device token of a registration.
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);
}
