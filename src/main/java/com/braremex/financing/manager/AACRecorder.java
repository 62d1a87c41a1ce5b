/*
 * Records microphone audio with MediaRecorder into a timestamped AAC (ADTS) file in the app's
 * external music directory. Calls must come in the order init, startRecording, stopRecording. init
 * prepares a fresh recorder, and start only runs after init has succeeded. stopRecording finalises
 * the file, returns its path and releases the recorder, so each new recording needs another init.
 */
package com.braremex.financing.manager;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AACRecorder {
    private static final String TAG = "AACRecorder";
    private MediaRecorder mediaRecorder;
    private File aacFile;
    private boolean isRecording = false;

    // 初始化录音（输出AAC格式）
    public boolean init(Context context) {
        // 1. 生成AAC文件路径（应用私有目录）
        String fileName = "REC_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".aac";
        // Null when shared storage is unavailable; init then fails before any recorder is built.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        if (dir == null) {
            Log.e(TAG, "存储目录不可用");
            return false;
        }
        // The name has one-second resolution, so two inits within the same second target the same
        // file, which the next step deletes.
        aacFile = new File(dir, fileName);

        // 删除旧文件（避免重复）
        if (aacFile.exists()) {
            boolean delete = aacFile.delete();
            Log.d(TAG, "旧文件删除："+delete);
        }

        // 2. 初始化MediaRecorder（关键：AAC格式配置）
        release();
        // The release just above drops any earlier recorder, including one still recording, so the
        // flag is cleared to match.
        isRecording = false;
        // API 31 and later take a Context in the constructor; older levels only have the
        // no-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            mediaRecorder = new MediaRecorder(context);
        } else {
            mediaRecorder = new MediaRecorder();
        }
        // MediaRecorder requires this order: source, output format, encoder and its parameters,
        // output file, then prepare.
        try {
            // 音频源：麦克风（MIC）
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);

            // 【核心：输出格式设为AAC】
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);

            // 音频编码格式：AAC
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

            // 采样率（推荐44100Hz，通用标准）
            mediaRecorder.setAudioSamplingRate(44100);

            // 比特率：64000
            mediaRecorder.setAudioEncodingBitRate(64000);

            // 输出文件路径
            mediaRecorder.setOutputFile(aacFile.getAbsolutePath());

            // 准备录音
            mediaRecorder.prepare();
            // Only this path leaves mediaRecorder non-null, which is what lets startRecording
            // proceed.
            return true;
        } catch (IOException e) {
            Log.e(TAG, "初始化失败：" + e.getMessage());
            // release sets the recorder to null, so a later startRecording does nothing until init
            // succeeds.
            release();
            return false;
        }
    }

    // 开始录音
    public void startRecording() {
        // Does nothing when already recording, or when init was not called or failed.
        if (isRecording || mediaRecorder == null) return;
        mediaRecorder.start();
        isRecording = true;
        Log.d(TAG, "开始录音：" + aacFile.getAbsolutePath());
    }

    // 停止录音并返回AAC文件路径
    public String stopRecording() {
        // Returns null when no recording is running, including on a second call after a stop.
        if (!isRecording || mediaRecorder == null) return null;

        try {
            mediaRecorder.stop(); // 必须调用，否则文件不完整
            Log.d(TAG, "停止录音：" + aacFile.getAbsolutePath());
            return aacFile.getAbsolutePath();
        } catch (Exception e) {
            Log.e(TAG, "停止录音失败：" + e.getMessage());
            return null;
        } finally {
            // Runs on success and on failure, so after every stop the instance has no recorder and
            // must be re-initialised.
            release();
            isRecording = false;
        }
    }

    // 释放资源
    private void release() {
        if (mediaRecorder != null) {
            // reset returns the recorder to its idle state before release frees its native
            // resources.
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    // 获取录音状态
    public boolean isRecording() {
        return isRecording;
    }
}
