/*
 * Builds a horizontal row of six single-digit numeric boxes. Focus moves forward as each digit is
 * entered, and pressing delete in an empty box moves back and clears the previous digit. The
 * concatenated code is reported to the listener after every text change. updateEditTextState
 * styles each box as focused, filled or empty, and it is called from the text, focus and clear
 * paths. Touches on a box or on the row are consumed and routed to showKeyboard, which focuses the
 * first empty box (or the last box when all are filled) and opens the soft keyboard after a 200 ms
 * delay.
 */
package com.braremex.financing.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.braremex.financing.R;
import com.braremex.financing.utils.Utils;

public class VerifyCodeView extends LinearLayout {

    /**
     * Fixed at six boxes; every loop and the last-box check use this array's length.
     */
    private EditText[] codeEditTexts = new EditText[6];
    private InputMethodManager imm;
    private OnCodeCompleteListener mListener;

    /**
     * Width and height are dp values converted through Utils.dip2px, while split goes straight
     * into setMargins as pixels, so neighbouring boxes sit 20 px apart.
     */
    private float width=39;
    private float height=47;
    private int split=10;

    public interface OnCodeCompleteListener {
        /**
         * Called on every change, including partial and cleared codes, e.g. "12" after two digits.
         */
        void onCodeInput(String code);
    }

    public VerifyCodeView(Context context) {
        super(context);
        init(context);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        for (int i = 0; i < codeEditTexts.length; i++) {
            // Final copy of the loop index for use inside the listeners below.
            final int index = i;
            EditText editText = new EditText(context);
            LinearLayout.LayoutParams params = new LayoutParams(
                    Utils.dip2px(context, width),
                    Utils.dip2px(context, height));
            params.setMargins(split, 0, split, 0);
            editText.setLayoutParams(params);

            // 设置触摸监听
            editText.setOnTouchListener((v, event) -> {
                // 确保在点击时弹出键盘
                showKeyboard();
                // Consuming the touch keeps the tapped box from taking focus itself; showKeyboard
                // picks the box instead.
                return true;
            });

            editText.setBackgroundResource(R.drawable.shape_verify_code_default);
            editText.setGravity(android.view.Gravity.CENTER);
            editText.setTextColor(Color.WHITE);
            editText.setTextSize(20);
            editText.setCursorVisible(false);
            // The one-character limit means the watcher only ever sees a length of 0 or 1.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            editText.setMaxLines(1);  // 限制只能单行
            editText.setInputType(InputType.TYPE_CLASS_NUMBER); // 限制只能输入数字

            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // A length of 1 means a digit was entered; a length of 0 means the box was
                    // cleared.
                    if (s.length() == 1) {
                        // 当输入完成时
                        if (index == codeEditTexts.length - 1) {
                            // 如果是最后一个输入框
                            hideKeyboard();
                            // Focus is cleared before updateEditTextState, so the last box gets
                            // the filled style rather than the focused one.
                            editText.setCursorVisible(false);
                            editText.clearFocus();
                            updateEditTextState(index, true);
                        } else {
                            // 不是最后一个输入框，继续下一个输入框的输入
                            updateEditTextState(index, true);
                            // This box still has focus when it is styled above, so it briefly gets
                            // the focused style; its focus listener restyles it once focus moves
                            // here.
                            codeEditTexts[index + 1].requestFocus();
                        }
                    } else if (s.length() == 0) {
                        updateEditTextState(index, false);
                    }

                    // 验证码更新回调
                    if (mListener != null) {
                        // Also fires for clears, so clearCode produces one callback per box.
                        mListener.onCodeInput(getCode());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {}
            });

            // 监听删除键
            editText.setOnKeyListener((v, keyCode, event) -> {
                // Only ACTION_DOWN is handled, so one key press is not processed twice.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // On the first box, or when the box has a digit, the event is not consumed and
                    // normal deletion takes place.
                    if (editText.getText().length() == 0 && index > 0) {
                        // 输入框为空时按删除键，移动到前一个输入框
                        codeEditTexts[index - 1].requestFocus();
                        // Clearing the previous box runs its text watcher, which restyles it and
                        // notifies the listener.
                        codeEditTexts[index - 1].setText("");
                        return true;
                    }
                }
                return false;
            });

