/*
 * Reveals a CharSequence one character at a time on the main looper: every typingDelay
 * milliseconds the view's text is replaced with a prefix one character longer, and an optional
 * listener hears about start, each character, pause, resume, stop and finish. setTypewriterText
 * only stores the text and resets progress, so startTyping must follow it. setTypewriterMarkdown
 * renders through the Markwon instance, so setMarkwon must be called first, and then starts typing
 * immediately. The runnable built in startTyping is the one that pauseTyping and stopTyping remove
 * and resumeTyping reposts. Separately, a global layout listener reports line-count changes and
 * the bounds of the last line.
 */
package com.braremex.financing.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatTextView;

import io.noties.markwon.Markwon;

public class TypewriterTextView extends AppCompatTextView {
    private CharSequence fullText;
    /**
     * Number of characters currently shown; the runnable raises it by one per tick and it stays in
     * place on pause or stop.
     */
    private int currentLength = 0;
    /**
     * Milliseconds between characters; at the default 25 ms a 100-character text takes about 2.5
     * s.
     */
    private long typingDelay = 25;
    private boolean isTyping = false;
    /**
     * Bound to the main looper, so every posted tick runs setText on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable typingRunnable;
    private TypewriterListener typewriterListener;
    private Markwon markwon;

    // 行数监听相关
    private int lastLineCount = 0;

    /**
     * Every callback has an empty default body, so an implementer overrides only the ones it
     * needs.
     */
    public interface TypewriterListener {
        // 打字相关的监听
        default void onTypingStarted() {} // 设置一个默认的空实现
        default void onTypingFinished() {}
        default void onTypingStopped() {}
        default void onTypingPaused() {}
        default void onTypingResumed() {}
        default void onCharacterTyped(int currentLength, int fullLength) {}

        // 行数变化监听
        default void onLineCountChanged(int oldLineCount, int newLineCount) {}
        /**
         * Start and end are character offsets from Layout, with end exclusive; the width is in
         * pixels.
         */
        default void onLastLineChanged(int lineStart, int lineEnd, float lineWidth) {}
    }

    public TypewriterTextView(Context context) {
        super(context);
        init(null);
    }

    public TypewriterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public TypewriterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        setupLineChangeListener();
    }

    /**
     * 设置行数变化监听
     */
    private void setupLineChangeListener() {
        // Callbacks fire only when the line count differs from the last value seen; lastLineCount
        // is updated even when no listener is set.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int currentLineCount = getLineCount();
                if (currentLineCount != lastLineCount) {
                    // 通知外部监听
                    if (typewriterListener != null) {
                        // 使用默认的空实现方法，外部不实现也不会报错
                        typewriterListener.onLineCountChanged(lastLineCount, currentLineCount);

                        // 计算最后一行信息
                        if (currentLineCount > 0) {
                            Layout layout = getLayout();
                            // Lines are zero-based, so with 3 lines the last index is 2.
                            int lastLine = currentLineCount - 1;
                            int start = layout.getLineStart(lastLine);
                            int end = getLayout().getLineEnd(lastLine);
                            float width = getLayout().getLineWidth(lastLine);
                            // 也使用默认的空实现方法
                            typewriterListener.onLastLineChanged(start, end, width);
                        }
                    }
                    lastLineCount = currentLineCount;
                }
                // The listener removes itself and registers a new instance, so exactly one stays
                // attached for the next layout pass.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                setupLineChangeListener();
            }
        });
    }

    public void setTypewriterText(CharSequence text) {
        stopTyping();
        fullText = text;
        currentLength = 0;
        // Only clears the display; the stored text does not appear until startTyping is called.
        setText("");
    }

    public void setTypewriterMarkdown(String markdown) {
        stopTyping();
        // Relies on setMarkwon having been called before this.
        fullText = markwon.toMarkdown(markdown);
        currentLength = 0;
        setText("");
        startTyping();
    }

    public void startTyping() {
        // A second call while typing, or a call with no text, does nothing.
        if (isTyping || fullText == null) {
            return;
        }

        isTyping = true;
        // Always restarts from the first character; resumeTyping is the way to continue from the
        // current position.
        currentLength = 0;

        if (typewriterListener != null) {
            typewriterListener.onTypingStarted();
        }

        typingRunnable = new Runnable() {
            @Override
            public void run() {
                if (currentLength < fullText.length()) {
                    currentLength++;
                    // For example, "Hello" at tick 3 shows "Hel".
                    CharSequence subText = fullText.subSequence(0, currentLength);
                    if (subText instanceof SpannableStringBuilder) {
                        setText((SpannableStringBuilder) subText);
                    } else {
                        setText(subText);
                    }

                    if (typewriterListener != null) {
                        typewriterListener.onCharacterTyped(currentLength, fullText.length());
                    }

                    // The runnable reposts itself, so the chain ends only when the text is
                    // exhausted or its callbacks are removed.
                    handler.postDelayed(this, typingDelay);
                } else {
                    // Clearing the flag on completion lets startTyping run again later.
                    isTyping = false;
                    if (typewriterListener != null) {
                        typewriterListener.onTypingFinished();
                    }
                }
            }
        };

        handler.post(typingRunnable);
    }

    /**
     * Behaves like pauseTyping except for the callback it fires; currentLength is kept, so
     * resumeTyping also continues after a stop.
     */
    public void stopTyping() {
        if (isTyping) {
            isTyping = false;
            handler.removeCallbacks(typingRunnable);
            if (typewriterListener != null) {
                typewriterListener.onTypingStopped();
            }
        }
    }

    public void pauseTyping() {
        if (isTyping) {
            isTyping = false;
            handler.removeCallbacks(typingRunnable);
            if (typewriterListener != null) {
                typewriterListener.onTypingPaused();
            }
        }
    }

    public void resumeTyping() {
        // Resumes only when idle, with text set and characters still left to show.
        if (!isTyping && fullText != null && currentLength < fullText.length()) {
            isTyping = true;
            handler.post(typingRunnable);
            if (typewriterListener != null) {
                typewriterListener.onTypingResumed();
            }
        }
    }

    public void showFullText() {
        // Stopping first keeps a pending tick from overwriting the full text; onTypingFinished
        // fires even if no typing was running.
        stopTyping();
        setText(fullText);
        currentLength = fullText.length();
        if (typewriterListener != null) {
            typewriterListener.onTypingFinished();
        }
    }

    public int getFullLength() {
        return fullText != null ? fullText.length() : 0;
    }

    public int getCurrentLength() {
        return currentLength;
    }

    public long getTypingDelay() {
        return typingDelay;
    }

    public boolean isTyping() {
        return isTyping;
    }

    // Setters
    public void setMarkwon(Markwon markwon) {
        this.markwon = markwon;
    }

    public void setTypewriterListener(TypewriterListener listener) {
        this.typewriterListener = listener;
    }

    public void setTypingDelay(long delay) {
        this.typingDelay = delay;
    }
}
