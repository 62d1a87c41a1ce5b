/*
 * A TextView that shows a coloured marker string, "*" by default, either after its text or before
 * it with a space in between. A ForegroundColorSpan covers only the marker. XML attributes for the
 * marker, its colour, whether it shows and which side it goes on are read in init, which then
 * draws the starting text. setText(String, boolean) rebuilds the span each time, and
 * setText(boolean) first removes the marker already shown and then rebuilds.
 */
package com.braremex.financing.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.braremex.financing.R;

/**
 * 带必填标记前缀的TextView
 */
public class RequiredTextView extends AppCompatTextView {

    private String prefix = "*";
    private boolean isShowPrefix = true;
    private int prefixColor = Color.RED;
    /**
     * 2 puts the marker after the text; any other value puts it in front, followed by a space.
     */
    private int direction = 2;


    /**
     * This constructor skips init, so the defaults apply only once one of the setText overloads is
     * called.
     */
    public RequiredTextView(@NonNull Context context) {
        super(context);
    }

    public RequiredTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public RequiredTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    /**
     * The text is drawn with the flag passed here, not with any earlier setting.
     */
    public void setShowPrefix(String text, boolean isShowPrefix) {
        this.isShowPrefix = isShowPrefix;
        setText(text, isShowPrefix);
    }


    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RequiredTextView);
        prefix = typedArray.getString(R.styleable.RequiredTextView_prefix);
        prefixColor = typedArray.getInteger(R.styleable.RequiredTextView_prefix_color, Color.RED);
        isShowPrefix = typedArray.getBoolean(R.styleable.RequiredTextView_prefix_show, true);
        direction = typedArray.getInt(R.styleable.RequiredTextView_prefix_direction, 2);
        String text = typedArray.getString(R.styleable.RequiredTextView_android_text);

        // A missing or empty prefix attribute falls back to "*".
        if (TextUtils.isEmpty(prefix)) {
            prefix = "*";
        }

        // Missing text becomes "" so that the string join below never produces "null".
        if (TextUtils.isEmpty(text)) {
            text = "";
        }

        typedArray.recycle();
        setText(text, isShowPrefix);
    }

    public void setText(String text, boolean isShowPrefix) {
        if (isShowPrefix) {
            Spannable spannable;
            if (direction == 2) {
                // For example, text "Name" with marker "*" gives "Name*", and the span covers
                // index 4 to 5.
                spannable = new SpannableString(text + prefix);
                spannable.setSpan(new ForegroundColorSpan(prefixColor), text.length(), spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // Gives "* Name"; the span covers only the marker (0 to 1), not the space after
                // it.
                spannable = new SpannableString(prefix + " " + text);
                spannable.setSpan(new ForegroundColorSpan(prefixColor), 0, prefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            setText(spannable);
        } else {
            // Shown as plain text with no span.
            setText(text);
        }
    }

    public void setText(boolean isShowPrefix) {
        // getText() includes any prefix already shown, so that prefix is removed before the text
        // is passed on.
        CharSequence current = getText();
        String text = current.toString();
        // The marker is removed only if getText() returns a Spanned; for example, "* Name" starts
        // with "* ", so substring(2) gives "Name".
        if (current instanceof Spanned) {
            if (direction == 2 && text.endsWith(prefix)) {
                text = text.substring(0, text.length() - prefix.length());
            } else if (direction != 2 && text.startsWith(prefix + " ")) {
                text = text.substring(prefix.length() + 1);
            }
        }
        setText(text, isShowPrefix);
    }
}
