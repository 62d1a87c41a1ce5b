// Stand-in for FluidMarkdown's PrinterMarkDownTextView (com.fluid.afm.markdown.widget), written from this app's calls.
package com.fluid.afm.markdown.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.fluid.afm.markdown.ElementClickEventCallback;
import com.fluid.afm.styles.MarkdownStyles;

import java.util.Collections;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.LinkResolverDef;
import io.noties.markwon.Markwon;
import io.noties.markwon.MarkwonConfiguration;

public class PrinterMarkDownTextView extends AppCompatTextView {
    public interface OnLineCountChangeListener {
        void onLineCountChange(int lineCount);
    }

    private final Markwon markwon;
    private ElementClickEventCallback callback;
    private OnLineCountChangeListener lineCountChangeListener;
    private int lineCount;

    public PrinterMarkDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        markwon = Markwon.builder(context).usePlugin(new AbstractMarkwonPlugin() {
            @Override
            public void configureConfiguration(@NonNull MarkwonConfiguration.Builder builder) {
                builder.linkResolver((view, link) -> {
                    if (callback == null || !callback.onLinkClicked(Collections.singletonMap("url", link))) {
                        new LinkResolverDef().resolve(view, link);
                    }
                });
            }
        }).build();
    }

    /**
     * The styles argument is ignored in this stub, so text renders with Markwon's default look
     * rather than the given styles.
     */
    public void init(MarkdownStyles styles, ElementClickEventCallback callback) {
        this.callback = callback;
    }

    public void setMarkdownText(String markdown) {
        markwon.setMarkdown(this, markdown == null ? "" : markdown);
        post(() -> {
            if (getLineCount() == lineCount) return;
            lineCount = getLineCount();
            if (lineCountChangeListener != null) lineCountChangeListener.onLineCountChange(lineCount);
        });
    }

    public void setOnLineCountChangeListener(OnLineCountChangeListener listener) {
        lineCountChangeListener = listener;
    }
}
