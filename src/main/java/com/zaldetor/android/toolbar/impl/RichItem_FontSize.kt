/*
 * Toolbar button that lists seven sizes in a popup and applies the picked html font size level.
 */
package com.zaldetor.android.toolbar.impl

import android.view.View
import android.widget.PopupMenu
import com.zaldetor.android.toolbar.IRichItem
import com.zaldetor.android.toolbar.R

class RichItem_FontSize : IRichItem() {
    // CSS pixel sizes of the html font sizes 1..7
    private val sizes = intArrayOf(10, 13, 16, 18, 24, 32, 48)

    override fun onClick() {
        PopupMenu(itemView.context, itemView).apply {
            // Item ids run from 1 to 7: "24px" sits at index 4, so it sends setFontSize(5).
            sizes.forEachIndexed { i, px -> menu.add(0, i + 1, i, "${px}px") }
            setOnMenuItemClickListener { mZaldeTor?.setFontSize(it.itemId); true }
        }.show()
    }

    override fun buildView(): View = iconView(R.drawable.note_icon_font_size)

    override fun getType(): String = "FontSize"
}
