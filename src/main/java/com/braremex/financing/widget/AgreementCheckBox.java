/*
 * Builds a check box label from four string resources, two of which become tappable spans that
 * open their URL in H5Activity with the span text as title. Each span's onClick sets linkClicked,
 * and toggle() consumes that flag instead of changing the checked state, so a link tap leaves the
 * box as it was. Link text is drawn in the clickTextColor attribute, falling back to the blue
 * colour resource.
 */
package com.braremex.financing.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import com.braremex.financing.R;
import com.braremex.financing.activity.H5Activity;
import com.braremex.financing.constant.MyConstant;

/**
 * "Agree to the user agreement and privacy policy" box. The two titles open their pages in
 * H5Activity; tapping a title does not tick the box, tapping the rest of the text does.
 */
public class AgreementCheckBox extends AppCompatCheckBox {
    private final int clickTextColor;
    private boolean linkClicked;

    public AgreementCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AgreementCheckBox);
        clickTextColor = a.getColor(R.styleable.AgreementCheckBox_clickTextColor, ContextCompat.getColor(context, R.color.blue));
        // Recycled right after the single read; the TypedArray must not be touched after this.
        a.recycle();
        SpannableStringBuilder text = new SpannableStringBuilder(context.getString(R.string.agreement1));
        appendLink(text, context.getString(R.string.agreement2), MyConstant.AGREEMENT_URL);
        text.append(context.getString(R.string.agreement3));
        appendLink(text, context.getString(R.string.agreement4), MyConstant.PRIVACY_URL);
        setText(text);
        // Without LinkMovementMethod the ClickableSpans are drawn but never receive taps.
        setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps a tapped title from flashing a selection background.
        setHighlightColor(Color.TRANSPARENT);
    }

    private void appendLink(SpannableStringBuilder text, String title, String url) {
        // SPAN_EXCLUSIVE_EXCLUSIVE stops the text appended after the title from joining the link.
        text.append(title, new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                linkClicked = true;
                getContext().startActivity(H5Activity.getIntent(getContext(), url, title));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Overrides the default link look: clickTextColor and no underline.
                ds.setColor(clickTextColor);
                ds.setUnderlineText(false);
            }
        }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void toggle() {
        // A toggle() that follows a span tap only clears the flag; leaving it set would swallow
        // the next ordinary tap.
        if (linkClicked) {
            linkClicked = false;
        } else {
            super.toggle();
        }
    }
}
