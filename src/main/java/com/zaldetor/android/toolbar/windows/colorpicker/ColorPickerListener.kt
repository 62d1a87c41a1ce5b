/*
 * Callback that receives the colour value a picker reports as chosen.
 */
package com.zaldetor.android.toolbar.windows.colorpicker

interface ColorPickerListener {
    fun onPickColor(color: Int)
}
