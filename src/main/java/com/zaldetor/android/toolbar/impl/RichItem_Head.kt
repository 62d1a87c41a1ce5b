package com.zaldetor.android.toolbar.impl

import android.view.View
import android.widget.PopupMenu
import com.zaldetor.android.toolbar.IRichItem
import com.zaldetor.android.toolbar.R

class RichItem_Head : IRichItem() {
    override fun onClick() {
        // A selected item turns the heading back into a paragraph; otherwise a level is picked.
        if (itemView.isSelected) {
            mZaldeTor?.setParagraph()
            return
        }
        PopupMenu(itemView.context, itemView).apply {
            for (level in 1..6) menu.add(0, level, level, "H$level")
            setOnMenuItemClickListener { mZaldeTor?.setHeading(it.itemId); true }
        }.show()
    }

    override fun buildView(): View = iconView(R.drawable.selector_note_head)

    override fun getType(): String = "Head"
}
