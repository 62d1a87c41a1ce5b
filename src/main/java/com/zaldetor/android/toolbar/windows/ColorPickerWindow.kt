/*
 * Puts a ColorPickerView in a full-width popup that is as tall as its content. A pick is passed on
 * to the caller's listener and then closes the window. setColor and setBackgroundColor go straight
 * to the view.
 */
package com.zaldetor.android.toolbar.windows

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.PopupWindow
import com.zaldetor.android.toolbar.windows.colorpicker.ColorPickerListener
import com.zaldetor.android.toolbar.windows.colorpicker.ColorPickerView

class ColorPickerWindow(context: Context, listener: ColorPickerListener) :
    PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
    private val picker = ColorPickerView(context)

    init {
        picker.listener = object : ColorPickerListener {
            override fun onPickColor(color: Int) {
                listener.onPickColor(color)
                // Dismissing right after forwarding means one tap both reports the colour and
                // closes the popup.
                dismiss()
            }
        }
        contentView = picker
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable())
    }

    fun setColor(color: Int) = picker.setColor(color)

    fun setBackgroundColor(color: Int) = picker.setBackgroundColor(color)
}
