/*
 * Records microphone audio as AAC in an MPEG-4 container, under a timestamped .aac name in the
 * app's external music directory. One listener receives the live volume and the finished path.
 * startRecording builds and prepares a new recorder each time, starts it, and runs a Timer that
 * samples the peak amplitude every 100 ms. stopRecording clears the recording flag under the
 * instance lock, then stops and releases the recorder, cancels the timer and reports the file
 * path.
 */
package com.braremex.financing.manager;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class MediaRecorderManager {
    private static final String TAG = "MediaRecorderManager";

    private MediaRecorder mediaRecorder;
    private String outputFilePath;
    /**
     * The timer thread reads this flag; stopRecording writes it while holding the same lock that
     * the timer holds during sampling.
     */
    private volatile boolean isRecording = false;
    private OnVolumeChangeListener volumeListener;
    private Timer volumeTimer;
    private Context context;

    // 构造方法，初始化上下文
    public MediaRecorderManager(Context context) {
        this.context = context;
    }

    // 初始化录音器
    private void initRecorder() {
        // Uses the no-Context constructor on every API level.
        mediaRecorder = new MediaRecorder();
        // 配置音频源
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        // 配置输出格式
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        // 配置音频编码
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        // 获取应用私有存储路径
        outputFilePath = getOutputFilePath();
        mediaRecorder.setOutputFile(outputFilePath);

        try {
            // A failed prepare is logged and the recorder is released, so startRecording does not start.
            mediaRecorder.prepare();
        } catch (IOException e) {
            Log.e(TAG, "初始化录音失败: " + e.getMessage());
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    // 开始录音
    public void startRecording() {
        if (isRecording) {
            return;
        }

        initRecorder();
        // Null means prepare failed; the call returns without starting or notifying the listener.
        if (mediaRecorder == null) {
            return;
        }
        mediaRecorder.start();
        isRecording = true;

        // 启动定时器，用于获取音量
        volumeTimer = new Timer();
        // Delay 0 and period 100 ms: the first sample is taken at once, then about ten per second,
        // on the Timer's own thread, so the listener is called off the main thread.
        volumeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                int maxAmplitude;
                synchronized (MediaRecorderManager.this) {
                    if (!isRecording) {
                        return;
                    }
                    // 获取最大振幅
                    maxAmplitude = mediaRecorder.getMaxAmplitude();
                }
                // 转换为0-100的音量值
                int volume = maxAmplitude == 0 ? 0 : (int) (100.0f * Math.min(maxAmplitude, 32767) / 32767);
                // The volume above scales the peak against 32767, the 16-bit maximum: a peak of
                // 16384 gives (int)(100 * 16384 / 32767) = 50, and 32767 or more gives 100.
                if (volumeListener != null) {
                    volumeListener.onVolumeChanged(volume);
                }
            }
        }, 0, 100);
    }

    // 停止录音
    public void stopRecording() {
        // Returns with no callback when nothing is recording.
        if (!isRecording || mediaRecorder == null) {
            return;
        }

        synchronized (this) {
            // Cleared under the lock, so a timer tick either finishes its sample before release or
            // sees false and returns.
            isRecording = false;
        }
        try {
            // An exception from stop is only logged; onRecordComplete below is still called with
            // the path.
            mediaRecorder.stop();
        } catch (Exception e) {
            Log.e(TAG, "停止录音失败: " + e.getMessage());
        } finally {
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
        }

        if (volumeTimer != null) {
            volumeTimer.cancel();
            volumeTimer = null;
        }

        if (volumeListener != null) {
            // The path stays in outputFilePath until the next startRecording replaces it.
            volumeListener.onRecordComplete(outputFilePath);
        }
    }

    // 获取应用私有存储路径
    private String getOutputFilePath() {
        String fileName = "REC_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".aac";
        // 使用应用私有存储目录
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        // Uses the same one-second name pattern as above; a file that already has that name is
        // deleted first.
        File file = new File(dir, fileName);
        if (file.exists()) {
            file.delete();
        }
        return file.getAbsolutePath();
    }

    // 是否正在录音
    public boolean isRecording() {
        return isRecording;
    }

    // 设置音量变化监听器
    public void setOnVolumeChangeListener(OnVolumeChangeListener listener) {
        this.volumeListener = listener;
    }

    // 音量变化和录音完成回调接口
    public interface OnVolumeChangeListener {
        void onVolumeChanged(int volume);
        void onRecordComplete(String filePath);
    }
}
