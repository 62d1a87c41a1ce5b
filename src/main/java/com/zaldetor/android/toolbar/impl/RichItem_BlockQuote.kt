/*
 * Toolbar button for quote blocks. While selected it turns the block back into a paragraph;
 * otherwise it formats a blockquote.
 */
package com.zaldetor.android.toolbar.impl

import android.view.View
import com.zaldetor.android.toolbar.IRichItem
import com.zaldetor.android.toolbar.R

class RichItem_BlockQuote : IRichItem() {
    override fun onClick() {
        if (itemView.isSelected) mZaldeTor?.setParagraph() else mZaldeTor?.setBlockquote()
    }

    override fun buildView(): View = iconView(R.drawable.selector_note_block_quote)

    override fun getType(): String = "BlockQuote"
}
