// Stand-in for iFlytek MSC's SpeechError: a speech failure with its code.
package com.iflytek.cloud;

public class SpeechError extends Exception {

    public SpeechError(int errorCode, String description) {
        super(errorCode + ": " + description);
    }
}
