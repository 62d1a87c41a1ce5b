/*
 * Base for toolbar buttons. The toolbar sets mZaldeTor and pushes selection and value through
 * updateSelected, while subclasses build the view and act on clicks.
 */
package com.zaldetor.android.toolbar

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.zaldetor.android.WangRichEditor

abstract class IRichItem {
    var mZaldeTor: WangRichEditor? = null
    /**
     * Built on first access. iconView reads the editor's context, so mZaldeTor must be set by
     * then.
     */
    val itemView: View by lazy { buildView() }
    var mCurrentValue: Any? = null
    var mDefValue: String? = null

    abstract fun onClick()
    abstract fun buildView(): View
    abstract fun getType(): String

    open fun updateSelected(isSelected: Boolean, currentValue: Any?) {
        itemView.isSelected = isSelected
        mCurrentValue = currentValue
    }

    protected fun iconView(res: Int): View = ImageView(mZaldeTor!!.context).apply {
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
        scaleType = ImageView.ScaleType.CENTER_INSIDE
        // The padding is in raw pixels.
        setPadding(15, 15, 15, 15)
        setImageResource(res)
    }
}
