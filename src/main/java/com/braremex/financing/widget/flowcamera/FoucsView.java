/*
 * Draws a stroked rectangle inset by half the stroke width, plus four short inward ticks at the
 * side midpoints, all sized from the view's bounds.
 */
package com.braremex.financing.widget.flowcamera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Focus frame of camera_view: a square outline with a tick in the middle of each side.
 */
public class FoucsView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FoucsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xEE16AE16);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Strokes are centred on the path, so insetting by half the width keeps the outline inside
        // the view.
        float s = paint.getStrokeWidth() / 2;
        float w = getWidth();
        float h = getHeight();
        // E.g. a 160 × 120 view gives ticks reaching 15 px in from each edge.
        float tick = Math.min(w, h) / 8;
        canvas.drawRect(s, s, w - s, h - s, paint);
        canvas.drawLine(w / 2, s, w / 2, tick, paint);
        canvas.drawLine(w / 2, h - tick, w / 2, h - s, paint);
        canvas.drawLine(s, h / 2, tick, h / 2, paint);
        canvas.drawLine(w - tick, h / 2, w - s, h / 2, paint);
    }
}
