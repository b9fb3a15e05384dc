// Stand-in for iFlytek MSC's InitListener: told the result code of the engine's start.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
