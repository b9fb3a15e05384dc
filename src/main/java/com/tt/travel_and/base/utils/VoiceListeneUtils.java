/*
 * Speaks a text message aloud through the iFlytek SpeechSynthesizer cloud engine and shows a long
 * Toast when speaking cannot start. Each startHeCheng call creates a synthesizer, clears and then
 * sets its parameters, and starts speaking with the shared silentSynthesizerListener. All of that
 * listener's callbacks do nothing, so progress, completion and playback errors are not reported.
 */
package com.tt.travel_and.base.utils;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.tt.travel_and.R;

public class VoiceListeneUtils {

    // 语音播报
    public static void startHeCheng(Context cxt, String msg) {
        // 1.创建SpeechSynthesizer对象, 第二个参数:本地合成时传InitListener
        SpeechSynthesizer mTts = SpeechSynthesizer.createSynthesizer(cxt,
                null);
        // 2.合成参数设置
        mTts.setParameter("params", null);// 清空参数
        mTts.setParameter("engine_type", "cloud");// 设置使用云端引擎
        mTts.setParameter("voice_name", "xiaoyan");// 设置发音人

        mTts.setParameter("speed", "50");// 设置语速
        mTts.setParameter("pitch", "50");// 设置音调

        mTts.setParameter("volume", "80");// 设置音量,范围0~100

        mTts.setParameter("stream_type", "3");// 设置播放器音频流类型
        mTts.setParameter("request_audio_focus", "true");// 设置播放合成音频打断音乐播放

        // The code treats 0 as success, and any other return value is shown to the user. The call
        // returns without waiting for playback to finish.
        int code = mTts.startSpeaking(msg, silentSynthesizerListener);

        if (code != 0) {
            if (code == 21001) {
                // 语音组件未安装则提示
                Toast.makeText(cxt, cxt.getString(R.string.voice_no_install),
                        Toast.LENGTH_LONG).show();
            } else {
                // For any other code the numeric value is appended to the failure message, so the
                // user sees it.
                Toast.makeText(cxt, cxt.getString(R.string.voice_fail_error)
                        + code, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Shared by every startHeCheng call. Because every callback body is empty, the SpeechError
     * passed to onCompleted is dropped.
     */
    public static SynthesizerListener silentSynthesizerListener = new SynthesizerListener() {

        @Override
        public void onCompleted(SpeechError error) {

        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos,
                                     String info) {
        }

        @Override
        public void onEvent(int eventType, int firstParam, int secondParam, Bundle extras) {
        }

        @Override
        public void onSpeakBegin() {
        }

        @Override
        public void onSpeakPaused() {
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
        }

        @Override
        public void onSpeakResumed() {
        }
    };

}
