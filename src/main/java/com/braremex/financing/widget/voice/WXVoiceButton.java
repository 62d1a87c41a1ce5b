/*
 * Draws a row of white rounded bars that react to voice levels, animated by a handler on the main
 * looper. start() must be called first: it creates the handler and kicks off the bounce loop, and
 * addVoiceSize() does nothing until then. Loud enough input rescales every bar's peak height and
 * restarts the bounce, while low input switches to a scanning pattern that sweeps across the bars.
 * Handler messages rewrite the bars' shared rectangles and invalidate, and onDraw only lays those
 * rectangles out side by side. stop() drops all pending messages and the handler.
 */
package com.braremex.financing.widget.voice;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class WXVoiceButton extends View {

    /**
     * Base height in pixels that each bar's ratio scales in buildDrawLines; a ratio of 0.5 gives a
     * 20 px bar.
     */
    private final int MIN_VOICE_SIZE = 40;
    private boolean toBig = true;
    /**
     * Bar state shared between the handler, which rewrites each bar's rectangle, and onDraw, which
     * reads it; the order matches the ratios array from left to right.
     */
    List<DrawLine> drawLines = new ArrayList<>();
    LineHandler lineHandler;
    private int LINE_WIDTH = 10;
    private int LINE_SPACE = 10;
    private int DURATION = 400;
    private Paint linePaint;


    private Interpolator mInterpolator = new BounceInterpolator();

    private static final int WHAT_ANIMATION = 1;
    private static final int WHAT_BIG = 2;
    private static final int WHAT_CHANGE_VOICE_SIZE = 3;
    private final float initWidthRotas = 0.8f;
    private final float maxWidthRotas = 0.8f;
    /**
     * One entry per bar, used as the initial height factor, to scale later voice levels and to set
     * animation durations; the 40 values give 40 bars.
     */
    float ratios[] = {0.2f, 0.3f, 0.4f, 0.5f, 0.6f, 0.7f, 0.5f, 0.3f, 0.5f, 0.8f, 1f, 0.8f, 0.5f, 0.3f, 0.5f, 0.7f, 0.6f, 0.5f, 0.4f, 0.3f
            ,0.2f,0.2f,0.3f,0.4f,0.5f,0.6f,0.7f,0.5f,0.3f,0.5f,0.8f,1f,0.8f,0.5f,0.3f,0.5f,0.7f,0.6f,0.5f,0.4f};
    private float widthRotas = 0.8f;
    private int showVoiceSize = 40;



    /**
     * Heights of the bright window that slides across the bars in check mode; bars outside it are
     * drawn 10 px tall.
     */
    private static int[] checkModeItemSize = {15,20,25,30,25,20,15};
    private static final int WHAT_CHECK_VOICE = 4;
    private int checkStarIndex = 0;
    private boolean isCheckMode = false;

    public WXVoiceButton(Context context) {
        super(context);

    }

    public WXVoiceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#FFFFFF"));
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);

        buildDrawLines();

    }

    /**
     * Runs every animation step on the looper passed in; each case removes pending copies before
     * rescheduling, so at most one message of each kind waits at a time.
     */
    private class LineHandler extends Handler {

        public LineHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case WHAT_ANIMATION:
                    for (DrawLine line : drawLines) {
                        // Advances this bar's phase by one 16 ms frame measured against its own
                        // duration; ticks are posted every 32 ms, so a bar with duration 800 moves
                        // 0.02 per tick and needs 50 ticks per phase.
                        float tmp = 16f / line.duration;
                        float dt = line.timeCompletion + tmp;
                        line.timeCompletion = line.timeCompletion + tmp;
                        float interpolation = mInterpolator.getInterpolation(dt);
                        int animationSize = 0;
                        // A shrinking phase inverts the interpolation so the bar falls from
                        // maxSize towards zero, while a growing phase rises to it.
                        if (line.small) {
                            float mdt = 1 - interpolation;
                            animationSize = (int) (line.maxSize * mdt);
                        } else {
                            animationSize = (int) (line.maxSize * interpolation);
                        }
                        // Phase finished: flip direction and start the next phase from zero.
                        if (dt >= 1f) {
                            line.small = !line.small;
                            line.timeCompletion = 0;
                        }
                        // A floor of 10 px keeps every bar visible, and the rectangle stays
                        // centred vertically on the origin.
                        int max = Math.max(animationSize, 10);
                        line.rectF.top = -max * 1f / 2f;
                        line.rectF.bottom = max * 1f / 2f;
                        line.lineSize = max;
                    }
                    invalidate();
                    if (hasMessages(WHAT_ANIMATION)) {
                        removeMessages(WHAT_ANIMATION);
                    }
                    sendEmptyMessageDelayed(WHAT_ANIMATION, 32);
                    break;
                case WHAT_BIG:
                    if (widthRotas < maxWidthRotas) {
                        widthRotas += 0.005f;
                        invalidate();
                        if (lineHandler.hasMessages(WHAT_BIG)) {
                            lineHandler.removeMessages(WHAT_BIG);
                        }
                        lineHandler.sendEmptyMessageDelayed(WHAT_BIG, 500);
                    }
                    break;
                case WHAT_CHANGE_VOICE_SIZE:
                    int size = (int) msg.obj;
                    // Levels below 30 switch to the scanning pattern once; repeated quiet levels
                    // return early so the running sweep is not restarted.
                    if(size<30){
                        if(!isCheckMode){
                            isCheckMode = true;
                            checkStarIndex = drawLines.size()-1;
                            if(hasMessages(WHAT_CHECK_VOICE)){
                                removeMessages(WHAT_CHECK_VOICE);
                            }
                            sendEmptyMessage(WHAT_CHECK_VOICE);
                        }
                        return;
                    }
                    isCheckMode = false;
                    if(hasMessages(WHAT_CHECK_VOICE)){
                        removeMessages(WHAT_CHECK_VOICE);
                    }
                    // For example, size 60 on a bar with ratio 0.5 gives maxSize 30; all bars then
                    // restart growing from zero together.
                    for (DrawLine line : drawLines) {
                        line.timeCompletion = 0;
                        line.small = false;
                        line.maxSize = (int) (line.rotas * size);
                    }
                    if(hasMessages(WHAT_ANIMATION)){
                        removeMessages(WHAT_ANIMATION);
                    }
                    sendEmptyMessage(WHAT_ANIMATION);
                    break;
                case WHAT_CHECK_VOICE:
                    // Check messages that are still queued after loud input has arrived are
                    // ignored.
                    if(!isCheckMode)return;
                    // Stops the bounce loop so it cannot overwrite the sweep's heights.
                    if(hasMessages(WHAT_ANIMATION)){
                        removeMessages(WHAT_ANIMATION);
                    }
                    for(int index = 0;index<drawLines.size() ;index++){
                        DrawLine item = drawLines.get(index);
                        // aux is the bar's position inside the window; with checkStarIndex 37,
                        // bars 37 to 39 take the first three window sizes.
                        int aux = index - checkStarIndex;
                        if(aux>=0 && aux<checkModeItemSize.length){
                            item.lineSize = checkModeItemSize[aux];
                        }else {
                            item.lineSize = 10;
                        }
                        // Integer division applies here: a 15 px entry gives a rectangle from -7
                        // to 7.
                        item.rectF.top = -item.lineSize / 2;
                        item.rectF.bottom = item.lineSize / 2;
                    }
                    // The window moves one bar left every 100 ms; once the index reaches -7 it has
                    // fully left the row, so it restarts at the last bar.
                    checkStarIndex--;
                    if(checkStarIndex == -checkModeItemSize.length){
                        checkStarIndex = drawLines.size()-1;
                    }
                    invalidate();
                    if(hasMessages(WHAT_CHECK_VOICE)){
                        removeMessages(WHAT_CHECK_VOICE);
                    }
                    sendEmptyMessageDelayed(WHAT_CHECK_VOICE,100);
                    break;
            }
        }
    }


    public void start() {
        // The handler is bound to the main looper because its cases call invalidate().
        lineHandler = new LineHandler(Looper.getMainLooper());
        lineHandler.sendEmptyMessage(WHAT_ANIMATION);
    }


    /**
     * 构造出初始的条形
     */
    private void buildDrawLines() {
        drawLines.clear();
        for (float ratio : ratios) {
            int svoiceSize = (int) ((MIN_VOICE_SIZE * ratio));
            RectF rectF = new RectF(-LINE_WIDTH / 2, -svoiceSize / 2, LINE_WIDTH / 2, svoiceSize / 2);
            DrawLine drawLine = new DrawLine();
            drawLine.maxSize = svoiceSize;
            drawLine.rectF = rectF;
            // Random starting height below the bar's size; the smallest ratio, 0.2, still gives
            // nextInt a positive bound of 8.
            drawLine.lineSize = new Random().nextInt(svoiceSize);
            drawLine.rotas = ratio;
            // Smaller ratios cycle more slowly: ratio 1 gives 400 ms per phase, and ratio 0.5
            // gives 800 ms.
            drawLine.duration = (int) (DURATION * (1f / ratio));
            drawLines.add(drawLine);
        }
    }

    public void addVoiceSize(int size) {
        if (lineHandler == null) return;
        Message msg = Message.obtain();
        msg.obj = size;
        msg.what = WHAT_CHANGE_VOICE_SIZE;
        // A newer level replaces any level that has not been handled yet, so only the latest one
        // is applied.
        if(lineHandler.hasMessages(WHAT_CHANGE_VOICE_SIZE)){
            lineHandler.removeMessages(WHAT_CHANGE_VOICE_SIZE);
        }
        lineHandler.sendMessage(msg);
        // toBig is cleared after the first level and never set again, so WHAT_BIG is posted only
        // once per instance.
        if (toBig) {
            if(lineHandler.hasMessages(WHAT_BIG)){
                lineHandler.removeMessages(WHAT_BIG);
            }
            lineHandler.sendEmptyMessage(WHAT_BIG);
            toBig = false;
        }
    }

    public void stop() {
        if(lineHandler==null || lineHandler.getLooper()==null)return;
        lineHandler.removeCallbacksAndMessages(null);
        // After this, addVoiceSize does nothing until start() creates a new handler.
        lineHandler = null;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Restarts the bounce after a resize only while animating; otherwise nothing is scheduled.
        if (lineHandler == null) return;
        if (lineHandler.hasMessages(WHAT_ANIMATION)) {
            lineHandler.removeMessages(WHAT_ANIMATION);
        }
        lineHandler.sendEmptyMessage(WHAT_ANIMATION);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(getWidth() / 2, getHeight() / 2);
        // Shifts left by half the row span so the bars sit centred: with 40 bars, the offset is
        // 19.5 × 20 px = 390 px, so the bars run from -390 to +390 around the centre.
        float offset = (drawLines.size() - 1) * 1f / 2;
        canvas.translate(-offset * (LINE_WIDTH + LINE_SPACE), 0);
        for (DrawLine drawLine : drawLines) {
            // Each rectangle is centred on the current origin, so translating by width plus
            // spacing after drawing places the next bar.
            canvas.drawRoundRect(drawLine.rectF, 5, 5, linePaint);
            canvas.translate(LINE_WIDTH + LINE_SPACE, 0);
        }
        canvas.restore();
    }

    /**
     * Replaces the easing used by the bounce steps; it takes effect on the next tick.
     */
    public void setInterpolator(Interpolator mInterpolator) {
        this.mInterpolator = mInterpolator;
    }

    private static class DrawLine {
        RectF rectF;
        int maxSize;
        int lineSize;
        /**
         * Bars start in a shrinking phase.
         */
        boolean small = true;
        float rotas = 1;

        /**
         * Fraction of the current phase elapsed, running from 0 up to about 1.
         */
        float timeCompletion = 0f;
        int duration = 0;
    }
}
