/*
 * Touch events drive one take per gesture. ACTION_DOWN starts the recorder, ACTION_MOVE tracks the
 * cancel flag, and ACTION_UP or ACTION_CANCEL stops it. The recorder's onRecordComplete callback
 * then runs onComplete, which times the take, restores the views and decides what happens to the
 * file. The shared flags recording and cancel link these steps, and the view swap and cancel
 * styling need setView first.
 */
package com.braremex.financing.widget.voice;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.braremex.financing.R;
import com.braremex.financing.manager.MediaRecorderManager;
import com.braremex.financing.manager.ToastyManager;
import com.google.android.material.card.MaterialCardView;

import java.io.File;

/**
 * Hold to talk. While held, the input card gives way to the recording card whose waveform follows
 * the microphone level; sliding above the button marks the take as cancelled. Releasing delivers
 * the file and its length in seconds; cancelled or sub-second takes are deleted. Refused (with a
 * toast) while setResponse(false), and reports onNoPermission without RECORD_AUDIO.
 */
public class RecordButton extends AppCompatButton {
    private final MediaRecorderManager recorder;
    private OnFinishedRecordListener listener;
    private boolean canResponse = true;
    private boolean recording;
    private boolean cancel;
    private long startTime;
    private MaterialCardView cvInput;
    private LinearLayout llRecord;
    private WXVoiceButton btnSpeech;
    private TextView tip;
    private MaterialCardView mcvRecord;
    private ColorStateList recordColor;

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(R.string.Record1);
        recorder = new MediaRecorderManager(context);
        recorder.setOnVolumeChangeListener(new MediaRecorderManager.OnVolumeChangeListener() {
            @Override
            public void onVolumeChanged(int volume) {
                // Posted so the waveform is updated on the UI thread, whichever thread reports the
                // level.
                post(() -> {
                    if (btnSpeech != null) {
                        btnSpeech.addVoiceSize(volume);
                    }
                });
            }

            @Override
            public void onRecordComplete(String filePath) {
                onComplete(filePath);
            }
        });
    }

    public void setView(MaterialCardView cvInput, LinearLayout llRecord, WXVoiceButton btnSpeech, TextView tip, MaterialCardView mcvRecord) {
        this.cvInput = cvInput;
        this.llRecord = llRecord;
        this.btnSpeech = btnSpeech;
        this.tip = tip;
        this.mcvRecord = mcvRecord;
        // Kept so that leaving the cancel state restores the card's own colour.
        recordColor = mcvRecord.getCardBackgroundColor();
    }

    public void setResponse(boolean canResponse) {
        this.canResponse = canResponse;
    }

    public void setOnFinishedRecordListener(OnFinishedRecordListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!canResponse) {
                    ToastyManager.error(R.string.Record_Error1);
                    // Returning false on DOWN means this view receives no more events of the
                    // gesture.
                    return false;
                }
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    if (listener != null) {
                        listener.onNoPermission();
                    }
                    return false;
                }
                startRecord();
                break;
            case MotionEvent.ACTION_MOVE:
                // y is relative to the button's top, so a negative value means the finger is above
                // it; the flag flips only when that changes.
                if (recording && cancel != event.getY() < 0) {
                    setCancel(!cancel);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (recording) {
                    // A gesture taken away by a parent counts as cancelled.
                    cancel |= event.getActionMasked() == MotionEvent.ACTION_CANCEL;
                    recording = false;
                    recorder.stopRecording();
                }
                break;
        }
        return true;
    }

    private void startRecord() {
        // Set before the recorder starts, so the MOVE and UP events of this gesture act on the
        // take.
        recording = true;
        startTime = SystemClock.elapsedRealtime();
        recorder.startRecording();
        setText(R.string.Record2);
        // Resets the previous take's cancel flag and restores the tip text and the card colour.
        setCancel(false);
        showRecordView(true);
    }

    private void onComplete(String path) {
        // Counts from the press to the completion callback. Integer division truncates, so 1.9 s
        // gives 1, and 0.8 s gives 0, which is deleted.
        int seconds = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
        setText(R.string.Record1);
        showRecordView(false);
        if (cancel || seconds < 1) {
            new File(path).delete();
        } else if (listener != null) {
            listener.onFinishedRecord(path, seconds);
        }
    }

    private void showRecordView(boolean show) {
        // Without setView none of these views exist, so nothing is swapped.
        if (cvInput == null) {
            return;
        }
        // INVISIBLE keeps the input card's space, while the recording views collapse with GONE.
        cvInput.setVisibility(show ? INVISIBLE : VISIBLE);
        llRecord.setVisibility(show ? VISIBLE : GONE);
        mcvRecord.setVisibility(show ? VISIBLE : GONE);
        if (show) {
            btnSpeech.start();
        } else {
            btnSpeech.stop();
        }
    }

    private void setCancel(boolean cancel) {
        this.cancel = cancel;
        if (tip != null) {
            tip.setText(cancel ? R.string.Record_Cancel : R.string.Recording_Tip);
            // The cancelled state tints the card with home_red; otherwise the colour saved in
            // setView comes back.
            mcvRecord.setCardBackgroundColor(cancel ? ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.home_red)) : recordColor);
        }
    }

    public interface OnFinishedRecordListener {
        void onFinishedRecord(String audioPath, int recordSeconds);

        void onNoPermission();
    }
}
