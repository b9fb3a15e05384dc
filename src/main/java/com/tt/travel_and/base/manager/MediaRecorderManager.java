/*
 * Records microphone audio to timestamped AMR files under a save directory, one recording at a
 * time per instance. startRecord builds, configures and starts a fresh MediaRecorder and sets
 * recording. stopRecord stops and releases it, and deletes the file if stopping fails. The
 * recorder, the recording flag and the two path fields are shared between these calls, so
 * stopRecord is meant to follow a startRecord.
 */
package com.tt.travel_and.base.manager;

import android.media.MediaRecorder;
import android.text.format.DateFormat;

import com.tt.travel_and.base.utils.FileUtils;
import com.tt.travel_and.common.utils.LogUtils;
import com.tt.travel_and.common.utils.StringUtil;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;

public class MediaRecorderManager {

    MediaRecorder recorder;
    boolean recording;

    /**
     * filePath keeps the path of the most recent recording after it stops, while stopRecord clears
     * currentFilePath to empty.
     */
    String filePath;
    /**
     * Default used by the no-argument constructor; it is a relative path with no leading slash.
     */
    String saveDir = "sdcard/yunnan/travel/record";
    String currentFilePath;
    String fileName;


    public MediaRecorderManager(String dir) {
        saveDir = dir;
    }

    public MediaRecorderManager() {
    }

    /**
     * Returns "" rather than null before any recording has been started.
     */
    public String getFilePath() {
        return StringUtil.isEmpty(filePath) ? "" : filePath;
    }

    /**
     * 录音是否启动
     *
     * @return
     */
    public boolean isStart() {
        return recording;
    }

    /**
     * 开始录音
     *
     * @return
     */
    public boolean startRecord() {

        if (FileUtils.isSdcardExit()) {

            try {
                // MediaRecorder needs its source, output format, encoder and output file set in
                // this order before prepare and start; reordering them makes these calls throw
                // IllegalStateException.
                recorder = new MediaRecorder();
                //设置录音有音频来源为麦克风
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                //设置录音文件输出格式
                recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                //设置录音编码格式
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                //生成录音文件名

                fileName = DateFormat.format("yyyyMMdd_HHmmss",
                        Calendar.getInstance(Locale.CHINA))
                        + ".amr";

                // The file name built above has one-second resolution, so two recordings started
                // within the same second get the same path.
                File file = new File(saveDir);
                if (!file.exists()) {
                    file.mkdirs();
                }
                //指定录音文件的存放目录
                filePath = saveDir + "/" + fileName;
                currentFilePath = filePath;
                LogUtils.e("filepath" + currentFilePath);
                recorder.setOutputFile(currentFilePath);
                recorder.prepare();

                recorder.start();
                recording = true;

            } catch (IllegalStateException e) {
                LogUtils.e("call startAmr(File mRecAudioFile) failed!" + e.getMessage());
                // On failure the half-configured recorder is released and dropped, and the
                // recording flag keeps its previous value.
                recorder.release();
                recorder = null;
            } catch (IOException e) {
                LogUtils.e("call startAmr(File mRecAudioFile) failed!" + e.getMessage());
                recorder.release();
                recorder = null;
            }
            // True here only means the storage check passed; callers must read isStart to learn
            // whether recording actually began.
            return true;
        } else {
            return false;
        }
    }

    /**
     * 停止录音
     */
    public void stopRecord() {
        // Does nothing when no recorder exists, such as without a prior startRecord or after a
        // second call.
        if (recorder == null) {
            return;
        }
        try {
            // 停止录音
            recorder.stop();
            // 释放资源
            recorder.release();
            recorder = null;
            currentFilePath = "";
            recording = false;
        } catch (RuntimeException e) {
            LogUtils.e("recordError" + e.toString());

            // stop throws a RuntimeException when it fails, and the partial file is then deleted
            // so no unusable recording is left behind.
            recorder.reset(); // You can reuse the object by going back to setAudioSource() step
            recorder.release(); // Now the object cannot be reused
            recorder = null;
            File file = new File(currentFilePath);
            if (file.exists()) {
                file.delete();
            }
            currentFilePath = "";
            recording = false;
        }
    }

}
