/*
 * Toolbar button that opens a colour picker popup below itself. The popup is created on the first
 * click and seeded from the colour the editor state reports. Each picked colour goes to
 * setFontColor.
 */
package com.zaldetor.android.toolbar.impl

import android.view.View
import com.zaldetor.android.Utils
import com.zaldetor.android.toolbar.IRichItem
import com.zaldetor.android.toolbar.R
import com.zaldetor.android.toolbar.getColorInt
import com.zaldetor.android.toolbar.windows.ColorPickerWindow
import com.zaldetor.android.toolbar.windows.colorpicker.ColorPickerListener

/** 文字颜色, like RichItem_TextBgColor */
class RichItem_FontColor : IRichItem(), ColorPickerListener {
    private var mColorPickerWindow: ColorPickerWindow? = null

    init {
        mCurrentValue = "#000000"
        mDefValue = "#000000"
    }

    override fun getType(): String = "FontColor"

    /**
     * Spaces are removed so "rgb(0, 0, 0)" parses. A missing value becomes "null", which fails to
     * parse and falls back to mDefValue.
     */
    private fun currentColor() = "$mCurrentValue".replace(" ", "").trim().getColorInt(mDefValue)

    override fun updateSelected(isSelected: Boolean, currentValue: Any?) {
        super.updateSelected(isSelected, currentValue)
        // Keeps a picker that has already been created in step with the caret's colour.
        mColorPickerWindow?.setColor(currentColor())
    }

    override fun onClick() {
        if (mColorPickerWindow == null) {
            mColorPickerWindow = ColorPickerWindow(mZaldeTor!!.context, this).apply { setColor(currentColor()) }
        }
        mColorPickerWindow!!.showAsDropDown(itemView, 0, Utils.dp2px(-5f))
    }

    override fun buildView(): View = iconView(R.drawable.note_icon_font_color)

    override fun onPickColor(color: Int) {
        mZaldeTor!!.setFontColor(color)
    }
}
