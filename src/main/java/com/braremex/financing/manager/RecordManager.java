/*
 * Shows a full-screen transparent dialog while an AACRecorder captures audio, then hands the
 * recorded path to a listener. The constructor builds the dialog and the recorder once.
 * startRecording initialises the recorder and only on success shows the dialog and starts capture.
 * Tapping the background resets the text, dismisses the dialog, stops recording and passes
 * stopRecording's result to the listener. Cancelling the dialog stops recording without notifying
 * anyone. The listener has to be set before the user taps, because the click handler calls it
 * directly.
 */
package com.braremex.financing.manager;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.braremex.financing.R;
import com.braremex.financing.databinding.DialogRecordBinding;

public class RecordManager {
    private static final String TAG = "RecordManager";

    private Context mContext;
    private Dialog recordDialog;
    private OnRecordListener onRecordListener;
    private AACRecorder aacRecorder;
    private DialogRecordBinding binding;

    public RecordManager(Context context) {
        mContext = context;
        initDialogAndStartRecord();
        // Built after the dialog. The dialog's handlers read aacRecorder only when they fire, and
        // that happens after startRecording has shown the dialog.
        aacRecorder = new AACRecorder();
    }

    public void startRecording() {
        // init is called with the context on every start. If it fails, the dialog is not shown and
        // nothing is recorded.
        if (aacRecorder.init(mContext)) {
            show();
            aacRecorder.startRecording();
            ToastyManager.error("开始录音...");
        } else {
            ToastyManager.error("初始化录音失败");
        }

    }

    private void initDialogAndStartRecord() {
        recordDialog = new Dialog(mContext, R.style.like_toast_dialog_style);
        //填充对话框的布局
        View inflate = View.inflate(mContext, R.layout.dialog_record, null);
        binding = DialogRecordBinding.bind(inflate);
        //将布局设置给Dialog
        recordDialog.setContentView(inflate, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        //获得dialog的window窗口
        Window dialogWindow = recordDialog.getWindow();
        if (dialogWindow != null) {
            // Zero padding together with MATCH_PARENT width and height below makes the transparent
            // window cover the whole screen, so the background view receives taps anywhere.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            //设置window的宽高
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度填满屏幕
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;//高度填满屏幕
            dialogWindow.setAttributes(lp);
        }

        binding.ivBg.setOnClickListener(v -> {
            // The state text is reset before dismissing, so the next show starts from the tip
            // string.
            binding.rcAudioStateText.setText(R.string.record_tip);
            recordDialog.dismiss();
            onRecordListener.onFinishedRecord(aacRecorder.stopRecording());
        });
        // A cancel, such as a back press, stops the recorder but discards its result. Dismissing
        // through the click handler does not trigger this listener.
        recordDialog.setOnCancelListener(d -> {
            binding.rcAudioStateText.setText(R.string.record_tip);
            aacRecorder.stopRecording();
        });
    }

    private void show() {
        recordDialog.show();
    }

    public void setOnFinishedRecordListener(OnRecordListener listener) {
        onRecordListener = listener;
    }

    public interface OnRecordListener {
        void onFinishedRecord(String recordPathName);
    }
}
