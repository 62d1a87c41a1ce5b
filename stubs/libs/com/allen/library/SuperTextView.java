// Stand-in for the SuperTextView library (com.allen.library), written from this app's calls.
package com.allen.library;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allen.library.helper.ShapeBuilder;

public class SuperTextView extends RelativeLayout {
    private final ShapeBuilder shapeBuilder = new ShapeBuilder();
    private TextView centerView, rightView;
    private final ColorStateList textColor;
    private final float textSize;

    /** android:text becomes the centre string; android:textColor/textSize style the texts. */
    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize, android.R.attr.textColor, android.R.attr.text});
        textSize = a.getDimension(0, 0);
        textColor = a.getColorStateList(1);
        CharSequence text = a.getText(2);
        a.recycle();
        if (text != null) setCenterString(text);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }

    public SuperTextView setCenterString(CharSequence text) {
        (centerView = textView(centerView, CENTER_IN_PARENT)).setText(text);
        return this;
    }

    public SuperTextView setRightString(CharSequence text) {
        (rightView = textView(rightView, ALIGN_PARENT_END)).setText(text);
        return this;
    }

    private TextView textView(TextView view, int rule) {
        if (view != null) return view;
        view = new TextView(getContext());
        if (textColor != null) view.setTextColor(textColor);
        if (textSize > 0) view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(rule);
        lp.addRule(CENTER_VERTICAL);
        addView(view, lp);
        return view;
    }
}
