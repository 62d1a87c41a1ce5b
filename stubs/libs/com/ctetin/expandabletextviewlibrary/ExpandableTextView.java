// Stand-in for the ExpandableTextView library (com.ctetin.expandabletextviewlibrary), written from this app's calls.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.ctetin.expandabletextviewlibrary.app.StatusType;

/** Shows at most MAX_LINES lines with a clickable "展开" (expand) link; expanded text ends with "收起" (collapse). */
public class ExpandableTextView extends AppCompatTextView {
    public interface OnExpandOrContractClickListener {
        void onClick(StatusType type);
    }

    /**
     * The line limit is fixed at four here, while the library reads it from layout attributes,
     * which this constructor passes only to the base view.
     */
    private static final int MAX_LINES = 4;
    /** When true, touches outside links are left to the parent (e.g. a list row). */
    private boolean dontConsumeNonUrlClicks = true;
    private String content = "";
    private boolean expanded, needRealExpandOrContract = true;
    private OnExpandOrContractClickListener listener;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
        expanded = false;
        render();
    }

    public void setExpandOrContractClickListener(OnExpandOrContractClickListener listener, boolean needRealExpandOrContract) {
        this.listener = listener;
        this.needRealExpandOrContract = needRealExpandOrContract;
    }

    private void render() {
        // Content is shown as plain text here; links and @mentions in it are not made clickable as
        // they are in the library.
        setText(content);
        post(() -> {
            Layout layout = getLayout();
            if (layout == null || layout.getLineCount() <= MAX_LINES || !content.contentEquals(getText())) return;
            SpannableStringBuilder text = new SpannableStringBuilder(expanded ? content + " "
                    : content.substring(0, Math.max(0, layout.getLineEnd(MAX_LINES - 1) - 4)).trim() + "… ");
            int start = text.length();
            text.append(expanded ? "收起" : "展开").setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    StatusType type = expanded ? StatusType.STATUS_CONTRACT : StatusType.STATUS_EXPAND;
                    if (needRealExpandOrContract) {
                        expanded = !expanded;
                        render();
                    }
                    if (listener != null) listener.onClick(type);
                }
            }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(text);
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dontConsumeNonUrlClicks && event.getActionMasked() == MotionEvent.ACTION_DOWN && !onLink(event)) return false;
        return super.onTouchEvent(event);
    }

    private boolean onLink(MotionEvent event) {
        Layout layout = getLayout();
        if (layout == null || !(getText() instanceof Spanned)) return false;
        int line = layout.getLineForVertical((int) event.getY() - getTotalPaddingTop() + getScrollY());
        int offset = layout.getOffsetForHorizontal(line, event.getX() - getTotalPaddingLeft() + getScrollX());
        return ((Spanned) getText()).getSpans(offset, offset, ClickableSpan.class).length > 0;
    }
}
