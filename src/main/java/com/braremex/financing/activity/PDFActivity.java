/*
 * Shows a document page in a WebView with a message input at the bottom. The page URL and the
 * download URL come from the "data1" and "data2" extras that getIntent builds. The title bar
 * offers a download and a confirm-then-new-message action, and the send button returns the text
 * and the deep-thinking toggle with result 10000. A window-insets listener slides the input up by
 * the part of the keyboard that overlaps it, based on the input's bottom measured after the first
 * layout.
 */
package com.braremex.financing.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.braremex.financing.R;
import com.braremex.financing.databinding.ActivityPdfBinding;
import com.braremex.financing.dialog.MyAlertDialog;
import com.braremex.financing.manager.DownloadManager;

/**
 * 预览PDF
 */
public class PDFActivity extends BaseActivity<ActivityPdfBinding> {
    
    private String url;
    private String downloadUrl;
    private boolean isFirst;
    /**
     * Stays -1 until the first layout pass records the real bottom; a reset while the keyboard is
     * hidden is skipped until then.
     */
    private int originalInputBottom = -1;
    @Override
    public ActivityPdfBinding getViewBindingRoot() {
        return ActivityPdfBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        url = getIntent().getStringExtra("data1");
        downloadUrl = getIntent().getStringExtra("data2");
        binding.webView.setProgressBar(binding.pbPdf);
        initTop();
        
        
        initInput();
        initInputPositionListener();
        initKeyboardListener();
        
        binding.webView.loadUrl(url);

        
    }

    private void initInput() {
        binding.layoutInput.etMainInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button is enabled for any non-empty text, including whitespace only,
                // which is why the send handler trims again.
                changeSend(!TextUtils.isEmpty(s.toString()) ? 1 : 0);
            }
        });
    }

    /**
     * 1 means there is text and 0 means empty; other values change nothing. The input field stays
     * enabled in both cases.
     */
    private void changeSend(int value) {
        switch (value) {
            case 1: //有文本发送
                binding.layoutInput.sbMainSend.setImageResource(R.drawable.send_message_checked);
                binding.layoutInput.sbMainSend.setEnabled(true);
                binding.layoutInput.etMainInput.setEnabled(true);
                break;
            case 0:
                binding.layoutInput.sbMainSend.setImageResource(R.drawable.send_message_normal);
                binding.layoutInput.sbMainSend.setEnabled(false);
                binding.layoutInput.etMainInput.setEnabled(true);
                break;
        }

    }
    private void initTop(){
        binding.layoutTitle.ivTitleRight.setVisibility(View.VISIBLE);
        binding.layoutTitle.tvTitleSave.setVisibility(View.VISIBLE);
        binding.layoutTitle.tvTitleSave.setText(R.string.Download_HTML);
        binding.layoutTitle.ivTitleRight.setImageResource(R.drawable.pdf_add_message);
        binding.layoutTitle.ivTitleLeft.setOnClickListener(v -> share());
        binding.layoutTitle.ivTitleRight.setOnClickListener(v -> {
            new MyAlertDialog(mThis).builder()
                    .setTitle(R.string.New_Message_Tip)
                    .setLeftButton(R.string.Cancel)
                    .setRightButton(R.string.Confirm, v12 -> newMessage())
                    .show();
        });
        binding.layoutTitle.tvTitleSave.setOnClickListener(v -> DownloadManager.downloadFile(mThis,downloadUrl));
        
        binding.layoutInput.sbMainSend.setOnClickListener(v -> {
            // Whitespace-only input is ignored here even though the button is enabled for it.
            if(binding.layoutInput.etMainInput.getText().toString().trim().length()>0){
                Intent intent = new Intent();
                intent.putExtra("data1",binding.layoutInput.etMainInput.getText().toString());
                // The deep-thinking state is sent as the string "true" or "false".
                intent.putExtra("data2",String.valueOf(binding.layoutInput.stvDeepThinking.isChecked()));
                // Both this and newMessage use result 10000; the caller tells them apart by the
                // "data" boolean versus the "data1"/"data2" extras.
                setResult(10000,intent);
                finish();
            }
           
        });
    }

    /**
     * 分享
     */
    private void share(){
        
    }

    private void copy(){
        
    }

    /**
     * 新消息
     */
    private void newMessage(){
        Intent intent = new Intent();
        intent.putExtra("data",true);
        setResult(10000,intent);
        finish();
    }
    
    /**
     * data becomes the page URL and data2 the download URL, read back in initView.
     */
    public static Intent getIntent(Context context, String data, String data2){
        Intent intent = new Intent(context,PDFActivity.class);
        intent.putExtra("data1",data);
        intent.putExtra("data2",data2);
        return intent;
    }
    
    private void initInputPositionListener(){
        
        // Posted so that getBottom is read after layout; read during initView it would still be 0.
        binding.layoutInput.getRoot().post(() -> {
            originalInputBottom = binding.layoutInput.getRoot().getBottom();
        });
    }


    private void initKeyboardListener(){
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutInput.getRoot(), (v, insets) -> {
            // The bottom IME inset is the keyboard height in pixels, and it is 0 when the keyboard
            // is hidden.
            int keyboardHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;

            if (keyboardHeight > 0) {
                moveInputContainer(keyboardHeight);
            } else {
                if (originalInputBottom != -1) {
                    resetInputContainer();
                }
            }
            // The insets are returned unchanged, so the listener only observes them and consumes
            // nothing.
            return insets;
        });
    }

    private void moveInputContainer(int k) {
        // The gap below the input is decor height minus originalInputBottom, and the input rises
        // only by the keyboard height minus that gap. For example, decor 2000, bottom 1900 and
        // keyboard 800 give -(800-100) = -700. A keyboard shorter than the gap gives a positive
        // value.
        int scrollDistance= -(k-(mThis.getWindow().getDecorView().getHeight()-originalInputBottom));
        binding.layoutInput.getRoot().animate()
                .translationY(scrollDistance) 
                .setDuration(200)
                .start();

    }

    private void resetInputContainer() {
        // Only the translation is animated, so returning to 0 restores the laid-out position.
        binding.layoutInput.getRoot().animate()
                .translationY(0)   
                .setDuration(200)
                .start();
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) mThis.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.layoutInput.etMainInput.getWindowToken(), 0);
    }
}
