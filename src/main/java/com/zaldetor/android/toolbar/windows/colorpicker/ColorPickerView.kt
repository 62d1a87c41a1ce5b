/*
 * Draws a fixed palette as circles centred in equal-width cells across the view, and rings the one
 * equal to the current colour. When a finger lifts, the colour of the cell under it becomes
 * current and goes to the listener. setColor only stores the value and redraws, so a colour set
 * from outside is ringed without reaching the listener.
 */
package com.zaldetor.android.toolbar.windows.colorpicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.zaldetor.android.Utils

/** A row of colour swatches; the checked one is drawn with a ring. */
class ColorPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var listener: ColorPickerListener? = null
    /**
     * onDraw compares against this by exact int equality, so a value outside the palette leaves no
     * swatch ringed.
     */
    private var mColor = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val colors = intArrayOf(
        Color.BLACK, Color.DKGRAY, Color.GRAY, Color.WHITE, Color.RED, 0xFFFF9800.toInt(),
        Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA
    )

    fun setColor(color: Int) {
        mColor = color
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width follows the parent's spec with 360 dp as the default; height is always 40 dp,
        // whatever the spec says.
        setMeasuredDimension(getDefaultSize(Utils.dp2px(360f), widthMeasureSpec), Utils.dp2px(40f))
    }

    override fun onDraw(canvas: Canvas) {
        val cell = width.toFloat() / colors.size
        // The radius fits the smaller of cell width and view height, less a 6 dp margin. For
        // example, 11 colours across 1100 px give 100 px cells, so a view shorter than 100 px sets
        // the radius.
        val r = minOf(cell, height.toFloat()) / 2 - Utils.dp2px(6f)
        colors.forEachIndexed { i, c ->
            val cx = cell * i + cell / 2
            paint.style = Paint.Style.FILL
            paint.color = c
            canvas.drawCircle(cx, height / 2f, r, paint)
            paint.style = Paint.Style.STROKE
            // The outline is drawn as a second pass over the fill, so the style and colour must be
            // reset on the shared paint for each swatch.
            paint.strokeWidth = Utils.dp2px(if (c == mColor) 2f else 0.5f).toFloat()
            paint.color = Color.LTGRAY
            // The chosen swatch gets a 2 dp outline pushed 3 dp outside its fill. The others get a
            // thin outline on the fill's own edge.
            canvas.drawCircle(cx, height / 2f, if (c == mColor) r + Utils.dp2px(3f) else r, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // Maps x to a cell by proportion and clamps the index, so a lift past either edge
            // picks the first or last colour. For example, x 550 of width 1100 with 11 colours
            // gives 5.5, truncated to index 5.
            val color = colors[(event.x / width * colors.size).toInt().coerceIn(0, colors.size - 1)]
            setColor(color)
            listener?.onPickColor(color)
        }
        // Returning true for every event keeps this view receiving the gesture until ACTION_UP
        // arrives.
        return true
    }
}