            // 焦点监听
            editText.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    // 获得焦点时设置背景
                    if (editText.getText().toString().isEmpty()) {
                        editText.setCursorVisible(false);
                    }
                    // The same restyle runs on gain and on loss; updateEditTextState reads
                    // hasFocus itself to pick the style.
                    updateEditTextState(index, !codeEditTexts[index].getText().toString().isEmpty());
                } else {
                    // 失去焦点时，只根据内容是否为空来决定显示
                    editText.setCursorVisible(false);
                    updateEditTextState(index, !codeEditTexts[index].getText().toString().isEmpty());
                }
            });

            codeEditTexts[i] = editText;
            addView(editText);
        }
    }

    /**
     * Focus takes priority over content; an empty, unfocused box gets transparent text.
     */
    private void updateEditTextState(int index, boolean hasContent) {
        EditText editText = codeEditTexts[index];

        if (editText.hasFocus()) {
            // 获得焦点的状态（不管是否有内容）
            editText.setBackgroundResource(R.drawable.shape_verify_code_focused);
            editText.setTextColor(Color.BLACK);
        } else if (hasContent) {
            // 有内容但没有焦点的状态
            editText.setBackgroundResource(R.drawable.shape_verify_code_filled);
            editText.setTextColor(Color.BLACK);
        } else {
            // 无内容且无焦点的状态
            editText.setBackgroundResource(R.drawable.shape_verify_code_default);
            editText.setTextColor(Color.TRANSPARENT);
        }
    }

    /**
     * Empty boxes add nothing, so a gap collapses rather than leaving a placeholder.
     */
    public String getCode() {
        StringBuilder code = new StringBuilder();
        for (EditText editText : codeEditTexts) {
            code.append(editText.getText().toString());
        }
        return code.toString();
    }

    /**
     * True only when all six boxes hold a character.
     */
    public boolean isCodeComplete() {
        for (EditText editText : codeEditTexts) {
            if (editText.getText().toString().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    public void clearCode() {
        for (EditText editText : codeEditTexts) {
            // Each setText fires that box's watcher, so the listener receives the code as it
            // shrinks.
            editText.setText("");
        }
        // 清除后让第一个输入框获取焦点
        if (codeEditTexts.length > 0) {
            codeEditTexts[0].requestFocus();
        }
        // 更新所有输入框的状态
        updateAllEditTextsState();
    }

    // 更新所有输入框的状态
    private void updateAllEditTextsState() {
        for (int i = 0; i < codeEditTexts.length; i++) {
            updateEditTextState(i, !codeEditTexts[i].getText().toString().isEmpty());
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides whatever keyboard is open for this view's window.
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    // 聚焦第一个空的输入框（或最后一个）并显示键盘
    public void showKeyboard() {
        if (codeEditTexts.length > 0) {
            for (int i = 0; i < codeEditTexts.length; i++) {
                EditText editText = codeEditTexts[i];
                // Picks the first empty box; if all are filled, the loop reaches the last box and
                // picks it.
                if (editText.getText().toString().isEmpty() || i == codeEditTexts.length - 1) {
                    editText.requestFocus();
                    editText.setCursorVisible(false);
                    // 延迟显示键盘
                    postDelayed(() -> {
                        if (imm != null) {
                            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                        }
                    }, 200);
                    break;
                }
            }
        }
    }

    // 整个视图的触摸监听
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any press on the row itself is consumed and opens the keyboard on the chosen box.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            showKeyboard();
            return true;
        }
        return super.onTouchEvent(event);
    }

    // 设置验证码输入监听器
    public void setOnCodeCompleteListener(OnCodeCompleteListener listener) {
        this.mListener = listener;
    }
}
