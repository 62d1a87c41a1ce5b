/*
 * Toolbar button for code blocks. While selected it returns the block to a paragraph; otherwise it
 * formats the block as pre.
 */
package com.zaldetor.android.toolbar.impl

import android.view.View
import com.zaldetor.android.toolbar.IRichItem
import com.zaldetor.android.toolbar.R

class RichItem_Code : IRichItem() {
    override fun onClick() {
        if (itemView.isSelected) mZaldeTor?.setParagraph() else mZaldeTor?.setCode()
    }

    override fun buildView(): View = iconView(R.drawable.selector_note_code)

    override fun getType(): String = "Code"
}
