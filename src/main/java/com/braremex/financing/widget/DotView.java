/*
 * Fills a circle centred in the view in a colour from an attribute or from setDotColor.
 */
package com.braremex.financing.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.braremex.financing.R;

/**
 * A filled dot as large as the view allows, red unless dotViewColor or setDotColor says otherwise.
 */
public class DotView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DotView);
        paint.setColor(a.getColor(R.styleable.DotView_dotViewColor, Color.RED));
        a.recycle();
    }

    public void setDotColor(int color) {
        paint.setColor(color);
        // Redraws so the new colour shows at once.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Radius is half the shorter side, so a 40 × 20 view gets radius 10 at (20, 10), touching
        // the short edges.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
    }
}
